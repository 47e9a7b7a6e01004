package com.tencent.start.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.IStartCGSettings
import com.tencent.start.sdk.listener.CGStartRedirectUrlListener
import com.tencent.start.vo.LaunchGameMessage
import app.start.core.api.report.reportResult
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand3
import app.start.core.common.decode.DecodeDispatchers
import app.start.core.common.decode.DecodeParam
import app.adapter.res.PlayerSettings
import app.operating.dialogs.ErrorMessages
import app.start.core.common.util.setValueAuto
import app.viewmodel.BaseViewModel
import app.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import kotlin.math.abs

class LaunchViewModel : BaseViewModel(), KoinComponent {

    /**
     * Read and written from different threads, so writes must be visible at once.
     */
    @Volatile
    var progressInterrupted = false
    var lastTimestamp = 0L

    private val loading = ObservableBoolean()
    val statusText = ObservableField<String>()
    val statusText2 = ObservableField<String>()
    val countdown = ObservableInt()
    val decodeProgress = ObservableInt()
    val errorDetailCode = ObservableInt()
    val accountName = ObservableField<String>() // shows the error message
    val buttonText = ObservableField<String>()
    val encodeProfile = ObservableField<ViewCommand3<Int, Int, Int>>()
    val blockPipeStepResult = ObservableField<ViewCommand3<Int, Int, Int>>()
    val pauseCommand = ObservableField<ViewCommand>()
    val archiveCommand = ObservableField<ViewCommand>()
    val adapterDetectState = ObservableField<ViewCommand>()
    val errorCode2 = ObservableField<String>()

    val adapterDetectEnabled = ObservableBoolean()
    val cloudDetectEnabled = ObservableBoolean()
    private val isAbilityReady = ObservableBoolean()

    private val errorText = ObservableField<String>()
    private val avgRealDecodeTimeKey = "avgRealDecodeTime"
    private val avgFrameKey = "avgFrame"
    private val avgDecodeTimeKey = "avgDecodeTime"

    private val gameMessages = arrayListOf<LaunchGameMessage>()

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

    lateinit var cgSettings: IStartCGSettings
        private set

    private lateinit var configKey: String

    private val busy = ObservableBoolean()

    // Reports the adapter-test decode config and stores it in the performance settings.
    private fun writeConfig(decodeResult: HashMap<String, Float>) {
        viewModelScope.launch(DecodeDispatchers.background) {
            // While loading, nothing is written and no UI state changes.
            if (loading.get()) {
                return@launch
            }
            if (decodeResult[adapterFpsKey] != 0f && decodeResult[adapterDecodeTimeKey] != 0f) {
                // The view is released on the main thread in its own coroutine, so the config
                // write here does not wait for it.
                viewModelScope.launch(Dispatchers.Main) {
                    adapterDecodeView!!.release()
                }
                Logger.trace(
                    "LaunchViewModel write config " + DecodeParam.viewType + ", " + DecodeParam.fps + ", " +
                        DecodeParam.height + ", " + DecodeParam.codec + ", " + DecodeParam.flexibleRender
                )
                // Zero marks an unset view type, fps, height or codec, but flexibleRender is unset
                // only at -1. Writing goes ahead only when every value is set.
                if (DecodeParam.viewType != 0 && DecodeParam.fps != 0 && DecodeParam.height != 0 &&
                    DecodeParam.codec != 0 && DecodeParam.flexibleRender != -1
                ) {
                    val map = HashMap<String, String>()
                    map["deviceType"] = TvDeviceUtil.getDeviceType(getApplicationContext()).toString()
                    // Only 1 maps to surface_view; every other set value maps to texture_view.
                    map["view"] = if (DecodeParam.viewType == 1) "surface_view" else "texture_view"
                    map["codec"] = DecodeParam.codec.toString()
                    map["fps"] = DecodeParam.fps.toString()
                    // Integer math derives a 16:9 width from the height, e.g. 720 gives 1280 and
                    // 1080 gives 1920.
                    map["width"] = (DecodeParam.height * 16 / 9).toString()
                    map["height"] = DecodeParam.height.toString()
                    map["flexibleRender"] = DecodeParam.flexibleRender.toString()
                    // A missing key reaches the report as the string "null".
                    map[adapterFpsKey] = decodeResult[adapterFpsKey].toString()
                    map[adapterDecodeTimeKey] = decodeResult[adapterDecodeTimeKey].toString()
                    map["avgDecodeExceptTunFrameTime"] = decodeResult["avgDecodeExceptTunFrameTime"].toString()
                    map["avgOutBitrate"] = decodeResult["avgOutBitrate"].toString()
                    map["errorFrames"] = decodeResult["errorFrames"].toString()
                    map["avgRenderFrame"] = decodeResult["avgRenderFrame"].toString()
                    map["avgRenderTime"] = decodeResult["avgRenderTime"].toString()
                    map["avgStoreFrame"] = decodeResult["avgStoreFrame"].toString()
                    map["configLevel"] = decodeResult["configLevel"].toString()
                    map["outFrames"] = decodeResult["outFrames"].toString()
                    map["idrFrames"] = decodeResult["idrFrames"].toString()
                    getReport().reportResult(27219, 0, map)
                    // A failed putExtra is only logged, and the remaining keys are still written.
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
                    // Low performance stops at the tips screen. The adapter is marked done and the
                    // next step runs only otherwise.
                    if (isPerformanceLow(decodeResult)) {
                        setUiVisible(LaunchState.MINI_BLACK_TIPS)
                    } else {
                        markAdapterDone()
                        runNextStep()
                    }
                } else {
                    // The next step runs without marking the adapter done.
                    Logger.trace("LaunchViewModel currentDecodeParam is null, black device")
                    runNextStep()
                }
                return@launch
            }
            // Reached only when the frame rate or decode time is zero.
            setUiVisible(LaunchState.ADAPTER_TEST_FAIL)
        }
    }

