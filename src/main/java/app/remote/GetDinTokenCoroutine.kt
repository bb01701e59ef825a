package app.remote

import app.data.DinToken
import app.service.Event
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun RemoteDataSource.getDinToken(collector : FlowCollector<Event<*>>) {
    try {
        collector.emit(Event.Loading)
        val response = apiService.getDinToken("id.candle.keeper")
        if (response.isSuccessful) {
            val token = response.body()!!.token
            val baseFileUrl = response.body()!!.base_files
            val data = DinToken(token, baseFileUrl)
            // The token is kept in this.token, which the other calls read with !!; it is set
            // before Success is emitted, so a call the collector starts on Success already sends it.
            this.token = token
            collector.emit(Event.Success(data))
        } else {
            collector.emit(Event.Idle)
        }
    } catch (e: IOException) {
        collector.emit(Event.Failure(e.message.toString()))
    }
}
