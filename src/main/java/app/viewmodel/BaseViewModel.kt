/*
 * Supplies shared dependencies to screen view models, copied by the secondary constructor from an
 * InstanceCollection into lateinit fields that subclasses and the getters below read. Lifecycle
 * hooks and alias properties give screens alternative names for the same fields. Status queries
 * read the latest user time value without waiting for updates. checkQueueBeforeAction asks the
 * cloud bridge whether a game needs queueing and reports the answer through a callback on the main
 * thread.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.start.R
import com.tencent.start.component.InputComponent
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.listener.CGHttpRequestListener
import app.event2.EventRequestResult
import app.config.CfgClient
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.report.StartReporter
import app.adapter.res.UrlConfig
import app.login2.InitComponent
import app.login2.LoginComponent
import app.login2.GameDataCache
import app.input.GameRepository
import app.input.MyGameStore
import app.input.UserSession
import app.input.UserProfile
import app.input.VipStatus
import app.input.VipStatusStore
import app.game.info.GameInfo
import app.popup.StartEventHandler
import app.popup.PopupWindowManager
import app.popup.CouponVisibility
import app.threading.ThreadHelper
import app.log.Logger2
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class BaseViewModel : ViewModel {
    constructor() : super()
    /**
     * userData, userInfo and userTime are read from userRepository and userTimeRepo, so those two
     * must be assigned before them. With the no-arg constructor every field stays unset, and
     * reading one throws UninitializedPropertyAccessException.
     */
    constructor(instances: InstanceCollection) : this() {
        this.applicationContext = instances.applicationContext
        this.api = instances.api
        this.userRepository = instances.userRepository
        this.userTimeRepo = instances.userTimeRepo
        this.storage = instances.storage
        this.report = instances.report
        this.gameRepository = instances.gameRepository
        this.userData = this.userRepository.userLiveData
        this.userInfo = this.userRepository.userInfoLiveData
        this.userTime = this.userTimeRepo.vipStatus
        this.gameHistoryRepo = instances.gameHistoryRepo
        this.cloud = instances.cloudAPI
        this.startTvUrl = instances.startUrl
        this.inputComponent = instances.inputComponent
        this.initComponent = instances.initComponent
        this.loginComponent = instances.loginComponent
        this.refComponent = instances.refComponent
        this.commandManager = instances.commandManager
        this.popupWindowManager = instances.popupWindowManager
        this.feature = instances.featureManager
    }

    lateinit var applicationContext: Context

    lateinit var api: CloudGameBridge

    lateinit var userData: LiveData<User>

    lateinit var userInfo: LiveData<UserProfile>

    lateinit var userTime: LiveData<VipStatus>

    lateinit var userRepository: UserSession

    lateinit var userTimeRepo: VipStatusStore

    lateinit var cloud: CfgClient

    lateinit var gameRepository: GameRepository

    lateinit var gameHistoryRepo: MyGameStore

    lateinit var startTvUrl: UrlConfig

    lateinit var storage: StorageApi

    lateinit var report: StartReporter

    /**输入组件*/
    lateinit var inputComponent: InputComponent

    /**初始化组件*/
    lateinit var initComponent: InitComponent

    /**登录组件*/
    lateinit var loginComponent: LoginComponent

    lateinit var refComponent: GameDataCache

    lateinit var commandManager: StartEventHandler

    /**弹窗管理*/
    lateinit var popupWindowManager: PopupWindowManager

    lateinit var feature: CouponVisibility

    /**
     * Empty hooks that subclasses override; they are reached through attachObservers and
     * detachObservers.
     */
    internal open fun onStart2(owner: LifecycleOwner) {
    }

    internal open fun onStop(owner: LifecycleOwner) {
    }

    /** The names the screens call for onStart2/onStop, and for storage, startTvUrl and popupWindowManager. */
    fun attachObservers(owner: LifecycleOwner) = onStart2(owner)

    fun detachObservers(owner: LifecycleOwner) = onStop(owner)

    /**
     * These getters read the backing lateinit field on every access, so they throw if the field
     * was never assigned.
     */
    val preferences: StorageApi get() = storage

    val protocolConfig: UrlConfig get() = startTvUrl

    val commerceManager: PopupWindowManager get() = popupWindowManager

    /**
     * Reads the current value of the login component's notVipFlag through get() on each call, so
     * the result can change between calls.
     */
    fun isLoginEnabled(): Boolean {
        return loginComponent.notVipFlag.get()
    }

    fun isAutoLoginEnabled(): Boolean {
        return loginComponent.getAutoLoginEnabled().get()
    }

    /**
     * This and the next three checks read the flag from the latest userTime value. They return
     * false while no status has been published yet.
     */
    fun isFreeTimeAvailable(): Boolean {
        return this.userTime.value?.isTvVip ?: false
    }

    fun isTimeExpiring(): Boolean {
        return this.userTime.value?.isVip ?: false
    }

    fun isTimeNearEnd(): Boolean {
        return this.userTime.value?.isSvip ?: false
    }

    fun isTimeExhausted(): Boolean {
        return this.userTime.value?.isAnyVip ?: false
    }

    /**检测是否排队等待*/
    fun checkQueueBeforeAction(info: GameInfo, forwardAction: (needQueue: Boolean) -> Unit) {
        // If there is no user or no token, an empty string is sent as the access token.
        viewModelScope.launch(Dispatchers.Main) {
            val accessToken = userData.value?.token ?: ""
            api.checkGameNeedQueue(info.gameId, accessToken, object :
                CGHttpRequestListener {
                // On error the callback still receives true, and an EventRequestResult with the
                // route_fail wording and both error codes is posted on EventBus.
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.info("checkQueueBeforeAction error, $module-$errorCode-$subCode")
                    ThreadHelper.getMainHandler().post {
                        forwardAction.invoke(true)
                    }
                    val errorMsgId = R.string.route_fail
                    EventBus.getDefault()
                        .post(EventRequestResult(false, errorCode = errorCode, subCode = subCode, wordingId = errorMsgId))
                }

                override fun onSuccess(response: String) {
                    var needQueue = false
                    // A parse failure, a missing "data" key or a non-boolean value is swallowed
                    // here, leaving needQueue false. For example, a response of {"data":1} ends
                    // with forwardAction(true).
                    runCatching {
                        val dataPrimitive = Json.parseToJsonElement(response).jsonObject["data"]?.jsonPrimitive
                        dataPrimitive?.let { primitive ->
                            needQueue = primitive.boolean
                        }
                    }
                    // The callback's argument is the inverse of the parsed value: {"data":true}
                    // gives forwardAction(false) and {"data":false} gives forwardAction(true).
                    // Posting through the main handler runs forwardAction on the main thread
                    // whichever thread delivers onSuccess.
                    ThreadHelper.getMainHandler().post {
                        if (needQueue) {
                            forwardAction.invoke(false)
                        } else {
                            forwardAction.invoke(true)
                        }
                    }
                }

            })
        }
    }
}
