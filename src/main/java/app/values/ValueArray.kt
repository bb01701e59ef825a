/*
 * Holds a vararg list of nullable values as one array.
 */
package app.values

class ValueArray(vararg val values: Any?)
