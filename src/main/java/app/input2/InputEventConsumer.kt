/*
 * Routes each input event to a handler chosen by the current InputMode. Depending on the mode, an
 * event reaches a per-device slot controller, the shared keyboard/mouse slot, a key-mapping
 * interceptor, a virtual handler or a mouse-simulation interceptor. Devices arrive through
 * onGameChanged, which binds each device's mode value to one of four gamepad slots or to the
 * shared slot in deviceSlots, and onGameSelected undoes that binding. resetState wipes all slot
 * state, pre-activates slots and replays the known devices, so routing depends on it having run.
 * bindCallback hands the render target to the interceptors and the shared slot, and
 * refreshCallback keeps its visibility and consumeFlag in step with mode and controlGuide.
 */
package app.input2

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceConfig
import app.control.RemoteInputViewModel
import app.input.handler.CrossAsMouseEventHandler
import app.input.handler.GamepadEventHandler
import app.input.handler.JoyMouseModeEventInterceptor
import app.input.handler.KeyMappingEventInterceptor
import app.input.handler.RAxisMouseEventInterceptor
import app.login2.GameCallback
import app.report.config.CloudGameBridge
import app.threading.ThreadHelper
import com.tencent.start.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.log.Logger2
import kotlin.math.min

/**
 * Acts both as GameCallback, receiving device arrival and removal, and as InputEventListener,
 * receiving events; api gets the gamepad plug-in/out reports and the maximum gamepad count.
 */
class InputEventConsumer internal constructor(internal val applicationContext: Context, internal val api: CloudGameBridge) : GameCallback, InputEventListener {
    /**
     * Receives gamepad events only while mode is VirtualConvert; while it is null those events
     * return false.
     */
    var virtualHandler: InputEventListener? = null
    private val mouseKeyboardTag = "mouse_keyboard"

    //主手柄
    private val slots = arrayOf(
        GamepadSlot(0),
        GamepadSlot(1),
        GamepadSlot(2),
        GamepadSlot(3)
    )

    //键鼠等非手柄设备共用的槽位
    private val defaultSlot = GamepadSlot(mouseKeyboardTag)

    /**
     * Built only by resetState when the control mode is KeyboardConvert, from the JSON in
     * keyConvertValue; it is never cleared, and while it is null, KeyboardConvert events return
     * false.
     */
    private var keyboardConverter: KeyMappingEventInterceptor? = null
    /**
     * Maps a device's mode value to its slot. Several devices may point to the same slot, either
     * the shared defaultSlot or a gamepad slot once all allowed slots are taken, so removal checks
     * for other users before releasing a slot.
     */
    val deviceSlots = HashMap<Int, GamepadSlot>()
    var callback: RenderTarget? = null

    /**
     * All three interceptors start without a listener; bindCallback attaches or detaches the
     * render target for all of them together.
     */
    private val simulateMouseHandler = JoyMouseModeEventInterceptor(null)
    private val gamepadHandler = CrossAsMouseEventHandler(null)
    private val pointerHandler = RAxisMouseEventInterceptor(null)

    //消费掉事件
    val consumeFlag = ObservableBoolean()

    /**
     * lastMode is set only from controlGuide in resetState; mode changes only through changeMode,
     * and it is what every event method switches on.
     */
    var lastMode: InputMode = InputMode.GameDirect
    var mode: InputMode = InputMode.GameDirect
    var controlGuide: RemoteInputViewModel = GamepadDeviceManager(applicationContext)
    private val listeners = mutableListOf<ModeChangeListener>()

