package com.tencent.start.viewmodel

import android.view.View
import android.view.ViewStub
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.network.LaunchTimeOutConfig
import app.network.QueueConfig
import app.plugin.PluginDownloader
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand3
import app.sidemenu.ClickThrottle
import app.common.ActivityStack
import app.viewmodel.BaseViewModel
import app.ext.log.Logger2
import com.tencent.start.R
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.vo.LaunchGameMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.koin.core.KoinComponent
import org.koin.core.get

class LaunchViewModel : BaseViewModel(), KoinComponent {

    private var isOverlayShown = false

    /**
     * Volatile so that a write from one thread is seen by readers on other threads.
     */
    @Volatile
    var cancelRequested = false

    enum class LaunchStep {
        LaunchStepCheckArea,        // 检查地区
        LaunchStepCheckGameTime,    // 检查游戏时间
        LaunchStepCheckMaintain,
        LaunchStepCheckGameController,  // 检查手柄
        LaunchStepCheckChildProtectLogin,
        LaunchStepCheckNetworkType,
        LaunchStepCheckRecoverable,     // 检查重连
        LaunchStepStart,
        LaunchStepPullCloudConfig,      // 拉取云端配置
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

    // 启动游戏配置
    var currentGameInfo: LaunchTimeOutConfig? = null
    var currentTask: QueueConfig? = null

    private var startTimeMillis: Long = 0

    private var launchJob: Job? = null

    private var h264Ok = false
    private var controllerChecked = false

    private var decodeView: AdapterDecodeView? = null

    internal var isLoading = false

    val progress = ObservableInt()

    // 位置step
    val areaStepState = ObservableField<ViewCommand>()
    // 游戏时长step
    val gameTimeStepState = ObservableField<ViewCommand>()
    val confirmAction = ObservableField<ViewCommand>()
    val backAction = ObservableField<ViewCommand>()

    val cancelCommand2 = ObservableField<ViewCommand>()
    val confirmCommand2 = ObservableField<ViewCommand>()
    val cancelCommand3 = ObservableField<ViewCommand>()

    val gameTimeCommand = ObservableField<ViewCommand>()
    val errorCommand = ObservableField<ViewCommand>()
    val childProtectCommand = ObservableField<ViewCommand>()

    // adapter
    val adapterStepState = ObservableField<ViewCommand>()
    val adapterCommand = ObservableField<ViewCommand>()

    val encodeProfile = ObservableField<ViewCommand3<Int, Int, Int>>()
    val blockPipeStepResult = ObservableField<ViewCommand3<Int, Int, Int>>()

    val continueCommand = ObservableField<ViewCommand>()
    val pauseCommand = ObservableField<ViewCommand>()

    val cancelCommand = ObservableField<ViewCommand>()
    val downloadCommand = ObservableField<ViewCommand>()
    val cancelAction = ObservableField<ViewCommand>()
    val pluginStepState = ObservableField<ViewCommand>()
    val finishAction = ObservableField<ViewCommand>()
    val closeAction = ObservableField<ViewCommand>()

    val errorCode2 = ObservableField<String>()
    val gameLoadVisible = ObservableBoolean(true)
    val adapterDetectEnabled = ObservableBoolean(true)
    val launchPending = ObservableBoolean(false)
    val cloudDetectEnabled = ObservableBoolean(true)
    val childProtectForbidden = ObservableBoolean(false)
    val archiveSkip = ObservableBoolean(false)

    val adapterViewVisible = ObservableBoolean(false)

    // 云控设置相关
    val cgSettings: IStartCGSettings = get()

    val isAbilityReady = ObservableBoolean(false)
    val busy = ObservableBoolean(false)

    // 游戏问题文案展示
    val errorText = ObservableField<String>()

    var channelId = 0

