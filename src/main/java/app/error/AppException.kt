package app.error

/**
 * Represents an exception thrown by the app.
 */
class AppException(message: String?) : Throwable(message)
