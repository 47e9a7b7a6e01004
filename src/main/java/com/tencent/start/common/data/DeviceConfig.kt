/*
 * Holds device-specific settings that arrive as a JSON response and serves them to the rest of the
 * app through key lookups. initConfig parses the response with Gson into RemoteParam, then copies
 * each section that is present into this object's maps, into LaunchConfig.decodeSetting and into
 * the product id list. Sections missing from a response keep their earlier contents. The getters
 * only read those maps, so they return null or empty results until initConfig has run.
 * getBuildDefaultParam supplies the starting decoder string from a fixed "key=value" build info
 * text.
 */
package com.tencent.start.common.data

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.tencent.start.common.utils.ConfigUtil
import com.tencent.start.common.utils.RemoteConfigHelper
import app.log.Logger2 as AppLogger
import app.report.StartReporter
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * All state lives in this singleton, so every caller shares the values from the latest successful
 * parse.
 */
object DeviceConfig : KoinComponent {
    const val DISABLE_VIDEO = "disable_video"

    /** 禁用hid遥控器控制 */
    const val DISABLE_HID = "disable_hid"

    const val ENABLE_VIBRATION = "enable_vibration"

    const val QQ_QRCODE = "qq_qrcode"

    const val CDK_URL = "cdk_url"

    const val PROMOTE_URL = "promoteUrl"

    const val PROMOTE_NEED_OPEN = "promoteNeedOpen"

    const val BACK_LAUNCHER = "back_launcher"

    const val DETAIL_PROMOTE = "detail_promote"

    const val DETAIL_PROMOTE_V2 = "detail_promote_v2"

    const val CURSOR_PLACEHOLDER = "cursor_placeholder"

    /** 不信任所有host地址 */
    const val NOT_TRUST_ALL_HOSTS = "notTrustAllHosts"

    const val FORBID_CERT = "forbid_cert"

    /** 是否允许游客模式 */
    const val ALLOW_TOURIST = "allow_tourist"

    /** 开启网络环境变化广播 */
    const val USE_NETWORK_BROADCAST = "use_network_broadcast"

    const val GAME_CONTROLLER_TIP_TARGET = "game_controller_tip_target"

    /** 4k相关的文案信息 */
    const val SUPPORT_4K_TIPS = "support_4k_tips"

    //action control
    const val KEY_ACTION_CONTROL = "action_control"

    //game param
    const val KEY_GAME_PARAM = "game_param"

    //游戏手柄转译码
    const val KEY_GAMEPAD_CONVERT = "gamepad_convert"

    //游戏手柄参数
    const val KEY_GAMEPAD_PARAM = "gamepad_param"

    // 推广页面参数
    const val KEY_PROMOTE_INFO = "promote_info"

    //解码参数
    const val KEY_DECODER_PARAM = "decoder_param"
    const val KEY_KSETHWSPECIFICDATAINT = "kSetHWSpecificDataInt"
    const val KEY_KSETHWSPECIFICFEATURE = "kSetHWSpecificFeature"
    const val KEY_KCUSTOMFEATURE = "kCustomFeature"
    const val KEY_KSETFLEXIBLERENDER = "kSetFlexibleRender"

    //解码参数开关
    const val KEY_DECODER_LOG_ENABLE = "decoder_log_enable"

    //自动化测试标识
    const val KEY_AUTO_TEST = "auto_test"
    /**
     * Read by initConfig only through isVendorTest below; the other two flags are not read in this
     * object.
     */
    var isAutoTest = false

    // 厂商测试标识
    const val KEY_VENDOR_TEST = "tv_vendor_test"
    /**
     * When true, initConfig keeps decoder entries that already exist in LaunchConfig.decodeSetting
     * and only appends new keys.
     */
    var isVendorTest = false

    // 灰度机型实验
    const val KEY_GROUP_EXP = "group_exp"
    var isGroupExp = false

    // 需要显示支付状态提示的product id
    const val KEY_PRODUCT_ID_LIST = "product_id_list"
    /**
     * Set only by initConfig; it is null before then, or when the latest parsed response lacked
     * the list.
     */
    var productIdsNeedShowPayStatusTips: List<String>? = null
        private set

    //adapter param
    const val KEY_ADAPTER_PARAM = "adapter_param"

    /**
     * ACTION_CONTROL and GAME_PARAM hold one string per key, produced by ConfigUtil.applyParam
     * from that key's map in the response; initConfig clears and refills them in place, so the
     * same map instance is kept.
     */
    private val ACTION_CONTROL: ConcurrentHashMap<String, String> = ConcurrentHashMap()
    private val GAME_PARAM: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    // String - String - Int
    private var GAMEPAD_CONVERT: ConcurrentHashMap<String, HashMap<String, Int>> =
        ConcurrentHashMap()

    // String - String - String
    private var GAMEPAD_PARAM: ConcurrentHashMap<String, LinkedHashMap<String, String>> =
        ConcurrentHashMap()

    // String - String - String
    private var PROMOTE_INFO: ConcurrentHashMap<String, LinkedHashMap<String, String>> =
        ConcurrentHashMap()

