/*
 * Process-wide slot for a ContextAccessor, null until a caller assigns one.
 */
package app.context

object GlobalContext {
    var accessor: ContextAccessor? = null
}
