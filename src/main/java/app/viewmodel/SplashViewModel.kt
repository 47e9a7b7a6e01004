/*
 * Backs the splash screen. From onStart2 to onStop, it derives the "record"/"not_empty" flag from
 * the "record"/"game" text through a NotEmptyObserver. loadRemoteConfig fetches the operation
 * config on the IO dispatcher. A config that parses as an array of LayerConfig is cached and
 * broadcast; one that does not is dropped. getActiveCodeRedirectUrl resolves a redirect URL,
 * swapping in the device_md5 query parameter when a device hash exists, and addRequestId runs that
 * lookup on the IO dispatcher.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.CGStartRedirectUrlListener
import com.tencent.start.ui.R
import app.adapter.res.AppChannelConfig
import app.content.model.LayerConfig
import app.crypto.CommonUtils
import app.event2.EventOperationUpdate
import app.event2.EventRequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(instances: InstanceCollection) : BaseViewModel(instances) {

    override fun onStart2(owner: LifecycleOwner) {
        super.onStart2(owner)

        // Any failure in the lookups or in addSource is swallowed. That includes the exception
        // MediatorLiveData throws when the same source is re-added with a different observer,
        // since each start creates a new NotEmptyObserver.
        try {
            val liveData = refComponent.getMediatorLiveData<String>("record", "game")
            val notEmptyData = refComponent.getMediatorLiveData<Boolean>("record", "not_empty")
            notEmptyData.addSource(liveData, NotEmptyObserver<String>(notEmptyData))
        } catch (e: Exception) {
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val liveData = refComponent.getMediatorLiveData<String>("record", "game")
        // removeSource does nothing for a source that is not attached, so a stop after a failed
        // start is harmless.
        val notEmptyData = refComponent.getMediatorLiveData<Boolean>("record", "not_empty")
        notEmptyData.removeSource(liveData)
    }

    fun loadRemoteConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            StartCGSettings()
            // Vehicle builds read a separate config key.
            val configName = if (AppChannelConfig.isVehicleBuild()) {
                "android-tv-operation-config-vendor"
            } else {
                "android-tv-operation-config"
            }
            // With no logged-in user, an empty user id is sent.
            val string = cloud.getCfgValue(applicationContext, configName, userRepository.getUser()?.userId
                    ?: "", "", null, AppChannelConfig.getSupplyIdForUser())
            if (string != null) {
                runCatching {
                    // Parsing fails on a malformed config, which is then not cached
                    com.google.gson.Gson().fromJson(string, Array<LayerConfig>::class.java)

                    // The cache and the event both hold the raw string, not the parsed array.
                    storage.putString("operation_config_cache", string)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventOperationUpdate(string))
                }
            }
        }
    }

    /** The name the splash screen calls from the main thread; the request itself runs on IO. */
    suspend fun addRequestId(url: String): String = withContext(Dispatchers.IO) { getActiveCodeRedirectUrl(url) }

    /**
     * Returns whatever onSuccess has stored in result when api.getStartRedirectUrl returns; after
     * an error the result stays empty. userData.value must be non-null or the call throws.
     */
    fun getActiveCodeRedirectUrl(url: String): String {
        var result: String = ""
        api.getStartRedirectUrl(url, userData.value!!.token, 120, object : CGStartRedirectUrlListener {
            override fun onSuccess(redirectUrl: String, dateTag: Int) {
                // The redirect URL is rewritten only when the device hash is non-empty; otherwise
                // it is returned unchanged.
                result = if (AppChannelConfig.getDeviceInfoHash(applicationContext).isNotEmpty()) {
                    CommonUtils.replaceQueryParam(redirectUrl, "device_md5", AppChannelConfig.getDeviceInfoHash(applicationContext))
                } else {
                    redirectUrl
                }
            }

            override fun onError(errorCode: Int, infoCode: Int, tips: Int) {
                app.log.Logger2.warn("getActiveCodeRedUrl onError $errorCode-$infoCode-$tips")
                // The failure event reports 0 in place of errorCode, though errorCode is logged.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventRequestResult(false, 0, infoCode, tips, R.string.get_info_error_general_tips))
            }
        })
        return result
    }
}