    // 云端的配置参数
    class RemoteParam {
        // action control
        @SerializedName(KEY_ACTION_CONTROL)
        var actionControl: Map<String, LinkedHashMap<String, String>>? = null

        // game param
        @SerializedName(KEY_GAME_PARAM)
        var gameParam: Map<String, LinkedHashMap<String, String>>? = null

        // 游戏手柄转译码参数
        @SerializedName(KEY_GAMEPAD_CONVERT)
        var gamepadConvert: ConcurrentHashMap<String, HashMap<String, Int>>? = null

        // 游戏手柄参数
        @SerializedName(KEY_GAMEPAD_PARAM)
        var gamepadParam: ConcurrentHashMap<String, LinkedHashMap<String, String>>? = null

        // initConfig stores these entries as they are, without passing them through
        // ConfigUtil.applyParam.
        @SerializedName(KEY_PROMOTE_INFO)
        var promoteInfo: Map<String, LinkedHashMap<String, String>>? = null

        // decode param
        @SerializedName(KEY_DECODER_PARAM)
        var decoderParam: DecoderParam? = null

        // Copied into productIdsNeedShowPayStatusTips even when null, so a response without this
        // list clears the earlier one.
        @SerializedName(KEY_PRODUCT_ID_LIST)
        var productIds: ArrayList<String>? = null

        // adapter param
        @SerializedName(KEY_ADAPTER_PARAM)
        var adapterParam: Map<String, LinkedHashMap<String, String>>? = null
    }

    /**
     * Each map goes from a key to a per-key map that ConfigUtil.applyParam turns into one value;
     * initConfig writes that value into LaunchConfig.decodeSetting as "key:<section name>:value;",
     * where the section name is the field's SerializedName.
     */
    class DecoderParam {
        // 指定机型下指定属性的值配置
        @SerializedName(KEY_KSETHWSPECIFICDATAINT)
        var dataIntSet: Map<String, LinkedHashMap<String, String>>? = null

        // 指定机型下指定属性的值配置
        @SerializedName(KEY_KSETHWSPECIFICFEATURE)
        var featureSet: Map<String, LinkedHashMap<String, String>>? = null

        // 指定机型下指定属性的值配置
        @SerializedName(KEY_KCUSTOMFEATURE)
        var customSet: Map<String, LinkedHashMap<String, String>>? = null
    }

    /**
     * 根据key获取value配置值
     */
    fun getActionConfig(key: String): String? {
        return ACTION_CONTROL[key]
    }

    /**
     * 根据key获取游戏配置值
     */
    fun getGameConfig(key: String): String? {
        return GAME_PARAM[key]
    }

    /**
     * 根据key，获取promote值
     */
    fun getPromoteInfo(key: String): LinkedHashMap<String, String>? {
        return PROMOTE_INFO[key]
    }

    fun getGamepadConvertConfig(key: String): HashMap<String, Int> {
        // Returns a new empty map rather than null when the key is absent, so callers can read it
        // directly; changes made to that empty map are not stored.
        return GAMEPAD_CONVERT[key] ?: hashMapOf()
    }

    fun getGamepadParam(key: String, type: String): String? {
        // Null when either the outer key or the inner type is missing.
        return GAMEPAD_PARAM[key]?.get(type)
    }

