package be

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object a_2 {
    /** The class's full name. */
    fun a(clazz: KClass<*>): String = clazz.getFullName()
}
