package app.log.core

/** Hands each Logger2 line to a [LogPrinter]; set with Logger2.setLogCallback. */
class LogCallback(private val printer: LogPrinter) {
    fun onLog(priority: Int, tag: String?, message: String) {
        printer.log(priority, tag, message)
    }
}
