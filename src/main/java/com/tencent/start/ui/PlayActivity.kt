/*
 * Runs the cloud game play screen. It checks the launch intent, binds the play layout to
 * PlayViewModel, picks the render view type and wires the input component, then reacts to game,
 * device, network, cursor and popup events delivered to its EventBus subscriber methods. Lifecycle
 * order matters: parseIntent and afterContentViewBind reject bad launches and set up game state,
 * onPostCreate builds the game view and starts input, and onResume and onPause claim and release
 * audio, network monitoring and the key mapper callback. Exit paths end in finish(withQualityTry),
 * which clears the saved launch record unless told to keep it. exitReason, currentPlayDialog and
 * the one-shot flags keep the menu, quit guide and exit dialogs from stacking or repeating.
 */
package com.tencent.start.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.report.config.CloudGameBridge
import app.report.event.StorageApi as KeyValueStorage
import app.adapter.res.AppChannelConfig
import com.tencent.start.common.data.CertificateConfig
import app.adapter.res.DeviceConfig
import com.tencent.start.common.data.FastConfig as MiniCloudConfig
import app.adapter.res.PlayerSettings
import app.sidemenu.SideHeaderPresenter
import app.sidemenu.CustomAlertBuilder as StartCustomAlertBuilder
import app.sidemenu.WindowToast
import app.image.glide.GlideImageLoader
import app.crypto.AppStore
import app.operating.dialogs.ResultListener as PopupResultListener
import app.operating.dialogs.ANY_CODE as anySubCode
import app.operating.dialogs.currentToast
import app.operating.dialogs.ERROR_MAP as errorMessageMap
import app.operating.dialogs.SceneNotifier
import app.operating.dialogs.ErrorMessages.isLoginUnauthorized as isAuthError
import app.operating.dialogs.ErrorMessages.isLoginExpired as isForceLogoutError
import app.operating.dialogs.requestGamePopupWindow
import app.operating.dialogs.showToast
import app.input.VipStatus
import app.event.DialogClearReason as DialogPriority
import app.event.EventDialogCleared
import app.event2.EventCusorNew as EventCursorNew
import app.event2.EventCursorPos
import app.event2.EventCursorShow
import app.event2.EventDecodeError
import app.event2.EventDevicePlugin
import app.event2.EventDownRecommend
import app.event2.EventFinishLastPlayActivity
import app.event2.EventGameExit
import app.event2.EventGameNotify
import app.event2.EventEvvivoFinishLoadScene
import app.event2.EventNetworkWarning
import app.event2.EventNotBlackFrameComing
import app.event2.EventQuitRequest
import app.event2.EventRequestLocation
import app.event2.EventSDKGameContinueLaunch
import app.event2.EventSDKGamePopupWindow
import app.event2.EventShowTimerTips
import app.event2.EventShowTimerTipsWithImage
import app.event2.EventSoftKeyboard
import app.event2.EventStrategyQueryResponseV2
import app.event2.ExitGameReason
import app.event2.GameEnterSource
import app.belbetec.BelbeTecManager
import app.keyboard.ImeTypes
import app.input2.DeviceType
import app.input2.InputEventListener
import app.input2.InputMode
import app.input2.ModeChangeListener
import app.codec.probe.LatencyReporter
import app.login2.RecoverGameController
import app.gamezone.LoginDialogWrapper.LoginSource
import app.feedback.BlurBackground
import app.feedback.JumpRouter
import client.cloud.game.launch.guide.quality.QualityGuide
import app.layout.StartTVLayoutFactory
import app.network.OperationConfigManager.PlayTimeOutConfig
import app.network.OperationConfigManager.SideGuideConfig
import app.quality.QualityDialogManager
import app.quality.QualitySettings as QualityManager
import app.route.StartRouter
import app.evvivo.host.event.EvvivoGeneralEvent
import app.threading.ThreadHelper as AppExecutors
import app.toast.StartToastComponent2
import app.popup.GamePopupManager
import app.popup.UserInterestsManager
import app.viewmodel.PlayViewModel
import app.viewmodel.QualitySettingsViewModel
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.start.R
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.common.utils.NetworkUtils
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.ActivityPlayBinding
import com.tencent.start.databinding.SidebarSettingPlayBinding
import com.tencent.start.game.TvGameView
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.vo.LaunchGameMessage
import app.log.Logger2
import kotlinx.android.synthetic.main.activity_play.*
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

/**
 * Besides being the activity, the instance has three listener roles: keyboard-change listener of
 * game_view, click handler for sidebar, guide and overlay buttons, and mode-change listener of the
 * key mapper. buildConsumers also returns it as an input event listener, always first unless a
 * dialog or the input method layout sits in front of it.
 */
class PlayActivity : StartBaseActivity(), TvGameView.KeyboardChangeListener, View.OnClickListener, ModeChangeListener {

    /**
     * Play start time in epoch seconds, set in afterContentViewBind. reportAndQuit and onGameExit
     * subtract it from the current seconds, so a start of 1000 and a quit at 1125 report a
     * duration of 125.
     */
    private var startTime: Long = 0L
    /**
     * Holds the sidebar settings dialog from showSettingMenu for as long as that dialog exists.
     * Its dismiss callback resets the field to null, and showSettingMenu refuses to build a second
     * menu while the field is set.
     */
    private var currentPlayDialog: SimpleDialog? = null
    /**
     * Set by showMenuTip, so the menu tip appears at most once per activity instance, on the first
     * START release.
     */
    private var menuTipShown = false
    /**
     * Runs once on the next onResume and is then cleared. The field is public, so code outside
     * this class can queue work for when the screen comes back.
     */
    var changeSceneTask: Runnable? = null
    /**
     * True during the 3 second window while the quit guide is visible. While it is set,
     * showQuitGuide returns at once and does not count the press.
     */
    private var isQuitGuideShowing = false

    /**
     * Counts back presses toward the next quit guide and is reset to 0 each time the guide is
     * shown. quitGuideShowCount counts the guides shown and never goes down.
     */
    private var dpadPressCount = 0
    private var quitGuideShowCount = 0

    /**
     * Status messages carried in the launch intent. afterContentViewBind replays each one into the
     * view model.
     */
    private var gamePlayMessageList: ArrayList<LaunchGameMessage>? = null

    /**
     * Created on first use by the last branch of showQuitDialog and reused after that. onDestroy
     * dismisses its dialogs.
     */
    private var launchHelper: BelbeTecManager? = null

    /**
     * Latest strategy response. It is cached so the settings menu header can still be filled when
     * the menu opens after the event has already arrived.
     */
    private var queryResponse: EventStrategyQueryResponseV2? = null

    /**
     * Guards the one-time work in onNotBlackFrameComing, so the cursor centring, guide, scene tips
     * and popup request run only for the first frame event.
     */
    private var notBlackFrameReceived = false

    override val _viewModel: PlayViewModel by viewModel()
    private val keyValueStore: KeyValueStorage = get()
    private val cgSettings = StartCGSettings()

    /**
     * Copied from the logged-in user in afterContentViewBind. It stays empty if that method
     * returns early.
     */
    private var userId: String = ""
    private val handler = WeakHandler()

    /**
     * Holds the first exit reason received. onGameExit acts only while this is still
     * EXIT_GAME_NONE, so later exit events are reported but not handled again.
     */
    private var exitReason: ExitGameReason = ExitGameReason.EXIT_GAME_NONE

    /**
     * Both limits come from device action control strings and default to 2 when the value is
     * missing. A non-numeric value makes toInt throw while the activity is being constructed.
     */
    private var quitGuideMaxCount = DeviceConfig.getActionControl("quit_guide_show_time")?.toInt() ?: 2
    private var quitGuideShowFrequency = DeviceConfig.getActionControl("quit_guide_show_frequency")?.toInt() ?: 2

    private val gameLaunchRecorder: RecoverGameController = get()

    /**
     * 30 seconds in milliseconds: the period of the play-time refresh timer while the settings
     * menu is open.
     */
    private val menuRefreshPeriod = 30 * 1000L
    private var sideHeaderView: SideHeaderPresenter = SideHeaderPresenter()

    private val interestManager: UserInterestsManager = get()
    private val qualityManager: QualitySettingsViewModel = get()

    /**
     * Sidebar picture quality dialog, driven by the shared quality view model, and opened from the
     * pic_quality click.
     */
    private val pictureQualityHelper = QualityDialogManager(qualityManager)

    override fun getActivityLoginSourceCode(): LoginSource =
            LoginSource.FROM_PLAY_ACTIVITY

    override fun getGuideRequire(): Array<Boolean> = arrayOf(false, false, false, false)

    /**
     * The guide view is released after the platform finish call. Every finish path,
     * finish(Boolean) included, therefore releases it.
     */
    override fun finish() {
        super.finish()
        guideView.release()
    }

    /**
     * A missing fromPage extra is accepted; only a value other than "LaunchPage" is rejected. A
     * rejection enqueues a toast that outlives the activity and calls finish(false), which also
     * clears the launch record. The message list is still read afterwards.
     */
    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        val fromPage = intent.getStringExtra("fromPage")
        if (fromPage != null && "LaunchPage" != fromPage) {
            Logger2.info("PlayActivity parseIntent fromPage($fromPage) is not valid and finish activity.")
            startToastComponent.enqueue(StartToastComponent2(getString(R.string.open_play_exception), needCrossActivity = true))
            finish(false)
        }

