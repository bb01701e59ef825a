package app.remote

import app.prefs.EntityMapper
import app.service.Event
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun RemoteDataSource.getRequestMethod(collector : FlowCollector<Event<*>>) {
    try {
        collector.emit(Event.Loading)
        // token must hold what getDinToken set; a null throws NullPointerException, which
        // this handler does not catch.
        val response = apiService.getRequestMethod(token!!)
        if (response.isSuccessful) {
            val data = with(EntityMapper) { response.body()!!.data.toRequestMethods() }
            collector.emit(Event.Success(data))
        } else {
            collector.emit(Event.Idle)
        }
    } catch (e: IOException) {
        collector.emit(Event.Failure(e.message.toString()))
    }
}
