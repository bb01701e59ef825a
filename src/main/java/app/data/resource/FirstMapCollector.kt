/*
 * Forwards each received value downstream wrapped in ApiResponse.Success, one emission per value.
 */
package app.data.resource

import kotlinx.coroutines.flow.FlowCollector

class FirstMapCollector<T>(private val downstream: FlowCollector<ApiResponse<T>>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit(ApiResponse.Success(value))
	}
}
