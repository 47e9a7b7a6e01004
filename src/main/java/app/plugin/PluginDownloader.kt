/*
 * Decides whether a plugin needs downloading and where its files live on disk, and keeps small
 * helpers for the surrounding flow. Paths are built from the storage root, the app's current
 * version name and the plugin's latest version, so checkNeedDownload, the installed and downloaded
 * checks and getPluginPath all agree on one location. checkNeedDownload runs its checks in a fixed
 * order and returns the first matching RESULT_ code. A one-shot game id record is stored with an
 * hour stamp and read back only within EXPIRE_HOURS.
 */
package app.plugin

import android.content.Context
import android.widget.Toast
import app.common.ActivityStack
import app.crypto.AppEnvUtils
import app.crypto.FileUtils
import app.crypto.Md5Util
import app.log.Logger2
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.ui.StartBaseActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PluginDownloader {

    const val RESULT_NEED_DOWNLOAD = 0   // 需要下载
    const val RESULT_DOWNLOADED = 1      // 已完成下载
    const val RESULT_INSTALLED = 2       // 已完成安装
    const val RESULT_NO_STORAGE = 3      // 存储空间不足
    const val RESULT_INVALID_INFO = 4    // 相关信息无效
    const val RESULT_NO_RESPONSE = 5     // 没拿到服务器应答
    const val RESULT_FILTERED = 6        // 没命中下载过滤条件

    const val APK_SUFFIX = ".apk"
    const val ZIP_SUFFIX = ".zip"
    /**
     * Window in hours within which loadLastUpgradeGameId still returns a saved game id.
     */
    const val EXPIRE_HOURS = 48

    /**
     * Always reports enabled; no member of this object calls it.
     */
    fun isEnabled(): Boolean {
        return true
    }

    private fun getPluginDirPath(
        context: Context,
        plugin: PluginInfo
    ): String {
        // Keeping both the app version and the plugin version in the path separates files of
        // different app builds, e.g. root/2.1.0/3.4 for plugin 3.4 under app 2.1.0.
        return "${PluginStorage.getStorageRoot(context)}/${AppEnvUtils.instance.currentVersionName}/${plugin.latestVersion}"
    }

    private fun isPluginDownloaded(
        context: Context,
        plugin: PluginInfo
    ): Boolean {
        Logger2.info("PluginDownload isPluginDownloaded: ${plugin.md5}")
        // 1 表示 md5 匹配
        return Md5Util.checkMd5(getPluginPath(context, plugin), plugin.md5) == 1
    }

    private fun isPluginInstalled(
        context: Context,
        plugin: PluginInfo
    ): Boolean {
        // Installed means a file exists at the resolved form of the final plugin path; its content
        // is not checked here.
        val path = PluginStorage.resolvePath(getPluginPath(context, plugin))
        return File(path).exists()
    }

    private fun hasEnoughStorage(
        context: Context,
        plugin: PluginInfo
    ): Boolean {
        // Compares free space at the storage root against the plugin's declared size, widened to
        // Long.
        return PluginStorage.hasEnoughSpace(
            PluginStorage.getStorageRoot(context),
            plugin.size.toLong()
        )
    }

    /**
     * 当前是否需要下载Plugin
     */
    fun checkNeedDownload(
        context: Context,
        pluginInfo: PluginInfo
    ): Int {
        if (!pluginInfo.valid) {
            Logger2.info("PluginDownload no response")
            return RESULT_NO_RESPONSE
        }
        // Checked before the filter and url/md5 tests, so an already installed plugin reports
        // RESULT_INSTALLED even when it misses the filter or lacks a url.
        if (isPluginInstalled(context, pluginInfo)) {
            Logger2.info("PluginDownload isNeedDownload: had installed.")
            return RESULT_INSTALLED
        }
        if (!pluginInfo.hitFilter) {
            Logger2.info("PluginDownload isNeedDownload: not hit filter.")
            return RESULT_FILTERED
        }
        if (pluginInfo.url.isEmpty() || pluginInfo.md5.isEmpty()) {
            Logger2.info("PluginDownload isNeedDownload: md5 or url is null.")
            return RESULT_INVALID_INFO
        }
        // A finished file whose md5 matches skips the download; the md5 is non-empty here because
        // of the check above.
        if (isPluginDownloaded(context, pluginInfo)) {
            Logger2.info("PluginDownload isNeedDownload: had downloaded.")
            return RESULT_DOWNLOADED
        }
        // Reaching here means no valid file exists, so leftovers in the version directory are
        // deleted, or the directory is created if absent; any exception is swallowed so the
        // storage check still runs.
        runCatching {
            val dirPath = File(getPluginDirPath(context, pluginInfo))
            if (dirPath.exists()) {
                Logger2.info("PluginDownload isNeedDownload: delete temp file.")
                FileUtils.deleteDirectory(dirPath)
            } else {
                dirPath.mkdirs()
            }
        }
        if (!hasEnoughStorage(context, pluginInfo)) {
            Logger2.info("PluginDownload isNeedDownload: storage size not available.")
            return RESULT_NO_STORAGE
        }
        return RESULT_NEED_DOWNLOAD
    }

    /**
     * 当前是否处于游戏、启动或升级页面
     */
    fun isInGameOrUpgradePage(): Boolean {
        // Any StartBaseActivity anywhere in the stack counts, not only the top one; an empty stack
        // gives false.
        val activities = ActivityStack.activities
        if (activities.isEmpty()) {
            return false
        }
        for (activity in activities) {
            if (activity !is StartBaseActivity) {
                continue
            }
            val page = activity.pageSnapshot
            if ("PlayActivity" == page
                || "LaunchActivity" == page
                || "UpgradeActivity" == page) {
                return true
            }
        }
        return false
    }


    /**
     * 插件最终本地路径
     */
    fun getPluginPath(
        context: Context,
        pluginInfo: PluginInfo,
        isTemp: Boolean = false
    ): String {
        // Example: dir /r/2.1.0/3.4, version code 34, md5 ab12 and a url containing .apk give
        // /r/2.1.0/3.4/plugin_34_ab12.apk, or plugin_34_ab12.apk_temp when isTemp is set; .apk
        // wins if the url holds both suffixes, and no suffix is added if it holds neither.
        val builder = StringBuilder()
        builder.append(getPluginDirPath(context, pluginInfo))
        builder.append("/plugin_")
        builder.append(pluginInfo.latestVersionCode)
        builder.append("_")
        builder.append(pluginInfo.md5)
        if (pluginInfo.url.contains(APK_SUFFIX)) {
            builder.append(APK_SUFFIX)
        } else if (pluginInfo.url.contains(ZIP_SUFFIX)) {
            builder.append(ZIP_SUFFIX)
        }
        if (isTemp) {
            builder.append("_temp")
        }
        return builder.toString()
    }

    fun showTips(context: Context, textId: Int) {
        // Launching on the main dispatcher lets callers on any thread show the toast.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(context, textId, Toast.LENGTH_LONG).show()
        }
    }

    fun saveLastUpgradeGameId(settings: IStartCGSettings, gameId: String?) {
        // A null game id leaves any earlier record untouched.
        gameId?:return;
        val mills = System.currentTimeMillis()
        // Whole hours since the epoch; the record is stored as gameId_hours, e.g. g1_480000.
        val hours = ((mills / 1000L) /60L) /60L// 当前系统的小时数
        settings.putExtra(
            "user_local",
            "last_game_launch_plugin_upgrade",
            gameId + "_" + hours.toString())
    }

    fun loadLastUpgradeGameId(settings: IStartCGSettings): String {
        runCatching {
            val gameIdHours = settings.getExtra(
                "user_local",
                "last_game_launch_plugin_upgrade"
            )
            if (gameIdHours.isNotEmpty()) {
                // Clears the record before parsing, so each saved id is returned at most once,
                // even when it has expired.
                settings.putExtra(
                    "user_local",
                    "last_game_launch_plugin_upgrade",
                    ""
                )
                // Splits at the first underscore: the part before it is the game id, the part
                // after it the saved hour count.
                val endIndex = gameIdHours.indexOf("_")
                if (endIndex != -1) {
                    val lastHours = gameIdHours.substring(endIndex + 1) // 保存的小时数
                    val mills = System.currentTimeMillis()
                    val currentHours = ((mills / 1000L) /60L) /60L// 当前系统的小时数
                    // Example: saved 480000 and now 480047 gives 47 < 48, so the id is returned;
                    // at 480048 an empty string is returned.
                    if ((currentHours - lastHours.toLong()) < EXPIRE_HOURS) {
                        return gameIdHours.substring(0, endIndex)
                    }
                }
            }
        }.onFailure {
            // Any read or parse failure is logged and the method falls through to return an empty
            // string.
            Logger2.e("PluginDownload getLastDirectGameId ${it.message}")
        }
        return ""
    }
}
