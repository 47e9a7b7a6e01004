/*
 * Base class for the app's view models: the InstanceCollection constructor copies shared services
 * and repositories into lateinit fields, and a few getters derive login and membership flags from
 * them. It also keeps a tag map that lazily holds one coroutine scope per view model. onCleared
 * closes every tag, which cancels that scope and its running jobs. A scope fetched after clearing
 * is closed right away, so work launched on it does not go on running.
 */
package com.tencent.start.viewmodel

import androidx.lifecycle.LiveData
import android.content.Context
import androidx.annotation.MainThread
import app.login2.InitComponent
import app.login2.LoginComponent
import app.login2.GameDataCache as RefComponent
import app.report.config.CloudGameBridge as PayClient
import app.config.CfgClient as CloudAPI
import app.report.StartReporter as EventReporter
import app.report.event.StorageApi as Storage
import app.popup.StartEventHandler as CommandManager
import app.popup.PopupWindowManager
import app.input.MyGameStore as GameHistoryRepo
import app.input.GameRepository
import app.input.UserProfile as UserInfo
import app.input.UserSession as UserRepository
import app.input.VipStatusStore as UserTimeRepo
import app.input.VipStatus as VipInfo
import app.adapter.res.UrlConfig as StartTVURL
import com.tencent.start.component.InputComponent
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel {

    lateinit var applicationContext: Context
    lateinit var api: PayClient
    lateinit var userRepository: UserRepository
    lateinit var userTimeRepo: UserTimeRepo
    lateinit var storage: Storage
    lateinit var report: EventReporter
    lateinit var gameRepository: GameRepository

    lateinit var userData: LiveData<User>
    lateinit var userInfo: LiveData<UserInfo>
    lateinit var userTime: LiveData<VipInfo>
    lateinit var gameHistoryRepo: GameHistoryRepo
    lateinit var cloud: CloudAPI
    lateinit var startTVURL: StartTVURL
    lateinit var inputComponent: InputComponent
    lateinit var initComponent: InitComponent
    lateinit var loginComponent: LoginComponent
    lateinit var refComponent: RefComponent
    lateinit var commandManager: CommandManager
    lateinit var popupWindowManager: PopupWindowManager

    /** The name the screens use for storage. */
    val preferences: Storage get() = storage

    val isLoggedIn: Boolean
        get() {
            return loginComponent.notVipFlag.get()
        }

    val isAutoLoginEnabled: Boolean
        get() {
            return loginComponent.getAutoLoginEnabled().get()
        }

    /**
     * Each of these four getters reads userTime's current value and yields false while vipStatus
     * has not yet emitted one.
     */
    val isVipUser
        get() = userTime.value?.isVip ?: false

    val isTrialUser
        get() = userTime.value?.isTvVip ?: false

    val isExpired
        get() = userTime.value?.isSvip ?: false

    val isNewUser
        get() = userTime.value?.isAnyVip ?: false

    /**
     * Leaves every lateinit field unassigned, so reading one on an instance built this way throws
     * UninitializedPropertyAccessException.
     */
    constructor()

    constructor(instances: InstanceCollection) : this() {
        applicationContext = instances.applicationContext
        api = instances.api
        userRepository = instances.userRepository
        userTimeRepo = instances.userTimeRepo
        storage = instances.storage
        report = instances.report
        gameRepository = instances.gameRepository

        userData = userRepository.userLiveData
        userInfo = userRepository.userInfoLiveData
        userTime = userTimeRepo.vipStatus
        gameHistoryRepo = instances.gameHistoryRepo
        cloud = instances.cloudAPI
        startTVURL = instances.startUrl
        inputComponent = instances.inputComponent
        initComponent = instances.initComponent
        loginComponent = instances.loginComponent
        refComponent = instances.refComponent
        commandManager = instances.commandManager
        popupWindowManager = instances.popupWindowManager
    }

    // CoroutineScope is tied to a ViewModel.
    // When the ViewModel is cleared, the scope will be cancelled.
    val coroutineScope: CoroutineScope
        get() {
            // This is the fast path, with no put. If two callers race past it, getOrPutTag keeps
            // the first scope stored and both callers get that one.
            val scope = getTag(JOB_KEY) as CoroutineScope?
            if (scope != null) {
                return scope
            }
            // SupervisorJob keeps one failed child from cancelling its siblings, and
            // Main.immediate runs launched code at once when the caller is already on the main
            // thread.
            return getOrPutTag(JOB_KEY,
                CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) as CoroutineScope
        }

    internal class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) :
        Closeable, CoroutineScope {

        /**
         * Cancelling the context's job cancels every coroutine started in this scope; closeTags
         * reaches this method through closeQuietly.
         */
        override fun close() {
            coroutineContext.cancel()
        }
    }

    /*#---------- start---- dark magic for coroutine */
    @Volatile
    private var cleared = false
    /**
     * Every access here synchronizes on the map itself. cleared is volatile, so getOrPutTag sees
     * it once closeTags sets it on another thread.
     */
    private val tags = HashMap<String, Any>()

    /**
     * Closes every stored tag before the ViewModel is cleared.
     */
    override fun onCleared() {
        // Runs before super.onCleared, so the scopes are cancelled as the ViewModel is torn down.
        closeTags() // dark magic for coroutine
        super.onCleared()
    }


    /**
     * Called with the owner this ViewModel gets attached to; does nothing by default.
     */

    open fun onAttachOwner(owner: LifecycleOwner) {}

    /**
     * Called with the owner this ViewModel gets detached from; does nothing by default.
     */

    open fun onDetachOwner(owner: LifecycleOwner) {}

    // only called in main thread


    @MainThread
    fun closeTags() {
        // Set before the loop, so a getOrPutTag that stores a value after this point still sees
        // cleared and closes that value itself.
        cleared = true
        synchronized(tags) {
            for (value in tags.values) {
                closeQuietly(value)
            }
        }
    }

    // Stores newValue under key unless a value is already there; returns the stored value.
    @Suppress("TYPE_INTERSECTION_AS_REIFIED_WARNING")
    open fun getOrPutTag(key: String, newValue: Any): Any {
        var value: Any?
        synchronized(tags) {
            value = tags[key]
            // A duplicate key never overwrites: the first value stored under a key wins, and later
            // newValue arguments are dropped.
            if (value == null) tags[key] = newValue
        }
        val result = if (value != null) value else newValue!!

        // After clearing, the value is closed before it is returned; for JOB_KEY this gives a
        // cancelled scope whose launched coroutines are cancelled at once.
        if (cleared) closeQuietly(result)

        return result
    }

    private fun getTag(key: String): Any? {
        synchronized(tags) { return tags[key] }
    }

    // Closes the value if it is Closeable.
    private fun closeQuietly(closeable: Any?) {
        // Values that are not Closeable are left as they are. An IOException from close is
        // rethrown wrapped in a RuntimeException, so it escapes closeTags and onCleared.
        if (closeable is Closeable) {
            try {
                closeable.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    companion object {
        const val JOB_KEY = "android.arch.lifecycle.ViewModelCoroutineScope.JOB_KEY"
    }
    /*#------------- end------- dark magic for coroutine */
}
