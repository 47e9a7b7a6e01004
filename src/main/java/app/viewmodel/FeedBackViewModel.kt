/*
 * Builds a JSON description of the device, app version and user, then asks the api for a feedback
 * page URL on the IO dispatcher. A user with a non-empty token goes through the token-taking
 * request, and any other case uses the overload without a token. On success the URL is pushed into
 * feedbackUrlLive. On failure a warning is logged and a failed EventRequestResult with the
 * feedback error wording is posted on the default EventBus. updateLastUrl sets the previous URL
 * that later requests pass along, so it must run before requestFeedbackUrl to take effect.
 */
package app.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.crypto.AppEnvUtils
import app.event2.EventRequestResult
import com.tencent.start.R
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartFeedbackUrlListener
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import app.operating.dialogs.setValueAuto

/**
 * 反馈ViewModel
 * 负责用户反馈页面的数据和行为逻辑
 */
class FeedBackViewModel(val instances: InstanceCollection) :
    BaseViewModel(instances) {

    val loading = ObservableBoolean(false)
    /**
     * Receives the feedback URL from whichever request branch succeeds; nothing is written here on
     * error.
     */
    val feedbackUrlLive = MutableLiveData<String>()
    /**
     * Null until updateLastUrl is called; sent unchanged with both request variants.
     */
    private var lastUrl: String? = null
    /**
     * Passed as the timeout argument to both requestFeedbackUrl overloads.
     */
    val timeoutSeconds = 120
    val errorTag = "errorTag"

    /**
     * 请求反馈URL
     * @param context 上下文
     */
    fun requestFeedbackUrl(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userData.value
            val deviceName: String = TvDeviceUtil.getModel(context)
            val systemVersion = TvDeviceUtil.getSysVersion(context)
            val cgNetType = NetworkUtils.getNetworkType(context)
            // Only network types 1 and 2 are carried over, as the same digits in text; any other
            // value, e.g. 0, becomes an empty string.
            val netType: String = when (cgNetType) {
                1 -> "1"

                2 -> "2"

                else -> ""
            }
            val brand = TvDeviceUtil.getBrand()
            var uid = user?.userId
            // A missing user or an empty userId falls back to the TGPA unique id, so the userId
            // field still carries an id.
            if (uid.isNullOrEmpty()) {
                uid = TGPAManager.getUniqueId()
            }
            val requestTime = api.getCurrentTickCount()
            // ip, imei, deviceId and root are always sent as empty strings; platform is fixed to
            // tv and t holds the tick count as text.
            val hostLog = JSONObject(
                mapOf(
                    "userId" to uid,
                    "version" to AppEnvUtils.instance.currentVersionName,
                    "ip" to "",
                    "hardware" to deviceName,
                    "os" to systemVersion,
                    "net" to netType,
                    "imei" to "",
                    "deviceId" to "",
                    "brand" to brand,
                    "root" to "",
                    "platform" to "tv",
                    "t" to requestTime.toString()
                )
            ).toString()

            // A user whose token is empty is handled exactly like no user at all.
            if (user != null && user.token.isNotEmpty()) {
                api.requestFeedbackUrl(user.token, hostLog, lastUrl, timeoutSeconds, object :
                    CGStartFeedbackUrlListener {
                    override fun onSuccess(feedbackUrl: String) {
                        feedbackUrlLive.setValueAuto(feedbackUrl)
                    }

                    // httpOrGrpc, code and channelCode are passed on as module, errorCode and
                    // subCode of the failure event.
                    override fun onError(httpOrGrpc: Int, code: Int, channelCode: Int) {
                        Logger2.warn("requestFeedbackUrl onError $httpOrGrpc-$code-$channelCode")
                        EventBus.getDefault().post(
                            EventRequestResult(
                                success = false,
                                module = httpOrGrpc,
                                errorCode = code,
                                subCode = channelCode,
                                wordingId = R.string.start_cloud_game_user_feedback_error
                            )
                        )
                    }
                })
            } else {
                api.requestFeedbackUrl(hostLog, lastUrl, timeoutSeconds, object :
                    CGStartFeedbackUrlListener {
                    override fun onSuccess(feedbackUrl: String) {
                        feedbackUrlLive.setValueAuto(feedbackUrl)
                    }

                    override fun onError(httpOrGrpc: Int, code: Int, channelCode: Int) {
                        Logger2.warn("requestFeedbackUrl onError $httpOrGrpc-$code-$channelCode")
                        EventBus.getDefault().post(
                            EventRequestResult(
                                success = false,
                                module = httpOrGrpc,
                                errorCode = code,
                                subCode = channelCode,
                                wordingId = R.string.start_cloud_game_user_feedback_error
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * Passing null clears the value, so the next request sends no previous URL.
     */
    fun updateLastUrl(url: String?) {
        lastUrl = url
    }
}
