/*
 * Connects physical and LAN input devices to the game's key mapper and its on-screen control
 * guide, and keeps that guide, the device counts and the phone pairing code in step. Key and
 * motion events are looked up by device id in userDevices, mark the device as the current one
 * through setRawValue, and are offered to consumers that end with keyMapper. Activating, removing
 * or disabling a device notifies the registered GameCallback handlers, refreshes the guide and
 * recomputes the shared gamepadConnected flag. applyGameInfo replaces keyMapper.controlGuide, so
 * every later call works on the guide installed last.
 */
package com.tencent.start.component

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import app.adapter.bridge.NativeEventSender
import app.adapter.res.AppChannelConfig
import app.control.GamepadConnectState
import app.control.KeyboardConnectState
import app.control.RemoteInputConnectState
import app.control.RemoteInputViewModel
import app.game.info.GameInfo
import app.input.UserSession
import app.input2.DeviceType
import app.input2.GamepadDeviceManager
import app.input2.GamepadMapper
import app.input2.InputMode
import app.login2.GameCallback
import app.login2.GameDataCache
import app.operating.dialogs.setValueAuto
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.report2.EventReporter
import app.threading.ThreadHelper
import com.tencent.start.R
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.gameadapter.StartTVLayout
import com.tencent.start.hid.InputDevEventHub
import com.tencent.start.sdk.utils.BuglyUtils
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import org.java_websocket.WebSocket
import java.net.URLEncoder

class InputComponent(applicationContext: Context, api: CloudGameBridge, storage: StorageApi) : InputDevEventHub(applicationContext, api, storage) {
    private val wifiApStateAction = "android.net.wifi.WIFI_AP_STATE_CHANGED"

