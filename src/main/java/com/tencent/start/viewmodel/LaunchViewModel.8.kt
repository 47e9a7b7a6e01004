package com.tencent.start.viewmodel

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.binding.ViewCommand
import app.adapter.res.AppChannelConfig
import app.adapter.res.DecodeConfig
import app.adapter.res.PerformanceConfig
import app.operating.dialogs.ResultListener
import app.start.client.common.popup.requestGamePopupWindow
import app.control.DecodePerfTester
import app.event2.EventSDKGamePopupWindow
import app.game.info.GameInfo
import app.popup.UserInterestsManager
import app.quality.QualitySettings
import app.start.client.queue.QueueManager
import app.start.client.queue.model.QueueInfo
import app.start.client.queue.model.QueueResult
import app.report.config.DecodeAbilityCallback
import app.viewmodel.BaseViewModel
import app.util.log.Logger2
import com.tencent.start.data.User
import com.tencent.start.game.AdapterDecodeView
import com.tencent.start.sdk.IStartCGSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.get

class LaunchViewModel : BaseViewModel(), KoinComponent {
    /**
     * 当前启动游戏的流程
     */
    enum class LaunchStep {
        //检查地区
        LaunchStepCheckArea,
        //检查游戏时间
        LaunchStepCheckGameTime,
        //检查游戏是否在维护时间
        LaunchStepCheckMaintain,
        //检查游戏手柄
        LaunchStepCheckGameController,
        //检查未成年人保护登录
        LaunchStepCheckChildProtectLogin,
        //检查网络类型
        LaunchStepCheckNetworkType,
        //检查游戏恢复状态
        LaunchStepCheckRecoverable,
        //开始启动
        LaunchStepStart,
        //拉云控配置
        LaunchStepPullCloudConfig,
        //检查是否正在退出
        LaunchStepCheckQuitting,
        //推荐游戏模式
        LaunchStepRecommendGameMode,
        //检测解码能力
        LaunchStepDetectDecodeAbility,
        //适配检测
        LaunchStepAdapterDetect,
        //检查登录
        LaunchStepCheckLogin,
        //检查插件
        LaunchStepCheckPlugin,
        //等待管线初始化
        LaunchStepCheckBlockPipeLineInit,
        //检查是否需要显示游戏popupWindow
        LaunchStepCheckShowGamePopupWindow,
        //检查升级
        LaunchStepCheckUpgrade,
        //兴趣标签获取
        LaunchStepGetInterest
    }

    companion object

    private var launchStarted = false
    private var launchFinished = false
    /**
     * Volatile so that a write from another thread is visible to the launch steps.
     */
    @Volatile
    var isQuitting = false
    private var stepIndex = 0
    var queueInfo: QueueInfo? = null
    var queueResult: QueueResult? = null
    private var hasHardwareDecoder = false
    private var adapterDetected = false
    private var adapterDecodeView: AdapterDecodeView? = null
    val progress = ObservableInt()
    val loadingVisible = ObservableBoolean()
    val queueVisible = ObservableBoolean()
    val errorVisible = ObservableBoolean()
    val titleText = ObservableField<String>()
    val startCommand = ObservableField<ViewCommand>()
    val cancelCommand = ObservableField<ViewCommand>()
    val retryCommand = ObservableField<ViewCommand>()
    val backCommand = ObservableField<ViewCommand>()
    val closeCommand = ObservableField<ViewCommand>()
    val confirmCommand = ObservableField<ViewCommand>()
    val exitCommand = ObservableField<ViewCommand>()
    val loginCommand = ObservableField<ViewCommand>()
    val upgradeCommand = ObservableField<ViewCommand>()
    val vipCommand = ObservableField<ViewCommand>()
    val settingsCommand = ObservableField<ViewCommand>()
    val helpCommand = ObservableField<ViewCommand>()
    val feedbackCommand = ObservableField<ViewCommand>()
    val shareCommand = ObservableField<ViewCommand>()
    val retryVisible = ObservableBoolean()
    val cancelVisible = ObservableBoolean()
    val tipsVisible = ObservableBoolean()
    val tipsText = ObservableField<String>()
    val errorText = ObservableField<String>()
    val dialogConfirmCommand = ObservableField<ViewCommand>()
    val dialogCancelCommand = ObservableField<ViewCommand>()
    val dialogText = ObservableField<String>()
    val dialogVisible = ObservableBoolean()
    val noticeVisible = ObservableBoolean()
    val guideVisible = ObservableBoolean()
    val bannerVisible = ObservableBoolean()
    val vipVisible = ObservableBoolean()
    val loginVisible = ObservableBoolean()
    val upgradeVisible = ObservableBoolean()
    val pluginVisible = ObservableBoolean()
    val networkVisible = ObservableBoolean()
    val maintainVisible = ObservableBoolean()
    val controllerVisible = ObservableBoolean()
    val areaVisible = ObservableBoolean()
    val timeLimitVisible = ObservableBoolean()
    val childProtectVisible = ObservableBoolean()
    val recoverVisible = ObservableBoolean()
    val cgSettings: IStartCGSettings = get()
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
    private var channelId = 0
    val waitTimeText = ObservableField<String>()
    val progressText = ObservableField<String>()
    val queueCommand = ObservableField<ViewCommand>()
    private var gameId: String = ""
    private var queueTipTitle: String = ""
    private var queueTipContent: String = ""
    private var launchExtra: String = ""
    private val launchRequested = AtomicBoolean(false)
    private val reportTag: String = ""
    private val sourceTag: String = ""
    private var retryCount = 0
    var launchMessage: String = ""
    private val queueManager: QueueManager = get()

