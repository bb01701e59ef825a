/*
 * Base for serializable lambdas: arity is fixed at construction, and toString hands rendering to
 * Reflection.factory.
 */
package collections.support

import java.io.Serializable

internal abstract class LambdaBase<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
  override fun toString(): String = Reflection.factory.renderLambdaToString(this)
}
