/*
 * Checks that Options falls back to an Option's default only for an absent key, and that putAll
 * copies entries so that equality and the SHA-256 cache-key digest both match.
 */
package option

import java.security.MessageDigest
import org.junit.Assert.*
import org.junit.Test

class OptionsTest {
    private val size = Option<Int>("size", 0) { key, value, digest -> digest.update(key); digest.update(value.toByte()) }

    private fun digest(options: Options): ByteArray =
        MessageDigest.getInstance("SHA-256").also { options.updateDiskCacheKey(it) }.digest()

    private fun optionsOf(value: Int?) = Options().apply { values.put(size, value) }

    @Test fun defaultOnlyWhenAbsentAndDigestFollowsTheValues() {
        assertEquals(0, Options().get(size))
        // A key stored with a null value still counts as present, so no default applies.
        assertNull(optionsOf(null).get(size))

        val copy = Options().apply { putAll(optionsOf(7)) }
        assertEquals(optionsOf(7), copy)
        assertArrayEquals(digest(optionsOf(7)), digest(copy))
        assertFalse(digest(optionsOf(7)).contentEquals(digest(optionsOf(8))))
    }
}
