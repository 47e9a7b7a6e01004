package com.tencent.start.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.lib.core.data.GameInfo
import app.network.ModuleGroupOperation
import app.lib.core.data.operation.OperationGame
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

/**
 * Most state here is lateinit, so every such property must be assigned before its first read.
 * KoinComponent lets the class obtain dependencies from Koin.
 */
class LaunchViewModel : BaseViewModel(), KoinComponent {

  var launchFinished: Boolean = false
  var launchAborted: Boolean = false
  @Volatile
  var launchRunning: Boolean = false
  var stepsInitialized: Boolean = false
  var currentStepIndex: Int = 0
  var moduleGroupOperation: ModuleGroupOperation? = null
  var operationGame: OperationGame? = null
  var launchStartTime: Long = 0L
  var launchTimeReported: Boolean = false
  var queueJob: Job? = null
  var retryCount: Int = 0
  var cloudConfigPulled: Boolean = false
  var decodeAbilityDetected: Boolean = false
  var adapterDetected: Boolean = false
  var upgradeChecked: Boolean = false
  var adapterDecodeView: AdapterDecodeView? = null
  var recoverable: Boolean = false
  var quitting: Boolean = false

  /**
   * Reading any lateinit property before it is assigned throws
   * UninitializedPropertyAccessException rather than yielding null.
   */
  lateinit var instanceCollection: InstanceCollection
  lateinit var coverUrl: ObservableField<String?>
  lateinit var launchProgress: ObservableInt
  lateinit var subtitle: ObservableField<String?>
  lateinit var loading: ObservableBoolean
  lateinit var loading2: ObservableBoolean
  lateinit var retryVisible: ObservableBoolean
  lateinit var cancelVisible: ObservableBoolean
  lateinit var statusText: ObservableField<String?>
  lateinit var headerText: ObservableField<String?>
  lateinit var footerText: ObservableField<String?>
  lateinit var detectResult: ObservableField<String?>
  lateinit var statusText2: ObservableField<String?>
  lateinit var detailText: ObservableField<String?>
  lateinit var countdown: ObservableInt
  lateinit var decodeProgress: ObservableInt
  lateinit var errorDetailCode: ObservableInt
  lateinit var accountName: ObservableField<String?>
  lateinit var buttonText: ObservableField<String?>
  lateinit var errorMessage: ObservableField<String?>
  lateinit var accountToken: ObservableField<String?>
  lateinit var queueInfo: ObservableField<String?>
  lateinit var recommendVisible: ObservableBoolean
  lateinit var cloudConfigText: ObservableField<String?>
  lateinit var hintText: ObservableField<String?>
  lateinit var areaStepState: ObservableField<ViewCommand>
  lateinit var gameTimeStepState: ObservableField<ViewCommand>
  lateinit var confirmAction: ObservableField<ViewCommand>
  lateinit var backAction: ObservableField<ViewCommand>
  lateinit var cancelCommand2: ObservableField<ViewCommand>
  lateinit var confirmCommand2: ObservableField<ViewCommand>
  lateinit var cancelCommand3: ObservableField<ViewCommand>
  lateinit var gameTimeCommand: ObservableField<ViewCommand>
  lateinit var errorCommand: ObservableField<ViewCommand>
  lateinit var childProtectCommand: ObservableField<ViewCommand>
  lateinit var adapterStepState: ObservableField<ViewCommand>
  lateinit var adapterCommand: ObservableField<ViewCommand>
  /**
   * Each command carries three Int arguments.
   */
  lateinit var encodeProfile: ObservableField<ViewCommand3<Int, Int, Int>>
  lateinit var blockPipeStepResult: ObservableField<ViewCommand3<Int, Int, Int>>
  lateinit var continueCommand: ObservableField<ViewCommand>
  lateinit var pauseCommand: ObservableField<ViewCommand>
  lateinit var cancelCommand: ObservableField<ViewCommand>
  lateinit var downloadCommand: ObservableField<ViewCommand>
  lateinit var cancelAction: ObservableField<ViewCommand>
  lateinit var pluginStepState: ObservableField<ViewCommand>
  lateinit var finishAction: ObservableField<ViewCommand>
  lateinit var closeAction: ObservableField<ViewCommand>
  lateinit var archiveCommand: ObservableField<ViewCommand>
  lateinit var adapterDetectState: ObservableField<ViewCommand>
  lateinit var dismissCommand: ObservableField<ViewCommand>
  lateinit var loginVisible: ObservableBoolean
  lateinit var maintainVisible: ObservableBoolean
  lateinit var commonWarningVisible: ObservableBoolean
  lateinit var gameTitle: ObservableField<String?>
  lateinit var gameName: ObservableField<String?>
  lateinit var gameCommand: ObservableField<ViewCommand>
  lateinit var gameLoadState: ObservableField<ViewCommand>
  lateinit var errorCode2: ObservableField<String?>
  lateinit var gameLoadVisible: ObservableBoolean
  lateinit var isLoggedIn: ObservableBoolean
  lateinit var cancelEnabled: ObservableBoolean
  lateinit var queueVisible: ObservableBoolean
  lateinit var ctaEnabled: ObservableBoolean
  lateinit var cloudDetectEnabled: ObservableBoolean
  lateinit var errorVisible: ObservableBoolean
  lateinit var childProtectForbidden: ObservableBoolean
  lateinit var archiveSkip: ObservableBoolean
  lateinit var h264Supported: ObservableBoolean
  lateinit var adapterTestFail: ObservableBoolean
  lateinit var adapterCheckEnabled: ObservableBoolean
  lateinit var isPopupShown: ObservableBoolean
  lateinit var childLoginEnabled: ObservableBoolean
  lateinit var childLoginVisible: ObservableBoolean
  lateinit var isUpdating: ObservableBoolean
  lateinit var hasUpdate: ObservableBoolean
  lateinit var rankVisible: ObservableBoolean
  lateinit var bannerEnabled: ObservableBoolean
  lateinit var networkWarningVisible: ObservableBoolean
  lateinit var controllerTipVisible: ObservableBoolean
  lateinit var recoverVisible: ObservableBoolean
  lateinit var upgradeVisible: ObservableBoolean
  lateinit var cgSettings: IStartCGSettings
  lateinit var fullscreenVisible: ObservableBoolean
  lateinit var fullscreenEnabled: ObservableBoolean
  lateinit var isAbilityReady: ObservableBoolean
  lateinit var keepAliveEnabled: ObservableBoolean
  lateinit var isDecodeSupported: ObservableBoolean
  lateinit var busy: ObservableBoolean
  lateinit var launchResult: MutableLiveData<Boolean>
  lateinit var pregameTip: ObservableField<String?>
  lateinit var isTipVisible: ObservableBoolean
  lateinit var errorText: ObservableField<String?>
  lateinit var errorCode: ObservableField<String?>
  lateinit var pluginComponent: PluginComponent
  /**
   * Starts at 0 because it is a plain Int; unlike the lateinit fields, it is readable before any
   * assignment.
   */
  var queueWaitTime: Int = 0
  lateinit var downloadText: ObservableField<String?>
  lateinit var queueMessage: ObservableField<String?>
  lateinit var playButtonText: ObservableField<String?>
  lateinit var queueClockAnimVisible: ObservableBoolean
  lateinit var queueVipAnimVisible: ObservableBoolean
  lateinit var queueSvipAnimVisible: ObservableBoolean
  lateinit var expireText: ObservableField<String?>
  lateinit var queueTextValue: ObservableField<String?>
  lateinit var onQuitCommand: ObservableField<ViewCommand>
  lateinit var confirmCommand: ObservableField<ViewCommand>
  lateinit var recoverCommand: ObservableField<ViewCommand>
  lateinit var levelText: ObservableField<String?>
  lateinit var rankText: ObservableField<String?>
  lateinit var finalStepState: ObservableField<ViewCommand>
  lateinit var finishStepState: ObservableField<ViewCommand>
  lateinit var gameId: String
  lateinit var gameName2: String
  lateinit var gameId2: String
  lateinit var cmdLine: String
  lateinit var gameZoneId: String
  lateinit var serverRegion: String
  lateinit var launchSource: String
  lateinit var launchScene: String
  lateinit var playerId: String
  lateinit var sessionId: String
  var queueEntered: Boolean = false
  /**
   * Unlike the plain flags, this supports an atomic compareAndSet. Of several threads racing to
   * flip it from false to true, only one succeeds.
   */
  val areaChecked: AtomicBoolean = AtomicBoolean(false)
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
  var queuePosition: Int = 0
  lateinit var gameMessages: ArrayList<LaunchGameMessage>
  lateinit var queueStateLive: MutableLiveData<Boolean>
  lateinit var lastErrorMessage: String
  lateinit var gameInfo: GameInfo
  /**
   * Each entry holds a function rather than a stored map, so the figures are produced each time
   * the function is invoked.
   */
  lateinit var statsProviders: Map<String, () -> HashMap<String, Float>>
  /**
   * Pairs each LaunchState with the observable flag that belongs to it.
   */
  lateinit var stepChecks: List<Pair<LaunchState, ObservableBoolean>>
  /**
   * Each entry holds a String, a handler to run and the LaunchStep it belongs to.
   */
  lateinit var stepHandlers: Array<Triple<String, () -> Unit, LaunchStep>>
  /**
   * Each callback is kept with the observable it was registered on.
   * removeOnPropertyChangedCallback needs that same observable and callback pair to detach it.
   */
  lateinit var propertyCallbacks: List<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>

  // Steps of the game launch sequence.
  enum class LaunchStep {
    // ordinal follows declaration order, so inserting or moving an entry changes the ordinal of
    // every entry after it.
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
    /**
     * Integer constants are inlined at compile time, so changing one here takes effect only where
     * dependent code is recompiled.
     */
    const val STATE_IDLE = 0
    /**
     * In milliseconds: 200 is one fifth of a second.
     */
    const val QUEUE_DELAY_MS = 200
    /**
     * In milliseconds: 1000 is one second per poll.
     */
    const val POLL_INTERVAL_MS = 1000

    // Queue animation assets.
    const val CLOCK_ANIM_PATH = "anim/anim_queue_clock.json"
    const val VIP_ANIM_PATH = "anim/anim_queue_vip.json"
    const val SVIP_ANIM_PATH = "anim/anim_queue_svip.json"
  }
}
