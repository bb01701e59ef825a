/*
 * Loads the ad settings into a collector. It emits Loading, then one of three results: Success
 * with the response data mapped by EntityMapper's toAdStatuses, Idle when the server answers with
 * a non-success status, or Failure with the message when the request throws IOException.
 */
package app.remote

import app.service.Event
import app.prefs.EntityMapper
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class FetchAdsAdmob(private val source: RemoteDataSource) {
    suspend operator fun invoke(collector: FlowCollector<Event<*>>) {
        try {
            collector.emit(Event.Loading)
            // The source's token must already be set before this runs.
            val response = source.apiService.getAdsAdmob(source.token!!)
            if (response.isSuccessful) {
                val results =
                    with(EntityMapper) { response.body()!!.data.toAdStatuses() }
                collector.emit(Event.Success(results))
            } else {
                collector.emit(Event.Idle)
            }
        } catch (e: IOException) {
            collector.emit(Event.Failure(e.message.toString()))
        }
    }
}
