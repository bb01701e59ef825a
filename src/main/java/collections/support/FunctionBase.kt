/*
 * Extends BaseFunction with an arity property that implementers such as LambdaBase supply.
 */
package collections.support

import functions.BaseFunction

internal interface FunctionBase<out R> : BaseFunction<R> {
    public val arity: Int
}
