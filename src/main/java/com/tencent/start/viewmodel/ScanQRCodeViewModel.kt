/*
 * Requests a QR-code redirect URL for the signed-in user and publishes the outcome.
 * getGenQrCodeUrl runs on the IO dispatcher, takes the token from userData, builds the request URL
 * and passes it to api.getStartRedirectUrl. A success is pushed into redirectUrlLiveData for an
 * observer, and a failure is logged and posted on the default EventBus.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.operating.dialogs.setValueAuto
import com.tencent.start.common.utils.StringUtil
import com.tencent.start.common.utils.SystemUtils
import com.tencent.start.common.utils.Tools
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import app.event2.EventRequestResult as RechargeErrorEvent
import com.tencent.start.sdk.CGStartRedirectUrlListener
import com.tencent.start.ui.R
import androidx.lifecycle.MutableLiveData
import app.log.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class ScanQRCodeViewModel(instances: InstanceCollection) : BaseViewModel(instances) {
    val qrCodeText = ObservableField<String>()
    val qrCodeSize = ObservableField<Int>()
    val errorMessage = ObservableField<String>()

    val isLoading = ObservableBoolean(false)
    val isVisible = ObservableBoolean(false)
    val isEnabled = ObservableBoolean(false)

    val redirectUrlLiveData: MutableLiveData<String> = MutableLiveData()
    val isScanning = ObservableBoolean(false)

    val timeoutSeconds = 120

    fun getGenQrCodeUrl(url: String) {
        coroutineScope.launch(Dispatchers.IO) {
            val token = ((userData.value) as User?)?.token
            // With a null or empty token the request is skipped and only logged, so neither
            // redirectUrlLiveData nor the EventBus hears anything.
            if (token.isNullOrEmpty()) {
                Logger2.info("getGenQrCodeUrl token is null.")
                return@launch
            }
            // The URL becomes url + "?client=tv" followed by Tools.getExtraInfo's text as-is, and
            // addOrReplaceValue then applies the app version name under the key client_version.
            val genQrCodeUrl = StringUtil.addOrReplaceValue(
                "$url?client=tv" + Tools.getExtraInfo(applicationContext, userData.value as User?), "client_version", SystemUtils.getAppVersionName(applicationContext)
            )
            // timeoutSeconds (120) is passed as the timeout argument on every request.
            api.getStartRedirectUrl(genQrCodeUrl, token, timeoutSeconds, object : CGStartRedirectUrlListener {
                override fun onSuccess(redirectUrl: String, resultCode: Int) {
                    redirectUrlLiveData.setValueAuto(redirectUrl)
                }

                override fun onError(type: Int, code: Int, subCode: Int) {
                    Logger2.warn("getGenQrCodeUrl onError $type-$code-$subCode")
                    // Subscribers get the code and subCode with a general wording resource, while
                    // type only reaches the log.
                    EventBus.getDefault().post(
                        RechargeErrorEvent(
                            false,
                            errorCode = code,
                            subCode = subCode,
                            wordingId = R.string.get_info_error_general_tips
                        )
                    )
                }
            })
        }
    }
}
