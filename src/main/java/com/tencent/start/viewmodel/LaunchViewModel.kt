/*
 * Drives the launch of one cloud game through a fixed chain of checks, then starts and plays it
 * through the SDK api. launchGame records the game and user ids, loads the page configs and calls
 * firstStep, which resets stepIndex; runNextStep then invokes one stepHandlers entry at a time.
 * The steps either call runNextStep again, often from an SDK callback or a coroutine, or stop on a
 * screen through setUiVisible or showError, leaving commands bound to firstStep, runNextStep or
 * startLoading to resume. Decode adaptation runs codec, view, resolution and frame rate trials
 * through statsProviders and detectAbility, which blocks on a ConditionVariable until
 * DecodePerfTester reports, and writeConfig stores the chosen PerformanceConfig in cgSettings.
 * startGame and playGame turn SDK status codes into queue, error and exit handling, and stop
 * detaches callbacks, ends the decode test and stops the game once.
 */
package com.tencent.start.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.network.ModuleGroupOperation
import app.plugin.PluginComponent
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand3
import app.viewmodel.BaseViewModel
import com.tencent.start.di.InstanceCollection
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.vo.LaunchGameMessage
import kotlinx.coroutines.Job
import org.koin.core.KoinComponent
import java.util.concurrent.atomic.AtomicBoolean
import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import app.adapter.res.AdapterRes
import com.tencent.start.sdk.StartCGSettings
import app.data.dialog.DialogConfig
import app.event2.EventSDKGamePopupWindow
import app.log.Logger2 as Logger
import app.operating.dialogs.ResultListener
import app.operating.dialogs.postGamePopupWindowScene
import app.adapter.res.PerformanceConfig
import com.tencent.start.common.utils.TvDeviceUtil
import org.koin.core.get
import androidx.lifecycle.viewModelScope
import app.adapter.res.PlayerSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.Logger2
import app.adapter.res.DeviceConfig
import app.sidemenu.ClickThrottle
import app.event2.EventGetPermission
import app.route.StartRouter
import com.tencent.start.R
import com.tencent.start.sdk.listener.CGServiceStatusListener
import org.json.JSONObject
import org.jetbrains.anko.runOnUiThread
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.text.TextUtils
import app.adapter.res.AppChannelConfig
import app.adapter.res.DecodeConfig as DeviceCapability
import app.login2.CrashReporter2
import app.plugin.PluginCallback2
import app.plugin.PluginDownloader
import app.plugin.PluginInfo
import app.plugin.PluginStage
import app.quality.QualitySettings
import app.upgrade2.UpgradeStrategyFactory
import com.tencent.start.BuildConfig
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener
import com.tencent.start.sdk.listener.CGPayChannelConfigListener
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.adapter.res.DecodeConfig
import app.operating.dialogs.requestGamePopupWindow
import app.control.DecodePerfTester
import app.game.info.GameInfo
import app.popup.UserInterestsManager
import com.tencent.start.sdk.CGDecodeAbilityListener as DecodeAbilityCallback
import com.tencent.start.data.User
import app.event2.EventGameExit
import app.event2.EventGameNotify
import app.event2.EventPlayGame
import app.event2.EventSDKShow
import app.event2.ExitGameReason
import app.report.StartReporter
import app.zone.ZoneStore
import com.tencent.start.sdk.commondef.ArchiveAction
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGStartGameParam
import app.log.Logger2 as AppLog
import app.event2.EventGameStatus
import app.event2.EventGameTimeUpdate
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.network.OperationConfigManager.LaunchTimeOutConfig
import app.network.OperationConfigManager.QueueConfig
import app.common.ActivityStack
import kotlinx.coroutines.delay
import kotlinx.serialization.json.long
import android.annotation.SuppressLint
import android.os.Build
import android.view.Gravity
import androidx.annotation.StringRes
import app.login2.LoginComponent
import app.login.LoginType
import app.event2.ClipRegion
import app.event2.EventChildProtectFinish
import app.event2.EventLaunchStepChildProtectAuth
import app.event2.EventShowQRCode
import app.network.OperationConfigManager
import app.operating.dialogs.getCurrentToast
import app.operating.dialogs.setCurrentToast
import app.sidemenu.CustomToastBuilder
import com.tencent.start.sdk.CGStartChildProtectListener
import kotlinx.coroutines.GlobalScope
import com.tencent.start.sdk.CGStartRedirectUrlListener
import app.operating.dialogs.ErrorMessages
import app.operating.dialogs.setValueAuto
import kotlin.math.abs
import android.os.ConditionVariable
import com.tencent.start.sdk.CGDecodePerformanceListener
import app.login2.CrashReporter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.float

/**
 * Holds the state of one launch screen. KoinComponent gives the class get() and getKoin(), which
 * resolve IStartCGSettings and PluginComponent when the object is built, and ModuleGroupOperation,
 * OperationConfigManager, UserInterestsManager, CrashReporter and CrashReporter2 at the moment
 * they are used.
 */
