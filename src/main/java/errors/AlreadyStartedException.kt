/*
 * Names Koin's already-started exception locally; both names denote one class.
 */
package errors

typealias AlreadyStartedException = org.koin.core.error.KoinAppAlreadyStartedException
