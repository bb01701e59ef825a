/*
 * Gives kotlinx.coroutines' CoroutineScope the shorter name TaskScope; no new type is created.
 */
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
