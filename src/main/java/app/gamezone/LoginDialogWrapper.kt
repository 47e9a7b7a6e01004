/*
 * Builds and manages a login dialog and a child-protection QR dialog for one activity, and passes
 * their dismiss, cancel and key events to listeners that callers register. showLoginDialog picks
 * one of three layouts, binds it to the injected LoginComponent and subscribes the wrapper to
 * EventBus. An EventChildProtectAuth event then closes the login dialog and builds the QR dialog;
 * EventUserAuthed and EventChildProtectFinish close whichever dialog is open and unsubscribe. The
 * two dialog fields also act as state: a non-null loginDialog blocks a second login dialog, and
 * each field is set back to null by its own dismiss callback.
 */
package app.gamezone

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.SecretKeyDialog
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogChildProtectAuthBinding
import com.tencent.start.databinding.DialogFloatLoginBinding
import com.tencent.start.databinding.DialogLaunchLoginBinding
import com.tencent.start.databinding.DialogLoginBinding
import com.tencent.start.ui.StartBaseActivity

import app.adapter.res.AppChannelConfig as ConfigFlags
import app.crypto.AppStore
import app.crypto.QrCodeGenerator
import app.event.DialogClearReason
import app.event2.EventChildProtectAuth
import app.event2.EventChildProtectFinish
import app.event2.EventUserAuthed
import app.log.Logger2
import app.login.LoginType
import app.login2.LoginComponent
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.report.StartReporter
import app.sidemenu.ClickThrottle
import app.sidemenu.CustomToastBuilder
import app.ui.binding.ViewCommand

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * description: 登录窗口管理类
 */
class LoginDialogWrapper : KoinComponent {

    /**
     * Non-null from the moment showLoginDialog builds a dialog until that dialog's dismiss
     * callback runs; this is what the duplicate guard in showLoginDialog checks.
     */
    private var loginDialog: SimpleDialog? = null
    /**
     * Reused across showChildProtectDialog calls while it stays non-null, and set to null by its
     * dismiss callback.
     */
    private var childProtectDialog: CommonDialog? = null
    /**
     * Stored by showLoginDialog and read by onEventChildProtectAuth, which ignores events until a
     * login dialog has been built at least once.
     */
    private var activity: StartBaseActivity? = null
    /**
     * A single caller-supplied key handler; the login dialog's own key listener forwards to it.
     */
    private var keyListener: DialogInterface.OnKeyListener? = null

    private val loginComponent: LoginComponent by inject()

    /**
     * Its ordinal is sent as the "from" value with result code 27092, so FROM_NATIVE is reported
     * as "5".
     */
    private var sourceCode: LoginSource = LoginSource.FROM_SPLASH

    private val statsReporter: StartReporter by inject()

    /**
     * The login dialog and the child-protection dialog both notify this list when they are
     * dismissed.
     */
    private val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()
    /**
     * Notified only when the login dialog is cancelled, and emptied after each cancel.
     */
    private val cancelListeners = mutableListOf<DialogInterface.OnCancelListener>()

