package app.remote

import app.prefs.EntityMapper
import app.service.Event
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun RemoteDataSource.getUrlTutorial(collector : FlowCollector<Event<*>>) {
    try {
        collector.emit(Event.Loading)
        val response = apiService.getUrlTutorial(token!!)
        if (response.isSuccessful) {
            val data = with(EntityMapper) { response.body()!!.data.toHeroItems() }
            collector.emit(Event.Success(data))
        } else {
            collector.emit(Event.Idle)
        }
    } catch (e: IOException) {
        // Only an IOException is reported as Failure, a null message as "null"; other exceptions
        // reach the flow's collector.
        collector.emit(Event.Failure(e.message.toString()))
    }
}
