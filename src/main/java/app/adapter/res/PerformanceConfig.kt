/*
 * Fetches a device-specific performance profile from a server once and keeps its integer fields in
 * global state for the player to query. loadPerformanceConfig posts the device's brand, system
 * version, model, solution and memory size as JSON. On a reply with code 0 it copies the config
 * object's fields into the vars, and the predicate methods then interpret configState, adapter and
 * useConfig. Until a load succeeds, the vars keep their defaults, such as STATE_DEFAULT and
 * flexibleMode -1.
 */
package app.adapter.res

import android.content.Context
import app.crypto.HttpUtil
import com.tencent.start.common.utils.TvDeviceUtil
import app.log.Logger2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.UUID

/**
 * 这是一个单例类，通过使用 object 关键字，你确保了 PerformanceConfig 只有一个实例，并且可以在全局范围内访问它的成员
 * */
object PerformanceConfig : KoinComponent {

    /**
     * Values of configState, taken from the type field of the reply.
     */
    const val STATE_DEFAULT = 0
    const val STATE_DISABLED = 1
    const val STATE_SURFACE = 2
    const val STATE_TEXTURE = 3

    var configLoaded = false
    var fpsLimit = 0
    var resolution = 0
    var viewType = 0
    var adapter = 0
    var codec = 0
    var configState = STATE_DEFAULT
    var useConfig = 0
    var performanceModeEnabled = false

    const val sectionNamePerformance = "SETTINGS_SECTION_NAME_PERFORMANCE"
    const val viewKey = "view"
    const val fpsKey = "fps"
    const val widthKey = "width"
    const val heightKey = "height"
    const val codecKey = "codec"
    const val dropFrameKey = "drop_frame"
    const val surfaceViewKey = "surface_view"
    const val textureViewKey = "texture_view"

    const val viewSurface = 1
    const val viewTexture = 2

    const val codecH264 = 1
    const val codecH265 = 2

    fun isUseConfigEnabled(): Boolean {
        return useConfig == 1
    }

    fun isStateTwo(): Boolean {
        return configState == STATE_SURFACE
    }

    fun isStateThree(): Boolean {
        return configState == STATE_TEXTURE
    }

    fun isAdapterEnabled(): Boolean {
        return adapter == 1
    }

    fun isStateZero(): Boolean {
        return configState == STATE_DEFAULT
    }

    fun isStateOne(): Boolean {
        return configState == STATE_DISABLED
    }

    /**
     * State 1 always disables and state 0 always enables. Any other state, such as 2 or 3, defers
     * to adapter, so adapter 1 enables and anything else disables.
     */
    fun shouldUsePerformanceConfig(): Boolean {
        if (isStateOne()) {
            return false
        }
        if (isStateZero()) {
            return true
        }
        return isAdapterEnabled()
    }

    /**
     * Stays -1 until a loaded config supplies the flexible field.
     */
    var flexibleMode = -1

    fun loadPerformanceConfig(context: Context) {
        // configLoaded is set after the first attempt whatever its outcome, so later calls in this
        // process never retry.
        if (configLoaded) return
        // 使用 Koin 获取实例
        val urlConfig: UrlConfig = get()
        val params = JSONObject()
        // A failed put is logged, and the request is still sent with the fields added so far.
        try {
            params.put("request_id", UUID.randomUUID().toString())
            params.put("brand", TvDeviceUtil.getBrand())
            params.put("sysversion", TvDeviceUtil.getSysVersion(context))
            params.put("model", TvDeviceUtil.getModel(context))
            params.put("status", "")
            params.put("solution", TvDeviceUtil.getSolution(context))
            params.put("extra_info", TvDeviceUtil.getTotalMemory().toString())
        } catch (e: JSONException) {
            Logger2.exception(e, "MinimalismConfig Exception when getDeviceInfoForJson")
        }
        val host = urlConfig.authCheckFastUrl
        val param = HttpUtil.postJson(host, params.toString())
        // A null or empty reply marks the config as loaded and leaves every default in place.
        if (param.isNullOrEmpty()) {
            configLoaded = true
            return
        }
        runCatching {
            Logger2.info("MinimalismConfig config $param")
            val configElement = Json.parseToJsonElement(param)
            // A non-zero code leaves all fields unchanged. Each !! throws when a field is missing,
            // and runCatching turns that into a log entry; fields read before the missing one keep
            // their new values, so a config lacking codec still updates type through adapter.
            if (configElement.jsonObject["code"]!!.jsonPrimitive.int == 0) {
                configState = configElement.jsonObject["config"]!!.jsonObject["type"]!!.jsonPrimitive.int
                fpsLimit = configElement.jsonObject["config"]!!.jsonObject["fps"]!!.jsonPrimitive.int
                resolution = configElement.jsonObject["config"]!!.jsonObject["resolution"]!!.jsonPrimitive.int
                viewType = configElement.jsonObject["config"]!!.jsonObject["view_type"]!!.jsonPrimitive.int
                flexibleMode = configElement.jsonObject["config"]!!.jsonObject["flexible"]!!.jsonPrimitive.int
                adapter = configElement.jsonObject["config"]!!.jsonObject["adapter"]!!.jsonPrimitive.int
                codec = configElement.jsonObject["config"]!!.jsonObject["codec"]!!.jsonPrimitive.int
                useConfig = configElement.jsonObject["config"]!!.jsonObject["use_config"]!!.jsonPrimitive.int
            }
        }.onFailure {
            Logger2.exception(it, "MinimalismConfig Error when getConfig")
        }
        configLoaded = true
    }
}
