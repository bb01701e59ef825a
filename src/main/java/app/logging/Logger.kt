package app.logging

abstract class Logger(
  var level: LogLevel = LogLevel.INFO
) {
  
  
  abstract fun write(l: LogLevel, msg: String)
  
  // Only messages at or above the configured level are written
  fun log(l: LogLevel, msg: String) {
    if (this.level <= l)
      write(l, msg)
  }
  
  /**
   * Lets callers skip building a message the level would drop; same test as log.
   */
  fun isEnabled(l: LogLevel) =
    this.level <= l
  
  fun debug(msg: String) {
    log(LogLevel.DEBUG, msg)
  }
  
  fun info(msg: String) {
    log(LogLevel.INFO, msg)
  }
  
  fun error(msg: String) {
    log(LogLevel.ERROR, msg)
  }
}
