/*
 * Fetches the hidden-skins list with the stored token, emitting Loading, then Success with mapped
 * skins, Idle for an unsuccessful response, or Failure for an IOException.
 */
package app.remote

import app.prefs.EntityMapper
import app.service.Event
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun RemoteDataSource.getSkinsIsHide(collector : FlowCollector<Event<*>>) {
    try {
        collector.emit(Event.Loading)
        val response = apiService.getSkinsIsHide(token!!)
        if (response.isSuccessful) {
            // A successful response without a body throws here, and that exception is not caught
            // by the handler below.
            val data = with(EntityMapper) { response.body()!!.data.toSkinsFromResponses() }
            collector.emit(Event.Success(data))
        } else {
            collector.emit(Event.Idle)
        }
    } catch (e: IOException) {
        collector.emit(Event.Failure(e.message.toString()))
    }
}