    val pregameTip = ObservableField<String>()
    val queueTextValue = ObservableField<String>()
    private val hasUpdate = ObservableBoolean(false)
    private val rankVisible = ObservableBoolean(false)
    private val isUpdating = ObservableBoolean(false)
    private val downloadText = ObservableField<String>()
    private val queueMessage = ObservableField<String>()

    val onQuitCommand = ObservableField<ViewCommand>()

    val confirmCommand = ObservableField<ViewCommand>()

    val recoverCommand = ObservableField<ViewCommand>()

    val finalStepState = ObservableField<ViewCommand>()

    // 启动的gameId
    private var gameId2 = ""

    private var currentStepKey: String? = null

    /** account id */
    private var accountId: String? = null

    private lateinit var avgFrameKey: String
    private lateinit var configKey: String

    private var queuePosition: Int = 0

    private val gameMessages = ArrayList<LaunchGameMessage>()

    /**
     * Substituted after "color=#" in queue text, so it must be bare hex digits without a leading
     * '#'.
     */
    var lastErrorMessage: String = "ffffff" // 排队文案颜色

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

    fun bindGameView(gameView: AdapterDecodeView) {
        decodeView = gameView
    }

    /**
     * Clears every command. onStart2 restores only the cancel, continue, confirm, cancelAction,
     * plugin, finish and close handlers. The rest stay null until they are set again elsewhere.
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
        setCancelCommand(ViewCommand {
            // Repeated fast clicks are dropped by ClickThrottle before any action runs. The same
            // check guards the handlers below.
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            // The game id is saved before the app exits, because exitApp ends the process flow
            // after this point.
            PluginDownloader.saveLastUpgradeGameId(settings, gameId)
            ActivityStack.exitApp()
        })
        setContinueCommand(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            callFirstStep()
        })
        setConfirmAction(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            callFirstStep()
        })
        cancelAction.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            runNextStep()
        })
        pluginStepState.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            runCheckQuitting()
        })
        finishAction.set(ViewCommand {
            if (ClickThrottle.isFastClick(it)) return@ViewCommand
            runNextStep()
        })
        // Set to a no-op handler rather than null.
        closeAction.set(ViewCommand { })
    }

    private fun startProgressAnim(
        baseProgress: Int, maxProgress: Int, action: (() -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.Main) {

            // A baseProgress of -1 resumes from the current progress value instead of resetting
            // it.
            val raceQueryResponse = if (baseProgress == -1) progress.get() else baseProgress

            var queryResponse = raceQueryResponse
            progress.set(queryResponse)

            // Each tick re-reads progress, so a value set elsewhere mid-animation is picked up.
            // The loop ends on reaching maxProgress or when paused, and action runs in both cases.
            while (queryResponse < maxProgress && !isPaused()) {
                // Step size per 30 ms tick: 1 up to 5, 10 up to 499, 3 up to 799, 1 up to 999, and
                // 0 outside that. For example, 500 to 800 takes 100 ticks, about 3 s. A value of
                // 200 matches the first range, which has the same step.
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

    private fun getLastUploadingTime(data: String): Long {
        val jsonCache1 = Json.parseToJsonElement(data)
        // Throws if data is not JSON, lacks "last_uploading_time", or holds a non-numeric value
        // there.
        return jsonCache1.jsonObject["last_uploading_time"]!!.jsonPrimitive.long
    }

    private fun setProgressRange(position: Int, channel: Int) {
        channelId = channel
        report.reportResult(27209, 0)
        val params = HashMap<String, String>()
        params["game_id"] = gameId2
        params["game_tag"] = "${gameRepository.findGameInfo(gameId2)?.showTagBit}"
        params["channel"] = channel.toString()
        report.reportResult(29600, 0, params)
        updateQueueConfigText(position, channel)

        // The start time is recorded before switching to QUEUE and requesting the queue config.
        startTimeMillis = System.currentTimeMillis()

        setFeatureManager(LaunchState.QUEUE)
        requestQueueConfigInfo(position)
    }

    private fun startCountdown(queue: Int) {
        // Only one countdown runs at a time. Calls made while launchJob is set are ignored,
        // including the queue length they pass.
        if (launchJob == null) {
            launchJob = viewModelScope.launch(Dispatchers.Main) {
                countdownSeconds = queue
                while (countdownSeconds > 0) {
                    // For example, 125 seconds shows as 2 min 5 s. Values under 60 use the
                    // seconds-only format.
                    val minutes = countdownSeconds / 60
                    val seconds = countdownSeconds % 60
                    if (minutes > 0) {
                        statusText.set(applicationContext.getString(R.string.time_format_m_s,
                            minutes,
                                seconds))
                    } else {
                        statusText.set(applicationContext.getString(R.string.time_format_s, seconds))
                    }

                    delay(1000L)
                    countdownSeconds = countdownSeconds - 1
                }

                report.reportResult(27209, 0,
                        mapOf("result" to "finish", "action" to "overtime"))

                setFeatureManager(LaunchState.QUEUE_MISSED)
            }
        }
    }

    private fun updateQueueConfigText(
        queueLength: Int, type: Int
    ) {
        // Does nothing unless both currentTask and the game's info are available.
        currentTask?.let { task ->
            val gameInfo = gameRepository.findGameInfo(gameId2)
            val paidTimeLeft = gameInfo?.paidTimeLeft ?: 0
            Logger2.info(
                "LaunchViewModel updateQueueConfigText pos: $queueLength ,type: $type, paidTime: ${paidTimeLeft}",
            )
            gameInfo?.let {
                var anim = "anim/anim_queue_clock.json"
                var content = ""
                var shouldMoveUp = launchPending.get()
                // The free tag wins over any type. Type 5 is checked before type 1, and every
                // other type inverts the launchPending-based shouldMoveUp.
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
                        // Matches a 6- or 8-digit hex color. Every match is replaced with
                        // lastErrorMessage.
                        val colorRegex = Regex("color=#([0-9A-Fa-f]{6}(?:[0-9A-Fa-f]{2})?)")

                        content =
                            content.replace(colorRegex, "color=#$lastErrorMessage")

                        Logger2.info("updateQueueConfigText queueContent: $content")
                    }.onFailure {
                        Logger2.info("updateQueueConfigText: $it")
                    }

                    // content is used as a format string with queueLength as its only argument.
                    val formatted = String.format(content, queueLength)

                    queueTextValue.set(formatted)
                }

                // hasUpdate and downloadText follow shouldMoveUp. isUpdating is true only when the
                // button tag equals 1.
                task.button1?.let { btn ->
                    hasUpdate.set(shouldMoveUp)
                    downloadText.set(if (shouldMoveUp) btn.ref else "")
                    isUpdating.set(btn.tag != null && btn.tag == 1)
                }

                task.button3?.let { btn ->
                    rankVisible.set(true)
                    queueMessage.set(
                        if (isVipUser()) btn.notVipText else btn.ref
                    )
                }

                if (anim != pregameTip.get()) {
                    pregameTip.set(anim)
                }
            }
        }
    }

    fun bindViewStubAndDataBinding(
        viewStub: ViewStub,
        observableValue: ObservableBoolean,
        binding: ((Int) -> Unit)? = null
    ) {
        // 根据可见状态切换 ViewStub
        val changeCallback = object : Observable.OnPropertyChangedCallback() {
            // Runs only on later changes, not on registration, so the stub keeps its current
            // visibility until observableValue first changes. Making a ViewStub VISIBLE inflates
            // its layout.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val visibility = if (observableValue.get()) View.VISIBLE else View.GONE
                viewStub.visibility = visibility
                binding?.invoke(visibility)
            }
        }
        observableValue.addOnPropertyChangedCallback(changeCallback)
        // Each registered callback is kept with its observable. This keeps both the callback and
        // the captured ViewStub referenced for as long as the pair is held.
        bindings.add(observableValue to changeCallback)
    }
}
