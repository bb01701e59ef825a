/*
 * Checks that ArrayIterator yields the array in order, then keeps throwing NoSuchElementException
 * and reporting no next element, and that an empty array has none.
 */
package collections.support

import org.junit.Assert.*
import org.junit.Test

class ArrayIteratorTest {
    @Test fun iteratesInOrderThenThrowsAndStaysAtTheEnd() {
        val iterator = ArrayIterator(arrayOf("a", "b", "c"))
        assertEquals(listOf("a", "b", "c"), iterator.asSequence().toList())
        repeat(2) {
            assertThrows(NoSuchElementException::class.java) { iterator.next() }
            assertFalse(iterator.hasNext())
        }
        assertFalse(ArrayIterator(emptyArray<Any>()).hasNext())
    }
}
