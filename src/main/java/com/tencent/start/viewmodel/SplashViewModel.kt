/*
 * Keeps a splash visibility flag, ties a derived "record"/"not_empty" boolean to the
 * "record"/"game" string while a lifecycle owner is attached, and fetches a remote operation
 * config in the background. onAttachOwner adds the mediator source and onDetachOwner removes it,
 * so the two calls are expected to alternate. loadRemoteConfig runs on the IO dispatcher and, only
 * when the fetched text parses as an array of configs, caches the raw text and posts it on the
 * default EventBus.
 */
package com.tencent.start.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.databinding.ObservableBoolean

import app.content.model.LayerConfig as OperationConfig
import app.event2.EventOperationUpdate as OperationConfigEvent

import com.google.gson.Gson
import com.tencent.start.common.data.DeviceConfig
import com.tencent.start.common.data.StartConfig
import app.operating.dialogs.setValueAuto
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.StartCGSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import org.jetbrains.anko.attempt

class SplashViewModel(instances: InstanceCollection) : BaseViewModel(instances) {
    val showSplash = ObservableBoolean(true)

    override fun onAttachOwner(owner: LifecycleOwner) {
        super.onAttachOwner(owner)
        try {
            val recordGame = refComponent.getMediatorLiveData<String>("record", "game")
            val recordNotEmpty = refComponent.getMediatorLiveData<Boolean>("record", "not_empty")
            // Each attach builds a new observer, so adding the same source again without a detach
            // in between makes addSource throw; the empty catch swallows that as well as any
            // lookup failure.
            recordNotEmpty.addSource(recordGame, NotEmptyObserver<String>(recordNotEmpty))
        } catch (e: Exception) {
        }
    }

    override fun onDetachOwner(owner: LifecycleOwner) {
        super.onDetachOwner(owner)
        val recordGame = refComponent.getMediatorLiveData<String>("record", "game")
        val recordNotEmpty = refComponent.getMediatorLiveData<Boolean>("record", "not_empty")
        // Unlike attach, this has no try, so a failing lookup here propagates to the caller.
        recordNotEmpty.removeSource(recordGame)
    }

    fun loadRemoteConfig() {
        coroutineScope.launch(Dispatchers.IO) {
            StartCGSettings()
            // The group-experiment check runs first, so a device that is both in the group
            // experiment and a vendor test gets the special path.
            val filterPath = when {
                DeviceConfig.isGroupExp -> "android-tv-operation-config-special"
                DeviceConfig.isVendorTest -> "android-tv-operation-config-vendor"
                else -> "android-tv-operation-config"
            }
            val cloudApi = cloud
            val context = applicationContext
            val user = userRepository.getUser()
            // With no signed-in user, an empty guid is sent.
            val guid = user?.userId ?: ""
            val config = cloudApi.getCfgValue(
                context,
                filterPath,
                guid,
                defaultValue = null,
                supplyId = StartConfig.getSupplyId()
            )
            // 配置解析失败时不缓存也不通知
            attempt {
                config?.let {
                    // The parsed array is discarded; parsing only validates the text, and a throw
                    // here skips both the cache write and the post.
                    Gson().fromJson(it, Array<OperationConfig>::class.java)
                    // The raw JSON string, not the parsed array, is what gets cached and posted; a
                    // null config skips this whole block.
                    storage.putString("operation_config_cache", it)
                    EventBus.getDefault().post(OperationConfigEvent(it))
                }
            }
        }
    }

    /**
     * Emits false for a null or empty string and true otherwise, so "" gives false and "abc" gives
     * true.
     */
    class NotEmptyObserver<T>(private val record: MediatorLiveData<Boolean>) : Observer<String> {
        override fun onChanged(t: String?) {
            record.setValueAuto(!t.isNullOrEmpty())
        }
    }
}
