package app.remote

import app.service.Event
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun RemoteDataSource.getEndorse(collector : FlowCollector<Event<*>>) {
    try {
        // Unlike the sibling calls, no Loading is emitted first; a null token throws here, outside
        // the IOException handler.
        val response = apiService.getEndorse(token!!)
        if (response.isSuccessful) {
            val data = response.body()!!.data
            collector.emit(Event.Success(data))
        } else {
            collector.emit(Event.Idle)
        }
    } catch (e: IOException) {
        collector.emit(Event.Failure(e.message.toString()))
    }
}
