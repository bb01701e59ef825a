/*
 * Wraps a result as loading, success carrying data, or error carrying a message.
 */
package app.data.resource

sealed class ApiResponse<T>(
	val data: T? = null,
	val message: String? = null,
) {
	class Success<T>(data: T) : ApiResponse<T>(data = data)
	class Loading<T> : ApiResponse<T>()
	class Error<T>(message: String) : ApiResponse<T>(message = message)
}