    /**
     * Every read and write holds the list's own lock, because activateDevice notifies from a task
     * posted to the main thread while other paths notify on the caller's thread.
     */
    private val handlers = mutableListOf<GameCallback>()
    private val gamepadConnected = ObservableBoolean()
    /**
     * useSimulateMouseMode(false) posts this with a 2000 ms delay; resetConsumeMode and
     * useGameRecommendMode remove it so a pending switch cannot override the mode they set.
     */
    private val simulateMouseRunnable = Runnable { keyMapper.mode = InputMode.SimulateMouse }
    private val wifiApReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == wifiApStateAction) {
                val state = intent.getIntExtra("wifi_state", 0)
                Logger2.debug("RemoteInput hotpot state $state")
                // The state is handled 50 ms later on the main thread; any other state, including
                // the default 0 used when the extra is missing, is ignored.
                ThreadHelper.getMainHandler().postDelayed({
                    when (state) {
                        11 -> { // 停用完成
                            // With the network name cleared, refreshRemoteInput skips its QR
                            // request unless the display mode is 2.
                            keyMapper.controlGuide.networkName.set(null)
                            resetHotspot()
                        }
                        13 -> { // 开启完成
                            resetHotspot()
                        }
                    }
                }, 50)
            }
        }
    }

    fun isWifiApStateAction() = wifiApStateAction
    fun isMouseKeyboardMode() = keyMapper.mode == InputMode.SimulateMouse
    fun isControlModeChecked() = keyMapper.controlGuide.checkControlMode()

    fun applyGameInfo(gameInfo: GameInfo?) {
        if (gameInfo != null) {
            // The first match wins: a nonzero dpad_control picks RemoteInputConnectState even when
            // extensionType also lists a keyboard or both-device flag.
            val viewModel = when {
                gameInfo.getExtInt("dpad_control") != 0 -> RemoteInputConnectState(context)
                gameInfo.extensionType.contains("mouse_keyboard_only") -> KeyboardConnectState(context)
                gameInfo.extensionType.contains("both_gamepad_and_mk") -> GamepadConnectState(context)
                else -> RemoteInputViewModel(context)
            }
            viewModel.mouseSource = gameInfo.getExtInt("mouse_source")
            // Handlers added through registerViewModelHandler keep the previous guide object, so
            // unregister before this swap and register again after it.
            keyMapper.controlGuide = viewModel
            // getRemoteControlCount returns this sceneId, so it reads -1 until the guide sets
            // another value.
            keyMapper.controlGuide.sceneId = -1
            keyMapper.controlGuide.onGameInfo(gameInfo)
            // The current system-control and gamepad counts are passed so the new guide starts
            // from the devices already connected.
            keyMapper.resetState(userDevices, viewModel, getDeviceCount(DeviceType.SysControl), getDeviceCount(DeviceType.GamePad))
            keyMapper.controlGuide.updateGuideState()
        } else {
            keyMapper.controlGuide = GamepadDeviceManager(context)
            keyMapper.controlGuide.refreshNetworkStatus()
        }
        // the new guide shows the phone code of a server already listening
        refreshQrCode()
    }

    /**
     * scene.first and scene.second go to the guide; scene.third is a scene config applied only
     * when the guide is not in keyboard mode.
     */
    fun changeScene(scene: Triple<Int, String, String>, layout: ViewGroup, owner: Activity) {
        keyMapper.controlGuide.changeScene(scene.first, scene.second, layout, owner)
        if (!keyMapper.controlGuide.keyboardMode.get()) {
            applySceneConfig(scene.third)
        }
    }

    override fun getGameId(): String {
        return keyMapper.controlGuide.gameId
    }

    override fun getRemoteControlCount(): Int {
        return keyMapper.controlGuide.sceneId
    }

    /**
     * Only type 0 notifies, and it does so before the super call, so rawValues still holds the old
     * value during the comparison. For example, rawValues[0] = 3 and setRawValue(0, 5) sends
     * onCodeChanged(5); repeating 5 sends nothing while rawValues[0] already holds 5.
     */
    override fun setRawValue(type: Int, value: Int) {
        if (type == 0 && value != rawValues[type]) {
            synchronized(handlers) {
                handlers.forEach {
                    it.onCodeChanged(value)
                }
            }
        }
        super.setRawValue(type, value)
    }

    fun getDeviceCount(type: DeviceType): Int {
        return userDeviceCounts[type.ordinal]
    }

    /**
     * A device added with bottomDevice true skips the gamepad-state recompute.
     */
    override fun addDevice(device: GamepadMapper, bottomDevice: Boolean) {
        super.addDevice(device, bottomDevice)
        if (!bottomDevice) {
            updateGamepadState()
        }
    }

    /**
     * Returns true at once; the handlers, the guide and the gamepad flag are updated later on the
     * main thread, so callers cannot rely on them being updated when this returns.
     */
    override fun activateDevice(device: GamepadMapper): Boolean {
        if (!super.activateDevice(device)) {
            return false
        }
        ThreadHelper.getMainHandler().post {
            synchronized(handlers) {
                handlers.forEach { it.onGameChanged(device) }
            }
            keyMapper.controlGuide.updateGuideState()
            updateGamepadState()
        }
        return true
    }

    override fun removeDevice(device: GamepadMapper) {
        super.removeDevice(device)
        // Handlers hear onGameSelected only when the removed device was ready, while the gamepad
        // flag is recomputed for every removal.
        if (device.isReady()) {
            synchronized(handlers) {
                handlers.forEach { it.onGameSelected(device) }
            }
            keyMapper.controlGuide.updateGuideState()
        }
        updateGamepadState()
    }

    override fun onError(ctx: WebSocket?, error: Exception?) {
        super.onError(ctx, error)
        // Clearing the network name stops refreshRemoteInput from asking for a QR code until a
        // name is set again, except in display mode 2.
        keyMapper.controlGuide.networkName.set(null)
        BuglyUtils.postCatchedException(error)
    }

    override fun disableDevice(device: GamepadMapper) {
        super.disableDevice(device)
        synchronized(handlers) {
            handlers.forEach {
                it.onGameSelected(device)
            }
        }
        keyMapper.controlGuide.updateGuideState()
        updateGamepadState()
    }

    override fun onServerStarted(port: Int, hostIp: String) {
        super.onServerStarted(port, hostIp)
        // The whole query is URL-encoded into one parameter of the link, so its '&' becomes %26
        // and '=' becomes %3D and it cannot split the outer link's own parameters.
        val query = "direct_link=" + TvDeviceUtil.brand + "&ip=" + hostIp + "&port=" + port
        NativeEventSender.send(
            context, "mini_program_jump",
            mapOf(
                "link" to "weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pages/index/index&env_version=release&query=" +
                        URLEncoder.encode(query, "utf-8")
            )
        )
        keyMapper.controlGuide.requestQrCode()
    }

    override fun start() {
        super.start()
        // The keyMapper is added only after super.start; addHandler skips it if it is already in
        // the list.
        addHandler(keyMapper)
        updateGamepadState()
        context.registerReceiver(wifiApReceiver, IntentFilter(wifiApStateAction))
    }

    override fun stopRemoteService() {
        super.stopRemoteService()
        stopGameRecommend()
    }

    override fun refreshRemoteInput() {
        super.refreshRemoteInput()
        // A QR code is requested only when a network name is known or the display mode is 2, and
        // only while isRefreshBlocked is false.
        if (!keyMapper.controlGuide.networkName.get().isNullOrEmpty() || AppChannelConfig.getDisplayMode2() == 2) {
            if (!isRefreshBlocked()) {
                keyMapper.controlGuide.requestQrCode()
            }
        }
    }

    /**
     * The argument is used as a key into userDevices, the same way handleKey uses event device
     * ids; an unknown key gives SysControl.
     */
    fun getDeviceType(index: Int): DeviceType {
        return userDevices[index]?.getControlType() ?: DeviceType.SysControl
    }

    fun getDeviceName(index: Int): String {
        return userDevices[index]?.getConfigName() ?: ""
    }

    fun disableDeviceAt(index: Int) {
        userDevices[index]?.let { disableDevice(it) }
    }

    fun isConsumeModeEnabled(): Boolean {
        return keyMapper.consumeFlag.get()
    }

    /**
     * Both connect hints are rebuilt with the chosen device label and the display mode name, so
     * they follow the keyboard flag set just before.
     */
    fun setKeyboardType(value: Boolean) {
        keyMapper.controlGuide.keyboardMode.set(value)
        val type = if (value) {
            context.getString(R.string.mouse_keyboard)
        } else {
            context.getString(R.string.hardware_game_controller)
        }
        keyMapper.controlGuide.deviceInsertUsbText.set(context.getString(R.string.device_connect_insert_usb, type, AppChannelConfig.getDisplayModeName(context)))
        keyMapper.controlGuide.deviceEnterBlueText.set(context.getString(R.string.device_connect_enter_blue, type, AppChannelConfig.getDisplayModeName(context)))
    }

    /**
     * Example: LAN supported with 1 LAN control, keyboard mode off, simulate mouse off, system
     * control allowed, 2 gamepads and 1 system control gives 1 + 3 = 4; with simulate mouse on,
     * the early return gives 3.
     */
    fun countRemoteControls(): Int {
        var count = 0
        count += if (keyMapper.controlGuide.lanControlSupported.get()) {
            getDeviceCount(DeviceType.LanControl)
        } else {
            0
        }
        count += if (keyMapper.controlGuide.keyboardMode.get()) {
            if (AppChannelConfig.getDisplayMode2() == AppChannelConfig.MODE_HANDHELD) {
                getDeviceCount(DeviceType.TouchScreen)
            } else {
                getDeviceCount(DeviceType.SysControl)
            }
        } else if (keyMapper.controlGuide.simulateMouseEnabled.get()) {
            // LAN controllers are not counted in this mode
            return getDeviceCount(DeviceType.GamePad) + getDeviceCount(DeviceType.SysControl)
        } else if (keyMapper.controlGuide.sysControlAllowed.get()) {
            getDeviceCount(DeviceType.GamePad) + getDeviceCount(DeviceType.SysControl)
        } else {
            getDeviceCount(DeviceType.GamePad)
        }
        return count
    }

    fun getGamepadNames(): String {
        val names = StringBuffer()
        // Each gamepad's config name is followed by '#', so two pads named A and B give "A#B#",
        // and no gamepads give "".
        userDevices.forEach { (_, device) ->
            if (device.getControlType() == DeviceType.GamePad) {
                names.append(device.getConfigName() + "#")
            }
        }
        return names.toString()
    }

    /** Ids of the ready gamepads, in the order they joined. */
    val playingGamepadIds: List<Int>
        get() = userDevices.values.filter { it.isReady && it.controlType == DeviceType.GamePad }.map { it.mode }

    /** Lets touch screens into the game (activated) or keeps them out (disabled). */
    fun setTouchEnable(enable: Boolean) {
        // Each touch screen goes through activateDevice or disableDevice separately, so handlers
        // and the gamepad flag are updated once per device.
        userDevices.values.filter { it.controlType == DeviceType.TouchScreen }.forEach {
            if (enable) activateDevice(it) else disableDevice(it)
        }
    }

    fun resetConsumeMode() {
        Logger2.debug("resetConsumeMode")
        // The pending simulate-mouse switch is cancelled first so it cannot fire after the guide
        // has entered direct consume mode.
        ThreadHelper.getMainHandler().removeCallbacks(simulateMouseRunnable)
        keyMapper.controlGuide.enterDirectConsumeMode()
    }

    fun refreshQrCode() {
        Logger2.debug("RemoteInput refresh code")
        if (!isRefreshBlocked()) {
            keyMapper.controlGuide.requestQrCode()
        }
    }

    fun registerViewModelHandler() {
        addHandler(keyMapper.controlGuide)
    }

    fun unregisterViewModelHandler() {
        removeHandler(keyMapper.controlGuide)
    }

    fun stopGameRecommend() {
        keyMapper.controlGuide.cancelQrRefresh()
    }

    fun useSimulateMouseMode(value: Boolean) {
        Logger2.debug("useSimulateMouseMode")
        // true switches now; false schedules the same switch after 2000 ms, which
        // resetConsumeMode, useGameRecommendMode and toggleControlMode can still cancel.
        if (value) {
            keyMapper.mode = InputMode.SimulateMouse
        } else {
            ThreadHelper.getMainHandler().postDelayed(simulateMouseRunnable, 2000)
        }
    }

    fun useGameRecommendMode() {
        Logger2.debug("useGameRecommendMode")
        ThreadHelper.getMainHandler().removeCallbacks(simulateMouseRunnable)
        // Restores keyMapper.lastMode after the pending simulate-mouse switch is removed.
        keyMapper.mode = keyMapper.lastMode
    }

    private fun updateGamepadState() {
        val gamepadCount = getDeviceCount(DeviceType.GamePad)
        // Only the first id from InputDevice.getDeviceIds is checked, looked up as a userDevices
        // key.
        val localGamepad = getDeviceType(InputDevice.getDeviceIds().first()) == DeviceType.GamePad
        val storage = getKoin().get<GameDataCache>()
        Logger2.info("InputComponent hardware info gamepad size $gamepadCount")
        // The flag is true when counted gamepads exist or the first system input device is a known
        // gamepad; controller_status then receives 4 or 5.
        gamepadConnected.set(gamepadCount > 0 || localGamepad)
        if (gamepadConnected.get()) {
            storage.getLiveData<Int>("controller_status", null).setValueAuto(4)
        } else {
            storage.getLiveData<Int>("controller_status", null).setValueAuto(5)
        }
    }

    fun reportGamepadStatus() {
        // All counts are sent as strings along with the guide's start time under event id 28105.
        val report = mutableMapOf<String, String>().apply {
            put("hardware_gamepad", getDeviceCount(DeviceType.GamePad).toString())
            put("lan_control", getDeviceCount(DeviceType.LanControl).toString())
            put("sys_control", getDeviceCount(DeviceType.SysControl).toString())
            put("enter_time", keyMapper.controlGuide.startTime.toString())
        }
        EventReporter.reportError(28105, 0, report)
    }

    fun getDeviceStatusMap(): Map<String, String> {
        return keyMapper.controlGuide.buildReportParams()
    }

    fun getGamepadConnected(): ObservableBoolean {
        return gamepadConnected
    }

    fun reportGamepadUserCenter() { // EVENT_ID : TLAPPUserCenterGamePad
        // The order of the list is gamepad count first, then LAN control count.
        val data = mutableListOf(
                getDeviceCount(DeviceType.GamePad),
                getDeviceCount(DeviceType.LanControl)
        )
        val reporter = getKoin().get<TGLogReportAPI>()
        // An empty id is used when no user is loaded.
        val userId = getKoin().get<UserSession>().userLiveData.value?.userId ?: ""
        reporter.setUserId(userId)
        reporter.report("TLAPPUserCenterGamePad", data)
    }

    fun setKeyConvertEnabled(value: Boolean) {
        keyMapper.controlGuide.keyConvertEnabled = value
    }

    fun toggleControlMode() {
        // If lastMode is VirtualConvert, the toggle restores it; otherwise the guide enters direct
        // consume mode.
        keyMapper.controlGuide.sceneSwitched = false
        if (keyMapper.lastMode == InputMode.VirtualConvert) {
            useGameRecommendMode()
        } else {
            keyMapper.controlGuide.enterDirectConsumeMode()
        }
    }

    fun clearConsumeState() {
        keyMapper.consumeFlag.set(false)
    }

    fun setMode(mode: InputMode) = keyMapper.changeMode(mode)
    fun setLayout(layout: StartTVLayout) = setStartLayout(layout)

    // Handler management
    fun addHandler(handler: GameCallback) {
        synchronized(handlers) {
            // The contains check keeps each handler in the list once, so repeated registration
            // cannot double the callbacks.
            if (!handlers.contains(handler)) {
                handlers.add(handler)
            }
        }
    }

    fun removeHandler(handler: GameCallback) {
        synchronized(handlers) {
            if (handlers.contains(handler)) {
                handlers.remove(handler)
            }
        }
    }

    /**
     * A key of a known device makes the device ready and goes to the screen's consumers in turn
     * (StartBaseActivity.buildConsumers: a dialog, the screen, the game's keyMapper), gamepad keys
     * through the device's key map; false when none consumes it, so the activity handles it as usual.
     */
    fun handleKeyDown(activity: Activity, keyCode: Int, event: KeyEvent?): Boolean = handleKey(activity, keyCode, event, true)

    fun handleKeyUp(activity: Activity, keyCode: Int, event: KeyEvent?): Boolean = handleKey(activity, keyCode, event, false)

    private fun handleKey(activity: Activity, keyCode: Int, event: KeyEvent?, down: Boolean): Boolean {
        // Events with no event or no known device return false, leaving the activity's default key
        // handling.
        val device = event?.let { userDevices[it.deviceId] } ?: return false
        // The device is activated and set as the current code before the key is routed, so
        // handlers can switch to it first.
        activateDeviceById(device.mode, keyCode)
        setRawValue(0, device.mode)
        // When the device's key map has no entry, the raw keyCode is used.
        val key = device.mapKeyCode(keyCode, event) ?: keyCode
        // Any activity that is not a StartBaseActivity offers the key to keyMapper alone.
        val consumers = (activity as? StartBaseActivity)?.buildConsumers() ?: listOf(keyMapper)
        // any stops at the first consumer that returns true; gamepads also pass their mode so the
        // consumer can tell players apart.
        return consumers.any {
            if (device.controlType == DeviceType.GamePad) it.onGamePadEvent(key, down, device.mode) else it.onKeyEvent(key, down)
        }
    }

    /**
     * Stick and trigger moves of a ready gamepad go to keyMapper; false when nothing consumes them.
     */
    fun handleMotionEvent(activity: Activity, event: MotionEvent?): Boolean {
        val device = event?.let { userDevices[it.deviceId] } ?: return false
        // Motion from unready devices or non-gamepads is not consumed, so the activity still gets
        // it.
        if (!device.isReady || device.controlType != DeviceType.GamePad) {
            return false
        }
        setRawValue(0, device.mode)
        val axes = intArrayOf(MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER, MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ)
        // The values are read in the order of the axes array: the left and right triggers first,
        // then X, Y, Z and RZ, so index 2 holds the X stick value.
        return keyMapper.onGamePadEvent(axes, FloatArray(axes.size) { event.getAxisValue(axes[it]) }, device.mode)
    }

    /**
     * Location was granted: the Wi-Fi name can be read now, so the phone QR code is asked again.
     */
    fun onLocationGranted() {
        keyMapper.controlGuide.wifiPermissionNeeded.set(false)
        refreshQrCode()
    }

    /**
     * The network changed: the LAN server is started again on the new address.
     */
    fun restartRemoteService() = resetHotspot()

    /** Puts the guide back on the game that is being played. */
    fun loadCurrentGame() = applyGameInfo(getKoin().get<GameDataCache>().getGame(getGameId()))

    /** Turns on the stream's vibration feedback for the gamepads. */
    fun initVibrators() = getStartSdk().enableVibration(true)

    /** The game view's render size, as the play screen last gave it. */
    val gameViewPos = IntArray(2)

    fun setGameViewPos(width: Int, height: Int) {
        // The width is stored at index 0 and the height at index 1.
        gameViewPos[0] = width
        gameViewPos[1] = height
    }

    fun canAddDevice(device: GamepadMapper): Boolean {
        // The decision is left to the current guide, so it can change after applyGameInfo installs
        // a new one.
        return keyMapper.controlGuide.isDeviceAllowed(device)
    }
}