    /**
     * 解析云端下发的参数配置
     */
    fun initConfig(context: Context, response: String): Boolean {
        try {
            // A malformed response throws here. A null result makes the first property access
            // below throw, and the same catch handles that case.
            val cfg = Gson().fromJson(response, RemoteParam::class.java)

            cfg.gameParam?.run {
                // The map is cleared only when this section is present; otherwise the previous
                // values stay.
                GAME_PARAM.clear()
                for ((key, value) in this) {
                    GAME_PARAM[key] = ConfigUtil.applyParam(value, context)
                }
            }

            cfg.actionControl?.run {
                ACTION_CONTROL.clear()
                for ((key, value) in this) {
                    ACTION_CONTROL[key] = ConfigUtil.applyParam(value, context)
                }
                // Called only after the map has been fully rebuilt, and only when action_control
                // came in the response.
                RemoteConfigHelper.saveCacheWithActionConfig()
            }

            cfg.decoderParam?.run {
                // The string is rebuilt from the build default each time this section is present,
                // so entries from an earlier response are dropped. With the build info shown
                // below, this key is not found and the string starts out empty.
                LaunchConfig.decodeSetting =
                    getBuildDefaultParam(KEY_DECODER_PARAM)
                dataIntSet?.run {
                    for ((key, value) in this) {
                        val parseValue = ConfigUtil.applyParam(value, context)
                        // Keys whose value comes back empty are skipped entirely.
                        if (!TextUtils.isEmpty(parseValue)) {
                            // This checks only that the key text occurs somewhere in the string,
                            // not that it occurs in this section.
                            if (LaunchConfig.decodeSetting.contains(key)) {
                                // In vendor test mode an existing entry keeps its current value.
                                if (!isVendorTest) {
                                    // The pattern escapes the dots in the key and matches only a
                                    // numeric old value. Example: key a.b, value 3, and string
                                    // "a.b:kSetHWSpecificDataInt:1;" gives
                                    // "a.b:kSetHWSpecificDataInt:3;". A non-numeric old value does
                                    // not match and stays as it is.
                                    LaunchConfig.decodeSetting =
                                        Regex("$key:$KEY_KSETHWSPECIFICDATAINT:\\d+;".replace(".", "\\."))
                                            .replace(
                                                LaunchConfig.decodeSetting,
                                                "$key:$KEY_KSETHWSPECIFICDATAINT:$parseValue;"
                                            )
                                }
                            } else {
                                // New entries end with a semicolon so they stay separated: an
                                // empty string plus key x with value 5 gives
                                // "x:kSetHWSpecificDataInt:5;".
                                LaunchConfig.decodeSetting = LaunchConfig.decodeSetting +
                                        key + ":" + KEY_KSETHWSPECIFICDATAINT + ":" + parseValue + ";"
                            }
                        }
                    }
                }

                // Uses the same update rules as dataIntSet, with the feature section name.
                featureSet?.run {
                    for ((key, value) in this) {
                        val parseValue = ConfigUtil.applyParam(value, context)
                        if (!TextUtils.isEmpty(parseValue)) {
                            if (LaunchConfig.decodeSetting.contains(key)) {
                                if (!isVendorTest) {
                                    LaunchConfig.decodeSetting =
                                        Regex("$key:$KEY_KSETHWSPECIFICFEATURE:\\d+;".replace(".", "\\."))
                                            .replace(
                                                LaunchConfig.decodeSetting,
                                                "$key:$KEY_KSETHWSPECIFICFEATURE:$parseValue;"
                                            )
                                }
                            } else {
                                LaunchConfig.decodeSetting = LaunchConfig.decodeSetting +
                                        key + ":" + KEY_KSETHWSPECIFICFEATURE + ":" + parseValue + ";"
                            }
                        }
                    }
                }

                customSet?.run {
                    for ((key, value) in this) {
                        val parseValue = ConfigUtil.applyParam(value, context)
                        if (!TextUtils.isEmpty(parseValue)) {
                            // Unlike the two sections above, this looks for the key together with
                            // its section name, so a key that appears only in another section is
                            // still appended here.
                            if (LaunchConfig.decodeSetting.contains("$key:$KEY_KCUSTOMFEATURE:")) {
                                if (!isVendorTest) {
                                    LaunchConfig.decodeSetting =
                                        Regex("$key:$KEY_KCUSTOMFEATURE:\\d+;".replace(".", "\\."))
                                            .replace(
                                                LaunchConfig.decodeSetting,
                                                "$key:$KEY_KCUSTOMFEATURE:$parseValue;"
                                            )
                                }
                            } else {
                                LaunchConfig.decodeSetting = LaunchConfig.decodeSetting +
                                        key + ":" + KEY_KCUSTOMFEATURE + ":" + parseValue + ";"
                            }
                        }
                    }
                }
            }

            cfg.gamepadConvert?.run {
                // The parsed map object replaces the old one rather than being copied, so later
                // lookups read the instance Gson built.
                GAMEPAD_CONVERT = this
            }

            cfg.gamepadParam?.run {
                GAMEPAD_PARAM = this
            }

            cfg.promoteInfo?.run {
                // Values are stored as whole maps, and getPromoteInfo hands that same map to
                // callers.
                PROMOTE_INFO.clear()
                for ((key, value) in this) {
                    PROMOTE_INFO[key] = value
                }
            }

            productIdsNeedShowPayStatusTips = cfg.productIds
        } catch (exception: Exception) {
            // Sections handled before the failure stay applied, and later sections keep their old
            // contents.
            AppLogger.e("DeviceConfig initConfig: ${exception.message}")
            val attributes = HashMap<String, String>()
            attributes["type"] = "android-tv-device-specify-config"
            // Reports the failure with this event id and the type attribute above, then returns
            // false to the caller.
            get<StartReporter>().reportEvent(27231, 0, attributes)
            return false
        }
        return true
    }

    /**
     * 从构建信息（"key=value" 项以 "+" 分隔）中取出key对应的默认值
     */
    fun getBuildDefaultParam(key: String): String {
        try {
            // This text holds a single item with no "+", so only the key require_agree_private
            // matches; every other key, including decoder_param, gets the empty string.
            val info = "require_agree_private=shafa;dangbei;dangbeibox;sony;samsung;honor;tcl;xiaomi;selnolix;selnolix_os;selnolix_os1;skyworth;skyworthdigital;hisense;letv;fengxing"
            AppLogger.i("default build info: $info")
            val params = info.split("+")
            for (param in params) {
                val paramArray = param.split("=")
                // An item without "=" throws on paramArray[1] only when its name matches; the
                // empty catch then falls through to the empty-string return.
                if (paramArray[0] == key) {
                    return paramArray[1]
                }
            }
        } catch (e: Exception) {
        }
        // The empty string means no default was found, and initConfig then builds the decoder
        // string from nothing.
        return ""
    }
}
