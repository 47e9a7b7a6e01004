package app.control

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.game.info.GameInfo
import app.input2.DeviceType
import app.input2.GamepadMapper
import app.input2.GamepadSlot
import app.report.event.StorageApi
import com.tencent.start.R

class KeyboardConnectState(applicationContext: Context) :
    RemoteInputViewModel(applicationContext) {
    override val context: Context = applicationContext

    override fun onGameInfo(gameInfo: GameInfo) {
        super.onGameInfo(gameInfo)
        keyboardEnabled.set(true)

        val mouseName = if (supportLan.get()) context.getString(R.string.phone_or_mouse_keyboard) else
            context.getString(R.string.mouse_and_keyboard)
        keyboardTip.set(context.getString(R.string.device_have_keyboard))
        noKeyboardTip.set(context.getString(R.string.device_have_no_keyboard))
        connectKeyboardTip.set(context.getString(R.string.device_connect_keyboard))
        iconRes.set(R.drawable.icon_inlist_gamepad)
        insertUsbTip.set( context.getString(
            R.string.device_connect_insert_usb, context.getString(R.string.mouse_keyboard),
            AppChannelConfig.getDisplayModeName(context)
        ))
        enterBlueTip.set( context.getString(
            R.string.device_connect_enter_blue, context.getString(R.string.mouse_keyboard),
            AppChannelConfig.getDisplayModeName(context)
        ))
        startGameTip.set(context.getString(R.string.start_game))
        connectTips.set(context.getString(R.string.remote_input_connect_tips, mouseName))
    }

    /**
     * Only system controllers, and LAN controllers while LAN control is supported, pass here;
     * gamepads are always rejected.
     */
    override fun isDeviceAllowed(userDevice: GamepadMapper): Boolean {
        return ((userDevice.getControlType() == DeviceType.SysControl
                || (userDevice.getControlType() == DeviceType.LanControl
                && isLanControlSupported())))
    }

    override fun readLastConnectMode(): Int {
        val storageApi = getKoin().get<StorageApi>()
        // Falls back to 0 when nothing has been stored under this key.
        return storageApi.getInt("last_connect_under_keyboard", 0)
    }

    /**
     * Here "connected" means at least one system controller, not a gamepad.
     */
    override val isGamePadConnected: Boolean
        get() = inputComponent.countOf(DeviceType.SysControl) > 0

    /**
     * Gives the first ready gamepad in insertion order, or an empty string when none is ready.
     */
    override fun getGamepadName(userDevices: LinkedHashMap<Int, GamepadMapper>): String {
        for (mapper in userDevices.entries) {
            if (mapper.value.getControlType() == DeviceType.GamePad && mapper.value.isReady()) {
                return mapper.value.getConfigName()
            }
        }
        return ""
    }

    override fun updateLinkedDeviceTips(
        userDevices: LinkedHashMap<Int, GamepadMapper>,
        links: HashMap<Int, GamepadSlot>
    ) {
        // Links without a matching entry in userDevices are skipped, so an empty result means no
        // linked player.
        var names = ""
        for (entry in links.entries) {
            val mapper = userDevices[entry.key]
            if (mapper != null) {
                names +=mapper.getConfigName() +","
            }
        }
        if(names.isNotEmpty()){
            linkedTip.set(context.getString(R.string.toast_already_connect))
            // Every name carries a trailing comma, e.g. "A,B,", so dropping the last character
            // gives "A,B".
            linkedPlayerNames.set(names.substring(0,names.length-1))
        } else {
            linkedTip.set(context.getString(R.string.device_manager_admin_gamepad_no_player))
            linkedPlayerNames.set("")
        }
    }
}
