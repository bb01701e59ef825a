/*
 * Wraps a Java Class as a ClassHolder; two instances are equal and hash alike exactly when they
 * wrap the same Class.
 */
package collections.support

internal class ClassReflection(override val jClass: Class<*>, moduleName: String) : ClassHolder {
    override fun equals(other: Any?): Boolean = other is ClassReflection && jClass == other.jClass
    override fun hashCode(): Int = jClass.hashCode()
    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
