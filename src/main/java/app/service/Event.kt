package app.service

/**
 * What a remote call reports to its collector: Loading before the request, then Success with the
 * data, Idle for an answer the server refused, Failure for a request that could not be made.
 * The splash also knows Initialize, IsError (its settings were refused) and ServerError.
 */
sealed class Event<out T> {
    object Initialize : Event<Nothing>()
    object Loading : Event<Nothing>()
    data class Success<out T>(val data: T) : Event<T>()
    object IsError : Event<Nothing>()
    object ServerError : Event<Nothing>()
    data class Failure(val message: String) : Event<Nothing>()
    object Idle : Event<Nothing>()
}
