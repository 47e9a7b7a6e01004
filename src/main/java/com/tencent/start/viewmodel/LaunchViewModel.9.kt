package com.tencent.start.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.event2.EventGameExit
import app.event2.EventGameNotify
import app.event2.EventPlayGame
import app.event2.EventSDKShow
import app.event2.ExitGameReason
import app.plugin.PluginComponent
import app.quality.QualitySettings
import app.report.StartReporter
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand3
import app.ui.dispatch.AppDispatchers
import app.viewmodel.BaseViewModel
import app.zone.ZoneStore
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.commondef.ArchiveAction
import com.tencent.start.sdk.listener.CGGameStatusListener
import com.tencent.start.sdk.listener.CGStartGameParam
import com.tencent.start.vo.LaunchGameMessage
import common.log.AppLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

class LaunchViewModel : BaseViewModel(), KoinComponent {

    val instance = InstanceCollection()

    /**
     * Volatile so a request set on one thread is seen by coroutines reading it on another.
     */
    @Volatile
    var cancelRequested = false

    val coverUrl = ObservableField<String>()

    val progress = ObservableInt()

    val subtitle = ObservableField<String>()

    val loading = ObservableBoolean()

    val loading2 = ObservableBoolean()

    val retryVisible = ObservableBoolean()

    val cancelVisible = ObservableBoolean()

    val statusText = ObservableField<String>()

    val headerText = ObservableField<String>()

    val footerText = ObservableField<String>()

    val detectResult = ObservableField<String>()

    val statusText2 = ObservableField<String>()

    val detailText = ObservableField<String>()

    val countdown = ObservableInt()

    val errorDetailCode = ObservableInt()

    val accountName = ObservableField<String>()

    val buttonText = ObservableField<String>()

    val errorMessage = ObservableField<String>()

    val accountToken = ObservableField<String>()

    val queueInfo = ObservableField<String>()

    val recommendVisible = ObservableBoolean()

    val hintText = ObservableField<String>()

    val gameTimeStepState = ObservableField<ViewCommand>()

    val confirmAction = ObservableField<ViewCommand>()

    val backAction = ObservableField<ViewCommand>()

    val cancelCommand2 = ObservableField<ViewCommand>()

    val childProtectCommand = ObservableField<ViewCommand>()

    val adapterStepState = ObservableField<ViewCommand>()

    val adapterCommand = ObservableField<ViewCommand>()

    val encodeProfile = ObservableField<ViewCommand3<Int,Int,Int>>()

    val blockPipeStepResult = ObservableField<ViewCommand3<Int,Int,Int>>()

    val cancelCommand = ObservableField<ViewCommand>()

    val downloadCommand = ObservableField<ViewCommand>()

    val cancelAction = ObservableField<ViewCommand>()

    val pluginStepState = ObservableField<ViewCommand>()

    val finishAction = ObservableField<ViewCommand>()

    val closeAction = ObservableField<ViewCommand>()

    val actionCommand = ObservableField<ViewCommand>()

    val gameTitle = ObservableField<String>()

    val gameCommand = ObservableField<ViewCommand>()

    val errorCode2 = ObservableField<String>()

    val isLoggedIn = ObservableBoolean()

    val adapterDetectEnabled = ObservableBoolean()

    val cancelEnabled = ObservableBoolean()

    val queueVisible = ObservableBoolean()

    val queueFinished = ObservableBoolean()

    val overtimeFlag = ObservableBoolean()

    val launchPending = ObservableBoolean()

    val ctaEnabled = ObservableBoolean()

    val isAdapterDetecting = ObservableBoolean()

    val cloudDetectEnabled = ObservableBoolean()

    val optionEnabled = ObservableBoolean()

    val optionVisible = ObservableBoolean()

    /**
     * Starts true, unlike most flags here, which start false.
     */
    val adapterViewVisible = ObservableBoolean(true)

    val optionChecked = ObservableBoolean()

    val adapterCheckEnabled = ObservableBoolean()

    /**
     * Also starts true.
     */
    val isPopupShown = ObservableBoolean(true)

    private lateinit var cgSettings: IStartCGSettings

    private val isAbilityReady = ObservableBoolean()

    val busy = ObservableBoolean()

    val pendingText = ObservableField<String>()

    val isTipVisible=ObservableBoolean()

    val errorText=ObservableField<String>()

    val errorCode=ObservableField<String>()


