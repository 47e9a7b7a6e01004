/*
 * Requests a redirect URL for a QR code on an IO coroutine. It appends client query parameters to
 * the given base URL, sets client_version to the current version name, and calls the SDK api with
 * the user token and refreshInterval. Success puts the redirect URL into urlLiveData, and failure
 * posts an EventRequestResult on the default EventBus. The observable fields are for binding and
 * are not set by this code.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.crypto.AppEnvUtils
import app.crypto.CommonUtils
import app.crypto.ToolUtils
import app.event2.EventRequestResult
import app.operating.dialogs.setValueAuto
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartRedirectUrlListener
import com.tencent.start.ui.R
import app.log.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

class QrCodeViewModel(instances: InstanceCollection) : BaseViewModel(instances) {
    val url = ObservableField<String>()

    val codeStatus = ObservableField<Int>()

    val userToken = ObservableField<String>()

    val loading = ObservableBoolean(false)

    val showTip = ObservableBoolean(false)

    val showError = ObservableBoolean(false)

    val urlLiveData = MutableLiveData<String>()

    val showCode = ObservableBoolean(false)

    /**
     * Passed as the third argument to getStartRedirectUrl.
     */
    val refreshInterval = 120

    fun generateQrCode(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = userData.value
            val token = data?.token
            // Without a token nothing is requested, no event is posted and urlLiveData is
            // unchanged.
            if (token.isNullOrEmpty()) {
                Logger2.info("getGenQrCodeUrl token is null.")
                return@launch
            }
            // The built parameters are appended directly after "client=tv", so the query parses
            // correctly only if they start with '&' or are empty.
            var url =
                "${url}?client=tv${ToolUtils.instance.buildQueryParams(
                    applicationContext, userData.value
                )}"
            url = CommonUtils.instance.replaceQueryParam(url, "client_version", AppEnvUtils.instance.currentVersionName)
            api.getStartRedirectUrl(url, token, refreshInterval, object : CGStartRedirectUrlListener {
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.warn("getGenQrCodeUrl onError $module-$errorCode-$subCode")
                    // The event carries the error and sub codes with a general wording id.
                    // Listeners on the EventBus decide how it is shown.
                    EventBus.getDefault().post(
                        EventRequestResult(
                            false, errorCode = errorCode, subCode = subCode,
                            wordingId = R.string.get_info_error_general_tips
                        )
                    )
                }

                override fun onSuccess(redirectUrl: String, errorCode: Int) {
                    urlLiveData.setValueAuto(redirectUrl)
                }
            })
        }
    }
}
