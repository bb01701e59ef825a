package app.filter

/**
 * Matcher that tests arbitrary values.
 */
interface Matcher<T> : Filter {

    /**
     * Implementations should keep this consistent with equals.
     */
    override fun hashCode(): Int

    /**
     * Match the provided value to the matcher instance
     *
     * @param value The value to be matched
     * @return true if match, otherwise false
     */
    fun matches(value: Any?): Boolean
}
