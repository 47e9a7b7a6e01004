/*
 * Holds observable state for an input panel's main button, back button, warning, guide visibility
 * and network indicator. The main button runs in one of three modes, chosen by selectOk,
 * selectLaunch or selectRefresh, which set mode, enablement and label together. Labels and
 * visibility depend on inputComponent.buttonHintsEnabled, and onStateChanged reapplies every
 * button with its current flags so they follow changes to that setting. setNetworkStatus also
 * mirrors the status into the shared "network_status" live data of the Koin-provided
 * GameDataCache.
 */
package app.login2

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.report.StartReporter
import app.ui.binding.ViewCommand
import app.adapter.res.AppChannelConfig
import app.operating.dialogs.setValueAuto
import com.tencent.start.R
import com.tencent.start.component.InputComponent
import org.koin.core.KoinComponent

class InputPanelViewModel(
    applicationContext: Context,
    val navigator: StartReporter?,
    val inputComponent: InputComponent
) : KoinComponent, StateListener {
    companion object {
        const val MODE_OK = 0
        const val MODE_LAUNCH = 1
        const val MODE_REFRESH = 2
    }

    /**
     * Holds one of the MODE_ values; setMode only stores it, and the matching select call runs on
     * the next onStateChanged.
     */
    private var mode: Int = 0
    val context: Context = applicationContext
    val stateInfo = ObservableField<ViewCommand>()
    val networkStatus = ObservableInt()

    val reason = ObservableField<String>()

    val enabled = ObservableBoolean(true)
    val launchEnabled = ObservableBoolean(false)

    val buttonText = ObservableField<String>()

    val backEnabled = ObservableBoolean(true)
    val backVisible = ObservableBoolean(false)

    val backText = ObservableField<String>()
    val warningVisible = ObservableBoolean(false)
    val warningEnabled = ObservableBoolean(false)
    val warningCanShow = ObservableBoolean(false)
    val warningText = ObservableField<String>()
    val feedbackMode = ObservableBoolean(false)

    val loading = ObservableBoolean()
    val ready = ObservableBoolean()
    val qrVisible = ObservableBoolean()
    val statusText = ObservableField<String>()

    // Which corner guide buttons the screen shows.
    val startTipVisible = ObservableBoolean()
    val controllerVisible = ObservableBoolean()
    val networkVisible = ObservableBoolean()
    // The screen shows its own guide instead of the default corner buttons.
    val customGuideVisible = ObservableBoolean()

    fun setStartTipVisible(value: Boolean) = startTipVisible.set(value)
    fun setControllerVisible(value: Boolean) = controllerVisible.set(value)
    fun setQrCodeVisible(value: Boolean) = qrVisible.set(value)
    fun setNetworkVisible(value: Boolean) = networkVisible.set(value)

    fun isWarningVisible(): Boolean {
        return warningVisible.get()
    }

    /**
     * Each label helper returns an empty string when button hints are off, so buttons then show no
     * text.
     */
    private fun refreshQrLabel(): String {
        return if (inputComponent.buttonHintsEnabled.get()) context.getString(R.string.refresh_qr_code) else ""
    }

    private fun launchLabel(): String {
        return if (inputComponent.buttonHintsEnabled.get()) context.getString(R.string.fine_to_launch) else ""
    }

    private fun backLabel(): String {
        return if (inputComponent.buttonHintsEnabled.get()) context.getString(R.string.back) else ""
    }

    private fun feedbackLabel(): String {
        return if (feedbackMode.get()) context.getString(R.string.feedback_tag) else context.getString(R.string.view_detail)
    }

    private fun okLabel(): String {
        return if (inputComponent.buttonHintsEnabled.get()) context.getString(R.string.ok) else ""
    }

    fun setReason(value: String) {
        reason.set(value)
    }

    fun setMode(value: Int) {
        mode = value
    }

    fun getMode(): Int {
        return mode
    }

    /**
     * Labels change only when enabling, so disabling keeps the previous text; launchEnabled also
     * requires button hints.
     */
    fun selectLaunch(value: Boolean) {
        enabled.set(value)
        mode = 1
        launchEnabled.set(value && inputComponent.buttonHintsEnabled.get())
        if (value) {
            buttonText.set(launchLabel())
        }
    }

    /**
     * Under display mode 2 with hints off the warning is hidden and warningCanShow keeps its old
     * value.
     */
    fun updateWarning(value: Boolean) {
        if (AppChannelConfig.getDisplayMode2() == 2 && !inputComponent.buttonHintsEnabled.get()) {
            warningVisible.set(false)
            warningEnabled.set(false)
            return
        }
        warningVisible.set(value)
        warningEnabled.set(value)
        warningCanShow.set(inputComponent.buttonHintsEnabled.get())
        if (value) {
            val text = warningText.get()
            // Only fills an empty warning, so text set elsewhere is kept; the fallback depends on
            // feedbackMode.
            warningText.set(if (text == null || text.isEmpty()) feedbackLabel(
            ) else warningText.get())
        }
    }

    fun selectOk(value: Boolean) {
        enabled.set(value)
        mode = 0
        launchEnabled.set(value && inputComponent.buttonHintsEnabled.get())
        if (value) {
            buttonText.set(okLabel())
        }
    }

    fun selectRefresh(value: Boolean) {
        enabled.set(value)
        mode = 2
        launchEnabled.set(value && inputComponent.buttonHintsEnabled.get())
        if (value) {
            buttonText.set(refreshQrLabel())
        }
    }

    /**
     * Status is remapped before it reaches the shared cache: 1 becomes 2, 2 becomes 1, 3 stays 3,
     * anything else becomes 0.
     */
    fun setNetworkStatus(value: Int) {
        networkStatus.set(value)
        val cache = getKoin().rootScope.get<GameDataCache>(GameDataCache::class, null, null)
        when (value) {
            1 -> cache.getLiveData<Int>("network_status", null).setValueAuto(2)
            2 -> cache.getLiveData<Int>("network_status", null).setValueAuto(1)
            3 -> cache.getLiveData<Int>("network_status", null).setValueAuto(3)
            else -> cache.getLiveData<Int>("network_status", null).setValueAuto(0)
        }
    }

    /**
     * backVisible needs both the flag and button hints, while backEnabled follows the flag alone.
     */
    fun updateBack(value: Boolean) {
        backEnabled.set(value)
        backVisible.set(value && inputComponent.buttonHintsEnabled.get())
        if (value) {
            backText.set(backLabel())
        }
    }

    /**
     * The argument is ignored; stored flags are replayed, and a mode outside 0 to 2 leaves the
     * main button unchanged.
     */
    override fun onStateChanged(value: Boolean) {
        when (mode) {
            0 -> selectOk(enabled.get())
            1 -> selectLaunch(enabled.get())
            2 -> selectRefresh(enabled.get())
        }
        updateBack(backEnabled.get())
        updateWarning(warningVisible.get())
    }
}
