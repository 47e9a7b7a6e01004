/*
 * Fetches configuration values from a remote config service over HTTP GET. Both public getters
 * pass their biz types to buildCfgUrl. It reads the VIP status from Koin, derives a version type
 * and appends device, version and VIP query parameters to baseUrl plus "/cfg/get?". It then
 * returns the raw response text, or null on failure. The getters parse that text as JSON, accept
 * it only when ret_code is 200, and read configs.<biztype>.value. deviceType, deviceLevel and
 * baseUrl are read on each request, so set them before calling.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.os.Build
import app.crypto.HttpUtil
import app.input.VipStatusStore
import app.log.Logger2
import com.tencent.start.common.utils.TvDeviceUtil
import org.koin.core.Koin
import org.koin.core.KoinComponent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.LinkedHashMap

class CfgClient @JvmOverloads constructor(private val pluginVersion: String? = null) : KoinComponent {

    var deviceType = 0
    /**
     * Read only when the version name does not split into four parts: 0 selects version_type 1600,
     * any other value 600.
     */
    var deviceLevel = 0
    // the config service (plugin info and other settings): the setting start.cfg.server, by default this machine
    var baseUrl = System.getProperty("start.cfg.server") ?: "http://127.0.0.1:8080"

    // cfg/get接口
    // 客户端通过调用 cfg/get 获取配置值，结果按 biztype 取 configs 中的 value
    fun getCfgValue(
        context: Context, bizType: String, userId: String,
        gameId: String = "", defaultValue: String?, supplyId: String = "", xid: String = "",
        connectTimeout: Long = 10000, readTimeout: Long = 10000, paramStr: String? = null
    ): String? {
        // Returns defaultValue for an empty or failed response, a non-200 or non-integer ret_code,
        // missing configs, or any exception such as malformed JSON; a 200 response lacking an
        // entry or value for bizType returns null instead. Example:
        // {"ret_code":200,"configs":{"x":{"value":"on"}}} with bizType "x" returns "on".
        try {
            val response: String? = buildCfgUrl(
                context, listOf(bizType), userId, gameId,
                defaultValue, supplyId, xid, connectTimeout, readTimeout, paramStr
            )
            if (response.isNullOrEmpty()) {
                // 解析或连接失败，返回默认值.
                return defaultValue
            }

            Logger2.info("getCfgString. response=$response")
            val rsp: JsonElement = Json.parseToJsonElement(response)

            val retCodeEle = rsp.jsonObject["ret_code"]
            val primitive = retCodeEle?.jsonPrimitive
            val retCode = primitive?.intOrNull

            val configEle = rsp.jsonObject["configs"]
            val obj = if ((retCode != null) && (retCode == 200) && (configEle != null)) {
                val primitive = configEle.jsonObject[bizType]
                primitive?.jsonObject
            } else {
                return defaultValue
            }

            return obj?.get("value")?.jsonPrimitive?.content
        } catch (e: Exception) {
            Logger2.error(e, "Error when GetCfgString " + e.message)
            return defaultValue
        }
    }

    /**
     * Batch form of getCfgValue with one request for all biz types, mapping each requested type to
     * its value or null, in the order of bizType; defaultValue is never substituted, and any
     * failure yields an empty map or, if thrown mid-loop, the entries added so far.
     */
    fun getCfgValues(
        context: Context, bizType: List<String>?, userId: String,
        gameId: String = "", defaultValue: String?, supplyId: String = "",
        xid: String = "", connectTimeout: Long = 10000,
        readTimeout: Long = 10000, paramStr: String? = null
    ): Map<String, String?> {
        val map: MutableMap<String, String?> = LinkedHashMap()
        try {
            val url = buildCfgUrl(
                context, bizType, userId, gameId,
                defaultValue, supplyId, xid, connectTimeout, readTimeout, paramStr
            ) ?: return map
            if (url.isEmpty()) return map
            Logger2.info("getCfgString. response=$url")
            val rsp: JsonElement = Json.parseToJsonElement(url)
            val retCodeEle = rsp.jsonObject["ret_code"]
            val primitive = retCodeEle?.jsonPrimitive
            val retCode: Int? = primitive?.intOrNull
            val configEle = rsp.jsonObject["configs"]
            if (retCode != 200 || configEle == null) return map
            if (null == bizType) return map
            for (it in bizType) {
                val primitive2 = configEle.jsonObject[it]
                val obj = primitive2?.jsonObject
                val value = obj?.get("value")?.jsonPrimitive?.content
                map[it] = value
            }

        } catch (e: java.lang.Exception) {
            Logger2.error(e, "Error when GetCfgString " + e.message)
        }

        return map
    }

    /**
     * Returns the HTTP response text rather than a URL; any exception, including a failed Koin
     * lookup of VipStatusStore, is logged and gives null, which callers treat as a failed request.
     */
    private fun buildCfgUrl(
        context: Context, list: List<String>?, userId: String,
        gameId: String, defaultValue: String?, supplyId: String,
        xid: String, connectTimeout: Long, readTimeout: Long,
        paramStr: String?
    ): String? {
        try {
            val vipStatusStore: VipStatusStore = getKoin().let {
                it.rootScope.get()
            }
            val vipStatus = vipStatusStore.vipStatus.value
            // Both flags become -1 when vipStatus is null.
            val tvVipFlag = vipStatus?.tvVipFlag ?: -1
            val platformVipFlag = vipStatus?.vipFlag ?: -1
            // 生效依赖的参数, 包括了versionType
            val versionName = app.crypto.AppEnvUtils.instance.currentVersionName
            val splitVersions = versionName.split(".")
            val versionType: String = if (splitVersions.size != 4)
                if (deviceLevel == 0) "1600" else "600"
            else
                splitVersions[2]

            // 生成URL
            val strBuffer = StringBuffer(baseUrl + "/cfg/get?")
            // userId and the device strings go through Uri.encode, while gameId, supplyId, xid,
            // paramStr and the biz types are appended as given, so they must already be URL-safe.
            strBuffer.append("gameid=$gameId&networktype=&clienttype=4&devicetype=$deviceType&userid=${Uri.encode(userId)}")
            strBuffer.append("&supply_id=$supplyId&version=$versionName&versioncode=${app.crypto.AppEnvUtils.instance.versionCode}&brand=${Uri.encode(TvDeviceUtil.getBrand())}")
            strBuffer.append("&version_type=$versionType&model=${Uri.encode(TvDeviceUtil.getModel(context))}&solution=${Uri.encode(TvDeviceUtil.getSolution(context))}")
            strBuffer.append(
                "&sysversion=${Uri.encode(TvDeviceUtil.getSysVersion(context))}&androidversion=" +
                        "${Build.VERSION.SDK_INT}&meminfo=${TvDeviceUtil.getTotalMemory()}&xid=$xid"
            )
            strBuffer.append("&tvVipFlag=$tvVipFlag&platformVipFlag=$platformVipFlag")
            paramStr?.let { strBuffer.append("&extra=$it") }
            // Each biz type repeats the parameter, e.g. ["a","b"] appends &biztypes=a&biztypes=b;
            // a null list adds none.
            list?.forEach { strBuffer.append("&biztypes=$it") }
            if (!pluginVersion.isNullOrEmpty()) {
                strBuffer.append("&plugin_v=${pluginVersion}")
            }

            return HttpUtil.getWithRetry(strBuffer.toString(), connectTimeout, readTimeout, 3)
        } catch (e: java.lang.Exception) {
            Logger2.error(e, "Error when GetCfgString " + e.message)
            return null
        }
    }

}
