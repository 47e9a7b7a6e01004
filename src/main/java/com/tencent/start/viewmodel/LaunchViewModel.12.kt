package com.tencent.start.viewmodel

import android.annotation.SuppressLint
import android.os.Build
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.login2.LoginComponent
import base.client.app.core.login.LoginType
import app.event2.ClipRegion
import app.event2.EventChildProtectFinish
import app.event2.EventLaunchStepChildProtectAuth
import app.event2.EventShowQRCode
import app.game.info.GameInfo
import app.network.OperationConfigManager
import app.ui.binding.ViewCommand
import app.adapter.res.PlayerSettings
import app.operating.dialogs.ToastUtils
import app.sidemenu.CustomToastBuilder
import app.viewmodel.BaseViewModel
import base.util.log.Logger2
import com.tencent.start.R
import com.tencent.start.data.User
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGStartChildProtectListener
import com.tencent.start.vo.LaunchGameMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import p.a.a.c

class LaunchViewModel : BaseViewModel(), KoinComponent {
    val coverUrl: ObservableField<String> = ObservableField()
    val progress: ObservableInt = ObservableInt()
    val loading2: ObservableBoolean = ObservableBoolean(false)
    val detailText: ObservableField<String> = ObservableField()
    val gameTimeStepState: ObservableField<ViewCommand> = ObservableField()
    val confirmAction: ObservableField<ViewCommand> = ObservableField()
    val backAction: ObservableField<ViewCommand> = ObservableField()
    val confirmCommand2: ObservableField<ViewCommand> = ObservableField()
    val cancelCommand3: ObservableField<ViewCommand> = ObservableField()
    val gameTimeCommand: ObservableField<ViewCommand> = ObservableField()
    val errorCommand: ObservableField<ViewCommand> = ObservableField()
    val continueCommand: ObservableField<ViewCommand> = ObservableField()
    val adapterDetectEnabled: ObservableBoolean = ObservableBoolean(false)
    val ctaEnabled: ObservableBoolean = ObservableBoolean(false)
    val cloudDetectEnabled: ObservableBoolean = ObservableBoolean(false)
    val childProtectForbidden: ObservableBoolean = ObservableBoolean(false)
    val adapterViewVisible: ObservableBoolean = ObservableBoolean(false)
    val cgSettings: IStartCGSettings = getKoin().get()
    val isAbilityReady = ObservableBoolean(false)
    val keepAliveEnabled: ObservableBoolean = ObservableBoolean(false)
    val busy: ObservableBoolean = ObservableBoolean(false)
    private var gameId2: String = ""
    private var cmdLine: String = ""
    private var gameZoneId: String = ""
    private var currentStepKey = ""
    private var accountId: String = ""
    private var launchFinished = false


    /**
     * 请求排队相关配置，只执行一次
     */
    private fun requestQueueConfigInfo(pos: Int) {
        Logger2.info("LaunchViewModel requestQueueConfigInfo pos: $pos")
        // This is a one-shot guard. The flag is set before either coroutine starts, so a later
        // call returns at once even if the fetch below fails or returns nothing.
        if (launchFinished) {
            return
        }
        launchFinished = true

        viewModelScope.launch(Dispatchers.IO) {
        }

        viewModelScope.launch(Dispatchers.IO) {
            // 获取排队广告配置
            val result = getGameInfo().fetchModuleList(
                "game-queue-advertise",
                gameId,
                roomId
            )
            Logger2.info("$Companion requestQueueConfigInfo game-queue-advertise result $result")
            if (result != null && result.size() > 0) {
                val regionList = ArrayList<ClipRegion>()
                for (jsonObject in result) {
                    // If "module_data" or "target" is absent, this throws. Entries whose target is
                    // empty are skipped rather than added with defaults.
                    val target = jsonObject.n()["module_data"]!!.n()["target"]!!.u()
                    if (target.isNotEmpty()) {
                        // Each missing field falls back to a default: width 0.3, height 0.3, left
                        // 0.7, top 0.2, redirect true. With all four numbers missing, left 0.7
                        // plus width 0.3 reaches 1.0, and top 0.2 plus height 0.3 reaches 0.5.
                        val width = jsonObject.n()["module_data"]!!.n()["width"]?.i() ?: 0.3f
                        val height = jsonObject.n()["module_data"]!!.n()["height"]?.i() ?: 0.3f
                        val left = jsonObject.n()["module_data"]!!.n()["left"]?.i() ?: 0.7f
                        val top = jsonObject.n()["module_data"]!!.n()["top"]?.i() ?: 0.2f
                        val redirect = jsonObject.n()["module_data"]!!.n()["bRedirectURL"]?.e() ?: true
                        regionList.add(
                            ClipRegion(target, left, top, width, height, redirect)
                        )
                    }
                }
                // The QR code event is posted only when at least one entry had a non-empty target.
                if (regionList.isNotEmpty()) {
                    c.f().c(EventShowQRCode(regionList))
                }
            }
        }
    }

