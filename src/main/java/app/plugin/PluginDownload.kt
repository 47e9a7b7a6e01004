/*
 * Fetches remote plugin configuration through the Koin-provided config client and decides whether
 * a plugin update should be offered. checkPlugin parses the JSON response. It rejects the response
 * unless the latest version fields are set and the host app version appears in matchVersion.
 * Without forceReplace, the remote version code must also be higher than the installed plugin's.
 * On success it builds a PluginInfo and passes it to the DownloadListener; each rejection reports
 * one of the companion error codes, and the Boolean result tracks which listener method was
 * called.
 */
package app.plugin

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.config.CfgClient
import app.crypto.AppEnvUtils
import app.crypto.StrategyMatcher
import com.tencent.start.entry.CoreApplication
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.koin.core.KoinComponent

class PluginDownload : KoinComponent {

    companion object {
        const val TAG = "PluginDownload"

        // response 为空
        const val ERROR_RESPONSE_INVALID: Int = 1

        const val ERROR_NETWORK: Int = 2

        // 校验解析数据失败
        const val ERROR_EXCEPTION: Int = 3

        // 获取plugin 版本信息不OK
        const val ERROR_VERSION_MISMATCH: Int = 4
    }


    /**
     * checkPlugin calls this on the calling thread before it returns.
     */
    interface DownloadListener {
        fun onSuccess(pluginInfo: PluginInfo)
        fun onError(error: Int)
    }

    /**
     * 检查Plugin信息是否OK
     */
    fun checkPlugin(context: Context, userId: String, bizType: String, localVersionCode: Int, listener: DownloadListener): Boolean {
        // Stays false on every early return and in the catch; it becomes true only after onSuccess
        // has been called.
        var isPluginCfgOK = false

        // Resolved from Koin's root scope on each call, so a CfgClient definition must be
        // registered before checkPlugin runs.
        val cfgClient: CfgClient = getKoin().rootScope.get()
        // 获取远程 version, versionCode, md5, URL 等信息
        val response = cfgClient.getCfgValue(
            context.applicationContext,
            bizType,
            userId,
            "",
            null,
            AppChannelConfig.getSupplyIdForUser(),
            TGPAManager.getUniqueId(),
            0,
            0,
            localVersionCode.toString()
        )
        // A null or empty response ends the check before any parsing is attempted.
        if (response.isNullOrEmpty()) {
            listener.onError(ERROR_RESPONSE_INVALID)
            Logger2.e("[plugin]checkPlugin. response invalid. NullOrEmpty")
            return false
        }
        // Only the default env type logs the full response body; other env types log just a short
        // marker.
        if (AppChannelConfig.isEnvTypeDefault()) {
            Logger2.i("PluginDownload checkPlugin. response=$response")
        } else {
            Logger2.i("PluginDownload checkPlugin. response is ok")
        }
        // 获取版本信息字段， 并判断是否需要下载更新
        try {
            // Malformed JSON, a non-object root, a non-integer latestVersionCode or a missing
            // required field below all throw, and the catch reports them as ERROR_EXCEPTION.
            val json = Json.parseToJsonElement(response)
            val pluginVersion = json.jsonObject["latestVersion"]?.jsonPrimitive?.content ?: ""
            val pluginVersionCode = json.jsonObject["latestVersionCode"]?.jsonPrimitive?.int ?: 0
            // Absent fields default to an empty string and 0. A missing latestVersion or a code of
            // 0 or below therefore counts as a version mismatch, not as an exception.
            if (pluginVersion.isNullOrEmpty() || pluginVersionCode <= 0) {
                listener.onError(ERROR_VERSION_MISMATCH)
                Logger2.e("PluginDownload requestConfig. pluginVersion=$pluginVersion ,pluginVersionCode=$pluginVersionCode")
                return isPluginCfgOK
            }
            // 判断是否匹配host版本
            val matchVersions = json.jsonObject["matchVersion"]?.jsonArray
            var hostVersionMathOK = false
            // Versions are compared as strings. With host versionCode 120, a matchVersion of
            // ["119","120"] or [119,120] matches; a missing or empty array never matches.
            val appVersion = AppEnvUtils.instance.versionCode.toString()
            matchVersions?.forEach {
                val version = it.jsonPrimitive.content
                if (appVersion == version) {
                    hostVersionMathOK = true
                }
            }
            if (!hostVersionMathOK) {
                listener.onError(ERROR_VERSION_MISMATCH)
                Logger2.e("PluginDownload requestConfig. version is not match($matchVersions)")
                return isPluginCfgOK
            }

            // 判断是否要强制替换
            val forceReplace = json.jsonObject["forceReplace"]?.jsonPrimitive?.boolean ?: false
            // Unless forceReplace is true, the remote code must be strictly greater than the
            // installed one: remote 6 over installed 5 proceeds, and 5 over 5 is rejected. With
            // forceReplace, an equal or lower version is still offered.
            if (!forceReplace) {
                val hostPluginVersionCode = CoreApplication.INSTANCE.pluginVersionCode
                if (pluginVersionCode <= hostPluginVersionCode) {
                    listener.onError(ERROR_VERSION_MISMATCH)
                    Logger2.e("PluginDownload requestConfig. new plugin is lower($pluginVersionCode < $hostPluginVersionCode)")
                    return isPluginCfgOK
                }
            }

            // These keys are mandatory. The !! turns a missing key into an exception for the
            // catch, and extraInfo must be a JSON array, which is kept as its serialized text.
            val pluginDownloadurl = json.jsonObject["downloadurl"]!!.jsonPrimitive.content
            val pluginMd5 = json.jsonObject["md5"]!!.jsonPrimitive.content
            val pluginSize = json.jsonObject["size"]!!.jsonPrimitive.long
            val pluginInstallStrategy = json.jsonObject["installStrategy"]!!.jsonPrimitive.int
            val pluginFilter = json.jsonObject["filter"]!!.jsonPrimitive.content
            val forceUpdate = json.jsonObject["forceUpdate"]!!.jsonPrimitive.int
            val extraInfo: String = json.jsonObject["extraInfo"]!!.jsonArray.toString()
            val forceUpdateFailStrategy: Int = json.jsonObject["forceUpdateFailStrategy"]!!.jsonPrimitive.int
            var hitPluginFilter = true
            // An empty filter string means the device always hits; otherwise StrategyMatcher
            // decides against the context.
            if (pluginFilter.isNotEmpty()) {
                hitPluginFilter = StrategyMatcher.matches(pluginFilter, context)
            }
            Logger2.i("PluginDownload checkPlugin. hitFilter=$hitPluginFilter")

            // valid is passed as true positionally; currentVersion is the host app's version name,
            // not the plugin's.
            val pluginInfo = PluginInfo(
                true,
                md5 = pluginMd5,
                url = pluginDownloadurl,
                currentVersion = AppEnvUtils.instance.currentVersionName,
                latestVersion = pluginVersion,
                latestVersionCode = pluginVersionCode,
                size = pluginSize,
                installStrategy = pluginInstallStrategy,
                hitFilter = hitPluginFilter,
                forceUpdate = forceUpdate,
                forceUpdateFailStrategy = forceUpdateFailStrategy,
                extraInfo = extraInfo

            )
            listener.onSuccess(pluginInfo)
            isPluginCfgOK = true
        } catch (t: Throwable) {
            // The catch takes Throwable, so errors as well as exceptions raised in this block end
            // as ERROR_EXCEPTION instead of propagating.
            Logger2.e(t, "PluginDownload checkPlugin. response invalid. ${t.message}")
            listener.onError(ERROR_EXCEPTION)
        }
        return isPluginCfgOK
    }
}
