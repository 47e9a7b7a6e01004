/*
 * Fetches a redirect URL for the renewal record page and hands it to views through
 * redirectUrlLiveData. getRenewRecordUrl builds the request URL from startTvUrl and user query
 * parameters on the IO dispatcher, then asks the api for a redirect.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.crypto.AppEnvUtils
import app.crypto.CommonUtils
import app.crypto.ToolUtils
import app.operating.dialogs.setValueAuto
import app.ui.binding.ViewCommand
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartRedirectUrlListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayStatusDialogViewModel(val instances: InstanceCollection) : BaseViewModel(instances) {

    /**
     * Equals 120 and is passed to getStartRedirectUrl as its third argument.
     */
    val pollIntervalSeconds = 2*60

    val selectedProduct = ObservableField<ViewCommand>();

    val statusText = ObservableField<String>()

    val redirectUrlLiveData = MutableLiveData<String>()

    fun getRenewRecordUrl() {
        // the SDK's requests refuse the main thread
        viewModelScope.launch(Dispatchers.IO) {
            val startRenewRecordUrl = startTvUrl.vipLogUrl + "?client=tv" + ToolUtils.instance.buildQueryParams(applicationContext, userData.value)
            // Overwrites client_version in the query with the current app version name.
            val requestUrl = CommonUtils.instance.replaceQueryParam(startRenewRecordUrl, "client_version", AppEnvUtils.instance.currentVersionName);

            // Without a user set no request is sent.
            val user = userData.value ?: return@launch
            api.getStartRedirectUrl(requestUrl, user.token, pollIntervalSeconds, object : CGStartRedirectUrlListener {
                // Errors are only logged, so redirectUrlLiveData keeps its last value.
                override fun onError(i: Int, i2: Int, i3: Int) {
                    app.log.Logger2.info("getRenewRecordUrl error: $i-$i2-$i3")
                }

                override fun onSuccess(url: String, i2: Int) {
                    // Observers of redirectUrlLiveData receive the url through setValueAuto.
                    redirectUrlLiveData.setValueAuto(url)
                }
            })
        }
    }

}
