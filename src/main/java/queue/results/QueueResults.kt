/*
 * Shared Marker instances naming queue outcomes, so callers can compare results against these
 * exact objects.
 */
package queue.results

import markers.Marker

object QueueResults {

    val EMPTY = Marker("EMPTY")
    val OFFER_SUCCESS = Marker("OFFER_SUCCESS")
    val OFFER_FAILED = Marker("OFFER_FAILED")
    val POLL_FAILED = Marker("POLL_FAILED")
    val ENQUEUE_FAILED = Marker("ENQUEUE_FAILED")

    val ON_CLOSE_HANDLER_INVOKED = Marker("ON_CLOSE_HANDLER_INVOKED")
}
