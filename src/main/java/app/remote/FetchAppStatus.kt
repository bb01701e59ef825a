/*
 * Loads the app status into a collector. It emits Loading, then one of three results: Success with
 * the response data mapped by EntityMapper's toAppStatuses, Idle for a non-success HTTP status, or
 * Failure when the request throws IOException.
 */
package app.remote

import app.service.Event
import app.prefs.EntityMapper
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class FetchAppStatus(private val source: RemoteDataSource) {
    suspend operator fun invoke(collector: FlowCollector<Event<*>>) {
        try {
            // Loading goes out before the request is made, so a collector sees it even when the
            // call then fails.
            collector.emit(Event.Loading)
            // A null token throws NullPointerException here, which the IOException handler below
            // does not catch.
            val response = source.apiService.getAppStatus(source.token!!)
            if (response.isSuccessful) {
                val results =
                    with(EntityMapper) { response.body()!!.data.toAppStatuses() }
                collector.emit(Event.Success(results))
            } else {
                collector.emit(Event.Idle)
            }
        } catch (e: IOException) {
            // A null message still yields text here, because toString() on null gives "null".
            collector.emit(Event.Failure(e.message.toString()))
        }
    }
}
