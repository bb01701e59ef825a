package app.data.resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value is emitted onward wrapped in ApiResponse.Success.
 */
class ThirdMapCollector<T>(private val upstream: FlowCollector<ApiResponse<T>>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		upstream.emit(ApiResponse.Success(value))
	}
}
