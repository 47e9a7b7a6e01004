/*
 * Requests a feedback page URL for the current user. getFeedBackUrl gathers device and user
 * details on the IO dispatcher, packs them into a JSON string and calls the api, passing the token
 * only when the user has one. Success pushes the URL into feedbackUrlLiveData; failure is logged
 * and posted on the default EventBus. Each request also carries maxLength and whatever value
 * updateFeedbackUrl last stored.
 */
package com.tencent.start.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.event2.EventRequestResult as RechargeErrorEvent
import com.tencent.start.R
import app.operating.dialogs.setValueAuto
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.SystemUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartFeedbackUrlListener
import com.tencent.tgpa.lite.TGPAManager
import androidx.lifecycle.MutableLiveData
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class FeedBackViewModel(val instances: InstanceCollection) : BaseViewModel(instances) {

    val loading: ObservableBoolean = ObservableBoolean(false)
    val feedbackUrlLiveData: MutableLiveData<String> = MutableLiveData()
    private var feedbackUrl: String? = null
    val maxLength = 120

    fun getFeedBackUrl(context: Context) {
        // Runs in BaseViewModel's coroutineScope, so the collection step is cancelled along with
        // the ViewModel; the IO dispatcher keeps the device queries off the main thread.
        coroutineScope.launch(Dispatchers.IO) {
            // 查询用户信息
            val user = userData.value
            val model: String? = TvDeviceUtil.getModel(context)
            val sysVersion = TvDeviceUtil.getSysVersion(context)
            var net = ""
            // Network types 1 and 2 map to "1" and "2"; any other result leaves net empty.
            when (NetworkUtils.getNetworkType(context)) {
                1 -> net = "1"
                2 -> net = "2"
            }
            val brand = TvDeviceUtil.getBrand()
            // A null user and an empty userId both fall back to the TGPA unique id.
            val reportUserId: String? = if (user?.userId.isNullOrEmpty()) {
                TGPAManager.getUniqueId()
            } else user?.userId
            val tGpaTime = api.getCurrentTickCount()
            // ip, imei, deviceId and root are sent as empty strings, and t carries the api tick
            // count as text.
            val extraMessage = JSONObject(
                mapOf(
                    "userId" to reportUserId, "version" to SystemUtils.getAppVersionName(context),
                    "ip" to "",
                    "hardware" to model, "os" to sysVersion, "net" to net,
                    "imei" to "", "deviceId" to "",
                    "brand" to brand, "root" to "",
                    "platform" to "tv", "t" to tGpaTime.toString()
                )
            ).toString()
            // A user with a non-empty token goes through the token overload; a missing user or an
            // empty token falls through to the tokenless call below.
            if (user != null && user.token.length > 0) {
                api.requestFeedbackUrl(
                    user.token,
                    extraMessage,
                    feedbackUrl, maxLength, object : CGStartFeedbackUrlListener {
                        override fun onError(retCode: Int, errorCode: Int, subErrorCode: Int) {
                            Logger2.warn("requestFeedbackUrl onError $retCode-$errorCode-$subErrorCode")
                            // The failure is posted with success set to false, the three codes and
                            // the feedback error string resource, for any subscriber to that
                            // event.
                            EventBus.getDefault().post(
                                RechargeErrorEvent(
                                    false,
                                    retCode,
                                    errorCode,
                                    subErrorCode,
                                    R.string.start_cloud_game_user_feedback_error
                                )
                            )
                        }

                        override fun onSuccess(url: String) {
                            feedbackUrlLiveData.setValueAuto(url)
                        }
                    })
            } else {
                // Its listener behaves the same as in the token branch; only the token argument is
                // left out.
                api.requestFeedbackUrl(
                    extraMessage,
                    feedbackUrl, maxLength, object : CGStartFeedbackUrlListener {
                        override fun onError(retCode: Int, errorCode: Int, subErrorCode: Int) {
                            Logger2.warn("requestFeedbackUrl onError $retCode-$errorCode-$subErrorCode")
                            EventBus.getDefault().post(
                                RechargeErrorEvent(
                                    false,
                                    retCode,
                                    errorCode,
                                    subErrorCode,
                                    R.string.start_cloud_game_user_feedback_error
                                )
                            )
                        }

                        override fun onSuccess(url: String) {
                            feedbackUrlLiveData.setValueAuto(url)
                        }
                    })
            }
        }
    }

    fun updateFeedbackUrl(url: String?) {
        // The value is only stored here and takes effect on the next getFeedBackUrl call.
        feedbackUrl = url
    }

    val errorTag = "errorTag"
}
