/*
 * Checks that a Logger subclass writes only messages at or above its level and that NONE writes
 * nothing, by recording each write as the level followed by the message.
 */
package app.logging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoggerTest {
    private class Recorder(level: LogLevel) : Logger(level) {
        val lines = mutableListOf<String>()
        override fun write(l: LogLevel, msg: String) {
            lines += "$l $msg"
        }
    }

    @Test fun writesOnlyAtOrAboveItsLevel() {
        val logger = Recorder(LogLevel.INFO)
        logger.debug("d")
        logger.info("i")
        logger.error("e")
        // DEBUG is below INFO, so only two lines are recorded.
        assertEquals(listOf("INFO i", "ERROR e"), logger.lines)

        val silent = Recorder(LogLevel.NONE)
        silent.error("e")
        assertEquals(emptyList<String>(), silent.lines)
        assertFalse(silent.isEnabled(LogLevel.ERROR))
    }
}