    fun addDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }

    fun addCancelListener(listener: DialogInterface.OnCancelListener) {
        cancelListeners.add(listener)
    }

    fun setOnKeyListener(listener: DialogInterface.OnKeyListener) {
        keyListener = listener
    }

    init {
        LoginDialogWrapper::class.java.classLoader
    }

    fun isLoginShowing(): Boolean {
        // The dialog counts as showing only if it exists and reports isShowing; a dialog that has
        // been built but not yet shown returns false.
        return loginDialog != null && loginDialog!!.isShowing
    }

    /**
     * Clears the listeners before dismissing, so the dismiss callbacks that follow find no
     * listeners left to notify.
     */
    fun reset() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dismissListeners.clear()
        cancelListeners.clear()
        keyListener = null
        if (loginDialog != null && loginDialog!!.isShowing) {
            loginDialog!!.dismiss()
        }

        if (childProtectDialog != null && childProtectDialog!!.isShowing) {
            childProtectDialog!!.dismiss()
        }
    }

    /** The three-argument form older screens call: keeps the login component's current login type. */
    fun show(activity: StartBaseActivity, type: DialogType, sourceCode: LoginSource) =
        showLoginDialog(activity, type, sourceCode, loginComponent.loginType)

    /**
     * vipLoginType only takes effect when the channel check in ConfigFlags is false. supportBoth
     * only changes the status text of the floating layout.
     */
    fun showLoginDialog(activity: StartBaseActivity, type: DialogType,
                        sourceCode: LoginSource, vipLoginType: Int,
                        supportBoth: Boolean = true) {
        //避免同时显示多个登录弹窗
        if (loginDialog != null) return

        // The channel flag forces login type 1. Otherwise the caller's value is used, so show(),
        // which passes the component's current type, keeps that type unchanged.
        if (ConfigFlags.isTencentChannel()) {
            loginComponent.loginType = 1
        } else {
            loginComponent.loginType = vipLoginType
        }

        Logger2.log("login " + activity.localClassName)

        this.activity = activity
        this.sourceCode = sourceCode


        var fullscreenBinding: DialogLoginBinding? = null
        var launchProcessBinding: DialogLaunchLoginBinding? = null
        var floatBinding: DialogFloatLoginBinding? = null

        // Login type 1 selects one hint string; every other value selects the other one.
        if (loginComponent.loginType == 1) {
            loginComponent.hintText.set(activity.getString(R.string.login_with_qq))
        } else {
            loginComponent.hintText.set(activity.getString(R.string.login_with_wx_and_qq))
        }
        when (type) {
            DialogType.FULL_SCREEN_DIALOG -> {
                loginDialog = SecretKeyDialog(activity, R.style.CoveredDialogStyle, R.layout.dialog_login)
                loginDialog?.setPriority(DialogClearReason.USER_CLICK)
                loginDialog?.setOnShowListener {
                    loginComponent.getAutoLoginEnabled().set(true)
                    loginComponent.resetLoginState()
                }
                // Auto-login stays off while the dialog is only built. Its show listener turns
                // auto-login on, and the dismiss callback turns it off again, so it is enabled
                // only while the dialog is visible.
                loginComponent.getAutoLoginEnabled().set(false)
                fullscreenBinding = loginDialog?.inflateBinding() as DialogLoginBinding?
                fullscreenBinding?.lifecycleOwner = activity
                fullscreenBinding?.loginComponent = loginComponent
                // The command is ignored when it arrives too soon after the previous click or when
                // vipLabel is null or empty. Otherwise the label text is passed to authByTestCode.
                loginComponent.loginDialogState.set(ViewCommand {
                    if (ClickThrottle.isFastClick(it)) return@ViewCommand
                    if (loginComponent.vipLabel.get().isNullOrEmpty()) return@ViewCommand

                    loginComponent.vipLabel.get()?.let(loginComponent::authByTestCode)
                })
            }
            DialogType.LAUNCH_PROCESSING_DIALOG -> {
                loginDialog = SimpleDialog(activity, R.style.TransparentNoAnimDialogStyle, R.layout.dialog_launch_login)
                loginDialog?.setPriority(DialogClearReason.USER_CLICK)
                loginDialog?.setOnShowListener {
                    loginComponent.getAutoLoginEnabled().set(true)
                    loginComponent.resetLoginState()
                }
                loginComponent.getAutoLoginEnabled().set(false)
                launchProcessBinding = loginDialog?.inflateBinding() as DialogLaunchLoginBinding?
                launchProcessBinding?.lifecycleOwner = activity
                launchProcessBinding?.loginComponent = loginComponent
                // X stays fixed, while Y moves from 5% to 80% of the parent's height. With a
                // duration of 5500 ms, a repeatCount of -1 (infinite) and RESTART, the scan image
                // sweeps down at a constant speed and then jumps back to the top every 5.5 s.
                val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_PARENT, 0.05f,
                        Animation.RELATIVE_TO_PARENT, 0.8f)
                animation.duration = 5500
                animation.repeatCount = -1
                animation.repeatMode = Animation.RESTART
                animation.interpolator = LinearInterpolator()
                launchProcessBinding?.loginScanImg?.startAnimation(animation)
            }
            DialogType.FLOAT_CENTER_DIALOG -> {
                loginDialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_float_login)
                loginDialog?.setPriority(DialogClearReason.USER_CLICK)
                loginDialog?.setOnShowListener {
                    loginComponent.getAutoLoginEnabled().set(true)
                    loginComponent.resetLoginState()
                    // This layout alone sets statusText on show, and supportBoth decides which of
                    // the two strings is used.
                    loginComponent.statusText.set(if (supportBoth) activity.getString(R.string.start_cloud_game_support_both) else activity.getString(R.string.start_cloud_game_need_login_game))
                }
                loginComponent.getAutoLoginEnabled().set(false)
                floatBinding = loginDialog?.inflateBinding() as DialogFloatLoginBinding?
                floatBinding?.lifecycleOwner = activity
                floatBinding?.loginComponent = loginComponent
            }
            else -> {
            }
        }

        // Subscribing here is what lets onEventChildProtectAuth, onUserAuthed and
        // onChildProtectFinish reach this wrapper while the login dialog exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        loginDialog?.setDismissCallback {
            loginComponent.getAutoLoginEnabled().set(false)
            // The wrapper stays subscribed while the child-protection dialog is showing, because
            // that dialog still needs onChildProtectFinish and onUserAuthed.
            if ((childProtectDialog == null || !childProtectDialog!!.isShowing) && EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            loginComponent.recycleQr()
            dismissListeners.forEach {
                // For FROM_NATIVE every listener is notified. For any other source, listeners are
                // notified only when notVipFlag is false. In both cases the list is cleared
                // afterwards.
                if (this@LoginDialogWrapper.sourceCode == LoginSource.FROM_NATIVE) {
                    // 云游戏外登录流程特殊处理
                    it.onDismiss(loginDialog)
                } else if (!loginComponent.notVipFlag.get()) {
                    it.onDismiss(loginDialog)
                }
            }
            dismissListeners.clear()
            loginComponent.loginDialogState.set(null)
            // Clearing the field last lets the listeners above still receive the dialog instance,
            // and it unblocks the next showLoginDialog call.
            loginDialog = null
        }

        loginDialog?.setOnCancelListener { di ->
            statsReporter.reportResult(27040, AppStore.get<Int>("login_dialog_reason") ?: 0)
            if (loginComponent.userRepository.userLiveData.value?.loginType == LoginType.TOURIST) {
                statsReporter.reportResult(27062, AppStore.get<Int>("login_dialog_reason") ?: 0)
            }
            cancelListeners.forEach {
                it.onCancel(di)
            }
            cancelListeners.clear()

            // Here sourceCode is the parameter captured when the dialog was built, not the field.
            // For FROM_OUTER, cancelling also finishes the activity.
            if (sourceCode == LoginSource.FROM_OUTER) {
                activity.finish()
            }
        }

        // The result of the forwarded handler is returned as is. With no handler set, false leaves
        // the key to the dialog's default handling, such as cancel on back.
        loginDialog?.setOnKeyListener OnKeyListener@{ di, code, event ->
            keyListener?.let {
                return@OnKeyListener it.onKey(di, code, event)
            }
            false
        }
    }

    /**
     * onConfirm is invoked from a coroutine on Dispatchers.IO, so implementations must not touch
     * views directly.
     */
    interface ProtectAuthCallback {
        fun onConfirm()
    }

    fun showChildProtectDialog(
            activity: StartBaseActivity,
            url: String,
            textRes: Int,
            callback: ProtectAuthCallback?=null
    ) {
        // The existing instance is reused while it has not been dismissed; its dismiss callback
        // sets the field to null.
        if (childProtectDialog == null) {
            childProtectDialog = CommonDialog(activity, R.style.CoveredDialogStyle, R.layout.dialog_child_protect_auth)
        }

        childProtectDialog?.setPriority(DialogClearReason.ZERO)
        // Dismissing the login dialog triggers its dismiss callback, which runs the login dismiss
        // listeners.
        if (loginDialog != null && loginDialog!!.isShowing) {
            loginDialog!!.dismiss()
        }
        // Unsubscribes until the child dialog is shown; its show listener subscribes again.
        if (!childProtectDialog!!.isShowing && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // When the dialog is already visible, the login dialog has still been dismissed above, but
        // the binding, listeners and report below are not set up again.
        if (childProtectDialog!!.isShowing) {
            Logger2.log("onEventChildProtectAuth isShowing")
            return
        }

        val protectBinding = childProtectDialog?.inflateBinding() as DialogChildProtectAuthBinding?
        protectBinding?.apply {
            val qrCode = this.root.findViewById<ImageView>(R.id.iv_child_protect_qrCode)
            val bitmap = QrCodeGenerator.encodeQrCode(url, 222, 222, 10)
            bitmap?.let {
                qrCode.background = BitmapDrawable(it)
            }
            this.root.findViewById<Button>(R.id.btn_child_protect_restart).setOnClickListener {
                // the check asks the service again, which the SDK refuses on the main thread
                CoroutineScope(Dispatchers.IO).launch {
                    callback?.onConfirm()
                }
            }
        }

        childProtectDialog?.setDismissCallback {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            dismissListeners.forEach {
                it.onDismiss(childProtectDialog)
            }
            childProtectDialog = null
        }

        // Only the release of the back key is handled: it dismisses the dialog, replaces any
        // current toast with textRes at the top, logs out and consumes the event. Every other key
        // returns false.
        childProtectDialog?.setOnKeyListener { dialog, keyCode, event ->
            if (KeyEvent.ACTION_UP == event.action && KeyEvent.KEYCODE_BACK == keyCode) {
                childProtectDialog?.dismiss()
                activity.let { context ->
                    getCurrentToast()?.cancel()
                    val builder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, Toast.LENGTH_SHORT, Gravity.TOP)
                    builder.setTextRes(textRes)
                    val toast = builder.build().show()
                    setCurrentToast(toast)
                }
                loginComponent.logout()
                true
            } else {
                false
            }
        }

        childProtectDialog?.setOnShowListener {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        // Result 0 is reported each time the dialog is set up; onChildProtectFinish and
        // onUserAuthed report 1 for a user-click check.
        statsReporter.reportResult(27092, 0,
                hashMapOf(
                        "from" to sourceCode.ordinal.toString()
                ))
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it, so
     * the dialogs are changed only on that thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventChildProtectAuth(event: EventChildProtectAuth) {
        if (activity == null) {
            return
        }
        Logger2.log("onEventChildProtectAuth")
        showChildProtectDialog(
            activity!!,
            event.url,
            R.string.start_cloud_game_log_in_child_protect,
            object:ProtectAuthCallback{
                override fun onConfirm() {
                    // This runs on the IO coroutine started by the confirm button and repeats the
                    // check as a user click, keeping the app-init flag from the event.
                    loginComponent.checkChildProtect(event.usr!!, LoginComponent.ChildProtectType.USER_CLICK, event.isAppInit)
                }
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onChildProtectFinish(event: EventChildProtectFinish) {
        Logger2.log("onChildProtectFinish")
        // Dismissing the dialog runs its dismiss callback, which also unsubscribes, so the check
        // below only acts if the wrapper is still registered.
        if (childProtectDialog != null && childProtectDialog!!.isShowing) {
            childProtectDialog!!.dismiss()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        if (event.childProtectType == LoginComponent.ChildProtectType.USER_CLICK) {
            statsReporter.reportResult(27092, 1,
                    hashMapOf(
                            "from" to sourceCode.ordinal.toString()
                    ))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onUserAuthed(event: EventUserAuthed) {
        Logger2.log("onUserAuthed")
        // A successful authentication closes both dialogs, whichever one is open.
        if (loginDialog != null && loginDialog!!.isShowing) {
            loginDialog!!.dismiss()
        }
        if (childProtectDialog != null && childProtectDialog!!.isShowing) {
            childProtectDialog!!.dismiss()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (event.childProtectType == LoginComponent.ChildProtectType.USER_CLICK) {
            statsReporter.reportResult(27092, 1,
                    hashMapOf(
                            "from" to sourceCode.ordinal.toString()
                    ))
        }
    }

    enum class DialogType {
        FULL_SCREEN_DIALOG, LAUNCH_PROCESSING_DIALOG, FLOAT_CENTER_DIALOG
    }

    /**
     * The order of the constants must not change, because each constant's ordinal is the reported
     * "from" value.
     */
    enum class LoginSource {
        FROM_SPLASH, FROM_GAME_DETAIL, FROM_WEBVIEW, FROM_USER_CENTER, FROM_PLAY_ACTIVITY,
        FROM_NATIVE, FROM_LAUNCH_PAGE, FROM_OUTER, FROM_FEEDBACK, FROM_SLICE
    }
}
