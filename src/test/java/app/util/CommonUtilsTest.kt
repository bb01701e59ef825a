/*
 * Covers helpers in app.util: hex encoding and decoding, a first() for flows, flowOnContext and
 * several one-line extensions.
 */
package app.util

import android.app.Application
import android.net.Uri
import java.util.concurrent.Executors
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric: coroutines look up android.os.Build, which only the sandbox can load
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonUtilsTest {
    @Test fun hexRoundTripAndItsTwoErrors() {
        // -1 and -93 test signed bytes, which must encode as ff and a3 with no sign.
        val bytes = byteArrayOf(0, 0x7f, -1, -93)
        assertEquals("007fffa3", bytesToHex(bytes))
        // Decoding accepts both upper and lower case.
        assertArrayEquals(bytes, hexToBytes("007FFFa3"))
        // An odd length and a non-hex digit are the two rejected inputs.
        assertThrows(IllegalArgumentException::class.java) { hexToBytes("abc") }
        assertThrows(IllegalArgumentException::class.java) { hexToBytes("0g") }
    }

    @Test fun firstStopsAfterOneValue() = runBlocking {
        var emitted = 0
        // emitted stays at 1: first() stops the producer after the first value.
        assertEquals(1, flow { for (i in 1..3) { emitted++; emit(i) } }.first())
        assertEquals(1, emitted)
        // A null first value is returned as null, not skipped.
        assertNull(flowOf(null, "b").first())
        // an inner first() inside the outer collection aborts only itself
        assertEquals(20, flowOf(1, 2).let { outer -> flow { emit(outer.first() * 20) } }.first())
        // An empty flow has no first value, so first() throws.
        assertThrows(NoSuchElementException::class.java) { runBlocking { emptyFlow<Int>().first() } }
        Unit
    }

    @Test fun flowOnContextRunsUpstreamThereAndRefusesAJob() = runBlocking {
        val upstream = Executors.newSingleThreadExecutor { Thread(it, "upstream") }.asCoroutineDispatcher()
        // The upstream lambda runs on the dispatcher's thread, whose name the thread factory sets.
        val thread = flow { emit(Thread.currentThread().name) }.flowOnContext(upstream).first()
        upstream.close()
        assertTrue(thread, thread.startsWith("upstream"))
        // A context holding a Job is rejected.
        assertThrows(IllegalArgumentException::class.java) { flowOf(1).flowOnContext(Job()) }
        Unit
    }

    @Test fun smallHelpers() {
        assertEquals("c.zip", "a/b/c.zip".lastPathSegment)
        assertTrue(isValidSize(512, 384))
        // A negative first argument gives false.
        assertFalse(isValidSize(Int.MIN_VALUE, 1))
        assertEquals("java.lang.String::q", typeDescription(String::class, named("q")))
        assertTrue(Uri.parse("content://media/external/images/media/1").isMediaStoreUri())
    }
}
