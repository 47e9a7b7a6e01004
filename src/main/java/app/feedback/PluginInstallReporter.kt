/*
 * Reports plugin install and load outcomes, which CoreApplication holds as string maps, to a
 * StartReporter and to the log. Both check methods pass the raw map through parseStateFromMap to
 * pick out a version and a numeric state. They then report under a fixed event id and drain
 * CoreApplication's pending log. The install check writes the reporting source back into the
 * shared install map, so a second call with the same source sends nothing.
 */
package app.feedback

import com.tencent.start.entry.CoreApplication
import com.tencent.start.sdk.utils.BuglyUtils
import app.adapter.res.AppChannelConfig
import app.common.ActivityStack
import app.crypto.AppEnvUtils
import app.crypto.FileUtils
import app.plugin.PluginInfo
import app.plugin.PluginStorage
import app.plugin.PluginPipeline
import app.report.StartReporter
import app.report.event.StorageApi
import app.threading.ThreadHelper
import app.log.Logger2 as Logger
import org.koin.core.KoinComponent

/**
 * 插件安装与加载结果的数据上报
 */
object PluginInstallReporter : KoinComponent {

    /**
     * 单次上报插件安装回调结果信息
     */
    fun reportPluginResult(
        uiAct: Int,
        reporter: StartReporter?,
        resultCode: Int,
        extraData: PluginInfo?,
        downloadType: Int = -1,
        startUpExtras: Map<String, String>? = null
    ) {
        val mapData: MutableMap<String, String> = HashMap()
        extraData?.let {
            mapData["forceUpdate"] = it.forceUpdate.toString()
            mapData["gameInfo"] = it.extraInfo
        }
        // -1 is the default and means no download type, so resultType is left out.
        if (downloadType != -1) {
            mapData["resultType"] = downloadType.toString()
        }
        // These are merged last, so an extra with the same key replaces forceUpdate, gameInfo or
        // resultType.
        if (startUpExtras != null) {
            mapData.putAll(startUpExtras)
        }

        // With a null reporter the map is still built, but nothing is sent.
        reporter?.reportResult(uiAct, resultCode, mapData)
    }

    /**
     * 检查插件安装结果，并且上报检测结果(只上报一次)
     * @return 安装结果
     */
    fun checkAndUploadInstallResult(reporter: StartReporter?, source: String, gameInfo : PluginInfo? = null): Int {
        // Stays -1 when there is no install result, and the caller gets -1 back in that case.
        var installState = -1
        val installResult = CoreApplication.INSTANCE.installResult
        if (installResult != null && installResult.size > 0) {
            val loadResult = parseStateFromMap(installResult)
            installState = loadResult.state
            // The "<version>_s" entry remembers the last source reported for this version. Writing
            // it back into the shared map below is what stops a repeat call with the same source
            // from reporting again. An empty source never reports and never updates the entry.
            val key = loadResult.version + "_s"
            val source0 = installResult[key]
            if (source.isNotEmpty() && source != source0) {

                installResult[key] = source
                // A snapshot is taken before the hand-off to the main thread, so the posted block
                // reports the entries as they are now, including the new _s entry.
                val mapData: MutableMap<String, String> = LinkedHashMap()
                for (entry in installResult.entries) {
                    mapData[entry.key] = entry.value
                }

                ThreadHelper.runOnMainThread {
                    // 云游扩展信息
                    val playScene = PluginPipeline.getCurrentScene()
                    // -1 means there is no current scene, so no scene key is added.
                    if (playScene != -1) {
                        mapData["scene"] = playScene.toString()
                    }
                    gameInfo?.let {
                        mapData["forceUpdate"] = it.forceUpdate.toString()
                        mapData["gameInfo"] = it.extraInfo
                    }

                    reporter?.reportResult(27086, installState, mapData)
                }
            }
        }

        Logger.info(
            "PluginDownload checkAndUploadInstallResult source: " + source + " ,state: " + installState + " ,resultLen: " + installResult?.size
        )
        // Fetching the log also empties it, so each entry is logged once.
        val log = CoreApplication.INSTANCE.getAndClearLog()
        log?.let {
            for (entry in log) {
                Logger.info("PluginDownload >>$entry")
            }
        }

        // The override applies only to a successful install (state 0) in the default environment.
        // Setting 1, the default, leaves the state alone. Setting 2 or 3 becomes the returned
        // state, and the current version's plugin folder is deleted.
        if (installState == 0 && AppChannelConfig.isEnvTypeDefault()) {
            //获取插件测试挡板信息
            val testMode = getKoin().rootScope.get<StorageApi>().getInt("plugin_test_setting", 1)
            Logger.info("PluginDownload checkAndUploadInstallResult testMode: $testMode")
            // appContext is force-unwrapped, so this throws if it has not been set.
            val pluginPath = PluginStorage.getStorageRoot(ActivityStack.appContext!!) + "/" + AppEnvUtils.currentVersionName
            if (testMode == 2) {
                installState = 2
                FileUtils.deletePath(pluginPath)
            } else if (testMode == 3) {
                installState = 3
                FileUtils.deletePath(pluginPath)
            }
        }

        return installState
    }

