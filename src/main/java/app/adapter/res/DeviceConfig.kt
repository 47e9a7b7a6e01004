/*
 * Holds per-device settings delivered as a JSON document and answers lookups from them.
 * parseConfig turns the text into ConfigPayload with Gson. It reduces each per-key entry to one
 * string through StrategyMatcher, using the given context, and stores the results in concurrent
 * maps that the getters read. Decoder entries are merged into PlayerSettings.decoderParamString
 * instead of a map. Until parseConfig fills a section, its getters return null, or an empty map
 * for gamepad conversion, so parsing must come first.
 */
package app.adapter.res

import android.content.Context
import android.text.TextUtils
import app.crypto.StrategyMatcher
import app.report.StartReporter
import com.google.gson.annotations.SerializedName
import app.log.Logger2
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.ConcurrentHashMap

object DeviceConfig : KoinComponent {
    /**
     * Exposes the object as a static field so Java callers can reach it as DeviceConfig.instance.
     */
    @JvmField val instance = this
    const val kSetFlexibleRender = "kSetFlexibleRender"
    const val kCustomFeature = "kCustomFeature"
    const val AUTO_TEST = "auto_test"
    const val FORBID_CERT = "forbid_cert"
    const val ENABLE_VIBRATION = "enable_vibration"
    const val BACK_LAUNCHER = "back_launcher"
    const val PromoteNeedOpen = "promoteNeedOpen"
    const val PromoteUrl = "promoteUrl"
    const val QQ_QRCODE = "qq_qrcode"
    const val CDK_URL = "cdk_url"
    const val DETAIL_PROMOTE_V2 = "detail_promote_v2"
    const val DISABLE_VIDEO = "disable_video"
    const val DISABLE_HID = "disable_hid"
    const val CURSOR_PLACEHOLDER = "cursor_placeholder"
    const val USE_NETWORK_BROADCAST = "use_network_broadcast"
    const val SLICE_PLAY_ON = "slice_play_on"
    const val PROTOCOL_BY_QR = "protocol_by_qr"
    const val DISABLE_AUDIO_FOCUS = "disable_audio_focus"
    const val ACTION_CONTROL = "action_control"
    const val GAME_PARAM = "game_param"
    const val GAMEPAD_CONVERT = "gamepad_convert"
    const val GAMEPAD_PARAM = "gamepad_param"
    const val DECODER_PARAM = "decoder_param"
    const val ADAPTER_PARAM = "adapter_param"
    const val PROMOTE_INFO = "promote_info"
    const val PRODUCT_ID_LIST = "product_id_list"
    /**
     * These two tags and kCustomFeature are used twice: as JSON field names in HwFeatureConfig,
     * and as the middle part of each key:tag:value; entry in the decoder parameter string.
     */
    const val kSetHWSpecificDataInt = "kSetHWSpecificDataInt"
    const val kSetHWSpecificFeature = "kSetHWSpecificFeature"

    var autoTestEnabled = false

    var flexibleRenderEnabled = false

    /**
     * Maps each key to its resolved string; only parseConfig fills them.
     */
    private val actionControlMap = ConcurrentHashMap<String, String>()
    private val gameParamMap = ConcurrentHashMap<String, String>()
    /**
     * Replaced by reference with the map Gson built, rather than cleared and refilled like the
     * string maps.
     */
    private var gamepadConvertMap: ConcurrentHashMap<String, HashMap<String, Int>> = ConcurrentHashMap()
        private set
    private var gamepadParamMap: ConcurrentHashMap<String, LinkedHashMap<String, String>> = ConcurrentHashMap()
    private var promoteInfoMap: ConcurrentHashMap<String, LinkedHashMap<String, String>> = ConcurrentHashMap()
    /**
     * Assigned on every successful parse, so a payload without product_id_list sets it back to
     * null.
     */
    var productIdList: List<String>? = null
        private set

    /**
     * Falls back to a fresh empty map, so callers never get null, even before parsing or for an
     * unknown key; changes made to that fallback are not stored.
     */
    fun getGamepadConvert(key: String): HashMap<String, Int> {
        return gamepadConvertMap[key] ?: HashMap()
    }

