/*
 * Declares the listener for a plugin's path from download to install, with lifecycle, progress,
 * warning, error and finish events plus two read-only getters; the nested adapter gives every
 * member an empty default so implementers override only what they need.
 */
package app.plugin

/**
 * Callback：插件下载到安装进度回调
 */
interface PluginCallback2 {

    fun onStop()

    // getter

    val extras: Map<String, String?>?

    val state: Int

    // Callback

    fun onStart()
    fun onResume()
    fun onPause()
    fun onNewPlugin(pluginInfo: PluginInfo)
    fun onProgress(total: Int)
    fun onProgressDetail(netPer: Int, diffPer: Int)
    fun onWarning(code: Int)
    fun onError(type: Int)
    fun onFinish(success: Boolean)

    /**
     * Open so subclasses can extend it; extras defaults to null and state to -1.
     */
    open class PluginCallbackAdapter : PluginCallback2 {
        override fun onStop() {}
        override val extras: Map<String, String?>?
            get() = null
        override val state: Int
            get() = -1
        override fun onStart() {}
        override fun onResume() {}
        override fun onPause() {}
        override fun onNewPlugin(pluginInfo: PluginInfo) {}
        override fun onProgress(total: Int) {}
        override fun onProgressDetail(netPer: Int, diffPer: Int) {}
        override fun onWarning(code: Int) {}
        override fun onError(type: Int) {}
        override fun onFinish(success: Boolean) {}
    }
}
