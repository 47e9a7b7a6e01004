/*
 * Runs the launch screen: it binds the main layout, may show a privacy-agreement dialog, and waits
 * for the base class to report launch readiness. It then turns the incoming intent into a
 * navigation through processLaunchEvent, or builds the operation content stack when no known
 * target matches. The intent is parsed into intentGameId, intentTarget, gameZoneId and partner
 * fields, either from deep-link query parameters or from quick-launch extras. Targets that need a
 * session share one pattern: when _viewModel.isLoginEnabled() is true the to* helper returns
 * false, a full-screen login dialog is shown, and the same helper is retried on dismiss. Event-bus
 * subscribers refresh the content stack, and key handling adds a ten-press R1 sequence that opens
 * the device info page.
 */
package com.tencent.start.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceConfig
import com.app.core.scene.SceneNotifier
import app.operating.dialogs.currentToast
import app.operating.dialogs.setValueAuto
import app.sidemenu.CustomToastBuilder
import app.crypto.AppStore
import app.crypto.CommonUtils
import app.crypto.KeySequenceMatcher
import app.crypto.RawResourceReader
import app.crypto.ServiceAdvertiser
import app.debug.DebugSettings
import app.event.DialogClearReason
import app.event2.EventBackToBottomPage
import app.event2.EventMaintainStatus
import app.event2.EventOperationUpdate
import app.event2.EventSDKGamePopupWindow
import app.belbetec.BelbeTecManager
import app.popup.GameLaunchManager
import app.popup.GamePopupManager
import app.login2.RecoverGameController
import app.gamezone.LoginDialogWrapper
import app.gamezone.LoginDialogWrapper.LoginSource
import app.zone.ZoneStore
import app.content.model.ContentLayers
import app.feedback.BlurBackground
import app.feedback.GameMaintainManager
import app.feedback.JumpRouter
import app.quality.BrandQualityDialog
import app.route.RouteConstants
import app.route.StartRouter
import app.threading.ThreadHelper
import app.viewmodel.SplashViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.start.BuildConfig
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.entry.CoreApplication
import com.tencent.start.richui.stack.StackLayers
import com.tencent.start.ui.databinding.DialogPrivateAgreementBinding
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.attempt
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * Entrance activity
 */
class SplashActivity : StartBaseActivity(), View.OnClickListener {
    override val _viewModel by viewModel<SplashViewModel>()
    /**
     * Created once by showTestInfo for the default environment type; onResume refreshes its text
     * with the device info on each resume.
     */
    private var testInfoTV: TextView? = null
    private var savedInstanceState: Bundle? = null
    /**
     * Set by showPrivateAgreement and cleared in that dialog's own dismiss callback, so a later
     * dismiss() through this field does nothing once it has closed.
     */
    private var privateAgreementDialog: SimpleDialog? = null
    private var simpleDialog: SimpleDialog? = null
    /**
     * Created lazily on the first exit confirmation and kept so onDestroy can dismiss any dialog
     * it still shows.
     */
    private var belbeTecManager: BelbeTecManager? = null
    /**
     * Started in afterContentViewBind on the view model's scope and cancelled in onDestroy.
     */
    private var maintenanceManager: GameMaintainManager? = null

    /**
     * A null layersSource marks that the layers have not been parsed yet, which setupContentStack
     * uses to choose between building and hiding.
     */
    private val stackLayers: StackLayers = ContentLayers(this)
    /**
     * Makes the first maintenance event render the content list even when updateMaintainInfo
     * reports no change; it is cleared after the first render.
     */
    private var isFirst = true
    /**
     * Its target sequence is set in bindContentView, and onKeyEvent resets it on any key outside
     * that sequence.
     */
    private val sequenceMatcher = KeySequenceMatcher()

    /**
     * Inflated from the lazy_error ViewStub only on phone devices in onLaunchReady; while it is
     * null, the DPAD_DOWN feedback shortcut in onKeyEvent is inert.
     */
    private var errTV: View? = null
    private var innerInfoTV: TextView? = null