    /**
     * Gson target for the whole response. A field stays null when its JSON key is absent, and
     * parseConfig then leaves the stored section untouched, except productIdList, which is always
     * assigned.
     */
    class ConfigPayload {
        @SerializedName("game_param")
        var gameParam: Map<String, LinkedHashMap<String, String>>? = null

        @SerializedName("action_control")
        var actionControl: Map<String, LinkedHashMap<String, String>>? = null

        @SerializedName("product_id_list")
        var productIdList: ArrayList<String>? = null

        @SerializedName("gamepad_convert")
        var gamepadConvert: ConcurrentHashMap<String, HashMap<String, Int>>? = null

        @SerializedName("gamepad_param")
        var gamepadParam: ConcurrentHashMap<String, LinkedHashMap<String, String>>? = null

        @SerializedName("promote_info")
        var promoteInfo: Map<String, LinkedHashMap<String, String>>? = null

        @SerializedName("decoder_param")
        var decoderParam: HwFeatureConfig? = null

        @SerializedName("adapter_param")
        var adapterParam: Map<String, LinkedHashMap<String, String>>? = null
    }

    /**
     * Each outer key names a decoder entry, and its per-key map is reduced by StrategyMatcher to
     * the value written after the tag.
     */
    class HwFeatureConfig {

        @SerializedName(kSetHWSpecificFeature)
        var hwFeatures: Map<String, LinkedHashMap<String, String>>? = null

        @SerializedName(kSetHWSpecificDataInt)
        var hwDataInts: Map<String, LinkedHashMap<String, String>>? = null

        @SerializedName(kCustomFeature)
        var customFeatures: Map<String, LinkedHashMap<String, String>>? = null
    }

