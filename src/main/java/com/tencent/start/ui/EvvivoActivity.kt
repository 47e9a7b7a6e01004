/*
 * The activity first records the launch start time, then parseIntent reads the module, page and
 * dead flag. bindContentView binds the loading view model and keeps the start view.
 * afterContentViewBind then reports entry, clears cookies and runs the update check. Update
 * results come back on another path and are posted to the main looper, where they either load the
 * bundle into the start view or switch the view model to its retry state. Lifecycle, back and key
 * events are forwarded to the start view, and finish may end the whole process when the dead flag
 * is set.
 */
package com.tencent.start.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.ui.binding.ViewCommand
import app.adapter.res.AppChannelConfig
import app.common.ActivityStack
import app.sidemenu.CustomToastBuilder
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.operating.dialogs.setValueAuto
import app.evvivo.registry.EvvivoRegistry
import app.evvivo.ui.LoadingListener
import com.cloud.game.hippy.stats.LaunchTimer
import app.evvivo.update.EvvivoUpdateManager
import app.update.callback.UpdateCallback
import app.route.StartRouter
import app.viewmodel.LoadingViewModel
import com.tencent.start.evvivo.R
import com.tencent.start.evvivo.databinding.ActivityEvvivoContainerBinding
import com.tencent.start.evvivo.fragment.EvvivoStartView
import app.log.Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.system.exitProcess

/**
 * Hosts one Evvivo page. parseIntent reads the module and page from the "propsBundle" extra, the
 * update check finds a bundle, and onUpdateComplete either loads it or shows retry.
 */
class EvvivoActivity : StartBaseActivity(), UpdateCallback, LoadingListener {

    /**
     * Data binding observes this view model's observable fields, so setting loadingFlag,
     * contentVisible, errorVisible and retryVisible here is what changes the screen.
     */
    override val _viewModel: LoadingViewModel by viewModel()

    /**
     * Filled by parseIntent from "module"; it becomes null when the key is absent, and a null or
     * empty value stops both afterContentViewBind and onUpdateComplete.
     */
    private var moduleName: String? = ""
    /**
     * Filled by parseIntent from "jsPage"; the page checks below accept it with or without a
     * leading slash.
     */
    private var jsPage: String? = ""

    /**
     * Set from the binding in bindContentView; every forwarded call uses ?., so nothing is
     * forwarded while it is null.
     */
    private var startView: EvvivoStartView? = null
    /**
     * Created lazily on the first load and reused on each retry, so repeated checks share one
     * manager.
     */
    private var evvivoManager: EvvivoUpdateManager? = null
    /**
     * Main-looper handler whose pending posts are removed in onDestroy; the other posts in
     * onUpdateComplete use new Handler instances that this removal does not reach.
     */
    private var mainHandler: Handler? = null

    private var propsBundle: Bundle? = null
    /**
     * Parsed from the "dead_flag" string; it stays 0 when the key is absent, and a value of 1
     * makes finish end the process.
     */
    private var deadAppFlag: Int = 0

    /**
     * 加载bundle
     */
    private fun loadBundle(reload: Boolean, bundlePath: String) {
        // The view model flags are set before the page loads: loading and content are hidden and
        // errorVisible is set.
        _viewModel.loadingFlag.set(false)
        _viewModel.contentVisible.set(false)
        _viewModel.errorVisible.set(true)
        val bundle = Bundle()
        bundle.putString("jsbundle_path", bundlePath)
        // Creates a props bundle when the intent carried none, so the environment info always has
        // a bundle to go into.
        if (propsBundle == null) {
            propsBundle = Bundle()
        }
        EvvivoRegistry.putEnvInfo(propsBundle)
        bundle.putBundle("propsBundle", propsBundle)
        startView?.initAndLoadPage(reload, bundle)
    }

    /**
     * Matches jsPage with or without a leading slash: "feeback_faq" gives "/feeback_faq" and
     * matches, while a null jsPage gives "/null" and never matches.
     */
    private fun isFeedbackFaqPage(): Boolean =
        "/feeback_faq" == jsPage ||
            "/feeback_faq" == "/$jsPage"

