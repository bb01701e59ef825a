package app.tls

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

/**
 * Adapts TLS configuration calls to a specific [javax.net.ssl.SSLSocket] implementation.
 */
interface SocketAdapter {

    /** Returns true if [socket] is supported. */
    fun matchesSocket(socket: SSLSocket): Boolean

    /** Returns true if TLS extensions are supported. */
    fun supportsTlsExtensions(): Boolean

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    fun getSelectedProtocol(socket: SSLSocket): String?

    /** Switch the socket to the appropriate mode and set the protocols. */
    @Throws(IOException::class)
    fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    )
}