        gamePlayMessageList = intent.getParcelableArrayListExtra("gamePlayMessageList")
    }

    /**
     * Keeps the screen on for the whole play session and binds the view model and input component
     * into the layout. The same stored blur bitmap key is applied to the content view and the
     * loading view.
     */
    override fun bindContentView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val binding = DataBindingUtil.setContentView<ActivityPlayBinding>(this, R.layout.activity_play)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        binding.inputComponent = _viewModel.inputComponent

        sideHeaderView.setLaunchGameCache(_viewModel.launchGameCache)
        BlurBackground.setBlurBackground(content_view, "blur_background_bitmap", false)
        BlurBackground.setBlurBackground(loading_layout, "blur_background_bitmap")

        // Example: an attribute colour of 0xFF33AAFF gives "ff33aaff", and the substring from
        // index 2 leaves "33aaff" for the slogan style.
        val hexString = Integer.toHexString(SceneNotifier.getAttrColor(this, R.attr.highlightTextColor))
        _viewModel.setSlogonStyle(hexString.substring(2)) // 去掉Alpha字段，只要rgb
    }

    /**
     * Returns early in three cases, each with a cross-activity toast and finish(false): an empty
     * game id, a game id the game list does not know, or no logged-in user id. View-model game
     * state is set up only after all three checks pass.
     */
    override fun afterContentViewBind(savedInstanceState: Bundle?) {
        if (intentGameId.isEmpty()) {
            startToastComponent.enqueue(StartToastComponent2(getString(R.string.toast_error_param), needCrossActivity = true))
            finish(false)
            return
        }
        val game = _viewModel.gameList.getGameInfo(intentGameId)
        if (game == null) {
            startToastComponent.enqueue(StartToastComponent2(getString(R.string.toast_error_game_not_exists), needCrossActivity = true))
            finish(false)
            return
        }
        val user = _viewModel.user.value
        val userId = user?.userId ?: run {
            startToastComponent.enqueue(StartToastComponent2(getString(R.string.toast_error_param), needCrossActivity = true))
            finish(false)
            return
        }
        this.userId = userId

        _viewModel.setGameId(intentGameId)
        _viewModel.setGameInfo(game)

        val extensionType = game.extensionType
        // A game is treated as a slice game when its extension type contains "slice_game".
        // checkInterestExpired never reverts quality for such games.
        _viewModel.setSliceGame(extensionType.contains("slice_game"))
        _viewModel.isStartRender.set(true)
        _viewModel.fetchUserTimeInfo()
        // A user type of 1 or a benchmark build marks the session as special.
        _viewModel.isSpecialGame.set(_viewModel.user.value?.userType == 1 || AppChannelConfig.isBenchmarkBuild())
        _viewModel.canShowQualityGuideFlag.set(QualityGuide.canShow(game))
        // The flag is set when the net type is 1 and the wifi speed divided by 1000 is below 4. A
        // speed of 3500 sets it; 4000 does not. showQualityTips and onNetworkWarning use it to
        // choose the recommendation toast.
        _viewModel.networkIsWifiFlag.set(NetworkUtils.getNetType(this) == 1
                && NetworkUtils.getWifiSpeed(this) / 1000 < 4)
        _viewModel.preSetRenderView(CertificateConfig.viewType, CertificateConfig.codec)

        // Stored in seconds, not milliseconds, to match the duration arithmetic in reportAndQuit
        // and onGameExit.
        startTime = System.currentTimeMillis() / 1000

        showQualityTips()

        val useEvvivoLayout = _viewModel.hasEvvivoLayout(intentGameId)
        Logger2.info("PlayActivity useEvvivoLayout: $useEvvivoLayout")
        // Builds the layout for this game id, passing whether hasEvvivoLayout is true for it.
        // StartTVLayoutFactory.release in onDestroy undoes this, and the event handlers later look
        // the layout up by the same id.
        StartTVLayoutFactory.createStartTVLayout(
                this, _viewModel._gameInfo.extInfo,
                intentGameId,
                useEvvivoLayout)

        // Each message is replayed inside its own runCatching. A null message text (the !! throws)
        // or a failing status is logged, and the remaining messages still run.
        gamePlayMessageList?.let {
            if (it.isNotEmpty()) {
                for (message in it) {
                    kotlin.runCatching {
                        _viewModel.onGameStatus(message.status, message.message!!)
                    }.onFailure { throwable ->
                        Logger2.error(throwable, "Error when parse playMessageList: $throwable")
                    }
                }
            }
        }

        // Benchmark builds store no launch record. onGameExit makes the matching benchmark
        // exception when it decides whether to keep the record.
        if (!AppChannelConfig.isBenchmarkBuild()) {
            // 启动游戏时记录最后启动的游戏ID与分区ID
            gameLaunchRecorder.saveRecord(intentGameId, gameZoneId)
        }
    }

    /**
     * Each tip has its own gate. The recommend toast shows whenever the network flag is set. The
     * mini tips run only without a successful certificate and in display mode 0. Each mini flag is
     * written after its check, so it becomes true even when no toast was chosen, and the tip is
     * never considered again.
     */
    private fun showQualityTips() {
        if (_viewModel.networkIsWifiFlag.get()) {
            startToastComponent.enqueue(StartToastComponent2(getString(R.string.start_cloud_game_use_5g_recommend),
                    duration = 10000, toastType = 2))
        }
        if (!CertificateConfig.isCertificateSuccess() && AppChannelConfig.getDisplayMode2() == 0) {
            if (MiniCloudConfig.isBlack()) {
                if (!_viewModel.settingsStore.getBoolean("mini_black_tips", false)) {
                    startToastComponent.enqueue(StartToastComponent2(getString(R.string.mini_black_tips)))
                }
                _viewModel.settingsStore.putBoolean("mini_black_tips", true)
            } else {
                if (!_viewModel.settingsStore.getBoolean("mini_white_tips", false)) {
                    val settings = _viewModel.settings
                    // Examples: 720 at 60 fps picks the 720/60 tip; 1080 at 30 fps picks the 1080
                    // tip with "30"; 720 at 30 fps passes both numbers; 1080 at 60 fps shows
                    // nothing.
                    if (settings.resolution < 1080 && settings.fps == 60) {
                        startToastComponent.enqueue(StartToastComponent2(getString(R.string.mini_white_720_60_tips)))
                    } else if (settings.resolution >= 1080 && settings.fps < 60) {
                        startToastComponent.enqueue(StartToastComponent2(getString(R.string.mini_white_1080_low_60_tips,
                                _viewModel.settings.fps.toString())))
                    } else if (settings.resolution < 1080 && settings.fps < 60) {
                        startToastComponent.enqueue(StartToastComponent2(getString(R.string.mini_white_low_1080_low_60_tips,
                                _viewModel.settings.resolution.toString(),
                                _viewModel.settings.fps.toString())))
                    }
                }
                _viewModel.settingsStore.putBoolean("mini_white_tips", true)
            }
        }
    }

    /**
     * Reads the quality level for interest 4. Level 3 applies the default quality, and its
     * callback sets mode 3 and shows the first-enter tip. Any other level sets the mode from the
     * resolution: 1 for 720, 2 for anything else. The observers below then refresh interests on
     * VIP changes and recheck expiry and trial tips on each server time update.
     */
    private fun setupInterestObservers() {
        // first is cast through Number, so a value that is not a number throws ClassCastException
        // here.
        val interestState = (interestManager.getQualityLevel(4).first as Number).toInt()
        if (interestState == 3) {
            QualityManager.applyDefaultQuality(intentGameId, cgSettings.resolution > 1080) {
                qualityManager.qualityMode.set(3)
                qualityManager.updateQualityLevel(this, 3)
                showFirstEnterForQuality(cgSettings.resolution)
            }
        } else if (cgSettings.resolution == 720) {
            qualityManager.qualityMode.set(1)
        } else {
            qualityManager.qualityMode.set(2)
        }
        // Each VIP status change requests user interests again, using the instance id taken from
        // userTimeInfo.
        _viewModel.vipStatus.observe(this, Observer<VipStatus> {
            val (processId, instanceId) = _viewModel.userTimeInfo
            Logger2.debug("UserInterestsManager userTimeInfo update,instanceId = $instanceId")
            interestManager.getUserInterests(
                    instanceId = instanceId)
        })
        // Expiry and the trial tip are checked on every server time update, so their toasts can
        // appear again on later updates.
        interestManager.serverTimeLiveData.observe(this, Observer<Long> {
            Logger2.info("userInterestsManager update.")
            checkInterestExpired()
            showHdTryTips()
        })
    }

    private fun checkInterestExpired() {
        val interestData = interestManager.currentInterest
        // All four conditions are needed: interest type 4, level 3 and a game that is not a slice
        // game. Only then is the try quality reverted.
        if (interestData != null && interestData.interestType == 4
                && interestData.interestLevel == 3 && !_viewModel.isSliceGame()) {
            // Drops the game back to the 1080p level, shows the HTML timeout tip, and reports the
            // event for this game.
            QualityManager.chooseQuality(intentGameId, QualityManager.LEVEL_1080P, qualityManager, this)
            val tips = Html.fromHtml(getString(R.string.quality_try_time_out_tips))
            startToastComponent.enqueue(StartToastComponent2("", spanned = tips))
            QualityManager.reportEventWithGame(this, 29509, intentGameId)
            Logger2.info("interestExpiredTips")
        }
    }

    /**
     * The render view type is chosen before the view is handed to the view model, and pointer
     * capture events go to the input component. Benchmark builds run latency tests for three fixed
     * game ids. Other builds set up interest observers only when interests are enabled.
     */
    private fun initGameView() {
        game_view.setInputComponent(_viewModel.inputComponent)
        game_view.setReport(_report)
        game_view.addKeyboardChangeListener(this@PlayActivity)

        _viewModel.setUseMouseWhenMouseMode(false)
        _viewModel.setSimulateMouse(false)

        if (!PlayerSettings.systemMouse) {
            _viewModel.toggleShowFPS()
        }

        Logger2.info("!!!!!!!!!! Play Game !!!!!!!!!!")
        applyDefaultRenderView()

        // Vibration is enabled only when the action control value is exactly "1"; a missing value
        // disables it.
        _viewModel.controllerComponent.setVibration(DeviceConfig.getActionControl("enable_vibration") == "1")

        _viewModel.setGameView(game_view)
        _viewModel.showRenderViewReadyTips(false)
        _viewModel.setGamePadConnected(true)
        _viewModel.setUiCanUse(true)

        game_view.setOnPointerCapture { event -> _viewModel.inputComponent.handleMotionEvent(this@PlayActivity, event) }

        // In keyboard mode an ESC overlay is inflated straight into the root view. Display modes 2
        // and 4 use different layouts, and other modes get no overlay.
        if (_viewModel.inputComponent.keyMapper.controlGuide.keyboardMode.get()) {
            if (AppChannelConfig.getDisplayMode2() == 2) {
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.layout_esc_right, getRootView() as ViewGroup, true)
            } else if (AppChannelConfig.getDisplayMode2() == 4) {
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), R.layout.layout_esc_menu, getRootView() as ViewGroup, true)
            }
        }

        if (AppChannelConfig.isBenchmarkBuild()) {
            // Each of the three benchmark game ids stores its latency solution label before
            // running the test. onDestroy uses the same ids and labels for certification. The last
            // id also sets controller flag 16 and forwards the third-party fps from the quality
            // manager.
            when (intentGameId) {
                "299902" -> {
                    AppStore.put("latency_solution", "1080P")
                    LatencyReporter.clearAndRunTest(this)
                }
                "200101" -> {
                    AppStore.put("latency_solution", "4K")
                    LatencyReporter.clearAndRunTest(this)
                }
                "299906" -> {
                    AppStore.put("latency_solution", "2K")
                    LatencyReporter.clearAndRunTest(this)
                    _viewModel.controllerComponent.setFlag(16, true)
                    CloudGameBridge.requestSetThirdPartyFps(QualityManager.getThirdPartyFps())
                }
            }
        } else if (_viewModel.interestComponent.interestEnabled.get()) {
            setupInterestObservers()
        }
    }

    /**
     * Runs after content binding. It drops every pending callback on the channel handler (a null
     * token removes all), initialises the game view, then wires the input component in this order:
     * listener, view-model handler, vibrators, game info, start.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        AppChannelConfig.handler.removeCallbacksAndMessages(null)
        initGameView()

        _viewModel.inputComponent.keyMapper.addListener(this)
        _viewModel.inputComponent.registerViewModelHandler()
        _viewModel.inputComponent.initVibrators()
        _viewModel.inputComponent.applyGameInfo(_viewModel.gameList.getGameInfo(intentGameId))
        _viewModel.inputComponent.start()

        _viewModel.setSideGuideConfig(_viewModel.operationConfigMgr.getPageConfig<SideGuideConfig>(this, "play_side_guide", intentGameId) as SideGuideConfig?)
        _viewModel.setPlayTimeOutConfig(_viewModel.operationConfigMgr.getPageConfig<PlayTimeOutConfig>(this, "play_page_time_out", intentGameId) as PlayTimeOutConfig?)
        // The network tip appears only when the side guide config has both text and an icon. A
        // config with only one of them leaves the tip hidden.
        if (_viewModel.sideGuideConfig?.text != null && _viewModel.sideGuideConfig?.icon != null) {
            _viewModel.showNetChangeTip.set(true)
            _viewModel.netTipIcon.set(_viewModel.sideGuideConfig?.icon)
            _viewModel.netTipText.set(_viewModel.sideGuideConfig?.text)
        }
    }

    /**
     * Claims audio and starts network monitoring, which onPause releases and stops. It also
     * rebinds the key mapper to game_view and shows the cursor only in mouse-keyboard mode.
     */
    override fun onResume() {
        Logger2.info("PlayActivity onResume")
        super.onResume()
        occupyAudio()
        _viewModel.startMonitoringNetwork()
        // 弹提示展示如何打开设置面板
        if (!keyValueStore.getBoolean("first_enter_guide_tip", false)) {
            // The flag is written before the toast is shown, so a WindowToast that throws is not
            // retried on later resumes.
            keyValueStore.putBoolean("first_enter_guide_tip", true)
            // Any non-zero display mode uses the plain menu tip layout; mode 0 uses the TV layout.
            val tipView = if (AppChannelConfig.getDisplayMode2() != 0) {
                R.layout.layout_custom_toast_duration_open_menu
            } else {
                R.layout.layout_custom_toast_duration_tv_open_menu
            }
            val toastOffset = PlayerSettings.toastOffset
            currentToast?.cancel()
            try {
                WindowToast(this, tipView, toastOffset).show()
            } catch (e: Exception) {
            }
        }

        _viewModel.inputComponent.keyMapper.bindCallback(game_view)
        _viewModel.inputComponent.onAppEnter()
        _viewModel.inputComponent.setCursorVisible(_viewModel.inputComponent.isMouseKeyboardMode())

        // A queued task runs once here and is then cleared, so the next resume does not repeat it.
        if (changeSceneTask != null) {
            changeSceneTask?.run()
            changeSceneTask = null
        }

        // canShowGuide needs zero playing gamepads and an empty dialog stack. Otherwise an open
        // control select dialog is closed once at least one gamepad is playing.
        if (canShowGuide()) {
            guideView.showControlSelect(this@PlayActivity)
        } else {
            val controlSelectDialog = guideView.controlSelDialog
            if (controlSelectDialog?.isShowing == true && _viewModel.numPlayingGamepads > 0) {
                guideView.controlSelDialog?.dismiss()
            }
        }

        _viewModel.updatePlayTime()
    }

    /**
     * Mirrors onResume: releases audio, stops network monitoring, marks app exit, hides the cursor
     * and unbinds the key mapper callback. It then reports the current resolution.
     */
    override fun onPause() {
        Logger2.info("PlayActivity onPause")
        super.onPause()
        releaseAudio()
        _viewModel.stopMonitoringNetwork()
        _viewModel.inputComponent.onAppExit()
        _viewModel.inputComponent.setCursorVisible(false)
        _viewModel.inputComponent.keyMapper.bindCallback(null)
        _report.reportEvent(29518, 0, mapOf("resolution" to cgSettings.resolution.toString()))
    }

    /**
     * Tears down what setup created: launch helper dialogs, the layout factory, game view links,
     * the key mapper listener and virtual handler, then the input component. Benchmark builds run
     * certification for the same three game ids as initGameView, using the game's video codec
     * extra. Posts on the weak handler are cleared before the platform call.
     */
    override fun onDestroy() {
        launchHelper?.dismissDialogs()
        StartTVLayoutFactory.release()
        // game_view comes from a synthetic lookup and is checked for null before its component,
        // report and keyboard listener are detached.
        if (game_view != null) {
            game_view.setInputComponent(null)
            game_view.setReport(null)
            game_view.removeKeyboardChangeListener(this)
        }
        _viewModel.inputComponent.keyMapper.removeListener(this)
        _viewModel.inputComponent.keyMapper.virtualHandler = null
        _viewModel.inputComponent.release()
        if (AppChannelConfig.isBenchmarkBuild()) {
            val codec = cgSettings.getExtra("game", "video_codec")
            when (intentGameId) {
                "299902" -> LatencyReporter.runCertification("1080P", codec, this.applicationContext)
                "200101" -> LatencyReporter.runCertification("4K", codec, this.applicationContext)
                "299906" -> LatencyReporter.runCertification("2K", codec, this.applicationContext)
            }
        }
        handler.removeCallbacksAndMessages(null)
        Logger2.info("PlayActivity onDestroy")
        super.onDestroy()
    }

    /**
     * True only with no playing gamepads and no dialog on the stack. Used by onResume and by the
     * delayed check in onDialogClear.
     */
    private fun canShowGuide(): Boolean =
            _viewModel.numPlayingGamepads == 0 && dialogStack.isEmpty()

    /**
     * Reports 3 or 10, depending on whether any gamepad is playing. It then opens feedback with
     * the process and instance ids from userTimeInfo and the gamepad connection state and names.
     */
    private fun openFeedback() {
        _report.reportEvent(28005,
                if (_viewModel.numPlayingGamepads > 0) 3 else 10)
        val (processId, instanceId) = _viewModel.userTimeInfo
        val map = mapOf("activity" to "TVPlayActivity",
                "feedbackSource" to 27263.toString(),
                "gameId" to intentGameId,
                "processId" to processId,
                "instanceId" to instanceId,
                "local" to _viewModel.inputComponent.getGamepadConnected().get().toString(),
                "gamepadName" to _viewModel.inputComponent.getGamepadNames())
        Logger2.debug("dev, feeback from TVPlayActivity openFeeback")
        StartRouter.instance.navigate(this@PlayActivity, "/feedback", map)
    }

    /**
     * A long START press opens the settings menu. When the menu operation switch is on, it also
     * reports one of three codes chosen by login mode (mini, guest, other) with action "-1". A
     * long SELECT press toggles mouse mode. Other keys are ignored.
     */
    override fun onUiKeyLongPress(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_START -> {
                showSettingMenu()
                _report.reportEvent(28100, keyCode)
                if (_viewModel.isMenuOperationSwitch()) {
                    val reportCode = when {
                        _viewModel.isMiniLoginMode() -> 29702
                        _viewModel.isGuestLoginMode() -> 29701
                        else -> 29700
                    }
                    val map = hashMapOf("action" to "-1")
                    _report.reportEvent(reportCode, 0, map)
                }
            }

            KeyEvent.KEYCODE_BUTTON_SELECT -> {
                toggleMouseMode()
            }

            else -> {
            }
        }
    }

    /**
     * Unless the game extra force_support_mouse_mode is "1", a known game whose simulate_mouse is
     * 0 ignores the toggle; an unknown game is allowed. Otherwise the mode flips between the
     * recommended mode and simulated mouse, and a toast shows the new state, using a handheld
     * layout in display mode 1.
     */
    private fun toggleMouseMode() {
        if ("1" != _viewModel.settings.getExtra("game", "force_support_mouse_mode")) {
            val game = _viewModel.gameList.getGameInfo(intentGameId)
            if (game != null && game.getExtInt("simulate_mouse") == 0) {
                return
            }
        }
        if (_viewModel.inputComponent.isMouseKeyboardMode()) {
            _viewModel.inputComponent.useGameRecommendMode()
            startToastComponent.enqueue(StartToastComponent2("", layoutId = R.layout.layout_custom_toast_tv_switch_controller))
        } else {
            _viewModel.inputComponent.useSimulateMouseMode(true)
            val layout = if (AppChannelConfig.getDisplayMode2() == 1) {
                R.layout.layout_custom_toast_switch_mouse
            } else {
                R.layout.layout_custom_toast_tv_switch_mouse
            }

            startToastComponent.enqueue(StartToastComponent2("", layoutId = layout))
        }
    }

    /**
     * Type 2 and a texture_view extra of "0" record the surface choice. The reason string becomes
     * the decoder parameter and is logged.
     */
    private fun showSurfaceView(reason: String) {
        _viewModel.setRenderType("surfaceview")
        _viewModel.setDecoderParam(reason)
        game_view.setType(2)
        cgSettings.putExtra("setting", "texture_view", "0")
        Logger2.info("use surface_view set, viewType will be TYPE_SURFACE $reason")
    }

    /**
     * Selection order: a user debug view_mode wins. Benchmark builds then follow the texture_view
     * action control ("1" gives texture, anything else surface). Other builds try a successful
     * certificate config, then a non-zero mini cloud view type, and finally default to surface.
     * Example: no debug extra, a failed certificate and a mini viewType of 2 give texture view.
     */
    private fun applyDefaultRenderView() {
        if (!applyUserDebugView()) {
            if (AppChannelConfig.isBenchmarkBuild()) {
                if ("1" == DeviceConfig.getActionControl("texture_view")) {
                    showTextureView("default")
                } else {
                    showSurfaceView("default")
                }
            } else if (!showCertificateCloudConfig() && !applyMiniCloudConfig()) {
                showSurfaceView("default")
            }
        }
    }

    /**
     * Returns true only when view_mode is "texture_view" or "surface_view"; any other value,
     * missing included, falls through.
     */
    private fun applyUserDebugView(): Boolean {
        when (cgSettings.getExtra("user_debug", "view_mode")) {
            "texture_view" -> showTextureView("local")
            "surface_view" -> showSurfaceView("local")
            else -> return false
        }
        return true
    }

    /**
     * Applies only without a successful certificate. viewType 0 means no choice, 1 selects
     * surface, and any other value selects texture.
     */
    private fun applyMiniCloudConfig(): Boolean {
        if (CertificateConfig.isCertificateSuccess()) {
            return false
        }
        if (MiniCloudConfig.viewType != 0) {
            if (MiniCloudConfig.viewType == 1) {
                showSurfaceView("mini cloudconfig")
            } else {
                showTextureView("mini cloudconfig")
            }
            return true
        }
        return false
    }

    /**
     * Window hardware acceleration is switched on because a TextureView draws only in a
     * hardware-accelerated window. Type 1 and a texture_view extra of "1" record the choice.
     */
    private fun showTextureView(reason: String) {
        _viewModel.setRenderType("textureview")
        _viewModel.setDecoderParam(reason)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        game_view.setType(1)
        cgSettings.putExtra("setting", "texture_view", "1")
        Logger2.info("use texture_view set, viewType will be TYPE_TEXTURE $reason")
    }

    /**
     * With a successful certificate, viewType 1 selects surface view and any other value selects
     * texture view. It returns true whenever it applies, so the mini cloud config is then skipped.
     */
    private fun showCertificateCloudConfig(): Boolean {
        if (!CertificateConfig.isCertificateSuccess()) {
            return false
        }
        if (CertificateConfig.viewType == 1) {
            showSurfaceView("certificate cloudconfig")
        } else {
            showTextureView("certificate cloudconfig")
        }
        return true
    }

    /**
     * Builds the listener list in priority order: the top dialog plus this activity; the visible
     * on-screen input method layout plus this activity; this activity alone when back may exit
     * directly; otherwise this activity followed by the key mapper. The key mapper is therefore
     * listed only when no dialog or input layout is up and either gamepads are playing or the UI
     * is not usable.
     */
    override fun buildConsumers(): List<InputEventListener> {
        if (!dialogStack.empty()) {
            return listOf<InputEventListener>(dialogStack.peek(), this)
        }
        if (game_view.startInputMethodLayout.isLayoutVisible()) {
            return listOf<InputEventListener>(game_view.startInputMethodLayout, this)
        }
        if (isBackSafeToExit()) {
            return listOf(this)
        }
        return listOf<InputEventListener>(this, _viewModel.inputComponent.keyMapper)
    }

    /**
     * back是否可以直接退出当前界面
     */
    private fun isBackSafeToExit(): Boolean =
            _viewModel.numPlayingGamepads == 0 && _viewModel.uiCanUse.get()

    /**
     * MENU is always consumed, and the UI key action runs on its release. BUTTON_MODE is also
     * consumed; every other key returns false.
     */
    override fun onKeyEvent(keyCode: Int, isDown: Boolean): Boolean {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return keyCode == KeyEvent.KEYCODE_BUTTON_MODE
        }
        if (!isDown) {
            handleUiKey()
        }
        return true
    }

    /**
     * Finishes silently when no gamepad is playing and the UI is usable. With gamepads playing in
     * display mode 0 it runs the quit guide logic. Every other case opens the quit dialog.
     */
    override fun onBackPressed() {
        Logger2.info("onBackPressed")
        when {
            isBackSafeToExit() -> _viewModel.finishSilent()
            _viewModel.numPlayingGamepads != 0 && AppChannelConfig.getDisplayMode2() == 0 -> showQuitGuide()
            else -> showQuitDialog()
        }
    }

    private fun showQuitGuide() {
        if (isQuitGuideShowing) {
            return
        }
        // The guide shows only when the press count exactly equals the frequency, and
        // quitGuideShowCount never decreases, so once the maximum is reached no more guides
        // appear. With both limits at 2, presses 2 and 4 show the guide and press 6 does not.
        dpadPressCount++
        if (dpadPressCount != quitGuideShowFrequency || quitGuideShowCount >= quitGuideMaxCount) {
            return
        }
        dpadPressCount = 0

        _viewModel.quitGuideTips.set(applicationContext.getString(R.string.dpad_quit_tips))
        _viewModel.quitGuideVisible.set(true)

        // The image is loaded each time the guide shows; initDefaultImgResource loads the same
        // resource up front.
        GlideImageLoader.loadWithLocal(this, ic_quit_guide, R.drawable.quit_guide, "quit_guide")

        isQuitGuideShowing = true

        // Hides the guide after 3 seconds on the main handler. Presses during that window hit the
        // early return and are not counted.
        AppExecutors.getMainHandler().postDelayed({
            _viewModel.quitGuideVisible.set(false)
            isQuitGuideShowing = false
        }, 3000L)
        ++quitGuideShowCount
    }

    /**
     * When a biz intervene route is set and allowed, the MENU release opens that route instead of
     * the menu. It clears shouldBizIntervene and records that the biz menu was shown, so the next
     * MENU release opens the settings menu.
     */
    private fun handleUiKey() {
        // handle biz intervene scene
        val biz = _viewModel.bizIntervene
        if (biz.isNotEmpty() && _viewModel.shouldBizIntervene.get()) {
            _report.reportEvent(29700, 0, mapOf("action" to "-1"))
            Logger2.info("PlayActivity onUiKey bizIntervene: $biz")
            StartRouter.instance.navigate(this@PlayActivity, biz)
            _viewModel.shouldBizIntervene.set(false)
            _viewModel.setHadBizMenuShown(true)
            return
        }

        showSettingMenu()
        _report.reportEvent(28100, KeyEvent.KEYCODE_MENU)
        if (_viewModel.isMenuOperationSwitch()) {
            val reportCode = when {
                _viewModel.isMiniLoginMode() -> 29702
                _viewModel.isGuestLoginMode() -> 29701
                else -> 29700
            }
            _report.reportEvent(reportCode, 0, mapOf("action" to "-1"))
        }
    }

    /**
     * On unplug with no gamepad left playing, reports device status, then opens the control select
     * guide if no dialog is up; otherwise closes a showing settings menu; otherwise, when
     * hasEvvivoLayout is true and the source is not LanControl, focuses the keyboard or gamepad
     * tab of the edit dialog. On plug the connect guide closes, and showList or hideGuide close
     * the menu or control select dialog. Any toast carried by the event is enqueued in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDeviceChangeEvent(event: EventDevicePlugin) {
        Logger2.info("onDeviceChangeEvent isPlugin: ${event.isPlugin}, hideGuide: ${event.hideGuide}, showList: ${event.showList}")
        if (!event.isPlugin) {
            if (_viewModel.numPlayingGamepads == 0) {
                _report.reportEvent(28110, 0, _viewModel.inputComponent.getDeviceStatusMap())
                val guideControl = _viewModel.inputComponent.keyMapper.controlGuide
                if (dialogStack.isEmpty()) {
                    guideView.showControlSelect(this@PlayActivity)
                } else if (currentPlayDialog?.isShowing == true) {
                    currentPlayDialog?.dismiss()
                } else if (guideView.editGameControlDialog?.isShowing == true && _viewModel.hasEvvivoLayout(intentGameId)
                        && event.sourceType != DeviceType.LanControl) {
                    if (guideControl.keyboardMode.get()) {
                        guideView.editGameControlDialog?.findViewById<Button>(R.id.keyboard_instruction_tab)?.requestFocus()
                    } else {
                        guideView.editGameControlDialog?.findViewById<Button>(R.id.gamepad_instruction_tab)?.requestFocus()
                    }
                }
            }
        } else {
            if (guideView.connectGuideDialog?.isShowing == true) {
                guideView.connectGuideDialog?.dismiss()
            }

            when {
                event.showList -> {
                    if (currentPlayDialog?.isShowing == true) {
                        currentPlayDialog?.dismiss()
                    } else if (guideView.controlSelDialog?.isShowing == true) {
                        guideView.controlSelDialog?.dismiss()
                    }
                }
                event.hideGuide -> {
                    Logger2.info("playactivity controlSelectDialog: ${guideView.controlSelDialog}")
                    guideView.controlSelDialog?.let {
                        Logger2.info("playactivity controlSelectDialog decor view: ${it.window?.decorView}, visible: ${it.window?.decorView?.visibility}")
                    }
                    guideView.controlSelDialog?.dismiss()
                }
            }
        }
        event.toast?.let { startToastComponent.enqueue(it) }
    }

    /**
     * The guide check runs 100 ms later on the main handler, so canShowGuide is evaluated after
     * this handler has returned rather than inside it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDialogClear(event: EventDialogCleared) {
        AppExecutors.getMainHandler().postDelayed({
            if (canShowGuide()) {
                guideView.showControlSelect(this@PlayActivity)
            }
        }, 100L)
    }

    /**
     * BUTTON_MODE is consumed. For other keys except B, the first START release shows the menu tip
     * and START or SELECT presses feed longPressCalc, but false is still returned. B finishes
     * silently on release only when no gamepad is playing and the UI is usable, and also returns
     * false.
     */
    override fun onGamePadEvent(keyCode: Int, isDown: Boolean, downTime: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BUTTON_MODE) {
            return true
        }
        if (keyCode != KeyEvent.KEYCODE_BUTTON_B) {
            if (KeyEvent.KEYCODE_BUTTON_START == keyCode && !menuTipShown && !isDown) {
                showMenuTip()
            }
            if (KeyEvent.KEYCODE_BUTTON_START == keyCode || KeyEvent.KEYCODE_BUTTON_SELECT == keyCode) {
                longPressCalc(keyCode, isDown)
            }
            return false
        }
        if (!isDown && _viewModel.numPlayingGamepads == 0 && _viewModel.uiCanUse.get()) {
            _viewModel.finishSilent()
        }
        return false
    }

    /**
     * this tips only shows once when game start
     */
    private fun showMenuTip() {
        menuTipShown = true
        // Display mode 1 uses the handheld tip, mode 0 the TV tip and all other modes the plain
        // tip; each is shown for 2 seconds.
        val tipLayoutRes =
                if (AppChannelConfig.getDisplayMode2() == 1)
                    R.layout.layout_custom_toast_duration_open_menu_handheld
                else if (AppChannelConfig.getDisplayMode2() == 0)
                    R.layout.layout_custom_toast_duration_tv_open_menu
                else
                    R.layout.layout_custom_toast_duration_open_menu

        startToastComponent.enqueue(StartToastComponent2("", layoutId = tipLayoutRes, duration = 2000))
    }

    override fun onKeyboardChange(show: Boolean, keyboardHeight: Int, translationY: Int) {
        Logger2.info("onKeyboardChange show = $show")
        if (show) {
            val viewHeight = game_view.height.toDouble()
            // For height h the scale is (h - 0.169h - 0.1h - keyboardHeight + translationY) / (h -
            // 0.169h). With h 1000, a keyboard of 400 and translationY 0, that is 331 / 831, about
            // 0.398.
            val translationScale = (viewHeight - viewHeight * 0.169 - viewHeight * 0.1 - keyboardHeight + translationY) /
                    (viewHeight - viewHeight * 0.169)
            Logger2.info("onKeyboardChange$translationScale")
            _viewModel.translationY.set(translationScale.toFloat())

            val game = _viewModel.gameList.getGameInfo(intentGameId)
            // A game whose ime_scene is not 0 switches to scene 0 while the keyboard is up. An
            // unknown game counts too, since the lookup gives null and null is not 0.
            if (game?.getExtInt("ime_scene") != 0) {
                _viewModel.inputComponent.applySceneConfig("{\"scene_id\": 0}")
            }
        } else {
            val game = _viewModel.gameList.getGameInfo(intentGameId)
            if (game?.getExtInt("ime_scene") != 0) {
                val resource = _viewModel.sceneChanged.value
                if (resource != null) {
                    // Restores the last scene id from sceneChanged, or -1 in keyboard mode. If no
                    // scene has been recorded yet, nothing is sent.
                    val sceneId = if (_viewModel.inputComponent.keyMapper.controlGuide.keyboardMode.get()) -1 else resource.first
                    _viewModel.inputComponent.applySceneConfig("{\"scene_id\": $sceneId}")
                }
            }
        }
    }

    /**
     * The render size is read only when focus is gained, and its first two values are passed as
     * the game view position.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val pos = game_view.getRenderSize()
            _viewModel.inputComponent.setGameViewPos(pos[0], pos[1])
        }
    }

    override fun canShowIdleCheckUpgrade(): Boolean {
        return false
    }

    override fun getPageSnapshot(): String {
        return "PlayActivity"
    }

    override fun onNetworkStatusChanged(status: Int, fromAttach: Boolean) {
    }

    override fun installObserver() {
        super.installObserver()
        // The scene id is sent as scene_id JSON, with -1 forced in keyboard mode, for example
        // {"scene_id": 5} or {"scene_id": -1}. SceneObserver also observes the same LiveData.
        _viewModel.sceneChanged.observe(this, Observer<Triple<Int, String, String>> { resource ->
            val sceneId = if (_viewModel.inputComponent.keyMapper.controlGuide.keyboardMode.get()) -1 else resource.first
            _viewModel.inputComponent.applySceneConfig("{\"scene_id\": $sceneId}")
        })
        _viewModel.sceneChanged.observe(this, SceneObserver(this))
    }

    override fun unInstallObserver() {
        super.unInstallObserver()
        // Removes every observer registered with this owner, the inline observer and SceneObserver
        // included.
        _viewModel.sceneChanged.removeObservers(this)
    }

    /**
     * maintainTime is read as epoch milliseconds by Date and formatted with the localised maintain
     * pattern. The string resources are parameters, so game maintenance and global maintenance
     * share this dialog. Only the OK action finishes the activity here.
     */
    private fun showMaintainDialog(t: EventGameExit, titleRes: Int, messageRes: Int) {
        val time = t.maintainTime
        val format = SimpleDateFormat(applicationContext.getString(R.string.maintain_date_format), Locale.getDefault())
        val msg1 = getString(titleRes)
        val msg2 = Html.fromHtml(getString(messageRes, format.format(Date(time))))

        StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                .apply {
                    setMessageText(msg1)
                    setTitleSpanned(msg2)
                    setFirstTextRes(R.string.ok)
                    setDialogPriority(DialogPriority.TOP)
                    setFirstAction {
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Both the OK action and dismissal finish the activity and clear the launch record; the
     * message comes from the exit event.
     */
    private fun showCancelAuthDialog(msg: String) {
        StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                .apply {
                    setMessageText(msg)
                    setFirstTextRes(R.string.ok)
                    setDialogPriority(DialogPriority.TOP)
                    setFirstAction {
                        finish(false)
                    }
                    setDismissAction {
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Uses a separate child-protect layout. Only the OK action finishes the activity here.
     */
    private fun showChildProtectDialog(msg: String) {
        StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv_child_protect, R.style.AlertDialog, -1, -1)
                .apply {
                    setMessageText(msg)
                    setFirstTextRes(R.string.ok)
                    setDialogPriority(DialogPriority.TOP)
                    setFirstAction {
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Fixed idle message; both OK and dismissal finish the activity and clear the launch record.
     */
    private fun showIdleDialog() {
        StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                .apply {
                    setMessageRes(R.string.start_cloud_game_error_idle)
                    setFirstTextRes(R.string.ok)
                    setDialogPriority(DialogPriority.TOP)
                    setFirstAction {
                        finish(false)
                    }
                    setDismissAction {
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Both OK and dismissal log the user out before finishing, so the next launch starts without
     * the current login.
     */
    private fun showLoginOtherSideDialog() {
        StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                .apply {
                    setMessageRes(R.string.start_cloud_game_alert_login_other_side)
                    setFirstTextRes(R.string.ok)
                    setDialogPriority(DialogPriority.TOP)
                    setFirstAction {
                        _viewModel.loginComponent.logout()
                        finish(false)
                    }
                    setDismissAction {
                        _viewModel.loginComponent.logout()
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Reports the timeout first. VIP users not on an interest trial get a simple end-of-trial
     * dialog. Everyone else gets texts from game ext strings: the get button reports click index 1
     * and navigates to play_get_btn_target, and the later button reports index 0. Every action,
     * dismissal included, finishes without keeping the record.
     */
    private fun showPermissionTimeOut() {
        _report.reportEvent(28407, -1, mapOf("game_id" to _viewModel.gameId))
        if (_viewModel.isUserVip() && !_viewModel.isInterestsTry()) {
            StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                    .apply {
                        setMessageRes(R.string.try_play_end)
                        setFirstTextRes(R.string.ok)
                        setDialogPriority(DialogPriority.TOP)
                        setFirstAction {
                            finish(false)
                        }
                        setDismissAction {
                            finish(false)
                        }
                    }
                    .build().show()
            return
        }
        val msg = _viewModel._gameInfo.getExtString("play_vip_game_expire_text")
        val btnText = _viewModel._gameInfo.getExtString("play_get_btn_text")
        val laterText = getString(R.string.game_time_latter)
        StartCustomAlertBuilder(this@PlayActivity, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                .apply {
                    setMessageText(msg)
                    setFirstText(btnText)
                    setSecondText(laterText)
                    setDialogPriority(DialogPriority.TOP)
                    setFirstAction {
                        val map = mapOf("game_id" to _viewModel.gameId, "click_idx" to "1")
                        _report.reportEvent(28406, -1, map)
                        StartRouter.instance.navigate(this@PlayActivity, _viewModel._gameInfo.getExtString("play_get_btn_target"))
                        finish(false)
                    }
                    setSecondAction {
                        val map = mapOf("game_id" to _viewModel._gameInfo.gameId, "click_idx" to "0")
                        _report.reportEvent(28406, -1, map)
                        finish(false)
                    }
                    setDismissAction {
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Asks for an "ingame_notime" popup first. On completion or error it falls back to the local
     * exit dialog; onSuccess does nothing here. onPopupWindowShow handles popup events from
     * "game_play" and, for this scene with items, finishes silently.
     */
    private fun showGameExitDialog(t: EventGameExit) {
        Logger2.info("PlayActivity checkInterveneBizSceneWithAlert")
        _viewModel.requestGamePopupWindow("ingame_notime", intentGameId, "game_play", object : PopupResultListener {
            override fun onComplete() {
                showExitGameDialog(t)
            }

            override fun onError(module: Int, code: Int, subCode: Int) {
                showExitGameDialog(t)
            }

            override fun onSuccess(event: EventSDKGamePopupWindow) {
            }
        })
    }

    /**
     * Refuses while another dialog component is showing or the menu already exists. The timer
     * refreshes play time at once and then every 30 seconds on its own thread. The dismiss
     * callback cancels the timer and clears currentPlayDialog, which lets the menu open again.
     */
    private fun showSettingMenu() {
        if (startDialogComponent.isDialogShowing()) {
            Logger2.info("showSettingMenuWithUserTime another dialog is showing.")
            return
        }
        if (currentPlayDialog != null) return

        var menu: Timer? = Timer()
        menu?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                _viewModel.updatePlayTime()
            }
        }, 0L, menuRefreshPeriod)

        currentPlayDialog = SimpleDialog(this, R.style.TransparentNoAnimDialogStyle, R.layout.sidebar_setting_play)
                .apply {
                    setPriority(DialogPriority.TOP)
                    setOnShowListener {
                        Logger2.info("showSettingMenuWithUserTime queryResponse = $queryResponse, _gameInfo = $_viewModel._gameInfo, sideHeaderView = $sideHeaderView")
                        // Uses the cached strategy response, so the header is filled even when the
                        // event arrived before the menu opened. Without a cached response the
                        // header is left unchanged.
                        queryResponse?.let {
                            sideHeaderView.updateHeaderView(_viewModel._gameInfo,
                                    it, _viewModel, this@PlayActivity)
                        }
                        _viewModel.uploadOperationLog()
                    }
                    setDismissCallback {
                        currentPlayDialog = null
                        menu?.cancel()
                        menu = null
                    }
                }
        // The sidebar binding receives the view model, the login and input components and the
        // control guide. A null binding stays null through the nullable cast, and the safe calls
        // then skip the assignments.
        val binding = currentPlayDialog?.inflateBinding() as SidebarSettingPlayBinding?
        binding?.viewModel = _viewModel
        binding?.loginComponent = _viewModel.loginComponent
        binding?.inputComponent = _viewModel.inputComponent
        binding?.guideControl = _viewModel.inputComponent.keyMapper.controlGuide
    }

    /**
     * false clears the launch record written in afterContentViewBind; true keeps it. Both end in
     * finish(), which also releases the guide view.
     */
    fun finish(withQualityTry: Boolean) {
        if (!withQualityTry) {
            gameLaunchRecorder.clearRecord()
        }
        finish()
    }

    /**
     * The text source is chosen in this order: subscribe-mode games use fixed strings and get no
     * third button; VIP exits use the svip texts of the play timeout config; all others use the
     * non-VIP texts. If no config is loaded, the texts stay null.
     */
    private fun showExitGameDialog(t: EventGameExit) {
        val game = _viewModel.gameList.getGameInfo(intentGameId)
        val contentRes: String?
        val btnText1: String?
        val btnText2: String?
        var btnText3: String? = null
        if (game != null && game.isSubscribeModeSet()) {
            contentRes = applicationContext.getString(R.string.copy_game_try_rest_time_run_out)
            btnText1 = applicationContext.getString(R.string.copy_game_gain_now)
            btnText2 = applicationContext.getString(R.string.copy_game_not_concern)
        } else if (t.isVip) {
            contentRes = _viewModel.playTimeOutConfig?.svipTitle
            btnText1 = _viewModel.playTimeOutConfig?.button1?.svipText
            btnText2 = _viewModel.playTimeOutConfig?.button2?.svipText
            btnText3 = _viewModel.playTimeOutConfig?.button3?.svipText
        } else {
            contentRes = _viewModel.playTimeOutConfig?.notVipTitle
            btnText1 = _viewModel.playTimeOutConfig?.button1?.notVipText
            btnText2 = _viewModel.playTimeOutConfig?.button2?.notVipText
            btnText3 = _viewModel.playTimeOutConfig?.button3?.notVipText
        }
        showExitGameDialogInner(contentRes, btnText1, btnText2, btnText3)
    }

    private fun showExitGameDialogInner(s: String?, b1: String?, b2: String?, b3: String?) {
        // Treated as logged in only when the token is neither null nor empty.
        val isLogin = !_viewModel.user.value?.token.isNullOrEmpty()
        StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv_with_tag, R.style.AlertDialog, -1, -1)
                .apply {
                    setIconRes(R.drawable.ic_icon_sad)
                    setMessageText(s)
                    setFirstText(b1)
                    setSecondText(b2)
                    setThirdText(b3)
                    setLoginState(isLogin)
                    setSubNegativeVisible(true)
                    setBtnTwoVisible(false)
                    setBtnFourVisible(false)
                    setBtnFiveVisible(false)
                    setDialogPriority(DialogPriority.TOP)
                    // Reports action "0". Subscribe-mode games then go to their sell page with
                    // ADTAG tv.17, and other games jump to button1's target; both paths finish
                    // clearing the record.
                    setFirstAction {
                        val map = hashMapOf("action" to "0")
                        _report.reportEvent(29703, 0, map)
                        val gameInfo = _viewModel.gameList.getGameInfo(intentGameId)
                        if (gameInfo != null && gameInfo.isSubscribeModeSet()) {
                            _report.reportEvent(28022, 0)
                            val params = mapOf("module" to "common", "jsPage" to "/copy_game_sell_$intentGameId", "isSell" to "1", "ADTAG" to "tv.17")
                            StartRouter.instance.navigate(this@PlayActivity, "/evvivo", params)
                        } else {
                            JumpRouter.jump(this@PlayActivity,
                                    _viewModel.playTimeOutConfig?.button1?.target,
                                    _viewModel.playTimeOutConfig?.button1?.ref,
                                    "time_run_out_in_game")
                        }

                        finish(false)
                    }
                    setSecondAction {
                        val map = hashMapOf("action" to "1")
                        _report.reportEvent(29703, 0, map)
                        val gameInfo = _viewModel.gameList.getGameInfo(intentGameId)
                        if (gameInfo == null || !gameInfo.isSubscribeModeSet()) {
                            JumpRouter.jump(this@PlayActivity,
                                    _viewModel.playTimeOutConfig?.button2?.target,
                                    _viewModel.playTimeOutConfig?.button2?.ref)
                        }
                        finish(false)
                    }
                    // Unlike the first two buttons, the third sends no 29703 report; it jumps to
                    // button3's target unless the game is in subscribe mode.
                    setThirdAction {
                        val gameInfo = _viewModel.gameList.getGameInfo(intentGameId)
                        if (gameInfo == null || !gameInfo.isSubscribeModeSet()) {
                            JumpRouter.jump(this@PlayActivity,
                                    _viewModel.playTimeOutConfig?.button3?.target,
                                    _viewModel.playTimeOutConfig?.button3?.ref)
                        }
                        finish(false)
                    }
                    // Dismissal reports action "2" and finishes, so every path out of this dialog
                    // ends the activity.
                    setDismissAction {
                        val map = hashMapOf("action" to "2")
                        _report.reportEvent(29703, 0, map)
                        finish(false)
                    }
                }
                .build().show()
    }

    /**
     * Skipped while any dialog is on the stack. Accepting saves 720 as the preferred height and
     * switches to quality 1; declining only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onChangeDownRecommend(event: EventDownRecommend) {
        if (!dialogStack.isEmpty()) return
        val msg = getString(R.string.decode_change_down)
        val okText = getString(R.string.change_down_now)
        val cancelText = getString(R.string.never_mind)

        showChoiceDialog(msg, okText, cancelText) { choice ->
            if (choice) {
                QualityManager.savePreferHeight(720)
                QualityManager.chooseQuality(intentGameId, 1, qualityManager, this@PlayActivity)
            } else
                startToastComponent.enqueue(StartToastComponent2(getString(R.string.refuse_change)))
        }
    }

    /**
     * Branch order: subscribe-mode games with service_type 0 get a buy-or-quit dialog; games with
     * a permission type but no permission get a get-or-quit dialog that reports clicks; VIP users
     * on an interest trial get the same texts without reports; everyone else gets the launch
     * helper dialog. Only the quit actions end the session; the buy and get actions just navigate.
     */
    private fun showQuitDialog() {
        if (_viewModel._gameInfo.isSubscribeModeSet() && _viewModel._gameInfo.getExtInt("service_type") == 0) {
            StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.HalfTransparentDialogStyle, -1, -1)
                    .apply {
                        setMessageRes(R.string.copy_game_quit_game_tips)
                        setFirstTextRes(R.string.copy_game_quit_get_game)
                        setSecondTextRes(R.string.copy_game_quit_game_quit)
                        setDialogPriority(DialogPriority.TOP)
                        setFirstAction {
                            _report.reportEvent(28020, 0)
                            val params = mapOf("module" to "common", "jsPage" to "/copy_game_sell_$intentGameId", "isSell" to "1", "ADTAG" to "tv.19")
                            StartRouter.instance.navigate(this@PlayActivity, "/evvivo", params)
                        }
                        setSecondAction {
                            _report.reportEvent(28019, 0)
                            reportAndQuit()
                        }
                        setDismissAction {
                            _report.reportEvent(28021, 0)
                        }
                    }
                    .build().show()
        } else if (_viewModel._gameInfo.hasPermissionType() && !_viewModel._gameInfo.hasPermission()) {
            _report.reportEvent(28408, -1, mapOf("game_id" to _viewModel.gameId))
            val msg = _viewModel._gameInfo.getExtString("play_vip_game_quit_text")
            val btnText = _viewModel._gameInfo.getExtString("play_get_btn_text")
            val quitText = getString(R.string.copy_game_quit_game_quit)
            StartCustomAlertBuilder(this@PlayActivity, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                    .apply {
                        setMessageText(msg)
                        setFirstText(btnText)
                        setSecondText(quitText)
                        setDialogPriority(DialogPriority.TOP)
                        setFirstAction {
                            _report.reportEvent(28409, -1, mapOf("game_id" to _viewModel.gameId, "click_idx" to "1"))
                            StartRouter.instance.navigate(this@PlayActivity, _viewModel._gameInfo.getExtString("play_get_btn_target"))
                        }
                        setSecondAction {
                            _report.reportEvent(28409, -1, mapOf("game_id" to _viewModel.gameId, "click_idx" to "0"))
                            reportAndQuit()
                        }
                        setDismissAction {
                            _report.reportEvent(28021, 0)
                        }
                    }
                    .build().show()
        } else if (_viewModel.isUserVip() && _viewModel.isInterestsTry()) {
            val msg = _viewModel._gameInfo.getExtString("play_vip_game_quit_text")
            val btnText = _viewModel._gameInfo.getExtString("play_get_btn_text")
            val quitText = getString(R.string.copy_game_quit_game_quit)
            StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
                    .apply {
                        setMessageText(msg)
                        setFirstText(btnText)
                        setSecondText(quitText)
                        setDialogPriority(DialogPriority.TOP)
                        setFirstAction {
                            StartRouter.instance.navigate(this@PlayActivity, _viewModel._gameInfo.getExtString("play_get_btn_target"))
                        }
                        setSecondAction {
                            reportAndQuit()
                        }
                    }
                    .build().show()
        } else {
            // The helper is created on first use and kept for later quit requests. Its callbacks
            // quit, reopen the guide in mode 4, or open feedback with source 27264.
            if (launchHelper == null) {
                launchHelper = BelbeTecManager()
            }
            launchHelper?.showGameBelbeTec(this,
                    _viewModel._gameInfo,
                    guideView.getLaunchRightText(_viewModel._gameInfo),
                    { reportAndQuit() },
                    {
                        guideView.showGuide(this@PlayActivity, _viewModel._gameInfo, true, 4)
                    },
                    {
                        val map = mapOf("activity" to "PlayActivity",
                                "feedbackSource" to 27264.toString(),
                                "gameId" to intentGameId
                        )
                        Logger2.debug("dev, feeback from PlayActivity")
                        StartRouter.instance.navigate(this@PlayActivity, "/feedback", map)
                    })
        }
    }

    /**
     * scene_tips holds JSON. show_time is capped at 15 seconds, and a show_count of -1 shows the
     * tip every time without counting. Otherwise the tip shows only while the stored per-game
     * count is below show_count. Example: {"tips":"a","show_time":20,"show_count":2} shows for
     * 15000 ms on the first two calls. Malformed JSON is caught and logged.
     */
    private fun showSceneTips() {
        val scene = _viewModel._gameInfo.getExtString("scene_tips")
        if (scene.isNullOrEmpty()) return
        kotlin.runCatching {
            val scObject = Json.parseToJsonElement(scene)
            val sceneTips = scObject.jsonObject["tips"]?.jsonPrimitive?.content ?: ""
            val sceneShowTime = min(15, scObject.jsonObject["show_time"]?.jsonPrimitive?.int ?: 0)
            val sceneShowCount = scObject.jsonObject["show_count"]?.jsonPrimitive?.int ?: 0

            // With -1 the tip is enqueued even when it is empty or has a duration of 0, because
            // those checks apply only to the counted branch.
            if (sceneShowCount == -1) {
                startToastComponent.enqueue(StartToastComponent2(sceneTips, duration = sceneShowTime * 1000,
                        singleLine = !sceneTips.contains("\n")))
            } else {
                // The counter key is the game id plus "_scene_tips", so each game counts
                // separately, and the count persists across sessions.
                val hadShowCount = keyValueStore.getInt(_viewModel.gameId + "_scene_tips", 0)
                Logger2.info("showSceneTips tips: $sceneTips, showTime: $sceneShowTime, showCount: $sceneShowCount, hadShowCount: $hadShowCount")
                if (sceneTips.isNotEmpty() && sceneShowTime > 0 && sceneShowCount > hadShowCount) {
                    startToastComponent.enqueue(StartToastComponent2(sceneTips, duration = sceneShowTime * 1000,
                            singleLine = !sceneTips.contains("\n")))
                    keyValueStore.putInt(_viewModel.gameId + "_scene_tips", hadShowCount + 1)
                }
            }
        }.onFailure { throwable ->
            Logger2.warn("showSceneTips:$throwable")
        }
    }

    /**
     * Runs only when a trial end time exists. The super HD wording needs both the game's maximum
     * resolution and the certificate resolution to be above 1080.
     */
    private fun showHdTryTips() {
        if (interestManager.getTryInterestMinEndTime() != null) {
            val tips = if (QualityManager.getMaxResolution(intentGameId) > 1080 && CertificateConfig.resolution > 1080) {
                getString(R.string.quality_super_hd_try_tips)
            } else {
                getString(R.string.quality_hd_try_tips)
            }
            startToastComponent.enqueue(
                    StartToastComponent2("", spanned = Html.fromHtml(tips),
                            duration = 10000,
                            toastType = 1))
            QualityManager.reportEventWithGame(this, 29505, intentGameId)
            Logger2.info("hasTryInterestTips")
        }
    }

    /**
     * Shown once across sessions, tracked by quality_tip_show. 2160 and 1440 pick the two super HD
     * wordings, and any other value picks the HD wording.
     */
    private fun showFirstEnterForQuality(launchSolution: Int) {
        if (keyValueStore.getBoolean("quality_tip_show", false)) {
            return
        }
        val tips = if (launchSolution == 2160) {
            getString(R.string.first_enter_game_for_super_hd_quality)
        } else if (launchSolution == 1440) {
            getString(R.string.first_enter_game_for_super_hd_quality_2k)
        } else {
            getString(R.string.first_enter_game_for_hd_quality)
        }
        startToastComponent.enqueue(StartToastComponent2("", spanned = Html.fromHtml(tips)))
        keyValueStore.putBoolean("quality_tip_show", true)
        Logger2.info("showFirstEnterForQuality ips = $tips")
    }

    /**
     * Reports the duration and exitReason's ordinal, which is EXIT_GAME_NONE's unless onGameExit
     * ran first. It then sends the stats, ends the session in the view model and finishes,
     * clearing the record.
     */
    private fun reportAndQuit() {
        Logger2.info("quit game stop play")
        val playDur = System.currentTimeMillis() / 1000 - startTime
        _report.reportEvent(27015, exitReason.ordinal, mapOf("duration" to playDur.toString()))
        _report.reportEvent(27031, exitReason.ordinal)
        reportGameStats()
        _viewModel.finish()
        finish(false)
        Logger2.info("!!!!!!!!!! Quit Game !!!!!!!!!!")
    }

    /**
     * getDefaultAdapter returns null on devices without Bluetooth, in which case 0 is reported; a
     * missing signal strength also reports 0.
     */
    @SuppressLint("MissingPermission")
    private fun reportGameStats() {
        val nwType = NetworkUtils.getNetType(this)
        val strength = NetworkUtils.getImprovedNetStrength(this, nwType)
        val btAdapter = BluetoothAdapter.getDefaultAdapter()

        mapOf(
                "game_controller_total" to _viewModel.inputComponent.getDeviceCount(DeviceType.GamePad).toString(),
                "game_controller_local" to _viewModel.inputComponent.getDeviceCount(DeviceType.GamePad).toString(),
                "game_controller_remote" to _viewModel.inputComponent.getDeviceCount(DeviceType.LanControl).toString(),
                "network_type" to nwType.toString(),
                "network_frequency" to (strength?.second ?: 0).toString(),
                "game_exit_reason" to exitReason.toString(),
                "bluetooth_enabled" to (if (btAdapter != null && btAdapter.isEnabled) 1 else 0).toString()
        ).apply {
            _report.reportEvent(27206, 0, this)
        }
    }

    /**
     * Every exit event reports its duration, but only the first one sets exitReason and is
     * dispatched. Quit and latency-finish reasons finish and clear the record. The
     * not-in-foreground reason keeps the record except in benchmark builds. Errors, maintenance,
     * login elsewhere, time and permission timeouts, child protection, idle and cancelled auth
     * each show their dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onGameExit(t: EventGameExit) {
        val playDur = System.currentTimeMillis() / 1000 - startTime
        val map = mapOf("duration" to playDur.toString())
        _report.reportEvent(27015, t.reason.ordinal, map)
        Logger2.info("PlayActivity onGameExit ${t.reason} ${t.module}-${t.errorCode}-${t.subCode}")

        if (exitReason == ExitGameReason.EXIT_GAME_NONE) {
            exitReason = t.reason
            reportGameStats()
            _viewModel.finish()
            Logger2.info("!!!!!!!!!! Game Exit !!!!!!!!!!")
            when (t.reason) {
                ExitGameReason.EXIT_GAME_QUIT, ExitGameReason.EXIT_GAME_LATENCY_FINISH -> finish(false)
                ExitGameReason.EXIT_GAME_QUIT_NOT_IN_FOREGROUND -> finish(!AppChannelConfig.isBenchmarkBuild())
                ExitGameReason.EXIT_GAME_ERROR -> showGameErrorDialog(t)
                ExitGameReason.EXIT_GAME_MAINTAIN -> showMaintainDialog(t,
                        R.string.start_cloud_game_alert_game_maintain_message,
                        R.string.start_cloud_game_alert_game_maintain_sub_message)
                ExitGameReason.EXIT_GLOBAL_MAINTAIN -> showMaintainDialog(t,
                        R.string.start_cloud_game_alert_global_maintain_message,
                        R.string.start_cloud_game_alert_global_maintain_sub_message)
                ExitGameReason.EXIT_LOGIN_OTHER_SIDE -> showLoginOtherSideDialog()
                ExitGameReason.EXIT_GAME_TIME_RUNS_OUT -> showGameExitDialog(t)
                ExitGameReason.EXIT_GAME_PERMISSION_TIME_OUT -> showPermissionTimeOut()
                ExitGameReason.EXIT_GAME_CHILD_PROTECT_FORCE_QUIT -> showChildProtectDialog(t.msg)
                ExitGameReason.EXIT_LONG_TIME_IDLE -> showIdleDialog()
                ExitGameReason.EXIT_GAME_AND_RESTART -> {
                    finish(false)
                    // The activity is finished first. The from value separates a switch-user
                    // restart from any other source.
                    val from = if (t.source == GameEnterSource.FROM_SWITCH_USER) {
                        "from_switch_user"
                    } else {
                        "from_play_activity"
                    }

                    // The relaunch happens only when isJumpFrequently returns true. It reuses the
                    // same game id, command line and zone.
                    if (!isJumpFrequently()) {
                        return
                    }
                    startActivity<LaunchActivity>(
                            "game_id" to intentGameId,
                            "cmdLine" to cmdLine,
                            "gameZoneId" to gameZoneId,
                            "from" to from)
                }
                ExitGameReason.EXIT_GAME_CANCEL_AUTH -> {
                    showCancelAuthDialog(t.msg)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Forced-logout errors show an OK dialog that logs the user out. All other errors show the
     * module-code-subCode title, with a feedback button and an OK button that finishes.
     */
    private fun showGameErrorDialog(t: EventGameExit) {
        val module = t.module
        val code = t.errorCode
        val subCode = t.subCode

        // Lookup falls back in order: the exact (code, subCode), then (code, ANY_CODE), then the
        // auth error, then the launch error for codes below 30000, otherwise the game error.
        // Example: code 12000 with no map entry and no auth match gives error_launch.
        val errorMessageId =
                errorMessageMap[Pair(code, subCode)]
                ?: errorMessageMap[Pair(code, anySubCode)]
                ?: when {
                    isAuthError(this, module, code, subCode) -> R.string.error_auth
                    code < 30000 -> R.string.error_launch
                    else -> R.string.error_game
                }

        var errorMessage = getString(errorMessageId)
        // A "%d-%d-%d" placeholder is filled with module, code and subCode, and only the text
        // before the first newline is shown.
        if (errorMessage.contains("%d-%d-%d")) {
            errorMessage = String.format(errorMessage, module, code, subCode)
        }
        val msg = errorMessage.substringBefore('\n')
        if (isForceLogoutError(this, t.module, t.errorCode, t.subCode)) {
            StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
                setMessageText(msg)
                setFirstTextRes(R.string.ok)
                setDialogPriority(DialogPriority.TOP)
                setFirstAction {
                    _viewModel.loginComponent.logout()
                    finish(false)
                }
            }.build().show()
        } else {
            StartCustomAlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
                setMessageText(msg)
                setTitle(getString(R.string.alert_error_code, module, code, subCode))
                setFirstTextRes(R.string.feedback)
                setSecondTextRes(R.string.ok)
                setDialogPriority(DialogPriority.TOP)
                setFirstAction {
                    openErrorFeedback(module, code, subCode)
                }
                setSecondAction {
                    finish(false)
                }
            }.build().show()
        }
    }

    /**
     * The three parameters receive module, code and subCode. They are joined as
     * "module-code-subCode", so 1, 20001, 3 gives "1-20001-3".
     */
    fun openErrorFeedback(ret: Int, errCode: Int, errMsg: Int) {
        val (processId, instanceId) = _viewModel.userTimeInfo
        _report.reportEvent(28005, 3)

        val params = mapOf("activity" to "TVPlayActivity",
                "gameId" to intentGameId,
                "errorCode" to "$ret-$errCode-$errMsg",
                "processId" to processId,
                "instanceId" to instanceId,
                "local" to _viewModel.inputComponent.getGamepadConnected().get().toString(),
                "gamepadName" to _viewModel.inputComponent.getGamepadNames())
        Logger2.debug("dev, feeback from TVPlayActivity open error feedback")
        StartRouter.instance.navigate(this, "/feedback", params)
    }

    /**
     * Ends the session and passes the event flag as withQualityTry, so the launch record survives
     * only when that flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onFinishMyself(event: EventFinishLastPlayActivity) {
        _viewModel.finish()
        finish(event.isHisenseReceiver)
    }

    /**
     * Only the "ingame_notime" scene is handled. When the popup result says not to continue, plain
     * finish() runs, which leaves the launch record in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameContinueLaunchAfterPreLaunchPopup(event: EventSDKGameContinueLaunch) {
        Logger2.info("PlayActivity EventSDKGameContinueLaunch $event")
        if (event.scene == "ingame_notime") {
            if (isFinishing or isDestroyed) return
            if (!event.isContinue) {
                finish()
            }
        }
    }

    /**
     * Handles only popups from "game_play", and only while the activity is not finishing or
     * destroyed. When items exist, the settings menu is closed, and for "ingame_notime" the
     * session ends silently. The list is queued to the popup manager in either case, even when
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPopupWindowShow(event: EventSDKGamePopupWindow) {
        Logger2.info("PlayActivity onPopupWindowShow $event")
        if (event.from != "game_play") return
        if (isFinishing or isDestroyed) {
            Logger2.info("PlayActivity onPopupWindowShow is finish")
            return
        }
        if (event.popupWindowItemList.isNotEmpty()) {
            currentPlayDialog?.also {
                if (it.isShowing) { // 内容弹窗弹出后移除顶部系统弹窗
                    it.dismiss()
                }
            }

            if (event.scene == "ingame_notime") {
                _viewModel.finishSilent()
            }
        }
        val popupManager = get<GamePopupManager>()
        popupManager.enqueueAndShow(this, event.scene, intentGameId, event.popupWindowItemList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitRequested(event: EventQuitRequest) {
        onBackPressed()
    }

    /**
     * Acts only while resumed, and never stacks on a warning toast of type 2 that is already
     * current. Net type 2 gets the low-network tip. Type 1 gets the recommendation when the flag
     * from afterContentViewBind is set, and the wifi-low tip otherwise. Other types show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onNetworkWarning(event: EventNetworkWarning) {
        if (isResuming) {
            val toast = startToastComponent.currentToast
            if ((toast as? StartToastComponent2)?.toastType == 2) return
            if (NetworkUtils.getNetType(this) == 2) {
                val msg = getString(R.string.start_cloud_game_playing_network_low)
                startToastComponent.enqueue(StartToastComponent2(text = msg, toastType = 2))
            } else if (NetworkUtils.getNetType(this) == 1) {
                if (_viewModel.networkIsWifiFlag.get()) {
                    val msg = getString(R.string.start_cloud_game_use_5g_recommend)
                    startToastComponent.enqueue(
                            StartToastComponent2(text = msg, duration = 10000, toastType = 2))
                } else {
                    val msg = getString(R.string.start_cloud_game_playing_network_wifi_low_tips)
                    startToastComponent.enqueue(StartToastComponent2(text = msg, toastType = 2))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onDecodeError(event: EventDecodeError) {
        QualityManager.reportEventWithGame(this, 29519)
        startToastComponent.enqueue(StartToastComponent2(event.content))
    }

    /**
     * Caches the response for later menu openings and refreshes the header immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onStrategyQueryResponseV2(event: EventStrategyQueryResponseV2) {
        Logger2.info("onStrategyQueryResponseV2 _gameInfo = $_viewModel._gameInfo, sideHeaderView = $sideHeaderView")
        queryResponse = event
        sideHeaderView.updateHeaderView(_viewModel._gameInfo,
                event, _viewModel, this)
    }

    /**
     * Event data is keyed by game id. For this game, HippyMap entries with Boolean values become
     * an Int-to-Boolean map, with keys read by Integer.parseInt, which throws on a non-numeric
     * key. The map is set on the layout, and the control mode is refreshed only when the layout is
     * attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvvivoGeneralEvent(event: EvvivoGeneralEvent) {
        if (event.getDataMap().containsKey(intentGameId)) {
            val keyEventMap = event.getDataMap()[intentGameId]
            if (keyEventMap is HippyMap) {
                val receiveEventMap = HashMap<Int, Boolean>()
                for (item in keyEventMap.entrySet()) {
                    if (item.value is Boolean) {
                        receiveEventMap[Integer.parseInt(item.key)] = item.value as Boolean
                    }
                }
                val startTVLayout = StartTVLayoutFactory.getStartTVLayout(intentGameId)
                if (startTVLayout != null) {
                    startTVLayout.setReceiveEventMap(receiveEventMap)
                    if (startTVLayout.isAttached) {
                        _viewModel.inputComponent.keyMapper.controlGuide.setControlMode(startTVLayout)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventEvvivoFinishLoadScene(event: EventEvvivoFinishLoadScene) {
        val startTVLayout = StartTVLayoutFactory.getStartTVLayout(intentGameId)
        startTVLayout?.onSceneReady()
    }

    /**
     * Games whose react_soft_ime is not 0, unknown games included, get the on-screen input at the
     * event position on show and have it cleared on hide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onSoftInputRequest(event: EventSoftKeyboard) {
        val game = _viewModel.gameList.getGameInfo(intentGameId)
        if (game?.getExtInt("react_soft_ime") != 0) {
            Logger2.info("onSoftInputRequest: ${event.show}")
            if (event.show) {
                game_view.sendTouch(event.x, event.y, ImeTypes.InputType.PY_QWERTY, ImeTypes.InputMode.AUTO, 38)
            } else {
                game_view.clear()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvenGameNotify(event: EventGameNotify) {
        showToast(event.scene)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onCursorShow(event: EventCursorShow) {
        game_view.setVisible(event.show)
    }

    /**
     * A new cursor image forces the cursor visible only in mouse-keyboard mode, while a position
     * update below forces it visible in any mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onCursorNew(event: EventCursorNew) {
        if (!game_view.isCursorEnabled() && _viewModel.inputComponent.isMouseKeyboardMode()) {
            game_view.setVisible(true)
        }
        game_view.setCursorImageByte(event.pic)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onCursorPos(event: EventCursorPos) {
        if (!game_view.isCursorEnabled()) {
            game_view.setVisible(true)
        }
        game_view.moveCursor(event.x, event.y, false)
    }

    /**
     * The loading view is hidden on every event unless wait_first_scene is 1. The rest runs only
     * for the first event: centre the cursor, refresh report info, show the guide, show scene tips
     * and request the "game_playing" popup. The !! relies on the game existing, as
     * afterContentViewBind already checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onNotBlackFrameComing(event: EventNotBlackFrameComing) {
        Logger2.info("onNotBlackFrameComing")
        if (_viewModel._gameInfo.getExtInt("wait_first_scene") != 1) {
            Logger2.info("onNotBlackFrameComing loading gone")
            _viewModel.isStartRender.set(false)
        }
        if (notBlackFrameReceived) {
            Logger2.info("onNotBlackFrameComing had come")
            return
        }
        notBlackFrameReceived = true
        if (game_view.isCursorEnabled()) {
            game_view.moveCursorFraction(.5F, .5F)
        }
        _viewModel.updateReportInfo()

        guideView.showGuide(this, _viewModel.gameList.getGameInfo(intentGameId)!!, false, 0)

        showSceneTips()
        _viewModel.requestGamePopupWindow("game_playing", intentGameId, "game_play")
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowTimerTips(event: EventShowTimerTips) {
        // Any message containing "br" is rendered as HTML, for example "a<br>b". Durations arrive
        // in seconds and are passed in milliseconds at priority 11.
        if (event.msg.contains("br")) {
            val htmlMsg = Html.fromHtml(event.msg)
            startToastComponent.enqueue(StartToastComponent2("", spanned = htmlMsg, duration = event.duration * 1000,
                    priority = 11))
        } else {
            startToastComponent.enqueue(StartToastComponent2(text = event.msg, duration = event.duration * 1000,
                    priority = 11))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowTimerTipsWithImage(event: EventShowTimerTipsWithImage) {
        Logger2.info("onShowTimerTipsWithImage")
        // Types 3 and 4 are shown only when the interest manager agrees for the event's end time;
        // all other types always show.
        val isValid = when (event.type) {
            3, 4 -> interestManager.needShowExpireToastFromSocket(event.type, event.endTime)
            else -> true
        }
        if (!isValid) {
            Logger2.info("onShowTimerTipsWithImage no need to show "
                    + "type: ${event.type}, msg: ${event.message}, endTime: ${event.endTime}")
            return
        }
        val htmlMsg = Html.fromHtml(event.message)
        startToastComponent.enqueue(StartToastComponent2("", spanned = htmlMsg, duration = event.second * 1000,
                priority = 11))
    }

    /**
     * Handles sidebar, guide and overlay clicks; most menu actions also close the settings dialog.
     * Unknown ids go to the base class.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_dialog_feedback -> {
                openFeedback()
                currentPlayDialog?.dismiss()
            }

            R.id.setting_dialog_show_keyboard -> {
                currentPlayDialog?.dismiss()
                // When game_view.isReady() is true the request is skipped. Otherwise the PY_QWERTY
                // input is requested at (0, 1).
                if (game_view.isReady()) {
                    return
                }
                game_view.sendTouch(0.0F, 1.0F, ImeTypes.InputType.PY_QWERTY, ImeTypes.InputMode.AUTO, 41)
            }

            R.id.setting_dialog_quit -> {
                showQuitDialog()
                currentPlayDialog?.dismiss()
            }

            R.id.btn_be_vip -> {
                // With the menu operation switch on, eventCode is 6, 7 or 4 by login mode, and
                // action "0" is reported. With the switch off, eventCode is 3.
                val eventCode: Int
                if (_viewModel.isMenuOperationSwitch()) {
                    val reportCode = when {
                        _viewModel.isMiniLoginMode() -> 29702
                        _viewModel.isGuestLoginMode() -> 29701
                        else -> 29700
                    }
                    val map = hashMapOf("action" to "0")
                    _report.reportEvent(reportCode, 0, map)
                    eventCode = when {
                        _viewModel.isMiniLoginMode() -> 6
                        _viewModel.isGuestLoginMode() -> 7
                        else -> 4
                    }
                } else {
                    eventCode = 3
                }

                StartRouter.instance.navigate(this, "/vip_center",
                        mapOf("from_scene" to "setting_in_game",
                                "eventCode" to eventCode.toString(),
                                "ADTAG" to "tv.4")

                )
                currentPlayDialog?.dismiss()
            }

            R.id.setting_delay_display -> _viewModel.toggleShowFPS()
            R.id.setting_wifi_guide -> showQrFloatDialog(getString(R.string.start_cloud_game_5g_better), "https://portal.example/news/1033.html")
            R.id.setting_debug_switch -> _viewModel.setDebugMode()
            R.id.setting_new_guide -> {
                guideView.showGuide(this@PlayActivity, _viewModel.gameList.getGameInfo(intentGameId)!!, true, 3)
                currentPlayDialog?.dismiss()
            }
            R.id.connect_phone_as_control -> {
                // Switches to the recommended mode and moves focus to the scan tab of the control
                // select dialog.
                _viewModel.inputComponent.useGameRecommendMode()
                val networkControl = guideView.controlSelDialog?.findViewById<Button>(R.id.scan_instruction_tab)
                networkControl?.requestFocus()
            }

            R.id.choose_connect_hardware -> {
                _viewModel.inputComponent.useGameRecommendMode()
                // Touch input is turned off, and focus goes to the keyboard tab in keyboard mode,
                // or to the gamepad tab otherwise.
                _viewModel.inputComponent.setTouchEnable(false)

                if (_viewModel.inputComponent.keyMapper.controlGuide.keyboardMode.get()) {
                    val networkControl = guideView.controlSelDialog?.findViewById<Button>(R.id.keyboard_instruction_tab)
                    networkControl?.requestFocus()
                } else {
                    val networkControl = guideView.controlSelDialog?.findViewById<Button>(R.id.gamepad_instruction_tab)
                    networkControl?.requestFocus()
                }
            }

            R.id.choose_buy_hardware -> {
                val shoppingInfo = _viewModel.inputComponent.keyMapper.controlGuide.currentDeviceInfo
                JumpRouter.jump(this, shoppingInfo?.target, shoppingInfo?.ref)
            }
            R.id.start_from_list_pad -> {
                guideView.editGameControlDialog?.dismiss()
            }
            R.id.control_manage -> {
                // With a gamepad playing, opens device management with the first playing gamepad
                // id and the maximum controller count. Otherwise it only closes the menu.
                if (_viewModel.numPlayingGamepads > 0) {
                    startActivity<DeviceManagerActivity>(
                            "max_player" to _viewModel.inputComponent.keyMapper.controlGuide.maxControllerCount.toString(),
                            "from" to "from_play_activity",
                            "control_id" to _viewModel.inputComponent.playingGamepadIds[0].toString())
                } else {
                    currentPlayDialog?.dismiss()
                }
            }
            R.id.setting_operation_entry -> {
                showQrFloatDialog(_viewModel.sideGuideConfig?.text ?: "",
                        _viewModel.sideGuideConfig?.ref ?: "")
            }
            // Calls the location handler directly with a new request event instead of posting one.
            R.id.click_get_location_permission -> onLocationPermissionRequest(EventRequestLocation(true))
            R.id.pic_quality -> {
                currentPlayDialog?.dismiss()
                pictureQualityHelper.showSidebarQuality(this, intentGameId)
            }
            R.id.esc_key -> {
                // 虚拟ESC键 keycode 111
                StartEventLooper.sendStartKeyboardKey(111, true)
                // The key-up follows 32 ms after the key-down through game_view's queue; the right
                // mouse button below uses 16 ms.
                game_view.postDelayed({
                    StartEventLooper.sendStartKeyboardKey(111, false)
                }, 32L)
            }
            R.id.right_mouse_key -> {
                // 虚拟右键
                StartEventLooper.sendMouseKey(2, -1, -1, true)
                game_view.postDelayed({
                    StartEventLooper.sendMouseKey(2, -1, -1, false)
                }, 16L)
            }

            R.id.start_menu_btn -> showSettingMenu()

            R.id.click_buy_gamepad -> {
                val shoppingInfo = _viewModel.inputComponent.keyMapper.controlGuide.currentDeviceInfo
                JumpRouter.jump(this@PlayActivity, shoppingInfo?.target, shoppingInfo?.ref)
            }
            R.id.setting_delay_display -> _viewModel.toggleShowFPS()
            R.id.setting_mouse_switch -> toggleMouseMode()
            else -> super.onClick(v)
        }
    }

    /**
     * Each input mode change reports the mode's ordinal.
     */
    override fun onChange(mode: InputMode) {
        Logger2.info("onChange mode: $mode")
        _report.reportEvent(27305, mode.ordinal)
    }

    /**
     * Loads the quit guide image up front; showQuitGuide loads it again each time it shows.
     */
    override fun initDefaultImgResource() {
        GlideImageLoader.loadWithLocal(this, ic_quit_guide, R.drawable.quit_guide, "quit_guide")
    }
}
