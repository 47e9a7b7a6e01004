package com.tencent.start.hid

import android.content.Context
import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.MotionEvent
import androidx.databinding.ObservableBoolean
import app.control.NativeCallback
import app.input2.DeviceType
import app.input2.GamepadMapper
import app.input2.InputEventConsumer
import app.input2.InputEventListener
import app.input2.InputMode
import app.input2.RemoteInputServer
import app.log.Logger2
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.threading.ThreadHelper
import org.java_websocket.WebSocket
import org.koin.core.KoinComponent

/**
 * Keeps the input devices of the play session: system input devices (gamepads, keyboard/mouse,
 * remotes, touch screens) and phone controllers joined through the LAN WebSocket server. Devices
 * are keyed by id in [userDevices]; a device counts ("is ready") once activated, and the ready
 * count per [DeviceType] is in [userDeviceCounts]. Events of ready devices go to [keyMapper].
 */
open class InputDevEventHub(
    val context: Context,
    val api: CloudGameBridge,
    val storage: StorageApi
) : KoinComponent, NativeCallback, InputManager.InputDeviceListener {

    val keyMapper = InputEventConsumer(context, api)
    @get:JvmName("userDevices")
    val userDevices = LinkedHashMap<Int, GamepadMapper>()
    val userDeviceCounts = IntArray(DeviceType.values().size)

    /** rawValues[0]: id of the device that sent the last input. */
    val rawValues = IntArray(1) { -1 }

    /** Gamepad button hints are shown while a gamepad or phone controller is ready. */
    val buttonHintsEnabled = ObservableBoolean(false)

    private val lanIds = HashMap<String, Int>()
    private var nextLanId = -1000
    private var server: RemoteInputServer? = null
    private var lanPort = 0
    private var pendingMode: InputMode? = null
    private var accountId = ""
    private var accountToken = ""

    open fun getGameId(): String = ""

    open fun getRemoteControlCount(): Int = 0

    open fun setRawValue(type: Int, value: Int) {
        rawValues[type] = value
    }

    open fun start() {
        val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
        inputManager.registerInputDeviceListener(this, ThreadHelper.getMainHandler())
        for (id in InputDevice.getDeviceIds()) {
            onInputDeviceAdded(id)
        }
        startRemoteService()
    }

    fun getUserDevices(): LinkedHashMap<Int, GamepadMapper> = userDevices

    /**
     * The app came to the foreground: devices are scanned and the LAN server runs again.
     */
    fun onAppEnter() {
        start()
    }

    /**
     * The app went to the background: phone controllers are let go.
     */
    fun onAppExit() {
        stopRemoteService()
    }

    /**
     * Stops listening for devices and the LAN server, and forgets all devices.
     */
    fun release() {
        val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
        inputManager.unregisterInputDeviceListener(this)
        stopRemoteService()
        userDevices.clear()
        refreshGameDevices()
    }

    /**
     * The signed-in account (empty when signed out) is passed to the phones, now and whenever a
     * phone joins.
     */
    fun updateAccount(userId: String, token: String) {
        accountId = userId
        accountToken = token
        server?.sendAuthToken(userId, token)
    }

    open fun addDevice(device: GamepadMapper, bottomDevice: Boolean) {
        Logger2.info("InputHub addDevice ${device.mode} ${device.configName} ${device.controlType}")
        userDevices[device.mode] = device
    }

    /**
     * Makes a known device ready; false when it is unknown or was ready already.
     */
    open fun activateDevice(device: GamepadMapper): Boolean {
        if (device.isReady || !userDevices.containsKey(device.mode)) {
            return false
        }
        device.isReady = true
        refreshGameDevices()
        return true
    }

    fun activateDeviceById(deviceId: Int, keyCode: Int = -1) {
        val device = userDevices[deviceId] ?: return
        setRawValue(0, deviceId)
        activateDevice(device)
    }

    open fun removeDevice(device: GamepadMapper) {
        device.isConnected = false
        userDevices.remove(device.mode)
        refreshGameDevices()
    }

    open fun disableDevice(device: GamepadMapper) {
        device.isReady = false
        refreshGameDevices()
    }

    /**
     * Counts the ready devices per type again and updates the button hints.
     */
    fun refreshGameDevices() {
        userDeviceCounts.fill(0)
        for (device in userDevices.values) {
            if (device.isReady) {
                userDeviceCounts[device.controlType.ordinal]++
            }
        }
        buttonHintsEnabled.set(userDeviceCounts[DeviceType.GamePad.ordinal] + userDeviceCounts[DeviceType.LanControl.ordinal] > 0)
    }

    /**
     * Ready devices the current view model lets into the game.
     */
    fun getGameDeviceCount(): Int {
        return userDevices.values.count { it.isReady && keyMapper.controlGuide.isDeviceAllowed(it) }
    }

    fun refreshPlayerLinks() {
        keyMapper.controlGuide.updateDeviceTips(userDevices, keyMapper.deviceSlots)
    }

    fun getStartSdk(): CloudGameBridge = api

    fun getSceneMode(): Int = keyMapper.controlGuide.sceneMode

    fun setInputMode(mode: InputMode) {
        pendingMode = mode
    }

    fun applyInputMode() {
        pendingMode?.let { keyMapper.changeMode(it) }
        pendingMode = null
    }

    fun setStartLayout(layout: InputEventListener) {
        keyMapper.virtualHandler = layout
    }

    fun setCursorVisible(visible: Boolean) {
        keyMapper.callback?.setVisible(visible)
    }

    // System input devices

    override fun onInputDeviceAdded(deviceId: Int) {
        val device = InputDevice.getDevice(deviceId) ?: return
        if (device.isVirtual || userDevices.containsKey(deviceId)) {
            return
        }
        addDevice(GamepadMapper.fromInputDevice(device), false)
    }

    override fun onInputDeviceRemoved(deviceId: Int) {
        userDevices[deviceId]?.let { removeDevice(it) }
    }

    override fun onInputDeviceChanged(deviceId: Int) {
    }

    // LAN phone controllers (RemoteInputServer)

    fun getLanPort(): Int = lanPort

    /**
     * Refresh of the phone QR code waits until the LAN server has a port.
     */
    fun isRefreshBlocked(): Boolean = lanPort == 0

    private fun startRemoteService() {
        if (server != null) {
            return
        }
        server = RemoteInputServer(this).also {
            it.isReuseAddr = true
            it.start()
        }
    }

    open fun stopRemoteService() {
        val running = server ?: return
        server = null
        lanPort = 0
        running.releaseAllConns()
        try {
            running.stop()
        } catch (e: InterruptedException) {
            Logger2.logThrowable(e, "InputHub stop remote service")
        }
        lanIds.values.toList().forEach { id -> userDevices[id]?.let { removeDevice(it) } }
        lanIds.clear()
    }

    /**
     * Tells the connected phones the current game and scene again.
     */
    open fun refreshRemoteInput() {
        server?.sendGameInfo(getGameId())
        server?.sendSceneData(null)
    }

    /**
     * Passes the scene's configuration on to the connected phones.
     */
    fun applySceneConfig(config: String) {
        server?.sendSceneData(config)
    }

    /**
     * The hotspot address changed: the server is started again on the new address.
     */
    fun resetHotspot() {
        stopRemoteService()
        startRemoteService()
    }

    override fun onServerStarted(port: Int, hostIp: String) {
        Logger2.info("InputHub remote server started $hostIp:$port")
        lanPort = port
    }

    override fun onError(ctx: WebSocket?, error: Exception?) {
        Logger2.error("InputHub remote server error $error")
    }

    override fun getCount(): Int = getRemoteControlCount()

    override fun getName(): String = getGameId()

    /**
     * A phone asks to join: it becomes a ready LAN controller; the answer is its device id.
     */
    override fun findIndex(name: String, pkg: String): Int {
        val id = nextLanId--
        val device = GamepadMapper(id, DeviceType.LanControl, pkg, name, false)
        ThreadHelper.getMainHandler().post {
            addDevice(device, false)
            activateDevice(device)
            server?.sendAuthToken(accountId, accountToken)
        }
        lanIds[name] = id
        return id
    }

    /**
     * A phone left: its device is removed; -1 when it never joined.
     */
    override fun lookupId(name: String): Int {
        val id = lanIds.remove(name) ?: return -1
        ThreadHelper.getMainHandler().post {
            userDevices[id]?.let { removeDevice(it) }
        }
        return id
    }

    override fun reportPose(name: String, flags: BooleanArray, x: Float, y: Float, z: Float, rx: Float, ry: Float, rz: Float) {
        val id = lanIds[name] ?: return
        setRawValue(0, id)
        keyMapper.onGamePadEvent(flags, id)
        keyMapper.onGamePadEvent(
            intArrayOf(MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER, MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ),
            floatArrayOf(x, y, z, rx, ry, rz), id
        )
    }

    override fun updateRect(name: String, top: Int, left: Int, right: Int, bottom: Int) {
        lanIds[name] ?: return
        keyMapper.onMouseMoveEvent(top, left, false)
    }

    override fun reportRect(name: String, top: Int, left: Int, right: Int, bottom: Int) {
        lanIds[name] ?: return
        keyMapper.onMouseMoveEvent(top, left, true)
    }

    override fun setOption(name: String, id: Int, value: Boolean) {
        lanIds[name] ?: return
        keyMapper.onKeyEvent(id, value)
    }

    override fun reportRectWithFlag(name: String, index: Int, flags: Int, width: Int, enabled: Boolean) {
        lanIds[name] ?: return
        keyMapper.onMouseKeyEvent(index, flags, width, enabled)
    }

    override fun onEvent(phase: Int, ret: String) {
        Logger2.info("InputHub remote event $phase $ret")
    }

    override fun onMessage(s: String) {
        Logger2.info("InputHub remote raw data $s")
    }
}
