/*
 * Bound Android service whose AIDL binder lets a client read the user token, gamepad state, supply
 * id and stored ints, report events, and register callbacks. On bind it starts observing the user
 * LiveData from UserSession and the "controller_status" LiveData from GameDataCache, and it
 * forwards every change to the registered callback lists. On unbind it stops both observations,
 * clears both lists and exits the process if the activity stack is empty. The binder's register
 * methods and the observers share the two callback lists owned by the service.
 */
package com.tencent.start.rpc.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.common.ActivityStack
import app.adapter.res.AppChannelConfig
import app.event2.EventGameExit
import app.event2.ExitGameReason
import app.input.UserSession
import app.login2.GameDataCache
import app.report.StartReporter
import app.report.event.StorageApi
import com.tencent.start.component.InputComponent
import com.tencent.start.data.User
import com.tencent.start.rpc.aidlfile.IStartServiceManager
import com.tencent.start.rpc.aidlfile.callback.IStartInputDeviceCallback
import com.tencent.start.rpc.aidlfile.callback.IStartUserInfoCallback
import app.log.Logger2 as Logger
import org.koin.core.KoinComponent
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.runOnUiThread
import kotlin.system.exitProcess

/**
 * The service itself is the Observer<Int> for controller status, so the same instance can be
 * passed to observeForever and later to removeObserver.
 */
class StartRpcService : Service(), Observer<Int>, KoinComponent {

    companion object {
        const val TAG = "StartRpcService"
    }

    /**
     * Filled by registerUserInfoCallback, notified from userObserver and cleared when the user
     * observation is stopped.
     */
    private val userInfoCallbacks: MutableList<IStartUserInfoCallback> = mutableListOf()
    private val inputDeviceCallbacks: MutableList<IStartInputDeviceCallback> = mutableListOf()
    /**
     * Set on the first subscribe and read when removing the observer.
     */
    private var userLiveData: LiveData<User>? = null

    /**
     * A null user is ignored. Because the try wraps the whole loop, one callback that throws is
     * logged and the callbacks after it are skipped for that change.
     */
    private val userObserver = object : Observer<User> {
        override fun onChanged(user: User?) {
            user?.apply {
                Logger.info("$TAG user change, platform: ${platform.ordinal}")
                try {
                    userInfoCallbacks.forEach { callback -> callback.onUserInfo(platform.ordinal, token) }
                } catch (e: Exception) {
                    Logger.e("$TAG user change exception: ${e.message}")
                }
            }
        }
    }

    /**
     * The same binder instance is returned from every onBind.
     */
    private val serviceBinder = StartServiceManagerBinder(this)

    override fun onBind(intent: Intent): IBinder {
        Logger.info("$TAG onBind")
        // Subscribing before the binder is returned means a client that registers callbacks right
        // away can already receive changes.
        observeUser(true)
        observeControllerStatus(true)
        return serviceBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.info("$TAG onUnbind")
        observeUser(false)
        observeControllerStatus(false)
        // No activity left in this process: end it
        if (ActivityStack.activities.size == 0) {
            exitProcess(0)
        }
        return super.onUnbind(intent)
    }

    private fun observeUser(subscribe: Boolean) {
        if (subscribe) {
            // The LiveData is fetched and observed only while userLiveData is still null.
            if (userLiveData == null) {
                userLiveData = getKoin().get<UserSession>().userLiveData
                userLiveData!!.observeForever(userObserver)
            }
        } else {
            // Unsubscribing also drops every registered user callback, so clients have to register
            // again after a new bind.
            userInfoCallbacks.clear()
            userLiveData?.removeObserver(userObserver)
        }
    }

    override fun onChanged(connected: Int?) {
        Logger.info("$TAG initInputDeviceListener connected: $connected")
        try {
            // Status 4 is reported to callbacks as a connected device
            inputDeviceCallbacks.forEach { it.onDeviceStatusChaned(connected == 4) }
        } catch (e: Exception) {
            Logger.e("$TAG initInputDeviceListener exception: ${e.message}")
        }
    }

    private fun observeControllerStatus(subscribe: Boolean) {
        // GameDataCache is resolved on each call, and the same key and default are used in both
        // branches.
        val gameDataCache = getKoin().get<GameDataCache>()
        if (subscribe) {
            gameDataCache.getLiveData<Int>("controller_status", null).observeForever(this)
        } else {
            gameDataCache.getLiveData<Int>("controller_status", null).removeObserver(this)
            inputDeviceCallbacks.clear()
        }
    }

    /**
     * Every method resolves its dependency through the outer service's Koin instance on each call.
     */
    private class StartServiceManagerBinder(private val service: StartRpcService) : IStartServiceManager.Stub() {
        override fun getUserToken(): String {
            // Returns an empty string when there is no current user.
            return service.getKoin().get<UserSession>().userLiveData.value?.token ?: ""
        }

        override fun getGameControllerConnected(): Boolean {
            return service.getKoin().get<InputComponent>().getGamepadConnected().get()
        }

        override fun getSupplyId(): String {
            return AppChannelConfig.getSupplyIdForUser()
        }

        override fun getSpInt(key: String, defValue: Int): Int {
            return service.getKoin().get<StorageApi>().getInt(key, defValue)
        }

        /**
         * A null callback is ignored, and a callback that is already in the list is added again.
         */
        override fun registerUserInfoCallback(callback: IStartUserInfoCallback?) {
            callback?.run { service.userInfoCallbacks.add(this) }
        }

        override fun registerInputDeviceCallback(callback: IStartInputDeviceCallback?) {
            callback?.run { service.inputDeviceCallbacks.add(this) }
        }

        override fun reportData(eventId: Int, eventCode: Int, eventData: String, eventExt: String) {
            service.getKoin().get<StartReporter>().reportWithExtras(eventId, eventCode, eventData, eventExt)
        }

        override fun notifyChildProcessOnStop() {
            // The work is posted to the UI thread because the posted EventBus event may drive UI
            // code. EventGameExit is posted only when ActivityStack.resultCode is 0.
            service.runOnUiThread {
                Logger.info("notifyScene notifyChildProcessOnStop")
                if (ActivityStack.resultCode == 0) {
                    Logger.info("notifyScene notifyChildProcessOnStop frontCount is 0")
                    EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_QUIT_NOT_IN_FOREGROUND))
                }
            }
        }
    }
}
