/*
 * Clears all plugin storage when a crash comes from a native library failing to load from the
 * plugin library folder.
 */
package app.plugin

import android.content.Context
import app.crypto.FileUtils
import app.log.Logger2
import java.io.File

object PluginExceptionHandler {

    /**
     * 检查异常信息， 并清除插件
     */
    fun handleException(context: Context, exception: Throwable?) {
        if (exception == null) {
            return
        }
        // 检查异常信息
        val exceptionInfo = exception.toString()
        // Both substrings are matched against toString(), which holds the class name and message.
        // The whole storage root is removed, not just the library folder.
        if (exceptionInfo.contains("UnsatisfiedLinkError") && exceptionInfo.contains("/plugin_lib/")) {
            // 清除所有的插件
            Logger2.i("checkException UnsatisfiedLinkError")
            // Failures while resolving or deleting the directory are swallowed.
            runCatching {
                val pluginPath = PluginStorage.getStorageRoot(context)
                val pluginDir = File(pluginPath)
                if (pluginDir.exists()) {
                    Logger2.i("checkException delete plugin file.")
                    FileUtils.deleteDirectory(pluginDir)
                }
            }
        }
    }
}