    /**
     * Each overlay is added only while its field is null, so repeated calls do not stack duplicate
     * views; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    private fun showTestInfo() {
        if (AppChannelConfig.isEnvTypeDefault() && testInfoTV == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_home_test_info, null)
            testInfoTV = view.findViewById(R.id.test_info_tv)
            (getRootView() as ViewGroup).addView(view, FrameLayout.LayoutParams(-1, -2))
        }

        if (AppChannelConfig.isTencentChannel() && innerInfoTV == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_inner_info, null)
            innerInfoTV = view.findViewById(R.id.test_info_tv)
            (getRootView() as ViewGroup).addView(view, FrameLayout.LayoutParams(-1, -2))
        }

        if (AppChannelConfig.isVehicleBuild()) {
            // Registration runs on a new thread, keeping it off the main thread; onDestroy
            // unregisters the same service type the same way.
            thread {
                ServiceAdvertiser.register("_startplayer._tcp.local.", 13140, this)
            }
        }
    }

    /**
     * Returns false without side effects when login is enabled, so the caller can show the login
     * dialog. Otherwise it returns true at once, before the coroutine has navigated.
     */
    private fun toInnerH5(url: String, params: String?): Boolean {
        if (_viewModel.isLoginEnabled()) {
            return false
        }
        _viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Params are appended after a question mark, so url "p" with params "a=1" becomes
            // "p?a=1" before the request id is added; null or empty params leave the url as is.
            val h5UrlWithReqId = if (params.isNullOrEmpty()) {
                _viewModel.addRequestId(url)
            } else {
                _viewModel.addRequestId("$url?$params")
            }
            // An empty result from addRequestId skips navigation, and the activity then stays
            // open.
            if (h5UrlWithReqId.isNotEmpty()) {
                StartRouter.navigate(this@SplashActivity, "/h5", mapOf("url" to h5UrlWithReqId))
                // Finishing depends on normalLaunch(): when it is false the splash closes once the
                // target page is opened.
                if (!normalLaunch()) {
                    finish()
                }
            }
        }
        return true
    }

    private fun showExitConfirm() {
        // Created on first use and reused afterwards; the activity finishes only from the dialog's
        // callback, not here.
        if (belbeTecManager == null) {
            belbeTecManager = BelbeTecManager()
        }
        belbeTecManager?.showAppBelbeTec(this) {
            finish()
        }
    }

    /**
     * The first call parses the operation layers and adds each layer's view to content_stack,
     * hiding the background licence text. Later calls only hide the content_list layer. The
     * quality dialog is offered on every call.
     */
    private fun setupContentStack() {
        if (stackLayers.layersSource == null) {
            findViewById<TextView>(R.id.licence_in_bg).visibility = View.GONE
            stackLayers.parseLayers(loadOperationConfig(), this).forEach {
                findViewById<FrameLayout>(R.id.content_stack).addView(it.getView(), it.param)
            }
        } else {
            stackLayers.findLayer("content_list")?.onHide()
        }
        BrandQualityDialog.showQualityDialog(this, _viewModel.storage)
    }

    private fun loadOperationConfig(): String {
        // The remote load is triggered first, then the cache is read. The sentinel "cache_empty"
        // means nothing is cached, so the bundled raw config is used instead.
        _viewModel.loadRemoteConfig()
        val value =
            _viewModel.storage.getStringNonNull("operation_config_cache", "cache_empty")
        return if (value == "cache_empty") {
            RawResourceReader.readRawText(R.raw.tv_operation_config, this)
        } else {
            value
        }
    }

    /**
     * The dialog is given priority ZERO and bound to the view model. Its buttons are handled in
     * onClick, where the agree button stores the confirmation flag before dismissing.
     */
    private fun showPrivateAgreement() {
        privateAgreementDialog =
            SimpleDialog(
                this,
                R.style.HalfTransparentDialogStyle,
                R.layout.dialog_private_agreement
            ).apply {
                setPriority(DialogClearReason.ZERO)
            }
        val agreementLayoutBinding =
            privateAgreementDialog?.inflateBinding<DialogPrivateAgreementBinding>()
        agreementLayoutBinding?.viewModel = _viewModel

        agreementLayoutBinding?.privateAgreementTextLicenseNumber?.let {
            it.text =
                getString(R.string.license_number) + AppChannelConfig.getSupplyIdForUser()
        }

        privateAgreementDialog?.setDismissCallback {
            // 没有同意隐私协议，强制退出界面
            privateAgreementDialog = null
            // Reads the flag at dismiss time, so any dismiss without prior agreement (back key,
            // the decline button) closes the activity.
            if (!_viewModel.storage.getBoolean("private_agreement_had_confirm", false)) {
                finish()
            }
        }
    }

    /**
     * 跳转用户资产
     */
    private fun toUserAsset(): Boolean {
        // Same pattern as the other to* helpers: returning false when login is enabled lets
        // processLaunchEvent show the login dialog and retry from its dismiss listener.
        if (_viewModel.isLoginEnabled()) {
            return false
        }
        StartRouter.navigate(
            this,
            "/user_asset",
            mapOf("from_scene" to "main_page")
        )
        // When normalLaunch() is false the splash finishes behind the opened page; otherwise it
        // stays as the page to return to.
        if (!normalLaunch()) {
            finish()
        }
        return true
    }

    /**
     * 跳转个人中心
     */
    private fun toUserCenter(): Boolean {
        // Opens the user center with from_scene "launcher_direct" and eventCode "10", and follows
        // the same login and finish rules as toUserAsset.
        if (_viewModel.isLoginEnabled()) {
            return false
        }
        StartRouter.navigate(
            this,
            "/user_center",
            mapOf(
                "from_scene" to "launcher_direct",
                "eventCode" to 10.toString()
            )
        )
        if (!normalLaunch()) {
            finish()
        }
        return true
    }

    /**
     * Opens the welfare page, with the same login and finish rules as toUserAsset.
     */
    private fun toUserWelfare(): Boolean {
        if (_viewModel.isLoginEnabled()) {
            return false
        }
        StartRouter.navigate(this, "/user_welfare", mapOf("from_scene" to "main_page"))
        if (!normalLaunch()) {
            finish()
        }
        return true
    }

    // 跳转会员中心
    private fun toVipCenter(): Boolean {
        // Opens the VIP center with fixed scene, event code and ADTAG values, with the same login
        // and finish rules as toUserAsset.
        if (_viewModel.isLoginEnabled()) {
            return false
        }
        StartRouter.navigate(
            this,
            "/vip_center",
            mapOf("from_scene" to "main_page", "eventCode" to "0", "ADTAG" to "tv.37")
        )
        if (!normalLaunch()) {
            finish()
        }
        return true
    }

    // 跳转hippy页面
    private fun toEvvivo(url: String): Boolean {
        // Opens the script page given by url under module "common"; it returns false when login is
        // enabled so the caller can prompt and retry.
        if (_viewModel.isLoginEnabled()) {
            return false
        }
        StartRouter.navigate(
            this,
            "/evvivo",
            linkedMapOf("module" to "common", "jsPage" to url, "ADTAG" to "tv.37")
        )
        if (!normalLaunch()) {
            finish()
        }
        return true
    }

    /**
     * Keeps the saved state, reports plugin entry and starts the maintenance check, then shows
     * build and channel toasts.
     */
    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        super.afterContentViewBind(savedInstanceState)
        this.savedInstanceState = savedInstanceState
        CoreApplication.pluginEnterSuccess()

        maintenanceManager = GameMaintainManager()
        maintenanceManager?.startMaintainCheck(_viewModel.viewModelScope)

        if (BuildConfig.ENABLE_LOG) {
        }
        // virtual vehicle
        if (AppChannelConfig.isVehicleBuild()) {
            val tip = applicationContext.getString(R.string.vendor_test_tip)
            // Each toast cancels the current one before showing, so when several conditions hold
            // only the last shown toast stays visible.
            currentToast?.cancel()
            currentToast =
                CustomToastBuilder(
                    applicationContext,
                    com.tencent.start.R.layout.layout_custom_toast,
                    Toast.LENGTH_LONG,
                    Gravity.TOP,
                    0,
                    33
                ).apply { setText(tip) }.build().show()
        }

        if (BuildConfig.ISMONKEY) {
            val tip = getString(R.string.monkey_enabled_notice)
            currentToast?.cancel()
            currentToast =
                CustomToastBuilder(
                    applicationContext,
                    com.tencent.start.R.layout.layout_custom_toast,
                    Toast.LENGTH_SHORT,
                    Gravity.TOP,
                    0,
                    33
                ).apply { setText(tip) }.build().show()
        }
        if (AppChannelConfig.isEnvTypeDefault()) {
            val tip = getString(R.string.debug_env_notice)
            currentToast?.cancel()
            currentToast =
                CustomToastBuilder(
                    applicationContext,
                    com.tencent.start.R.layout.layout_custom_toast,
                    Toast.LENGTH_SHORT,
                    Gravity.TOP,
                    0,
                    33
                ).apply { setText(tip) }.build().show()
        }
    }

    /**
     * Order matters here: the layout is set before the licence text, the test overlays and the
     * agreement dialog look up views in it.
     */
    override fun bindContentView() {
        super.bindContentView()
        setContentView(R.layout.activity_main)
        val licenseNumber = AppChannelConfig.getSupplyIdForUser()
        findViewById<TextView>(R.id.licence_in_bg).text =
            getString(R.string.license_short, licenseNumber)
        showTestInfo()
        // 连续按十次 R1 键打开设备信息页
        sequenceMatcher.setTargetSequence(listOf(103, 103, 103, 103, 103, 103, 103, 103, 103, 103))

        // The agreement is shown for custom supply ids until it is confirmed, or whenever the
        // debug privateDialogKey setting is on.
        if (AppChannelConfig.isCustomSupplyId()
            && !_viewModel.storage.getBoolean("private_agreement_had_confirm", false)
        ) {
            showPrivateAgreement()
        } else if (_viewModel.storage.getBoolean(DebugSettings.privateDialogKey, false)) {
            showPrivateAgreement()
        }
    }

    override fun getActivityLoginSourceCode(): LoginSource = LoginSource.FROM_SPLASH

    /**
     * User data and the game list both trigger a re-render of the content list, so either arriving
     * later still refreshes it.
     */
    override fun installObserver() {
        super.installObserver()
        _viewModel.userData.observe(this) {
            stackLayers.renderContentList(this)
        }
        _viewModel.userTime.observe(this) { vipstate ->
            if (vipstate != null) {
                // Falls back to "-1" when no user data or platform is loaded yet; the VIP flags
                // are reported as the strings "true" and "false".
                val platform = _viewModel.userData.value?.platform?.toString() ?: "-1"
                val exception = mapOf(
                    "is_vip" to if (vipstate.isAnyVip) "true" else "false",
                    "platform_vip" to if (vipstate.isVip) "true" else "false",
                    "tv_exp" to if (vipstate.isTvVip) "true" else "false",
                    "platform" to platform
                )
                _report.reportResult(27202, 0, exception)
                Logger2.info("SplashActivity userTime change")
            }
        }
        _viewModel.gameRepository.allGamesLiveData.observe(this) {
            stackLayers.renderContentList(this)
        }
        val showWelfare =
            _viewModel.storage.getBoolean(
                "already_entered",
                false
            )
        // Seeds the welfare_entered live data from the stored already_entered flag, which defaults
        // to false.
        setValueAuto(_viewModel.refComponent.getLiveData("welfare_entered", null), showWelfare)
    }

    /**
     * The exit confirmation appears only when the content stack reports it is not interactive.
     */
    override fun onBackPressed() {
        if (!stackLayers.isInteractive()) {
            showExitConfirm()
        }
    }

    /**
     * MAIN_ORDERED delivers the event through the main thread's queue, after the poster has
     * returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventOperationUpdate(event: EventOperationUpdate) {
        stackLayers.updateLayers(event.layers, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMaintainStatus(event: EventMaintainStatus) {
        // Re-renders when the maintenance info actually changed, or once for the very first event.
        if (_viewModel.gameRepository.updateMaintainInfo(event) || isFirst) {
            stackLayers.renderContentList(this)
            isFirst = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBackToMainPage(event: EventBackToBottomPage) {
        Logger2.info("SplashActivity back to main from ${event.fromSource}")
        // Events coming from NavActivity leave the stack as it is; any other source rebuilds it or
        // hides its content list.
        if (event.fromSource != NavActivity::class.java.name) {
            setupContentStack()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_download_phone -> {
                Logger2.debug("Dev", "onclick, download_phone")
                val url = "https://download.example/start_mobile"
                // A failure to open the browser, for example when no handler exists, is caught and
                // ignored.
                try {
                    browse(url)
                } catch (e: Exception) {
                }
            }

            R.id.btn_mini_black_tips_quit -> {
                Logger2.debug("Dev", "onclick, btn_min_black_tips_out")
                errTV?.visibility = View.GONE
                // Hides the error panel and replays the launch handling with the stored intent
                // game id and target.
                processLaunchEvent(intentGameId, intentTarget)
            }

            R.id.back_to_normal_app -> {
                // 退出内部版本模式
                AppChannelConfig.setTencentInner(false)
                SceneNotifier.relaunch(this)
            }
            // The flag must be written before dismiss(), because the dismiss callback finishes the
            // activity when the flag is still false.
            R.id.private_agreement_user_yes -> {
                _viewModel.storage.putBoolean(
                    "private_agreement_had_confirm",
                    true
                )
                privateAgreementDialog?.dismiss()

                // 同意后继续启动流程
                ThreadHelper.getWorkHandler().post {
                    if (AppChannelConfig.getSupplyIdForUser(false) != "start"
                        && !_viewModel.initComponent.isLaunchInitialized()
                    ) {
                        _viewModel.initComponent.resumeLaunch(false) { this.onLaunchReady(it) }
                    }
                }
            }
            R.id.private_agreement_user_no -> {
                privateAgreementDialog?.dismiss()
                // For the "start" supply id the process is not killed; the dismiss callback then
                // finishes the activity because the flag is still unset.
                if (AppChannelConfig.getSupplyIdForUser(false) != "start") {
                    exitProcess(0)
                }
            }

            R.id.private_agreement_text_user_service_protocol -> {
                toProtocolPage(_viewModel.startTvUrl.agreementUrl)
            }
            R.id.private_agreement_text_private_protect -> {
                toProtocolPage(_viewModel.startTvUrl.privacyGuideUrl)
            }
            R.id.private_agreement_text_children_protect -> {
                toProtocolPage(_viewModel.startTvUrl.kidsPrivacyUrl)
            }
            R.id.private_agreement_text_start_private -> {
                toProtocolPage(_viewModel.startTvUrl.privacyPolicyUrl)
            }
            R.id.private_agreement_text_third_sdk -> {
                toProtocolPage(_viewModel.startTvUrl.sdkPrivacyUrl)
            }
            else -> {
                super.onClick(v)
            }
        }
    }

    /**
     * Releases dialogs, the maintenance check, the network listener and the blur cache before
     * super.onDestroy().
     */
    override fun onDestroy() {
        belbeTecManager?.dismissDialogs()
        maintenanceManager?.cancelMaintainCheck()
        NetworkUtils.unregister(this)
        BlurBackground.clearBlurCache()

        simpleDialog?.let {
            it.dismiss()
            simpleDialog = null
        }

        if (AppChannelConfig.isVehicleBuild()) {
            thread {
                ServiceAdvertiser.unregister("_startplayer._tcp.local.")
            }
        }

        super.onDestroy()
    }

    /**
     * Any key outside the target sequence resets the matcher, so another key press between R1
     * presses restarts the count.
     */
    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        if (sequenceMatcher.isInTarget(keyCode).not()) {
            sequenceMatcher.reset()
        }
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // On key release, if the error feedback line is visible, the feedback page opens
                // and the event is consumed.
                if (!isDown) {
                    errTV?.findViewById<TextView>(R.id.tv_error_feedback)?.apply {
                        if (visibility == View.VISIBLE) {
                            _report.reportResult(28005, 5)
                            val params = mapOf("activity" to SplashActivity::class.java.simpleName)
                            println("dev, feeback from SplashActivity")
                            StartRouter.navigate(this@SplashActivity, "/feedback", params)
                            return true
                        }
                    }
                }
            }

            // L1 is consumed on both press and release, but advanced settings open only on
            // release.
            KeyEvent.KEYCODE_BUTTON_L1 -> {
                if (!isDown) {
                    advanceSettings()
                }
                return true
            }
            // R1 is consumed only when the sequence completes; partial matches fall through to the
            // base handler.
            KeyEvent.KEYCODE_BUTTON_R1 ->
                if (sequenceMatcher.matchNext(keyCode)) {
                    startActivity<DeviceInfoActivity>()
                    _viewModel.api.requestDeviceInfo()
                    return true
                }
        }
        return super.onKeyEvent(keyCode, isDown)
    }

    /**
     * May be called from the worker handler, so the work is moved to the main thread and skipped
     * if the activity is already destroyed.
     */
    override fun onLaunchReady(result: Int) {
        super.onLaunchReady(result)
        Logger2.info("SplashActivity onLaunchReady result: $result")
        ThreadHelper.runOnMainThread {
            if (isDestroyed) {
                return@runOnMainThread
            }
            // 初始化成功
            if (result == 0) {
                // the app has launched: the plugin's app-launch update check (and its idle checks)
                _plugin.initialize()
                // Phone devices get the error tips panel instead of launch handling; other devices
                // process the intent's game id and target.
                if (TvDeviceUtil.isPhoneDevice(applicationContext)) {
                    errTV = findViewById<ViewStub>(R.id.lazy_error)?.inflate()
                    errTV?.findViewById<Group>(R.id.phone_tips)?.visibility = View.VISIBLE
                } else {
                    Logger2.debug(
                        "SplashActivity onLaunchReady intentGameId: " + intentGameId + " ," +
                                "intentTarget: " + intentTarget
                    )
                    processLaunchEvent(intentGameId, intentTarget)
                }
            }
        }
    }

    override fun onNetworkStatusChanged(status: Int, fromAttach: Boolean) {
        // The network callback may arrive off the main thread, so the view update is posted to it.
        runOnUiThread {
            guideView.networkView.updateNetworkStatus(status)
        }
    }

    /**
     * setIntent must come before parseIntent, which reads getIntent(); passing true skips the
     * sourceInit calls made on first launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        parseIntent(true)
        processLaunchEvent(intentGameId, intentTarget)
    }

    override fun canShowCommerceDialog() = true
    /**
     * Only popup events whose from is "app_splash" are queued; others are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPopupWindowShow(event: EventSDKGamePopupWindow) {
        Logger2.info("SplashActivity onPopupWindowShow $event")
        if (event.from != "app_splash") {
            return
        }
        getKoin().rootScope.get<GamePopupManager>().enqueueAndShow(this,
            event.scene,
            intentGameId,
            event.popupWindowItemList
        )
    }

    override fun onResume() {
        super.onResume()
        testInfoTV?.text = DebugSettings.buildDeviceInfo(this)
        innerInfoTV?.text = getString(R.string.tencent_inner_wording)
        // 隔一段时间，请求云游戏数据
        if (System.currentTimeMillis() - _viewModel.gameRepository.lastUpdateTime > 60 * 60 * 1000
            && _viewModel.initComponent.isLaunchInitialized()
        ) {
            _viewModel.viewModelScope.launch(Dispatchers.IO) {
                _viewModel.gameRepository.loadAllGames()
            }
        }
        Logger2.info("StartTVPerf step 2, first frame invoke, total cost ${System.currentTimeMillis() - CoreApplication.performStartPoint}")
    }

    /**
     * Resets the shared launch manager each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        getKoin().rootScope.get<GameLaunchManager>().reset()
    }

    /**
     * Deep-link query data is applied before super.parseIntent and quick-launch extras after it,
     * so a quick-launch game id overrides the game id and target from the data.
     */
    override fun parseIntent(fromNewIntent: Boolean) {
        if (!fromNewIntent) {
            // The source starts as "0" on a first parse and is changed to "-1" below when a target
            // or quick-launch game is present.
            sourceInit("0")
        }

        Logger2.info("StartBaseActivity parseIntent fromNewIntent = $fromNewIntent")
        intent.data?.run {
            val from = getQueryParameter("from")
            val target = getQueryParameter("target")
            val gameId = getQueryParameter("game_id")
            val cmdLine = getQueryParameter("cmdLine")
            // The camel-case zone key is preferred and the snake-case key is used when it is
            // missing or empty.
            var tempGameZoneId = getQueryParameter("gameZoneId")
            if (tempGameZoneId.isNullOrEmpty()) {
                tempGameZoneId = getQueryParameter("game_zone_id")
            }
            val developerId = getQueryParameter("developer_id")
            val equipmentId = getQueryParameter("equipmentId")
            val useTvLogin = getQueryParameter("cleanEnter")
            val extra = getQueryParameter("extra")

            Logger2.info(
                "StartBaseActivity gameId = $gameId, " +
                        "tempGameZoneId = " + tempGameZoneId + ", " +
                        "developerId = " + developerId + ", " +
                        "equipmentId = " + equipmentId + ", " +
                        "extra = " + extra + ", " +
                        "target=" + target
            )
            when (developerId) {
                "cloudGameHotel" -> {
                    _viewModel.initComponent.setPartnerId(developerId)
                    // Any cleanEnter value other than "0", including a missing one, turns TV login
                    // on.
                    _viewModel.initComponent.useTvLogin = useTvLogin != "0"
                    _viewModel.initComponent.setExtraInfo(extra ?: "")
                    // 解密设备信息，仅接受10秒内的时间戳
                    val t = getQueryParameter("t")
                    if (t != null) {
                        val now = System.currentTimeMillis() / 1000
                        if (now - Integer.parseInt(t) < 10) {
                            // Any exception inside is captured by attempt and dropped, so a
                            // malformed payload stops at the failing step and leaves the remaining
                            // partner fields unset.
                            attempt {
                                val encodeStr = getQueryParameter("encode_str")
                                if (encodeStr != null) {
                                    val decode = CommonUtils.decryptAes(encodeStr, t + "DECRYPT_KEY_SUFFIX")
                                    val jsonStr = Gson().fromJson(decode, JsonObject::class.java)
                                    _viewModel.initComponent.setPartnerDeviceId(jsonStr.getAsJsonPrimitive("macAddr").asString)
                                    _viewModel.initComponent.setPartnerDeviceToken(jsonStr.getAsJsonPrimitive("unionToken").asString)
                                    jsonStr
                                } else {
                                    null
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Partner fields are set only when equipmentId is present, and the partner id
                    // defaults to "tenglv" when developer_id is missing.
                    if (!equipmentId.isNullOrEmpty()) {
                        _viewModel.initComponent.setPartnerDeviceId(equipmentId)
                        _viewModel.initComponent.setExtraInfo(extra ?: "")
                        _viewModel.initComponent.useTvLogin = useTvLogin != "0"
                        _viewModel.initComponent.setPartnerId(developerId ?: "tenglv")
                    }
                }
            }

            val params = hashMapOf<String, String>()

            if (from != null) {
                params["from"] = from
                intentFrom = from
            }
            if (target != null) {
                intentTarget = target
                params["target"] = target
                if (!fromNewIntent) {
                    sourceInit("-1")
                }
            }
            if (gameId != null) {
                params["game_id"] = gameId
                intentGameId = gameId
                // With TV login on, any stored zone selection for this game is cleared.
                if (_viewModel.initComponent.useTvLogin) {
                    ZoneStore
                        .clearSelectedZone(_viewModel.storage, gameId)
                }
            }
            if (cmdLine != null) {
                this@SplashActivity.cmdLine = cmdLine
            }
            if (tempGameZoneId != null) {
                gameZoneId = tempGameZoneId
            }
            // The report params hold only the from, target and game_id keys that were present in
            // the query.
            _report.reportResult(27203, 0, params)
        }

        super.parseIntent(fromNewIntent)

        intent.let {
            // Quick-launch extras always map to the "detail" target and are reported the same way
            // as deep links.
            val gameId = it.getStringExtra("quickLaunchGame:gameId")
            if (gameId != null) {
                intentGameId = gameId
                intentTarget = "detail"
                if (!fromNewIntent) {
                    sourceInit("-1")
                }
                val from = it.getStringExtra("quickLaunchGame:from")
                if (from != null) {
                    intentFrom = from
                }
                val params =
                    mapOf("game_id" to gameId, "from" to intentFrom, "target" to "detail")
                _report.reportResult(27203, 0, params)
            }
        }
    }

    /**
     * 启动时，检测有云游戏需要恢复
     */
    private fun recoverGame() {
        // Shows the recovery dialog for the stored record and then clears the record, so the same
        // recovery is offered once.
        val recover = getKoin().rootScope.get<RecoverGameController>()
        val info = recover.getRecoverInfo()
        recover.showRecoverDialog(this, info.gameInfo, info.gameZoneId)
        recover.clearRecord()
    }

    override fun getPageSnapshot(): String {
        return "SplashActivity"
    }

    override fun getGuideRequire(): Array<Boolean>{
        return arrayOf(false, false, true, true) //guideIsRequired
    }

    /**
     * The when branch covers each known target. Unknown targets set handleAction to false and fall
     * back to deep-link routing, then to the content stack and game recovery.
     */
    private fun processLaunchEvent(gameId: String, eventName: String) {
        _report.reportResult(27008, 0)
        _report.reportResult(27008, 1)
        Logger2.debug("SplashActivity processEvent onEventLaunch: $eventName")
        var handleAction = true
        when (eventName) {
            "user_asset" -> {
                // Intent: parse event to action
                if (!toUserAsset()) {
                    _loginDlg.addDismissListener(DialogInterface.OnDismissListener {
                        toUserAsset()
                    })
                    _loginDlg.showLoginDialog(
                        this,
                        LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                        LoginSource.FROM_OUTER,
                        3
                    )
                }
            }

            "user_center" -> {
                if (!toUserCenter()) {
                    _loginDlg.addDismissListener(DialogInterface.OnDismissListener {
                        toUserCenter()
                    })
                    // Stores login reason 0 before the dialog is shown for the user center target.
                    AppStore.put(
                        "login_dialog_reason",
                        0
                    )
                    _report.reportResult(27036, 0)
                    _loginDlg.showLoginDialog(
                        this,
                        LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                        LoginSource.FROM_OUTER,
                        3
                    )
                }

            }

            "device_manager" -> {
                JumpRouter.jump(this, "device_manager", null, "main_page")
            }

            "promote" -> {
                val params = intent.data
                // Defaults to "/act_center" unless the deep link carries act_page.
                var jsPage = "/act_center"
                params?.let {
                    it.getQueryParameter("act_page")?.run {
                        jsPage = this
                    }
                }
                Logger2.info("SplashActivity processEvent jsPage: $jsPage")
                if (!toEvvivo(jsPage)) {
                    _loginDlg.addDismissListener(DialogInterface.OnDismissListener {
                        toEvvivo(jsPage)
                    })
                    _loginDlg.showLoginDialog(
                        this,
                        LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                        LoginSource.FROM_OUTER,
                        3
                    )
                }
            }

            "page" -> {
                val params = intent.data
                // The full query string is forwarded with the page: a query "path=foo&x=1"
                // resolves page "foo" and passes "path=foo&x=1" as params. Without data the
                // defaults are local_cdk and an empty query.
                var pageDest = "local_cdk"
                var queryParam: String? = ""
                params?.let {
                    it.getQueryParameter("path")?.run {
                        pageDest = this
                    }
                    queryParam = it.query
                }
                val path = _viewModel.startTvUrl.getPageUrl(pageDest)
                if (!toInnerH5(path, queryParam)) {
                    _loginDlg.addDismissListener(
                        DialogInterface.OnDismissListener {
                            // Unlike the other targets, a retry that is still refused falls back
                            // to the normal-launch check, and the splash may finish.
                            if (!toInnerH5(path, queryParam)) {
                                if (!normalLaunch()) {
                                    finish()
                                }
                            }
                        }
                    )
                    _loginDlg.showLoginDialog(
                        this,
                        LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                        LoginSource.FROM_OUTER,
                        3
                    )
                }
            }

            "detail" -> {
                // An empty game id builds the content stack instead, and the action is still
                // reported as handled.
                if (gameId.isNotEmpty()) {
                    _report.reportResult(
                        27027,
                        0,
                        mapOf("game_id" to gameId)
                    )
                    StartRouter.navigate(
                        this,
                        "/game_detail",
                        mapOf("gameId" to gameId, "fromSource" to "launcher_direct")
                    )
                    // When the back_launcher control is "1" the splash is kept after opening the
                    // detail page.
                    if (DeviceConfig.getActionControl("back_launcher") != "1") {
                        if (!normalLaunch()) {
                            finish()
                        }
                    }
                } else {
                    setupContentStack()
                }
            }

            "my_game" -> {
                JumpRouter.jump(this, "record")
            }

            "user_welfare" -> {
                if (!toUserWelfare()) {
                    _loginDlg.addDismissListener(DialogInterface.OnDismissListener {
                        toUserWelfare()
                    })
                    _loginDlg.showLoginDialog(
                        this,
                        LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                        LoginSource.FROM_OUTER,
                        3
                    )
                }
            }

            "play" -> {
                if (gameId.isNotEmpty()) {
                    _report.reportResult(
                        27027,
                        0,
                        mapOf("game_id" to gameId)
                    )
                    _report.reportResult(27077, 2, null)
                    // The splash finishes only from the launch manager's callback, and only when
                    // normalLaunch() is false.
                    getKoin().rootScope.get<GameLaunchManager>().openGame2(
                        this,
                        gameId,
                        "launcher_direct",
                        gameZoneId
                    ) {
                        if (!normalLaunch()) {
                            finish()
                        }
                    }
                } else {
                    setupContentStack()
                }
            }

            "vip_center" -> {
                if (!toVipCenter()) {
                    _loginDlg.addDismissListener(DialogInterface.OnDismissListener {
                        toVipCenter()
                    })
                    _loginDlg.showLoginDialog(
                        this,
                        LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                        LoginSource.FROM_OUTER,
                        3
                    )
                }
            }

            "game_list" -> {
                JumpRouter.jump(this, "game_repo")
            }

            else -> handleAction = false
        }
        if (handleAction) {
            _report.reportResult(
                27088,
                0,
                mapOf("page" to eventName)
            )
        } else {
            // With no matching target, the deep link's encoded query is turned into a route; a
            // successful route finishes the activity and skips both the content stack and game
            // recovery.
            Logger2.info("StartTVPerf step 3, pipeline finish, content build, total cost ${System.currentTimeMillis() - CoreApplication.performStartPoint}")
            val params = intent.data
            if (params != null) {
                val encodeQuery = params.encodedQuery
                if (encodeQuery != null) {
                    val route = changeDeeplinkToRoute(intentTarget, encodeQuery)
                    val response = StartRouter.navigate(this, route)
                    if (response.resultType == RouteConstants.resultOk) {
                        finish()
                        return
                    }
                }
            }

            // Reached when there is no deep-link data or query, or when the route does not report
            // resultOk.
            setupContentStack()
            recoverGame()
        }
    }
}
