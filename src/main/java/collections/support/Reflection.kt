package collections.support

internal object Reflection {
    val factory = Factory

    object Factory {
        private const val PREFIX = "kotlin.jvm.functions."

        /** The lambda's function interface with its type arguments, e.g. "Function1<java.lang.String, kotlin.Unit>". */
        fun renderLambdaToString(lambda: LambdaBase<*>): String =
            lambda.javaClass.genericInterfaces[0].toString().removePrefix(PREFIX)
    }
}
