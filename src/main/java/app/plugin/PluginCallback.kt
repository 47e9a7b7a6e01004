/*
 * Callback that reports plugin success, integer progress or an integer error code.
 */
package app.plugin

interface PluginCallback {
    fun onSuccess()
    fun onProgress(progress: Int)
    fun onError(errorCode: Int)
}
