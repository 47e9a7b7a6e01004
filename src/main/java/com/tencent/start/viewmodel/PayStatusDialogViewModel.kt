/*
 * Requests a renewal-record redirect URL for the current user and publishes the result through a
 * LiveData for the dialog to observe. getRenewRecordUrl builds the request URL on the main
 * dispatcher, adds the client version, and hands it to the API with the user's token. Only the
 * success callback posts the redirect URL; errors are only logged.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableField
import com.tencent.start.common.binding.DelegateCommand
import app.operating.dialogs.setValueAuto
import com.tencent.start.common.utils.StringUtil
import com.tencent.start.common.utils.SystemUtils
import com.tencent.start.common.utils.Tools
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartRedirectUrlListener
import androidx.lifecycle.MutableLiveData
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayStatusDialogViewModel(
    val instances: InstanceCollection
) : BaseViewModel(instances) {
    val redirectUrlLiveData = MutableLiveData<String>()
    val renewCommand = ObservableField<DelegateCommand>()
    val statusText = ObservableField<String>()
    /**
     * Passed unchanged as the timeout argument of getStartRedirectUrl.
     */
    val timeoutSeconds = 120

    fun getRenewRecordUrl() {
        coroutineScope.launch(Dispatchers.Main) {
            // Extra info is built from a possibly null user, because this cast runs before the
            // user check below.
            val url = startTVURL.vipLogUrl + "?client=tv" +
                    Tools.getExtraInfo(applicationContext, userData.value as User?)

            // Sets client_version whether or not the URL already holds that key.
            val urlWithClientVersion =
                StringUtil.addOrReplaceValue(url, "client_version", SystemUtils.getAppVersionName(applicationContext))
            // Like the nullable cast above, a missing user is tolerated; the request is then skipped.
            val user = userData.value as User? ?: return@launch
            api.getStartRedirectUrl(urlWithClientVersion, user.token, timeoutSeconds,
                object : CGStartRedirectUrlListener {
                    override fun onSuccess(redirectUrl: String, httpCode: Int) {
                        // The LiveData keeps the last redirect URL, so an observer that attaches
                        // later still receives it.
                        redirectUrlLiveData.setValueAuto(redirectUrl)
                    }

                    override fun onError(httpCode: Int, errcode: Int, subErrCode: Int) {
                        // The dialog gets no signal on failure, and redirectUrlLiveData keeps its
                        // previous value.
                        Logger2.info("getRenewRecordUrl error: $httpCode-$errcode-$subErrCode")
                    }

                })
        }
    }
}
