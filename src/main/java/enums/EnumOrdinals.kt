package enums

/** Unboxed enum values are the ordinal plus one. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
