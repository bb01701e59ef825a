/*
 * Forwards every value it collects to the downstream collector as an ApiResponse.Success.
 */
package app.data.resource

import kotlinx.coroutines.flow.FlowCollector

class SecondMapCollector<T>(private val downstream: FlowCollector<ApiResponse<T>>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit(ApiResponse.Success(value))
	}
}
