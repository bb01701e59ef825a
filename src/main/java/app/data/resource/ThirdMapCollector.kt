/*
 * Emits each collected value downstream as ApiResponse.Success, in the order received.
 */
package app.data.resource

import kotlinx.coroutines.flow.FlowCollector

class ThirdMapCollector<T>(private val downstream: FlowCollector<ApiResponse<T>>) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		downstream.emit(ApiResponse.Success(value))
	}
}
