/*
 * Adapts the remote-input connect screen to mouse and keyboard. On game info it turns keyboard
 * mode on and replaces the prompts and the icon with keyboard wording, naming phone input only
 * when LAN control is supported. Device filtering and the connected check use system-control
 * devices, plus LAN devices when supported, and the last mode comes from a keyboard-specific
 * storage key. The player line joins the names of linked devices.
 */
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
    val context: Context = applicationContext

    override fun onGameInfo(gameInfo: GameInfo) {
        super.onGameInfo(gameInfo)
        keyboardMode.set(true)

        // Chosen once per game-info call; the phone wording is used only if the LAN flag is true
        // at that moment.
        val mouseName = if (lanControlSupported.get()) context.getString(R.string.phone_or_mouse_keyboard) else
            context.getString(R.string.mouse_and_keyboard)
        gamepadFoundText.set(context.getString(R.string.device_have_keyboard))
        noGamepadText.set(context.getString(R.string.device_have_no_keyboard))
        connectGamepadText.set(context.getString(R.string.device_connect_keyboard))
        gamepadIcon.set(R.drawable.icon_inlist_gamepad)
        deviceInsertUsbText.set( context.getString(
            R.string.device_connect_insert_usb, context.getString(R.string.mouse_keyboard),
            AppChannelConfig.getDisplayModeName(context)
        ))
        deviceEnterBlueText.set( context.getString(
            R.string.device_connect_enter_blue, context.getString(R.string.mouse_keyboard),
            AppChannelConfig.getDisplayModeName(context)
        ))
        startGameText.set(context.getString(R.string.start_game))
        connectTips.set(context.getString(R.string.remote_input_connect_tips, mouseName))
    }

    override fun isDeviceAllowed(userDevice: GamepadMapper): Boolean {
        // Gamepads are not accepted here; LAN control passes only when isLanControlSupported() is
        // true.
        return ((userDevice.getControlType() == DeviceType.SysControl
                || (userDevice.getControlType() == DeviceType.LanControl
                && isLanControlSupported())))
    }

    override fun readLastConnectMode(): Int {
        // Returns 0 when the key has never been stored.
        val storageApi = getKoin().get<StorageApi>()
        return storageApi.getInt("last_connect_under_keyboard", 0)
    }

    override fun isGamePadConnected(): Boolean =
        inputComponent.getDeviceCount(DeviceType.SysControl) > 0

    override fun findSysControlName(userDevices: LinkedHashMap<Int, GamepadMapper>): String {
        // Walks the map in insertion order and returns the config name of the first ready gamepad,
        // or an empty string when none is ready.
        for (mapper in userDevices.entries) {
            if (mapper.value.getControlType() == DeviceType.GamePad && mapper.value.isReady()) {
                return mapper.value.getConfigName()
            }
        }
        return ""
    }

    override fun updatePlayerSlots(
        userDevices: LinkedHashMap<Int, GamepadMapper>,
        links: HashMap<Int, GamepadSlot>
    ) {
        var names = ""
        // Iterates links rather than userDevices, so name order follows the HashMap and link ids
        // with no mapper are skipped.
        for (entry in links.entries) {
            val mapper = userDevices[entry.key]
            if (mapper != null) {
                names +=mapper.getConfigName() +","
            }
        }
        if(names.isNotEmpty()){
            player1Status.set(context.getString(R.string.toast_already_connect))
            // Drops the trailing comma, e.g. "A,B," becomes "A,B".
            player1Detail.set(names.substring(0,names.length-1))
        } else {
            player1Status.set(context.getString(R.string.device_manager_admin_gamepad_no_player))
            player1Detail.set("")
        }
    }
}
