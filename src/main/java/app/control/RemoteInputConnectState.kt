/*
 * Sets up the connect screen for remote or D-pad input: after game info it turns system control on
 * and sets the connect tip to mention phone input only when LAN control is supported.
 */
package app.control

import android.content.Context
import app.game.info.GameInfo
import app.input2.DeviceType
import app.input2.GamepadMapper
import com.tencent.start.R

class RemoteInputConnectState(applicationContext: Context) :
    RemoteInputViewModel(applicationContext) {
    val context: Context = applicationContext


    override fun onGameInfo(gameInfo: GameInfo) {
        super.onGameInfo(gameInfo)
        sysControlAllowed.set(true)
        val dpadName = if (lanControlSupported.get()) context.getString(R.string.phone_or_dpad) else
            context.getString(R.string.hardware_dpad)
        connectTips.set(context.getString(R.string.remote_input_connect_tips, dpadName))
    }

    override fun isDeviceAllowed(userDevice: GamepadMapper): Boolean {
        // System control and gamepads are accepted outright; LAN control needs
        // isLanControlSupported().
        return userDevice.getControlType() == DeviceType.SysControl ||
                userDevice.getControlType() == DeviceType.GamePad ||
                ((userDevice.getControlType() == DeviceType.LanControl) &&
                        isLanControlSupported())
    }

}
