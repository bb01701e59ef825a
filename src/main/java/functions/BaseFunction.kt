package functions

/** The Kotlin function marker. */
typealias BaseFunction<R> = kotlin.Function<R>
