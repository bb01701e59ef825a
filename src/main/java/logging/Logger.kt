package logging

import app.logging.LogLevel

/** The logger that writes nothing. */
class Logger : app.logging.Logger(LogLevel.NONE) {
    override fun write(l: LogLevel, msg: String) {}
}
