package app.log.core

/** Receives each Logger2 line: android.util.Log priority, tag and message. */
interface LogPrinter {
    fun log(logLevel: Int, tag: String?, message: String)
}