    /**
     * Uses the same two-form match for the joystick gift bag page and the copy-game-sell page.
     */
    private fun isJoystickGiftBagPage() = "/joystick_gift_bag" == jsPage ||
        "/joystick_gift_bag" == "/$jsPage" ||
        "/copy_game_sell_200143_200124" == jsPage ||
        "/copy_game_sell_200143_200124" == "/$jsPage"

    private fun isTimeSellPage() = "/time_sell" == jsPage || "/time_sell" == "/$jsPage"

    private fun loadEvvivoModule() {
        // When the feature is disabled there is no update check, and the bundled
        // "index.android.jsbundle" is loaded with reload true.
        if (AppChannelConfig.isFeatureDisabled()) {
            loadBundle(true, "index.android.jsbundle")
            return
        }
        if (evvivoManager == null) {
            evvivoManager = EvvivoUpdateManager()
        }
        // This activity is the callback, so the outcome arrives later in onUpdateComplete rather
        // than here.
        evvivoManager?.checkUpdate(moduleName, this)
        // Default or forced-test environments show the module's current version as
        // "Test-Evvivo(<version>)".
        if (AppChannelConfig.isEnvTypeDefault() || AppChannelConfig.isForceEvvivoTest()) {
            val msg = "Test-Evvivo(${evvivoManager?.getVersion(moduleName)})"
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the "duration" reported in onUpdateComplete counts from
        // the very start of creation.
        LaunchTimer.startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
    }

    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        mainHandler = Handler(Looper.getMainLooper())
        // A missing extra or "source" yields "-1". A non-numeric value such as "abc" throws in
        // toInt, gets logged, and leaves eventCode at -1.
        val codeString = intent?.getBundleExtra("propsBundle")
            ?.getString("source") ?: "-1"
        var eventCode = -1
        val keyValMap = mutableMapOf<String, String>()
        // A null moduleName is reported as an empty string.
        keyValMap["moduleName"] = moduleName ?: ""
        val errorInfo = try {
            eventCode = codeString.toInt()
            null
        } catch (e: Throwable) {
            e
        }
        if (errorInfo != null) {
            Logger2.error(errorInfo, "error eventCode $errorInfo")
        }

        _report.reportEvent(29800, eventCode, keyValMap, 0, "")
        // With no module there is nothing to load. Any current toast is cancelled, the new one is
        // stored through setCurrentToast, and the activity finishes before any view-model setup.
        if (moduleName.isNullOrEmpty()) {
            Logger2.error("EvvivoStart afterContentViewBind mModuleName is null")
            val messageRes = R.string.evvivo_param_exception
            getCurrentToast()?.cancel()
            val toastBuilder = CustomToastBuilder(
                applicationContext, com.tencent.start.R.layout.layout_custom_toast, 1, 48, 0, 33
            )
            toastBuilder.setTextRes(messageRes)
            setCurrentToast(toastBuilder.build().show())
            finish()
            return
        }
        // The retry command shows the loading text again and reruns the whole check-and-load flow.
        _viewModel.loadingItem.set(ViewCommand {
            Logger2.info("EvvivoStart reloadClickCommand")
            _viewModel.showLoading(getString(R.string.evvivo_loading))
            loadEvvivoModule()
        })
        clearCookies()
        loadEvvivoModule()
    }

    override fun bindContentView() {
        // Loading is shown before the layout is bound, so the first rendered state is the loading
        // state.
        _viewModel.showLoading(getString(R.string.evvivo_loading))
        val binding = DataBindingUtil.setContentView<ActivityEvvivoContainerBinding>(
            this, R.layout.activity_evvivo_container
        )
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        startView = binding.fragmentContainer
    }

    override fun parseIntent(fromNewIntent: Boolean) {
        this.intent?.let {
            propsBundle = it.getBundleExtra("propsBundle")
            propsBundle?.run {
                moduleName = getString("module")
                jsPage = getString("jsPage")
                // A dead_flag that is not numeric makes toInt throw here; a missing one gives 0.
                deadAppFlag = getString("dead_flag")?.toInt() ?: 0
            }
        }
    }

