/*
 * A Dialog base class that ties each dialog to its activity's dialog stack and event buses, and
 * routes key and gamepad input into its own window. show pushes the dialog onto
 * activity.dialogStack before displaying it in immersive fullscreen, and dismiss pops that stack
 * before closing. On dismissal the listener runs the caller's callback, asks the activity bus for
 * the next queued dialog, and posts a global cleared event once the stack is empty. Key presses
 * are remapped through the sending device's GamepadMapper and injected into this window, falling
 * back to normal Dialog handling when injection returns false.
 */
package com.tencent.start.dialog

import android.app.Dialog
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.res.AppChannelConfig
import app.event.DialogClearReason
import app.event.EventDialogCleared
import app.event.EventShowNextDialog
import app.input2.GamepadMapper
import app.input2.InputEventListener
import app.input2.KeyInjector
import com.tencent.start.R
import com.tencent.start.ui.StartBaseActivity
import org.greenrobot.eventbus.EventBus

open class StartDialog(
    val activity: StartBaseActivity, themeResId: Int
) : Dialog(activity, themeResId), InputEventListener {
    /**
     * Kept in step by setCancelable below so that isCancelable can report the current flag.
     */
    private var cancelable = true
    /**
     * Stamped by the dialog queue on each enqueue; breaks ties between equal priorities so the
     * earlier-enqueued dialog is shown first.
     */
    var sequenceId = 0

    private var dismissCallback: (() -> Unit)? = null
    /**
     * Ordering key for the queue, where a lower ordinal is shown earlier; a dialog whose ordinal
     * equals TOP's skips the queue entirely.
     */
    private var priority: DialogClearReason = DialogClearReason.ONE

    val priorityOrdinal: Int
        get() = priority.ordinal

    init {
        // Calling setOnDismissListener on an instance replaces this listener, which drops the
        // callback, the next-dialog request and the cleared event; setOnDismissCallback adds
        // behaviour without replacing it.
        setOnDismissListener {
            if (dismissCallback != null) dismissCallback!!()
            // Posted even when no callback is set; the component ignores the request while a
            // queued dialog is still showing.
            activity.activityEventBus.post(
                EventShowNextDialog(true)
            )
            // dismiss pops the stack before super.dismiss, so by the time this runs an empty stack
            // means no tracked dialog remains open.
            if (activity.dialogStack.empty()) {
                EventBus.getDefault().post(EventDialogCleared(true))
            }
        }
    }

    fun isCancelable(): Boolean {
        return cancelable
    }

    fun setOnDismissCallback(listener: () -> Unit) {
        dismissCallback = listener
    }

    /** The name most callers use for setOnDismissCallback. */
    fun setDismissCallback(listener: () -> Unit) = setOnDismissCallback(listener)

    fun setPriority(priority: DialogClearReason) {
        this.priority = priority
    }

    override fun dismiss() {
        // The guard means pop is never called on an empty stack, for example on a second dismiss
        // or on a dialog that was never shown.
        if (!activity.dialogStack.empty()) {
            activity.dialogStack.pop()
        }
        super.dismiss()
    }

    // Android 9 上通过反射将 mAttachInfo.mHasWindowFocus 置为 true
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only API 28 takes this path; any reflection failure is swallowed and the event is still
        // dispatched normally.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                val mAttachInfoField = window!!.decorView.parent.javaClass
                    .getDeclaredField("mAttachInfo")
                mAttachInfoField.isAccessible = true
                val mAttachInfo = mAttachInfoField[window!!.decorView.parent]
                val mHasWindowFocusField = mAttachInfo!!.javaClass.getDeclaredField("mHasWindowFocus")
                mHasWindowFocusField.isAccessible = true
                mHasWindowFocusField[mAttachInfo] = true
            } catch (ignored: Exception) {
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * MODE is reported as handled without being injected; every other button is passed to the
     * injector, whose result is returned unchanged.
     */
    override fun onGamePadEvent(keyCode: Int, isDown: Boolean, id: Int): Boolean {
        // 手柄 MODE 键直接消费，不注入
        if (keyCode == KeyEvent.KEYCODE_BUTTON_MODE) {
            return true
        }

        return KeyInjector.instance.injectGamepadKey(this.window, keyCode, isDown, id)
    }

    /**
     * Only records which device is active, then returns false so motion handling continues as
     * usual.
     */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        val deviceId = event.deviceId
        activity._viewModel.inputComponent.activateDeviceById(deviceId)
        return false
    }

    /**
     * Activates the sending device, lets its GamepadMapper translate the code when one is
     * registered, then tries injection; only when injection returns false does Dialog's default
     * handling see the possibly remapped code. The device entry must be a GamepadMapper or absent,
     * or the cast throws.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val inputHub = activity._viewModel.inputComponent
        val deviceId = event.deviceId
        inputHub.activateDeviceById(deviceId, keyCode)
        val gamepadMapper = inputHub.getUserDevices()[deviceId] as GamepadMapper?

        var myKeyCode = keyCode

        if (gamepadMapper != null) {
            val mapCode = gamepadMapper.mapKeyCode(keyCode, event)
            if (mapCode != null) {
                myKeyCode = mapCode
            }
        }

        return if (!KeyInjector.instance.injectGamepadKey(
                this.window,
                myKeyCode, true, deviceId
            )
        ) {
            super.onKeyDown(myKeyCode, event)
        } else true
    }

    /**
     * Same steps as onKeyDown with isDown false, so a press and its release are remapped and
     * injected alike.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val inputHub = activity._viewModel.inputComponent
        val deviceId = event.deviceId
        inputHub.activateDeviceById(deviceId, keyCode)
        val gamepadMapper = inputHub.getUserDevices()[deviceId] as GamepadMapper?

        var myKeyCode = keyCode

        if (gamepadMapper != null) {
            val mapCode = gamepadMapper.mapKeyCode(keyCode, event)
            if (mapCode != null) {
                myKeyCode = mapCode
            }
        }

        return if (!KeyInjector.instance.injectGamepadKey(
                this.window,
                myKeyCode, false, deviceId
            )
        ) {
            super.onKeyUp(myKeyCode, event)
        } else true
    }

    /**
     * This and the remaining listener callbacks return false, leaving keyboard, mouse, directArray
     * and axis events unhandled by the dialog.
     */
    override fun onKeyEvent(keyCode: Int, isPress: Boolean): Boolean {
        return false
    }

    override fun onMouseKeyEvent(startKeyCode: Int, x: Int, y: Int, isPressed: Boolean): Boolean {
        return false
    }

    override fun onMouseMoveEvent(x: Int, y: Int, delta: Boolean): Boolean {
        return false
    }

    override fun onMouseWheelEvent(wheel: Float): Boolean {
        return false
    }

    override fun onGamePadEvent(directArray: BooleanArray, id: Int): Boolean {
        return false
    }

    override fun onGamePadEvent(axisIndex: IntArray, value: FloatArray, id: Int): Boolean {
        return false
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    override fun show() {
        // Pushed before super.show so the stack already counts this dialog while it is on screen.
        activity.dialogStack.push(this)
        super.show()

        // Set after super.show, once the window's decor view exists; this hides the status and
        // navigation bars, with sticky immersive mode letting swipes reveal them briefly.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // When getDisplayMode2 returns 2, the common navigation layout is inflated and attached to
        // the dialog's content view.
        if (AppChannelConfig.getDisplayMode2() == 2) {
            val contentView = window?.findViewById<ViewGroup>(android.R.id.content)
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(
                    activity
                ), R.layout.layout_common_nav, contentView, true
            )
        }
    }
}
