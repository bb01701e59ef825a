/*
 * Walks the array front to back; index is the position of the next element to return, so hasNext()
 * is false once it reaches array.size.
 */
package collections.support

import java.util.NoSuchElementException

// Read-only iterator over an array; remove() is not supported.
internal class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment, so a failed next() leaves index at array.size and later
            // hasNext() calls keep returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