    lateinit var analyticsReporter: PluginComponent
        private set

    var channelId = 0
        private set

    val noticeText = ObservableField<String>()

    val noticeVisible = ObservableBoolean()

    val noticeEnabled = ObservableBoolean()

    val noticeTitle = ObservableField<String>()

    val noticeCommand = ObservableField<ViewCommand>()

    val playButtonText = ObservableField<String>()

    val expireText = ObservableField<String>()

    val finalStepState = ObservableField<ViewCommand>()

    private var gameId= null as String?

    private var gameName2= null as String?


    private var gameId2= null as String?

    private var gameZoneId = null as String?

    private var currentStepKey= null as String?

    private var accountId= null as String?


    private var stepIndex = 0

    private lateinit var avgFrameKey:String

    val gameMessages =ArrayList<LaunchGameMessage>()

    private var startTimeMillis : Long= 0

    var isLoading = false
        private set

    // Launch steps run in order: name, action and step id
    private lateinit var stepHandlers: Array<Triple<String, () -> Unit, LaunchStep>>

    /**
     * Declaration order matters because ordinal is sent in reports; append new entries at the end
     * to keep existing values stable.
     */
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
        LaunchStepGetInterest;
    }

    // Runs the next launch step, if one is left
    fun runNextStep() {
        val count = stepHandlers.size
        val index = stepIndex
        // A negative index, or one at or past the end, returns without doing anything, so calls
        // after the last step are harmless.
        if (index < 0 || count <= index) {
            return
        }
        var stepTriple = stepHandlers[index]
        var stepKey = stepTriple.component1()
        var stepAction = stepTriple.component2()
        var stepId = stepTriple.component3()
        // The index is advanced before the action runs, so an action that calls runNextStep again
        // moves on to the following step instead of repeating its own.
        stepIndex = index + 1
        AppLog.info("LaunchActivity Invoke Step $index [$stepKey]")
        // The step's enum ordinal is the reported value, so reordering or inserting LaunchStep
        // entries changes what gets reported.
        StartReporter.reportResult(report, 27010, stepId.ordinal, mapOf("game_id" to gameId2))
        stepAction.invoke()
    }

    fun playGame() {
        AppLog.info("notifyScene: play game")
        // The play zone is saved before the play event is posted and the play is requested.
        ZoneStore.instance.savePlayZone(storage, gameId2, gameZoneId)
        EventBus.getDefault().post(EventGameNotify("play"))
        StartReporter.reportResult(report, 27014, 0)
        // Launch info is applied before the coroutine starts, so it is set even if that coroutine
        // later returns early.
        applyLaunchInfo(gameId2)
        viewModelScope.launch(AppDispatchers.dispatcher()) {
            // Quitting is checked before queue waiting is set, so a quitting session never shows
            // the waiting state.
            if (isQuitting(this@LaunchViewModel)) {
                return@launch
            }
            setQueueWaiting(this@LaunchViewModel, true)
            // Queue waiting is already set when a launched session returns here, and it is not
            // cleared on that path.
            if (isLaunched(this@LaunchViewModel)) {
                return@launch
            }
            EventBus.getDefault().post(EventPlayGame())
            api.playGame(object : CGGameStatusListener {
                override fun onGameStatus(status: Int, message: String) {
                    AppLog.info("LaunchViewModel play: $status : $message")
                    applyTraceId(this@LaunchViewModel, message)

                    // Status codes reported by the cloud game SDK
                    when (status) {
                        32 -> {
                            StartReporter.reportResult(report, 27058, 1)
                            EventBus.getDefault().post(EventSDKShow(this@LaunchViewModel.toString(), showing = true))
                        }

                        34 -> {
                            val error = parseErrorInfoFor(this@LaunchViewModel, message)
                            showError(error.first, error.second, error.third)
                            // After the error is shown, EventPlayGame(true) is posted, the same as
                            // the archive skip case.
                            EventBus.getDefault().post(EventPlayGame(true))
                        }

                        51 -> {
                            gameRepository.findGameInfo(getGameId(this@LaunchViewModel))?.let { inputComponent.setGameInfo(it) }
                        }

                        204 -> {
                            // Refresh is requested if the time has run out or is nearly over;
                            // otherwise the exit carries false.
                            val refreshListGetInterest = isTimeExhausted() || isTimeNearEnd()
                            EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_TIME_RUNS_OUT, refreshListGetInterest = refreshListGetInterest))
                        }

                        209 -> {
                            EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_LOGIN_OTHER_SIDE))
                        }

                        // Kept in gameMessages for later use rather than acted on here, as are
                        // codes 37 and 221.
                        217 -> {
                            gameMessages.add(LaunchGameMessage(status, message))
                        }

                        36 -> {
                            EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_QUIT))
                        }

                        37 -> {
                            gameMessages.add(LaunchGameMessage(status, message))
                        }

                        220 -> {
                            setLaunchState(this@LaunchViewModel, LaunchState.ARCHIVE_SKIP)
                            // The parsed value is in seconds and Date takes milliseconds, hence
                            // the multiply by 1000; for example 1700000000 becomes 1700000000000.
                            val skipTs = parseTimeInfo(this@LaunchViewModel, message)
                            val formatTime = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.getDefault())
                                .format(Date(skipTs * 1000))
                            statusText2.set(formatTime)
                            StartReporter.reportResult(report, 27104, 0)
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

    fun skipArchive() {
        api.sendArchiveAction(ArchiveAction.SkipArchiveIfUploadingActionSkip)
    }

    fun startGame() {
        viewModelScope.launch(AppDispatchers.dispatcher()) {
            // Returns at once if already launched, so repeated calls do not start a second
            // session.
            if (isLaunched(this@LaunchViewModel)) {
                return@launch
            }
            // The resolution cap is set before the start parameters are built and sent.
            getSettings().setMaxGameSupportResolution(getGameId(this@LaunchViewModel), QualitySettings.instance.getMaxResolution(getGameId(this@LaunchViewModel)))
            val startParam = CGStartGameParam.Builder(0, getRoomId(this@LaunchViewModel),
                getGameId(this@LaunchViewModel), getStepKey(this@LaunchViewModel),
                getGameType(this@LaunchViewModel), getGameName(this@LaunchViewModel))
                .build()
            api.startGame(startParam, object : CGGameStatusListener {
                override fun onGameStatus(status: Int, message: String) {
                    AppLog.info("LaunchViewModel startGame: $status : $message")
                    applyTraceId(this@LaunchViewModel, message)

                    when (status) {
                        3 -> {
                            val queueInfo = parseQueueInfoFor(this@LaunchViewModel, message)
                            // The parsed pair is passed in reversed order: second first, then
                            // first.
                            setQueueProgress(this@LaunchViewModel, queueInfo.second, queueInfo.first)
                            setHasCodecInfo(this@LaunchViewModel, true)
                        }

                        21 -> {
                            // When the check has passed, the plugin check runs and the early
                            // return skips playGame; otherwise play starts at once.
                            if (getCheckPassed(this@LaunchViewModel)) {
                                StartReporter.reportResult(report, 27013, 1)
                                // Wait time is whole seconds by integer division, so 5999 ms
                                // reports as "5".
                                val data = mapOf("wait_time" to ((System.currentTimeMillis() - getElapsedTime(this@LaunchViewModel)) / 1000).toString())
                                StartReporter.reportResult(report, 27209, 0, data)
                                StartReporter.reportResult(report, 27079, 0, data)
                                triggerPluginCheck(this@LaunchViewModel)
                                return
                            }
                            StartReporter.reportResult(report, 27013, 2)
                            playGame()
                        }

                        // Codes 4 and 34 are both shown as errors and end no other state here.
                        4 -> {
                            val error = parseErrorInfoFor(this@LaunchViewModel, message)
                            showError(error.first, error.second, error.third)
                        }

                        34 -> {
                            val error = parseErrorInfoFor(this@LaunchViewModel, message)
                            showError(error.first, error.second, error.third)
                        }
                    }
                }
            })
        }
    }

    /**
     * This only sets the flag; nothing is suspended or exited here.
     */
    fun markExitRequested() {
        cancelRequested = true
    }

    /**
     * Suspends the game through the api, without changing cancelRequested or any view state.
     */
    fun cancelGame() {
        api.suspendGame()

    }

    fun updateUserInfo() {
        // With no user value, gameId and gameName2 keep their previous values.
        if (userData.value != null) {
            // gameId takes the user's userId and gameName2 takes its token.
            gameId = (userData.value as User).userId
            gameName2 = (userData.value as User).token
            AppLog.info("updateUserInfo _token updated")
        }

    }


    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared so the launch job is cancelled when the ViewModel is
        // cleared.
        cancelLaunchJob()
    }

    companion object

}