    /**
     * consumeFlag is true only when mode is VirtualConvert or the guide reports a scene switch.
     * The target is shown in SimulateMouse, whenever valid devices exist, or in GameDirect with a
     * nonzero sceneMode; every other case hides it, e.g. GameDirect with no valid devices and
     * sceneMode 0 gives hidden.
     */
    private fun refreshCallback() {
        if (mode == InputMode.VirtualConvert || controlGuide.sceneSwitched) {
            consumeFlag.set(true)
        } else {
            consumeFlag.set(false)
        }
        if (mode == InputMode.SimulateMouse) {
            callback?.setVisible(true)
        } else if (controlGuide.hasValidDevices()) {
            callback?.setVisible(true)
        } else if (mode == InputMode.GameDirect) {
            if (controlGuide.sceneMode != 0) {
                callback?.setVisible(true)
            } else {
                callback?.setVisible(false)
            }
        } else if (mode == InputMode.VirtualConvert) {
            callback?.setVisible(false)
        } else {
            callback?.setVisible(false)
        }
    }

    /**
     * Takes the lowest-index inactive slot, gives it a new GamepadEventHandler named after the
     * slot and reports it as plugged in; when all four slots are active it does nothing.
     */
    private fun activateFreeSlot() {
        val nextPort = slots.firstOrNull { !it.active }
        if (nextPort != null) {
            nextPort.active = true
            nextPort.dispatchEvent(GamepadEventHandler(nextPort.pluginName))
            api.sendGamePadInOut(nextPort.pluginName, nextPort.displayName, true)
        }
    }

    /**
     * Counts slots that have a device bound (connected), not slots that are merely active.
     */
    private fun countActiveSlots(): Int {
        var count = 0
        slots.forEach {
            if (it.connected) {
                count++
            }
        }
        return count
    }

    /**
     * Counts slots opened for use (active), whether or not a device is bound to them.
     */
    private fun countOccupiedSlots(): Int {
        var count = 0
        slots.forEach {
            if (it.active) {
                count++
            }
        }
        return count
    }

    /**
     * Scans all slots and considers only the active ones. The scan runs backwards under
     * isHotReverseExtension. The device binds to the first active slot not yet connected. If
     * every active slot is connected, the device gets no entry and its events return false.
     */
    private fun assignSlot(device: GamepadMapper) {
        // Example: slots 0 to 2 are active and none is connected; the forward scan binds slot 0,
        // while the reverse scan binds slot 2.
        val slotIterator = if (controlGuide.hotReverseExtension) {
            (slots.size - 1 downTo 0)
        } else
            (0..slots.size - 1)
        for (i in slotIterator) {
            if (slots[i].active && !slots[i].connected) {
                val slot = slots[i]
                slot.connected = true
                deviceSlots[device.mode] = slot
                break
            }
        }
    }

    /**
     * Both branches pass the given value on; the cast makes the null call use the RenderTarget
     * overload of dispatchEvent.
     */
    fun bindCallback(callback: RenderTarget?) {
        if (callback == null) {
            this.callback = null
            simulateMouseHandler.setListener(null)
            gamepadHandler.setListener(null)
            pointerHandler.setListener(null)
            defaultSlot.dispatchEvent(null as RenderTarget?)
        } else {
            this.callback = callback
            simulateMouseHandler.setListener(callback)
            gamepadHandler.setListener(callback)
            pointerHandler.setListener(callback)
            defaultSlot.dispatchEvent(callback)
        }
    }

    /**
     * Duplicates are ignored. changeMode holds the same lock while it notifies, so an add or
     * remove made during notification waits until it ends.
     */
    fun addListener(listener: ModeChangeListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun removeListener(listener: ModeChangeListener) {
        synchronized(listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
            }
        }
    }

    /**
     * statusText shows the open string only for SimulateMouse. The mode is stored and visibility
     * refreshed before listeners run, so they see the updated state.
     */
    fun changeMode(mode: InputMode) {
        Logger2.info("InputEventConsumer changeConsumeMode mode = $mode, lastMode = ${this.mode}")
        if (mode == InputMode.SimulateMouse) {
            controlGuide.statusText.set(applicationContext.getString(R.string.status_open))
        } else {
            controlGuide.statusText.set(applicationContext.getString(R.string.status_close))
        }
        this.mode = mode
        refreshCallback()
        synchronized(listeners) {
            listeners.forEach {
                it.onChange(this.mode)
            }
        }
    }

