/*
 * Turns a message and its arguments into one text and sends it out. print takes a trailing
 * Throwable out of the arguments, formats the rest and adds the stack trace. It then writes to
 * each console adapter, or straight to android.util.Log under the default tag while none is added.
 */
package app.log

import android.util.Log
import app.log.core.LogCallback
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Where every Logger2 line goes: the console adapters (or plain android.util.Log until one is
 * added) and the log callback, if one is set.
 */
internal object LogSink {
    const val DEFAULT_TAG = "Logger2"
    val NO_ARGS = arrayOf<Any?>()

    private val adapters = CopyOnWriteArrayList<ConsoleLogAdapter>()

    @Volatile
    private var callback: LogCallback? = null

    fun addAdapter(adapter: ConsoleLogAdapter) {
        adapters.add(adapter)
    }

    fun setCallback(callback: LogCallback?) {
        this.callback = callback
    }

    fun print(priority: Int, t: Throwable?, msg: Any?, args: Array<out Any?>) {
        var throwable = t
        var rest: Array<out Any?> = args
        // A trailing Throwable argument counts only when no explicit throwable was passed; e.g.
        // ("%s failed", "x", ex) formats with just "x" and appends ex's stack trace.
        if (throwable == null && rest.isNotEmpty() && rest.last() is Throwable) {
            throwable = rest.last() as Throwable
            rest = rest.copyOfRange(0, rest.size - 1)
        }
        var message = format(msg, rest)
        if (throwable != null) message += "\n" + Log.getStackTraceString(throwable)
        if (adapters.isEmpty()) {
            Log.println(priority, DEFAULT_TAG, message)
        } else {
            for (adapter in adapters) adapter.log(priority, message)
        }
        // The callback gets the first adapter's tag, or the default tag when there is no adapter,
        // whatever tags the other adapters use.
        callback?.onLog(priority, adapters.firstOrNull()?.tag ?: DEFAULT_TAG, message)
    }

    private fun format(msg: Any?, args: Array<out Any?>): String {
        val text = toText(msg)
        if (args.isEmpty()) return text
        // String.format is tried only when the text holds a '%'; a bad specifier or a missing
        // argument throws IllegalFormatException and falls through to plain joining.
        if (text.contains('%')) {
            try {
                return String.format(text, *args)
            } catch (ignored: java.util.IllegalFormatException) {
            }
        }
        // Example: ("tag", "msg") has no '%', so it becomes "tag msg"; each argument goes through
        // toText first.
        return (listOf(text) + args.map { toText(it) }).joinToString(" ")
    }

    fun toText(obj: Any?): String = when (obj) {
        null -> "null"
        is String -> obj
        is Array<*> -> obj.contentDeepToString()
        is IntArray -> obj.contentToString()
        is LongArray -> obj.contentToString()
        is FloatArray -> obj.contentToString()
        is DoubleArray -> obj.contentToString()
        is BooleanArray -> obj.contentToString()
        is ByteArray -> obj.contentToString()
        is CharArray -> obj.contentToString()
        is ShortArray -> obj.contentToString()
        else -> obj.toString()
    }

    fun prettyJson(json: String?): String {
        if (json.isNullOrBlank()) return "Empty/Null json content"
        val trimmed = json.trim()
        return try {
            when {
                trimmed.startsWith("{") -> JSONObject(trimmed).toString(2)
                trimmed.startsWith("[") -> JSONArray(trimmed).toString(2)
                else -> "Invalid Json: $json"
            }
        } catch (e: org.json.JSONException) {
            "Invalid Json: $json"
        }
    }
}
