/*
 * Input view model that accepts gamepad-style devices and resets its scene state whenever network
 * status is refreshed.
 */
package app.input2

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.control.RemoteInputViewModel

class GamepadDeviceManager(applicationContext: Context) : RemoteInputViewModel(applicationContext) {

    /**
     * GamePad and LanControl always pass, SysControl passes only in dpad mode, and TouchScreen
     * never does.
     */
    override fun isDeviceAllowed(userDevice: GamepadMapper): Boolean {
        return userDevice.controlType == DeviceType.GamePad ||
                userDevice.controlType == DeviceType.LanControl ||
                (userDevice.controlType == DeviceType.SysControl && userDevice.isDpadMode)
    }

    override fun refreshNetworkStatus() {
        super.refreshNetworkStatus()
        // These values are set after the base refresh has run; the guide is hidden only on vehicle
        // or glass channels.
        startTime = System.currentTimeMillis()
        sceneMode = 4
        keyConvertEnabled = AppChannelConfig.getDisplayMode2() != 4
        if (AppChannelConfig.isVehicleOrGlass()) {
            showGuide.set(false)
        } else {
            showGuide.set(true)
        }
        inputComponent.getSceneMode()
    }

    override fun onControllerPlugged(isPlugged: Boolean, name: String, type: DeviceType) {

    }
}
