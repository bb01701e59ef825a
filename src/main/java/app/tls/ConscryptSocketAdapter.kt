/*
 * Applies TLS settings to sockets created by Conscrypt. Each socket method first checks
 * Conscrypt.isConscrypt, so any other socket gets null or is left unchanged. FACTORY lets
 * DelegatingSocketAdapter create this adapter lazily, for a Conscrypt socket, when
 * ConscryptPlatform reports support.
 */
package app.tls

import app.tls.DelegatingSocketAdapter.SocketAdapterFactory

import javax.net.ssl.SSLSocket

import okhttp3.Protocol
import app.tls.ConscryptPlatform
import app.tls.Platform

import org.conscrypt.Conscrypt

/** Socket adapter backed by Conscrypt's public API. */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    override fun supportsTlsExtensions() = ConscryptPlatform.isSupported

    /**
     * For a Conscrypt socket this returns whatever protocol the handshake negotiated through ALPN,
     * which can itself be null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (!matchesSocket(socket)) {
            null
        } else Conscrypt.getApplicationProtocol(socket)
    }

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        // A socket that is not from Conscrypt returns here unchanged, so the session-ticket and
        // ALPN calls only ever reach sockets that Conscrypt owns.
        if (!matchesSocket(socket)) return

        // Enable session tickets
        Conscrypt.setUseSessionTickets(socket, true)

        // Enable ALPN
        val names = Platform.alpnProtocolNames(protocols)
        Conscrypt.setApplicationProtocols(socket, names.toTypedArray())
    }

    companion object {

        /**
         * Unlike the adapter's own matchesSocket, this also requires
         * ConscryptPlatform.isSupported, so a Conscrypt socket is rejected when the platform is
         * unsupported.
         */
        val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket) =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
