/*
 * Holds how a console adapter writes, and is made only through the Builder. newBuilder() starts
 * with the default tag, no caller frames and no thread name; each setter changes one value and
 * returns the same builder, and build() takes the values as they are then.
 */
package app.log

/** How a [ConsoleLogAdapter] writes: its tag, how many caller frames, and the thread name. */
class LogFormat private constructor(
    val tag: String,
    val methodCount: Int,
    val showThreadInfo: Boolean,
) {
    class Builder {
        private var tag = LogSink.DEFAULT_TAG
        private var methodCount = 0
        private var showThreadInfo = false

        fun tag(tag: String) = apply { this.tag = tag }
        fun methodCount(methodCount: Int) = apply { this.methodCount = methodCount }
        fun showThreadInfo(showThreadInfo: Boolean) = apply { this.showThreadInfo = showThreadInfo }
        fun build() = LogFormat(tag, methodCount, showThreadInfo)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
