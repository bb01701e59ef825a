/*
 * Loads the carousel entries into a collector. It emits Loading, then one of three results:
 * Success with the data mapped by EntityMapper's toCarousels, Idle for a non-success status, or
 * Failure carrying the IOException message.
 */
package app.remote

import app.service.Event
import app.prefs.EntityMapper
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class FetchCarousel(private val source: RemoteDataSource) {
    suspend operator fun invoke(collector: FlowCollector<Event<*>>) {
        try {
            collector.emit(Event.Loading)
            val response = source.apiService.getCarousel(source.token!!)
            if (response.isSuccessful) {
                val results =
                    with(EntityMapper) { response.body()!!.data.toCarousels() }
                collector.emit(Event.Success(results))
            } else {
                // A refused request emits no error here; callers such as getSummaryData turn Idle
                // into their own error.
                collector.emit(Event.Idle)
            }
        } catch (e: IOException) {
            collector.emit(Event.Failure(e.message.toString()))
        }
    }
}
