/*
 * Checks that DelegatingSocketAdapter builds its delegate from the first socket its factory
 * matches and reuses that delegate for every later socket. The factory here matches every socket
 * except other and records each socket it builds an adapter for. Each adapter reports a selected
 * protocol naming the hash of the socket it was made for.
 */
package app.tls

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import okhttp3.Protocol
import org.junit.Assert.*
import org.junit.Test

class DelegatingSocketAdapterTest {
    private fun socket() = SSLSocketFactory.getDefault().createSocket() as SSLSocket

    @Test fun theFirstMatchingSocketFixesTheDelegate() {
        val (other, first, second) = List(3) { socket() }
        val made = mutableListOf<SSLSocket>()
        val adapter = DelegatingSocketAdapter(object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket) = sslSocket !== other
            override fun create(sslSocket: SSLSocket): SocketAdapter = object : SocketAdapter {
                override fun matchesSocket(socket: SSLSocket) = true
                override fun supportsTlsExtensions() = true
                override fun getSelectedProtocol(socket: SSLSocket) = "for ${sslSocket.hashCode()}"
                override fun configureTls(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {}
            }.also { made += sslSocket }
        })

        // No match gives null, and no delegate is built.
        assertNull(adapter.getSelectedProtocol(other))
        assertEquals("for ${first.hashCode()}", adapter.getSelectedProtocol(first))
        adapter.configureTls(second, null, listOf(Protocol.HTTP_1_1))
        // Still the delegate made for first, so create ran only once.
        assertEquals("for ${first.hashCode()}", adapter.getSelectedProtocol(second))
        assertEquals(listOf(first), made)
    }
}
