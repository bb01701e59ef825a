/*
 * Checks that the six QueueResults markers print as their names in angle brackets and are distinct
 * objects, so callers can compare them by identity.
 */
package queue.results

import org.junit.Assert.*
import org.junit.Test

class QueueResultsTest {
    @Test fun markersAreDistinctNamedSingletons() {
        val all = with(QueueResults) {
            listOf(EMPTY, OFFER_SUCCESS, OFFER_FAILED, POLL_FAILED, ENQUEUE_FAILED, ON_CLOSE_HANDLER_INVOKED)
        }
        assertEquals("<EMPTY> <OFFER_SUCCESS> <OFFER_FAILED> <POLL_FAILED> <ENQUEUE_FAILED> <ON_CLOSE_HANDLER_INVOKED>",
            all.joinToString(" "))
        assertEquals(6, all.toSet().size)
        assertSame(QueueResults.EMPTY, QueueResults.EMPTY)
    }
}
