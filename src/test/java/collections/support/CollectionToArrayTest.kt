/*
 * Checks that toArray sizes its result by what the iterator yields, not by the reported size. It
 * grows past a size that is too small and trims one that is too large. A target that is big enough
 * is filled in place. When toArray must allocate, it keeps the target's component type.
 */
package collections.support

import org.junit.Assert.*
import org.junit.Test

class CollectionToArrayTest {
    /** A collection whose size disagrees with what its iterator yields. */
    private class Lying(override val size: Int, val items: List<Any?>) : AbstractCollection<Any?>() {
        override fun iterator() = items.iterator()
    }

    @Test fun followsTheIteratorWhenTheSizeIsWrong() {
        assertArrayEquals(arrayOf<Any?>(1, 2, 3, 4, 5), toArray(Lying(2, listOf(1, 2, 3, 4, 5))))
        assertArrayEquals(arrayOf<Any?>(1), toArray(Lying(3, listOf(1))))
        assertEquals(0, toArray(Lying(3, emptyList())).size)

        val target = arrayOf<Any?>(null, null, null, "kept")
        // The target is big enough: the same array comes back with x and y at the start, a null
        // after them and the rest unchanged.
        assertSame(target, toArray(Lying(4, listOf("x", "y")), target))
        assertArrayEquals(arrayOf<Any?>("x", "y", null, "kept"), target)
        @Suppress("UNCHECKED_CAST")
        val grown = toArray(Lying(1, listOf("x", "y", "z")), arrayOfNulls<String>(0) as Array<Any?>)
        assertArrayEquals(arrayOf<Any?>("x", "y", "z"), grown)
        assertEquals(String::class.java, grown.javaClass.componentType)
    }
}
