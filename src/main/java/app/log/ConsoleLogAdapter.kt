package app.log

import android.util.Log

/** Writes Logger2 lines to android.util.Log in the given [LogFormat]. */
class ConsoleLogAdapter(private val format: LogFormat) {
    val tag: String get() = format.tag

    fun log(priority: Int, message: String) {
        val text = StringBuilder()
        if (format.showThreadInfo) text.append("Thread: ").append(Thread.currentThread().name).append('\n')
        if (format.methodCount > 0) {
            // The frames of the code that called Logger2, nearest first.
            Thread.currentThread().stackTrace
                .dropWhile { !it.className.startsWith("app.log.") }
                .dropWhile { it.className.startsWith("app.log.") }
                .take(format.methodCount)
                .forEach { text.append(it.className).append('.').append(it.methodName)
                    .append(" (").append(it.fileName).append(':').append(it.lineNumber).append(")\n") }
        }
        text.append(message)
        Log.println(priority, format.tag, text.toString())
    }
}
