/*
 * Checks that ConscryptSocketAdapter claims only Conscrypt sockets and leaves plain JDK sockets
 * alone. One socket comes from a Conscrypt provider and one from SunJSSE, each built from an
 * SSLContext initialised with defaults. configureTls sets the Conscrypt socket's ALPN list to h2
 * then http/1.1. Before any handshake neither socket has a selected protocol.
 */
package app.tls

import android.app.Application
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// Off: Conscrypt as the first provider breaks the JDK's own TLS classes (used for the plain socket)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConscryptSocketAdapterTest {
    /**
     * init(null, null, null) uses the default key managers, trust managers and random source.
     */
    private fun socket(context: SSLContext) =
        context.apply { init(null, null, null) }.socketFactory.createSocket() as SSLSocket

    @Test fun configuresOnlyConscryptSockets() {
        val conscrypt = socket(SSLContext.getInstance("TLS", Conscrypt.newProvider()))
        val plain = socket(SSLContext.getInstance("TLS", "SunJSSE"))
        val adapter = ConscryptSocketAdapter()
        assertTrue(adapter.supportsTlsExtensions())
        assertEquals(listOf(true, false), listOf(conscrypt, plain).map { adapter.matchesSocket(it) })
        // The static FACTORY applies the same match rule as an adapter instance.
        assertEquals(listOf(true, false), listOf(conscrypt, plain).map { ConscryptSocketAdapter.FACTORY.matchesSocket(it) })

        val protocols = listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
        adapter.configureTls(conscrypt, "example.test", protocols)
        // Called on the plain socket too, which must not throw.
        adapter.configureTls(plain, "example.test", protocols)
        assertArrayEquals(arrayOf("h2", "http/1.1"), Conscrypt.getApplicationProtocols(conscrypt))
        assertNull(adapter.getSelectedProtocol(conscrypt))
        assertNull(adapter.getSelectedProtocol(plain))
    }
}