    fun setPayCommand(onPay: ViewCommand) {
        gameTimeStepState.set(onPay)
    }

    fun setRelaunchAndQuitCommands(onRelaunch: ViewCommand, onQuit: ViewCommand) {
        gameTimeCommand.set(onRelaunch)
        errorCommand.set(onQuit)
    }

    /**
     * 防沉迷检查，游客账号直接进入下一步
     */
    fun checkChildProtectLogin(childProtectType: LoginComponent.ChildProtectType = LoginComponent.ChildProtectType.LAUNCH_STEP) {
        report.reportResult(27054, 0, null)
        // Tourist accounts skip the remote check. The result is reported, and the launch goes
        // straight to the next step.
        if ((userData.value as User?)?.loginType == LoginType.TOURIST) {
            report.reportResult(27080, 0, null)
            runNextStep()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            api.checkChildProtect(
                gameId, roomId, gameName,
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
                        // Types 1, 2 and 3 stop the launch on a warning, a forbidden notice or an
                        // auth request. Only the other types and onOK call runNextStep.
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
                                // Only the launch step posts the auth event, tagged with this view
                                // model's toString. Other entry points just show a toast.
                                if (childProtectType == LoginComponent.ChildProtectType.LAUNCH_STEP) {
                                    c.f().c(EventLaunchStepChildProtectAuth(this@LaunchViewModel.toString(), 0, url))
                                } else {
                                    showTipsInMainThread(R.string.start_cloud_game_child_protect_auth_first)
                                }
                            }
                            else -> {
                                report.reportResult(27080, 0, null, 1)
                                c.f().c(EventChildProtectFinish(childProtectType))
                                runNextStep()
                            }
                        }
                        // This runs for every type, including after runNextStep in the else
                        // branch.
                        api.reportChildProtectInstruction(roomId, gameId, gameName, rule, trace)
                    }

                    override fun onOK() {
                        report.reportResult(27080, 0, null, 1)
                        c.f().c(EventChildProtectFinish(childProtectType))
                        runNextStep()
                    }

                    override fun onError(module: Int, errorCode: Int, subCode: Int) {
                        report.reportResult(27080, 0, null, 0, "$errorCode;$subCode")
                        // Errors are reported and shown, but the launch does not advance.
                        c.f().c(showError(module, errorCode, subCode))
                    }

