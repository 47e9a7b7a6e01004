/*
 * Base activity that connects a screen to app-wide startup, login, input, dialogs and upgrade
 * handling. onCreate runs a fixed sequence: it reads intent extras, goes immersive, starts launch
 * initialization, registers on the default EventBus, sets up the toast and dialog components,
 * attaches LiveData observers, lets the subclass bind its layout, and then overlays the corner
 * guide on the content root. Setup and teardown come in pairs: plugin attach in onStart and detach
 * in onStop, the network listener in onResume and onPause, and observers and EventBus in onCreate
 * and onDestroy. Key and motion input goes first to the view model's input component, and
 * subclasses change behaviour through the open hooks, many of which do nothing here.
 */
package com.tencent.start.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.log.Logger2
import app.login.LoginType
import app.report.StartReporter
import app.common.ActivityStack
import app.adapter.res.AppChannelConfig
import app.adapter.res.ConnectGuideConfig
import app.adapter.res.DeviceConfig
import app.crypto.AppEnvUtils
import app.crypto.AppStore
import app.crypto.NetworkStatusListener
import app.crypto.QrCodeGenerator
import app.operating.dialogs.ErrorMessages
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.operating.dialogs.setValueAuto
import app.sidemenu.CustomAlertBuilder
import app.sidemenu.CustomToastBuilder
import app.login2.InitComponent
import app.gamezone.GameGuideDialogs
import app.gamezone.LoginDialogWrapper
import app.popup.CouponManager
import app.debug.DebugSettings
import app.feedback.AppInitializer
import app.feedback.BlurBackground
import app.event2.EventAuthError
import app.event2.EventAuthFinish
import app.event2.EventErrorFromInit
import app.event2.EventNetworkRequestStatus
import app.event2.EventPartnerDeviceCertResult
import app.event2.EventPartnerDeviceOff
import app.event2.EventRequestLocation
import app.event2.EventRequestResult
import app.input2.InputEventListener
import app.input2.KeyInjector
import app.plugin.PluginComponent
import app.event.DialogClearReason
import app.route.StartRouter
import app.threading.ThreadHelper
import app.toast.StartToastComponent2
import app.viewmodel.BaseViewModel
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.data.User
import com.tencent.start.databinding.DialogDoubleButtonBinding
import com.tencent.start.databinding.DialogFloatCodeBinding
import com.tencent.start.databinding.DialogSingleButtonBinding
import com.tencent.start.databinding.DialogTencentGamesProtocolBinding
import com.tencent.start.databinding.LayoutCornerGuideBinding
import com.tencent.start.dialog.StartDialog
import com.tencent.start.dialog.StartDialogComponent
import com.tencent.start.entry.CoreApplication
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import com.tencent.start.event.EventUpgradeInfo
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.toast.StartToastComponent
import com.tencent.start.ui.transparent.StartProtocolWebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Stack
import kotlinx.coroutines.GlobalScope
import kotlin.system.exitProcess

/**
 * 定制版activity基类
 *
 */