    private fun routeDevice(device: GamepadMapper) {
        // The device is dropped when its control type is not allowed, and every device is dropped
        // while forceLanControl is set; a dropped device gets no deviceSlots entry, so its events
        // return false.
        if (!controlGuide.sysControlAllowed.get() && device.controlType == DeviceType.SysControl) {
            return
        }
        if (controlGuide.forceLanControl.get()) {
            //强制局域网控制
            return
        }
        if (!controlGuide.lanControlSupported.get() && device.controlType == DeviceType.LanControl) {
            return
        }
        val totalSlotCount = countActiveSlots()
        val maxGamePad = controlGuide.maxControllerCount

        // If an active slot still lacks a device, the device is bound to it; if fewer slots are
        // active than maxControllerCount, one is opened and bound; otherwise the device shares a
        // slot. Example: max 2 with slots 0 and 1 active and connected, so a third device shares
        // slot 1 under hotReverseExtension, or slot 0 otherwise, and no slot is newly marked
        // connected.
        if (totalSlotCount < countOccupiedSlots()) {
            assignSlot(device)
        } else if (countOccupiedSlots() < maxGamePad) {
            activateFreeSlot()
            assignSlot(device)
        } else {
            if (controlGuide.hotReverseExtension) {
                deviceSlots[device.mode] = slots[maxGamePad - 1]
            } else {
                deviceSlots[device.mode] = slots[0]
            }
        }
    }

    /**
     * The order matters: state is cleared and the max count is sent before slots are
     * pre-activated, then each entry of userDevices is replayed in insertion order, so earlier
     * entries get earlier slots. The controlGuide parameter feeds the counts and mode here, while
     * the replayed routing reads the controlGuide field.
     */
    fun resetState(
        userDevices: LinkedHashMap<Int, GamepadMapper>,
        controlGuide: RemoteInputViewModel,
        minControllerCountExt: Int,
        defaultControllerCount: Int
    ) {
        deviceSlots.clear()
        slots.forEach {
            it.connected = false
            it.active = false
        }
        //先要重置最大手柄数量
        api.setStartGamepadMaxCount(controlGuide.maxControllerCount)

        // Number of slots opened up front: none while LAN control is forced, the full maximum
        // under extensionAhead, otherwise a count capped by the maximum, e.g. max 4 with
        // defaultControllerCount 1 gives 1.
        var defaultConnectCount = if (controlGuide.forceLanControl.get()) {
            0
        } else if (controlGuide.extensionAhead) {
            controlGuide.maxControllerCount
        } else if (controlGuide.sysControlAllowed.get()) {
            min(controlGuide.maxControllerCount, minControllerCountExt)
        } else {
            min(controlGuide.maxControllerCount, defaultControllerCount)
        }

        lastMode = controlGuide.getControlMode()

        // Slots are pre-opened only in GameDirect, and KeyboardConvert rebuilds the interceptor;
        // mode itself is not changed here.
        if (lastMode == InputMode.KeyboardConvert) {
            keyboardConverter = KeyMappingEventInterceptor(null, Gson().fromJson(controlGuide.keyConvertValue, JsonObject::class.java))
        } else if (lastMode == InputMode.GameDirect) {
            repeat(defaultConnectCount) {
                activateFreeSlot()
            }
        }


        for (device in userDevices.entries) {
            onGameChanged(device.value)
        }
    }

    override fun onCodeChanged(code: Int) {
    }