                    @SuppressLint("ShowToast")
                    private fun showTipsInMainThread(@StringRes msgResId: Int) {
                        // The work switches to Main so the toast is built on the main thread.
                        // GlobalScope keeps this toast independent of the view model's own scope.
                        GlobalScope.launch(Dispatchers.Main) {
                            val context = applicationContext
                            // The toast already showing is cancelled first, so only one toast is
                            // visible at a time.
                            ToastUtils.getCurrentToast()?.cancel()
                            val builder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, 0, Gravity.CENTER)
                            builder.setTextRes(msgResId)
                            ToastUtils.setCurrentToast(builder.build().toast)
                        }
                    }

                    private fun showForbiddenMessage(message: String) {
                        setState(LaunchState.CHILD_PROTECT_FORBIDDEN)
                        forbiddenText.set(message)
                    }

                    private fun showWarningMessage(message: String) {
                        setState(LaunchState.CHILD_PROTECT_WARNING)
                        warningText.set(message)
                    }
                }
            )
        }
    }

    fun setRetryCommand(command: ViewCommand) {
        confirmAction.set(command)
    }

    fun showLoading(gif: Int, tip: Int, onCancel: (() -> Unit)? = null) {
        setLoadingState(gif, tip, onCancel)
    }

    // 1 与 2 分别追加 kSetFlexibleRender 为 0 或 1 的解码参数，其他值不追加
    private fun setDecoderParam(decodeAbility: Int) {
        var value = PlayerSettings.instance.cdnHost
        when (decodeAbility) {
            1 -> {
                value += "kSetFlexibleRender:kSetFlexibleRender:0;"
            }
            2 -> {
                value += "kSetFlexibleRender:kSetFlexibleRender:1;"
            }
        }
        // The setting is written on every call, so any value other than 1 or 2 stores cdnHost
        // alone.
        cgSettings.putExtra("setting", "decoder_param", value)
    }

    /**
     * Unlike showLoading, this also sets the LOADING state and advances the launch.
     */
    fun startLoading(gif: Int, tip: Int, onCancel: (() -> Unit)? = null) {
        setLoadingState(gif, tip, onCancel)
        setState(LaunchState.LOADING)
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
     * Returns (softDecode, hardDecode), or null when no time info parses for appId. When use is
     * true, tvVipFlag does not count toward hardDecode.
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

    fun setContinueCommand(onContinue: ViewCommand) {
        continueCommand.set(onContinue)
    }

    private var startTimeMillis: Long = 0
    private var accType = 0
    private val avgRealDecodeTimeKey = "avgRealDecodeTime"
    private val avgFrameKey = "avgFrame"
    private var h264Ok = false

    var currentGameInfo: OperationConfigManager.LaunchTimeOutConfig? = null
    var currentTask: OperationConfigManager.QueueConfig? = null

    val launchGameMessages: ArrayList<LaunchGameMessage> = ArrayList()

    /**
     * A zero in map means false and a zero in originMap means true; otherwise there is a
     * tolerance. With an origin of 20 and a threshold of 5, 24 gives true and 25 gives false. A
     * missing key throws.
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

    private fun isAvgDecodeTimeLower(left: HashMap<String, Float>, right: HashMap<String, Float>): Boolean {
        // 两者相同且均为 0 时，仅在低于 Android O 的系统上返回 true
        if (left[avgRealDecodeTimeKey]!! == right[avgRealDecodeTimeKey]!! && left[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        }
        // A zero on the left loses and a zero on the right wins. With 12 against 15 the result is
        // true, and with 15 against 15 it is false.
        return if (left[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            false
        } else if (right[avgRealDecodeTimeKey]!! == 0.toFloat()) {
            true
        } else {
            left[avgRealDecodeTimeKey]!! < right[avgRealDecodeTimeKey]!!
        }
    }

    /**
     * This is the same rule with a fixed tolerance of 30. With an origin of 10, 39.9 gives true
     * and 40 gives false.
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
        Logger2.info("launch gameId = $gameId, gameZoneId = $gameZoneId")
        this.gameId2 = gameId
        this.cmdLine = cmdLine
        // A null gameZoneId keeps the earlier value, which starts out empty.
        if (gameZoneId != null)
            this.gameZoneId = gameZoneId
        updateUserInfo()

        val operationConfigManager = getKoin().getRootScope().get<OperationConfigManager>()
        // Both lookups are keyed by gameId and may yield null.
        currentGameInfo = operationConfigManager.getPageConfig(applicationContext, "launch_time_out", gameId)
        currentTask = operationConfigManager.getPageConfig(applicationContext, "launch_queue", gameId)

        detailText.set(gameInfo.name)
        coverUrl.set(gameInfo.imageLaunch)
        beginLaunch()
    }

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
        LaunchStepGetInterest
    }

    companion object
}
