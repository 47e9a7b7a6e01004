/*
 * Gathers device and session details for cloud-game feedback and fetches the feedback page URL for
 * a Hippy promise. buildDeviceInfoJson starts from optional caller fields and adds network type
 * and frequency, certificate level, supply id, plugin version and a VIP flag, then returns the
 * JSON text. requestFeedbackUrl launches an IO coroutine, packs user, version and device fields
 * into a JSON string, and picks the token or the tokenless request depending on whether the
 * current user has a token. Each listener writes the URL into the caller's map, or an empty string
 * after posting a failure event, and resolves the promise with that map.
 */
package app.feedback

import android.app.Activity
import app.adapter.res.AppChannelConfig
import app.adapter.res.DecodeConfig
import app.crypto.AppEnvUtils
import app.event2.EventRequestResult
import app.input.UserSession
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.start.R
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.entry.CoreApplication
import com.tencent.start.sdk.CGStartFeedbackUrlListener
import com.tencent.start.ui.StartBaseActivity
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/**
 * Purpose：云游戏反馈辅助类
 */
object FeedbackHelper {

    /**
     * Passed to both feedback URL requests as the timeout in seconds.
     */
    private val timeoutSeconds: Int = 120 //设置加载超时时间，当前固定为 2分钟

    /**
     * 获取当前设备的基本信息
     * @param map 自定义字段信息
     */
    fun buildDeviceInfoJson(activity: Activity, map: Map<String, String>?): String {
        // 获取上下文参数信息
        val jsonObject = if (map != null) JSONObject(map) else JSONObject()
        // Caller-supplied entries go in first, so any of them that share a key written below are
        // overwritten.
        val networkType = NetworkUtils.getNetworkType(activity)
        val networkFrequency = NetworkUtils.getNetworkFrequency(activity, networkType)
        jsonObject.put(
            "networkType",
            networkType.toString()
        )
        jsonObject.put("certificate", DecodeConfig.deviceLevel)
        // The frequency is added only when a value comes back, and only its second component is
        // stored.
        if (null != networkFrequency) {
            jsonObject.put("networkFrequency", networkFrequency.second.toString())
        }
        jsonObject.put("supplyId", AppChannelConfig.getSupplyId())
        // start cloud game plugin version
        val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
        // An empty plugin version leaves the key out rather than writing a blank value.
        if (pluginVersionName.isNotEmpty()) {
            jsonObject.put("plugin_version_name", pluginVersionName)
        }

        //VIP标识
        if (activity is StartBaseActivity) {
            // Only activities of this type carry user time; when it has no value yet, vip_flag is
            // left out.
            activity._viewModel.userTime.value?.run {
                // Combines both flags, e.g. isVip true with isTvVip false gives "platform", and
                // both true gives "platform+tv_exp".
                val vipFlag = when {
                    isVip && isTvVip -> "platform+tv_exp"
                    isVip -> "platform"
                    isTvVip -> "tv_exp"
                    else -> "not_vip"
                }
                jsonObject.put("vip_flag", vipFlag)
            }
        }
        return jsonObject.toString()
    }

    fun requestFeedbackUrl(
        context: StartBaseActivity,
        feedbackType: String?,
        userRepository: UserSession,
        evvivoMap: HippyMap,
        promise: Promise
    ) {
        // The call returns at once; the promise is resolved only from a listener callback.
        GlobalScope.launch(Dispatchers.IO) {
            // Reads the current snapshot; null means no logged-in user and leads to the tokenless
            // request below.
            val user = userRepository.userLiveData.value

            //客户端上报数据
            val hardwareSign = TvDeviceUtil.getModel(context)
            val osSign = TvDeviceUtil.getSysVersion(context)
            // Only network types 1 and 2 are passed through; every other value is sent as an empty
            // string.
            val netSign = when (NetworkUtils.getNetworkType(context)) {
                1 -> "1"
                2 -> "2"
                else -> ""
            }
            val brand = TvDeviceUtil.getBrand()
            //客户端生成时间戳
            val currentTime = context._viewModel.api.getCurrentTickCount()
            val data = JSONObject(
                mapOf(
                    "userId" to if (user?.userId.isNullOrEmpty()) {
                        TGPAManager.getUniqueId()
                    } else {
                        user?.userId
                    },
                    "version" to AppEnvUtils.currentVersionName,
                    "ip" to "",
                    "hardware" to hardwareSign,
                    "os" to osSign,
                    "net" to netSign,
                    "imei" to "",
                    "deviceId" to "",
                    "brand" to brand,
                    "root" to "",
                    "platform" to "tv",
                    "t" to currentTime.toString()//时间戳
                )
            ).toString()
            Logger2.info("getFeedBackUrl data: $data")
            // A non-empty token selects the authenticated overload; otherwise the same data is
            // sent without a token.
            if (user != null && user.token.isNotEmpty()) {
                context._viewModel.api.requestFeedbackUrl(
                    user.token,  //用户token
                    data,
                    feedbackType,
                    timeoutSeconds,
                    object : CGStartFeedbackUrlListener {
                        override fun onSuccess(feedbackUrl: String) {
                            Logger2.warn("FeedbackHelper feedbackUrl1: $feedbackUrl ")
                            // Both outcomes fill the same map key and resolve the promise, so the
                            // caller receives the map either way.
                            evvivoMap.pushString("feebackUrl", feedbackUrl)
                            promise.resolve(evvivoMap)
                        }

                        override fun onError(module: Int, errCode: Int, subCode: Int) {
                            Logger2.warn("requestFeedbackUrl onError1 $module-$errCode-$subCode")
                            // Posts a failure result with the error codes and the feedback error
                            // message for subscribers before resolving.
                            EventBus.getDefault().post(
                                EventRequestResult(
                                    false, module, errCode, subCode,
                                    R.string.start_cloud_game_user_feedback_error
                                )
                            )
                            // An empty URL marks failure in the resolved map.
                            evvivoMap.pushString("feebackUrl", "")
                            promise.resolve(evvivoMap)
                        }
                    })
            } else {
                // Same payload and timeout as above but without a token; the callbacks mirror the
                // branch above.
                context._viewModel.api.requestFeedbackUrl(
                    data, feedbackType, timeoutSeconds,
                    object : CGStartFeedbackUrlListener {
                        override fun onSuccess(feedbackUrl: String) {
                            Logger2.info("FeedbackHelper feedbackUrl2: $feedbackUrl ")
                            evvivoMap.pushString("feebackUrl", feedbackUrl)
                            promise.resolve(evvivoMap)
                        }

                        override fun onError(module: Int, errCode: Int, subCode: Int) {
                            Logger2.warn("FeedbackHelper requestFeedbackUrl2 onError $module-$errCode-$subCode")
                            EventBus.getDefault().post(
                                EventRequestResult(
                                    false, module, errCode, subCode,
                                    R.string.start_cloud_game_user_feedback_error
                                )
                            )
                            evvivoMap.pushString("feebackUrl", "")
                            promise.resolve(evvivoMap)
                        }
                    })
            }
        }
    }
}