    /**
     * In GameDirect with sceneMode 1, both calls run before their results are combined, so the
     * slot controller still gets the direction array when the first handler consumed it.
     */
    override fun onGamePadEvent(directArray: BooleanArray, id: Int): Boolean {
        return when (mode) {
            InputMode.KeyboardConvert -> {
                keyboardConverter?.onGamePadEvent(directArray) ?: false
            }

            InputMode.GameDirect -> {
                if (controlGuide.sceneMode == 1) {
                    val a = gamepadHandler.onGamePadEvent(directArray)
                    val b = deviceSlots[id]?.controller?.onGamePadEvent(directArray) ?: false
                    return a || b
                } else {
                    // An unknown id, or a slot without a controller, yields false.
                    deviceSlots[id]?.controller?.onGamePadEvent(directArray) ?: false
                }
            }

            InputMode.VirtualConvert -> {
                this.virtualHandler?.onGamePadEvent(directArray) ?: false
            }

            InputMode.SimulateMouse -> {
                simulateMouseHandler.onGamePadEvent(directArray)
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Keys go only to the shared slot and only in GameDirect. keyCode 4 is Android's KEYCODE_BACK
     * and 111 is KEYCODE_ESCAPE, so Back is sent as Esc unless display mode 4 turns it into mouse
     * key code 2 at (-1, -1). With flexible render, keyCode 22 (KEYCODE_DPAD_RIGHT) also becomes
     * mouse key code 2.
     */
    override fun onKeyEvent(keyCode: Int, isPress: Boolean): Boolean {
        if (mode == InputMode.GameDirect) {
            if (AppChannelConfig.getDisplayMode2() == 4 && keyCode == 4) {
                return defaultSlot.controller?.onMouseKeyEvent(2, -1, -1, isPress) ?: false
            }
            if (DeviceConfig.instance.flexibleRenderEnabled && keyCode == 22) {
                return defaultSlot.controller?.onMouseKeyEvent(2, -1, -1, isPress) ?: false
            }
            //返回键按ESC发送
            return if (keyCode == 4) defaultSlot.controller?.onKeyEvent(111, isPress) ?: false
            else defaultSlot.controller?.onKeyEvent(keyCode, isPress) ?: false
        }
        return false
    }

    /**
     * Mouse events reach the shared slot's controller only in GameDirect; in every other mode they
     * return false.
     */
    override fun onMouseKeyEvent(startKeyCode: Int, x: Int, y: Int, isPressed: Boolean): Boolean {
        return if (mode == InputMode.GameDirect) {
            defaultSlot.controller?.onMouseKeyEvent(startKeyCode, x, y, isPressed) ?: false
        } else false
    }

    override fun onMouseMoveEvent(x: Int, y: Int, delta: Boolean): Boolean {
        return if (mode == InputMode.GameDirect) {
            defaultSlot.controller?.onMouseMoveEvent(x, y, delta) ?: false
        } else false
    }

    override fun onMouseWheelEvent(wheel: Float): Boolean {
        return if (mode == InputMode.GameDirect) {
            defaultSlot.controller?.onMouseWheelEvent(wheel) ?: false
        } else false
    }

    override fun onGamePadEvent(key: Int, down: Boolean, id: Int): Boolean {
        return when (mode) {
            InputMode.KeyboardConvert -> {
                keyboardConverter?.onGamePadEvent(key, down) ?: false
            }

            InputMode.GameDirect -> {
                // With autoTestEnabled, each release is delayed 30 ms on the main handler and
                // reported as handled at once. The slot is looked up only when the delay ends, so
                // a device removed meanwhile gets nothing, and the delayed release bypasses the
                // scene interceptors.
                if (DeviceConfig.instance.autoTestEnabled && !down) {
                    //抬起事件延迟30ms发送
                    ThreadHelper.getMainHandler().postDelayed({
                        deviceSlots[id]?.controller?.onGamePadEvent(key, down)
                    }, 30)
                    return true
                }
                // sceneMode 1 and 2 each put one interceptor before the slot controller, and both
                // are always called. In sceneMode 3, key 109 (KEYCODE_BUTTON_SELECT) goes to the
                // shared slot as Esc instead of to the device's slot.
                if (controlGuide.sceneMode == 1) {
                    val a = gamepadHandler.onGamePadEvent(key, down)
                    val b = deviceSlots[id]?.controller?.onGamePadEvent(key, down) ?: false
                    return a || b
                } else if (controlGuide.sceneMode == 2) {
                    val a = pointerHandler.onGamePadEvent(key, down)
                    val b = deviceSlots[id]?.controller?.onGamePadEvent(key, down) ?: false
                    return a || b
                } else if (controlGuide.sceneMode == 3) {
                    if (key == 109) {
                        //SELECT键按ESC发送
                        return defaultSlot.controller?.onKeyEvent(111, down) ?: false
                    } else {
                        return deviceSlots[id]?.controller?.onGamePadEvent(key, down) ?: false
                    }
                } else {
                    deviceSlots[id]?.controller?.onGamePadEvent(key, down) ?: false
                }
            }

            InputMode.VirtualConvert -> {
                this.virtualHandler?.onGamePadEvent(key, down) ?: false
            }

            InputMode.SimulateMouse -> {
                simulateMouseHandler.onGamePadEvent(key, down)
            }

            else -> {
                return false
            }
        }
    }


    /**
     * Axis events follow the button routing, except that sceneMode 3 has no special case and
     * reaches only the slot controller.
     */
    override fun onGamePadEvent(axisIndex: IntArray, value: FloatArray, id: Int): Boolean {
        return when (mode) {
            InputMode.KeyboardConvert -> {
                keyboardConverter?.onGamePadEvent(axisIndex, value) ?: false
            }

            InputMode.GameDirect -> {
                if (controlGuide.sceneMode == 1) {
                    val a = gamepadHandler.onGamePadEvent(axisIndex, value)
                    val b = deviceSlots[id]?.controller?.onGamePadEvent(axisIndex, value) ?: false
                    return a || b
                } else if (controlGuide.sceneMode == 2) {
                    val a = pointerHandler.onGamePadEvent(axisIndex, value)
                    val b = deviceSlots[id]?.controller?.onGamePadEvent(axisIndex, value) ?: false
                    return a || b
                } else {
                    deviceSlots[id]?.controller?.onGamePadEvent(axisIndex, value) ?: false
                }
            }

            InputMode.VirtualConvert -> {
                this.virtualHandler?.onGamePadEvent(axisIndex, value) ?: false
            }

            InputMode.SimulateMouse -> {
                simulateMouseHandler.onGamePadEvent(axisIndex, value)
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Drops the device's binding, but releases the slot only if no other device still points to
     * it. A released slot is marked unconnected and, unless extensionAhead is set or its
     * pluginName is mouseKeyboardTag, also made inactive and reported as unplugged. Example: two
     * devices share slot 0 after overflow, so removing one leaves slot 0 connected.
     */
    override fun onGameSelected(device: GamepadMapper) {
        val consumer = deviceSlots[device.mode]
        if (consumer != null) {
            deviceSlots.remove(device.mode)
            var consumerUsed = false
            deviceSlots.values.forEach {
                if (it == consumer) {
                    consumerUsed = true
                }
            }
            if (!consumerUsed) {
                consumer.connected = false
                if (!this.controlGuide.extensionAhead && consumer.pluginName != mouseKeyboardTag) {
                    consumer.active = false
                    api.sendGamePadInOut(consumer.pluginName, consumer.displayName, false)
                }
            }
        }
        refreshCallback()
    }

    /**
     * Devices that are not ready are skipped. Because && binds tighter than ||, the test reads
     * GamePad, or LanControl while LAN control is not forced; any other control type maps to the
     * shared defaultSlot.
     */
    override fun onGameChanged(userDevice: GamepadMapper) {
        if (!userDevice.isReady) {
            return
        }
        if (userDevice.controlType == DeviceType.GamePad || userDevice.controlType == DeviceType.LanControl && !controlGuide.forceLanControl.get()) {
            routeDevice(userDevice)
        } else {
            deviceSlots[userDevice.mode] = defaultSlot
        }

        refreshCallback()
    }
}
