package com.tencent.start.viewmodel

import android.view.ViewStub
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.adapter.res.AdapterRes
import app.network.ModuleGroupOperation
import app.plugin.PluginComponent
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand3
import app.viewmodel.BaseViewModel
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.StartCGSettings
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.KoinComponent

/**
 * Launch state lives in observable fields for data binding. KoinComponent supplies getKoin(),
 * which the eager lookups below use during construction.
 */
class LaunchViewModel(
    val instances: InstanceCollection
) : BaseViewModel(instances),
    KoinComponent {

    /**
     * This is private and starts false, so any observer sees false before a launch result is
     * posted.
     */
    private var launchResult = MutableLiveData(false)

    val coverUrl = ObservableField<String>()
    val progress = ObservableInt(0)
    val subtitle = ObservableField<String>()
    val loading2 = ObservableBoolean(false)
    val cancelVisible = ObservableBoolean(false)
    val progressVisible = ObservableBoolean(false)
    val subtitleVisible = ObservableBoolean(false)
    val statusText = ObservableField<String>()
    val headerText = ObservableField<String>()
    val footerText = ObservableField<String>()
    /**
     * This field starts as an empty string, while most other text fields start null until they are
     * set.
     */
    val statusText2 = ObservableField<String>("")
    val detailText = ObservableField<String>()
    val noticeText = ObservableField<String>()
    val countdown = ObservableInt(0)
    val queueRank = ObservableInt(0)
    val queueTotal = ObservableInt(0)
    val accountName = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val errorMessage = ObservableField<String>()
    val accountToken = ObservableField<String>()
    val queueInfo = ObservableField<String>()
    val recommendVisible = ObservableBoolean()
    val cloudConfigText = ObservableField<String>()
    val hintText = ObservableField<String>()
    val areaStepState = ObservableField<ViewCommand>()
    val gameTimeStepState = ObservableField<ViewCommand>()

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
    val blockPipeStepResult = ObservableField<ViewCommand3<Int, Int, Int>>()
    val decodeStepResult = ObservableField<ViewCommand3<Int, Int, Int>>()

    val archiveCommand = ObservableField<ViewCommand>()

    val adapterDetectState = ObservableField<ViewCommand>()
    val upgradeCommand = ObservableField<ViewCommand>()
    val installCommand = ObservableField<ViewCommand>()
    val downloadRetryCommand = ObservableField<ViewCommand>()
    val queueCancelCommand = ObservableField<ViewCommand>()
    val queueExitCommand = ObservableField<ViewCommand>()
    val reconnectCommand = ObservableField<ViewCommand>()
    val quitCommand = ObservableField<ViewCommand>()
    val feedbackCommand = ObservableField<ViewCommand>()
    val settingsCommand = ObservableField<ViewCommand>()
    val loginVisible = ObservableBoolean(false)
    val maintainVisible = ObservableBoolean(false)
    val commonWarningVisible = ObservableBoolean(false)
    val gameTitle = ObservableField<String>()
    val gameName = ObservableField<String>()

    val gameCommand = ObservableField<ViewCommand>()
    val gameDetailCommand = ObservableField<ViewCommand>()
    val errorCode2 = ObservableField<String>()
    val gameLoadVisible = ObservableBoolean(false)
    val isLoggedIn = ObservableBoolean(false)
    val adapterDetectEnabled = ObservableBoolean(false)
    val cancelEnabled = ObservableBoolean(false)
    val queueVisible = ObservableBoolean(false)
    val queueFinished = ObservableBoolean(false)
    val overtimeFlag = ObservableBoolean(false)
    val launchPending = ObservableBoolean(false)
    val ctaEnabled = ObservableBoolean(false)
    val bannerVisible = ObservableBoolean(false)
    val bannerEnabled = ObservableBoolean(false)
    val isAdapterDetecting = ObservableBoolean(false)
    val cloudDetectEnabled = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)
    val childProtectForbidden = ObservableBoolean(false)
    val adapterReady = ObservableBoolean(false)
    val archiveSkip = ObservableBoolean(false)
    val adapterViewVisible = ObservableBoolean(false)
    val adapterTestFail = ObservableBoolean(false)
    val childLoginVisible = ObservableBoolean(false)
    val childLoginEnabled = ObservableBoolean(false)
    /**
     * This is the only flag here that starts true; every other ObservableBoolean starts false.
     */
    val adapterCheckEnabled = ObservableBoolean(true)
    val isPopupShown = ObservableBoolean(false)
    /**
     * A new settings object is created for each view model instance, so this field is not shared
     * between instances.
     */
    val cgSettings: IStartCGSettings = StartCGSettings()
    val fullscreenVisible = ObservableBoolean(false)
    val fullscreenEnabled = ObservableBoolean(false)
    val isAbilityReady = ObservableBoolean(false)
    val keepAliveEnabled = ObservableBoolean(false)
    val isDecodeSupported = ObservableBoolean(false)
    /**
     * stepChecks, further below, pairs launch states with flags declared from loginVisible down to
     * here. Kotlin runs property initializers in declaration order, so a paired flag moved below
     * that list would be captured as null.
     */
    val busy = ObservableBoolean(false)

    /**
     * This holds an asset path to an animation file, not display text. It starts on the
     * reconnecting animation.
     */
    val pendingText = ObservableField<String>("anim/anim_game_reconnecting.json")

    val isTipVisible = ObservableBoolean(false)
    val errorText = ObservableField<String>()
    val errorCode = ObservableField<String>()
    /**
     * This is resolved from the Koin root scope while the view model is constructed, not on first
     * use. If no PluginComponent definition is registered, Koin throws and construction fails.
     */
    private val analyticsReporter: PluginComponent =
        getKoin().rootScope.get(PluginComponent::class, null, null)

    var channelId: Int = -1
    private val pregameTip = ObservableField<String>()
    val queueTextValue = ObservableField<String>()
    val levelText = ObservableField<String>()
    val hasUpdate = ObservableBoolean(false)
    val rankVisible = ObservableBoolean(false)
    val isUpdating = ObservableBoolean(false)
    val downloadText = ObservableField<String>()
    val queueMessage = ObservableField<String>()
    val onQuitCommand = ObservableField<ViewCommand>()
    private var bindings = mutableListOf<Pair<ViewStub, ViewDataBinding>>()
    val confirmCommand = ObservableField<ViewCommand>()
    val recoverCommand = ObservableField<ViewCommand>()
    val playButtonText = ObservableField<String>()
    val expireText = ObservableField<String>()
    val finalStepState = ObservableField<ViewCommand>()
    val finishStepState = ObservableField<ViewCommand>()
    var gameId: String = ""
    private var gameName2: String = ""
    private var gameId2: String = ""
    private var cmdLine: String = ""
    private var gameZoneId: String = ""
    private var deviceId: String = ""
    private var clientVersion: String = ""
    private var accountType: String = ""
    private var currentStepKey: String = ""
    var accountId: String = ""

    private val debugMode = true
    /**
     * Atomic so that a value set on one thread is seen on another without extra locking.
     */
    private val isCancelled = AtomicBoolean(false)

    var lastErrorMessage = ""

    /**
     * This uses the same eager root-scope lookup as analyticsReporter, here for
     * ModuleGroupOperation, so a missing definition also fails construction.
     */
    private val gameInfo: ModuleGroupOperation =
        getKoin().rootScope.get(ModuleGroupOperation::class, null, null)

    // Decode test runners keyed by codec, view type, resolution, frame rate and mode
    private val statsProviders = mapOf(
        "H264_SurfaceView_1080_60_0" to {
            // Each entry stores a lambda, so no decode test runs while the map is built. A test
            // runs only when its entry is looked up and invoked. The key parts follow the
            // arguments: codec (H264 passes 1, H265 passes 2), view type, height, frame rate, then
            // the last argument. For example, "H265_TextureView_720_30_0" passes the H265 720
            // path, "texture_view", 2, 30, 1280, 720 and 0.
            buildQueueMap(
                this,
                AdapterRes.getH264_1080Path(),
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
                AdapterRes.getH265_1080Path(),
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
                AdapterRes.getH264_1080Path(),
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
                AdapterRes.getH265_1080Path(),
                "texture_view",
                2,
                60,
                1920,
                1080,
                0
            )
        },
        "H264_SurfaceView_720_60_0" to {
            // 720 keys pass 1280 by 720, and 1080 keys pass 1920 by 1080. Nothing checks the key
            // against the arguments, so a new entry must keep the two in step by hand.
            buildQueueMap(this, AdapterRes.getH264_720Path(), "surface_view", 1, 60, 1280, 720, 0)
        },
        "H265_SurfaceView_720_60_0" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "surface_view", 2, 60, 1280, 720, 0)
        },
        "H264_TextureView_720_60_0" to {
            buildQueueMap(this, AdapterRes.getH264_720Path(), "texture_view", 1, 60, 1280, 720, 0)
        },
        "H265_TextureView_720_60_0" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "texture_view", 2, 60, 1280, 720, 0)
        },
        "H264_SurfaceView_1080_50_0" to {
            buildQueueMap(
                this,
                AdapterRes.getH264_1080Path(),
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
                AdapterRes.getH265_1080Path(),
                "surface_view",
                2,
                50,
                1920,
                1080,
                0
            )
        },
        "H264_SurfaceView_720_50_0" to {
            buildQueueMap(this, AdapterRes.getH264_720Path(), "surface_view", 1, 50, 1280, 720, 0)
        },
        "H265_SurfaceView_720_50_0" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "surface_view", 2, 50, 1280, 720, 0)
        },
        "H264_SurfaceView_1080_60_1" to {
            // Keys ending in _1 exist only for SurfaceView at 60 frames per second. A TextureView
            // or other-rate key ending in _1 finds no entry, and the map lookup returns null.
            buildQueueMap(
                this,
                AdapterRes.getH264_1080Path(),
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
                AdapterRes.getH265_1080Path(),
                "surface_view",
                2,
                60,
                1920,
                1080,
                1
            )
        },
        "H264_SurfaceView_720_60_1" to {
            buildQueueMap(this, AdapterRes.getH264_720Path(), "surface_view", 1, 60, 1280, 720, 1)
        },
        "H265_SurfaceView_720_60_1" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "surface_view", 2, 60, 1280, 720, 1)
        },
        "H264_SurfaceView_1080_30_0" to {
            buildQueueMap(
                this,
                AdapterRes.getH264_1080Path(),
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
                AdapterRes.getH265_1080Path(),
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
                AdapterRes.getH264_1080Path(),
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
                AdapterRes.getH265_1080Path(),
                "texture_view",
                2,
                30,
                1920,
                1080,
                0
            )
        },
        "H264_SurfaceView_720_30_0" to {
            buildQueueMap(this, AdapterRes.getH264_720Path(), "surface_view", 1, 30, 1280, 720, 0)
        },
        "H265_SurfaceView_720_30_0" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "surface_view", 2, 30, 1280, 720, 0)
        },
        "H264_TextureView_720_30_0" to {
            buildQueueMap(this, AdapterRes.getH264_720Path(), "texture_view", 1, 30, 1280, 720, 0)
        },
        "H265_TextureView_720_30_0" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "texture_view", 2, 30, 1280, 720, 0)
        },
        "H264_TextureView_720_50_0" to {
            buildQueueMap(this, AdapterRes.getH264_720Path(), "texture_view", 1, 50, 1280, 720, 0)
        },
        "H265_TextureView_720_50_0" to {
            buildQueueMap(this, AdapterRes.getH265_720Path(), "texture_view", 2, 50, 1280, 720, 0)
        }
    )

    // Launch steps in execution order: step name, handler and step id
    private val stepHandlers = arrayOf(
        Triple("checkArea", { LaunchViewModel.runG2Step(this) }, LaunchStep.LaunchStepCheckArea),
        Triple(
            "checkUpgrade",
            { LaunchViewModel.runCheckUpgradeStep(this) },
            LaunchStep.LaunchStepCheckUpgrade
        ),
        Triple(
            "checkPlugin",
            { LaunchViewModel.runCheckQuitting(this) },
            LaunchStep.LaunchStepCheckPlugin
        ),
        Triple(
            "checkLogin",
            { LaunchViewModel.runCheckLoginStep(this) },
            LaunchStep.LaunchStepCheckLogin
        ),
        Triple(
            "requestGamePreLaunchPopupWindow",
            { LaunchViewModel.triggerNetworkCheck(this) },
            LaunchStep.LaunchStepCheckShowGamePopupWindow
        ),
        Triple(
            "checkGameTime",
            { LaunchViewModel.runCheckLogin(this) },
            LaunchStep.LaunchStepCheckGameTime
        ),
        Triple(
            "checkMaintain",
            { LaunchViewModel.runCheckMaintain(this) },
            LaunchStep.LaunchStepCheckMaintain
        ),
        Triple(
            "pullCloudConfig",
            { LaunchViewModel.triggerNetworkTip(this) },
            LaunchStep.LaunchStepPullCloudConfig
        ),
        Triple(
            "fetchInterest",
            { LaunchViewModel.fetchInterestStep(this) },
            LaunchStep.LaunchStepGetInterest
        ),
        Triple(
            "detectDecodeAbility",
            { LaunchViewModel.detectDecodeAbilityStep(this) },
            LaunchStep.LaunchStepDetectDecodeAbility
        ),
        Triple(
            "decodeAdapter",
            { LaunchViewModel.decodeAdapterStep(this) },
            LaunchStep.LaunchStepAdapterDetect
        ),
        Triple(
            "checkChildProtectLogin",
            { LaunchViewModel.checkChildProtectLoginStep(this) },
            LaunchStep.LaunchStepCheckChildProtectLogin
        ),
        Triple(
            "checkRecoverable",
            { LaunchViewModel.runCheckRecommend(this) },
            LaunchStep.LaunchStepCheckRecoverable
        ),
        Triple(
            "checkQuitting",
            { LaunchViewModel.checkQuittingStep(this) },
            LaunchStep.LaunchStepCheckQuitting
        ),
        Triple("start", { startGame() }, LaunchStep.LaunchStepStart)
    )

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

    /**
     * This uses the same three-Int command type as blockPipeStepResult and decodeStepResult, but
     * is held in LiveData instead of an ObservableField.
     */
    private val queueStateLive = MutableLiveData<ViewCommand3<Int, Int, Int>>()

    private val gameMessages = mutableListOf<app.oem.ChannelGameInfo>()

    private val queuePosition = 10

    /**
     * These strings are the keys themselves, and several property names do not match their text;
     * for instance, launchVersionKey holds "black_avg_frame_time". When matching keys elsewhere,
     * go by the string, not the property name.
     */
    private val launchVersionKey = "black_avg_frame_time"

    private val launchModeKey = "black_avg_decode_frame"

    private val launchAccountKey = "frame_abs"

    private val configKey = "ignore_frame_diff"

    private val latencyScaleKey = "test_frame"

    private val latencyDefaultKey = "avg_real_decode_time"

    private val latencyHighKey = "avg_frame_threshold"

    /**
     * These camelCase keys are distinct from the snake_case ones above. For example,
     * "avgRealDecodeTime" and "avg_real_decode_time" are two different keys.
     */
    private val avgFrameKey = "avgFrame"

    private val avgRealDecodeTimeKey = "avgRealDecodeTime"
    private val launchTraceKey = "wait_time"
}
