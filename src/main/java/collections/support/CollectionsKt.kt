@file:JvmName("CollectionToArray")

package collections.support

import java.util.Arrays

internal val EMPTY_ARRAY = arrayOfNulls<Any>(0)

// Upper bound for the size of a grown result array.
private const val MAX_SIZE = Int.MAX_VALUE - 2

/**
 * Copies the elements of [collection] into a new array, growing it if the
 * iterator yields more elements than the reported size.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                // The iterator yielded at least as many elements as size reported, so keep reading
                // while it has more.
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // Grows by about half: i = 10 gives 31 ushr 1 = 15.
                    var newSize = (i * 3 + 1) ushr 1
                    // When the computed size does not exceed i, use MAX_SIZE, or fail if already
                    // there.
                    if (newSize <= i) {
                        if (i >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported, so trim to the count actually read.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    // Shared zero-length array for a zero size or an iterator that yields nothing.
    return EMPTY_ARRAY
}

/**
 * Copies the elements of [collection] into [array] if it is large enough,
 * otherwise into a new array of the same component type.
 */
@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null after the last copied element marks the end; here that is slot 0.
        if (array.isNotEmpty()) array[0] = null
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // The new array keeps the component type of the passed array.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= MAX_SIZE) throw OutOfMemoryError()
                        newSize = MAX_SIZE
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // Mark the end of the copied elements in the caller's array
                        array[i] = null
                        return array
                    }
                    return Arrays.copyOf(result, i)
                }
            }
        }
        // Size was nonzero but the iterator yielded nothing, so treat the collection as empty.
        if (array.isNotEmpty()) array[0] = null
    }
    return array
}
