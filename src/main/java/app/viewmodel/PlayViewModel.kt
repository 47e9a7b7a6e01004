package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppConstants
import app.event2.EventCursorPos
import app.event2.EventCursorShow
import app.event2.EventGameExit
import app.event2.EventNotBlackFrameComing
import app.event2.EventSoftKeyboard
import app.event2.EventStrategyQueryResponseV2
import app.event2.ExitGameReason
import app.game.info.GameInfo
import app.input.GameRepository
import app.input.VipStatus
import app.input2.DeviceType
import app.log.Logger2
import app.login2.GameViewModel
import app.network.OperationConfigManager
import app.network.OperationConfigManager.PlayTimeOutConfig
import app.network.OperationConfigManager.SideGuideConfig
import app.popup.CouponVisibility
import app.popup.UserInterestsManager
import app.report.event.StorageApi
import com.google.gson.Gson
import com.tencent.start.common.data.CertificateConfig
import com.tencent.start.R
import com.tencent.start.data.User
import com.tencent.start.di.InstanceCollection
import com.tencent.start.game.TvGameView
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.sdk.listener.CGGameStatusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * 游戏中ViewModel
 * Holds the play screen's state (loading cover, tips, latency, debug layer, side menu) and relays
 * the cloud-game SDK's status messages to it. The SDK streams nothing on this host: a showGame call
 * answers with a start failure, which ends here as an error exit.
 */
