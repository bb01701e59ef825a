package app.data.resource

import app.service.Event
import app.util.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * ResultType: Type for the Resource data
 * RequestType: Type for the API response
 */

abstract class NetworkBoundResource<ResultType, RequestType> {
	val flow: Flow<ApiResponse<ResultType>> = flow {
		emit(ApiResponse.Loading())

		// Throws NoSuchElementException if the database flow emits nothing.
		var data = loadFromDB().first()

		if (shouldFetch(data = data)) {
			// Loading is emitted a second time when a fetch follows.
			emit(ApiResponse.Loading())
			
			// Only the first network event is used; collection stops after it.
			when (val event = (createCall() as Flow<Event<*>>).first()) {
				is Event.Idle -> {
					loadFromDB().collect(SecondMapCollector(downstream = this))
				}
				
				is Event.Success -> {
					// Saving first means the reload below includes the fetched data.
					saveCallResult(data = event.data)
					
					loadFromDB().collect(FirstMapCollector(downstream = this))
				}

				is Event.Failure ->
					emit(
						ApiResponse.Error(
							event.message,
						),
					)

				else -> {}
			}
		} else {
			// Collection lasts as long as the database flow stays open.
			loadFromDB().collect(ThirdMapCollector(downstream = this))
		}
	}

	// Called to save the result of the API response.
	abstract suspend fun saveCallResult(data: Any?)

	// Called with the cached data to decide whether to fetch from the network.
	abstract fun shouldFetch(data: ResultType?): Boolean

	// Called to get the cached data.
	abstract fun loadFromDB(): Flow<ResultType>

	// Called to create the API call.
	abstract suspend fun createCall(): Any
}