    fun startProgress(from: Int, to: Int) {
        // Cleared first so an earlier interruption does not stop the new progress run.
        progressInterrupted = false
        setLoadingState(from, to)
    }

    fun getRedirectUrl(url: String, cgStartRedirectUrlListener: CGStartRedirectUrlListener) {
        viewModelScope.launch(Dispatchers.IO) {
            // Throws if no user data is loaded.
            getCloudClient().getRedirectUrl(url, getUserData().value!!.userId, 120, cgStartRedirectUrlListener)
        }
    }

    private fun setUiVisible(state: LaunchState) {
        viewModelScope.launch(Dispatchers.Main) {
            Logger.dump(stepChecks)
            Logger.log("LaunchViewModel setUiVisible ${state.name}")

            stepChecks.forEach {
                // Exactly one state flag ends up set; all others are cleared.
                it.second.set(it.first == state)
            }
            if (state == LaunchState.MINI_BLACK_TIPS) {
                getReport().reportResult(27073, 0)
            }
            // The toast is enabled only on the adapter view and login states.
            getToastLive().setValueAuto(state == LaunchState.ADAPTER_VIEW || state == LaunchState.LOGIN)
        }
    }

    fun showError(module: Int, code: Int, subCode: Int) {
        setUiVisible(LaunchState.ERROR)
        // These fields carry module, code and sub-code whatever their names say.
        countdown.set(module)
        decodeProgress.set(code)
        errorDetailCode.set(subCode)

        val context: Context = getApplicationContext()
        // Lookup order is the exact (code, subCode) pair, then the code with the wildcard
        // sub-code, then the login-expired text. After that, code below 30000 picks the launch
        // text and 30000 or more the game text.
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
        // Only templates holding "%d-%d-%d" are formatted, so other messages never go through
        // String.format. Module 1, code 2, sub-code 3 render as "1-2-3".
        if (errorMessage.contains("%d-%d-%d")) {
            errorMessage = String.format(errorMessage, module, code, subCode)
        }
        // Only the text before the first newline is shown.
        accountName.set(errorMessage.substringBefore('\n'))

        // An expired login also clears the stored login and swaps the button text.
        if (ErrorMessages.isLoginExpired(getApplicationContext(), module, code, subCode)) {
            buttonText.set(getApplicationContext().getString(R.string.launch_error_confirm_btn_text))
            getLoginComponent().clearLogin()
        } else
            buttonText.set(getApplicationContext().getString(R.string.ok))
    }

    fun showError(errorMessage: String) {
        setUiVisible(LaunchState.ERROR)
        countdown.set(0)
        decodeProgress.set(0)
        // This overload leaves buttonText as it was.
        errorDetailCode.set(0)
        accountName.set(errorMessage)
    }

    fun setErrorCommands(onFeedback: ViewCommand3<Int, Int, Int>, onQuit: ViewCommand3<Int, Int, Int>) {
        // Feedback goes to encodeProfile and quit goes to blockPipeStepResult.
        encodeProfile.set(onFeedback)
        blockPipeStepResult.set(onQuit)
    }

    fun setPauseCommand(command: ViewCommand) {
        pauseCommand.set(command)
    }

    fun setStartCommands(startLaterCommand: ViewCommand, startImmediatelyCommand: ViewCommand) {
        // Start-later goes to archiveCommand and start-immediately goes to adapterDetectState.
        archiveCommand.set(startLaterCommand)
        adapterDetectState.set(startImmediatelyCommand)
    }

    private fun isLowerThan(left: Pair<Float, Float>, right: Pair<Float, Float>): Boolean {
        // Only the first components are compared, and a tie counts as lower.
        return left.first <= right.first
    }

    // Compares two decode results: similar frame rates fall back to the lower real decode time.
    private fun isBetterPerformance(
        left: HashMap<String, Float>,
        right: HashMap<String, Float>
    ): Boolean {
        // A left result with a zero frame rate or real decode time never wins. Any of the keys
        // being absent makes the !! throw.
        if (left[avgFrameKey]!! != 0f && left[avgRealDecodeTimeKey]!! != 0f) {
            if (right[avgFrameKey]!! == 0f || right[avgRealDecodeTimeKey]!! == 0f) {
                return true
            } else {
                // Frame rates closer than speedRatio count as equal, and the lower real decode
                // time decides. Otherwise the higher frame rate wins.
                return if (abs(left[avgFrameKey]!! - right[avgFrameKey]!!) < PlayerSettings.speedRatio) {
                    left[avgRealDecodeTimeKey]!! < right[avgRealDecodeTimeKey]!!
                } else {
                    left[avgFrameKey]!! > right[avgFrameKey]!!
                }
            }
        }
        return false
    }


}
