/*
 * Wraps a SocketAdapterFactory and builds the real adapter lazily. Matching is forwarded straight
 * to the factory. Protocol queries and TLS configuration go to the delegate chosen on the first
 * matching socket, and do nothing while no delegate exists.
 */
package app.tls

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

/**
 * A socket adapter that defers to the adapter created by [socketAdapterFactory] for the first
 * matching socket.
 */
internal class DelegatingSocketAdapter(
    private val socketAdapterFactory: SocketAdapterFactory
) : SocketAdapter {

    /**
     * Set once and never cleared, so after the first match later sockets use this adapter even
     * when the factory would not match them.
     */
    private var delegate: SocketAdapter? = null

    override fun matchesSocket(socket: SSLSocket) = socketAdapterFactory.matchesSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        selectDelegate(socket)?.getSelectedProtocol(socket)

    @Throws(IOException::class)
    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        selectDelegate(socket)?.configureTls(socket, hostname, protocols)
    }

    /**
     * Synchronized so that concurrent first calls create at most one delegate. A socket that does
     * not match leaves delegate null and returns null.
     */
    @Synchronized private fun selectDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }
        return delegate
    }

    /**
     * Reports true even before any delegate exists, without asking the factory.
     */
    override fun supportsTlsExtensions(): Boolean = true

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
