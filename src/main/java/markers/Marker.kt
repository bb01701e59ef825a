package markers

/** A named marker object, compared by identity. */
class Marker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
