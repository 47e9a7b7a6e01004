package com.tencent.start.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.ui.binding.ViewCommand
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceCapability
import app.adapter.res.PerformanceConfig
import app.adapter.res.PlayerSettings
import app.login2.CrashReporter2
import app.plugin.PluginCallback2
import app.plugin.PluginComponent
import app.plugin.PluginDownloader
import app.plugin.PluginInfo
import app.plugin.PluginStage
import app.quality.QualitySettings
import app.upgrade2.UpgradeStrategyFactory
import app.viewmodel.BaseViewModel
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener
import com.tencent.start.sdk.listener.CGPayChannelConfigListener
import common.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.get
import java.util.concurrent.TimeUnit

class LaunchViewModel(
    private val gameId: String,
    private val appId: String
) : BaseViewModel(), KoinComponent {

    private var launchJob: Job? = null
    private var needDecodeAdapter = false
    private var needAdapterDetect = false
    private var stateFlag = false
    private var resultFlag = false

    val loading = ObservableBoolean()

    val statusText = ObservableField<String>()
    val statusText2 = ObservableField<String>()
    val confirmAction = ObservableField<ViewCommand>()
    val errorCode2 = ObservableField<String>()
    val isLoggedIn = ObservableBoolean()
    val adapterDetectEnabled = ObservableBoolean()
    val cloudDetectEnabled = ObservableBoolean()
    val errorVisible = ObservableBoolean()
    val adapterViewVisible = ObservableBoolean()

    val childLoginVisible = ObservableBoolean()
    val childLoginEnabled = ObservableBoolean()

    val adapterCheckEnabled = ObservableBoolean()


    val cgSettings: IStartCGSettings = get()

    private var accountId: String? = null
    val isPopupShown = ObservableBoolean()

    val fullscreenVisible = ObservableBoolean()

    val fullscreenEnabled = ObservableBoolean()


    val isAbilityReady = ObservableBoolean()

    val isDecodeSupported = ObservableBoolean()

    enum class LaunchStep {
        //游戏限制地区检查
        LaunchStepCheckArea,

        //游戏时间检查
        LaunchStepCheckGameTime,

        //游戏维护检查
        LaunchStepCheckMaintain,

        //游戏手柄检查
        LaunchStepCheckGameController,

        //检查防沉迷登录信息
        LaunchStepCheckChildProtectLogin,

        //网络类型检查
        LaunchStepCheckNetworkType,

        //检查断线重连
        LaunchStepCheckRecoverable,

        LaunchStepStart,

        //预拉取云配置自检项
        LaunchStepPullCloudConfig,

        //退出检查
        LaunchStepCheckQuitting,

        //推荐游戏模式
        LaunchStepRecommendGameMode,

        //解码测试
        LaunchStepDetectDecodeAbility,

        LaunchStepAdapterDetect,

        //登录检查
        LaunchStepCheckLogin,

        //插件检查
        LaunchStepCheckPlugin,

        //检查是否需要进行屏蔽渲染管线初始化
        LaunchStepCheckBlockPipeLineInit,
        //检查是否需要展示弹窗
        LaunchStepCheckShowGamePopupWindow,

        //升级检查
        LaunchStepCheckUpgrade,
        LaunchStepGetInterest

    }

    companion object

    private var isLoading = false
    val busy = ObservableBoolean()
    val errorText = ObservableField<String>()

    val analyticsReporter = PluginComponent()

    private fun checkPayChannel() {
        viewModelScope.launch(Dispatchers.IO) {
            // Channels that support ICP pay go through the start-login check; the others skip it.
            getApi().queryPayChannelConfig(
                AppChannelConfig.getChannelType(),
                object : CGPayChannelConfigListener {
                    override fun onSuccess(isSupportICPPay: Boolean) {
                        if (isSupportICPPay) {
                            runCheckStartLogin()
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

    private fun checkPlugin() {
        Logger2.debug("LaunchViewModel checkPlugin")
        setLaunchState(LaunchState.PLUGIN_UPGRADE_LOADING)
        isLoading = false
        analyticsReporter.checkForGameLaunch(object : PluginCallback2 {
            var strategy: Int = 0
            var needShowUi = false
            var installing = false
            var finished = false
            var pluginInfo: PluginInfo? = null
            override val state: Int
                get() = PluginStage.GameLaunch.ordinal

            // This is a substring test on the raw extra info. A gameId of "12" also matches text
            // that holds "123", and the word "all" anywhere matches every game.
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
                setLoadingState(0, 0)
                strategy = 0
                pluginInfo = null
            }

            // Several callbacks end here, such as onProgress, onResume and onFinish. The finished
            // flag makes sure the chain advances once per check; onStart clears it for a new run.
            private fun finishDownload() {
                setLoading(false)
                if (!finished) {
                    runNextStep()
                }
                finished = true
            }

            override fun onError(type: Int) {
                Logger2.debug("PluginDownload LaunchViewModel onError type: $type ,needShowUI: $needShowUi, strategy: $strategy")
                // Errors are silent unless this game is the plugin's target. In that case nothing
                // advances the chain from here.
                if (!needShowUi) {
                    return
                }
                setLoading(true)
                // -16 and -13 are the errors for not enough memory
                if (type == -16 || type == -13) {
                    // A strategy of 1 picks the state that cannot be skipped; any other value can
                    // be skipped.
                    if (strategy == 1) {
                        setLaunchState(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER)
                    } else {
                        setLaunchState(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER)
                    }
                } else {
                    if (strategy == 1) {
                        setLaunchState(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER)
                    } else {
                        setLaunchState(LaunchState.PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER)
                    }
                }
            }

            override fun onPause() {
                if (needShowUi) {
                    installing = true
                    errorText.set(context.getString(R.string.plugin_game_launch_installing_text))
                }
            }

            override fun onResume() {
                if (isGameInPluginInfo) {
                    needShowUi = true
                } else {
                    finishDownload()
                }
            }

            override fun onProgressDetail(progress: Int, totalOp: Int) {
                if (needShowUi) {
                    setLoadingState(progress, totalOp)
                    // The text switches to loading once, the first time totalOp goes above 20
                    // while not yet installing.
                    if (!installing && totalOp > 20) {
                        installing = true
                        errorText.set(context.getString(R.string.plugin_game_launch_loading_text))
                    }
                }
            }

            override fun onProgress(type: Int) {
                Logger2.debug("PluginDownload LaunchViewModel onExit needShowUI: $needShowUi, strategy: $strategy ,type: $type")
                finishDownload()
            }

            override fun onWarning(type: Int) {
                // Types 0 and 1 hide the loading view; 2 and above show it.
                setLoading(type > 1)
            }

            override fun onNewPlugin(pluginInfo: PluginInfo) {
                // The info is stored before parsing, so the game-target check still works even if
                // the JSON below fails.
                this.pluginInfo = pluginInfo
                try {
                    val extraInfo = pluginInfo.extraInfo ?: return
                    if (!TextUtils.isEmpty(extraInfo)) {
                        // Extra info is a JSON array of objects with gameId and
                        // forceUpdateFailStrategy. If "all" appears anywhere, only entries whose
                        // gameId is "all" count. For example,
                        // [{"gameId":"all","forceUpdateFailStrategy":1}] gives strategy 1. When
                        // several entries match, the last one wins.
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

            override fun onFinish(hasLoadPlugin: Boolean) {
                Logger2.debug("PluginDownload LaunchViewModel onComplete needShowUI: $needShowUi, strategy: $strategy")
                if (isGameInPluginInfo) {
                    Logger2.debug("PluginDownload LaunchViewModel onComplete hasLoadPlugin: $hasLoadPlugin")
                    // If the plugin was installed but not loaded, the install-success state is
                    // shown and the chain stops here instead of moving on.
                    if (hasLoadPlugin) {
                        finishDownload()
                    } else {
                        setLaunchState(LaunchState.PLUGIN_UPGRADE_INSTALL_SUCCESS)
                    }
                } else {
                    finishDownload()
                }
            }

            // The chosen failure strategy is passed back with the gameId on every read, so it
            // reflects the latest onNewPlugin.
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

    private fun checkQuittingOk() {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-blocking attempt comes first, so the quitting state is shown only when the
            // previous game still holds the lock.
            if (!AppChannelConfig.getLock().tryLock()) {
                setLaunchState(LaunchState.QUITTING)
                // Waits at most 30 seconds for the previous game to let go before treating it as
                // stuck.
                if (!AppChannelConfig.getLock().tryLock(30, TimeUnit.SECONDS)) {
                    //上一次游戏卡死了，抛崩溃
                    Logger2.error("Last game is not quit")
                    getKoin().rootScope.get<CrashReporter2>().testNativeCrash()
                }
            }
            // The lock is not kept for the new launch; it is given back before the next step runs.
            AppChannelConfig.getLock().unlock()
            runNextStep()
        }
    }

    private fun checkRecoverable() {
        viewModelScope.launch(Dispatchers.IO) {
            getApi().queryRecoverStatus(
                appId,
                startCommand,
                gameId,
                object : CGGameRecoverStatusListener {
                    override fun onError(error: Int, errorMsg: Int, errorData: Int) {
                        showError(error, errorMsg, errorData)
                    }

                    // A state is picked in both cases before moving on, so the later steps know
                    // whether this is a reconnect.
                    override fun onSuccess(reconnecting: Boolean) {
                        // 27057: report whether the last game can be reconnected
                        if (reconnecting) {
                            reporter.report(27057, 0, null, 1)
                            setLaunchState(LaunchState.RECONNECTING)
                        } else {
                            reporter.report(27057, 0, null, 0)
                            setLaunchState(LaunchState.LOADING)
                        }
                        runNextStep()
                    }
                })
        }
    }

    private fun checkStartLogin() {
        Logger2.debug("checkStartLogin")
        // Login is skipped only for a VIP user when login is turned off. Otherwise the chain waits
        // in the LOGIN state and does not move on here.
        if (!isLoginEnabled() && isVipUser()) {
            setLoadingState(0, 1000)
            setLaunchState(LaunchState.LOADING)
            runNextStep()
        } else {
            setLaunchState(LaunchState.LOGIN)
        }
    }

    private fun checkUpgrade() {
        var forceUpgrade = false
        if (BuildConfig.ENABLE_UPDATE && PluginDownloader.isEnabled()) {
            val strategy = UpgradeStrategyFactory.createStrategy(context)
            val info = strategy.checkUpgrade()
            // The strategy is released right after its single check and is not reused.
            strategy.onDestroy()
            // A force upgrade whose tips are shown stops the launch. The info goes out on EventBus
            // for a subscriber to handle, and no next step is run.
            if (info.isForce && info.isTipsShown) {
                forceUpgrade = true
                Logger2.debug("LaunchViewModel checkUpgrade force upgrade")
                EventBus.getDefault().post(info)
            }
        }
        if (!forceUpgrade) {
            runNextStep()
        }
    }

    private fun decodeAdapter() {
        // When none of these holds, the decode and adapter work is skipped entirely.
        if (needDecodeAdapter || needAdapterDetect || AppChannelConfig.isDecodeSupported()) {
            viewModelScope.launch(Dispatchers.IO) {
                if (AppChannelConfig.isDecodeSupported()) {
                    val videoCodec = settings.getExtra("game","video_codec")?:""
                    // Only codec values "1" and "2" are kept. A missing value, read as "", or any
                    // other value is replaced by "2".
                    if(videoCodec != "1" && videoCodec != "2"){
                        settings.putExtra("game","video_codec",2.toString())
                    }
                    settings.putExtra(
                        "setting",
                        "decoder_param",
                        PlayerSettings.cdnHost + "kSetDisableStrategy:kSetDisableStrategy:1;"
                    )
                    //fps强制 60fps
                    settings.setFps(60)
                    settings.setResolution(QualitySettings.getMaxResolution(gameId))
                    runNextStep()
                } else {
                    // Default devices run both adapter detections and then continue, without
                    // waiting on cloud config.
                    if (DeviceCapability.isDefaultDevice()) {
                        runAdapterDetectOnLowAndroid5()
                        val adapterGameInfoId =
                            settings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view")
                        if (adapterGameInfoId != "") {
                            runAdapterDetectOn720()
                        }
                        runNextStep()
                    } else {
                        if (isCloudConfigReady()) {
                            // With cloud config ready and use-config on, the chain stops on the
                            // MINI_BLACK_TIPS state instead of moving on.
                            if (PerformanceConfig.isUseConfigEnabled) {
                                setLaunchState(LaunchState.MINI_BLACK_TIPS)
                            } else {
                                runNextStep()
                            }
                        } else {
                            if (hasPerformanceConfig()) {
                                // Decode-ability detection runs only when the adapter is enabled
                                // and the state is not zero; otherwise the interest fetch runs.
                                // Either way the chain continues.
                                if (PerformanceConfig.isAdapterEnabled && !PerformanceConfig.isStateZero) {
                                    runDetectDecodeAbility()
                                    runNextStep()
                                } else {
                                    runFetchInterest()
                                    runNextStep()
                                }
                            } else {
                                // Without any performance config, this goes to the maintain check
                                // instead of the next step.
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

}