    /**
     * 以下为 UpdateCallback 回调
     */

    override fun onUpdateComplete(result: Int, msg: String?, filePath: String?) {
        // Results that arrive while the activity is finishing are logged and dropped.
        if (isFinishing) {
            Logger2.info("EvvivoStart onUpdateComplete($moduleName) activity is finish.")
            return
        }
        if (moduleName.isNullOrEmpty()) {
            Logger2.info("EvvivoStart onUpdateComplete($moduleName) activity is finish.")
            return
        }
        // Reports the result code with the module, its version and the elapsed time;
        // filePathResult is "1" when no file path came back and "0" otherwise.
        _report.reportEvent(
            29801,
            result,
            mutableMapOf<String, String>().apply {
                put("moduleName", moduleName!!)
                put("evvivoVersion", evvivoManager?.getVersion(moduleName!!).toString())
                put("duration", (System.currentTimeMillis() - LaunchTimer.startTime).toString())
                put("filePathResult", if (filePath.isNullOrEmpty()) "1" else "0")
            },
            0,
            msg ?: ""
        )
        Logger2.info("EvvivoStart onUpdateComplete result: $result ,msg: $msg ,filePath: $filePath")
        // Result 19 skips both loading and retry: on the main looper it navigates to "/upgrade"
        // and finishes.
        if (result == 19) {
            Handler(Looper.getMainLooper()).post {
                StartRouter.navigate(this@EvvivoActivity, "/upgrade", null)
                finish()
            }
            return
        }
        when {
            // Without a file path nothing can load, so the retry state is shown. An empty msg is
            // checked first, so even result 15 or 16 with no msg gets the load-exception text.
            // Otherwise 15 uses msg, 16 uses the code, and any other result gives msg with the
            // code, such as "timeout(7)".
            filePath.isNullOrEmpty() -> {
                mainHandler?.post {
                    _viewModel.loadingFlag.set(false)
                    _viewModel.contentVisible.set(false)
                    _viewModel.retryVisible.set(true)
                    val title = when {
                        msg.isNullOrEmpty() -> getString(R.string.evvivo_load_exception, result)
                        result == 15 -> {
                            getString(R.string.evvivo_request_failed, msg)
                        }
                        result == 16 -> {
                            getString(R.string.evvivo_request_exception, result)
                        }
                        else -> "$msg($result)"
                    }
                    _viewModel.loadingTitle.set(title)
                }
            }
            else -> {
                Handler(Looper.getMainLooper()).post {
                    // A successful result loads the downloaded bundle with reload false.
                    loadBundle(false, filePath)
                }
            }
        }
    }

    /**
     * Hiding the loading indicator leaves contentVisible as it was. Showing it sets contentVisible
     * true only when text is given: showLoading(true, null) sets loadingFlag true and
     * contentVisible false.
     */
    override fun showLoading(isShow: Boolean, showContent: String?) {
        if (isFinishing) {
            // 页面结束中不再更新加载状态
            return
        }
        _viewModel.loadingFlag.set(isShow)
        if (isShow) {
            var show = false
            if (!showContent.isNullOrEmpty()) {
                _viewModel.loadingInfo.set(showContent)
                show = true
            }
            _viewModel.contentVisible.set(show)
        }
    }

    /**
     *  以下为 Activity 的控制函数
     */

