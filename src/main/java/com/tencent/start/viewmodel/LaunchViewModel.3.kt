package com.tencent.start.viewmodel

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.component.LaunchComponent
import app.data.dialog.DialogConfig
import app.event2.EventSDKGamePopupWindow
import app.log.Logger
import app.operating.dialogs.ResultListener
import app.operating.dialogs.postGamePopupWindowScene
import app.adapter.res.PerformanceConfig
import app.viewmodel.BaseViewModel
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.IStartCGSettings
import kotlinx.coroutines.Job
import org.koin.core.KoinComponent
import org.koin.core.get

class LaunchViewModel : BaseViewModel(), KoinComponent {
    var noTimeDialogConfig: DialogConfig? = null
    private var launchStartTime = 0L
    private var isLaunchStarted = false
    private var launchTimeOutJob: Job? = null
    private var retryCount = 0
    private var isQuitting = false
    private var is1080Enabled = false
    val html = ObservableField<String?>()
    val loadingColor = ObservableBoolean()
    val loading = ObservableBoolean() // button1
    val loadingVisiable = ObservableBoolean() // button2
    val subtitle = ObservableField<String>()
    val retryVisiable = ObservableBoolean() // button3
    val retryText = ObservableField<String?>()
    val cancelVisiable = ObservableBoolean()
    val cancelText = ObservableField<String?>()
    val cancelColor = ObservableBoolean()
    val statusText = ObservableField<String?>() // button1
    val loadingDoneText = ObservableField<String?>() // button2
    val footerText = ObservableField<String?>() // button3
    val recommendText = ObservableField<String>()
    val recommendBtnVisible = ObservableBoolean()
    val maintainText = ObservableField<String?>()
    val bannerVisible = ObservableBoolean()
    val adapterDetectFinish = ObservableBoolean()
    val adapterDetectVisible = ObservableBoolean()
    val errorVisible = ObservableBoolean()
    val adapterViewVisible = ObservableBoolean()
    val failCountDownVisiable = ObservableBoolean()
    val cgSettings: IStartCGSettings = get()
    val closeEvent = MutableLiveData<Boolean>()
    val launchComponent = LaunchComponent()
    private var currentStep = 0
    private var launchSource: String? = null
    private var launchMode: String? = null
    private var gameId: String? = null
    private var launchExtra: String? = null
    private var launchTag: String? = null
    private var isDecodeSupported = false
    private val metricsProviders = mutableMapOf<String, () -> HashMap<String, Float>>()
    private val dialogVisibilities = mutableListOf<Pair<LaunchDialogType, ObservableBoolean>>()
    /**
     * Each callback is stored with the field it was added to, so it can be removed from that same
     * field.
     */
    private val propertyCallbacks =
        mutableListOf<Pair<ObservableBoolean, Observable.OnPropertyChangedCallback>>()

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

    private fun applyDecodeTestSettings() {
        // Every value is parsed with toInt(), so a missing or non-numeric setting throws
        // NumberFormatException before any later setter or the decode test runs. All
        // PerformanceConfig values are set before startDecodeTest() so the test uses them.
        PerformanceConfig.setFps(
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "fps").toInt())
        PerformanceConfig.setHeight(
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "height").toInt())
        PerformanceConfig.setCodec(
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "codec").toInt())
        PerformanceConfig.setDropFrame(
            cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "drop_frame").toInt())
        // Only the exact string "texture_view" selects view type 2; any other value, including an
        // absent one, falls back to 1.
        PerformanceConfig.setViewType(
            if (cgSettings.getExtra("SETTINGS_SECTION_NAME_PERFORMANCE", "view") == "texture_view") 2 else 1)
        startDecodeTest()
    }

    private fun cancelLaunchTimeOut() {
        // The job is nulled after cancelling, so repeated calls do nothing.
        if (launchTimeOutJob != null) {
            launchTimeOutJob!!.cancel()
            launchTimeOutJob = null
        }
    }

    private fun removePropertyCallbacks() {
        for (pair in propertyCallbacks) {
            pair.first.removeOnPropertyChangedCallback(pair.second)
        }
        // The list is cleared after detaching, so a second call detaches nothing twice.
        propertyCallbacks.clear()
    }

    private fun showNoTimePopup() {
        postGamePopupWindowScene(this, "pregame_notime", gameId, "game_launch",
            object : ResultListener {
                // Completion and error both fall back to the local time-out dialog, so the user is
                // never left without one.
                override fun onComplete() {
                    showGameTimeRunsOut()
                }

                override fun onError(status: Int, direct: Int, result: Int) {
                    showGameTimeRunsOut()
                }

                override fun onSuccess(event: EventSDKGamePopupWindow) {}
            })
    }

    private fun showGameTimeRunsOut() {
        // The dialog is shown even when noTimeDialogConfig is null; its texts are then simply not
        // filled in.
        showLaunchDialog(LaunchDialogType.GAME_TIME_RUNS_OUT)
        val config = noTimeDialogConfig
        if (config != null) {
            // Either state of the login component selects the VIP variant of the texts
            val useVipText = getLoginComponent().vipState().get() ||
                    getLoginComponent().svipState().get()
            if (useVipText) {
                html.set(config.vipContent())
            } else {
                html.set(config.normalContent())
            }
            // Each button is only ever switched on here, never off, so a missing button keeps
            // whatever visibility and text it already had.
            if (config.firstButton() != null) {
                loading.set(true)
                // The highlighted colour applies only when style is exactly 1, and it is false
                // when style() returns null.
                loadingColor.set(config.firstButton()?.style() == 1)
                if (useVipText) {
                    statusText.set(config.firstButton()!!.vipText())
                } else {
                    statusText.set(config.firstButton()!!.normalText())
                }
            }
            if (config.secondButton() != null) {
                loadingVisiable.set(true)
                if (useVipText) {
                    loadingDoneText.set(config.secondButton()!!.vipText())
                } else {
                    loadingDoneText.set(config.secondButton()!!.normalText())
                }
            }
            if (config.thirdButton() != null) {
                retryVisiable.set(true)
                if (useVipText) {
                    footerText.set(config.thirdButton()!!.vipText())
                } else {
                    footerText.set(config.thirdButton()!!.normalText())
                }
            }
        }
    }

    private fun detectAdapter() {
        Logger.e("LaunchViewModel adapterDetect ${TvDeviceUtil.getBrand()}:${TvDeviceUtil.getModel(getApplicationContext())}:${TvDeviceUtil.getSolution(getApplicationContext())}")
        when {
            // This check comes first, so a device below Android 5 never takes the 1080 path even
            // when both 1080 flags are true.
            TvDeviceUtil.isLowThanAndroid5() -> { // Android 5 以下禁止1080p
                runAdapterDetectOnLowAndroid5()
            }
            // Both the 1080 switch and a supported decoder are required; either one false drops to
            // the 720 detection.
            is1080Enabled && isDecodeSupported -> {
                detectAdapterOn1080()
            }
            else -> {
                runAdapterDetectOn720()
            }
        }
    }
}
