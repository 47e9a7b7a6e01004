package app.input2

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.control.RemoteInputViewModel

class GamepadDeviceManager(private val applicationContext: Context) : RemoteInputViewModel(applicationContext) {

    override fun getContext(): Context {
        return applicationContext
    }

    /**
     * System controllers count only in D-pad mode. Touch screens never count.
     */
    override fun isSupportedDevice(userDevice: GamepadMapper): Boolean {
        return userDevice.controlType == DeviceType.GamePad ||
                userDevice.controlType == DeviceType.LanControl ||
                (userDevice.controlType == DeviceType.SysControl && userDevice.isDpadMode)
    }

    /**
     * Each refresh resets the start time and sets scene mode 4. Key conversion turns off only when
     * the display mode equals 4, and the guide is hidden on vehicle or glass channels.
     */
    override fun refreshNetworkStatus() {
        super.refreshNetworkStatus()
        startTime = System.currentTimeMillis()
        sceneMode = 4
        keyConvertState.set(AppChannelConfig.getDisplayMode2() != 4)
        if (AppChannelConfig.isVehicleOrGlass()) {
            showGuideState.set(false)
        } else {
            showGuideState.set(true)
        }
        inputComponent.getSceneMode()
    }

    override fun onDeviceEvent(connected: Boolean, name: String, type: DeviceType) {

    }
}