    override fun onBackPressed() {
        // The Evvivo view gets back presses first; the activity handles them only when the view
        // declines.
        if (startView?.handleBackPressed(this) == true) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The FAQ page uses the base guide requirements. Every other page turns on the custom guide
     * and returns these four fixed flags.
     */
    override fun getGuideRequire(): Array<Boolean> {
        if (isFeedbackFaqPage()) {
            return super.getGuideRequire()
        }

        guideView.guideComponent
            .customGuideVisible
            .set(true)
        return arrayOf(true, true, true, false)
    }

    override fun onKeyEvent(keyCode: Int, isPress: Boolean): Boolean {
        // Releasing Start or Menu opens feedback from any page except the FAQ page; presses go on
        // to the Evvivo view.
        if (!isFeedbackFaqPage() &&
            (keyCode == KeyEvent.KEYCODE_BUTTON_START || keyCode == KeyEvent.KEYCODE_MENU) &&
            !isPress
        ) {
            // sdk 的菜单键回调
            val map = mapOf(
                "activity" to "EvvivoActivity",
                "feedbackSource" to 27265.toString()
            )
            StartRouter.navigate(this, "/feedback", map)
            return true
        }
        // Keys that the Start/Menu rule above does not consume are offered to the start view, and
        // fall back to the base handler only when the view does not handle them.
        if (startView?.handleKeyEvent(this, keyCode, null) == true) {
            return true
        }
        return super.onKeyEvent(keyCode, isPress)
    }

    override fun onResume() {
        super.onResume()
        // Resume is forwarded to the Evvivo view after the base class resumes.
        startView?.resumeEvvivo()
    }

    override fun onStop() {
        super.onStop()
        // Stop is forwarded after the base class stops.
        startView?.stopEvvivo()
    }

    override fun onDestroy() {
        // The Evvivo view is destroyed and pending main-handler posts are removed before
        // super.onDestroy.
        startView?.destroyEvvivo()
        mainHandler?.removeCallbacksAndMessages(null)
        _viewModel.loadingFlag.set(false)
        evvivoManager?.clearListener()
        super.onDestroy()
    }

    override fun finish() {
        // On a global maintain page, every other activity on the ActivityStack is finished, then
        // this one. The stack is cleared and the process exits with 0. Because exitProcess never
        // returns, the second super.finish runs only on the normal path.
        if (isGlobalMaintainPage()) {
            Logger2.info("god let me down")
            val list = ActivityStack.activities
            list.forEach {
                if (it != this) {
                    it.finish()
                }
            }
            super.finish()
            ActivityStack.activities.clear()
            exitProcess(0)
        }
        super.finish()
    }

    /**
     * True only when dead_flag was parsed as 1.
     */
    override fun isGlobalMaintainPage() = deadAppFlag == NEED_DEAD_APP

    override fun handleProductPayStatus(paySession: String?) {
        Logger2.info("evvivo handleJoystickGiftBagBuyStatus paySession = $paySession")
        // An empty or null session is ignored entirely, including the reset at the end.
        if (paySession.isNullOrEmpty()) {
            return
        }
        // Only the gift bag, copy-game-sell and time-sell pages receive the purchase event under
        // the "hadBuy" key. userTimeData is reset to "" for any non-empty session, whatever the
        // page.
        if (isJoystickGiftBagPage() || isTimeSellPage()) {
            Logger2.info("EvvivoStart sendEvent $EVENT_JOYSTICK_GIF_BAG_BUY_STATUS: $paySession")
            startView?.sendEvent(EVENT_JOYSTICK_GIF_BAG_BUY_STATUS, KEY_JOYSTICK_GIF_BAG_BUY_STATUS, paySession)
        } else {
            Logger2.info("EvvivoStart is not joystick gift bag page: $jsPage")
        }
        _viewModel.commandManager.userTimeData.setValueAuto("")
    }

    private fun clearCookies() {
        try {
            // The sync manager is created before the cookies are removed. Any exception is only
            // printed, so the load that follows still runs.
            CookieSyncManager.createInstance(this)
            CookieManager.getInstance().removeAllCookie()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Compared with deadAppFlag to decide whether finish ends the process.
         */
        const val NEED_DEAD_APP = 1

        /**
         * Event name and payload key used when forwarding a purchase session to the start view.
         */
        const val EVENT_JOYSTICK_GIF_BAG_BUY_STATUS = "joystickGiftBagHadBuy"
        const val KEY_JOYSTICK_GIF_BAG_BUY_STATUS = "hadBuy"
    }
}
