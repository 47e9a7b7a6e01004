package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.res.AppChannelConfig
import app.adapter.res.PlayerSettings
import app.control.DecodePerfTester
import app.event2.EventGameStatus
import app.event2.EventGameTimeUpdate
import app.log.Logger
import app.report.reportResult
import app.tracker.LaunchTracker
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand3
import app.viewmodel.BaseViewModel
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), KoinComponent {
    private var launchCancelled: Boolean = false

    private var stepIndex: Int = 0

    private var gameStarted: Boolean = false

    private var launchJob: Job? = null

    private var queueIndex: Int = 0

    private var h264Supported: Boolean = false

    private var h265Supported: Boolean = false

    private var h264Ok: Boolean = false

    private var h265Available: Boolean = false

    // Set once stop() has run, so that the stop routine is executed only once
    private var paused = false

    private val launchProgress: ObservableInt

    private val progressVisible: ObservableBoolean

    private val gameInfoVisible: ObservableBoolean

    private val backgroundVisible: ObservableBoolean

    private val errorVisible: ObservableBoolean

    private val gameIcon: ObservableField<String>

    val gameCover: ObservableField<String>

    private val progressText: ObservableField<String>

    private val detailText: ObservableField<String>

    val decodeProgress: ObservableInt

    val tipsText: ObservableField<String>

    val tipsVisible: ObservableBoolean

    val errorTitle: ObservableField<String>

    val errorMessage: ObservableField<String>

    val startCommand: ObservableField<ViewCommand>

    private val maintainCommand: ObservableField<ViewCommand>

    private val restartCommand: ObservableField<ViewCommand>

    private val retryCommand: ObservableField<ViewCommand>

    private val errorCommand: ObservableField<ViewCommand3<Int, Int, Int>>

    val childProtectCommand: ObservableField<ViewCommand>

    val upgradeCommand: ObservableField<ViewCommand>

    private val recoverCommand: ObservableField<ViewCommand>

    private val confirmCommand: ObservableField<ViewCommand>

    val adapterCommand: ObservableField<ViewCommand>

    val networkCommand: ObservableField<ViewCommand>

    private val resumeCommand: ObservableField<ViewCommand>

    val retryVisible: ObservableBoolean

    val queueText: ObservableField<String>

    private val upgradeVisible: ObservableBoolean

    private val queueVisible: ObservableBoolean

    private val overtimeFlag: ObservableBoolean

    val childProtectVisible: ObservableBoolean

    private val networkTipVisible: ObservableBoolean

    val recoverVisible: ObservableBoolean

    val loadingVisible: ObservableBoolean

    private val maintainVisible: ObservableBoolean

    private val controllerTipVisible: ObservableBoolean

    private val cgSettings: IStartCGSettings

    private val decodeTipVisible: ObservableBoolean

    private val popupVisible: ObservableBoolean

    val queueStateLive: MutableLiveData<Boolean>

    private val launchTracker: LaunchTracker

    private var retryCount: Int = 0

    val adapterDetectVisible: ObservableBoolean

    val queueTip: ObservableField<String>

    private val quitCommand: ObservableField<ViewCommand>

    private val continueCommand: ObservableField<ViewCommand>

    val exitQueueCommand: ObservableField<ViewCommand>

    val cancelQueueCommand: ObservableField<ViewCommand>

    private var userId: String? = null
    private var sessionId: String? = null
    private var sessionKey: String? = null
    private var serverAddress: String? = null
    private var processId: String? = null
    private var instanceId: String? = null
    private var accountType: String? = null
    private var accountId: String? = null
    private var deviceId: String? = null

    private var rankVisible: Boolean = false

    private val tag: String

    val launchFinished: MutableLiveData<Boolean>

    // Step name, step action and the step itself, in launch order
    private val stepHandlers: Array<Triple<String, () -> Unit, LaunchStep>>

    enum class LaunchStep {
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

    companion object

    private fun setResumeCommand(command: ViewCommand) {
        resumeCommand.set(command)
    }

    private fun setRestartCommand(command: ViewCommand) {
        restartCommand.set(command)
    }

    /**
     * This has the same effect as continueNextStep. Both just advance to the next launch step.
     */
    fun resumeNextStep() {
        runNextStep()
    }

    fun continueNextStep() {
        runNextStep()
    }

    /**
     * The order matches the fields, as accountType, accountId, deviceId. Any of them may still be
     * null.
     */
    fun getQueueInfo(): Triple<String?, String?, String?> {
        return Triple<String?, String?, String?>(accountType, accountId, deviceId)
    }

    val currentStepName: String
        get() {
            // stepIndex already points past the step being run, so the current one is stepIndex -
            // 1, clamped into the array. A stepIndex of 0 gives the first name, and any stepIndex
            // beyond the array gives the last.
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

    fun checkGameTimeForQueue() {

        viewModelScope.launch(Dispatchers.Main) {
            Logger.info("checkGameTimeForQueue token = ${gameName}")
            api.getUserVipInfo(gameName, object : CGStartUserVipInfoListener {
                override fun onError(errorModule: Int, errorCode: Int, subCode: Int) {
                    Logger.error("checkGameTimeForQueue onError $errorModule-$errorCode-$subCode")
                    EventBus.getDefault().post(EventGameTimeUpdate(false, false))
                }

                override fun onSuccess(userTimeInfo: String) {
                    // The first flag reports whether the query and parse succeeded, and the second
                    // carries the parsed result. A null parse is reported the same as an error, as
                    // false and false.
                    val result = parseUserTimeInfo(userTimeInfo, true)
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

    private fun parseTraceId(traceId: String) {
        // A missing instanceId fails after processId is assigned, so processId can change while
        // instanceId keeps its old value. Failures are logged, not thrown.
        kotlin.runCatching {
            val json = Json.parseToJsonElement(traceId)
            processId = json.jsonObject["processId"]!!.jsonPrimitive.content
            instanceId = json.jsonObject["instanceId"]!!.jsonPrimitive.content
        }.onFailure {
            Logger.warn("Error when recordTraceId from message: $traceId")
        }
    }

    private fun applyLaunchInfo(launchInfoJson: String) {
        switchPage(RotatePage.LAUNCHING)
        // The double-bang throws if the repository returns no info for this JSON. The page has
        // already switched by that point.
        val info = gameRepository.getGameInfo(launchInfoJson)
        detailText.set(info!!.name)
    }

    fun setRetryCommand(command: ViewCommand) {
        retryCommand.set(command)
    }

    fun setRecoverCommand(command: ViewCommand) {
        recoverCommand.set(command)
    }

    private fun parseErrorInfo(errorInfo: String): Triple<Int, Int, Int> {
        // Malformed JSON or a missing key throws here, so callers must handle the exception.
        val json = Json.parseToJsonElement(errorInfo)
        val errorModule = json.jsonObject["errorModule"]!!.jsonPrimitive.int
        val errorCode = json.jsonObject["errorCode"]!!.jsonPrimitive.int
        val subCode = json.jsonObject["subCode"]!!.jsonPrimitive.int
        return Triple(errorModule, errorCode, subCode)
    }

    /**
     * Missing keys or non-integer acc_type or queue_index values throw. The result is ordered as
     * account type, queue index, token.
     */
    private fun parseQueueInfo(queueInfo: String): Triple<Int, Int, String> {
        val json = Json.parseToJsonElement(queueInfo)
        val accType = json.jsonObject["acc_type"]!!.jsonPrimitive.int
        // This local value shadows the queueIndex field and does not update it.
        val queueIndex = json.jsonObject["queue_index"]!!.jsonPrimitive.int
        val queueToken = json.jsonObject["queue_token"]!!.jsonPrimitive.content
        return Triple(accType, queueIndex, queueToken)
    }

    private fun loadQueueConfig(config: String) {
        Logger.info("LaunchViewModel parseDecodeAbility $config, codec strategy is ${PlayerSettings.instance.getPlayerType()}")
        // Any missing key or non-integer value ends this block silently. Settings are written only
        // after every value has parsed. A missing h265 support key leaves only h264Supported
        // updated.
        runCatching {
            val decodeAbility = Json.parseToJsonElement(config).jsonObject
            val h264MaxHeight = decodeAbility["h264"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h264MaxWidth = decodeAbility["h264"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h265MaxHeight = decodeAbility["h265"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h265MaxWidth = decodeAbility["h265"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h264Status = decodeAbility["h264"]!!.jsonObject["support"]!!.jsonPrimitive.int
            h264Supported = h264Status == 1
            val h265Status = decodeAbility["h265"]!!.jsonObject["support"]!!.jsonPrimitive.int
            // Support also needs a non-zero area. For example, support 1 with a 0 x 1080 limit is
            // treated as unsupported.
            h265Supported = (h265Status == 1
                    && h265MaxHeight * h265MaxWidth != 0)

            h264Ok = isFullHdResolution(h264MaxWidth, h264MaxHeight) && h264Supported
            h265Available = isFullHd1088Resolution(h265MaxWidth, h265MaxHeight)
                    && h265Supported


            cgSettings.putExtra("performance", "h264_width", h264MaxWidth.toString())
            cgSettings.putExtra("performance", "h264_height", h264MaxHeight.toString())
            cgSettings.putExtra("performance", "h265_width", h265MaxWidth.toString())
            cgSettings.putExtra("performance", "h265_height", h265MaxHeight.toString())
        }
    }

    fun stop(quit: Boolean) {
        // Callbacks are detached on every call, even a repeated one. Only the work after the
        // paused check is limited to the first call.
        removePropertyCallbacks()
        if (paused) {
            return
        }
        paused = true

        viewModelScope.launch(AppChannelConfig.perfDispatcher) {
            // The flag is set exactly once, so stopPerfTest runs at most once for every caller
            // that shares waitingFlag.
            if (waitingFlag.compareAndSet(false, true)) {
                DecodePerfTester.stopPerfTest()
            }
        }

        // The quit report is sent on the first stop regardless of state. Report 27209 follows only
        // when queueing or overtime is showing, and queueing takes precedence.
        report.reportResult(27028, 0, mapOf(Pair("action", "quit")))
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
        // The launch job is cancelled before the game is stopped, so launch steps do not keep
        // running against a game that is being shut down.
        cancelLaunchJob()
        // The game is stopped only when quit is false. The stop call runs under the shared lock,
        // and the status event and markStopped follow only after stopGame returns.
        if (!quit) {
            viewModelScope.launch(AppChannelConfig.cacheScope) {
                Logger.info("LaunchViewModel enter stopGame ")
                AppChannelConfig.lock.lock()
                api.stopGame()
                AppChannelConfig.lock.unlock()
                Logger.info("LaunchViewModel finish stopGame ")
                EventBus.getDefault().post(EventGameStatus(2))
                markStopped(true)
            }
        }
    }
}
