// Stand-in for the silent logger of the libraries merged into this app (the transport event store's
// LOGGER, the DI container's empty logger): it writes nothing.
package logging

import app.logging.LogLevel

class Logger : app.logging.Logger(LogLevel.NONE) {
    override fun write(l: LogLevel, msg: String) {}
}