class PlayViewModel(instances: InstanceCollection) : BaseViewModel(instances), KoinComponent,
    CGGameStatusListener {

    // ----- Game -----
    var gameId: String = ""
        private set

    lateinit var _gameInfo: GameInfo
        private set

    private var sliceGame = false

    /** The game list the screen looks games up in. */
    val gameList: GameRepository get() = gameRepository

    val user: LiveData<User> get() = userData

    val vipStatus: LiveData<VipStatus> get() = userTime

    /** Process and instance ids of the running game, filled by fetchUserTimeInfo. */
    var userTimeInfo: Pair<String, String> = Pair("", "")
        private set

    val settings = StartCGSettings()

    val settingsStore: StorageApi get() = storage

    val operationConfigMgr: OperationConfigManager by inject()

    private val interestManager: UserInterestsManager by inject()

    /** The side header component of the in-game menu; it reads this model back. */
    val sideComponent = GameViewModel().also { it.relatePlayModel = this }

    val launchGameCache get() = sideComponent

    val couponVisibility: CouponVisibility get() = feature

    /** Pad vibration and video feature switches of the running game. */
    val controllerComponent = ControllerComponent()

    inner class ControllerComponent {
        fun setVibration(enable: Boolean) = api.enableVibration(enable)

        fun setFlag(flag: Int, on: Boolean) = api.switchGameVideoFeature(flag, on)
    }

    /** Interests (trials of quality, time) the user holds for this game. */
    val interestComponent = InterestComponent()

    class InterestComponent {
        val interestEnabled = ObservableBoolean(false)
    }

    // ----- Loading and tips (activity_play) -----
    /** The loading cover stays until the first picture (or first scene) comes. */
    val isStartRender = ObservableBoolean(false)
    val gameLoadingVisible: ObservableBoolean get() = isStartRender
    val loading: ObservableBoolean get() = isStartRender

    val isSpecialGame = ObservableBoolean(false)
    val canShowQualityGuideFlag = ObservableBoolean(false)
    val translationY = ObservableFloat(0f)

    val quitGuideVisible = ObservableBoolean(false)
    val dpadQuitTipsText = ObservableField<String>()
    val quitGuideTips: ObservableField<String> get() = dpadQuitTipsText

    val notifyTipsVisible = ObservableBoolean(false)
    val notifyTipsText = ObservableField<String>()

    val idleQuitCountDownVisible = ObservableBoolean(false)
    val idleQuitCountDownText = ObservableField<String>()

    val timeRunOutCountDownSecondLineTipsVisible = ObservableBoolean(false)
    val timeRunOutCountDownSecondLineTipsText = ObservableField<String>()

    /** 0 connected, 1 reconnecting, 2 reconnect failed. */
    val reconnectStatus = ObservableInt(0)

    // ----- Latency -----
    val delayDisplay = ObservableBoolean(false)
    val delayDisplayMenuText = ObservableField<String>(applicationContext.getString(R.string.play_menu_show_latency))
    val latencyData = ObservableField<String>()
    val latencyColor = ObservableField<Int>()

    // ----- Debug layer (layout_debug_info_layer) -----
    val statusLayoutVisible = ObservableBoolean(false)
    val debugStateText = ObservableField<String>(applicationContext.getString(R.string.play_menu_debug_off))
    /** The debug switch of the side menu is offered in the test environment only. */
    val hiddenSwitchAvailable = ObservableBoolean(runCatching { CertificateConfig.isDebugMode() }.getOrDefault(false))
    val debugInformation = ObservableField<String>()
    val debugPortMsg = ObservableField<String>()
    val debugSceneData = ObservableField<String>()
    val gameStatistics = ObservableField<String>()
    val gameDebugStatistics = ObservableField<String>()

    // ----- Side menu (sidebar_setting_play) -----
    @get:JvmName("getIsNewGuideConfig")
    val isNewGuideConfig = ObservableBoolean(false)

    /** The operation entry of the side menu, shown when play_side_guide gives text and icon. */
    val latencyShown = ObservableBoolean(false)
    val showNetChangeTip: ObservableBoolean get() = latencyShown
    val sideGuideIcon = ObservableField<String>()
    val netTipIcon: ObservableField<String> get() = sideGuideIcon
    val sideGuideText = ObservableField<String>()
    val netTipText: ObservableField<String> get() = sideGuideText

    /** On a slow wifi the side menu shows the wifi guide (and the 5G tip is given). */
    val wifiGuideVisible = ObservableBoolean(false)
    val networkIsWifiFlag: ObservableBoolean get() = wifiGuideVisible

    var sideGuideConfig: SideGuideConfig? = null
        private set
    var playTimeOutConfig: PlayTimeOutConfig? = null
        private set

    // ----- Menu operation -----
    /** Operation text the menu shows once on open, empty when there is none. */
    var bizIntervene: String = ""
        private set
    val shouldBizIntervene = ObservableBoolean(true)
    private var hadBizMenuShown = false

    /** The menu state the side header reads. */
    val menuState = MenuState()

    class MenuState {
        val buttonEnabled = ObservableBoolean(true)
    }

    /**
     * The game is the user's own (his, not played on member time): the side header shows it in
     * place of the member line, as for a bought or permission game (the old header's my-game
     * state). Whether the game runs is isGameActive.
     */
    val isInGameState: Boolean get() = ::_gameInfo.isInitialized && _gameInfo.isMyGame != 0
    val isMaintainNotifiedState: Boolean get() = maintainNotified
    val isGameActive: Boolean get() = isMenuOperationSwitch()
    val isQueueing: Boolean get() = isMiniLoginMode()
    val isLaunching: Boolean get() = isGuestLoginMode()

    // ----- Scene -----
    private val _sceneChanged = MutableLiveData<Triple<Int, String, String>>()
    val sceneChanged: LiveData<Triple<Int, String, String>> get() = _sceneChanged

    // ----- Render / input -----
    private var renderType = "surfaceview"
    private var decoderReason = ""
    private var viewType = 0
    private var decoder = 0
    private var gameView: TvGameView? = null
    private var renderViewReadyTips = false
    private var gamePadConnected = false
    val uiCanUse = ObservableBoolean(false)
    private var useMouseWhenMouseMode = false
    private var simulateMouse = false
    private var slogonStyle = ""

    private var gameStatus = STATUS_LAUNCHING
    private var maintainNotified = false
    private var monitoringNetwork = false
    private var playStartSeconds = 0L
    private var finished = false

    val numPlayingGamepads: Int get() = inputComponent.getDeviceCount(DeviceType.GamePad)

    fun setGameId(id: String) {
        gameId = id
    }

    fun setGameInfo(info: GameInfo) {
        _gameInfo = info
        bizIntervene = info.getExtString(BIZ_INTERVENE_KEY) ?: ""
        interestComponent.interestEnabled.set(interestManager.havingList.isNotEmpty())
    }

    fun setSliceGame(value: Boolean) {
        sliceGame = value
    }

    fun isSliceGame(): Boolean = sliceGame

    fun hasEvvivoLayout(gameId: String): Boolean =
        gameRepository.getGameInfo(gameId)?.getExtInt(AppConstants.useEvvivoLayout) == 1

    fun setSlogonStyle(style: String) {
        slogonStyle = style
    }

    fun setSideGuideConfig(config: SideGuideConfig?) {
        sideGuideConfig = config
    }

    fun setPlayTimeOutConfig(config: PlayTimeOutConfig?) {
        playTimeOutConfig = config
    }

    fun setHadBizMenuShown(value: Boolean) {
        hadBizMenuShown = value
    }

    fun isUserVip(): Boolean = userTime.value?.isAnyVip ?: false

    /** The user plays on a tried interest (a trial) rather than an owned one. */
    fun isInterestsTry(): Boolean {
        val now = System.currentTimeMillis()
        return interestManager.havingList.any { it.isTry && it.endTime * 1000 > now }
    }

    /** Menu operations are reported only while a game runs. */
    fun isMenuOperationSwitch(): Boolean = gameStatus != STATUS_STOPPED

    /** The game waits in the queue. */
    fun isMiniLoginMode(): Boolean = gameStatus == STATUS_QUEUEING

    /** The game is still launching. */
    fun isGuestLoginMode(): Boolean = gameStatus == STATUS_LAUNCHING

    /**
     * Reloads the user's VIP time, which posts to vipStatus; process and instance ids come with
     * the SDK's schedule result.
     */
    fun fetchUserTimeInfo() {
        val token = userData.value?.token ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            loginComponent.loadUserTimeInfo(token, null)
        }
    }

    fun preSetRenderView(viewType: Int, decoder: Int) {
        this.viewType = viewType
        this.decoder = decoder
    }

    fun setRenderType(type: String) {
        renderType = type
    }

    fun setDecoderParam(reason: String) {
        decoderReason = reason
        settings.putExtra("setting", "decoder", decoder.toString())
        Logger2.info("PlayViewModel render $renderType decoder $decoder ($reason)")
    }

    /** Hands the render view to the SDK; its status messages come back to onGameStatus. */
    fun setGameView(view: TvGameView) {
        gameView = view
        val texture = view.textureView
        val surface = view.surfaceView
        if (view.type == TvGameView.TYPE_TEXTURE && texture != null) {
            api.showGame(texture, this)
        } else if (surface != null) {
            api.showGame(surface, this)
        } else {
            Logger2.error("PlayViewModel setGameView: no render view inflated")
        }
    }

    fun showRenderViewReadyTips(show: Boolean) {
        renderViewReadyTips = show
    }

    fun setGamePadConnected(connected: Boolean) {
        gamePadConnected = connected
    }

    fun setUiCanUse(value: Boolean) {
        uiCanUse.set(value)
    }

    fun setUseMouseWhenMouseMode(value: Boolean) {
        useMouseWhenMouseMode = value
    }

    /** Whether the pad drives a simulated mouse; turning it on switches the input at once. */
    fun setSimulateMouse(value: Boolean) {
        simulateMouse = value
        if (value) inputComponent.useSimulateMouseMode(true)
    }

    fun toggleShowFPS() {
        val show = !delayDisplay.get()
        delayDisplay.set(show)
        delayDisplayMenuText.set(applicationContext.getString(if (show) R.string.play_menu_hide_latency else R.string.play_menu_show_latency))
    }

    fun setDebugMode() {
        val on = !statusLayoutVisible.get()
        statusLayoutVisible.set(on)
        debugStateText.set(applicationContext.getString(if (on) R.string.play_menu_debug_on else R.string.play_menu_debug_off))
        api.enableInputDebugInformation(on)
    }

    fun startMonitoringNetwork() {
        monitoringNetwork = true
    }

    fun stopMonitoringNetwork() {
        monitoringNetwork = false
    }

    /** Starts counting play time at the first call. */
    fun updatePlayTime() {
        if (playStartSeconds == 0L) {
            playStartSeconds = api.getTimeNow()
        }
    }

    fun updateReportInfo() {
        report.putExtra("game_id", gameId)
        report.putExtra("render_type", renderType)
    }

    fun uploadOperationLog() {
        Logger2.info("PlayViewModel operation: game=$gameId status=$gameStatus biz=$hadBizMenuShown")
    }

    /** Leaves the game silently: the screen closes as on a user quit. */
    fun finishSilent() {
        EventBus.getDefault().post(EventGameExit(ExitGameReason.EXIT_GAME_QUIT))
    }

    /** Stops the game in the SDK once. */
    fun finish() {
        if (finished) return
        finished = true
        gameStatus = STATUS_STOPPED
        api.stopGame()
    }

    /** Where the game's text box types (from the game's status 106), for the keyboard it asks for. */
    private var imePosition = Pair(0f, 1f)

    override fun onGameStatus(statusId: Int, message: String) {
        Logger2.info("PlayViewModel status: $statusId : $message")
        when (statusId) {
            CGGameStatusListener.kGameStatusIdScheduleQueueing -> gameStatus = STATUS_QUEUEING
            CGGameStatusListener.kGameStatusIdScheduleResult -> {
                gameStatus = STATUS_LAUNCHING
                runCatching {
                    val json = Json.parseToJsonElement(message).jsonObject
                    userTimeInfo = Pair(
                        json["process_id"]?.jsonPrimitive?.content ?: "",
                        json["instance_id"]?.jsonPrimitive?.content ?: ""
                    )
                }
            }
            CGGameStatusListener.kGameStatusIdFirstVideoFrameComing -> gameStatus = STATUS_PLAYING
            CGGameStatusListener.kGameStatusIdFirstNotBlackFrameComing -> {
                gameStatus = STATUS_PLAYING
                EventBus.getDefault().post(EventNotBlackFrameComing())
            }
            CGGameStatusListener.kGameStatusIdDoReconnect -> reconnectStatus.set(1)
            CGGameStatusListener.kGameStatusIdReconnectSuccess -> reconnectStatus.set(0)
            CGGameStatusListener.kGameStatusIdCursorPos -> runCatching {
                val json = Json.parseToJsonElement(message).jsonObject
                EventBus.getDefault().post(
                    EventCursorPos(json["x"]!!.jsonPrimitive.double, json["y"]!!.jsonPrimitive.double)
                )
            }
            CGGameStatusListener.kGameStatusIdCursorShow ->
                EventBus.getDefault().post(EventCursorShow(message == "1" || message == "true"))
            // the game's text box: where it types, then whether it wants the keyboard
            CGGameStatusListener.kGameStatusIdIMECompositionPos -> runCatching {
                val json = Json.parseToJsonElement(message).jsonObject
                imePosition = Pair(json["x"]!!.jsonPrimitive.float, json["y"]!!.jsonPrimitive.float)
            }
            CGGameStatusListener.kGameStatusIdIMEEnabled -> EventBus.getDefault().post(
                EventSoftKeyboard(message == "1" || message == "true", imePosition.first, imePosition.second)
            )
            CGGameStatusListener.kGameStatusIdSceneChangedDeprecated -> runCatching {
                val json = Json.parseToJsonElement(message).jsonObject
                val scene = Triple(
                    json["scene_id"]?.jsonPrimitive?.int ?: 0,
                    json["scene_name"]?.jsonPrimitive?.content ?: "",
                    json["scene_config"]?.jsonPrimitive?.content ?: ""
                )
                debugSceneData.set(message)
                _sceneChanged.postValue(scene)
            }
            // the strategy answer: the user's member levels, time and interests, by the event's field names
            CGGameStatusListener.kGameStatusIdStrategyQueryResponse -> runCatching {
                EventBus.getDefault().post(Gson().fromJson(message, EventStrategyQueryResponseV2::class.java))
            }
            CGGameStatusListener.kGameStatusIdMaintainService -> {
                maintainNotified = true
                exit(ExitGameReason.EXIT_GAME_MAINTAIN, message)
            }
            CGGameStatusListener.kGameStatusIdExitBecauseOfLoginOtherSide ->
                exit(ExitGameReason.EXIT_LOGIN_OTHER_SIDE, message)
            CGGameStatusListener.kGameStatusIdExitBecauseOfNoTime ->
                exit(ExitGameReason.EXIT_GAME_TIME_RUNS_OUT, message)
            CGGameStatusListener.kGameStatusIdSilenceDetectLongTimeNoInput ->
                exit(ExitGameReason.EXIT_LONG_TIME_IDLE, message)
            CGGameStatusListener.kGameStatusIdCancelAuth ->
                exit(ExitGameReason.EXIT_GAME_CANCEL_AUTH, message)
            CGGameStatusListener.kGameStatusIdQuit -> exit(ExitGameReason.EXIT_GAME_QUIT, message)
            CGGameStatusListener.kGameStatusIdGameStartFailed,
            CGGameStatusListener.kGameStatusIdGameError -> exit(ExitGameReason.EXIT_GAME_ERROR, message)
            CGGameStatusListener.kGameStatusDebugInformation -> debugInformation.set(message)
            CGGameStatusListener.kGameStatusIdInputDebugInformation -> gameDebugStatistics.set(message)
            CGGameStatusListener.kGameStatusDebugPortStatus -> debugPortMsg.set(message)
        }
    }

    /** Error messages carry errorModule, errorCode and subCode as JSON. */
    private fun exit(reason: ExitGameReason, message: String) {
        var module = 0
        var code = 0
        var subCode = 0
        runCatching {
            val json = Json.parseToJsonElement(message).jsonObject
            module = json["errorModule"]?.jsonPrimitive?.int ?: 0
            code = json["errorCode"]?.jsonPrimitive?.int ?: 0
            subCode = json["subCode"]?.jsonPrimitive?.int ?: 0
        }
        gameStatus = STATUS_STOPPED
        EventBus.getDefault().post(
            EventGameExit(reason, module, code, subCode, isVip = isUserVip(), msg = message)
        )
    }

    override fun onCleared() {
        finish()
        super.onCleared()
    }

    companion object {
        private const val STATUS_LAUNCHING = 0
        private const val STATUS_QUEUEING = 1
        private const val STATUS_PLAYING = 2
        private const val STATUS_STOPPED = 3

        private const val BIZ_INTERVENE_KEY = "play_biz_intervene"

    }
}
