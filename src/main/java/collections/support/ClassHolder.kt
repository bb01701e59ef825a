package collections.support

/** A declaration container backed by a Java class. */
internal interface ClassHolder {
    val jClass: Class<*>
}