    /**
     * Built on each read from the current title and content, which stay empty until set.
     */
    val queueTip: Pair<String, String>
        get() = Pair(queueTipTitle, queueTipContent)

    /**
     * Runs on Main. Every path except the missing hardware decoder case advances to the next step,
     * including detection errors.
     */
    private fun detectDecodeAbility() {
        Logger2.info("enter detectDecodeAbility")
        viewModelScope.launch(Dispatchers.Main) {
            DecodePerfTester.detectDecodeAbility(object : DecodeAbilityCallback {
                override fun onSuccess(ability: String) {
                    Logger2.info("enter detectDecodeAbility success")
                    parseDecodeAbilityFor(ability)
                    // Vehicle builds skip the hardware decoder check and the screen size and codec
                    // overrides.
                    if (AppChannelConfig.isVehicleBuild()) {
                        runNextStep()
                    } else {
                        // Without a hardware decoder and with queueReady unset, the launch stops
                        // in the NO_HADEWARE_DECODEC state; runNextStep is not called, so no later
                        // step runs.
                        if (!hasHardwareDecoder && !queueReady) {
                            setLaunchState(LaunchState.NO_HADEWARE_DECODEC)
                            return
                        }

                        // 屏幕为 1280x720 时，强制视频流分辨率 720P
                        val windowManager =
                            getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val displayMetrics = DisplayMetrics()
                        val display = windowManager.defaultDisplay
                        display.getRealMetrics(displayMetrics)
                        val width = displayMetrics.widthPixels
                        val height = displayMetrics.heightPixels
                        // Only an exact landscape match counts; 720x1280 or any other size leaves
                        // the stream resolution untouched. getRealMetrics includes the system
                        // bars.
                        if (width == 1280 && height == 720) {
                            Logger2.info("LaunchViewModel detectDecodeAbility is 720P")
                            // Clearing queueReady makes the codec choice below write 1, so an
                            // exact 1280x720 screen always ends with video_codec 1 and 720P stream
                            // sizes.
                            queueReady = false
                            cgSettings.putExtra("performance", "h264_width", "1280")
                            cgSettings.putExtra("performance", "h264_height", "720")
                            cgSettings.putExtra("performance", "h265_width", "1280")
                            cgSettings.putExtra("performance", "h265_height", "720")
                        }

                        if (queueReady) {
                            cgSettings.putExtra("performance", "video_codec", 2.toString())
                        } else {
                            cgSettings.putExtra("performance", "video_codec", 1.toString())
                        }

                        runNextStep()
                    }
                }

                // A failed detection does not block the launch; it continues without writing any
                // codec or resolution extras.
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
        // State one needs fps, flexible, height, view and codec all non-zero; otherwise it logs
        // and reports not ready.
        if (PerformanceConfig.isStateOne()) {
            if (PerformanceConfig.fps() != 0 && PerformanceConfig.flexible() != 0 && PerformanceConfig.height() != 0
                && PerformanceConfig.view() != 0 && PerformanceConfig.videoCodec() != 0) {
                applySpecifyConfig()
                return true
            }
            Logger2.error("LaunchViewModel cloudConfig WhiteList Error")
        } else if (PerformanceConfig.isStateTwo()) {
            if (PerformanceConfig.isGrayHit() && PerformanceConfig.fps() != 0 && PerformanceConfig.flexible() != 0
                && PerformanceConfig.height() != 0 && PerformanceConfig.view() != 0 && PerformanceConfig.videoCodec() != 0) {
                applySpecifyConfig()
                return true
            }
            // With no gray hit or incomplete values, readiness depends only on the adapter being
            // disabled, and no config is applied.
            return !PerformanceConfig.isAdapterEnabled()
        }else if (PerformanceConfig.isStateThree()) {
            // State three never applies the cloud values; it is ready only when the adapter is
            // disabled. Any other state is never ready.
            return !PerformanceConfig.isAdapterEnabled()
        }
        return false
    }

    private fun fetchInterest() {
        viewModelScope.launch(Dispatchers.Main) {
            val userInterestsManager: UserInterestsManager = getKoin().rootScope.get()
            // Interests are fetched only after the user property succeeds; an error from either
            // call shows the error and the flow does not advance.
            userInterestsManager.getUserProperty({
                userInterestsManager.getUserInterests(listOf(gameId), launchMode, onSuccess = {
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

    private fun firstStep() {
        Logger2.info("LaunchActivity firstStep")
        stepIndex = 0
        runNextStep()
    }

    private fun hasPerformanceConfig(): Boolean {
        val fpsTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps")
        val heightTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height")
        val codecTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec")
        val flexibleTemp = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame")
        val viewTest = cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
        Logger2.debug("LaunchViewModel read config $fpsTemp, $heightTemp, $codecTemp, $flexibleTemp, $viewTest")
        // All five keys must be non-empty; after clearPerformanceSettings this returns false,
        // because that writes empty strings to them.
        return fpsTemp.isNotEmpty() && heightTemp.isNotEmpty() && codecTemp.isNotEmpty() && flexibleTemp.isNotEmpty() && viewTest.isNotEmpty()
    }

    private fun reportExit() {
        setLaunchState(LaunchState.QUEUE_FINISH)
        setProgress(120)

        val paramMap = HashMap<String, String>()
        paramMap["game_id"] = gameId
        paramMap["channel"] = channelId.toString()
        paramMap["exit_type"] = "1"
        val gameInfo = gameRepository.getGameInfo(gameId)
        // With no game info this becomes the string "null", because toString on a null value gives
        // "null".
        paramMap["game_tag"] = gameInfo?.showTagBit.toString()
        this.report.reportResult(
            29601,
            0,
            paramMap
        )
    }

    private fun reportPreLaunch() {
        requestGamePopupWindow(this, "pre_launch_game", gameId, "game_launch", object : ResultListener {
            override fun onSuccess(event: EventSDKGamePopupWindow) {
            }

            // The flow advances in onComplete; onSuccess does nothing, so only completion moves on
            // and an error shows the error instead.
            override fun onComplete() {
                runNextStep()
            }

            override fun onError(errCode: Int, serverStatusCode: Int, innerStatusCode: Int) {
                showError(errCode, serverStatusCode, innerStatusCode)
            }
        })
    }

    private fun clearPerformanceSettings() {
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "width", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec", "")
        cgSettings.putExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame", "")
    }

    private fun applyCertConfig() {
        val resolution = QualitySettings.getTargetResolution(gameId)
        var codec = DecodeConfig.videoCodec
        // A target resolution of 1440 or more forces codec 2, e.g. 1440 gives 2 while 1080 keeps
        // DecodeConfig.videoCodec.
        if (resolution >= 1440) {
            codec = 2
        }
        Logger2.info("LaunchViewModel certConfig")
        cgSettings.putExtra("game", "video_codec", codec.toString())
        cgSettings.setFps(DecodeConfig.frameRate)
        cgSettings.setResolution(resolution)
        setDecoderParam(DecodeConfig.bitrate)
    }

    private fun applySpecifyConfig() {
        // A frame rate limit caps fps at 30 whatever the cloud config says.
        val fps = if (PerformanceConfig.isFpsLimited()) 30 else PerformanceConfig.fps()
        var flexible = PerformanceConfig.flexible()
        // 本地开启了弹性降级时固定使用 2
        if (cgSettings.getExtra("change_down", "flexible") == "1") {
            flexible = 2
        }
        cgSettings.setFps(fps)
        cgSettings.setResolution(QualitySettings.getTargetResolution(gameId))
        var codec = 2
        // This reads the resolution back after setResolution, so it must stay below that call;
        // above 1080 the codec is always 2, at or below it comes from the cloud config.
        if (cgSettings.getResolution() <= 1080) {
            codec = PerformanceConfig.videoCodec()
        }
        cgSettings.putExtra("game", "video_codec", codec.toString())
        Logger2.info("LaunchViewModel specifyConfig $fps $codec")
        setDecoderParam(flexible)
    }

    val isVipUser: Boolean
        get() {
            val user: User? = this.userData.value
            if (user != null && user.vipType == 1) {
                return true
            }

            val gameInfo: GameInfo? = this.gameRepository.getGameInfo(gameId)
            // Non-VIP users pass only when bit 2 of userLoginType is set, e.g. 3 passes and 1 does
            // not; an unknown game (null info) also counts as VIP.
            return !(gameInfo != null && (gameInfo.userLoginType and 2) == 0)
        }
}