public open class StartBaseActivity : AndroidXBaseActivity(),
    NetworkStatusListener,
    View.OnClickListener,
    InputEventListener {

    /**
     * Resolved through Koin on first access. In the base onCreate that first access is in
     * performInit, which runs before super.onCreate.
     */
    open val _viewModel: BaseViewModel by lazy {
        getViewModel<BaseViewModel>()
    }

    /**
     * Reporter from the Koin root scope. sourceInit writes its launchSource and normalLaunch
     * parses it.
     */
    val _report: StartReporter by lazy {
        getKoin().rootScope.get()
    }

    /**
     * Attached in onStart and detached in onStop.
     */
    val _plugin: PluginComponent by lazy {
        getKoin().rootScope.get()
    }

    /**
     * Assigned only by occupyAudio on API 26 and later. releaseAudio hands the same object back,
     * so it must run only after occupyAudio has assigned it.
     */
    private lateinit var request: AudioFocusRequest
    private lateinit var audioManager: AudioManager

    /**
     * True from onResume until onPause. It decides whether onDataRequest shows error toasts and
     * whether onEventUpgrade shows idle-check upgrades.
     */
    var isResuming: Boolean = false
    /**
     * Wall-clock milliseconds of the last jump that isJumpFrequently allowed. Because it starts at
     * 0, the first jump always passes.
     */
    var lastActivityJumpTime: Long = 0
    var _loginDlg = LoginDialogWrapper()
    val startToastComponent = StartToastComponent()
    val startDialogComponent = StartDialogComponent()
    var activityEventBus = EventBus()
    val guideView = GameGuideDialogs(startToastComponent)
    /**
     * Holds the game protocol dialog while it is alive. The dialog's dismiss callback sets this
     * back to null.
     */
    private var protocolDialog: SimpleDialog? = null
    /**
     * Dialogs over this screen, with the newest on top. buildConsumers and the back button in
     * onClick only look at peek().
     */
    val dialogStack = Stack<StartDialog>()

    /**
     * Long-press runnables that are still pending, keyed by virtual key code. An entry lives from
     * key down until key up, or until its runnable fires.
     */
    val keyDownTimeMap: MutableMap<Int, Runnable> = LinkedHashMap()

    /**
     * Filled by parseIntent.
     */
    var intentGameId = ""
    var intentTarget = ""
    var intentFrom = ""
    var gameZoneId = "" //云游戏分区id
    var cmdLine = ""

    val couponManager: CouponManager by lazy {
        getKoin().rootScope.get()
    }

    /**
     * Subclasses override this to report a different login source.
     */
    open fun getActivityLoginSourceCode(): LoginDialogWrapper.LoginSource = LoginDialogWrapper.LoginSource.FROM_SPLASH

    companion object {
        /**
         * Milliseconds a key must stay down before onUiKeyLongPress fires.
         */
        const val LONG_PRESS_DELAY: Long = 600
        /**
         * Request code for the location permission prompt. onRequestPermissionsResult matches on
         * it.
         */
        const val REQUEST_CODE_PERMISSIONS_REQUEST = 1
        /**
         * Return code of the upgrade command. For this code, onActivityResult ends the process on
         * any result other than RESULT_CODE_OK.
         */
        const val REQUEST_CODE_UPGRADE_REQUEST = 2
        const val REQUEST_CODE_UNKNOWN_APP_SOURCE = 3
        const val REQUEST_CODE_APK_INSTALL = 4
        const val KEY_FIRST_ENTER_GUIDE_TIP = "first_enter_guide_tip"
        const val RESULT_CODE_OK = 1
        const val RESULT_CODE_EXIT = 2

        const val PROTOCOL_CONFIRM_NONE = 0
        const val PROTOCOL_CONFIRM_ONCE = 1
        const val PROTOCOL_CONFIRM_ALWAYS = 2

        const val SCENE_BROWSE = "browse"
        const val SCENE_PLAY = "play"
        const val SCENE_ENTER = "enter"
        const val SCENE_EXIT = "exit"
        const val SCENE_STOP = "stop"
        const val SCENE_MINI_PROG_JUMP = "mini_program_jump"

        const val GAME_LAUNCH_SHOW_LOGIN = "game_launch_show_login"

        const val DIRECT_START_SCENE = "launcher_direct"

        const val ACTION_NAME = "com.tencent.action.START"

        const val DEFAULT_TIME_DURATION = 150L

        /**
         * Immersive sticky full screen: content is laid out behind both the status bar and the
         * navigation bar, and both are hidden. It is applied in onCreate and again on every
         * onResume.
         */
        const val HIDE_ACTION_AND_NAV_BAR_FLAG = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * 初始化生命周期回调
     */
    open fun installObserver() {
        // A signed-in user who differs from the stored last_user triggers a history load and an
        // account refresh. A user with LoginType.NONE clears the record data and the subscribed
        // games.
        _viewModel.userData.observe(this, Observer<User> {
            it?.let { userData ->
                if (userData.loginType != LoginType.NONE) {
                    // The comparison uses User equality, so posting an equal user again does not
                    // repeat the refresh.
                    val lastUser = AppStore.get("last_user") as User?

                    if (lastUser != userData) {
                        // 用户更新，获取服务器时间
                        _viewModel.gameHistoryRepo.loadHistory(userData.userId)
                        // profile, then time and assets, off the main thread; not cancelled when
                        // this screen closes on the sign-in
                        _viewModel.loginComponent.userRefreshAction(GlobalScope, userData) {
                            // Subclass hook, run when the refresh reports back.
                            onTimeResult()
                        }
                    }
                } else {
                    // The "record"/"game" entry is reset only when it holds a value, so observers
                    // get no redundant null.
                    _viewModel.refComponent.getLiveData<Any>("record", "game").run {
                        if (this.value != null)
                            setValueAuto(this as androidx.lifecycle.MutableLiveData<Any?>, null)
                    }
                    _viewModel.gameRepository.clearSubscribeGames()
                }

                // Stored for signed-in and signed-out users alike, so every comparison is against
                // the value seen just before.
                AppStore.put("last_user", userData)
            }
        })

        _viewModel.commandManager.popupWindowChangeNotify.observe(this, Observer<Int> {
            it?.run {
                // The base canShowCommerceDialog returns false, so popups appear only where a
                // subclass allows them.
                if (canShowCommerceDialog()) {
                    _viewModel.commerceManager
                        .showPopupWindow(this@StartBaseActivity)
                }
            }
        })

        _viewModel.commandManager.userTimeData.observe(this, Observer<String> {
            // 处理pay session info
            handleProductPayStatus(it)
        })

        _viewModel.commandManager.couponChangeNotify.observe(this, Observer<Int> {
            // 更新优惠券信息
            updateCouponList()
        })

        // 子类可以overrider
        _viewModel.attachObservers(this)
    }

    open fun canShowCommerceDialog(): Boolean {
        return false
    }

    /**
     * Only events marked idleCheck consult this hook. Other upgrade events ignore it.
     */
    open fun canShowIdleCheckUpgrade(): Boolean {
        return true
    }

    /**
     * 处理支付会话状态
     */
    open fun handleProductPayStatus(paySession: String?) {
        // Nothing happens for a null or empty session, or when AppEnvUtils.isVersionSupported is
        // false.
        if (!paySession.isNullOrEmpty() && AppEnvUtils.isVersionSupported) {
            startActivity<PayStatusDialogActivity>()
            _viewModel.commandManager.userTimeData.run {
                // Resetting to "" consumes the session. The observer's next callback then carries
                // "" and does not open the dialog again.
                setValueAuto(this, "")
            }
        }
    }

    open fun initDefaultImgResource() {}

    /**
     * 销毁生命周期回调
     */
    open fun unInstallObserver() {
        // removeObservers(this) drops every observer this activity owns on each source, including
        // sources that installObserver here does not observe.
        _viewModel.userData.removeObservers(this)
        _viewModel.userTime.removeObservers(this)
        _viewModel.gameRepository.allGamesLiveData.removeObservers(this)
        _viewModel.commandManager.couponChangeNotify.removeObservers(this)
        _viewModel.commandManager.popupWindowChangeNotify.removeObservers(this)
        _viewModel.commandManager.userTimeData.removeObservers(this)
        _viewModel.detachObservers(this)
    }

    open fun authError(user: User?, module: Int, errorCode: Int, subCode: Int) {}

    /**
     * Slots are read in order as controller, QR code, network and start tip, and addCornerGuide
     * passes them to applyGuideFlags. The default shows only the controller and QR code buttons.
     */
    open fun getGuideRequire(): Array<Boolean> {
        // 返回的数组长度必须是4
        return arrayOf(true, true, false, false)
    }

    open fun updateCouponList() {
        Logger2.info("updateCouponList.")

        couponManager.updateCoupons(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAuthError(event: EventAuthError) {
        authError(event.user, event.module, event.errorCode, event.subCode)
    }

    /**
     * 初始化设置
     */
    open fun performInit() {
        // Starts launch initialization and passes the result code to onLaunchReady.
        // onNetworkStatusChanged can resume the launch later with the same callback.
        _viewModel.initComponent.startLaunch { onLaunchReady(it) }
    }

    open fun onLaunchReady(result: Int) {}

    open fun onTimeResult() {}

    open fun bindContentView() {}

    open fun afterContentViewBind(savedInstanceState: Bundle?) {}

    open fun isGlobalMaintainPage() = false

    /**
     * 启动activity，解析携带的参数
     * @param fromNewIntent  可用于区分页面是否被重新拉起
     */
    open fun parseIntent(fromNewIntent: Boolean = false) {
        // A present game_id replaces the stored id on every call, so a new intent can switch
        // games.
        intent.getStringExtra("game_id")?.run {
            intentGameId = this
        }

        // 初始化cmdLine,app内部网页可以根据cmdline对游戏进一步操作
        if (cmdLine.isEmpty()) {
            // cmdLine, gameZoneId and from are read only while they are still empty. A later
            // intent cannot replace a value that is already set.
            cmdLine = intent.getStringExtra("cmdLine") ?: ""
        }

        if (gameZoneId.isEmpty()) {
            gameZoneId = intent.getStringExtra("gameZoneId") ?: ""
        }

        if (intentFrom.isEmpty()) {
            intentFrom = intent.getStringExtra("from") ?: ""
        }

        Logger2.info("parseIntent gameid = $intentGameId, zoneid = $gameZoneId")
    }

    /**
     * activity隐藏状态栏和底部虚拟按键栏
     */
    private fun hideActionBarAndNavBar() {
        window.decorView.apply {
            systemUiVisibility = HIDE_ACTION_AND_NAV_BAR_FLAG
        }
    }

    /**
     * 特权用户显示高级设置
     */
    fun advanceSettings() {
        val userDataModel = _viewModel.userData.value

        // Only privilege 1 opens the debug settings dialog. A null user does nothing.
        if (userDataModel != null && userDataModel.privilege == 1) {
            DebugSettings
                .showSettingsDialog(this, StartCGSettings(), _viewModel.preferences, _viewModel.protocolConfig)
        }
    }

    fun normalLaunch(): Boolean {
        // launchSource is split on "#", and the result is whether the last part equals "0". For
        // example, "A#0" gives true, while "A#01" and "" give false.
        return _report.launchSource.split("#").run {
            this[(this.size - 1).coerceAtLeast(0)] == "0"
        }
    }

    fun occupyAudio() { //抢占音频焦点
        // When the device config value "disable_audio_focus" is "1", focus is neither requested
        // nor released.
        if (DeviceConfig.getActionControl("disable_audio_focus") == "1") {
            return
        }

        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Requests full gain with game usage and music content, and accepts delayed gain.
            // Focus changes go to the no-op listener on the main handler, so losing focus triggers
            // nothing here.
            request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build())
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(NoOpFocusListener, ThreadHelper.getMainHandler())
                .build()

            audioManager.requestAudioFocus(request)
        } else {
            // Path below API 26. abandonAudioFocus in releaseAudio must receive this same listener
            // object.
            audioManager.requestAudioFocus(NoOpFocusListenerLegacy, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    fun releaseAudio() { //释放音频焦点
        if (DeviceConfig.getActionControl("disable_audio_focus") == "1") {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must be the request object that occupyAudio built.
            audioManager.abandonAudioFocusRequest(request)
        } else {
            audioManager.abandonAudioFocus(NoOpFocusListenerLegacy)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.info("onCreate:$this StartTVPerf")

        // Channel ids are filled in only when either one is still empty.
        if (TvDeviceUtil.getInnerChannel().isEmpty() || TvDeviceUtil.getInheritChannel().isEmpty()) {
            TvDeviceUtil.setChannel(AppChannelConfig.getSupplyId(), AppChannelConfig.getSupplyIdForUser(false))
        }

        // parseIntent, bar hiding and performInit all run before super.onCreate, so launch
        // initialization begins before the activity's own setup.
        parseIntent()
        // 1 首先隐藏状态栏和底部虚拟按键栏
        hideActionBarAndNavBar()
        // 2 初始化操作，进行授权及其它初始化操作
        performInit()

        // Display setup is repeated in onWindowFocusChanged.
        super.onCreate(savedInstanceState)
        //get window size and display ratio
        AppInitializer.setupDisplay(this, 2, 960, 540)
        // 3 eventBus 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard avoids registering twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }
        // 4 初始化所有的ui组件
        startToastComponent.init(this, getRootView() as ViewGroup)
        startDialogComponent.init(this)

        // 5 初始化生命周期回调
        installObserver()

        // 6 绑定内容视图
        bindContentView()

        // Subclass hook that receives the saved state once its layout is bound.
        afterContentViewBind(savedInstanceState)

        // 7 初始化默认的图片资源
        initDefaultImgResource()

        // 8 添加角落的引导
        addCornerGuide()
        // The corner guide is added after the subclass content, so its views are drawn above that
        // content.
        Logger2.info("onCreate:$this finish")
    }

    override fun onDestroy() {
        try {
            unInstallObserver()
            // An EventBusException is only logged, so the rest of the teardown still runs.
            EventBus.getDefault().unregister(this)
        } catch (ex: EventBusException) {
            Logger2.error(ex, "StartBaseActivity Exception when onDestroy")
        }
        // Cleared so no stale dialog stays on top for buildConsumers or the back button.
        dialogStack.clear()

        guideView.release()
        _loginDlg.reset()
        super.onDestroy()

        Logger2.info("onDestroy:$this")
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPartnerDeviceCertResult(event: EventPartnerDeviceCertResult) {
        if (!event.isSuccess) {
            // Only a failed certification shows a toast, and the toast text includes event.code.
            startToastComponent.enqueue(StartToastComponent2(text = getString(R.string.hotel_use_version_certification_failed,
                    event.code)))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onPartnerDeviceOff(event: EventPartnerDeviceOff) {
        if (AppChannelConfig.isHotelVersion()) {
            Logger2.info("onPartnerDeviceOff")
            // Hotel versions only. The alert has TOP priority, and its single button exits the
            // whole app.
            val alertBuilder = CustomAlertBuilder(this, R.layout.layout_custom_alert_tv,
                R.style.AlertDialog, -1, -1)
            alertBuilder.setMessageRes(R.string.hotel_devices_off)
            alertBuilder.setFirstTextRes(R.string.ok)
            alertBuilder.setDialogPriority(DialogClearReason.TOP)
            alertBuilder.setFirstAction {
                ActivityStack.exitApp()
            }
            alertBuilder.build().show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    open fun onAuthFinish(event: EventAuthFinish) {
        // Coupons are refreshed after every auth finish.
        this.updateCouponList()
        // 酒店版提示
        if (AppChannelConfig.getDisplayMode2() == AppChannelConfig.MODE_TELEVISION && AppChannelConfig.isHotelVersion()) {
            // Only hotel builds in television display mode show the HTML tip, with duration 10000.
            val htmlTips: Spanned = Html.fromHtml(
                getString(R.string.hotel_use_version_login_success_tips))
            startToastComponent.enqueue(StartToastComponent2(text = "", spanned = htmlTips,
                duration = 10000))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataRequest(event: EventRequestResult) {
        // Silent requests are ignored, and so is anything arriving while this screen is finishing.
        if (event.isSilent || this.isFinishing) {
            return
        }
        // An expired login found from module, error code and subcode logs the user out, even when
        // the screen is not in the foreground.
        if (ErrorMessages.isLoginExpired(this,
                event.module,
                event.errorCode,
                event.subCode)) {
            _viewModel.loginComponent.logout()
        }

        // The error toast shows only in the foreground. The current toast is cancelled first so
        // toasts do not stack.
        if (isResuming) {
            // 请求数据失败
            val content = getString(event.wordingId,
                event.module,
                event.errorCode,
                event.subCode)
            getCurrentToast()?.cancel()
            val toastBuilder = CustomToastBuilder(applicationContext, R.layout.layout_custom_toast,
                Toast.LENGTH_LONG, Gravity.TOP,
                0,
                33)
            toastBuilder.setText(content)
            setCurrentToast(toastBuilder.build().show())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onLocationPermissionRequest(e: EventRequestLocation) {
        // The result arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS_REQUEST.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_CODE_PERMISSIONS_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS_REQUEST) {
            // 定位权限全部授予后刷新网络信息
            if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                _viewModel.inputComponent.keyMapper.controlGuide.refreshNetworkStatus()
                _viewModel.inputComponent.onLocationGranted()
                return
            }
            _viewModel.inputComponent.keyMapper.controlGuide.wifiPermissionNeeded.set(true)
        }
    }

    override fun onNetworkStatusChanged(type: Int, fromAttach: Boolean) {
        // Every call is rebroadcast as EventNetworkRequestStatus, including the replay from
        // onResume.
        EventBus.getDefault().post(EventNetworkRequestStatus(type))
        // onResume passes fromAttach as true, which skips the reset and relaunch below.
        if (!fromAttach) {
            _viewModel.inputComponent.keyMapper.controlGuide.networkName.set(null)
            _viewModel.inputComponent.restartRemoteService()

            ThreadHelper.getWorkHandler().post {
                // On the worker thread, the launch is resumed only if init has not finished and
                // the type is not 4. The result again goes to onLaunchReady.
                if (_viewModel.initComponent.isInitFinished() ||
                    type == 4) {
                    return@post
                }

                _viewModel.initComponent.resumeLaunch(false) { onLaunchReady(it) }
            }
        }
    }

    override fun onGamePadEvent(keyCode: Int, isDown: Boolean, deviceId: Int): Boolean {
        // Key code 110 is consumed with no action. Other keys go to onKeyEvent, and only keys it
        // declines are injected into the window.
        return if (keyCode == 110) {
            true
        } else if (onKeyEvent(keyCode, isDown)) {
            true
        } else {
            KeyInjector.injectGamepadKey(window, keyCode, isDown, deviceId)
        }
    }

    override fun onMouseKeyEvent(startKeyCode: Int, isAtRight: Int, isAtLeft: Int, isPressed: Boolean): Boolean {
        // These base handlers return false, so they handle nothing until a subclass overrides
        // them.
        return false
    }

    override fun onKeyEvent(keyCode: Int, isPress: Boolean): Boolean {
        return false
    }

    override fun onGamePadEvent(directArray: BooleanArray, deviceId: Int): Boolean {
        return false
    }

    override fun onGamePadEvent(axisIndex: IntArray, value: FloatArray, deviceId: Int): Boolean {
        return false
    }

    override fun onMouseWheelEvent(wheel: Float): Boolean {
        return false
    }

    override fun onMouseMoveEvent(dx: Int, dy: Int, delta: Boolean): Boolean {
        return false
    }


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventErrorFromInit(event: EventErrorFromInit) {
        // Reason 2 shows an update-required alert whose button quits the app. Reason 7 navigates
        // to InitComponent's cleanInstallRoute. Other reasons are ignored.
        when (event.reason) {
            2 -> {
                // 内部升级
                val alertBuilder = CustomAlertBuilder(this, R.layout.layout_custom_alert_tv,
                    R.style.AlertDialog, -1, -1)
                alertBuilder.setMessageRes(R.string.alert_need_update)
                alertBuilder.setFirstTextRes(R.string.quit)
                alertBuilder.setDialogPriority(DialogClearReason.TOP)
                alertBuilder.setFirstAction {
                    ActivityStack.exitApp()
                }
                alertBuilder.build().show()
            }
            7 -> {
                val routerComponent = this.getKoin().rootScope.get<InitComponent>()
                StartRouter.navigate(this, routerComponent.cleanInstallRoute)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventUpgrade(event: EventUpgradeInfo) {
        Logger2.info("onEventUpgrade: $this isResume: $isResuming, event: $event")
        // Idle-check events are dropped unless the screen is resumed and canShowIdleCheckUpgrade
        // allows them. Other events always proceed.
        if (event.idleCheck) {
            if (!isResuming) {
                Logger2.info("onEventUpgrade is not resume")
                return
            }
            if (!canShowIdleCheckUpgrade()) {
                Logger2.info("onEventUpgrade can not Show Idle Check Upgrade.")
                return
            }
        }
        val propsBundle = Bundle().apply {
            putBoolean("force_upgrade", event.forceUpgrade)
            putString("current_version", event.currentVersion)
            putString("latest_version", event.latestVersion)
            putBoolean("show_features", event.showFeatures)
            putString("features_info", event.featuresInfo)
            putBoolean("clean_install", event.cleanInstall)
            putString("url", event.url)
            putString("tips", event.tips)
            putString("md5", event.md5)
        }
        // The startActivity command uses SINGLE_TOP and return code REQUEST_CODE_UPGRADE_REQUEST,
        // so the outcome arrives in onActivityResult.
        val cmd = StartCmd.Builder()
            .setType("startActivity")
            .setAction("start.cloud.game.upgrade")
            .setData("startupgrade://com.tencent.start")
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .addBundle(propsBundle)
            .withReturnCode(REQUEST_CODE_UPGRADE_REQUEST)
            .build()
        StartEntry.sendCommand(cmd, this)
        // A forced upgrade finishes this screen right after the command is sent.
        if (event.forceUpgrade) {
            finish()
        }
    }

    /**
     * 引导层添加角落的按钮
     */
    private fun addCornerGuide() {
        // Inflated without a parent, then added to the content root at full width, pinned to the
        // bottom.
        val cornerDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this),
            R.layout.layout_corner_guide, null, false) as LayoutCornerGuideBinding
        cornerDataBinding.guideComponent = guideView.guideComponent
        val flParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        flParams.gravity = Gravity.BOTTOM
        // 加入角落引导
        (this.getRootView() as ViewGroup).addView(cornerDataBinding.root, flParams)
        // 子类确定显示左下角哪个按钮
        getGuideRequire().let {
            this.applyGuideFlags(it[0], it[1], it[2], it[3])
        }
        // In vehicle display mode the common nav layout is inflated straight into the content
        // root, because attachToRoot is true.
        if (AppChannelConfig.getDisplayMode2() == AppChannelConfig.MODE_VEHICLE) {
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this),
                R.layout.layout_common_nav, this.getRootView() as ViewGroup, true)

            // 暂时每个界面都显示车机大码
            if (AppChannelConfig.isVehicleBuild()) {
                // Vehicle builds also get a bold white 30sp label with the device brand. It is
                // centred horizontally with a 160 px top margin.
                val tvVehicle = TextView(this)
                tvVehicle.text = getString(R.string.vehicle_test_mark, TvDeviceUtil.getBrand())
                tvVehicle.setTextColor(Color.WHITE)
                tvVehicle.textSize = 30f
                tvVehicle.typeface = Typeface.DEFAULT_BOLD
                val vehicleParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                vehicleParams.gravity = Gravity.CENTER_HORIZONTAL
                vehicleParams.topMargin = 160 // 暂时放vehicle大码，不确定该放哪
                (this.getRootView() as ViewGroup).addView(tvVehicle, vehicleParams)
            }
        }
    }

    /**
     * 控制引导层按钮显隐
     */
    private fun applyGuideFlags(showController: Boolean, showQRCode: Boolean, showNetwork: Boolean, showStartTip: Boolean) {
        // When the start tip is shown, controller visibility is left unchanged. QR code and
        // network visibility are applied in every case.
        if (showStartTip) {
            // 如果要开始的，那么就不展示其他的
            guideView.guideComponent.setStartTipVisible(true)
        } else {
            guideView.guideComponent.setControllerVisible(showController)
        }

        guideView.guideComponent.setQrCodeVisible(showQRCode)
        guideView.guideComponent.setNetworkVisible(showNetwork)
    }

    /**
     * 获取content实例
     * @return 页面content实例
     */
    fun getRootView(): View? {
        // Every overlay in this class is added to this view and cast to ViewGroup.
        return findViewById(android.R.id.content)
    }

    override fun onPause() {
        // Stops network callbacks that onResume registered. isResuming turns false before
        // super.onPause.
        guideView.onPause()
        NetworkUtils.unregisterListener(this)

        isResuming = false
        super.onPause()

        Logger2.info("onPause:$this")
    }

    override fun onResume() {
        super.onResume()

        Logger2.info("onResume:$this")
        isResuming = true

        hideActionBarAndNavBar()
        guideView.onResume(this)
        NetworkUtils.registerListener(applicationContext, this)
        // Replays the current network type with fromAttach true, so only the status event is
        // posted.
        onNetworkStatusChanged(NetworkUtils.getNetworkType(this), true)
    }

    override fun onStart() {
        super.onStart()
        _plugin.attach(this)

        Logger2.info("onStart:$this")
    }

    override fun onStop() {
        _plugin.detach(this)
        super.onStop()

        Logger2.info("onStop:$this")
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The four protocol links open URLs from protocolConfig through toProtocolPage.
            R.id.tencent_games_license_and_service_agreement -> {
                toProtocolPage(_viewModel.protocolConfig.contractUrl)
            }
            R.id.tencent_games_privacy_protection_guidelines -> {
                toProtocolPage(_viewModel.protocolConfig.privacyGuideUrl)
            }
            R.id.tencent_games_children_privacy_protection_guidelines -> {
                toProtocolPage(_viewModel.protocolConfig.childrenPrivacyUrl)
            }
            R.id.private_agreement_text_third_sdk -> {
                // 增加第三方SDK协议
                toProtocolPage(_viewModel.protocolConfig.sdkPrivacyUrl)
            }
            R.id.controller_brand_list -> {
                // 品牌列表跳转，展示连接指南, 所有支持的列表
                guideView.showConnectGuide(this, ConnectGuideConfig.getGuides())
            }
            R.id.scan_qr_code -> {
                // 展示二维码对话框
                guideView.showQrCodeDialog(this)
            }
            R.id.common_back_nav -> {
                // If the top dialog is cancelable, it handles back. Otherwise, or when no dialog
                // is open, the activity's own back runs.
                if (dialogStack.isNotEmpty()) {
                    if (dialogStack.peek().isCancelable()) {
                        dialogStack.peek().onBackPressed()
                    } else {
                        this.onBackPressed()
                    }
                } else {
                    this.onBackPressed()
                }
            }
        }
    }

    /**
     * 打开隐私协议页面
     * @param url 网页地址
     */
    fun toProtocolPage(url: String) {
        // The QR code mode skips the jump throttle.
        if (DeviceConfig.getActionControl("protocol_by_qr") == "1") {
            startActivity<OpenUrlWithQrCodeActivity>(
                "url" to url
            )
            return
        }

        // Opens the web page only when isJumpFrequently returns true.
        if (isJumpFrequently()) {
            startActivity<StartProtocolWebActivity>("param_url" to url)
        }
    }

    /**
     * 在调用 context.startActivity() or activity.startActivityForResult()
     * 之前需要确认跳转 activity 是否频繁，如果频繁跳转则不执行跳转
     */
    open fun isJumpFrequently(): Boolean {
        val currentActivityJumpTime = System.currentTimeMillis()
        // Returns false inside 500 ms of the last allowed jump and keeps the old time. For
        // example, with last = 1000, a call at 1400 gives false, and a call at 1600 gives true and
        // stores 1600.
        if (currentActivityJumpTime < lastActivityJumpTime + 500) {
            return false
        }
        lastActivityJumpTime = currentActivityJumpTime
        return true
    }

    /**
     * 按键长按回调
     * @param keyCode start虚拟键值
     */
    open fun onUiKeyLongPress(keyCode: Int) {}

    /**
     * 按键长按与短按区分逻辑
     * @param startKeyCode   start虚拟按键值
     * @param isDown         按下
     */
    fun longPressCalc(startKeyCode: Int, isDown: Boolean) {
        if (isDown) {
            // Posted on key down. If it fires after LONG_PRESS_DELAY, it calls the hook and
            // removes its own entry, so the later key up finds nothing to cancel.
            val longPressRunnable = Runnable {
                onUiKeyLongPress(startKeyCode)
                keyDownTimeMap.remove(startKeyCode)
            }
            keyDownTimeMap[startKeyCode] = longPressRunnable

            ThreadHelper.getMainHandler().postDelayed(longPressRunnable, LONG_PRESS_DELAY)
        } else {
            // A release before 600 ms removes and cancels the pending runnable, so the long press
            // never fires.
            val removeRunnable = keyDownTimeMap.remove(startKeyCode)

            removeRunnable?.let {
                ThreadHelper.getMainHandler().removeCallbacks(removeRunnable)
            }
        }
    }

    open fun buildConsumers(): List<InputEventListener> {
        // Only the top dialog receives input, and it comes before the activity.
        return if (dialogStack.isEmpty()) {
            listOf(this)
        } else {
            listOf<InputEventListener>(dialogStack.peek(), this)
        }
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The input component sees each key first. Only unhandled keys reach the framework.
        return if (_viewModel.inputComponent.handleKeyDown(this, keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    final override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (_viewModel.inputComponent.handleKeyUp(this, keyCode, event)) {
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true consumes the touch without dispatching it to views, unless this is a
        // vehicle or glass build or flexible render is on.
        if (!(AppChannelConfig.isVehicleOrGlass() || DeviceConfig.flexibleRenderEnabled)) {
            return true
        }

        return super.dispatchTouchEvent(ev)
    }

    final override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        if (_viewModel.inputComponent.handleMotionEvent(this, event)) {
            return true
        }

        return super.onGenericMotionEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With flexible render on, touches go to the input component first, then to generic motion
        // handling. Otherwise normal touch handling runs.
        return if (DeviceConfig.flexibleRenderEnabled) {
            if (_viewModel.inputComponent.handleMotionEvent(this, event)) {
                return true
            }

            super.onGenericMotionEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun getResources(): Resources {
        // Below Lollipop, when pluginVersionName is set, resources come from the application
        // context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (CoreApplication.INSTANCE.pluginVersionName.isNotEmpty()) {
                return applicationContext.resources
            }
        }

        return super.getResources()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // On gaining focus, display setup runs now and again 100 ms later on the worker handler.
        if (hasFocus) {
            //设置渲染宽高
            AppInitializer.setupDisplay(this, 2, 960, 540)
            ThreadHelper.getWorkHandler().postDelayed({
                AppInitializer.setupDisplay(this, 2, 960, 540)
            }, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.info("onActivityResult requestCode=$requestCode-resultCode$resultCode")
        // For the upgrade request, any result other than RESULT_CODE_OK (RESULT_CODE_EXIT, for
        // example) exits the process with status 0. OK lets init continue through
        // onUpgradeFinished. Other request codes go to super.
        when (requestCode) {
            REQUEST_CODE_UPGRADE_REQUEST -> {
                if (resultCode != RESULT_CODE_OK) {
                    exitProcess(0)
                } else {
                    this._viewModel.initComponent.onUpgradeFinished()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showSingleDialog(showContent: String, btnContent: String, target: String, doFinish: Boolean = false) {
        // Does nothing while the activity is finishing.
        if (this.isFinishing) {
            return
        }
        val dialog = SimpleDialog(this,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_single_button)
        dialog.setPriority(DialogClearReason.TOP)
        val dialogDoubleBtn = dialog.inflateBinding<DialogSingleButtonBinding>()
        // A null binding or a null view just skips that setup step.
        dialogDoubleBtn?.let {
            it.btnFirst?.text = btnContent
        }
        dialogDoubleBtn?.let {
            it.tvContent?.text = showContent
        }
        dialogDoubleBtn?.let {
            it.btnFirst?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Navigates to target first, then finishes the activity when doFinish is set,
                    // or else dismisses only the dialog.
                    StartRouter.navigate(this@StartBaseActivity, target)
                    if (doFinish) {
                        this@StartBaseActivity.finish()
                    } else {
                        dialog.dismiss()
                    }
                }

            })
        }
    }

    fun showTencentGamesProtocolDialog(launchAction: () -> Unit,
                                       gameId: String,
                                       fromFlag: String? = "",
                                       cancelCb: (() -> Unit)? = null) {
        // Each call builds a new dialog and replaces the stored reference.
        protocolDialog = SimpleDialog(this,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_tencent_games_protocol)
        // Uses ZERO priority, where the other dialog helpers use TOP.
        protocolDialog?.setPriority(DialogClearReason.ZERO)
        val dialogBinding: DialogTencentGamesProtocolBinding? = protocolDialog?.inflateBinding()
        dialogBinding?.setViewModel(_viewModel)

        dialogBinding?.let {
            // Declining dismisses the dialog, reports 28031 with the game id and from flag, then
            // calls cancelCb if one was given.
            it.privateAgreementNo?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    protocolDialog?.dismiss()
                    _report.reportDataUpload(28031, 0, mapOf("game_id" to gameId, "from" to fromFlag!!))
                    cancelCb?.let { cb ->
                        cb()
                    }
                }

            })
        }

        dialogBinding?.let {
            it.privateAgreementYes?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Accepting stores a per-game flag, so gameId "g1" writes
                    // "tencent_games_protocol_had_confirmg1". The dialog is dismissed before
                    // launchAction, and 28030 is reported afterwards.
                    _viewModel.preferences
                        .putBoolean("tencent_games_protocol_had_confirm$gameId", true)
                    protocolDialog?.dismiss()
                    launchAction()
                    _report.reportDataUpload(28030, 0, mapOf("game_id" to gameId, "from" to fromFlag!!))
                }

            })
        }

        protocolDialog?.setDismissCallback {
            protocolDialog = null
        }
    }

    fun sourceInit(launchEntry: String) {
        // Produces "<START_CODE_SCAN>#<launchEntry>". normalLaunch later compares the last "#"
        // part with "0".
        _report.launchSource = "${LoginType.START_CODE_SCAN}#$launchEntry"
    }

    fun changeDeeplinkToRoute(path: String, query: String): String {
        return Uri.Builder()
            .scheme("start")
            .authority("start.tencent.com")
            .path(path)
            .encodedQuery(query.replace("game_id", "gameId"))
            .build()
            .toString()
    }

    fun dumpBlurBeforeJump() {
        BlurBackground.blurWindowBackground(window, this)
    }

    fun showChoiceDialog(showContent: String, btnFirst: String, btnSecond: String, choiceAction: (click: Boolean) -> Unit) {
        if (this.isFinishing) {
            return
        }
        val dialog = SimpleDialog(this,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_double_button)
        dialog.setPriority(DialogClearReason.TOP)
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)

        val dialogDoubleBtn = dialog.inflateBinding<DialogDoubleButtonBinding>()
        dialogDoubleBtn?.let {
            it.btnFirst?.text = btnFirst
        }
        dialogDoubleBtn?.let {
            it.btnSecond?.text = btnSecond
        }
        dialogDoubleBtn?.let {
            it.tvContent?.text = showContent
        }
        dialogDoubleBtn?.let {
            // The first button reports true and the second false, each before the dialog is
            // dismissed.
            it.btnFirst?.setOnClickListener {
                choiceAction(true)
                dialog.dismiss()
            }
        }
        dialogDoubleBtn?.let {
            it.btnSecond?.setOnClickListener {
                choiceAction(false)
                dialog.dismiss()
            }
        }
    }

    fun showQrFloatDialog(titleContent: String, urlPath: String) {
        if (this.isFinishing) {
            return
        }
        val dialog = SimpleDialog(this,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_float_code)
        dialog.setPriority(DialogClearReason.TOP)
        val floatCodeBinding = dialog.inflateBinding<DialogFloatCodeBinding>()
        floatCodeBinding?.let {
            it.titleText?.text = titleContent
        }
        floatCodeBinding?.let {
            it.scanDialogOkBtn?.setOnClickListener {
                dialog.dismiss()
            }
        }
        // A 300 by 300 QR code of urlPath. A null bitmap leaves the image view unset.
        val bitmap = QrCodeGenerator.encodeQrCode(
            urlPath, 300, 300, 10)
        bitmap?.let {
            floatCodeBinding?.let {
                it.scanQrCode?.setImageBitmap(bitmap)
            }
        }
    }
}
