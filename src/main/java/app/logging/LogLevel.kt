/*
 * Enum comparisons follow declaration order, so later constants rank higher.
 */
package app.logging

enum class LogLevel {
  DEBUG, INFO, ERROR, NONE
}