class LaunchViewModel(
    val instances: InstanceCollection
) : BaseViewModel(instances),
    KoinComponent {
  /**
   * Acts as the once-only guard of requestQueueConfigInfo: the first call sets it and every later
   * call returns at once, so the queue advertisement request runs at most once for this object.
   */
  var launchFinished: Boolean = false
  var launchAborted: Boolean = false
  /**
   * playGame sets this to true from a main-dispatcher coroutine before it checks isLaunchStarted,
   * so it is already true even when that check ends the launch.
   */
  @Volatile
  var launchRunning: Boolean = false
  var stepsInitialized: Boolean = false
  var currentStepIndex: Int = 0
  var moduleGroupOperation: ModuleGroupOperation? = null
  var launchStartTime: Long = 0L
  var launchTimeReported: Boolean = false
  var queueJob: Job? = null
  /**
   * Scales the decode trial in detectAbility: durationMs is retryCount * fps, and a result is
   * discarded when errorFrames reaches retryCount * fps * ERROR_RATIO. For example 3 at 60 fps
   * gives a duration of 180 and a limit of 36 error frames.
   */
  var retryCount: Int = 0
  var cloudConfigPulled: Boolean = false
  var decodeAbilityDetected: Boolean = false
  /**
   * Set to true by writeConfig once a stored trial result passes isPerformanceLow.
   */
  var adapterDetected: Boolean = false
  var upgradeChecked: Boolean = false
  var adapterDecodeView: AdapterDecodeView? = null
  var recoverable: Boolean = false

  lateinit var instanceCollection: InstanceCollection
  lateinit var launchProgress: ObservableInt
  lateinit var dismissCommand: ObservableField<ViewCommand>
  /**
   * Command for the secondary button of the warning screens; checkArea and checkGameTime bind it
   * to quitCommand and put its text in gameName.
   */
  var gameLoadState = ObservableField<ViewCommand>()
  lateinit var networkWarningVisible: ObservableBoolean
  lateinit var controllerTipVisible: ObservableBoolean
  lateinit var pluginComponent: PluginComponent
  /**
   * Seconds left in the startCountdown loop; it drops by one each second and the loop ends when it
   * reaches 0.
   */
  var queueWaitTime: Int = 0
  lateinit var queueClockAnimVisible: ObservableBoolean
  lateinit var queueVipAnimVisible: ObservableBoolean
  lateinit var queueSvipAnimVisible: ObservableBoolean
  lateinit var rankText: ObservableField<String?>
  lateinit var serverRegion: String
  lateinit var launchScene: String
  lateinit var playerId: String
  /**
   * Set when startGame receives status 3. Status 21 then reports the wait and shows QUEUE_FINISH
   * instead of calling playGame.
   */
  var queueEntered: Boolean = false
  lateinit var tagCheckArea: String
  lateinit var tagCheckGameTime: String
  lateinit var tagCheckMaintain: String
  lateinit var tagCheckController: String
  lateinit var tagCheckChildProtect: String
  lateinit var tagCheckNetwork: String
  lateinit var tagCheckRecoverable: String
  lateinit var tagStart: String
  lateinit var tagPullCloudConfig: String
  lateinit var tagCheckQuitting: String
  /**
   * applyRemoteSettings sets it to PlayerSettings.maxBitrate / 60 with integer division, so 300
   * gives 5 and 90 gives 1.
   */
  var queuePosition: Int = 0
  lateinit var queueStateLive: MutableLiveData<Boolean>
  lateinit var gameInfo: GameInfo
  // Steps of the game launch sequence.
  enum class LaunchStep {
    /**
     * runNextStep reports the ordinal of the step it starts, so inserting or moving a constant
     * here changes the reported number of every later constant. The run order comes from
     * stepHandlers, not from this enum.
     */
    LaunchStepCheckArea,
    LaunchStepCheckGameTime,
    LaunchStepCheckMaintain,
    LaunchStepCheckGameController,
    LaunchStepCheckChildProtectLogin,
    LaunchStepCheckNetworkType,
    LaunchStepCheckRecoverable,
    LaunchStepStart,
    LaunchStepPullCloudConfig,
    LaunchStepCheckQuitting,
    LaunchStepRecommendGameMode,
    LaunchStepDetectDecodeAbility,
    LaunchStepAdapterDetect,
    LaunchStepCheckLogin,
    LaunchStepCheckPlugin,
    LaunchStepCheckBlockPipeLineInit,
    LaunchStepCheckShowGamePopupWindow,
    LaunchStepCheckUpgrade,
    LaunchStepGetInterest,
  }

  companion object {
    const val STATE_IDLE = 0
    const val QUEUE_DELAY_MS = 200
    const val POLL_INTERVAL_MS = 1000

    // Queue animation assets.
    const val CLOCK_ANIM_PATH = "anim/anim_queue_clock.json"
    const val VIP_ANIM_PATH = "anim/anim_queue_vip.json"
    const val SVIP_ANIM_PATH = "anim/anim_queue_svip.json"

        /**
         * Share of the expected frame count, retryCount * fps, that errorFrames must stay below;
         * at or above it detectAbility zeroes the frame rate and decode time.
         */
        const val ERROR_RATIO = 0.2
        /**
         * 1920 * 1080 = 2073600 pixels; isFullHdResolution needs an H.264 maximum area of at least
         * this for h264Ok.
         */
        const val RESOLUTION_1080P = 1920 * 1080
        /**
         * 1920 * 1088 = 2088960 pixels, used by isFullHd1088Resolution for h265Available, so an
         * H.265 maximum of exactly 1920x1080 falls short of it.
         */
        const val RESOLUTION_1088P = 1920 * 1088
  }
    private var launchResult = MutableLiveData(false)

    /**
     * Launch image of the game, set by launchGame from GameInfo.imageLaunch.
     */
    val coverUrl = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val loading2 = ObservableBoolean(false)
    val progressVisible = ObservableBoolean(false)
    val subtitleVisible = ObservableBoolean(false)
    /**
     * Written by showGameTimeRunsOut with the first dialog button text and by startCountdown with
     * the remaining queue time, so whichever runs last shows.
     */
    val statusText = ObservableField<String>()
    val headerText = ObservableField<String>()
    /**
     * Third dialog button text from showGameTimeRunsOut, filled only when the dialog config has a
     * third button.
     */
    val footerText = ObservableField<String>()
    /**
     * Game name: launchGame sets it from the GameInfo it is given, and applyLaunchInfo sets it
     * again from the repository when play starts.
     */
    val detailText = ObservableField<String>()
    val noticeText = ObservableField<String>()
    val queueRank = ObservableInt(0)
    val queueTotal = ObservableInt(0)
    /**
     * First line of the error message from showError, or the whole text passed to the String
     * overload.
     */
    val accountName = ObservableField<String>()
    /**
     * Error button text: launch_error_confirm_btn_text after a login-expired error, ok otherwise.
     */
    val buttonText = ObservableField<String>()
    /**
     * Maintenance headline from checkMaintain, game_not_available or service_not_available;
     * accountToken holds the matching start time.
     */
    val errorMessage = ObservableField<String>()
    /**
     * Start time of the game or service as yyyy-MM-dd HH:mm text, shown with the MAINTAIN state.
     */
    val accountToken = ObservableField<String>()
    val queueInfo = ObservableField<String>()
    val recommendVisible = ObservableBoolean()
    val cloudConfigText = ObservableField<String>()
    val hintText = ObservableField<String>()
    val areaStepState = ObservableField<ViewCommand>()
    val gameTimeStepState = ObservableField<ViewCommand>()

    /**
     * Restarts the whole step chain through firstStep; onStart2 binds it and onStop clears it.
     */
    val confirmAction = ObservableField<ViewCommand>()
    val backAction = ObservableField<ViewCommand>()

    val errorCommand = ObservableField<ViewCommand>()
    val childProtectCommand = ObservableField<ViewCommand>()

    val adapterStepState = ObservableField<ViewCommand>()
    val adapterCommand = ObservableField<ViewCommand>()
    val retryCommand = ObservableField<ViewCommand>()
    val cancelCommand = ObservableField<ViewCommand>()
    val skipCommand = ObservableField<ViewCommand>()
    val exitCommand = ObservableField<ViewCommand>()
    /**
     * Quit handler of the error screen, set through setErrorCommands; it takes the module, code
     * and sub-code.
     */
    val blockPipeStepResult = ObservableField<ViewCommand3<Int, Int, Int>>()
    val decodeStepResult = ObservableField<ViewCommand3<Int, Int, Int>>()

    /**
     * Set by setStartCommands to its startLaterCommand; adapterDetectState takes the other
     * command.
     */
    val archiveCommand = ObservableField<ViewCommand>()

    val adapterDetectState = ObservableField<ViewCommand>()
    val upgradeCommand = ObservableField<ViewCommand>()
    val installCommand = ObservableField<ViewCommand>()
    val downloadRetryCommand = ObservableField<ViewCommand>()
    val queueCancelCommand = ObservableField<ViewCommand>()
    val queueExitCommand = ObservableField<ViewCommand>()
    val reconnectCommand = ObservableField<ViewCommand>()
    /**
     * Quit handler supplied by setQuitCommand. The warning buttons of checkArea and checkGameTime
     * call it through a safe call, so they do nothing while it is unset.
     */
    val quitCommand = ObservableField<ViewCommand>()
    val feedbackCommand = ObservableField<ViewCommand>()
    val settingsCommand = ObservableField<ViewCommand>()
    /**
     * Visible for LaunchState.LOGIN. setUiVisible sets every flag listed in stepChecks from the
     * one state it is given, and the pairs use distinct states and flags, so at most one of them
     * is true after a call.
     */
    val loginVisible = ObservableBoolean(false)
    /**
     * Visible for LaunchState.MAINTAIN through stepChecks.
     */
    val maintainVisible = ObservableBoolean(false)
    /**
     * Visible for LaunchState.COMMON_LAUNCH_WARNING, the two-button warning that checkArea and
     * checkGameTime use.
     */
    val commonWarningVisible = ObservableBoolean(false)
    val gameTitle = ObservableField<String>()
    /**
     * Holds the secondary button text of the warning screens, cancel or copy_game_not_concern,
     * next to the gameLoadState command.
     */
    val gameName = ObservableField<String>()

    val gameCommand = ObservableField<ViewCommand>()
    val gameDetailCommand = ObservableField<ViewCommand>()
    val errorCode2 = ObservableField<String>()
    /**
     * Visible for LaunchState.GAME_TIME_RUNS_OUT through stepChecks.
     */
    val gameLoadVisible = ObservableBoolean(false)
    /**
     * Visible for LaunchState.LOADING through stepChecks.
     */
    val cancelEnabled = ObservableBoolean(false)
    /**
     * Visible for LaunchState.QUEUE_FINISH through stepChecks.
     */
    val queueFinished = ObservableBoolean(false)
    /**
     * Visible for LaunchState.QUEUE_MISSED through stepChecks; stop reads it to report an overtime
     * quit.
     */
    val overtimeFlag = ObservableBoolean(false)
    /**
     * Visible for LaunchState.MINI_WHITE_TIPS through stepChecks.
     */
    val ctaEnabled = ObservableBoolean(false)
    /**
     * Visible for LaunchState.LAUNCHING through stepChecks.
     */
    val bannerEnabled = ObservableBoolean(false)
    /**
     * Visible for LaunchState.QUITTING, the state checkQuittingOk shows while it waits for the
     * lock.
     */
    val isAdapterDetecting = ObservableBoolean(false)
    /**
     * Visible for LaunchState.CHILD_PROTECT_FORBIDDEN; forbiddenText holds the message.
     */
    val childProtectForbidden = ObservableBoolean(false)
    /**
     * Visible for LaunchState.CHILD_PROTECT_WARNING; warningText holds the message.
     */
    val adapterReady = ObservableBoolean(false)
    /**
     * Visible for LaunchState.ARCHIVE_SKIP, which playGame shows on status 220.
     */
    val archiveSkip = ObservableBoolean(false)
    /**
     * Visible for LaunchState.ADAPTER_VIEW, which detectAbility shows while a trial runs.
     */
    val adapterViewVisible = ObservableBoolean(false)
    /**
     * Visible for LaunchState.ADAPTER_TEST_FAIL, shown by writeConfig for a zero result.
     */
    val adapterTestFail = ObservableBoolean(false)
    /**
     * Visible for LaunchState.PERMISSION_GAME_TIME_RUNS_OUT through stepChecks.
     */
    val childLoginVisible = ObservableBoolean(false)
    /**
     * Visible for LaunchState.NO_HADEWARE_DECODEC through stepChecks.
     */
    val childLoginEnabled = ObservableBoolean(false)
    /**
     * Visible for LaunchState.VENDOR_TEST_FAIL through stepChecks.
     */
    val isPopupShown = ObservableBoolean(false)
    /**
     * Visible for LaunchState.PLUGIN_UPGRADE_LOADING, shown as checkPlugin starts.
     */
    val fullscreenVisible = ObservableBoolean(false)
    /**
     * Visible for LaunchState.PLUGIN_UPGRADE_INSTALL_SUCCESS through stepChecks.
     */
    val fullscreenEnabled = ObservableBoolean(false)
    /**
     * Visible for LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER through stepChecks.
     */
    val isAbilityReady = ObservableBoolean(false)
    /**
     * Visible for LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER through
     * stepChecks.
     */
    val keepAliveEnabled = ObservableBoolean(false)
    /**
     * stepChecks pairs this flag with PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER;
     * detectAdapter also reads it when deciding on the 1080p trials.
     */
    val isDecodeSupported = ObservableBoolean(false)
    /**
     * Visible for LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER through
     * stepChecks.
     */
    val busy = ObservableBoolean(false)

    val pendingText = ObservableField<String>("anim/anim_game_reconnecting.json")

    val isTipVisible = ObservableBoolean(false)
    val showCertificate = ObservableBoolean(false)
    /**
     * Plugin progress text: the loading message once a detail update reports more than 20
     * operations, the installing message on pause.
     */
    val errorText = ObservableField<String>()
    /**
     * Warning body of COMMON_LAUNCH_WARNING: the area warning text or the game's launch_text
     * extra.
     */
    val errorCode = ObservableField<String>()
    /**
     * Queue line that updateQueueConfigText builds from the queue config text and the queue
     * position.
     */
    val queueTextValue = ObservableField<String>()
    val levelText = ObservableField<String>()
    /**
     * Whether the queue screen offers the button1 action; updateQueueConfigText sets it to
     * shouldMoveUp.
     */
    val hasUpdate = ObservableBoolean(false)
    val rankVisible = ObservableBoolean(false)
    /**
     * True when the queue config's button1 has tag 1.
     */
    val isUpdating = ObservableBoolean(false)
    /**
     * button1 ref text while shouldMoveUp is true, empty otherwise.
     */
    val downloadText = ObservableField<String>()
    /**
     * button3 text: notVipText while isVipUser is true, ref otherwise.
     */
    val queueMessage = ObservableField<String>()
    val onQuitCommand = ObservableField<ViewCommand>()
    val confirmCommand = ObservableField<ViewCommand>()
    val recoverCommand = ObservableField<ViewCommand>()
    /**
     * Button text from the game's play_get_btn_text extra, shown with
     * PERMISSION_GAME_TIME_RUNS_OUT.
     */
    val playButtonText = ObservableField<String>()
    /**
     * Expiry text from the game's play_vip_game_expire_text extra, shown with
     * PERMISSION_GAME_TIME_RUNS_OUT.
     */
    val expireText = ObservableField<String>()
    val finalStepState = ObservableField<ViewCommand>()
    val finishStepState = ObservableField<ViewCommand>()
    /**
     * Game id read by most steps; launchGame sets it together with gameId2.
     */
    var gameId: String = ""
    /**
     * Holds the user's token, set by updateUserInfo; the SDK calls and getStartUserVipInfo take
     * it.
     */
    private var gameName2: String = ""
    /**
     * Same id as gameId after launchGame; runNextStep's step report, the queue reports and
     * playGame read this copy.
     */
    private var gameId2: String = ""
    /**
     * Launch command line from launchGame, passed into CGStartGameParam.
     */
    private var cmdLine: String = ""
    /**
     * Zone id; launchGame replaces it only when a non-null zone is passed, playGame saves it
     * through ZoneStore and buildCloudKey sends it.
     */
    private var gameZoneId: String = ""
    private var deviceId: String = ""
    private var clientVersion: String = ""
    private var accountType: String = ""
    /**
     * Fourth argument of CGStartGameParam.Builder in startGame.
     */
    private var currentStepKey: String = ""
    var accountId: String = ""
    /** The signed-in user's id, set by updateUserInfo; the SDK calls take it as their user id. */
    private var roomId: String = ""

    private val debugMode = true
    /**
     * Shared cancel flag: stop sets it once through compareAndSet, and detectAbility checks it
     * before starting and before waiting, returning the zero result once it is set. Nothing here
     * sets it back to false, so after stop no new trial runs.
     */
    private val isCancelled = AtomicBoolean(false)

    /**
     * updateQueueConfigText writes this text after color=# in queue texts, in place of the six or
     * eight hex digits found there.
     */
    var lastErrorMessage = ""

    // Decode test runners keyed by codec, view type, resolution, frame rate and mode
    private val statsProviders = mapOf(
        "H264_SurfaceView_1080_60_0" to {
            // Each entry is a lambda, so invoking it runs a fresh blocking trial through
            // detectAbility and nothing is cached; calling one key twice runs two trials. Key
            // parts are codec, view, height, fps and the flexibleRender flag.
            buildQueueMap(
                this,
                AdapterRes.h264_1080Path,
                "surface_view",
                1,
                60,
                1920,
                1080,
                0
            )
        },
        "H265_SurfaceView_1080_60_0" to {
            buildQueueMap(
                this,
                AdapterRes.h265_1080Path,
                "surface_view",
                2,
                60,
                1920,
                1080,
                0
            )
        },
        "H264_TextureView_1080_60_0" to {
            buildQueueMap(
                this,
                AdapterRes.h264_1080Path,
                "texture_view",
                1,
                60,
                1920,
                1080,
                0
            )
        },
        "H265_TextureView_1080_60_0" to {
            buildQueueMap(
                this,
                AdapterRes.h265_1080Path,
                "texture_view",
                2,
                60,
                1920,
                1080,
                0
            )
        },
        "H264_SurfaceView_720_60_0" to {
            // 720p entries pass 1280 x 720 and the 720 clip paths; otherwise they mirror the 1080p
            // entries.
            buildQueueMap(this, AdapterRes.h264_720Path, "surface_view", 1, 60, 1280, 720, 0)
        },
        "H265_SurfaceView_720_60_0" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "surface_view", 2, 60, 1280, 720, 0)
        },
        "H264_TextureView_720_60_0" to {
            buildQueueMap(this, AdapterRes.h264_720Path, "texture_view", 1, 60, 1280, 720, 0)
        },
        "H265_TextureView_720_60_0" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "texture_view", 2, 60, 1280, 720, 0)
        },
        "H264_SurfaceView_1080_50_0" to {
            buildQueueMap(
                this,
                AdapterRes.h264_1080Path,
                "surface_view",
                1,
                50,
                1920,
                1080,
                0
            )
        },
        "H265_SurfaceView_1080_50_0" to {
            buildQueueMap(
                this,
                AdapterRes.h265_1080Path,
                "surface_view",
                2,
                50,
                1920,
                1080,
                0
            )
        },
        "H264_SurfaceView_720_50_0" to {
            buildQueueMap(this, AdapterRes.h264_720Path, "surface_view", 1, 50, 1280, 720, 0)
        },
        "H265_SurfaceView_720_50_0" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "surface_view", 2, 50, 1280, 720, 0)
        },
        "H264_SurfaceView_1080_60_1" to {
            // Entries ending in _1 pass flexibleRender 1. The selection code stores their winners
            // with flexibleMode 2 and the winners of _0 entries with flexibleMode 1, which
            // setDecoderParam later turns into kSetFlexibleRender 1 and 0.
            buildQueueMap(
                this,
                AdapterRes.h264_1080Path,
                "surface_view",
                1,
                60,
                1920,
                1080,
                1
            )
        },
        "H265_SurfaceView_1080_60_1" to {
            buildQueueMap(
                this,
                AdapterRes.h265_1080Path,
                "surface_view",
                2,
                60,
                1920,
                1080,
                1
            )
        },
        "H264_SurfaceView_720_60_1" to {
            buildQueueMap(this, AdapterRes.h264_720Path, "surface_view", 1, 60, 1280, 720, 1)
        },
        "H265_SurfaceView_720_60_1" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "surface_view", 2, 60, 1280, 720, 1)
        },
        "H264_SurfaceView_1080_30_0" to {
            // 30 fps entries are the baseline of adapterDetectOnLowAndroid5, the only selection
            // that stores fpsLimit 30; the 1080p and 720p selections run some of them but store
            // only 60 or 50 fps results.
            buildQueueMap(
                this,
                AdapterRes.h264_1080Path,
                "surface_view",
                1,
                30,
                1920,
                1080,
                0
            )
        },
        "H265_SurfaceView_1080_30_0" to {
            buildQueueMap(
                this,
                AdapterRes.h265_1080Path,
                "surface_view",
                2,
                30,
                1920,
                1080,
                0
            )
        },
        "H264_TextureView_1080_30_0" to {
            buildQueueMap(
                this,
                AdapterRes.h264_1080Path,
                "texture_view",
                1,
                30,
                1920,
                1080,
                0
            )
        },
        "H265_TextureView_1080_30_0" to {
            buildQueueMap(
                this,
                AdapterRes.h265_1080Path,
                "texture_view",
                2,
                30,
                1920,
                1080,
                0
            )
        },
        "H264_SurfaceView_720_30_0" to {
            buildQueueMap(this, AdapterRes.h264_720Path, "surface_view", 1, 30, 1280, 720, 0)
        },
        "H265_SurfaceView_720_30_0" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "surface_view", 2, 30, 1280, 720, 0)
        },
        "H264_TextureView_720_30_0" to {
            buildQueueMap(this, AdapterRes.h264_720Path, "texture_view", 1, 30, 1280, 720, 0)
        },
        "H265_TextureView_720_30_0" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "texture_view", 2, 30, 1280, 720, 0)
        },
        "H264_TextureView_720_50_0" to {
            buildQueueMap(this, AdapterRes.h264_720Path, "texture_view", 1, 50, 1280, 720, 0)
        },
        "H265_TextureView_720_50_0" to {
            buildQueueMap(this, AdapterRes.h265_720Path, "texture_view", 2, 50, 1280, 720, 0)
        }
    )

    // Launch steps in execution order: step name, handler and step id
    private val stepHandlers = arrayOf(
        Triple("checkArea", { checkArea() }, LaunchStep.LaunchStepCheckArea),
        Triple(
            "checkUpgrade",
            { checkUpgrade() },
            LaunchStep.LaunchStepCheckUpgrade
        ),
        Triple(
            "checkPlugin",
            { checkPlugin() },
            LaunchStep.LaunchStepCheckPlugin
        ),
        Triple(
            "checkLogin",
            { checkStartLogin() },
            LaunchStep.LaunchStepCheckLogin
        ),
        Triple(
            "requestGamePreLaunchPopupWindow",
            { reportPreLaunch() },
            LaunchStep.LaunchStepCheckShowGamePopupWindow
        ),
        Triple(
            "checkGameTime",
            { checkGameTime() },
            LaunchStep.LaunchStepCheckGameTime
        ),
        Triple(
            "checkMaintain",
            { checkMaintain() },
            LaunchStep.LaunchStepCheckMaintain
        ),
        Triple(
            "pullCloudConfig",
            { applyRemoteSettings() },
            LaunchStep.LaunchStepPullCloudConfig
        ),
        Triple(
            "fetchInterest",
            { fetchInterest() },
            LaunchStep.LaunchStepGetInterest
        ),
        Triple(
            "detectDecodeAbility",
            { detectDecodeAbility() },
            LaunchStep.LaunchStepDetectDecodeAbility
        ),
        Triple(
            "decodeAdapter",
            { decodeAdapter() },
            LaunchStep.LaunchStepAdapterDetect
        ),
        Triple(
            "checkChildProtectLogin",
            { checkChildProtectLogin() },
            LaunchStep.LaunchStepCheckChildProtectLogin
        ),
        Triple(
            "checkRecoverable",
            { checkRecoverable() },
            LaunchStep.LaunchStepCheckRecoverable
        ),
        Triple(
            "checkQuitting",
            { checkQuittingOk() },
            LaunchStep.LaunchStepCheckQuitting
        ),
        Triple("start", { startGame() }, LaunchStep.LaunchStepStart)
    )

    /**
     * Game param copied into PlayerSettings.ratioTop by applyRemoteSettings; isPerformanceLow
     * flags a result whose decode time is above it.
     */
    private val launchVersionKey = "black_avg_frame_time"

    /**
     * Game param for PlayerSettings.ratioMax, the decode frame rate below which isPerformanceLow
     * flags a result.
     */
    private val launchModeKey = "black_avg_decode_frame"

    /**
     * Game param for PlayerSettings.speedRatio, the frame-rate gap under which isBetterPerformance
     * compares decode times instead.
     */
    private val launchAccountKey = "frame_abs"

    /**
     * Game param copied into PlayerSettings.dropRatio by applyRemoteSettings.
     */
    private val configKey = "ignore_frame_diff"

    /**
     * Game param for PlayerSettings.maxBitrate; applyRemoteSettings also derives bitrateThreshold
     * and queuePosition from it.
     */
    private val latencyScaleKey = "test_frame"

    /**
     * Game param for PlayerSettings.cropRatio, the decode-time bound that separates the first two
     * branches of detectAdapterOn1080.
     */
    private val latencyDefaultKey = "avg_real_decode_time"

    /**
     * Game param for PlayerSettings.ratioHigh, the decode frame rate a 1080p result must reach in
     * detectAdapterOn1080.
     */
    private val latencyHighKey = "avg_frame_threshold"

    /**
     * Result-map key for the decode frame rate, filled from avg_decode_framerate; 0 marks a trial
     * without a usable result.
     */
    private val avgFrameKey = "avgFrame"

    /**
     * Result-map key for the frame time filled from avg_frame_time; the comparison helpers treat 0
     * as no result.
     */
    private val avgRealDecodeTimeKey = "avgRealDecodeTime"
    /**
     * Game param for PlayerSettings.loadTimeoutMs, which detectAbility passes as option2 and
     * extends by 5000 ms for its wait.
     */
    private val launchTraceKey = "wait_time"
    /**
     * Built by launchGame from the launch_time_out page config; showGameTimeRunsOut fills the
     * dialog only when it is non-null.
     */
    var noTimeDialogConfig: DialogConfig? = null
    /**
     * startGame and playGame return without acting while this is true.
     */
    private var isLaunchStarted = false
    /**
     * Cancelled and cleared by cancelLaunchTimeOut, which stop and onCleared call.
     */
    private var launchTimeOutJob: Job? = null
    /**
     * Must be true, together with isDecodeSupported, for detectAdapter to take the 1080p path.
     */
    private var is1080Enabled = false
    /**
     * Dialog body from noTimeDialogConfig, in its vip or normal variant.
     */
    val html = ObservableField<String?>()
    /**
     * True when the first dialog button's style is 1.
     */
    val loadingColor = ObservableBoolean()
    /**
     * Besides showing the first dialog button, this gates writeConfig, which returns without
     * storing anything while it is true; the plugin callbacks and showGameTimeRunsOut set it.
     */
    val loading = ObservableBoolean() // button1
    val loadingVisiable = ObservableBoolean() // button2
    val retryVisiable = ObservableBoolean() // button3
    val retryText = ObservableField<String?>()
    val cancelVisiable = ObservableBoolean()
    val cancelText = ObservableField<String?>()
    val cancelColor = ObservableBoolean()
    /**
     * Second dialog button text from showGameTimeRunsOut.
     */
    val loadingDoneText = ObservableField<String?>() // button2
    val recommendText = ObservableField<String>()
    val recommendBtnVisible = ObservableBoolean()
    val maintainText = ObservableField<String?>()
    val bannerVisible = ObservableBoolean()
    val adapterDetectFinish = ObservableBoolean()
    val adapterDetectVisible = ObservableBoolean()
    val errorVisible = ObservableBoolean()
    val failCountDownVisiable = ObservableBoolean()
    /**
     * Resolved from Koin when the object is built; settings refers to the same instance.
     */
    val cgSettings: IStartCGSettings = get()
    val closeEvent = MutableLiveData<Boolean>()
    private var currentStep = 0
    private var launchSource: String? = null
    private var launchMode: String? = null
    private var launchExtra: String? = null
    private var launchTag: String? = null
    private val metricsProviders = mutableMapOf<String, () -> HashMap<String, Float>>()
    private val dialogVisibilities = mutableListOf<Pair<LaunchState, ObservableBoolean>>()
    /**
     * Detached and cleared by removePropertyCallbacks, which stop calls before anything else.
     */
    private val propertyCallbacks =
        mutableListOf<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>()

    /**
     * Reads the values writeConfig stored (fps, height, codec, drop_frame and view) back into
     * PerformanceConfig, then starts detectAdapter, which launches its own coroutine and returns.
     */
    private fun applyDecodeTestSettings() {
        // Every value is parsed with toInt(), so a missing or non-numeric setting throws
        // NumberFormatException before any later setter or the decode test runs. All
        // PerformanceConfig values are set before detectAdapter() so the test uses them.
        PerformanceConfig.fpsLimit = (
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps").toInt())
        PerformanceConfig.resolution = (
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height").toInt())
        PerformanceConfig.codec = (
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec").toInt())
        PerformanceConfig.flexibleMode = (
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame").toInt())
        // Any stored view other than texture_view, including a missing one, maps to 1, matching
        // writeConfig, which stores surface_view for viewType 1.
        PerformanceConfig.viewType = (
            if (cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view") == "texture_view") 2 else 1)
        detectAdapter()
    }

    /**
     * Cancels and drops the job; a second call finds null and does nothing, so stop and onCleared
     * may both call it.
     */
    private fun cancelLaunchTimeOut() {
        if (launchTimeOutJob != null) {
            launchTimeOutJob!!.cancel()
            launchTimeOutJob = null
        }
    }

    /**
     * Detaches each pair in propertyCallbacks and then empties the list, so a repeated call finds
     * nothing to remove.
     */
    private fun removePropertyCallbacks() {
        for (pair in propertyCallbacks) {
            pair.first.removeOnPropertyChangedCallback(pair.second)
        }
        propertyCallbacks.clear()
    }

    /**
     * Shows the pregame_notime popup first; whether it completes or fails, showGameTimeRunsOut
     * follows, and onSuccess adds nothing. The chain is not advanced, so the launch stays on that
     * screen.
     */
    private fun showNoTimePopup() {
        requestGamePopupWindow("pregame_notime", gameId, "game_launch",
            object : ResultListener {
                override fun onComplete() {
                    showGameTimeRunsOut()
                }

                override fun onError(status: Int, direct: Int, result: Int) {
                    showGameTimeRunsOut()
                }

                override fun onSuccess(event: EventSDKGamePopupWindow) {}
            })
    }

    /**
     * Switches to GAME_TIME_RUNS_OUT and, when a dialog config exists, copies its body and up to
     * three button texts in vip or normal form. A missing button leaves its visibility flag and
     * text as they were; nothing here sets them back to false.
     */
    private fun showGameTimeRunsOut() {
        setUiVisible(LaunchState.GAME_TIME_RUNS_OUT)
        val config = noTimeDialogConfig
        if (config != null) {
            // Either state of the login component selects the VIP variant of the texts
            val useVipText = loginComponent.vipFlag.get() ||
                    loginComponent.platformVipFlag.get()
            if (useVipText) {
                html.set(config.vipContent())
            } else {
                html.set(config.normalContent())
            }
            if (config.firstButton() != null) {
                loading.set(true)
                // A style of 1 sets loadingColor; any other style, or a null button from this
                // second call, clears it.
                loadingColor.set(config.firstButton()?.style() == 1)
                if (useVipText) {
                    statusText.set(config.firstButton()!!.vipText())
                } else {
                    statusText.set(config.firstButton()!!.normalText())
                }
            }
            if (config.secondButton() != null) {
                loadingVisiable.set(true)
                if (useVipText) {
                    loadingDoneText.set(config.secondButton()!!.vipText())
                } else {
                    loadingDoneText.set(config.secondButton()!!.normalText())
                }
            }
            if (config.thirdButton() != null) {
                retryVisiable.set(true)
                if (useVipText) {
                    footerText.set(config.thirdButton()!!.vipText())
                } else {
                    footerText.set(config.thirdButton()!!.normalText())
                }
            }
        }
    }

    /**
     * Picks which trial set runs. Each chosen method launches a coroutine and returns at once, so
     * this call does not wait for the selection or its writeConfig.
     */
    private fun detectAdapter() {
        Logger.e("LaunchViewModel adapterDetect ${TvDeviceUtil.getBrand()}:${TvDeviceUtil.getModel(applicationContext)}:${TvDeviceUtil.getSolution(applicationContext)}")
        // Order matters: below Android 5 the low-version path runs even when the 1080p flags are
        // set.
        when {
            TvDeviceUtil.isLowThanAndroid5() -> { // Android 5 以下禁止1080p
                adapterDetectOnLowAndroid5()
            }
            // Both is1080Enabled and isDecodeSupported must be true; otherwise the 720p selection
            // runs.
            is1080Enabled && isDecodeSupported.get() -> {
                detectAdapterOn1080()
            }
            else -> {
                adapterDetectOn720()
            }
        }
    }
    val statusFlag: ObservableBoolean = ObservableBoolean()
    val progressFlag: ObservableBoolean = ObservableBoolean()
    val dialogFlag: ObservableBoolean = ObservableBoolean()
    lateinit var lastStepKey: String

    /**
     * Runs 1080p trials one after another, starting from the H.264 SurfaceView 60 fps result, and
     * narrows by frame rate and decode time until it sets PerformanceConfig and calls writeConfig
     * with the winning map. The coroutine returns after that write, so later branches do not run.
     */
    private fun detectAdapterOn1080() {
        Logger.log("LaunchViewModel adapterDetectOn1080")
        // Every provider invoke inside this main-dispatcher coroutine returns only when
        // detectAbility's wait ends.
        viewModelScope.launch(Dispatchers.Main) {
            report.reportResult(27218, 0)

            // codec: 1 = H264, 2 = H265; viewType: 1 = SurfaceView, 2 = TextureView;
            // flexibleMode 2 is chosen together with the "_60_1" test results
            val h264SurfaceView1080 = stepProviders["H264_SurfaceView_1080_60_0"]?.invoke()!!
            // Branch one: the H.264 result reaches ratioHigh and its decode time is under
            // cropRatio, so 1080p SurfaceView at 60 fps is kept and only the codec is compared.
            // With ratioHigh 55 and cropRatio 12, a result of 58 fps at 10 lands here.
            if ((h264SurfaceView1080[avgFrameKey]!! as Number).toFloat() >= PlayerSettings.ratioHigh
                && (h264SurfaceView1080[avgRealDecodeTimeKey]!! as Number).toFloat() < PlayerSettings.cropRatio) {
                val h265SurfaceView1080 = stepProviders["H265_SurfaceView_1080_60_0"]?.invoke()!!

                // H.264 is kept when isBetterPerformance prefers it; a tie or an invalid H.264
                // result sends the choice to H.265.
                if (isBetterPerformance(h264SurfaceView1080, h265SurfaceView1080)) {
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 1

                    PerformanceConfig.resolution = 1080
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h264SurfaceView1080)
                    return@launch
                } else {
                    PerformanceConfig.codec = 2
                    PerformanceConfig.viewType = 1

                    PerformanceConfig.resolution = 1080
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h265SurfaceView1080)
                    return@launch
                }
            }

            // Branch two: the frame rate is high enough but the decode time reaches cropRatio, so
            // TextureView trials run for both codecs.
            if ((h264SurfaceView1080[avgFrameKey]!! as Number).toFloat() >= PlayerSettings.ratioHigh
                && (h264SurfaceView1080[avgRealDecodeTimeKey]!! as Number).toFloat() >= PlayerSettings.cropRatio) {
                val h264TextureView1080 = stepProviders["H264_TextureView_1080_60_0"]?.invoke()!!
                val h265TextureView1080 = stepProviders["H265_TextureView_1080_60_0"]?.invoke()!!
                // Both TextureView times above 300 rule TextureView out; the codec is then picked
                // from the SurfaceView pair and the view stays SurfaceView.
                if ((h264TextureView1080[avgRealDecodeTimeKey]!! as Number).toDouble() > 300.0
                    && (h265TextureView1080[avgRealDecodeTimeKey]!! as Number).toDouble() > 300.0) {
                    val h265SurfaceView1080 = stepProviders["H265_SurfaceView_1080_60_0"]?.invoke()!!
                    // Within a codec the candidates are the 60 fps result, the _60_1 result with
                    // flexibleMode 2, and the 50 fps result. The first wins when it beats the
                    // _60_1 result and its decode time is within decodeTimeThreshold of the 50 fps
                    // time; the _60_1 result wins under the mirrored test; otherwise 50 fps is
                    // stored.
                    if (isAvgDecodeTimeLower(h264SurfaceView1080, h265SurfaceView1080)) {
                        PerformanceConfig.codec = 1

                        val h264SurfaceView1080_1 = stepProviders["H264_SurfaceView_1080_60_1"]?.invoke()!!
                        val h264SurfaceView1080_2 = stepProviders["H264_SurfaceView_1080_50_0"]?.invoke()!!

                        if (isBetterPerformance(h264SurfaceView1080, h264SurfaceView1080_1) && isAvgDecodeTimeLowerByThreshold(h264SurfaceView1080, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView1080)
                            return@launch
                        } else if (isBetterPerformance(h264SurfaceView1080_1, h264SurfaceView1080) && isAvgDecodeTimeLowerByThreshold(h264SurfaceView1080_1, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            // Fallback of this codec: 50 fps SurfaceView at 1080p with
                            // flexibleMode 1.
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h264SurfaceView1080_2)
                            return@launch
                        }

                    } else {
                        PerformanceConfig.codec = 2
                        val h265SurfaceView1080_1 = stepProviders["H265_SurfaceView_1080_60_1"]?.invoke()!!
                        val h265SurfaceView1080_2 = stepProviders["H265_SurfaceView_1080_50_0"]?.invoke()!!
                        if (isBetterPerformance(h265SurfaceView1080, h265SurfaceView1080_1) && isAvgDecodeTimeLowerByThreshold(h265SurfaceView1080, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView1080)
                            return@launch
                        } else if (isBetterPerformance(h265SurfaceView1080_1, h265SurfaceView1080) && isAvgDecodeTimeLowerByThreshold(h265SurfaceView1080_1, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h265SurfaceView1080_2)
                            runNextStep()
                            return@launch
                        }
                    }
                }

                // At least one TextureView time is 300 or less, so the codec with the lower
                // TextureView decode time goes on, and its TextureView result competes with its
                // own SurfaceView _60_1 and 50 fps results.
                if (isAvgDecodeTimeLower(h264TextureView1080, h265TextureView1080)) {
                    PerformanceConfig.codec = 1

                    val h264SurfaceView1080_1 = stepProviders["H264_SurfaceView_1080_60_1"]?.invoke()!!
                    val h264SurfaceView1080_2 = stepProviders["H264_SurfaceView_1080_50_0"]?.invoke()!!

                    if (isBetterPerformance(h264TextureView1080, h264SurfaceView1080_1) && isAvgDecodeTimeLowerByThreshold(h264TextureView1080, h264SurfaceView1080_2)) {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264TextureView1080)
                        return@launch
                    } else if (isBetterPerformance(h264SurfaceView1080_1, h264TextureView1080) && isAvgDecodeTimeLowerByThreshold(h264SurfaceView1080_1, h264SurfaceView1080_2)) {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264SurfaceView1080_1)
                        return@launch
                    } else {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h264SurfaceView1080_2)
                        return@launch
                    }

                } else {
                    // Reached when isAvgDecodeTimeLower is false, for example for equal non-zero
                    // times.
                    PerformanceConfig.codec = 2

                    val h265SurfaceView1080_1 = stepProviders["H265_SurfaceView_1080_60_1"]?.invoke()!!
                    val h265SurfaceView1080_2 = stepProviders["H265_SurfaceView_1080_50_0"]?.invoke()!!

                    if (isBetterPerformance(h265TextureView1080, h265SurfaceView1080_1)
                        && isAvgDecodeTimeLowerByThreshold(h265TextureView1080, h265SurfaceView1080_2)) {
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265TextureView1080)
                        return@launch
                    } else if (isBetterPerformance(h265SurfaceView1080_1, h265TextureView1080) && isAvgDecodeTimeLowerByThreshold(h265SurfaceView1080_1, h265SurfaceView1080_2)) {
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265SurfaceView1080_1)
                        return@launch
                    } else {
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 1080
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h265SurfaceView1080_2)
                        runNextStep()
                        return@launch
                    }
                }
            }

            // Branch three: H.264 SurfaceView misses ratioHigh, so the H.265 SurfaceView trial
            // decides whether 1080p is kept.
            if ((h264SurfaceView1080[avgFrameKey]!! as Number).toFloat() < PlayerSettings.ratioHigh) {
                val h265SurfaceView1080 = stepProviders["H265_SurfaceView_1080_60_0"]?.invoke()!!
                // Both SurfaceView times above 300: the codec is picked from the TextureView times
                // and the choice moves to 720p trials of that codec.
                if ((h264SurfaceView1080[avgRealDecodeTimeKey]!! as Number).toDouble() > 300.0
                    && (h265SurfaceView1080[avgRealDecodeTimeKey]!! as Number).toDouble() > 300.0) {
                    val h264TextureView1080 = stepProviders["H264_TextureView_1080_60_0"]?.invoke()!!
                    val h265TextureView1080 = stepProviders["H265_TextureView_1080_60_0"]?.invoke()!!
                    if (isAvgDecodeTimeLower(h264TextureView1080, h265TextureView1080)) {
                        PerformanceConfig.codec = 1
                        val h264TextureView720 = stepProviders["H264_TextureView_720_60_0"]?.invoke()!!
                        val h264SurfaceView720_1 = stepProviders["H264_SurfaceView_720_60_1"]?.invoke()!!
                        val h264SurfaceView720_2 = stepProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                        stepProviders["H264_SurfaceView_1080_30_0"]?.invoke()!!
                        stepProviders["H264_TextureView_1080_30_0"]?.invoke()!!
                        // 720p choice between the TextureView 60 fps result, the SurfaceView _60_1
                        // result and the 50 fps result, using the same two tests as at 1080p.
                        if (isBetterPerformance(h264TextureView720, h264SurfaceView720_1) && isAvgDecodeTimeLowerByThreshold(h264TextureView720, h264SurfaceView720_2)) {
                            if (isPerformanceLow(h264TextureView720)) {
                                stepProviders["H264_TextureView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264TextureView720)
                            return@launch
                        } else if (isBetterPerformance(h264SurfaceView720_1, h264TextureView720) && isAvgDecodeTimeLowerByThreshold(h264SurfaceView720_1, h264SurfaceView720_2)) {
                            if (isPerformanceLow(h264SurfaceView720_1)) {
                                stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView720_1)
                            return@launch
                        } else {
                            if (isPerformanceLow(h264SurfaceView720_2)) {
                                stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h264SurfaceView720_2)
                            return@launch
                        }
                    } else {
                        PerformanceConfig.codec = 2
                        val h265TextureView720 = stepProviders["H265_TextureView_720_60_0"]?.invoke()!!
                        val h265SurfaceView720_1 = stepProviders["H265_SurfaceView_720_60_1"]?.invoke()!!
                        val h265SurfaceView720_2 = stepProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
                        stepProviders["H265_SurfaceView_1080_30_0"]?.invoke()!!
                        stepProviders["H265_TextureView_1080_30_0"]?.invoke()!!
                        if (isBetterPerformance(h265TextureView720, h265SurfaceView720_1) && isAvgDecodeTimeLowerByThreshold(h265TextureView720, h265SurfaceView720_2)) {
                            if (isPerformanceLow(h265TextureView720)) {
                                stepProviders["H265_TextureView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265TextureView720)
                            return@launch
                        } else if (isBetterPerformance(h265SurfaceView720_1, h265TextureView720) && isAvgDecodeTimeLowerByThreshold(h265SurfaceView720_1, h265SurfaceView720_2)) {
                            if (isPerformanceLow(h265SurfaceView720_1)) {
                                stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView720_1)
                            return@launch
                        } else {
                            if (isPerformanceLow(h265SurfaceView720_2)) {
                                stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                            }
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 720
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h265SurfaceView720_2)
                            return@launch
                        }
                    }
                }

                // H.265 SurfaceView reaches ratioHigh, so 1080p is kept and the codec comes from
                // isBetterPerformance between the two SurfaceView results.
                if ((h265SurfaceView1080[avgFrameKey]!! as Number).toFloat() >= PlayerSettings.ratioHigh) {
                    if (isBetterPerformance(h265SurfaceView1080, h264SurfaceView1080)) {
                        PerformanceConfig.codec = 2
                        val h265TextureView1080 = stepProviders["H265_TextureView_1080_60_0"]?.invoke()!!
                        val h265SurfaceView1080_1 = stepProviders["H265_SurfaceView_1080_60_1"]?.invoke()!!
                        val h265SurfaceView1080_2 = stepProviders["H265_SurfaceView_1080_50_0"]?.invoke()!!
                        if (isBetterPerformance(h265TextureView1080, h265SurfaceView1080_1) && isAvgDecodeTimeLowerByThreshold(h265TextureView1080, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265TextureView1080)
                            return@launch
                        } else if (isBetterPerformance(h265SurfaceView1080_1, h265TextureView1080) && isAvgDecodeTimeLowerByThreshold(h265SurfaceView1080_1, h265SurfaceView1080_2)) {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h265SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 2
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h265SurfaceView1080_2)
                            return@launch
                        }
                    } else {
                        PerformanceConfig.codec = 1
                        val h264TextureView1080 = stepProviders["H264_TextureView_1080_60_0"]?.invoke()!!
                        val h264SurfaceView1080_1 = stepProviders["H264_SurfaceView_1080_60_1"]?.invoke()!!
                        val h264SurfaceView1080_2 = stepProviders["H264_SurfaceView_1080_50_0"]?.invoke()!!
                        if (isBetterPerformance(h264TextureView1080, h264SurfaceView1080_1) && isAvgDecodeTimeLowerByThreshold(h264TextureView1080, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 2

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264TextureView1080)
                            return@launch
                        } else if (isBetterPerformance(h264SurfaceView1080_1, h264TextureView1080) && isAvgDecodeTimeLowerByThreshold(h264SurfaceView1080_1, h264SurfaceView1080_2)) {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 2
                            PerformanceConfig.fpsLimit = 60
                            writeConfig(h264SurfaceView1080_1)
                            return@launch
                        } else {
                            PerformanceConfig.codec = 1
                            PerformanceConfig.viewType = 1

                            PerformanceConfig.resolution = 1080
                            PerformanceConfig.flexibleMode = 1
                            PerformanceConfig.fpsLimit = 50
                            writeConfig(h264SurfaceView1080_2)
                            return@launch
                        }
                    }
                }

                // Neither codec reaches ratioHigh at 1080p SurfaceView: the better of the two
                // picks the codec and the choice moves to 720p trials.
                if (isBetterPerformance(h264SurfaceView1080, h265SurfaceView1080)) {
                    PerformanceConfig.codec = 1
                    val h264TextureView720 = stepProviders["H264_TextureView_720_60_0"]?.invoke()!!
                    val h264SurfaceView720_1 = stepProviders["H264_SurfaceView_720_60_1"]?.invoke()!!
                    val h264SurfaceView720_2 = stepProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                    stepProviders["H264_SurfaceView_1080_30_0"]?.invoke()!!
                    stepProviders["H264_TextureView_1080_30_0"]?.invoke()!!
                    if (isBetterPerformance(h264TextureView720, h264SurfaceView720_1) && isAvgDecodeTimeLowerByThreshold(h264TextureView720, h264SurfaceView720_2)) {
                        if (isPerformanceLow(h264TextureView720)) {
                            stepProviders["H264_TextureView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264TextureView720)
                        return@launch
                    } else if (isBetterPerformance(h264SurfaceView720_1, h264TextureView720) && isAvgDecodeTimeLowerByThreshold(h264SurfaceView720_1, h264SurfaceView720_2)) {
                        if (isPerformanceLow(h264SurfaceView720_1)) {
                            stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h264SurfaceView720_1)
                        return@launch
                    } else {
                        if (isPerformanceLow(h264SurfaceView720_2)) {
                            stepProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h264SurfaceView720_2)
                        return@launch
                    }
                } else {
                    PerformanceConfig.codec = 2
                    val h265TextureView720 = stepProviders["H265_TextureView_720_60_0"]?.invoke()!!
                    val h265SurfaceView720_1 = stepProviders["H265_SurfaceView_720_60_1"]?.invoke()!!
                    val h265SurfaceView720_2 = stepProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
                    stepProviders["H265_SurfaceView_1080_30_0"]?.invoke()!!
                    stepProviders["H265_TextureView_1080_30_0"]?.invoke()!!
                    if (isBetterPerformance(h265TextureView720, h265SurfaceView720_1) && isAvgDecodeTimeLowerByThreshold(h265TextureView720, h265SurfaceView720_2)) {
                        if (isPerformanceLow(h265TextureView720)) {
                            stepProviders["H265_TextureView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 2

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265TextureView720)
                        return@launch
                    } else if (isBetterPerformance(h265SurfaceView720_1, h265TextureView720) && isAvgDecodeTimeLowerByThreshold(h265SurfaceView720_1, h265SurfaceView720_2)) {
                        if (isPerformanceLow(h265SurfaceView720_1)) {
                            stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 2
                        PerformanceConfig.fpsLimit = 60
                        writeConfig(h265SurfaceView720_1)
                        return@launch
                    } else {
                        if (isPerformanceLow(h265SurfaceView720_2)) {
                            stepProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                        }
                        PerformanceConfig.codec = 2
                        PerformanceConfig.viewType = 1

                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h265SurfaceView720_2)
                        return@launch
                    }
                }
            }
        }
    }
    val status: ObservableField<String> = ObservableField()
    val cloudDetectConfig: ObservableBoolean = ObservableBoolean()
    val adapterSupported: ObservableBoolean = ObservableBoolean()
    val localSkip: ObservableBoolean = ObservableBoolean()
    val processing: ObservableBoolean = ObservableBoolean()
    val adapterDetectResolution: String = ""

    // Picks codec, view type, decode mode and frame rate at 720p from the decode test results.
    private fun adapterDetectOn720() {
        Logger2.info("LaunchViewModel adapterDetectOn720")
        // Runs on the IO dispatcher, so the blocking trials do not hold up the main thread; the
        // H.264 and H.265 SurfaceView 60 fps pair picks the codec first.
        viewModelScope.launch(Dispatchers.IO) {
            report.reportResult(27218, 0)
            val h264Surface60 = adapterDetectResultProviders["H264_SurfaceView_720_60_0"]?.invoke()!!
            val h265Surface60 = adapterDetectResultProviders["H265_SurfaceView_720_60_0"]?.invoke()!!
            // A tie or an invalid H.264 result goes to the H.265 path below.
            if (isBetterPerformance(h264Surface60, h265Surface60)) {
                PerformanceConfig.codec = 1
                val h264Texture60 = adapterDetectResultProviders["H264_TextureView_720_60_0"]?.invoke()!!
                val h264Surface60Mode1 = adapterDetectResultProviders["H264_SurfaceView_720_60_1"]?.invoke()!!
                val h264Surface50 = adapterDetectResultProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                // Unlike the 1080p code, a candidate here must beat both other 60 fps results and
                // stay within decodeTimeThreshold of the 50 fps time. TextureView is tried first,
                // then the _60_1 result, then plain SurfaceView.
                if (isBetterPerformance(h264Texture60, h264Surface60)
                    && isBetterPerformance(h264Texture60, h264Surface60Mode1)
                    && isAvgDecodeTimeLowerByThreshold(h264Texture60, h264Surface50)
                ) {
                    // A low TextureView result adds a 30 fps TextureView trial, which runs and
                    // reports inside detectAbility; the config stored below is still the 60 fps
                    // one.
                    if (isPerformanceLow(h264Texture60)) {
                        adapterDetectResultProviders["H264_TextureView_720_30_0"]?.invoke()!!
                    }
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 2
                    PerformanceConfig.resolution = 720
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h264Texture60)
                    return@launch
                }
                if (isBetterPerformance(h264Surface60Mode1, h264Texture60)
                    && isBetterPerformance(h264Surface60Mode1, h264Surface60)
                    && isAvgDecodeTimeLowerByThreshold(h264Surface60Mode1, h264Surface50)
                ) {
                    if (isPerformanceLow(h264Surface60Mode1)) {
                        adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 1
                    PerformanceConfig.resolution = 720
                    PerformanceConfig.flexibleMode = 2
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h264Surface60Mode1)
                    return@launch
                }
                if (isBetterPerformance(h264Surface60, h264Texture60)
                    && isBetterPerformance(h264Surface60, h264Surface60Mode1)
                    && isAvgDecodeTimeLowerByThreshold(h264Surface60, h264Surface50)
                ) {
                    if (isPerformanceLow(h264Surface60)) {
                        adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                    }
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 1
                    PerformanceConfig.resolution = 720
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 60
                    writeConfig(h264Surface60)
                    return@launch
                }
                // No 60 fps candidate passed, so 50 fps SurfaceView is stored; a low 50 fps result
                // first adds a 30 fps trial.
                if (isPerformanceLow(h264Surface50)) {
                    adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.codec = 1
                PerformanceConfig.viewType = 1
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 1
                PerformanceConfig.fpsLimit = 50
                writeConfig(h264Surface50)
                return@launch
            }
            // Reached only when isBetterPerformance(h264Surface60, h265Surface60) is false. The H.265
            // path repeats the H.264 selection with the same branch order.
            PerformanceConfig.codec = 2
            // Same three candidates as the H.264 path, taken from H.265 trials.
            val h265Texture60 = adapterDetectResultProviders["H265_TextureView_720_60_0"]?.invoke()!!
            val h265Surface60Mode1 = adapterDetectResultProviders["H265_SurfaceView_720_60_1"]?.invoke()!!
            val h265Surface50 = adapterDetectResultProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
            if (isBetterPerformance(h265Texture60, h265Surface60)
                && isBetterPerformance(h265Texture60, h265Surface60Mode1)
                && isAvgDecodeTimeLowerByThreshold(h265Texture60, h265Surface50)
            ) {
                if (isPerformanceLow(h265Texture60)) {
                    adapterDetectResultProviders["H265_TextureView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.codec = 2
                PerformanceConfig.viewType = 2
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 1
                PerformanceConfig.fpsLimit = 60
                writeConfig(h265Texture60)
                return@launch
            }
            if (isBetterPerformance(h265Surface60Mode1, h265Texture60)
                && isBetterPerformance(h265Surface60Mode1, h265Surface60)
                && isAvgDecodeTimeLowerByThreshold(h265Surface60Mode1, h265Surface50)
            ) {
                if (isPerformanceLow(h265Surface60Mode1)) {
                    adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.codec = 2
                PerformanceConfig.viewType = 1
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 2
                PerformanceConfig.fpsLimit = 60
                writeConfig(h265Surface60Mode1)
                return@launch
            }
            if (isBetterPerformance(h265Surface60, h265Texture60)
                && isBetterPerformance(h265Surface60, h265Surface60Mode1)
                && isAvgDecodeTimeLowerByThreshold(h265Surface60, h265Surface50)
            ) {
                if (isPerformanceLow(h265Surface60)) {
                    adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
                }
                PerformanceConfig.codec = 2
                PerformanceConfig.viewType = 1
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 1
                PerformanceConfig.fpsLimit = 60
                writeConfig(h265Surface60)
                return@launch
            }
            if (isPerformanceLow(h265Surface50)) {
                adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
            }
            PerformanceConfig.codec = 2
            PerformanceConfig.viewType = 1
            PerformanceConfig.resolution = 720
            PerformanceConfig.flexibleMode = 1
            PerformanceConfig.fpsLimit = 50
            writeConfig(h265Surface50)
        }
    }

    // Same selection at 720p for low Android versions, choosing between 50 and 30 fps.
    private fun adapterDetectOnLowAndroid5() {
        Logger2.info("LaunchViewModel adapterDetectOnLowAndroid5")
        // Runs on the IO dispatcher; starts from 30 fps SurfaceView trials of both codecs and
        // tries 50 fps only on the view that wins.
        viewModelScope.launch(Dispatchers.IO) {
            report.reportResult(27218, 0)
            val h264Surface30 = adapterDetectResultProviders["H264_SurfaceView_720_30_0"]?.invoke()!!
            val h265Surface30 = adapterDetectResultProviders["H265_SurfaceView_720_30_0"]?.invoke()!!
            // H.264 is kept when its 30 fps SurfaceView result is better; a tie or an invalid
            // H.264 result picks H.265.
            if (isBetterPerformance(h264Surface30, h265Surface30)) {
                PerformanceConfig.codec = 1
                val h264Texture30 = adapterDetectResultProviders["H264_TextureView_720_30_0"]?.invoke()!!
                // TextureView takes the view when its 30 fps result beats SurfaceView's, and only
                // then does the 50 fps TextureView trial run.
                if (isBetterPerformance(h264Texture30, h264Surface30)) {
                    val h264Texture50 = adapterDetectResultProviders["H264_TextureView_720_50_0"]?.invoke()!!
                    // 50 fps is kept when its decode time is below the 30 fps time plus 30, so 42
                    // against 20 gives 42 < 50 and keeps 50 fps. A zero 50 fps time keeps 30 fps
                    // and a zero 30 fps time accepts 50 fps.
                    if (isAvgDecodeTimeLowerBy30(h264Texture50, h264Texture30)) {
                        PerformanceConfig.codec = 1
                        PerformanceConfig.viewType = 2
                        PerformanceConfig.resolution = 720
                        PerformanceConfig.flexibleMode = 1
                        PerformanceConfig.fpsLimit = 50
                        writeConfig(h264Texture50)
                        return@launch
                    }
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 2
                    PerformanceConfig.resolution = 720
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 30
                    writeConfig(h264Texture30)
                    return@launch
                }
                // SurfaceView path: the 50 fps SurfaceView trial runs only here.
                val h264Surface50 = adapterDetectResultProviders["H264_SurfaceView_720_50_0"]?.invoke()!!
                if (isAvgDecodeTimeLowerBy30(h264Surface50, h264Surface30)) {
                    PerformanceConfig.codec = 1
                    PerformanceConfig.viewType = 1
                    PerformanceConfig.resolution = 720
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 50
                    writeConfig(h264Surface50)
                    return@launch
                }
                PerformanceConfig.codec = 1
                PerformanceConfig.viewType = 1
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 1
                PerformanceConfig.fpsLimit = 30
                writeConfig(h264Surface30)
                return@launch
            }
            PerformanceConfig.codec = 2
            val h265Texture30 = adapterDetectResultProviders["H265_TextureView_720_30_0"]?.invoke()!!
            if (isBetterPerformance(h265Texture30, h265Surface30)) {
                val h265Texture50 = adapterDetectResultProviders["H265_TextureView_720_50_0"]?.invoke()!!
                if (isAvgDecodeTimeLowerBy30(h265Texture50, h265Texture30)) {
                    PerformanceConfig.codec = 2
                    PerformanceConfig.viewType = 2
                    PerformanceConfig.resolution = 720
                    PerformanceConfig.flexibleMode = 1
                    PerformanceConfig.fpsLimit = 50
                    writeConfig(h265Texture50)
                    return@launch
                }
                PerformanceConfig.codec = 2
                PerformanceConfig.viewType = 2
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 1
                PerformanceConfig.fpsLimit = 30
                writeConfig(h265Texture30)
                return@launch
            }
            val h265Surface50 = adapterDetectResultProviders["H265_SurfaceView_720_50_0"]?.invoke()!!
            if (isAvgDecodeTimeLowerBy30(h265Surface50, h265Surface30)) {
                PerformanceConfig.codec = 2
                PerformanceConfig.viewType = 1
                PerformanceConfig.resolution = 720
                PerformanceConfig.flexibleMode = 1
                PerformanceConfig.fpsLimit = 50
                writeConfig(h265Surface50)
                return@launch
            }
            PerformanceConfig.codec = 2
            PerformanceConfig.viewType = 1
            PerformanceConfig.resolution = 720
            PerformanceConfig.flexibleMode = 1
            PerformanceConfig.fpsLimit = 30
            writeConfig(h265Surface30)
        }
    }
    val title: ObservableField<String> = ObservableField()
    val statusDetail: ObservableField<String> = ObservableField()
    val restartAction: ObservableField<ViewCommand> = ObservableField()
    val warningVisible: ObservableBoolean = ObservableBoolean()
    /** Child-protect messages shown with the CHILD_PROTECT_FORBIDDEN and CHILD_PROTECT_WARNING states. */
    val forbiddenText: ObservableField<String> = ObservableField()
    val warningText: ObservableField<String> = ObservableField()
    /** True while the state shown allows the custom toast (adapter view and login). */
    val toastLive = MutableLiveData<Boolean>(false)
    val permissionVisible: ObservableBoolean = ObservableBoolean()
    val adapterVisible: ObservableBoolean = ObservableBoolean()
    val decodeVisible: ObservableBoolean = ObservableBoolean()
    /**
     * Same object as cgSettings under the name decodeAdapter uses.
     */
    val settings: IStartCGSettings = cgSettings
    val networkText: ObservableField<String> = ObservableField()
    private lateinit var token: String
    val launchMessages: ArrayList<LaunchGameMessage> = ArrayList()

    /**
     * Copies optional game parameters from DeviceConfig into PlayerSettings and then advances. A
     * missing parameter keeps the current value; a value that toInt or toFloat cannot parse throws
     * NumberFormatException before runNextStep, so the chain stops.
     */
    private fun applyRemoteSettings() {
        val bufferMin = DeviceConfig.getGameParam("latency_display_low")
        if (null != bufferMin) {
            PlayerSettings.bufferMin = bufferMin.toInt()
        }
        val bufferMax = DeviceConfig.getGameParam("latency_display_high")
        if (null != bufferMax) {
            PlayerSettings.bufferMax = bufferMax.toInt()
        }
        val bufferTimeout = DeviceConfig.getGameParam("custom_toast_duration")
        if (null != bufferTimeout) {
            PlayerSettings.bufferTimeoutMs = bufferTimeout.toInt()
        }

        val tunnel = DeviceConfig.getGameParam("latency_default_display")
        if (null != tunnel) {
            // Only the exact text 1 enables it; any other present value disables it.
            PlayerSettings.tunnelEnabled = tunnel == "1"
        }
        val ratioHigh = DeviceConfig.getGameParam(latencyHighKey)
        if (null != ratioHigh) {
            PlayerSettings.ratioHigh = ratioHigh.toFloat()
        }
        val ratioDefault =
            DeviceConfig.getGameParam(latencyDefaultKey)
        if (null != ratioDefault) {
            PlayerSettings.cropRatio = ratioDefault.toFloat()
        }
        val maxBitrate = DeviceConfig.getGameParam(latencyScaleKey)
        if (null != maxBitrate) {
            val bps = maxBitrate.toInt()
            PlayerSettings.maxBitrate = bps
            // bitrateThreshold is 20% of maxBitrate, so 300 gives 60.0.
            PlayerSettings.bitrateThreshold = PlayerSettings.maxBitrate * 0.2
            queuePosition = PlayerSettings.maxBitrate / 60
        }
        val dropRatio = DeviceConfig.getGameParam(configKey)
        if (null != dropRatio) {
            PlayerSettings.dropRatio = dropRatio.toFloat()
        }
        val speedRatio = DeviceConfig.getGameParam(launchAccountKey)
        if (null != speedRatio) {
            PlayerSettings.speedRatio = speedRatio.toFloat()
        }
        val ratio32 = DeviceConfig.getGameParam(launchModeKey)
        if (null != ratio32) {
            PlayerSettings.ratioMax = ratio32.toFloat()
        }
        val ratio169 = DeviceConfig.getGameParam(launchVersionKey)
        if (null != ratio169) {
            PlayerSettings.ratioTop = ratio169.toFloat()
        }
        val loadTimeout = DeviceConfig.getGameParam(launchTraceKey)
        if (null != loadTimeout) {
            PlayerSettings.loadTimeoutMs = loadTimeout.toInt()
        }
        runNextStep()
    }

    /**
     * Builds the JSON launch parameters from the game's extras and the zone. Without GameInfo
     * every gameInfo?. value is null, and org.json's put removes a key whose value is null, so
     * only game_zone_id is left.
     */
    private fun buildCloudKey(): String {
        val gameInfo = gameRepository.getGameInfo(gameId)
        val skipAction = gameInfo?.getExtString("archive_if_can_skip")
        val params = JSONObject()
        // game_login_type falls back to GameInfo.loginType when the extra is absent; the launch
        // and zone types fall back to 0.
        params.put("game_login_type", gameInfo?.getExtIntOrDefault("game_login_type", gameInfo.loginType))
        params.put("game_launch_type", gameInfo?.getExtIntOrDefault("game_launch_type", 0))
        params.put("game_zone_type", gameInfo?.getExtIntOrDefault("game_zone_type", 0))
        params.put("game_zone_id", gameZoneId)
        params.put("skip_archive_if_uploading_action", skipAction)
        return params.toString()
    }

    /**
     * Waits for the area result on the IO dispatcher. A pass reports and advances from this
     * coroutine; a failure reports and shows COMMON_LAUNCH_WARNING with a continue action that
     * resumes at the next step and a cancel action that quits.
     */
    private fun checkArea() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!initComponent.awaitAreaResult()) {
                report.reportResult(
                    27049,
                    3,
                    loginComponent.getKoinValue(),
                    0
                )
                report.reportResult(
                    27112,
                    42,
                    mapOf(Pair("game_id", gameId))
                )
                // View observables and commands are set on the UI thread, while the pass branch
                // calls runNextStep straight from the IO coroutine.
                applicationContext.runOnUiThread {
                    statusDetail.set(applicationContext.getString(R.string.area_warning_continue))
                    // Continue is throttled with ClickThrottle, so a quick second press does
                    // nothing; the cancel action below has no throttle.
                    restartAction.set(ViewCommand {
                        if (ClickThrottle.isFastClick(it)) return@ViewCommand
                        continueNextStep()
                        report.reportResult(
                            27113,
                            1,
                            mapOf(Pair("game_id", gameId))
                        )
                    })
                    gameName.set(applicationContext.getString(R.string.cancel))
                    gameLoadState.set(ViewCommand {
                        quitCommand.get()?.perform(it)
                        report.reportResult(
                            27113,
                            0,
                            mapOf(Pair("game_id", gameId))
                        )
                    })
                    errorCode.set(applicationContext.getString(R.string.game_area_warning))
                    setUiVisible(LaunchState.COMMON_LAUNCH_WARNING)
                }
            } else {
                report.reportResult(
                    27049,
                    3,
                    loginComponent.getKoinValue(),
                    1
                )
                runNextStep()
            }
        }
    }

    /**
     * Decides from GameInfo whether the player may start. Each branch sends 28410 with its
     * pay_type; passing branches call runNextStep and failing ones show a time-out, purchase or
     * permission screen and leave the chain stopped. Without GameInfo the method returns with no
     * report and no step, so the launch stays where it is.
     */
    private fun checkGameTime() {
        val gameInfo = gameRepository.getGameInfo(gameId) ?: return
        // Subscribe mode: an owned game or remaining play time passes, buyout_time_type 0 and 1;
        // otherwise, type 2, the warning offers the sell page or quitting. This path returns
        // before the 27050 report at the end.
        if (gameInfo.isSubscribeModeSet()) {
            if (gameInfo.isMyGame > 0) {
                report.reportResult(
                    28410,
                    42,
                    hashMapOf(
                        Pair("game_id", gameInfo.gameId),
                        Pair("pay_type", "2"),
                        Pair("buyout_time_type", "0"),
                        Pair(
                            "permission_type",
                            gameInfo.permissionType.toString()
                        ),
                        Pair(
                            "permission_value",
                            gameInfo.permissionValue.toString()
                        ),
                        Pair("try_time", gameInfo.tryTime.toString())
                    )
                )
                runNextStep()
            } else {
                if (gameInfo.playTimeLeft > 0) {
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "2"),
                            Pair("buyout_time_type", "1"),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    runNextStep()
                } else {
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "2"),
                            Pair("buyout_time_type", "2"),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    errorCode.set(gameInfo.getExtString("launch_text"))
                    statusDetail.set(applicationContext.getString(R.string.copy_game_gain_now))
                    // The buy action opens the copy_game_sell page for this game and then runs the
                    // quit command.
                    restartAction.set(ViewCommand {
                        report.reportResult(28026, 0)
                        StartRouter.navigate(
                            it.context,
                            "/evvivo",
                            hashMapOf(
                                Pair("module", "common"),
                                Pair("jsPage", "/copy_game_sell_${gameId}"),
                                Pair("isSell", "1"),
                                Pair("ADTAG", "tv.3")
                            )
                        )
                        quitCommand.get()?.perform(it)
                    })
                    gameName.set(applicationContext.getString(R.string.copy_game_not_concern))
                    gameLoadState.set(ViewCommand {
                        report.reportResult(28027, 0)
                        quitCommand.get()?.perform(it)
                    })
                    setUiVisible(LaunchState.COMMON_LAUNCH_WARNING)
                }
            }
            return
        }
        val allowGaming = gameInfo.gamingEnable > 0

        Logger2.info(
            "checkGameTime token = ***,"
                    + " skipPayment = ${gameInfo.skipPayment},"
                    + " gamingEnable = ${gameInfo.gamingEnable} "
        )

        // Assigned exactly once in each branch below and sent as 1 or 0 with report 27050.
        val hasPermission: Boolean
        // Order of checks: skipPayment first (pay_type 0), then gamingEnable (pay_type 1), then
        // permission-type games, then the plain no-time popup.
        if (0 < gameInfo.skipPayment) {
            report.reportResult(
                28410,
                42,
                hashMapOf(
                    Pair("game_id", gameInfo.gameId),
                    Pair("pay_type", "0"),
                    Pair(
                        "permission_type",
                        gameInfo.permissionType.toString()
                    ),
                    Pair(
                        "permission_value",
                        gameInfo.permissionValue.toString()
                    ),
                    Pair("try_time", gameInfo.tryTime.toString())
                )
            )
            // runNextStep runs before the 27050 report at the end, so a next step that completes
            // synchronously finishes first.
            runNextStep()
            hasPermission = true
        } else {
            if (allowGaming) {
                report.reportResult(
                    28410,
                    42,
                    hashMapOf(
                        Pair("game_id", gameInfo.gameId),
                        Pair("pay_type", "1"),
                        Pair("normal_time_type", "${gameInfo.gamingEnable}"),
                        Pair(
                            "permission_type",
                            gameInfo.permissionType.toString()
                        ),
                        Pair(
                            "permission_value",
                            gameInfo.permissionValue.toString()
                        ),
                        Pair("try_time", gameInfo.tryTime.toString())
                    )
                )
                runNextStep()
                hasPermission = true
            } else {
                if (gameInfo.hasPermissionType()) {
                    Logger2.info(
                        "LaunchViewModel checkGameTime needToGetPermissionGame tryTime = ${gameInfo.tryTime}" +
                                ", hasPermission = ${gameInfo.hasPermission()}"
                    )
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "1"),
                            Pair(
                                "normal_time_type",
                                "${gameInfo.gamingEnable}"
                            ),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    // Permission is held but there is no gaming time, so the same no-time popup as
                    // for other games shows.
                    if (gameInfo.hasPermission()) {
                        showNoTimePopup()
                        hasPermission = false
                    } else {
                        // tryTime -1 hands the game to EventBus subscribers through
                        // EventGetPermission; this step does not advance.
                        if (gameInfo.tryTime == -1) {
                            EventBus.getDefault().post(EventGetPermission(gameInfo))
                            hasPermission = false
                        } else {
                            // Any other tryTime shows the permission-expired screen with the
                            // game's own texts.
                            expireText.set(gameInfo.getExtString("play_vip_game_expire_text"))
                            playButtonText.set(gameInfo.getExtString("play_get_btn_text"))
                            setUiVisible(LaunchState.PERMISSION_GAME_TIME_RUNS_OUT)
                            report.reportResult(
                                28401,
                                41,
                                mapOf(Pair("game_id", gameId))
                            )
                            hasPermission = false
                        }
                    }
                } else {
                    report.reportResult(
                        28410,
                        42,
                        hashMapOf(
                            Pair("game_id", gameInfo.gameId),
                            Pair("pay_type", "1"),
                            Pair(
                                "normal_time_type",
                                "${gameInfo.gamingEnable}"
                            ),
                            Pair(
                                "permission_type",
                                gameInfo.permissionType.toString()
                            ),
                            Pair(
                                "permission_value",
                                gameInfo.permissionValue.toString()
                            ),
                            Pair("try_time", gameInfo.tryTime.toString())
                        )
                    )
                    showNoTimePopup()
                    hasPermission = false
                }
            }
        }
        report.reportResult(
            27050,
            0,
            null,
            if (hasPermission) 1 else 0
        )
    }

    /**
     * Asks the SDK whether both the cloud service and the game are up. Both up advances; otherwise
     * the game extra ignore_maintain equal to 1 still advances, and anything else shows MAINTAIN
     * with the start time of whichever part is down, the game checked first.
     */
    private fun checkMaintain() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on IO; the gameId below shadows the property inside this coroutine only.
            val gameInfo = gameRepository.getGameInfo(gameId)
            // Slice games take their id from the first part of the extension type.
            val gameId = if (gameInfo != null && gameInfo.extensionType.contains("slice_game")) {
                // The id is the text before the first underscore, so an extensionType of
                // 1234_slice_game gives 1234.
                gameInfo.extensionType.split("_").first()
            } else {
                this@LaunchViewModel.gameId
            }
            api.checkCloudGameServiceAvailable(gameId, object : CGServiceStatusListener {
                override fun onSuccess(
                    serviceState: Boolean,
                    serviceLevel: Int,
                    serviceStartTime: Long,
                    serviceStopTime: Long,
                    gameState: Boolean,
                    gameLevel: Int,
                    gameStartTime: Long,
                    gameStopTime: Long,
                    startTime: Long
                ) {
                    if (gameState && serviceState) {
                        report.reportResult(27051, 0, null, 1)
                        runNextStep()
                    } else {
                        report.reportResult(27051, 0, null, 0)
                        if (api.getExtra("game","ignore_maintain") == "1") {
                            runNextStep()
                        } else {
                            // The SDK times go straight into Date, which reads them as epoch
                            // milliseconds, and are formatted in the default locale.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            if (!gameState) {
                                showMaintainMessage(sdf.format(Date(gameStartTime)))
                            } else if (!serviceState) {
                                showServiceMessage(sdf.format(Date(serviceStartTime)))
                            }
                        }
                    }
                }

                // SDK errors go to showError, which shows ERROR and leaves the chain stopped.
                override fun onError(errorCode: Int, platId: Int, stage: Int) {
                    showError(errorCode, platId, stage)
                }

                private fun showServiceMessage(token: String) {
                    setUiVisible(LaunchState.MAINTAIN)
                    errorMessage.set(applicationContext.getString(R.string.service_not_available))
                    accountToken.set(token)
                }

                private fun showMaintainMessage(token: String) {
                    setUiVisible(LaunchState.MAINTAIN)
                    errorMessage.set(applicationContext.getString(R.string.game_not_available))
                    accountToken.set(token)
                }
            })
        }
    }
    /**
     * Countdown job: startCountdown creates it once and this class never resets it, so later
     * countdown calls are ignored.
     */
    private var launchJob: Job? = null
    private var needDecodeAdapter = false
    private var needAdapterDetect = false
    private var stateFlag = false
    private var resultFlag = false

    val statusText2 = ObservableField<String>()
    val isLoggedIn = ObservableBoolean()
    val adapterDetectEnabled = ObservableBoolean()
    val cloudDetectEnabled = ObservableBoolean()
    val adapterCheckEnabled = ObservableBoolean()


    /**
     * Plugin component from Koin; checkPlugin runs the launch-stage plugin check through it.
     */
    val analyticsReporter: PluginComponent = get()

    /**
     * Asks the SDK whether the channel supports ICP pay; support routes to checkStartLogin, which
     * may stop on the login screen, otherwise the chain advances. Errors stop at showError.
     */
    private fun checkPayChannel() {
        viewModelScope.launch(Dispatchers.IO) {
            api.getPayChannelConfig(
                AppChannelConfig.getChannelType(),
                object : CGPayChannelConfigListener {
                    override fun onSuccess(isSupportICPPay: Boolean) {
                        if (isSupportICPPay) {
                            checkStartLogin()
                        } else {
                            runNextStep()
                        }
                    }

                    override fun onError(error: Int, errorMsg: Int, errorData: Int) {
                        showError(error, errorMsg, errorData)
                    }
                })
        }
    }

    /**
     * Runs the launch-stage plugin check. The callback object keeps per-run state (strategy,
     * needShowUi, installing, finished, pluginInfo) that onStart resets; the UI is shown only for
     * plugins whose extraInfo names this game or all, and finishDownload advances the chain once
     * per run.
     */
    private fun checkPlugin() {
        Logger2.debug("LaunchViewModel checkPlugin")
        // PLUGIN_UPGRADE_LOADING shows before the check starts, even when no plugin concerns this
        // game.
        setUiVisible(LaunchState.PLUGIN_UPGRADE_LOADING)
        isLoading = false
        analyticsReporter.checkForGameLaunch(object : PluginCallback2 {
            var strategy: Int = 0
            var needShowUi = false
            var installing = false
            var finished = false
            var pluginInfo: PluginInfo? = null
            // Tells the plugin component that this callback belongs to the GameLaunch stage.
            override val state: Int
                get() = PluginStage.GameLaunch.ordinal

            // A plain substring test on the raw extraInfo text; a null pluginInfo or extraInfo
            // counts as not listed.
            private val isGameInPluginInfo: Boolean
                get() {
                    val extraInfo = pluginInfo?.extraInfo ?: ""
                    return extraInfo.contains(gameId) || extraInfo.contains("all")
                }

            override fun onStart() {
                Logger2.debug("PluginDownload LaunchViewModel onStart")
                finished = false
                needShowUi = false
                installing = false
                startProgressAnim(0, 0)
                strategy = 0
                pluginInfo = null
            }

            // finished makes runNextStep happen once even if onResume, onProgress and onFinish all
            // arrive; onStart clears it for a new run.
            private fun finishDownload() {
                loading.set(false)
                if (!finished) {
                    runNextStep()
                }
                finished = true
            }

            // Errors are silent unless the UI is shown. Then strategy 1 picks the screen that
            // cannot be skipped and any other value the skippable one, with memory errors getting
            // their own pair.
            override fun onError(type: Int) {
                Logger2.debug("PluginDownload LaunchViewModel onError type: $type ,needShowUI: $needShowUi, strategy: $strategy")
                if (!needShowUi) {
                    return
                }
                loading.set(true)
                // -16 and -13 are the errors for not enough memory
                if (type == -16 || type == -13) {
                    if (strategy == 1) {
                        setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER)
                    } else {
                        setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER)
                    }
                } else {
                    if (strategy == 1) {
                        setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER)
                    } else {
                        setUiVisible(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER)
                    }
                }
            }

            // While the UI is shown, a pause switches the progress text to the installing message.
            override fun onPause() {
                if (needShowUi) {
                    installing = true
                    errorText.set(applicationContext.getString(R.string.plugin_game_launch_installing_text))
                }
            }

            // A resumed download for a plugin that does not list this game ends the step at once;
            // otherwise progress starts being shown.
            override fun onResume() {
                if (isGameInPluginInfo) {
                    needShowUi = true
                } else {
                    finishDownload()
                }
            }

            // More than 20 total operations switches the text to the loading message once per run,
            // guarded by installing.
            override fun onProgressDetail(progress: Int, totalOp: Int) {
                if (needShowUi) {
                    startProgressAnim(progress, totalOp)
                    if (!installing && totalOp > 20) {
                        installing = true
                        errorText.set(applicationContext.getString(R.string.plugin_game_launch_loading_text))
                    }
                }
            }

            override fun onProgress(type: Int) {
                Logger2.debug("PluginDownload LaunchViewModel onExit needShowUI: $needShowUi, strategy: $strategy ,type: $type")
                finishDownload()
            }

            // Sets loading to true for types above 1 and false otherwise; writeConfig skips its
            // work while loading is true.
            override fun onWarning(type: Int) {
                loading.set(type > 1)
            }

            // Stores the plugin and reads forceUpdateFailStrategy from extraInfo, a JSON array of
            // objects with gameId. When the text contains all anywhere, only entries whose gameId
            // is all count; otherwise entries equal to this game. The last match wins, and a parse
            // failure or a match without the field is caught and logged, keeping any strategy
            // already read.
            override fun onNewPlugin(pluginInfo: PluginInfo) {
                this.pluginInfo = pluginInfo
                try {
                    val extraInfo = pluginInfo.extraInfo ?: return
                    if (!TextUtils.isEmpty(extraInfo)) {
                        if (extraInfo.contains("all")) {
                            val strategyList = Json.parseToJsonElement(extraInfo).jsonArray
                            for (strategyItem in strategyList) {
                                if ("all" == strategyItem.jsonObject["gameId"]?.jsonPrimitive?.content) {
                                    this.strategy =
                                        strategyItem.jsonObject["forceUpdateFailStrategy"]!!.jsonPrimitive.int
                                }
                            }
                        } else {
                            val strategyList = Json.parseToJsonElement(extraInfo).jsonArray
                            for (strategyItem in strategyList) {
                                if (gameId == strategyItem.jsonObject["gameId"]?.jsonPrimitive?.content) {
                                    this.strategy =
                                        strategyItem.jsonObject["forceUpdateFailStrategy"]!!.jsonPrimitive.int
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Logger2.exception(e, "Error when hasNotch")
                }
            }

            // For a listed game, hasLoadPlugin true finishes the step; false shows
            // PLUGIN_UPGRADE_INSTALL_SUCCESS and leaves the chain there. Unlisted games finish the
            // step.
            override fun onFinish(hasLoadPlugin: Boolean) {
                Logger2.debug("PluginDownload LaunchViewModel onComplete needShowUI: $needShowUi, strategy: $strategy")
                if (isGameInPluginInfo) {
                    Logger2.debug("PluginDownload LaunchViewModel onComplete hasLoadPlugin: $hasLoadPlugin")
                    if (hasLoadPlugin) {
                        finishDownload()
                    } else {
                        setUiVisible(LaunchState.PLUGIN_UPGRADE_INSTALL_SUCCESS)
                    }
                } else {
                    finishDownload()
                }
            }

            // Exposes the game id and the current strategy as text; strategy 1 gives
            // forceFailStrategy 1.
            override val extras: Map<String, String>
                get() {
                    val map = HashMap<String, String>()
                    map["gameId"] = gameId
                    map["forceFailStrategy"] = strategy.toString()
                    return map
                }

            override fun onStop() {}
        })
    }

    /**
     * Waits until AppChannelConfig.lock is free, the lock stop holds around api.stopGame. A free
     * lock is taken and released at once; a held one shows QUITTING and waits up to 30 seconds,
     * and if that wait fails testNativeCrash is called through CrashReporter2. Then the chain
     * advances.
     */
    private fun checkQuittingOk() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!AppChannelConfig.lock.tryLock()) {
                setUiVisible(LaunchState.QUITTING)
                if (!AppChannelConfig.lock.tryLock(30, TimeUnit.SECONDS)) {
                    //上一次游戏卡死了，抛崩溃
                    Logger2.error("Last game is not quit")
                    getKoin().rootScope.get<CrashReporter2>().testNativeCrash()
                }
            }
            // The lock is released right away; the step only needs it to be free once, not to keep
            // it.
            AppChannelConfig.lock.unlock()
            runNextStep()
        }
    }

    /**
     * Asks whether the last session for this user and game can be resumed, passing roomId and
     * gameName2. Either answer advances after choosing RECONNECTING or LOADING; errors stop at
     * showError.
     */
    private fun checkRecoverable() {
        viewModelScope.launch(Dispatchers.IO) {
            api.checkGameRecoverable(
                roomId,
                gameName2,
                gameId,
                object : CGGameRecoverStatusListener {
                    override fun onError(error: Int, errorMsg: Int, errorData: Int) {
                        showError(error, errorMsg, errorData)
                    }

                    override fun onSuccess(reconnecting: Boolean) {
                        // 27057: report whether the last game can be reconnected
                        if (reconnecting) {
                            report.reportResult(27057, 0, null, 1)
                            setUiVisible(LaunchState.RECONNECTING)
                        } else {
                            report.reportResult(27057, 0, null, 0)
                            setUiVisible(LaunchState.LOADING)
                        }
                        runNextStep()
                    }
                })
        }
    }

    /**
     * Skips the login screen only when login is disabled and isVipUser is true; then progress runs
     * to 1000 and the chain advances. Otherwise LOGIN shows and the chain waits until something
     * such as startLoading advances it.
     */
    private fun checkStartLogin() {
        Logger2.debug("checkStartLogin")
        if (!isLoginEnabled() && isVipUser) {
            startProgressAnim(0, 1000)
            setUiVisible(LaunchState.LOADING)
            runNextStep()
        } else {
            setUiVisible(LaunchState.LOGIN)
        }
    }

    /**
     * Runs synchronously on the caller's thread. When updates are built in and the downloader is
     * enabled, a forced upgrade that shows features posts the upgrade info on EventBus and stops
     * the chain; any other outcome advances.
     */
    private fun checkUpgrade() {
        var forceUpgrade = false
        if (BuildConfig.ENABLE_UPDATE && PluginDownloader.isEnabled()) {
            val strategy = UpgradeStrategyFactory.createStrategy(applicationContext)
            val info = strategy.checkUpgrade()
            // The strategy is destroyed as soon as its info is read; the info object is used after
            // that.
            strategy.onDestroy()
            if (info.force && info.showFeatures) {
                forceUpgrade = true
                Logger2.debug("LaunchViewModel checkUpgrade force upgrade")
                EventBus.getDefault().post(info)
            }
        }
        if (!forceUpgrade) {
            runNextStep()
        }
    }

    /**
     * Chooses the decode settings before start. Vehicle builds write fixed settings, default
     * devices start the low-version and possibly the 720p trials, and other devices use cloud
     * config or saved trial results. When none of the three conditions holds, the step just
     * advances.
     */
    private fun decodeAdapter() {
        if (needDecodeAdapter || needAdapterDetect || AppChannelConfig.isVehicleBuild()) {
            viewModelScope.launch(Dispatchers.IO) {
                if (AppChannelConfig.isVehicleBuild()) {
                    // A stored video_codec other than 1 or 2, including a missing value, becomes
                    // 2.
                    val videoCodec = settings.getExtra("game","video_codec")?:""
                    if(videoCodec != "1" && videoCodec != "2"){
                        settings.putExtra("game","video_codec",2.toString())
                    }
                    // The decoder param is the cdnHost value followed by the disable-strategy
                    // flag, replacing the previous value.
                    settings.putExtra(
                        "setting",
                        "decoder_param",
                        PlayerSettings.cdnHost + "kSetDisableStrategy:kSetDisableStrategy:1;"
                    )
                    //fps强制 60fps
                    settings.setFps(60)
                    // Resolution is the game's maximum from QualitySettings.
                    settings.setResolution(QualitySettings.getMaxResolution(gameId))
                    runNextStep()
                } else {
                    if (DeviceCapability.isDefaultDevice()) {
                        // adapterDetectOnLowAndroid5 and adapterDetectOn720 each launch their own
                        // IO coroutine and return at once, so runNextStep below runs before their
                        // trials end, and both run side by side when a view value is stored.
                        adapterDetectOnLowAndroid5()
                        val adapterGameInfoId =
                            settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
                        if (adapterGameInfoId != "") {
                            adapterDetectOn720()
                        }
                        runNextStep()
                    } else {
                        // With cloud config ready, MINI_BLACK_TIPS stops the chain when
                        // isUseConfigEnabled, otherwise the step advances; isCloudConfigReady may
                        // already have applied that config.
                        if (isCloudConfigReady()) {
                            if (PerformanceConfig.isUseConfigEnabled()) {
                                setUiVisible(LaunchState.MINI_BLACK_TIPS)
                            } else {
                                runNextStep()
                            }
                        } else {
                            if (hasPerformanceConfig()) {
                                // With adaptation enabled and a non-zero state,
                                // detectDecodeAbility runs; otherwise fetchInterest runs.
                                if (PerformanceConfig.isAdapterEnabled() && !PerformanceConfig.isStateZero()) {
                                    detectDecodeAbility()
                                    runNextStep()
                                } else {
                                    fetchInterest()
                                    runNextStep()
                                }
                            } else {
                                // Without saved trial results, checkMaintain runs, and its success
                                // advances the chain.
                                checkMaintain()
                            }
                        }
                    }
                }
            }
        } else {
            runNextStep()
        }
    }

    private var launchStarted = false
    /**
     * Set by the stopGame coroutine in stop; playGame's coroutine returns early once it is true.
     */
    @Volatile
    var isQuitting = false
    /**
     * Index of the next stepHandlers entry; firstStep sets it to 0 and runNextStep moves it
     * forward before running the step.
     */
    private var stepIndex = 0
    private var hasHardwareDecoder = false
    /**
     * Launch progress driven by startProgressAnim, in the 0 to 1000 range its callers use.
     */
    val progress = ObservableInt()
    val loadingVisible = ObservableBoolean()
    /**
     * Visible for LaunchState.QUEUE through stepChecks; stop reads it to report a quit during the
     * queue.
     */
    val queueVisible = ObservableBoolean()
    val titleText = ObservableField<String>()
    val startCommand = ObservableField<ViewCommand>()
    val backCommand = ObservableField<ViewCommand>()
    val closeCommand = ObservableField<ViewCommand>()
    val loginCommand = ObservableField<ViewCommand>()
    val vipCommand = ObservableField<ViewCommand>()
    val helpCommand = ObservableField<ViewCommand>()
    val shareCommand = ObservableField<ViewCommand>()
    val retryVisible = ObservableBoolean()
    val cancelVisible = ObservableBoolean()
    val tipsVisible = ObservableBoolean()
    val tipsText = ObservableField<String>()
    val dialogConfirmCommand = ObservableField<ViewCommand>()
    val dialogCancelCommand = ObservableField<ViewCommand>()
    val dialogText = ObservableField<String>()
    val dialogVisible = ObservableBoolean()
    val noticeVisible = ObservableBoolean()
    val guideVisible = ObservableBoolean()
    val vipVisible = ObservableBoolean()
    val upgradeVisible = ObservableBoolean()
    val pluginVisible = ObservableBoolean()
    val networkVisible = ObservableBoolean()
    val controllerVisible = ObservableBoolean()
    val areaVisible = ObservableBoolean()
    val timeLimitVisible = ObservableBoolean()
    val childProtectVisible = ObservableBoolean()
    val recoverVisible = ObservableBoolean()
    val popupVisible = ObservableBoolean()
    val interestVisible = ObservableBoolean()
    val adVisible = ObservableBoolean()
    val backgroundVisible = ObservableBoolean()
    val logoVisible = ObservableBoolean()
    val queueTipsVisible = ObservableBoolean()
    val finishEvent = MutableLiveData<Boolean>()
    val queueText = ObservableField<String>()
    val queueCountVisible = ObservableBoolean()
    val queueCountText = ObservableField<String>()
    val waitTimeText = ObservableField<String>()
    val progressText = ObservableField<String>()
    val queueCommand = ObservableField<ViewCommand>()
    private var queueTipTitle: String = ""
    private var queueTipContent: String = ""
    private val launchRequested = AtomicBoolean(false)
    private val reportTag: String = ""
    private val sourceTag: String = ""
    var launchMessage: String = ""

    val queueTip: Pair<String, String>
        get() = Pair(queueTipTitle, queueTipContent)

    /**
     * Asks DecodePerfTester for the device decode ability. Success parses it with loadQueueConfig
     * and, outside vehicle builds, stops at NO_HADEWARE_DECODEC when neither flag is set,
     * otherwise writes the performance video_codec and advances. An error advances without
     * changing any setting.
     */
    private fun detectDecodeAbility() {
        Logger2.info("enter detectDecodeAbility")
        viewModelScope.launch(Dispatchers.Main) {
            DecodePerfTester.detectDecodeAbility(object : DecodeAbilityCallback {
                override fun onSuccess(ability: String) {
                    Logger2.info("enter detectDecodeAbility success")
                    // Sets the support flags read just below and stores the maximum sizes.
                    loadQueueConfig(ability)
                    if (AppChannelConfig.isVehicleBuild()) {
                        runNextStep()
                    } else {
                        // Without a hardware decoder and with h265Available unset, the launch stops
                        // in the NO_HADEWARE_DECODEC state; runNextStep is not called, so no later
                        // step runs.
                        if (!h264Ok && !h265Available) {
                            setUiVisible(LaunchState.NO_HADEWARE_DECODEC)
                            return
                        }

                        // 屏幕为 1280x720 时，强制视频流分辨率 720P
                        val windowManager =
                            applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val displayMetrics = DisplayMetrics()
                        val display = windowManager.defaultDisplay
                        // getRealMetrics gives the full display size without subtracting system
                        // bars, so a 1280x720 panel matches even while bars are shown.
                        display.getRealMetrics(displayMetrics)
                        val width = displayMetrics.widthPixels
                        val height = displayMetrics.heightPixels
                        if (width == 1280 && height == 720) {
                            Logger2.info("LaunchViewModel detectDecodeAbility is 720P")
                            // Clearing h265Available makes the codec choice below write 1, so an
                            // exact 1280x720 screen always ends with video_codec 1 and 720P stream
                            // sizes.
                            h265Available = false
                            cgSettings.putExtra("performance", "h264_width", "1280")
                            cgSettings.putExtra("performance", "h264_height", "720")
                            cgSettings.putExtra("performance", "h265_width", "1280")
                            cgSettings.putExtra("performance", "h265_height", "720")
                        }

                        // A 1920x1080 screen with an H.265 maximum of 3840x2160 and support 1
                        // writes 2; the same device with a 1280x720 screen writes 1.
                        if (h265Available) {
                            cgSettings.putExtra("performance", "video_codec", 2.toString())
                        } else {
                            cgSettings.putExtra("performance", "video_codec", 1.toString())
                        }

                        runNextStep()
                    }
                }

                override fun onError(errCode: Int, platformCode: Int, errMoreCode: Int) {
                    Logger2.info("enter detectDecodeAbility onError")
                    runNextStep()
                }
            });
        }
    }

    /**
     * 是否有云游配置
     */
    private fun isCloudConfigReady(): Boolean {
        // State one needs all five PerformanceConfig values non-zero; then the config is applied
        // and true returned, otherwise the error is logged and the method falls through to false.
        if (PerformanceConfig.isStateOne()) {
            if (PerformanceConfig.fpsLimit != 0 && PerformanceConfig.flexibleMode != 0 && PerformanceConfig.resolution != 0
                && PerformanceConfig.viewType != 0 && PerformanceConfig.codec != 0) {
                applySpecifyConfig()
                return true
            }
            Logger2.error("LaunchViewModel cloudConfig WhiteList Error")
        } else if (PerformanceConfig.isStateTwo()) {
            // State two also needs isUseConfigEnabled; without a complete config it still returns
            // true when adaptation is disabled.
            if (PerformanceConfig.isUseConfigEnabled() && PerformanceConfig.fpsLimit != 0 && PerformanceConfig.flexibleMode != 0
                && PerformanceConfig.resolution != 0 && PerformanceConfig.viewType != 0 && PerformanceConfig.codec != 0) {
                applySpecifyConfig()
                return true
            }
            return !PerformanceConfig.isAdapterEnabled()
        }else if (PerformanceConfig.isStateThree()) {
            // State three applies no config and returns true only when adaptation is disabled.
            return !PerformanceConfig.isAdapterEnabled()
        }
        // Any other state counts as having no cloud config.
        return false
    }

    /**
     * Fetches the user property and then the interests for this game on IO; the chain advances
     * only after both succeed, and an error in either shows the error screen.
     */
    private fun fetchInterest() {
        // the bridge refuses requests on the main thread
        viewModelScope.launch(Dispatchers.IO) {
            val userInterestsManager: UserInterestsManager = getKoin().rootScope.get()
            userInterestsManager.getUserProperty({
                // getUserInterests starts only inside the property callback; a null launchMode is
                // sent as empty text.
                userInterestsManager.getUserInterests(listOf(gameId), launchMode ?: "", onDone = {
                    runNextStep()
                }, onError = { errorCode, serverStatusCode, innerStatusCode ->
                    Logger2.error("LaunchViewModel, getUserInterests error")
                    showError(errorCode, serverStatusCode, innerStatusCode)
                })
            }, { errorCode, serverStatusCode, innerStatusCode ->
                Logger2.error("LaunchViewModel, getUserInterestProperty error")
                showError(errorCode, serverStatusCode, innerStatusCode)
            })
        }
    }

    /**
     * Restarts the chain at checkArea; the continue and confirm commands from onStart2 call it, so
     * pressing them repeats every check.
     */
    fun firstStep() {
        Logger2.info("LaunchActivity firstStep")
        stepIndex = 0
        runNextStep()
    }

    /**
     * True only when fps, height, codec, drop_frame and view are all non-empty; width is written
     * by writeConfig but not checked here. After clearPerformanceSettings it returns false.
     */
    private fun hasPerformanceConfig(): Boolean {
        val fpsTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps")
        val heightTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height")
        val codecTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec")
        val flexibleTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame")
        val viewTest = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
        Logger2.debug("LaunchViewModel read config $fpsTemp, $heightTemp, $codecTemp, $flexibleTemp, $viewTest")
        return fpsTemp.isNotEmpty() && heightTemp.isNotEmpty() && codecTemp.isNotEmpty() && flexibleTemp.isNotEmpty() && viewTest.isNotEmpty()
    }

    /**
     * Called when the queue ends: shows QUEUE_FINISH, starts a 120 second countdown and reports
     * exit_type 1 with the channel from setProgressRange.
     */
    private fun reportExit() {
        setUiVisible(LaunchState.QUEUE_FINISH)
        // startCountdown ignores this once a countdown job exists.
        startCountdown(120)

        val paramMap = HashMap<String, String>()
        paramMap["game_id"] = gameId
        paramMap["channel"] = channelId.toString()
        paramMap["exit_type"] = "1"
        val gameInfo = gameRepository.getGameInfo(gameId)
        paramMap["game_tag"] = gameInfo?.showTagBit.toString()
        this.report.reportResult(
            29601,
            0,
            paramMap
        )
    }

    /**
     * Shows the pre_launch_game popup; completion advances the chain, an error shows the error
     * screen and onSuccess alone does nothing.
     */
    private fun reportPreLaunch() {
        requestGamePopupWindow("pre_launch_game", gameId, "game_launch", object : ResultListener {
            override fun onSuccess(event: EventSDKGamePopupWindow) {
            }

            override fun onComplete() {
                runNextStep()
            }

            override fun onError(errCode: Int, serverStatusCode: Int, innerStatusCode: Int) {
                showError(errCode, serverStatusCode, innerStatusCode)
            }
        })
    }

    /**
     * Empties the six performance keys writeConfig stores, so hasPerformanceConfig is false until
     * a new trial result is written.
     */
    private fun clearPerformanceSettings() {
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", "")
    }

    /**
     * Writes the video codec, frame rate, resolution and decoder param from DecodeConfig and the
     * game's target resolution.
     */
    private fun applyCertConfig() {
        val resolution = QualitySettings.getTargetResolution(gameId)
        var codec = DecodeConfig.codecType
        // A target resolution of 1440 or more forces codec 2, e.g. 1440 gives 2 while 1080 keeps
        // DecodeConfig.codecType.
        if (resolution >= 1440) {
            codec = 2
        }
        Logger2.info("LaunchViewModel certConfig")
        cgSettings.putExtra("game", "video_codec", codec.toString())
        cgSettings.setFps(DecodeConfig.frameRate)
        cgSettings.setResolution(resolution)
        // DecodeConfig.bitrate is passed as setDecoderParam's selector, so only the values 1 and 2
        // add a flag.
        setDecoderParam(DecodeConfig.bitrate)
    }

    /**
     * Applies PerformanceConfig to the SDK settings: 30 fps in performance mode, fpsLimit
     * otherwise; a local change_down flexible value of 1 forces flexible 2; the codec follows
     * PerformanceConfig only up to 1080.
     */
    private fun applySpecifyConfig() {
        val fps = if (PerformanceConfig.performanceModeEnabled) 30 else PerformanceConfig.fpsLimit
        var flexible = PerformanceConfig.flexibleMode
        // 本地开启了弹性降级时固定使用 2
        if (cgSettings.getExtra("change_down", "flexible") == "1") {
            flexible = 2
        }
        cgSettings.setFps(fps)
        cgSettings.setResolution(QualitySettings.getTargetResolution(gameId))
        var codec = 2
        // The resolution is read back after setting it, so 1440 gives codec 2 and 1080 gives
        // PerformanceConfig.codec.
        if (cgSettings.getResolution() <= 1080) {
            codec = PerformanceConfig.codec
        }
        cgSettings.putExtra("game", "video_codec", codec.toString())
        Logger2.info("LaunchViewModel specifyConfig $fps $codec")
        setDecoderParam(flexible)
    }

    /**
     * True for userType 1. Otherwise true unless the game's userLoginType has bit 2 clear, so
     * userLoginType 3 gives true and 1 gives false; without game info it is true.
     */
    val isVipUser: Boolean
        get() {
            val user: User? = this.userData.value
            if (user != null && user.userType == 1) {
                return true
            }

            val gameInfo: GameInfo? = this.gameRepository.getGameInfo(gameId)
            return !(gameInfo != null && (gameInfo.userLoginType and 2) == 0)
        }
    val instance = instances

    /**
     * Set by markExitRequested; volatile makes a write from one thread visible to reads on others.
     */
    @Volatile
    var cancelRequested = false

    /**
     * Trial log for DEBUG builds, where detectAbility appends one line per trial.
     */
    val detectResult = ObservableField<String>()

    /**
     * Holds the error module from showError, 0 for the text overload.
     */
    val countdown = ObservableInt()

    /**
     * Holds the error sub-code from showError, 0 for the text overload.
     */
    val errorDetailCode = ObservableInt()

    val cancelCommand2 = ObservableField<ViewCommand>()

    val encodeProfile = ObservableField<ViewCommand3<Int,Int,Int>>()

    val downloadCommand = ObservableField<ViewCommand>()

    val cancelAction = ObservableField<ViewCommand>()

    val pluginStepState = ObservableField<ViewCommand>()

    val finishAction = ObservableField<ViewCommand>()

    val closeAction = ObservableField<ViewCommand>()

    val actionCommand = ObservableField<ViewCommand>()

    val optionEnabled = ObservableBoolean()

    val optionVisible = ObservableBoolean()

    val optionChecked = ObservableBoolean()

    /**
     * Queue channel, the acc_type of the last status 3, reported by reportExit.
     */
    var channelId = 0
        private set

    val noticeEnabled = ObservableBoolean()

    val noticeTitle = ObservableField<String>()

    val noticeCommand = ObservableField<ViewCommand>()

    /**
     * Messages from playGame statuses 37, 217 and 221, each kept with its status.
     */
    val gameMessages =ArrayList<LaunchGameMessage>()

    /**
     * Set when the queue starts in setProgressRange; status 21 reports the wait in whole seconds
     * from it.
     */
    private var startTimeMillis : Long= 0

    /**
     * Readable from outside but written only here; checkPlugin sets it to false.
     */
    var isLoading = false
        private set

    // Runs the next launch step, if one is left
    fun runNextStep() {
        // stepHandlers runs checkArea, checkUpgrade, checkPlugin, checkStartLogin,
        // reportPreLaunch, checkGameTime, checkMaintain, applyRemoteSettings, fetchInterest,
        // detectDecodeAbility, decodeAdapter, checkChildProtectLogin, checkRecoverable,
        // checkQuittingOk and startGame in that order. An index outside the array, as on any call
        // after startGame's turn, returns doing nothing.
        val count = stepHandlers.size
        val index = stepIndex
        if (index < 0 || count <= index) {
            return
        }
        var stepTriple = stepHandlers[index]
        var stepKey = stepTriple.component1()
        var stepAction = stepTriple.component2()
        var stepId = stepTriple.component3()
        // stepIndex moves forward before the action runs, so an action that calls runNextStep
        // synchronously starts the following step rather than itself.
        stepIndex = index + 1
        AppLog.info("LaunchActivity Invoke Step $index [$stepKey]")
        // Reports the LaunchStep ordinal, not the array index: index 1 runs checkUpgrade and
        // reports 17.
        report.reportResult(27010, stepId.ordinal, mapOf("game_id" to gameId2))
        stepAction.invoke()
    }

    /**
     * Moves a ready session into play: saves the zone, posts the play notifications, shows
     * LAUNCHING and calls api.playGame, whose status callback handles the in-game statuses below.
     */
    fun playGame() {
        AppLog.info("notifyScene: play game")
        ZoneStore.instance.savePlayZone(storage, gameId2, gameZoneId)
        EventBus.getDefault().post(EventGameNotify("play"))
        report.reportResult(27014, 0)
        // applyLaunchInfo takes the game id and throws if the repository has no info for it.
        applyLaunchInfo(gameId2)
        viewModelScope.launch(Dispatchers.Main) {
            // Once stop has stopped the game, nothing more happens here.
            if (isQuitting) {
                return@launch
            }
            launchRunning = true
            if (isLaunchStarted) {
                return@launch
            }
            EventBus.getDefault().post(EventPlayGame())
            api.playGame(object : CGGameStatusListener {
                override fun onGameStatus(status: Int, message: String) {
                    AppLog.info("LaunchViewModel play: $status : $message")
                    // Status messages are JSON that may carry processId and instanceId;
                    // parseTraceId ignores ones that do not.
                    parseTraceId(message)

                    // Status codes reported by the cloud game SDK
                    when (status) {
                        // 32: the game view is up; it is reported and announced with success.
                        32 -> {
                            report.reportResult(27058, 1)
                            EventBus.getDefault().post(EventSDKShow(this@LaunchViewModel.toString(), success = true))
                        }

                        // 34: the message carries an error triple, shown through showError, and
                        // the play event is posted with true.
                        34 -> {
                            val error = parseErrorInfo(message)
                            showError(error.first, error.second, error.third)
                            EventBus.getDefault().post(EventPlayGame(true))
                        }

                        51 -> {
                            gameRepository.getGameInfo(gameId)?.let { inputComponent.applyGameInfo(it) }
                        }

                        // 204: play time ran out; isVip on the exit event is true when the time is
                        // exhausted or near its end.
                        204 -> {
                            val refreshListGetInterest = isTimeExhausted() || isTimeNearEnd()
                            EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_TIME_RUNS_OUT, isVip = refreshListGetInterest))
                        }

                        209 -> {
                            EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_LOGIN_OTHER_SIDE))
                        }

                        217 -> {
                            gameMessages.add(LaunchGameMessage(status, message))
                        }

                        36 -> {
                            EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_QUIT))
                        }

                        37 -> {
                            gameMessages.add(LaunchGameMessage(status, message))
                        }

                        // 220: a save is still uploading; the screen shows its time,
                        // last_uploading_time in seconds turned into milliseconds, and skipArchive
                        // answers it.
                        220 -> {
                            setUiVisible(LaunchState.ARCHIVE_SKIP)
                            val skipTs = getLastUploadingTime(message)
                            val formatTime = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault())
                                .format(Date(skipTs * 1000))
                            statusText2.set(formatTime)
                            report.reportResult(27104, 0)
                            EventBus.getDefault().post(EventPlayGame(true))
                        }

                        221 -> {
                            gameMessages.add(LaunchGameMessage(status, message))
                        }
                    }

                }
            })
        }
    }

    /**
     * Answers the ARCHIVE_SKIP screen from status 220 by telling the SDK to skip the uploading
     * save.
     */
    fun skipArchive() {
        api.sendArchiveSkipAction(ArchiveAction.SkipArchiveIfUploadingActionSkip)
    }

    /**
     * Final step: sets the game's maximum resolution, starts the session and reacts to queue,
     * ready and error statuses. No step follows, so status 21 moves on by calling playGame or
     * reportExit directly.
     */
    fun startGame() {
        viewModelScope.launch(Dispatchers.Main) {
            if (isLaunchStarted) {
                return@launch
            }
            cgSettings.setMaxGameSupportResolution(gameId, QualitySettings.instance.getMaxResolution(gameId))
            // Builder arguments: 0, the user id, the game id, currentStepKey, the command line and
            // the user token.
            val startParam = CGStartGameParam.Builder(0, roomId,
                gameId, currentStepKey,
                cmdLine, gameName2)
                .build()
            api.startGame(startParam, object : CGGameStatusListener {
                override fun onGameStatus(status: Int, message: String) {
                    AppLog.info("LaunchViewModel startGame: $status : $message")
                    parseTraceId(message)

                    when (status) {
                        3 -> {
                            // parseQueueInfo returns acc_type, queue_index and queue_token;
                            // setProgressRange gets queue_index as position and acc_type as
                            // channel.
                            val queueInfo = parseQueueInfo(message)
                            setProgressRange(queueInfo.second, queueInfo.first)
                            queueEntered = true
                        }

                        // 21: the session is ready. After a queue, the wait is reported and
                        // QUEUE_FINISH shows instead of play; a queue that started 90500 ms
                        // earlier reports wait_time 90.
                        21 -> {
                            if (queueEntered) {
                                report.reportResult(27013, 1)
                                val data = mapOf("wait_time" to ((System.currentTimeMillis() - startTimeMillis) / 1000).toString())
                                report.reportResult(27209, 0, data)
                                report.reportResult(27079, 0, data)
                                reportExit()
                                return
                            }
                            // Without a queue the game is played at once.
                            report.reportResult(27013, 2)
                            playGame()
                        }

                        // 4 and 34 carry an error triple in the message and show the error screen.
                        4 -> {
                            val error = parseErrorInfo(message)
                            showError(error.first, error.second, error.third)
                        }

                        34 -> {
                            val error = parseErrorInfo(message)
                            showError(error.first, error.second, error.third)
                        }
                    }
                }
            })
        }
    }

    /**
     * Only sets cancelRequested.
     */
    fun markExitRequested() {
        cancelRequested = true
    }

    fun cancelGame() {
        api.suspendGame()

    }

    /**
     * launchGame calls this before the first step, so the step SDK calls get the current user id
     * and token.
     */
    fun updateUserInfo() {
        // With no user value, roomId and gameName2 keep their previous values.
        if (userData.value != null) {
            // roomId takes the user's userId and gameName2 takes its token.
            roomId = (userData.value as User).userId
            gameName2 = (userData.value as User).token
            AppLog.info("updateUserInfo _token updated")
        }

    }


    /**
     * Also stops the launch time-out job when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelLaunchTimeOut()
    }

    private var launchCancelled: Boolean = false

    private var gameStarted: Boolean = false

    private var queueIndex: Int = 0

    /**
     * Set by loadQueueConfig when h264.support is 1.
     */
    private var h264Supported: Boolean = false

    /**
     * Set by loadQueueConfig for H.265 support 1 with a non-zero maximum area; detectAbility needs
     * it for every H.265 trial.
     */
    private var h265Supported: Boolean = false

    /**
     * H.264 supported with a maximum area of at least 1920 x 1080 pixels; needed for 1080p H.264
     * trials and checked with h265Available for NO_HADEWARE_DECODEC.
     */
    private var h264Ok: Boolean = false

    /**
     * H.265 supported with a maximum area of at least 1920 x 1088 pixels; decides the video_codec
     * detectDecodeAbility writes.
     */
    private var h265Available: Boolean = false

    // Set once stop() has run, so that the stop routine is executed only once
    private var paused = false

    private val gameInfoVisible: ObservableBoolean = ObservableBoolean()

    private val gameIcon: ObservableField<String> = ObservableField()

    val gameCover: ObservableField<String> = ObservableField()

    val errorTitle: ObservableField<String> = ObservableField()

    private val maintainCommand: ObservableField<ViewCommand> = ObservableField()

    private val restartCommand: ObservableField<ViewCommand> = ObservableField()

    val networkCommand: ObservableField<ViewCommand> = ObservableField()

    private val resumeCommand: ObservableField<ViewCommand> = ObservableField()

    private val networkTipVisible: ObservableBoolean = ObservableBoolean()

    private val decodeTipVisible: ObservableBoolean = ObservableBoolean()


    val exitQueueCommand: ObservableField<ViewCommand> = ObservableField()

    val cancelQueueCommand: ObservableField<ViewCommand> = ObservableField()

    private var userId: String? = null
    private var sessionId: String? = null
    private var sessionKey: String? = null
    private var serverAddress: String? = null
    private var processId: String? = null
    private var instanceId: String? = null
    private val tag: String = "LaunchViewModel"

    private fun setResumeCommand(command: ViewCommand) {
        resumeCommand.set(command)
    }

    private fun setRestartCommand(command: ViewCommand) {
        restartCommand.set(command)
    }

    /**
     * resumeNextStep and continueNextStep only call runNextStep; checkArea's continue action uses
     * continueNextStep.
     */
    fun resumeNextStep() {
        runNextStep()
    }

    fun continueNextStep() {
        runNextStep()
    }

    fun getQueueInfo(): Triple<String?, String?, String?> {
        return Triple<String?, String?, String?>(accountType, accountId, deviceId)
    }

    /** The process and instance ids the last game status message carried (parseTraceId), "" until one did. */
    fun processInfo(): Pair<String, String> = Pair(processId.orEmpty(), instanceId.orEmpty())

    /** Set from the game card's "hide_queue_vip_btn": the queue then offers no VIP shortcut. */
    private val queueVipButtonHidden = ObservableBoolean(false)
    fun hideQueueVipButton(): ObservableBoolean = queueVipButtonHidden

    /**
     * Name of the step that last ran: stepIndex already points past it, so one is subtracted and
     * the index clamped. Before any step it names checkArea, and stepIndex 3 gives checkPlugin.
     */
    val currentStepName: String
        get() {
            var index = stepIndex - 1
            if (index < 0) {
                index = 0
            } else if (index > stepHandlers.lastIndex) {
                index = stepHandlers.lastIndex
            }
            return stepHandlers[index].first
        }

    fun setConfirmCommand(command: ViewCommand) {
        confirmCommand.set(command)
    }

    fun setCancelQueueCommand(command: ViewCommand) {
        cancelQueueCommand.set(command)
    }

    fun setContinueCommand(command: ViewCommand) {
        continueCommand.set(command)
    }

    fun setExitQueueCommand(command: ViewCommand) {
        exitQueueCommand.set(command)
    }

    fun setQuitCommand(onQuit: ViewCommand) {
        quitCommand.set(onQuit)
    }

    /**
     * Refreshes the user's time for the queue screen and posts EventGameTimeUpdate: a parsed
     * answer posts true with whether play cards remain, and an error or unparsable answer posts
     * false twice.
     */
    fun checkGameTimeForQueue() {

        viewModelScope.launch(Dispatchers.Main) {
            Logger.info("checkGameTimeForQueue token = ${gameName}")
            api.getStartUserVipInfo(gameName2, object : CGStartUserVipInfoListener {
                override fun onError(errorModule: Int, errorCode: Int, subCode: Int) {
                    Logger.error("checkGameTimeForQueue onError $errorModule-$errorCode-$subCode")
                    EventBus.getDefault().post(EventGameTimeUpdate(false, false))
                }

                override fun onSuccess(userTimeInfo: String) {
                    // With true as the second argument only playCardNum decides the second value;
                    // tvVipFlag is not read.
                    val result = resolveDecodeAbility(userTimeInfo, true)
                    result?.let {
                        if (result.second) {
                            EventBus.getDefault().post(EventGameTimeUpdate(true, true))
                        } else {
                            EventBus.getDefault().post(EventGameTimeUpdate(true, false))
                        }
                    } ?: run {
                        EventBus.getDefault().post(EventGameTimeUpdate(false, false))
                    }
                }
            })
        }
    }

    /**
     * Records processId and instanceId from a status message. A message that is not JSON or lacks
     * processId leaves both as before; one with processId but no instanceId updates processId
     * only.
     */
    private fun parseTraceId(traceId: String) {
        kotlin.runCatching {
            val json = Json.parseToJsonElement(traceId)
            processId = json.jsonObject["processId"]!!.jsonPrimitive.content
            instanceId = json.jsonObject["instanceId"]!!.jsonPrimitive.content
        }.onFailure {
            Logger.warn("Error when recordTraceId from message: $traceId")
        }
    }

    /**
     * Shows LAUNCHING and puts the game's repository name into detailText.
     */
    private fun applyLaunchInfo(launchInfoJson: String) {
        setUiVisible(LaunchState.LAUNCHING)
        val info = gameRepository.getGameInfo(launchInfoJson)
        detailText.set(info!!.name)
    }

    fun setRetryCommand(command: ViewCommand) {
        retryCommand.set(command)
    }

    fun setRecoverCommand(command: ViewCommand) {
        recoverCommand.set(command)
    }

    /**
     * Reads errorModule, errorCode and subCode; a missing key or a non-integer value throws.
     */
    private fun parseErrorInfo(errorInfo: String): Triple<Int, Int, Int> {
        val json = Json.parseToJsonElement(errorInfo)
        val errorModule = json.jsonObject["errorModule"]!!.jsonPrimitive.int
        val errorCode = json.jsonObject["errorCode"]!!.jsonPrimitive.int
        val subCode = json.jsonObject["subCode"]!!.jsonPrimitive.int
        return Triple(errorModule, errorCode, subCode)
    }

    /**
     * Reads acc_type, queue_index and queue_token; a missing key throws.
     */
    private fun parseQueueInfo(queueInfo: String): Triple<Int, Int, String> {
        val json = Json.parseToJsonElement(queueInfo)
        val accType = json.jsonObject["acc_type"]!!.jsonPrimitive.int
        val queueIndex = json.jsonObject["queue_index"]!!.jsonPrimitive.int
        val queueToken = json.jsonObject["queue_token"]!!.jsonPrimitive.content
        return Triple(accType, queueIndex, queueToken)
    }

    /**
     * Parses the decode ability JSON, h264 and h265 objects with max_height, max_width and
     * support. runCatching swallows failures, so flags set before the failing read keep their new
     * values and the maximum sizes are not written.
     */
    private fun loadQueueConfig(config: String) {
        Logger.info("LaunchViewModel parseDecodeAbility $config, codec strategy is ${PlayerSettings.playerType}")
        runCatching {
            val decodeAbility = Json.parseToJsonElement(config).jsonObject
            val h264MaxHeight = decodeAbility["h264"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h264MaxWidth = decodeAbility["h264"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h265MaxHeight = decodeAbility["h265"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h265MaxWidth = decodeAbility["h265"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h264Status = decodeAbility["h264"]!!.jsonObject["support"]!!.jsonPrimitive.int
            h264Supported = h264Status == 1
            val h265Status = decodeAbility["h265"]!!.jsonObject["support"]!!.jsonPrimitive.int
            h265Supported = (h265Status == 1
                    && h265MaxHeight * h265MaxWidth != 0)

            // h264 1920x1080 with support 1 gives h264Ok true; h265 1920x1080 with support 1 gives
            // h265Supported true but h265Available false, as 2073600 is below 2088960.
            h264Ok = isFullHdResolution(h264MaxWidth, h264MaxHeight) && h264Supported
            h265Available = isFullHd1088Resolution(h265MaxWidth, h265MaxHeight)
                    && h265Supported


            // The maximum sizes go to the performance section; detectDecodeAbility overwrites them
            // with 1280x720 on a 1280x720 screen.
            cgSettings.putExtra("performance", "h264_width", h264MaxWidth.toString())
            cgSettings.putExtra("performance", "h264_height", h264MaxHeight.toString())
            cgSettings.putExtra("performance", "h265_width", h265MaxWidth.toString())
            cgSettings.putExtra("performance", "h265_height", h265MaxHeight.toString())
        }
    }

    /**
     * Ends the launch screen. Callbacks are removed on every call, but the rest runs once, guarded
     * by paused, which also ends startProgressAnim loops. quit true skips api.stopGame, the
     * EventGameStatus post and isQuitting.
     */
    fun stop(quit: Boolean) {
        removePropertyCallbacks()
        if (paused) {
            return
        }
        paused = true

        viewModelScope.launch(AppChannelConfig.ioScope) {
            // The flag is set exactly once, so stopPerfTest runs at most once for every caller
            // that shares isCancelled.
            if (isCancelled.compareAndSet(false, true)) {
                DecodePerfTester.stopPerfTest()
            }
        }

        report.reportResult(27028, 0, mapOf(Pair("action", "quit")))
        // A visible queue reports a quit during queueing; otherwise a missed queue reports an
        // overtime quit.
        if (queueVisible.get()) {
            report.reportResult(27209, 0, mapOf(Pair("result", "quit")))
        } else if (overtimeFlag.get()) {
            report.reportResult(
                27209,
                0,
                mapOf(
                    Pair("result", "finish"),
                    Pair("action", "overtime"),
                    Pair("choice", "quit")
                )
            )
        }
        cancelLaunchTimeOut()
        if (!quit) {
            viewModelScope.launch(AppChannelConfig.cacheScope) {
                Logger.info("LaunchViewModel enter stopGame ")
                // Holding the lock around stopGame makes checkQuittingOk in a later launch wait
                // until this stop ends.
                AppChannelConfig.lock.lock()
                api.stopGame()
                AppChannelConfig.lock.unlock()
                Logger.info("LaunchViewModel finish stopGame ")
                EventBus.getDefault().post(EventGameStatus(2))
                // Set after the stop completes, which makes a later playGame return early.
                isQuitting = true
            }
        }
    }
    private var isOverlayShown = false

    // 启动游戏配置
    var currentGameInfo: LaunchTimeOutConfig? = null
    /**
     * Queue texts and buttons from the launch_queue page config; updateQueueConfigText does
     * nothing without it.
     */
    var currentTask: QueueConfig? = null

    /**
     * Needed, with h265Supported, for H.265 1080p trials in detectAbility.
     */
    private var controllerChecked = false

    private var decodeView: AdapterDecodeView? = null

    val confirmCommand2 = ObservableField<ViewCommand>()
    val cancelCommand3 = ObservableField<ViewCommand>()

    val gameTimeCommand = ObservableField<ViewCommand>()
    val continueCommand = ObservableField<ViewCommand>()
    val pauseCommand = ObservableField<ViewCommand>()

    /**
     * Starting value of shouldMoveUp in updateQueueConfigText; the non-VIP branches invert it.
     */
    val launchPending = ObservableBoolean(false)
    /**
     * Current queue animation path; updateQueueConfigText sets it only when the path changes.
     */
    val pregameTip = ObservableField<String>()
    /**
     * Each callback bindViewStubAndDataBinding attaches, paired with its observable.
     */
    private val bindings = mutableListOf<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>()

    fun setAdapterCommand(command: ViewCommand) {
        adapterCommand.set(command)
    }

    fun setAdapterStepState(command: ViewCommand) {
        adapterStepState.set(command)
    }

    fun setFinalStepState(command: ViewCommand) {
        finalStepState.set(command)
    }

    /**
     * Must be called before adapter trials: without a view detectAbility starts no trial, so its
     * wait runs to the time-out with a zero result, and writeConfig dereferences the view with !!.
     */
    fun bindGameView(gameView: AdapterDecodeView) {
        adapterDecodeView = gameView
    }

    /**
     * Drops the view commands so no closure from the stopped view stays referenced. onStart2
     * recreates cancelCommand, continueCommand, confirmAction, cancelAction, pluginStepState,
     * finishAction and closeAction; the others stay null until their setters run again.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        areaStepState.set(null)
        gameTimeStepState.set(null)
        confirmAction.set(null)
        backAction.set(null)
        cancelCommand2.set(null)
        onQuitCommand.set(null)
        confirmCommand.set(null)
        recoverCommand.set(null)
        confirmCommand2.set(null)
        cancelCommand3.set(null)
        gameTimeCommand.set(null)
        errorCommand.set(null)
        childProtectCommand.set(null)
        adapterStepState.set(null)
        adapterCommand.set(null)
        encodeProfile.set(null)
        blockPipeStepResult.set(null)
        continueCommand.set(null)
        pauseCommand.set(null)
        cancelCommand.set(null)
        downloadCommand.set(null)
        cancelAction.set(null)
        pluginStepState.set(null)
        finishAction.set(null)
        closeAction.set(null)
    }

    override fun onStart2(owner: LifecycleOwner) {
        super.onStart2(owner)
        // Exit records this game as the last upgrade game and closes the whole app.
        cancelCommand.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            PluginDownloader.saveLastUpgradeGameId(settings, gameId)
            ActivityStack.exitApp()
        })
        // continueCommand and confirmAction both restart the chain from checkArea.
        setContinueCommand(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            firstStep()
        })
        confirmAction.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            firstStep()
        })
        // cancelAction and finishAction advance one step from wherever the chain stopped.
        cancelAction.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            runNextStep()
        })
        // Reruns the quitting check directly; when it ends it advances from the current stepIndex.
        pluginStepState.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            checkQuittingOk()
        })
        finishAction.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            runNextStep()
        })
        closeAction.set(ViewCommand { })
    }

    /**
     * Animates progress toward maxProgress in 30 ms ticks on the main dispatcher, then runs
     * action. A baseProgress of -1 continues from the current value.
     */
    private fun startProgressAnim(
        baseProgress: Int, maxProgress: Int, action: (() -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.Main) {

            val raceQueryResponse = if (baseProgress == -1) progress.get() else baseProgress

            var queryResponse = raceQueryResponse
            progress.set(queryResponse)

            // Each tick rereads progress, so a value set elsewhere changes the course; stop ends
            // the loop through paused, and action still runs after that.
            while (queryResponse < maxProgress && !paused) {
                // Step sizes are +1 below 6, +10 up to 499, +3 from 500 to 799 and +1 from 800 to
                // 999. From 0 to 1000 this takes 6 + 50 + 98 + 200 = 354 ticks, about 10.6
                // seconds.
                val factor = when {
                    queryResponse < 0 -> 0
                    queryResponse in 0..5 -> 1
                    queryResponse in 6..200 -> 10
                    queryResponse in 200..499 -> 10
                    queryResponse in 500..799 -> 3
                    queryResponse in 800..999 -> 1
                    else -> 0
                }
                progress.set(queryResponse + factor)
                delay(30L)
                queryResponse = progress.get()
            }
            action?.invoke()
        }
    }

    /**
     * Reads last_uploading_time as a long; a missing key throws.
     */
    private fun getLastUploadingTime(data: String): Long {
        val jsonCache1 = Json.parseToJsonElement(data)
        return jsonCache1.jsonObject["last_uploading_time"]!!.jsonPrimitive.long
    }

    /**
     * Handles the start of a queue: records the channel, reports, fills the queue texts for the
     * position, starts the wait clock, shows QUEUE and asks once for the queue advertisement.
     */
    private fun setProgressRange(position: Int, channel: Int) {
        channelId = channel
        report.reportResult(27209, 0)
        val params = HashMap<String, String>()
        params["game_id"] = gameId2
        params["game_tag"] = "${gameRepository.getGameInfo(gameId2)?.showTagBit}"
        params["channel"] = channel.toString()
        report.reportResult(29600, 0, params)
        updateQueueConfigText(position, channel)

        // Start of the wait that status 21 reports.
        startTimeMillis = System.currentTimeMillis()

        setUiVisible(LaunchState.QUEUE)
        requestQueueConfigInfo(position)
    }

    /**
     * Counts queue seconds down once a second into statusText, then reports an overtime finish and
     * shows QUEUE_MISSED; only the first call starts it. 125 shows time_format_m_s with 2 and 5,
     * while 45 shows time_format_s with 45.
     */
    private fun startCountdown(queue: Int) {
        if (launchJob == null) {
            launchJob = viewModelScope.launch(Dispatchers.Main) {
                queueWaitTime = queue
                while (queueWaitTime > 0) {
                    val minutes = queueWaitTime / 60
                    val seconds = queueWaitTime % 60
                    if (minutes > 0) {
                        statusText.set(applicationContext.getString(R.string.time_format_m_s,
                            minutes,
                                seconds))
                    } else {
                        statusText.set(applicationContext.getString(R.string.time_format_s, seconds))
                    }

                    delay(1000L)
                    queueWaitTime = queueWaitTime - 1
                }

                report.reportResult(27209, 0,
                        mapOf("result" to "finish", "action" to "overtime"))

                setUiVisible(LaunchState.QUEUE_MISSED)
            }
        }
    }

    /**
     * Fills the queue texts from currentTask and the game info; without either nothing changes.
     * The first matching case picks content and animation: free-tag games, then type 5, then type
     * 1, then type 3, then the rest by paid time left.
     */
    private fun updateQueueConfigText(
        queueLength: Int, type: Int
    ) {
        currentTask?.let { task ->
            val gameInfo = gameRepository.getGameInfo(gameId2)
            val paidTimeLeft = gameInfo?.paidTimeLeft ?: 0
            Logger2.info(
                "LaunchViewModel updateQueueConfigText pos: $queueLength ,type: $type, paidTime: ${paidTimeLeft}",
            )
            gameInfo?.let {
                var anim = "anim/anim_queue_clock.json"
                var content = ""
                // launchPending gives the starting value; the free and VIP cases clear it and the
                // other cases invert it.
                var shouldMoveUp = launchPending.get()
                when {
                    it.isFreeTag() -> {
                        content = task.notVipTitle ?: ""
                        shouldMoveUp = false
                    }

                    type == 5 -> {
                        content = task.svipTitle ?: ""
                        anim = "anim/anim_queue_svip.json"
                        shouldMoveUp = false
                    }

                    type == 1 -> {
                        content = task.vipTitle ?: ""
                        anim = "anim/anim_queue_vip.json"
                        shouldMoveUp = false
                    }

                    else -> {
                        when (type) {
                            3 -> {
                                content = task.notVipInterestTitle ?: ""
                                shouldMoveUp = !shouldMoveUp
                            }

                            else -> {
                                // paidTimeLeft above 0 picks notVipPaidTitle, otherwise
                                // notVipTitle; both invert shouldMoveUp.
                                content = if (paidTimeLeft > 0) {
                                    shouldMoveUp = !shouldMoveUp
                                    task.notVipPaidTitle ?: ""
                                } else {
                                    shouldMoveUp = !shouldMoveUp
                                    task.notVipTitle ?: ""
                                }
                            }
                        }
                    }
                }
                if (content.isNotEmpty()) {
                    runCatching {
                        // Matches color=# followed by 6 or 8 hex digits, and every match is
                        // rewritten with lastErrorMessage after the #.
                        val colorRegex = Regex("color=#([0-9A-Fa-f]{6}(?:[0-9A-Fa-f]{2})?)")

                        content =
                            content.replace(colorRegex, "color=#$lastErrorMessage")

                        Logger2.info("updateQueueConfigText queueContent: $content")
                    }.onFailure {
                        Logger2.info("updateQueueConfigText: $it")
                    }

                    // content is a format string for the position, so Ahead of you: %d with 12
                    // gives Ahead of you: 12.
                    val formatted = String.format(content, queueLength)

                    queueTextValue.set(formatted)
                }

                task.button1?.let { btn ->
                    hasUpdate.set(shouldMoveUp)
                    downloadText.set(if (shouldMoveUp) btn.ref else "")
                    isUpdating.set(btn.tag != null && btn.tag == 1)
                }

                task.button3?.let { btn ->
                    rankVisible.set(true)
                    queueMessage.set(
                        if (isVipUser) btn.notVipText else btn.ref
                    )
                }

                if (anim != pregameTip.get()) {
                    pregameTip.set(anim)
                }
            }
        }
    }

    /**
     * Shows or hides viewStub whenever observableValue changes and passes the new visibility to
     * binding. The current value is not applied at bind time, only on the next change.
     */
    fun bindViewStubAndDataBinding(
        viewStub: ViewStub,
        observableValue: ObservableBoolean,
        binding: ((Int) -> Unit)? = null
    ) {
        // 根据可见状态切换 ViewStub
        val changeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val visibility = if (observableValue.get()) View.VISIBLE else View.GONE
                viewStub.visibility = visibility
                binding?.invoke(visibility)
            }
        }
        observableValue.addOnPropertyChangedCallback(changeCallback)
        bindings.add(observableValue to changeCallback)
    }
    /**
     * 请求排队相关配置，只执行一次
     */
    private fun requestQueueConfigInfo(pos: Int) {
        Logger2.info("LaunchViewModel requestQueueConfigInfo pos: $pos")
        // launchFinished is the once-only guard, so a second queue start does not fetch again.
        if (launchFinished) {
            return
        }
        launchFinished = true

        viewModelScope.launch(Dispatchers.IO) {
        }

        // Fetches game-queue-advertise modules for this game and user and posts their QR regions;
        // entries with an empty target are skipped.
        viewModelScope.launch(Dispatchers.IO) {
            // 获取排队广告配置
            val result = get<ModuleGroupOperation>().fetchModuleList(
                "game-queue-advertise",
                gameId,
                roomId
            )
            Logger2.info("$Companion requestQueueConfigInfo game-queue-advertise result $result")
            if (result != null && result.size() > 0) {
                val regionList = ArrayList<ClipRegion>()
                for (jsonObject in result) {
                    val target = jsonObject.asJsonObject["module_data"]!!.asJsonObject["target"]!!.asString
                    if (target.isNotEmpty()) {
                        // Missing geometry defaults to width 0.3, height 0.3, left 0.7 and top
                        // 0.2, and bRedirectURL to true.
                        val width = jsonObject.asJsonObject["module_data"]!!.asJsonObject["width"]?.asFloat ?: 0.3f
                        val height = jsonObject.asJsonObject["module_data"]!!.asJsonObject["height"]?.asFloat ?: 0.3f
                        val left = jsonObject.asJsonObject["module_data"]!!.asJsonObject["left"]?.asFloat ?: 0.7f
                        val top = jsonObject.asJsonObject["module_data"]!!.asJsonObject["top"]?.asFloat ?: 0.2f
                        val redirect = jsonObject.asJsonObject["module_data"]!!.asJsonObject["bRedirectURL"]?.asBoolean ?: true
                        regionList.add(
                            ClipRegion(target, left, top, width, height, redirect)
                        )
                    }
                }
                // Nothing is posted when no entry had a target.
                if (regionList.isNotEmpty()) {
                    EventBus.getDefault().post(EventShowQRCode(regionList))
                }
            }
        }
    }

    /**
     * Stores the pay command in gameTimeStepState.
     */
    fun setPayCommand(onPay: ViewCommand) {
        gameTimeStepState.set(onPay)
    }

    /**
     * Relaunch goes to gameTimeCommand and quit to errorCommand.
     */
    fun setRelaunchAndQuitCommands(onRelaunch: ViewCommand, onQuit: ViewCommand) {
        gameTimeCommand.set(onRelaunch)
        errorCommand.set(onQuit)
    }

    /**
     * 防沉迷检查，游客账号直接进入下一步
     */
    fun checkChildProtectLogin(childProtectType: LoginComponent.ChildProtectType = LoginComponent.ChildProtectType.LAUNCH_STEP) {
        // Tourist logins skip the check and advance. Others ask the SDK: type 1 shows a warning, 2
        // forbids, 3 asks for authorisation (an event during the launch step, a toast elsewhere),
        // and other types or onOK finish and advance; only those last cases advance the chain.
        report.reportResult(27054, 0, null)
        if ((userData.value as User?)?.loginType == LoginType.TOURIST) {
            report.reportResult(27080, 0, null)
            runNextStep()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            api.childProtectJudgeLogin(
                gameId, roomId, gameName2,
                object : CGStartChildProtectListener {
                    override fun onProtectInstruction(
                        type: Int,
                        title: String?,
                        msg: String,
                        url: String,
                        modal: Int,
                        rule: String,
                        trace: String
                    ) {
                        when (type) {
                            1 -> {
                                report.reportResult(27080, 0, null, 1)
                                showWarningMessage(msg)
                            }
                            2 -> {
                                report.reportResult(27080, 0, null, 0, type.toString())
                                showForbiddenMessage(msg)
                            }
                            3 -> {
                                report.reportResult(27080, 0, null, 0, type.toString())
                                if (childProtectType == LoginComponent.ChildProtectType.LAUNCH_STEP) {
                                    EventBus.getDefault().post(EventLaunchStepChildProtectAuth(this@LaunchViewModel.toString(), 0, url))
                                } else {
                                    showTipsInMainThread(R.string.start_cloud_game_child_protect_auth_first)
                                }
                            }
                            else -> {
                                report.reportResult(27080, 0, null, 1)
                                EventBus.getDefault().post(EventChildProtectFinish(childProtectType))
                                runNextStep()
                            }
                        }
                        // Every instruction, whatever its type, is reported back with its rule and
                        // trace.
                        api.childProtectReportExecute(roomId, gameId, gameName2, rule, trace)
                    }

                    override fun onOK() {
                        report.reportResult(27080, 0, null, 1)
                        EventBus.getDefault().post(EventChildProtectFinish(childProtectType))
                        runNextStep()
                    }

                    // Errors report their code pair and go to showError.
                    override fun onError(module: Int, errorCode: Int, subCode: Int) {
                        report.reportResult(27080, 0, null, 0, "$errorCode;$subCode")
                        EventBus.getDefault().post(showError(module, errorCode, subCode))
                    }

                    @SuppressLint("ShowToast")
                    private fun showTipsInMainThread(@StringRes msgResId: Int) {
                        // The toast shows on the main dispatcher in GlobalScope, after the current
                        // toast is cancelled.
                        GlobalScope.launch(Dispatchers.Main) {
                            val context = applicationContext
                            getCurrentToast()?.cancel()
                            val builder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, 0, Gravity.CENTER)
                            builder.setTextRes(msgResId)
                            setCurrentToast(builder.build().show())
                        }
                    }

                    private fun showForbiddenMessage(message: String) {
                        setUiVisible(LaunchState.CHILD_PROTECT_FORBIDDEN)
                        forbiddenText.set(message)
                    }

                    private fun showWarningMessage(message: String) {
                        setUiVisible(LaunchState.CHILD_PROTECT_WARNING)
                        warningText.set(message)
                    }
                }
            )
        }
    }

    /**
     * Starts the progress animation from gif to tip and runs onCancel when it ends; no state
     * change and no step.
     */
    fun showLoading(gif: Int, tip: Int, onCancel: (() -> Unit)? = null) {
        startProgressAnim(gif, tip, onCancel)
    }

    // 1 与 2 分别追加 kSetFlexibleRender 为 0 或 1 的解码参数，其他值不追加
    private fun setDecoderParam(decodeAbility: Int) {
        // The stored param is cdnHost followed by at most one flag, and it replaces the previous
        // decoder_param.
        var value = PlayerSettings.instance.cdnHost
        when (decodeAbility) {
            1 -> {
                value += "kSetFlexibleRender:kSetFlexibleRender:0;"
            }
            2 -> {
                value += "kSetFlexibleRender:kSetFlexibleRender:1;"
            }
        }
        cgSettings.putExtra("setting", "decoder_param", value)
    }

    /**
     * Resumes after the login screen: progress animation, LOADING and the next step.
     */
    fun startLoading(gif: Int, tip: Int, onCancel: (() -> Unit)? = null) {
        startProgressAnim(gif, tip, onCancel)
        setUiVisible(LaunchState.LOADING)
        runNextStep()
    }

    fun setEnterAndCancelCommands(onEnter: ViewCommand, onCancel: ViewCommand) {
        confirmCommand2.set(onEnter)
        cancelCommand3.set(onCancel)
    }

    fun setBackCommand(command: ViewCommand) {
        backAction.set(command)
    }

    /**
     * Parses the user time info. The first value is minutes above 0; the second is play cards
     * above 0, or also a TV VIP flag above 0 when use is false. Null when parsing fails.
     */
    private fun resolveDecodeAbility(appId: String, use: Boolean): Pair<Boolean, Boolean>? {
        val userInfo = loginComponent.parseUserTimeInfo(appId)
        return if (userInfo != null) {
            val hardDecode: Boolean
            val softDecode: Boolean
            if (use) {
                softDecode = userInfo.timeMinute > 0
                hardDecode = userInfo.playCardNum > 0
            } else {
                softDecode = userInfo.timeMinute > 0
                hardDecode = userInfo.tvVipFlag > 0 || userInfo.playCardNum > 0
            }
            Pair(softDecode, hardDecode)
        } else {
            null
        }
    }

    private var accType = 0
    val launchGameMessages: ArrayList<LaunchGameMessage> = ArrayList()

    /**
     * True when map's decode time is under originMap's plus decodeTimeThreshold; a zero on the
     * left is false and a zero on the right is true. With a threshold of 5, 12 against 9 gives 12
     * < 14, true.
     */
    private fun isAvgDecodeTimeLowerByThreshold(map: HashMap<String, Float>, originMap: HashMap<String, Float>): Boolean {
        return if (map[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            false
        } else if (originMap[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            true
        } else {
            map[avgRealDecodeTimeKey]!! < originMap[avgRealDecodeTimeKey]!! + PlayerSettings.instance.decodeTimeThreshold
        }
    }

    /**
     * Strict comparison of decode times where zero means no result: a zero left loses, a zero
     * right wins, and equal non-zero times give false.
     */
    private fun isAvgDecodeTimeLower(left: HashMap<String, Float>, right: HashMap<String, Float>): Boolean {
        // 两者相同且均为 0 时，仅在低于 Android O 的系统上返回 true
        if (left[avgRealDecodeTimeKey]!! == right[avgRealDecodeTimeKey]!! && left[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        }
        return if (left[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            false
        } else if (right[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            true
        } else {
            left[avgRealDecodeTimeKey]!! < right[avgRealDecodeTimeKey]!!
        }
    }

    /**
     * Same rule with a fixed margin of 30: 45 against 20 gives 45 < 50, true, while 55 against 20
     * is false.
     */
    private fun isAvgDecodeTimeLowerBy30(map: HashMap<String, Float>, originMap: HashMap<String, Float>): Boolean {
        return if (map[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            false
        } else if (originMap[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            true
        } else {
            map[avgRealDecodeTimeKey]!! < originMap[avgRealDecodeTimeKey]!! + 30
        }
    }

    /**
     * 启动游戏
     */
    fun launchGame(gameId: String, cmdLine: String, gameZoneId: String?, gameInfo: GameInfo) {
        // Entry point: stores ids, refreshes the user, loads the page configs and dialog, sets
        // cover and name, then starts the chain. updateUserInfo must run before firstStep so the
        // step SDK calls get the user id and token.
        Logger2.info("launch gameId = $gameId, gameZoneId = $gameZoneId")
        this.gameId2 = gameId
        this.gameId = gameId
        this.cmdLine = cmdLine
        // A null zone keeps the previous gameZoneId.
        if (gameZoneId != null)
            this.gameZoneId = gameZoneId
        updateUserInfo()

        val operationConfigManager = getKoin().rootScope.get<OperationConfigManager>()
        currentGameInfo = operationConfigManager.getPageConfig<LaunchTimeOutConfig>(applicationContext, "launch_time_out", gameId)
        currentTask = operationConfigManager.getPageConfig<QueueConfig>(applicationContext, "launch_queue", gameId)
        // DialogConfig.of builds the no-time dialog from the launch_time_out config.
        noTimeDialogConfig = DialogConfig.of(currentGameInfo)

        detailText.set(gameInfo.name)
        coverUrl.set(gameInfo.imageLaunch)
        firstStep()
    }

    @Volatile
    var progressInterrupted = false
    var lastTimestamp = 0L

    /**
     * Holds the error code from showError, 0 for the text overload.
     */
    val decodeProgress = ObservableInt()
    private val avgDecodeTimeKey = "avgDecodeTime"

    // Reports the adapter-test decode config and stores it in the performance settings.
    private fun writeConfig(decodeResult: HashMap<String, Float>) {
        // Runs on IO and does nothing while loading is true. A result with non-zero frame rate and
        // decode time is reported as 27219, stored in the performance section, and then stops at
        // MINI_BLACK_TIPS if low or advances; a zero result shows ADAPTER_TEST_FAIL.
        viewModelScope.launch(Dispatchers.IO) {
            if (loading.get()) {
                return@launch
            }
            if (decodeResult[avgFrameKey] != 0f && decodeResult[avgRealDecodeTimeKey] != 0f) {
                // The trial view is made transparent on the main dispatcher while storing goes on
                // here.
                viewModelScope.launch(Dispatchers.Main) {
                    adapterDecodeView!!.makeTransparent()
                }
                Logger.trace(
                    "LaunchViewModel write config " + PerformanceConfig.viewType + ", " + PerformanceConfig.fpsLimit + ", " +
                        PerformanceConfig.resolution + ", " + PerformanceConfig.codec + ", " + PerformanceConfig.flexibleMode
                )
                // flexibleMode is checked against -1 while the other values must be non-zero; an
                // incomplete config skips storing and advances.
                if (PerformanceConfig.viewType != 0 && PerformanceConfig.fpsLimit != 0 && PerformanceConfig.resolution != 0 &&
                    PerformanceConfig.codec != 0 && PerformanceConfig.flexibleMode != -1
                ) {
                    val map = HashMap<String, String>()
                    map["deviceType"] = TvDeviceUtil.getDeviceType(applicationContext).toString()
                    map["view"] = if (PerformanceConfig.viewType == 1) "surface_view" else "texture_view"
                    map["codec"] = PerformanceConfig.codec.toString()
                    map["fps"] = PerformanceConfig.fpsLimit.toString()
                    // Width is resolution * 16 / 9 in integer math: 1080 gives 1920 and 720 gives
                    // 1280.
                    map["width"] = (PerformanceConfig.resolution * 16 / 9).toString()
                    map["height"] = PerformanceConfig.resolution.toString()
                    map["flexibleRender"] = PerformanceConfig.flexibleMode.toString()
                    map[avgFrameKey] = decodeResult[avgFrameKey].toString()
                    map[avgRealDecodeTimeKey] = decodeResult[avgRealDecodeTimeKey].toString()
                    map["avgDecodeExceptTunFrameTime"] = decodeResult["avgDecodeExceptTunFrameTime"].toString()
                    map["avgOutBitrate"] = decodeResult["avgOutBitrate"].toString()
                    map["errorFrames"] = decodeResult["errorFrames"].toString()
                    map["avgRenderFrame"] = decodeResult["avgRenderFrame"].toString()
                    map["avgRenderTime"] = decodeResult["avgRenderTime"].toString()
                    map["avgStoreFrame"] = decodeResult["avgStoreFrame"].toString()
                    map["configLevel"] = decodeResult["configLevel"].toString()
                    map["outFrames"] = decodeResult["outFrames"].toString()
                    map["idrFrames"] = decodeResult["idrFrames"].toString()
                    report.reportResult(27219, 0, map)
                    // putExtra returns false on failure; a failure is only logged and the
                    // remaining keys are still written.
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", map["view"])) {
                        Logger.log("LaunchActivity write config put extra view error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", map["fps"])) {
                        Logger.log("LaunchActivity write config put extra fps error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", map["width"])) {
                        Logger.log("LaunchActivity write config put extra width error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", map["height"])) {
                        Logger.log("LaunchActivity write config put extra height error ")
                    }
                    if (!cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", map["codec"])) {
                        Logger.log("LaunchActivity write config put extra codec error ")
                    }
                    if (!cgSettings.putExtra(
                            "SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", map["flexibleRender"]
                        )
                    ) {
                        Logger.log("LaunchActivity write config put extra flexible error ")
                    }
                    // A low stored result stops the chain on MINI_BLACK_TIPS; otherwise
                    // adapterDetected is set and the chain advances.
                    if (isPerformanceLow(decodeResult)) {
                        setUiVisible(LaunchState.MINI_BLACK_TIPS)
                    } else {
                        adapterDetected = true
                        runNextStep()
                    }
                } else {
                    Logger.trace("LaunchViewModel currentDecodeParam is null, black device")
                    runNextStep()
                }
                return@launch
            }
            setUiVisible(LaunchState.ADAPTER_TEST_FAIL)
        }
    }

    fun startProgress(from: Int, to: Int) {
        progressInterrupted = false
        startProgressAnim(from, to)
    }

    /**
     * Requests a redirect URL for the signed-in user on IO; userData must hold a user, since its
     * value is dereferenced with !!.
     */
    fun getRedirectUrl(url: String, cgStartRedirectUrlListener: CGStartRedirectUrlListener) {
        viewModelScope.launch(Dispatchers.IO) {
            api.getStartRedirectUrl(url, userData.value!!.userId, 120, cgStartRedirectUrlListener)
        }
    }

    /**
     * Applies a LaunchState on the main dispatcher, so the change lands after the caller returns.
     * Each stepChecks flag becomes true only for its own state; a state without a pair, such as
     * AREA_UNSUPPORTED, turns every flag off.
     */
    private fun setUiVisible(state: LaunchState) {
        viewModelScope.launch(Dispatchers.Main) {
            Logger.dump(stepChecks)
            Logger.log("LaunchViewModel setUiVisible ${state.name}")

            stepChecks.forEach {
                it.second.set(it.first == state)
            }
            if (state == LaunchState.MINI_BLACK_TIPS) {
                report.reportResult(27073, 0)
            }
            // toastLive is true only for ADAPTER_VIEW and LOGIN.
            toastLive.setValueAuto(state == LaunchState.ADAPTER_VIEW || state == LaunchState.LOGIN)
        }
    }

    /**
     * Shows ERROR for an SDK triple. The message id comes from the exact code and sub-code entry,
     * then the code with the any-code entry, then error_auth for an expired login, then
     * error_launch below 30000 and error_game from 30000 up, so an unmapped code 12000 gives
     * error_launch.
     */
    fun showError(module: Int, code: Int, subCode: Int) {
        setUiVisible(LaunchState.ERROR)
        countdown.set(module)
        decodeProgress.set(code)
        errorDetailCode.set(subCode)

        val context: Context = applicationContext
        var errorMessageId: Int? = ErrorMessages.getErrorMap()[Pair(code, subCode)]
        if (errorMessageId == null) {
            errorMessageId = ErrorMessages.getErrorMap()[Pair(code, ErrorMessages.getAnyCode())]
        }
        if (errorMessageId == null) {
            errorMessageId =
                if (ErrorMessages.isLoginExpired(context, module, code, subCode)) {
                    // 授权失效统一一个错误提示
                    R.string.error_auth
                } else {// 其它未处理错误
                    if (code < 30000) {
                        R.string.error_launch
                    } else {
                        R.string.error_game
                    }
                }
        }
        var errorMessage = context.getString(errorMessageId)
        // A %d-%d-%d placeholder is filled with module, code and subCode, so 1, 12000 and 3 give
        // 1-12000-3.
        if (errorMessage.contains("%d-%d-%d")) {
            errorMessage = String.format(errorMessage, module, code, subCode)
        }
        accountName.set(errorMessage.substringBefore('\n'))

        // An expired login also logs the user out and uses the confirm button text.
        if (ErrorMessages.isLoginExpired(applicationContext, module, code, subCode)) {
            buttonText.set(applicationContext.getString(R.string.launch_error_confirm_btn_text))
            loginComponent.logout()
        } else
            buttonText.set(applicationContext.getString(R.string.ok))
    }

    /**
     * Shows ERROR with a plain message and sets the three code fields to 0.
     */
    fun showError(errorMessage: String) {
        setUiVisible(LaunchState.ERROR)
        countdown.set(0)
        decodeProgress.set(0)
        errorDetailCode.set(0)
        accountName.set(errorMessage)
    }

    /**
     * onFeedback goes to encodeProfile and onQuit to blockPipeStepResult.
     */
    fun setErrorCommands(onFeedback: ViewCommand3<Int, Int, Int>, onQuit: ViewCommand3<Int, Int, Int>) {
        encodeProfile.set(onFeedback)
        blockPipeStepResult.set(onQuit)
    }

    fun setPauseCommand(command: ViewCommand) {
        pauseCommand.set(command)
    }

    /**
     * startLaterCommand goes to archiveCommand and startImmediatelyCommand to adapterDetectState.
     */
    fun setStartCommands(startLaterCommand: ViewCommand, startImmediatelyCommand: ViewCommand) {
        archiveCommand.set(startLaterCommand)
        adapterDetectState.set(startImmediatelyCommand)
    }

    /**
     * Compares only the first values, with a tie counting as lower.
     */
    private fun isLowerThan(left: Pair<Float, Float>, right: Pair<Float, Float>): Boolean {
        return left.first <= right.first
    }

    // Compares two decode results: similar frame rates fall back to the lower real decode time.
    private fun isBetterPerformance(
        left: HashMap<String, Float>,
        right: HashMap<String, Float>
    ): Boolean {
        // left needs a non-zero frame rate and decode time, or the result is false.
        if (left[avgFrameKey]!! != 0f && left[avgRealDecodeTimeKey]!! != 0f) {
            // A zero in right makes any valid left better.
            if (right[avgFrameKey]!! == 0f || right[avgRealDecodeTimeKey]!! == 0f) {
                return true
            } else {
                // Frame rates closer than speedRatio count as equal and the lower decode time
                // wins; with speedRatio 3, 58 against 56 compares decode times and 58 against 50
                // picks 58. Equal results give false both ways.
                return if (abs(left[avgFrameKey]!! - right[avgFrameKey]!!) < PlayerSettings.speedRatio) {
                    left[avgRealDecodeTimeKey]!! < right[avgRealDecodeTimeKey]!!
                } else {
                    left[avgFrameKey]!! > right[avgFrameKey]!!
                }
            }
        }
        return false
    }


    val messageText = ObservableField<String>("")

    // The adapter-detect steps read statsProviders under these two names, and its entries run
    // detectAbility through buildQueueMap.
    private val stepProviders get() = statsProviders
    private val adapterDetectResultProviders get() = statsProviders

    /**
     * vm is the object whose detectAbility runs; statsProviders passes this.
     */
    private fun buildQueueMap(vm: LaunchViewModel, url: String, view: String, code: Int, fps: Int, width: Int, height: Int, flexibleRender: Int): HashMap<String, Float> =
        vm.detectAbility(url, view, code, fps, width, height, flexibleRender)

    /**
     * Needed for every H.264 trial in detectAbility; 1080p H.264 also needs h264Ok.
     */
    private var areaChecked: Boolean = false
    /**
     * Runs one decode trial and returns its averages, blocking the caller until the test reports,
     * fails, or times out after loadTimeoutMs + 5000 ms, so 10000 gives 15000. The result starts
     * as all zeros and stays so when the trial is cancelled, unsupported or excluded.
     */
    private fun detectAbility(url: String, view: String, code: Int, fps: Int, width: Int, height: Int, flexibleRender: Int): HashMap<String, Float> {
        var avgFrame = 0f
        var avgRealDecodeTime = 0f
        var avgDecodeExceptTunFrameTime = 0f
        var avgRenderFrame = 0f
        var avgRenderTime = 0f
        var avgOutBitrate = 0f
        var errorFrames = 0f
        var avgStoreFrame = 0f
        var configLevel = 0f
        var outFrames = 0f
        var idrFrames = 0f

        val result = hashMapOf<String, Float>()
        result[avgFrameKey] = avgFrame
        result[avgRealDecodeTimeKey] = avgRealDecodeTime
        result["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime
        result["avgOutBitrate"] = avgOutBitrate
        result["errorFrames"] = errorFrames
        result["avgRenderFrame"] = avgRenderFrame
        result["avgRenderTime"] = avgRenderTime
        result["avgStoreFrame"] = avgStoreFrame
        result["configLevel"] = configLevel
        result["outFrames"] = outFrames
        result["idrFrames"] = idrFrames
        // Once stop has run, the zero result returns without a trial or a report.
        if (isCancelled.get()) {
            return result
        }

        // 指定型号设置不需要进行自适应检测的view
        if (view.equals("texture_view") && TvDeviceUtil.isXiaoMi()) {
            // Two listed TV models return the zero result for texture_view trials without running
            // them.
            if (TvDeviceUtil.getModel(applicationContext).toLowerCase(Locale.ROOT) == "mitv3s-48") {
                Logger.i("LaunchViewModel detectAbility textureview unsupport")
                return result
            }
            if (TvDeviceUtil.getModel(applicationContext).toLowerCase(Locale.ROOT) == "mitv3s-43") {
                Logger.i("LaunchViewModel detectAbility textureview unsupport")
                return result
            }
        }

        // Codec 2 needs h265Supported, plus controllerChecked at 1080; codec 1 needs areaChecked,
        // plus h264Ok at 1080. Other codes pass.
        var supported = true
        when (code) {
            2 -> {
                supported = when (height) {
                    1080 -> h265Supported && controllerChecked
                    else -> h265Supported
                }
            }
            1 -> {
                supported = when (height) {
                    1080 -> areaChecked && h264Ok
                    else -> areaChecked
                }
            }
        }
        if (!supported) {
            Logger.i("LaunchViewModel detectAbility unsupport $url:$view:$code:$fps:$width:$height:$flexibleRender")
            return result
        }

        // Opened by each listener outcome, a missing resource or an exception, which lets the
        // waiting thread below go on.
        val event = ConditionVariable()
        viewModelScope.launch(Dispatchers.Main) {
            // Switching to ADAPTER_VIEW hides every other state flag while the trial runs.
            setUiVisible(LaunchState.ADAPTER_VIEW)
            when (view) {
                "surface_view" -> {
                    // setType takes 2 for surface_view and 1 for texture_view, the reverse of
                    // PerformanceConfig.viewType.
                    adapterDecodeView?.setType(2)
                }
                "texture_view" -> {
                    adapterDecodeView?.setType(1)
                }
                else -> {
                    Logger.e("LaunchViewModel detectAbility view is null")
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                // Without resources the event opens at once and the zero result is returned.
                if (!AdapterRes.hasResources(applicationContext)) {
                    Logger.i("LaunchViewModel no adapter resource")
                    event.open()
                    return@launch
                }
                // A cancel here returns without opening the event; the waiter then depends on its
                // own cancel check or the time-out.
                if (isCancelled.get()) return@launch
                try {
                    val file = File(url)
                    val inputStream: InputStream = FileInputStream(file)
                    val out = ByteArrayOutputStream()
                    // The buffer is sized from available(), the number of bytes the stream reports
                    // as readable without blocking.
                    val buffer = ByteArray(inputStream.available())
                    var len = 0
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        out.write(buffer, 0, len)
                    }
                    inputStream.close()
                    adapterDecodeView?.let {
                        Logger.i("LaunchViewModel detectAbility start $url:$view:$code:$fps:$width:$height:$flexibleRender")
                        val config = DecodePerfTester.PerfConfig()
                        config.bitstream = buffer
                        config.width = width
                        config.height = height
                        config.iterations = code
                        config.fps = fps
                        config.option1 = flexibleRender
                        // Duration is retryCount * fps, and option2 carries loadTimeoutMs.
                        config.durationMs = retryCount * fps
                        config.option2 = PlayerSettings.loadTimeoutMs
                        DecodePerfTester
                            .startPerfTest(
                                it,
                                config,
                                object : CGDecodePerformanceListener {
                                    // Parsed averages overwrite the local zeros; the waiting
                                    // thread reads them after event.block returns.
                                    override fun onSuccess(perfResult: String) {
                                        Logger.i("LaunchViewModel checkDecodePerformance onSuccess $perfResult")
                                        // A malformed report leaves the remaining values at zero
                                        runCatching {
                                            val element: JsonElement = Json.parseToJsonElement(perfResult)
                                            avgFrame = element.jsonObject["avg_decode_framerate"]!!.jsonPrimitive.float
                                            avgRealDecodeTime = element.jsonObject["avg_frame_time"]!!.jsonPrimitive.float
                                            avgRenderFrame = element.jsonObject["avg_render_framerate"]!!.jsonPrimitive.float
                                            avgDecodeExceptTunFrameTime = element.jsonObject["avg_decode_time"]!!.jsonPrimitive.float
                                            avgRenderTime = element.jsonObject["avg_render_time"]!!.jsonPrimitive.float
                                            avgOutBitrate = element.jsonObject["avg_out_bitrate"]!!.jsonPrimitive.float
                                            errorFrames = element.jsonObject["error_frames"]!!.jsonPrimitive.float
                                            avgStoreFrame = element.jsonObject["avgStoreFrame"]!!.jsonPrimitive.float
                                            configLevel = element.jsonObject["config_level"]!!.jsonPrimitive.float
                                            outFrames = element.jsonObject["out_frames"]!!.jsonPrimitive.float
                                            idrFrames = element.jsonObject["idr_frames"]!!.jsonPrimitive.float
                                        }
                                        event.open()
                                    }

                                    override fun onError(errorType: Int, errorCode: Int, extraCode: Int) {
                                        Logger.i("LaunchViewModel checkDecodePerformance onError $errorType $errorCode $extraCode")
                                        event.open()
                                    }

                                    override fun onAbort() {
                                        Logger.i("LaunchViewModel checkDecodePerformance onAbort")
                                        event.open()
                                    }
                                }
                            )
                    }
                } catch (e: IOException) {
                    Logger.e("LaunchViewModel checkDecodePerformance: ${e.message}")
                    get<CrashReporter>().postCatchedException(e)
                    event.open()
                } catch (e: Exception) {
                    Logger.e("LaunchViewModel checkDecodePerformance: ${e.message}")
                    get<CrashReporter>().postCatchedException(Exception(e.message))
                    event.open()
                }
            }
        }

        // Wait for the decode test to report back or time out
        if (!isCancelled.get()) {
            // block returns false on time-out, and then the running test is stopped; a cancel
            // before this point skips waiting.
            if (!event.block((PlayerSettings.loadTimeoutMs + 5_000).toLong())) {
                DecodePerfTester.stopPerfTest()
                Logger.i("LaunchViewModel detectAbility end view:$view code::$code fps:$fps width:$width height:$height flexibleRender:$flexibleRender timeout")
            }
        }

        val data = hashMapOf<String, String>().apply {
            this["deviceType"] = TvDeviceUtil.getDeviceType(applicationContext).toString()
            this["view"] = view
            this["codec"] = code.toString()
            this["fps"] = fps.toString()
            this["width"] = width.toString()
            this["height"] = height.toString()
            this["flexibleRender"] = flexibleRender.toString()
            this[avgFrameKey] = avgFrame.toString()
            this[avgRealDecodeTimeKey] = avgRealDecodeTime.toString()
            this["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime.toString()
            this["avgOutBitrate"] = avgOutBitrate.toString()
            this["errorFrames"] = errorFrames.toString()
            this["avgRenderFrame"] = avgRenderFrame.toString()
            this["avgRenderTime"] = avgRenderTime.toString()
            this["avgStoreFrame"] = avgStoreFrame.toString()
            this["configLevel"] = configLevel.toString()
            this["outFrames"] = outFrames.toString()
            this["idrFrames"] = idrFrames.toString()
        }
        // Every trial that passed the checks above is reported as 27217 with its raw values.
        report.reportResult(27217, 0, data)
        // DEBUG builds append one line per trial to detectResult.
        if (BuildConfig.DEBUG) {
            val debugResult = "当前测试结果为" +
                "view:$view code::$code fps:$fps width:$width height:$height flexibleRender:$flexibleRender###" +
                "avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame " +
                "avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime " +
                "avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames" +
                "avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames"
            detectResult.set(detectResult.get()!! + "\r\n" + debugResult)
        }
        Logger.i("LaunchViewModel detectAbility end view:$view code::$code fps:$fps width:$width height:$height flexibleRender:$flexibleRender###avgFrame:$avgFrame avgRealDecodeTime:$avgRealDecodeTime avgRenderFrame:$avgRenderFrame avgRenderTime:$avgRenderTime avgDecodeExceptTunFrameTime:$avgDecodeExceptTunFrameTime avgOutBitrate:$avgOutBitrate errorFrames:$errorFrames avgStoreFrame:$avgStoreFrame configLevel:$configLevel outFrames:$outFrames idrFrames:$idrFrames")
        // Too many error frames zero the two averages the selection uses; retryCount 3 at 60 fps
        // accepts fewer than 36 error frames.
        if (errorFrames >= retryCount * fps * ERROR_RATIO) {
            avgFrame = 0f
            avgRealDecodeTime = 0f
        }
        // A zero decode time also zeroes the frame rate, so the comparison helpers see one
        // consistent no-result marker.
        if (avgRealDecodeTime == 0f) {
            avgFrame = 0f
        }
        // Only these final values reach the selection; the report above carries the raw ones.
        result[avgFrameKey] = avgFrame
        result[avgRealDecodeTimeKey] = avgRealDecodeTime
        result["avgDecodeExceptTunFrameTime"] = avgDecodeExceptTunFrameTime
        result["avgOutBitrate"] = avgOutBitrate
        result["errorFrames"] = errorFrames
        result["avgRenderFrame"] = avgRenderFrame
        result["avgRenderTime"] = avgRenderTime
        result["avgStoreFrame"] = avgStoreFrame
        result["configLevel"] = configLevel
        result["outFrames"] = outFrames
        result["idrFrames"] = idrFrames
        return result
    }

    /**
     * Low when the frame rate is under ratioMax or the decode time above ratioTop; with 50 and 20,
     * 48 fps is low and 55 fps at 25 is low.
     */
    private fun isPerformanceLow(result: HashMap<String, Float>): Boolean {
        if (result[avgFrameKey]!! < PlayerSettings.ratioMax ||
            result[avgRealDecodeTimeKey]!! > PlayerSettings.ratioTop
        ) {
            return true
        }
        return false
    }

    private fun isFullHdResolution(width: Int, height: Int): Boolean {
        return width * height >= RESOLUTION_1080P
    }

    private fun isFullHd1088Resolution(width: Int, height: Int): Boolean {
        return width * height >= RESOLUTION_1088P
    }

    /**
     * States setUiVisible can show; stepChecks pairs each with a flag except AREA_UNSUPPORTED.
     */
    enum class LaunchState {
        /** 游戏维护 */
        MAINTAIN,

        /** 区服不支持 */
        AREA_UNSUPPORTED,

        /** 游戏时间耗尽 */
        GAME_TIME_RUNS_OUT,

        /** 游戏加载中 */
        LOADING,

        /** 排队中 */
        QUEUE,

        /** 排队结束 */
        QUEUE_FINISH,

        /** 排队中断 */
        QUEUE_MISSED,

        /** 重连中 */
        RECONNECTING,

        /** 重连结束 */
        RECONNECTED,

        /** 等待游戏开启回调 */
        LAUNCHING,

        /** 拉起游戏错误 */
        ERROR,

        /** 游戏启动被禁止 */
        CHILD_PROTECT_FORBIDDEN,

        /** 游戏启动警告 */
        CHILD_PROTECT_WARNING,

        /** 撤回中 */
        QUITTING,

        /** 撤回出错 */
        QUIT_ERROR,

        /**
         * Shown through ctaEnabled.
         */
        MINI_WHITE_TIPS,

        /** Mini 游戏访问黑名单 */
        MINI_BLACK_TIPS,


        /**
         * Shown through adapterViewVisible while detectAbility runs a trial; it also turns
         * toastLive on.
         */
        ADAPTER_VIEW,

        /** 自适应测试失败 */
        ADAPTER_TEST_FAIL,

        /** 设备无硬解能力 */
        NO_HADEWARE_DECODEC,

        /** 通用游戏前异常 */
        COMMON_LAUNCH_WARNING,

        /** 等待登录 */
        LOGIN,

        /** 正在升级云游插件 */
        PLUGIN_UPGRADE_LOADING,
        /** 升级插件成功 */
        PLUGIN_UPGRADE_INSTALL_SUCCESS,
        /** 升级插件失败，此时仍可跳过升级环节，进入游戏 */
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER,
        /** 升级插件失败，此时无法跳过升级环节 */
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER,
        /** 升级插件失败，由于内存不足，此时仍可跳过升级环节，进入游戏 */
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER,
        /** 升级插件失败，由于内存不足，此时无法跳过升级环节 */
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER,

        /** 厂商适配性测试失败 */
        VENDOR_TEST_FAIL,


        /** 跳过存档 */
        ARCHIVE_SKIP,

        /** 游戏时间余额不足 */
        PERMISSION_GAME_TIME_RUNS_OUT,
    }

    // Visibility flag bound to each launch state
    private val stepChecks = listOf(
        Pair(LaunchState.LOGIN, loginVisible),
        Pair(LaunchState.MAINTAIN, maintainVisible),
        Pair(LaunchState.GAME_TIME_RUNS_OUT, gameLoadVisible),
        Pair(LaunchState.RECONNECTING, isLoggedIn),
        Pair(LaunchState.RECONNECTED, adapterDetectEnabled),
        Pair(LaunchState.LOADING, cancelEnabled),
        Pair(LaunchState.QUEUE, queueVisible),
        Pair(LaunchState.QUEUE_FINISH, queueFinished),
        Pair(LaunchState.QUEUE_MISSED, overtimeFlag),
        Pair(LaunchState.LAUNCHING, bannerEnabled),
        Pair(LaunchState.ERROR, errorVisible),
        Pair(LaunchState.CHILD_PROTECT_FORBIDDEN, childProtectForbidden),
        Pair(LaunchState.CHILD_PROTECT_WARNING, adapterReady),
        Pair(LaunchState.QUITTING, isAdapterDetecting),
        Pair(LaunchState.QUIT_ERROR, cloudDetectEnabled),
        Pair(LaunchState.MINI_WHITE_TIPS, ctaEnabled),
        Pair(LaunchState.MINI_BLACK_TIPS, bannerVisible),
        Pair(LaunchState.ADAPTER_VIEW, adapterViewVisible),
        Pair(LaunchState.ADAPTER_TEST_FAIL, adapterTestFail),
        Pair(LaunchState.NO_HADEWARE_DECODEC, childLoginEnabled),
        Pair(LaunchState.COMMON_LAUNCH_WARNING, commonWarningVisible),
        Pair(LaunchState.PLUGIN_UPGRADE_LOADING, fullscreenVisible),
        Pair(LaunchState.PLUGIN_UPGRADE_INSTALL_SUCCESS, fullscreenEnabled),
        Pair(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER, isAbilityReady),
        Pair(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER, isDecodeSupported),
        Pair(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER, keepAliveEnabled),
        Pair(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER, busy),
        Pair(LaunchState.VENDOR_TEST_FAIL, isPopupShown),
        Pair(LaunchState.ARCHIVE_SKIP, archiveSkip),
        Pair(LaunchState.PERMISSION_GAME_TIME_RUNS_OUT, childLoginVisible)
    )

}
