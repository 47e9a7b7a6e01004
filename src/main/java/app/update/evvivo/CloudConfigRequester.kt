/*
 * Fetches a module's update payload from a cloud config server over HTTP GET and returns it as a
 * string. `sendUpdateRequest2` builds the query from device, user and app-version facts, calls
 * `HttpUtil.getWithRetry`, and reads `configs.<biztypes>.value` from the JSON reply. Any missing
 * field or parse failure ends in an empty result. An empty result is also reported through the
 * callback with status 15. Subclasses differ only in `isProduction`, which the shown code uses
 * just in log lines.
 */
package app.update.evvivo

import android.os.Build

import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.tgpa.lite.TGPAManager

import app.log.Logger2
import app.common.ActivityStack
import app.crypto.AppEnvUtils
import app.crypto.HttpUtil
import app.input.UserSession
import app.update.callback.UpdateCallback

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import java.net.URLEncoder

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Builds the cloud-config query; subclasses only say which environment asks.
 */
abstract class CloudConfigRequester : UpdateRequester, KoinComponent {
    companion object {
        const val PLATFORM_NAME = "android-tv-evvivo"
        /** Setting (system property) naming the bundle update server; it is not rebuilt, so by default this machine. */
        const val SERVER_URL_PROPERTY = "start.evvivo.server"
        const val DEFAULT_SERVER_URL = "http://127.0.0.1:8080/evvivo"
    }

    /**
     * True for the production environment, false for the test one; both ask the server of the setting.
     */
    abstract fun isProduction(): Boolean

    /**
     * `toString` runs before encoding, so a null value is sent as the text "null".
     */
    private fun encodeQueryValue(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")
    override fun sendUpdateRequest2(
        moduleName: String,
        version: Int,
        callback: UpdateCallback?,
    ): String? {
        Logger2.info("EvvivoStart sendUpdateRequest(${isProduction()}) start request moduleVersion: $version")
        // This sits outside the try block, so a missing app context throws to the caller instead
        // of yielding the empty result.
        val ctx = ActivityStack.appContext!!
        // `UserSession` is resolved through Koin on every call.
        val client = get<UserSession>()
        // Also the key read under "configs", e.g. module "home" gives "android-tv-evvivo-home-v2".
        val biztypes = "$PLATFORM_NAME-${moduleName}-v2"
        // The property is read on each request, so a change to it takes effect on the next call.
        val configUrl = (System.getProperty(SERVER_URL_PROPERTY) ?: DEFAULT_SERVER_URL) + "/cfg/get?"
        val url: StringBuilder = StringBuilder(configUrl)
            .append("gameid=")
            .append("&clienttype=").append("4")
            .append("&devicetype=").append(TvDeviceUtil.getDeviceType(ctx).toString())
            .append("&userid=").append(encodeQueryValue(client.userLiveData.value?.userId ?: TGPAManager.getUniqueId()))
            .append("&biztypes=").append(encodeQueryValue(biztypes))
            .append("&version=").append(encodeQueryValue(AppEnvUtils.currentVersionName))
            .append("&versioncode=").append(AppEnvUtils.versionCode.toString())
            .append("&brand=").append(encodeQueryValue(TvDeviceUtil.getBrand()))
            .append("&model=").append(encodeQueryValue(TvDeviceUtil.getModel(ctx).lowercase()))
            .append("&solution=").append(encodeQueryValue(TvDeviceUtil.getSolution(ctx)))
            .append("&sysversion=").append(encodeQueryValue(TvDeviceUtil.getSysVersion(ctx)))
            .append("&androidversion=").append(Build.VERSION.SDK_INT.toString())
            .append("&meminfo=").append(TvDeviceUtil.getTotalMemory().toString())
        // The result stays empty unless every step of the JSON path below succeeds.
        var result = ""
        try {
            val responseStr =
                HttpUtil.getWithRetry(url.toString())
            Logger2.info("EvvivoStart sendUpdateRequest(${isProduction()}) response: $responseStr")
            responseStr?.let {
                if (it.isNotEmpty()) {
                    val resultElement = Json.parseToJsonElement(it)
                    // A reply without `ret_code` throws here, and the catch turns that into the
                    // empty result.
                    val retCode = resultElement.jsonObject["ret_code"]!!
                    if (retCode.jsonPrimitive.int == 200 && resultElement.jsonObject["configs"] != null) {
                        val configsSize = resultElement.jsonObject["configs"]?.jsonObject?.size
                        // If `configs` is non-empty but lacks the `biztypes` key, the `!!` on the
                        // next line throws and the catch yields the empty result.
                        if (configsSize!! > 0) {
                            val evvivoUpdate = resultElement.jsonObject["configs"]!!.jsonObject[biztypes]!!.jsonObject
                            result = evvivoUpdate.jsonObject["value"]!!.jsonPrimitive.content
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.warn("EvvivoStart EvvivoRequest ${e.message}")
            result = ""
        }
        // This also fires when the server's value is itself an empty string. On success the
        // callback is not called, and the caller gets the payload only through the return value.
        if (result.isEmpty()) {
            callback?.onUpdateComplete(15, "", null)
        }
        return result
    }
}
