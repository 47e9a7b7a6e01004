/*
 * Sets up the connect screen for gamepads: once game info arrives it turns system control on, and
 * it filters devices so gamepads pass, LAN control needs LAN support, and system control needs
 * D-pad mode.
 */
package app.control

import android.content.Context
import app.game.info.GameInfo
import app.input2.DeviceType
import app.input2.GamepadMapper

class GamepadConnectState(applicationContext: Context) :
    RemoteInputViewModel(applicationContext) {
    val context: Context = applicationContext

    override fun onGameInfo(gameInfo: GameInfo) {
        super.onGameInfo(gameInfo)
        sysControlAllowed.set(true)
    }

    override fun isDeviceAllowed(userDevice: GamepadMapper): Boolean {
        // For example, a SysControl device that is not in D-pad mode is rejected here.
        return (userDevice.getControlType() == DeviceType.GamePad
                || ((userDevice.getControlType() == DeviceType.LanControl
                && isLanControlSupported())
                || (userDevice.getControlType() == DeviceType.SysControl
                && userDevice.isDpadMode())))
    }
}
