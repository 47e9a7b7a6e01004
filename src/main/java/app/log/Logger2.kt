package app.log

import android.util.Log
import app.log.core.LogCallback

/**
 * The app's logging facade, called statically from Kotlin and Java. Every message goes to
 * android.util.Log through the adapters added with [addAdapter] (a plain tag "Logger2" until one
 * is added) and, once [setLogCallback] has been called, to that callback as well.
 *
 * Each member hands its line to [LogSink] itself, so a stack walk from the callback finds the
 * caller right after the one Logger2 frame (CloudGameBridge relies on this).
 *
 * A message with extra arguments is formatted with String.format when it holds a format
 * specifier; otherwise the arguments are appended (callers pass e.g. (tag, message) or
 * (tag, message, throwable)). A Throwable as last argument is logged with its stack trace.
 */
object Logger2 {

    @JvmStatic
    fun addAdapter(adapter: ConsoleLogAdapter) = LogSink.addAdapter(adapter)

    @JvmStatic
    fun setLogCallback(callback: LogCallback?) = LogSink.setCallback(callback)

    @JvmStatic
    fun v(msg: Any?, vararg args: Any?) = LogSink.print(Log.VERBOSE, null, msg, args)

    @JvmStatic
    fun trace(msg: Any?, vararg args: Any?) = LogSink.print(Log.VERBOSE, null, msg, args)

    @JvmStatic
    fun d(msg: Any?, vararg args: Any?) = LogSink.print(Log.DEBUG, null, msg, args)

    @JvmStatic
    fun debug(msg: Any?, vararg args: Any?) = LogSink.print(Log.DEBUG, null, msg, args)

    @JvmStatic
    fun debug(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.DEBUG, t, msg, args)

    @JvmStatic
    fun logDebug(msg: Any?, vararg args: Any?) = LogSink.print(Log.DEBUG, null, msg, args)

    /** Logs an object, arrays and collections element by element. */
    @JvmStatic
    fun dump(obj: Any?) = LogSink.print(Log.DEBUG, null, LogSink.toText(obj), LogSink.NO_ARGS)

    @JvmStatic
    fun debugObject(obj: Any?) = LogSink.print(Log.DEBUG, null, LogSink.toText(obj), LogSink.NO_ARGS)

    /** Logs a JSON object or array (a string or a parsed element) indented. */
    @JvmStatic
    fun json(json: Any?) = LogSink.print(Log.DEBUG, null, LogSink.prettyJson(json?.toString()), LogSink.NO_ARGS)

    @JvmStatic
    fun i(msg: Any?, vararg args: Any?) = LogSink.print(Log.INFO, null, msg, args)

    @JvmStatic
    fun info(msg: Any?, vararg args: Any?) = LogSink.print(Log.INFO, null, msg, args)

    @JvmStatic
    fun log(msg: Any?, vararg args: Any?) = LogSink.print(Log.INFO, null, msg, args)

    @JvmStatic
    fun logInfo(msg: Any?, vararg args: Any?) = LogSink.print(Log.INFO, null, msg, args)

    @JvmStatic
    fun w(msg: Any?, vararg args: Any?) = LogSink.print(Log.WARN, null, msg, args)

    @JvmStatic
    fun w(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.WARN, t, msg, args)

    @JvmStatic
    fun warn(msg: Any?, vararg args: Any?) = LogSink.print(Log.WARN, null, msg, args)

    @JvmStatic
    fun logWarning(msg: Any?, vararg args: Any?) = LogSink.print(Log.WARN, null, msg, args)

    @JvmStatic
    fun e(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    @JvmStatic
    fun e(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, t, msg, args)

    @JvmStatic
    fun error(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    @JvmStatic
    fun error(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, t, msg, args)

    @JvmStatic
    fun exception(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, t, msg, args)

    @JvmStatic
    fun logError(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    @JvmStatic
    fun logError(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, t, msg, args)

    @JvmStatic
    fun logThrowable(t: Throwable?, msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, t, msg, args)

    @JvmStatic
    fun logWithException(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    @JvmStatic
    fun logErrorMessage(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    @JvmStatic
    fun logException(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    /** Callers log caught errors with it (the other code line logs the same lines with e()). */
    @JvmStatic
    fun logMessage(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)

    /** Callers log errors with it (the other code line logs the same line with error()). */
    @JvmStatic
    fun logFormat(msg: Any?, vararg args: Any?) = LogSink.print(Log.ERROR, null, msg, args)
}
