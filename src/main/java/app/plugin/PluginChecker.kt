/*
 * Contract for looking up plugin info by an integer type, and for downloading a plugin file with
 * an optional progress callback.
 */
package app.plugin

import android.content.Context

interface PluginChecker {
    // 查询插件信息
    fun fetchInfo(pluginType: Int, context: Context): PluginInfo

    // 下载插件文件
    fun startDownload(
        info: PluginInfo,
        fileToken: String,
        downloadUrl: String,
        callback: PluginCallback?
    )
}
