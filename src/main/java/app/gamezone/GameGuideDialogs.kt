package app.gamezone

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.res.ConnectGuideConfig.ConnectGuideItem
import app.common.AppConstants
import app.game.info.GameInfo
import app.gameserver.adapter.ConnectGuideAdapter
import app.login2.InputPanelViewModel
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogBigCodeBinding
import com.tencent.start.databinding.DialogConnectGuideBinding
import com.tencent.start.databinding.DialogGameNewGuideBinding
import com.tencent.start.databinding.LayoutDeviceInstructionBinding
import com.tencent.start.toast.StartToastComponent
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The corner guide of a screen (gamepad, QR-code and network hints at its bottom): holds the
 * guide's state, which layout_corner_guide binds, keeps the network hint current, follows the
 * screen's lifecycle and opens the guide's dialogs (how to connect a gamepad, the QR code a phone
 * scans to become a gamepad).
 */
class GameGuideDialogs(val toastComponent: StartToastComponent) : KoinComponent {

    /** The guide's state, bound by the corner guide layout. */
    val guideComponent: InputPanelViewModel = get()

    /** The guide's open dialogs, so the screen can move focus in them or close them; null until opened. */
    var controlSelDialog: SimpleDialog? = null
    var editGameControlDialog: SimpleDialog? = null
    var connectGuideDialog: SimpleDialog? = null

    /** The network hint. */
    val networkView = NetworkGuide()

    inner class NetworkGuide {
        /** [status] is the network type NetworkUtils reports. */
        fun updateNetworkStatus(status: Int) = guideComponent.setNetworkStatus(status)
    }

    /**
     * The corner start tip ("OK to play") as an overlay a screen shows over its focused item:
     * while [enabled] is false, setting [visible] keeps the tip hidden.
     */
    val overlay = Overlay()

    inner class Overlay {
        var enabled = true
        var visible: Boolean
            get() = guideComponent.startTipVisible.get()
            set(value) = guideComponent.setStartTipVisible(value && enabled)
    }

    /** The screen is in front again: the labels follow the hint setting, which may have changed. */
    fun onResume(activity: StartBaseActivity) {
        guideComponent.onStateChanged(true)
    }

    /** The guide holds no dialog or listener of its own while the screen is away. */
    fun onPause() {}

    fun release() {}

    /** The gamepad connection guide: every supported brand and how to connect it. */
    fun showConnectGuide(activity: StartBaseActivity, guides: List<ConnectGuideItem>?) {
        val dialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_connect_guide)
        val binding = dialog.inflateBinding<DialogConnectGuideBinding>() ?: return
        binding.connectGuideRl.layoutManager = LinearLayoutManager(activity)
        binding.connectGuideRl.adapter = ConnectGuideAdapter(activity, guides)
        connectGuideDialog = dialog
    }

    /** How to control the game: the phone-scan, keyboard and gamepad tabs of the device instructions. */
    fun showControlSelect(activity: StartBaseActivity) {
        if (controlSelDialog?.isShowing == true) {
            return
        }
        val dialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.layout_device_instruction)
        val binding = dialog.inflateBinding<LayoutDeviceInstructionBinding>() ?: return
        binding.controlGuide = guideComponent.inputComponent.keyMapper.controlGuide
        controlSelDialog = dialog
    }

    /**
     * The game's new-player guide ([fromMenu]: opened by the player; [source]: where from, for
     * reports). Unasked, it opens only for a game that has an operation guide.
     */
    fun showGuide(activity: StartBaseActivity, gameInfo: GameInfo, fromMenu: Boolean, source: Int) {
        if (!fromMenu && !getLaunchRightText(gameInfo)) return
        val dialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_game_new_guide)
        val binding = dialog.inflateBinding<DialogGameNewGuideBinding>() ?: return
        binding.newGuide = guideComponent
        binding.gameNewGuideCloseImg.setOnClickListener { dialog.dismiss() }
    }

    /** Whether the game's dialogs offer its guide button: the game has an operation guide. */
    fun getLaunchRightText(gameInfo: GameInfo): Boolean = gameInfo.getExtString(AppConstants.opGuide).isNotEmpty()

    /** The QR code a phone scans to connect as a gamepad (remote input); asks for a fresh one. */
    fun showQrCodeDialog(activity: StartBaseActivity) {
        val controlGuide = guideComponent.inputComponent.keyMapper.controlGuide
        val dialog = SimpleDialog(activity, R.style.HalfTransparentDialogStyle, R.layout.dialog_big_code)
        val binding = dialog.inflateBinding<DialogBigCodeBinding>() ?: return
        binding.controlGuide = controlGuide
        controlGuide.requestQrCode()
    }
}