    /**
     * 检查插件加载情况
     */
    fun checkLoadResult(reporter: StartReporter?) {
        val loadResult = CoreApplication.INSTANCE.getLoadResult()
        if (loadResult != null && loadResult.size > 0) {
            val result = parseStateFromMap(loadResult)
            // The whole raw load map is sent as event data, not just the parsed fields.
            reporter?.reportResult(27087, result.state, loadResult)
            if (result.state == 0) {
                //将插件的版本上报监控系统
                val pluginVersion = CoreApplication.INSTANCE.getPluginVersionName()
                BuglyUtils.putUserData(CoreApplication.INSTANCE.applicationContext, "StartPluginVersion", pluginVersion)

            }
        }

        // Draining the log here empties it, so a later call only sees newer entries.
        val loadLog = CoreApplication.INSTANCE.getAndClearLog()
        loadLog?.forEach {
            Logger.info(it)
        }
    }

    fun parseStateFromMap(data: HashMap<String, String>?): PluginResultInfo {

        val result = PluginResultInfo()
        if (null == data || data.isEmpty()) {
            return result
        }
        var stateVersion = ""
        var duration = ""
        var stateValue = ""
        var peason = ""
        // Only the first key that starts with "0.10." and has no underscore is used. HashMap order
        // is unspecified, so when several keys qualify, which one wins is not fixed.
        for ((key, value) in data) {
            if (key.startsWith("0.10.")) {
                // Combined form: "0.10.5" -> "0_1200" gives state 0 and duration 1200. Indexing
                // items[1] is safe because the value contains an underscore.
                if (!key.contains("_") && value.contains("_")) {
                    val items = value.split("_")
                    stateVersion = key
                    stateValue = items[0]
                    duration = items[1]
                    break
                } else if (key.contains("_")) {
                    continue
                } else {
                    // Split form: the value is the state, and duration and reason sit in sibling
                    // keys. For example "0.10.5" -> "1", "0.10.5_d" -> "300", "0.10.5_r" -> "x"
                    // gives state 1, duration 300 and reason x.
                    stateVersion = key
                    stateValue = value
                    duration = if (data.containsKey("${key}_d")) data["${key}_d"].toString() else ""
                    if (data.containsKey("${key}_r")) {
                        peason = data["${key}_r"].toString()
                    }
                    break
                }
            }

        }
        Logger.info("PluginDownload  getStateFromMap stateValue: $stateValue")
        // Fields are set in order, so a non-numeric state keeps the version but leaves state,
        // reason and duration at their defaults. The error is only logged.
        try {
            result.version = stateVersion
            if (stateValue.isNotEmpty()) {
                result.state = stateValue.toInt()
            }
            result.reason = peason
            if (duration.isNotEmpty()) {
                result.duration = (duration.toLong())
            }
        } catch (e: Exception) {
            Logger.error("PluginDownload getStateFromMap ${e.message}")
        }

        return result
    }


    /**
     * The defaults (state -1, empty version) are what callers get when no matching key is found.
     */
    data class PluginResultInfo(var version: String = "", var state: Int = -1, var duration: Long = 0, var reason: String = "")


}