    /**
     * Returns true when all sections were applied. On any exception it logs, reports a failure
     * with a type property and returns false; sections handled before the failure keep their new
     * contents.
     */
    fun parseConfig(context: Context, response: String): Boolean {
        try {
            val gson = com.google.gson.Gson()
            val config = gson.fromJson<ConfigPayload>(response, ConfigPayload::class.java)

            // A present section is cleared and rebuilt, so keys missing from the new payload
            // disappear; an absent section keeps its previous contents.
            config.gameParam?.let { params ->
                gameParamMap.clear()
                for ((key, value) in params) {
                    gameParamMap[key] = StrategyMatcher.resolveStrategy(value, context)
                }
            }

            config.actionControl?.let { params ->
                actionControlMap.clear()
                for ((key, value) in params) {
                    actionControlMap[key] = StrategyMatcher.resolveStrategy(value, context)
                }
            }

            // The decoder string is reset to the default build entry for decoder_param before
            // merging, so repeated parses do not pile up entries from earlier payloads.
            config.decoderParam?.let { decoderParam ->
                PlayerSettings.decoderParamString = getDefaultBuildInfo(DECODER_PARAM)

                // process kSetHWSpecificDataInt config
                decoderParam.hwDataInts?.let { dataInts ->
                    for ((key, brands) in dataInts) {
                        val value = StrategyMatcher.resolveStrategy(brands, context)
                        // Blank resolved values are skipped, leaving any existing entry for this
                        // key as it is.
                        if (!TextUtils.isEmpty(value)) {
                            // contains matches the key anywhere in the string, but the regex
                            // rewrites only an entry of the form key:tag:digits;. For key OMX.a
                            // and value 5, OMX.a:kSetHWSpecificDataInt:1; becomes
                            // OMX.a:kSetHWSpecificDataInt:5;. If the key appears only under
                            // another tag, nothing changes.
                            if (PlayerSettings.decoderParamString.contains(key)) {
                                // On vehicle builds existing entries are kept, and only keys not
                                // yet present are appended.
                                if (!AppChannelConfig.isVehicleBuild()) {
                                    val oldStr = "$key:$kSetHWSpecificDataInt:\\d+;"
                                    val newStr = "$key:$kSetHWSpecificDataInt:$value;"
                                    // Dots in the key are escaped so they match literally instead
                                    // of matching any character.
                                    PlayerSettings.decoderParamString = PlayerSettings.decoderParamString.replace(Regex(oldStr.replace(".", "\\.")), newStr)
                                }
                            } else {
                                // New keys are appended in map iteration order, each ending with a
                                // semicolon.
                                PlayerSettings.decoderParamString += "$key:$kSetHWSpecificDataInt:$value;"
                            }
                        }
                    }
                }

                // process kSetHWSpecificFeature config
                decoderParam.hwFeatures?.let { features ->
                    for ((key, brands) in features) {
                        val value = StrategyMatcher.resolveStrategy(brands, context)
                        if (!TextUtils.isEmpty(value)) {
                            // Same merge rules as the data-int block, with the feature tag in both
                            // the pattern and the replacement.
                            if (PlayerSettings.decoderParamString.contains(key)) {
                                if (!AppChannelConfig.isVehicleBuild()) {
                                    val oldStr = "$key:$kSetHWSpecificFeature:\\d+;"
                                    val newStr = "$key:$kSetHWSpecificFeature:$value;"
                                    PlayerSettings.decoderParamString = PlayerSettings.decoderParamString.replace(oldStr.replace(".", "\\.").toRegex(), newStr)
                                }
                            } else {
                                PlayerSettings.decoderParamString += "$key:$kSetHWSpecificFeature:$value;"
                            }
                        }
                    }
                }

                // process kCustomFeature config
                decoderParam.customFeatures?.let { features ->
                    for ((key, brands) in features) {
                        val value = StrategyMatcher.resolveStrategy(brands, context)
                        if (!TextUtils.isEmpty(value)) {
                            // Same merge rules again, with the custom feature tag in the pattern.
                            if (PlayerSettings.decoderParamString.contains(key)) {
                                if (!AppChannelConfig.isVehicleBuild()) {
                                    val oldStr = "$key:$kCustomFeature:\\d+;"
                                    val newStr = "$key:$kCustomFeature:$value;"
                                    PlayerSettings.decoderParamString = PlayerSettings.decoderParamString.replace(Regex(oldStr.replace(".", "\\.")), newStr)
                                }
                            } else {
                                PlayerSettings.decoderParamString += "$key:$kCustomFeature:$value;"
                            }
                        }
                    }
                }
            }

            // Stores Gson's map directly; a missing section keeps the previous map.
            config.gamepadConvert?.let { gamepadConvertMap = it }

            config.gamepadParam?.let { gamepadParamMap = it }

            // Promote info maps are stored as delivered, without strategy resolution.
            config.promoteInfo?.let { params ->
                promoteInfoMap.clear()
                for ((key, info) in params) {
                    promoteInfoMap[key] = info
                }
            }

            productIdList = config.productIdList
        } catch (e: Exception) {
            Logger2.error("DeviceConfig initConfig: ${e.message}")

            val properties = HashMap<String, String>()
            properties["type"] = "android-tv-device-specify-config"

            // The reporter is fetched from Koin only when a failure happens, and it receives the
            // fixed code, 0 and the type property.
            get<StartReporter>().reportResult(
                27231,
                0,
                properties
            )

            return false
        }

        return true
    }

    /**
     * Looks up key in text made of entries joined by '+', each written as name=value; for
     * "a=1+b=2" and key b the result is "2". The first match wins. An empty string comes back when
     * nothing matches or any step throws, such as on an entry without '='.
     */
    fun getDefaultBuildInfo(key: String): String {
        var value = ""
        try {
            val buildInfo = "null"
            Logger2.info("default build info: $buildInfo")

            val infoArr = buildInfo.split("+").toTypedArray()
            for (info in infoArr) {
                val kvPair = info.split("=").toTypedArray()
                if (kvPair[0] == key) {
                    value = kvPair[1]
                    break
                }
            }
        } catch (e: Exception) {
        }
        return value
    }

    fun getActionControl(key: String): String? {
        return actionControlMap[key]
    }

    /**
     * Null when either the key or the type is missing.
     */
    fun getGamepadParam(key: String, type: String): String? {
        return gamepadParamMap[key]?.get(type)
    }

    fun getGameParam(key: String): String? {
        return gameParamMap[key]
    }

    /**
     * Returns the stored map itself, so a caller's changes alter the shared config.
     */
    fun getPromoteInfo(key: String): LinkedHashMap<String, String>? {
        return promoteInfoMap[key]
    }
}
