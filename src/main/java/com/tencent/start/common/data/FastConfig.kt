/*
 * Fetches device-specific streaming settings from a remote endpoint once and keeps them in
 * process-wide mutable fields. fetchConfig posts a JSON description of the TV, parses the reply
 * and fills the list type, fps, resolution, view type, flexible, adapter, codec and cloud-config
 * fields. The is* predicates only compare those fields against constants, so until a fetch
 * succeeds they answer from the defaults, where config is kUnknown. isParse makes later
 * fetchConfig calls return at once.
 */
package com.tencent.start.common.data

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.int
import android.content.Context
import com.tencent.start.common.utils.HttpUtil
import com.tencent.start.common.utils.TvDeviceUtil
import java.util.UUID
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent

object FastConfig : KoinComponent {

    /**
     * Set to true at the end of fetchConfig whether the request and parsing succeeded or not, so a
     * failed fetch is not retried by later calls.
     */
    var isParse: Boolean = false

    // 0 未知 1 白名单 2 灰名单 3 黑名单
    var config: Int = 0
    // 锁帧结果
    var fps: Int = 0
    // 分辨率
    var resolution: Int = 0
    // 使用 surface 还是 textureview
    var viewType: Int = 0
    /**
     * Starts at -1 rather than 0 and is only filled from the "flexible" key; nothing in this
     * object reads it.
     */
    var flexible: Int = -1
    // 是否需要降级
    var needChangeDown: Boolean = false
    // 是否做适配测试
    var doAdapter: Int = 0
    // 编码方式
    var codec: Int = 0
    // 是否使用云端配置
    var useConfig: Int = 0

    /**
     * These four values are what the "type" field of the reply is expected to hold; config is
     * compared against them by the predicates below.
     */
    const val kUnknown = 0
    const val kWhite = 1
    const val kGrey = 2
    const val kBlack = 3
    const val H264 = 1
    const val H265 = 2

    const val DECODE_TEST_SECTION = "SETTINGS_SECTION_NAME_PERFORMANCE"

    // 视图类型(SurfaceView/TextureView)
    const val DECODE_TEST_VIEW_KEY = "view"

    const val DECODE_TEST_SURFACE_VIEW = "surface_view"

    const val DECODE_TEST_TEXTURE_VIEW = "texture_view"

    // 视频分辨率
    const val DECODE_TEST_WIDTH_KEY = "width"

    const val DECODE_TEST_HEIGHT_KEY = "height"

    // 解码格式(H264/H265)
    const val DECODE_TEST_CODEC_KEY = "codec"

    const val DECODE_TEST_DROP_FRAME = "drop_frame"

    // 锁定帧率
    const val DECODE_TEST_FPS_KEY = "fps"

    fun isBlack(): Boolean = config == kBlack

    fun isWhite() = config == kWhite

    fun isGrey() = config == kGrey

    fun isUnknown() = config == kUnknown

    /**
     * A white-listed device never downloads, and an unknown one always does, including after a
     * failed or skipped fetch; grey and black depend on the adapter flag. For example, config 2
     * with doAdapter 1 returns true, and config 3 with doAdapter 0 returns false.
     */
    fun isNeedDownloadAdapterRes(): Boolean {
        if (isWhite()) return false
        if (isUnknown()) return true
        return isNeedDoAdapterTest()
    }

    fun isNeedChangeDown() = needChangeDown

    fun isNeedDoAdapterTest() = doAdapter == 1

    fun isUseCloudConfig() = useConfig == 1

    /**
     * fetchConfig never sets needChangeDown, so within this object it only gets cleared here.
     */
    fun resetNeedChangeDown() {
        needChangeDown = false
    }

    /**
     * The response string returned by HttpUtil.post is used directly, so the caller waits for the
     * request before the fields change.
     */
    fun fetchConfig(context: Context) {
        if (isParse) return
        val tvurl = getKoin().get<StartTVURL>()
        // A JSONException is caught inside apply, so whatever keys were put before it are still
        // sent.
        val deviceInfo = JSONObject().apply {
            try {
                put("request_id", UUID.randomUUID().toString())
                put("brand", TvDeviceUtil.getBrand())
                put("sysversion", TvDeviceUtil.getSysVersion(context))
                put("model", TvDeviceUtil.getModel(context))
                put("status", "")
                put("solution", TvDeviceUtil.getSolution(context))
                val memoryStr = TvDeviceUtil.getTotalMemory().toString()
                // extra_info is the total memory value, with "|memc_support" appended when that
                // check is true, for example "2048|memc_support".
                put("extra_info", if (TvDeviceUtil.isXiaomiMemcSupport()) "$memoryStr|memc_support" else memoryStr)
            } catch (e: JSONException) {
                app.log.Logger2.error(e, "MinimalismConfig Exception when getDeviceInfoForJson")
            }
        }

        val url = tvurl.getMinimalismConfigUrl()

        // 在线获取远程配置
        var baseConfig = HttpUtil.post(url, deviceInfo.toString())

        // A null or empty reply leaves every field at its previous value.
        if (!baseConfig.isNullOrEmpty()) {
            runCatching {
                app.log.Logger2.info("MinimalismConfig config $baseConfig")
                val element = Json.parseToJsonElement(baseConfig)
                // Only code 0 applies the settings. A missing key throws through !! and is caught
                // by runCatching. Because the fields are assigned in order, any fields already set
                // before the missing key keep their new values.
                if (element.jsonObject["code"]!!.jsonPrimitive.int == 0) {
                    config = element.jsonObject["config"]!!.jsonObject["type"]!!.jsonPrimitive.int
                    fps = element.jsonObject["config"]!!.jsonObject["fps"]!!.jsonPrimitive.int
                    resolution = element.jsonObject["config"]!!.jsonObject["resolution"]!!.jsonPrimitive.int
                    viewType = element.jsonObject["config"]!!.jsonObject["view_type"]!!.jsonPrimitive.int
                    flexible = element.jsonObject["config"]!!.jsonObject["flexible"]!!.jsonPrimitive.int
                    doAdapter = element.jsonObject["config"]!!.jsonObject["adapter"]!!.jsonPrimitive.int
                    codec = element.jsonObject["config"]!!.jsonObject["codec"]!!.jsonPrimitive.int
                    useConfig = element.jsonObject["config"]!!.jsonObject["use_config"]!!.jsonPrimitive.int
                }
            }.onFailure {
                app.log.Logger2.error(it, "MinimalismConfig Error when getConfig")
            }
        }

        isParse = true
    }
}
