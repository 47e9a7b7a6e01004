/*
 * Turns gamepad button codes into Android key events and injects them. Injection goes through the
 * given Window on KitKat and later, and otherwise through reflection on InputManager.
 */
package app.input2

import android.annotation.SuppressLint
import android.hardware.input.InputManager
import android.os.Build
import android.os.SystemClock
import android.view.InputDevice
import android.view.InputEvent
import android.view.KeyEvent
import android.view.Window
import app.log.Logger2

object KeyInjector {
    /**
     * Exposes the object as a static field for Java callers.
     */
    @JvmField val instance = this
    fun injectGamepadKey(window: Window?, keyCode: Int, down: Boolean, id: Int): Boolean {
        // 96, 97 and 99 are Android's KEYCODE_BUTTON_A, B and X, and they become DPAD_CENTER, BACK
        // and DEL; any other code is not injected and returns false. A true result only means the
        // code was mapped, since injectKey swallows failures.
        val code = when (keyCode) {
            //A键
            96 -> KeyEvent.KEYCODE_DPAD_CENTER
            //B键
            97 -> KeyEvent.KEYCODE_BACK
            //X键
            99 -> KeyEvent.KEYCODE_DEL
            else -> KeyEvent.KEYCODE_UNKNOWN
        }
        if (code != KeyEvent.KEYCODE_UNKNOWN) {
            injectKey(window, if (down) KeyEvent.ACTION_DOWN else KeyEvent.ACTION_UP, code, id)
        } else {
            return false
        }
        return true
    }

    @SuppressLint("DiscouragedPrivateApi")
    fun injectKey(window: Window?, action: Int, keyCode: Int, id: Int = -1) {
        // Down time and event time are both the current uptime; the repeat count is 0 and the
        // caller's id becomes the device id.
        val now = SystemClock.uptimeMillis()
        val event = KeyEvent(
            now,
            now, action, keyCode, 0, 0, id, 0,
            KeyEvent.FLAG_FROM_SYSTEM or KeyEvent.FLAG_VIRTUAL_HARD_KEY, InputDevice.SOURCE_DPAD or InputDevice.SOURCE_GAMEPAD
        )
        Logger2.info("injectKeyEvent event: $event")
        // Failures on either path are printed and swallowed, so callers get no error. The
        // reflective path calls InputManager.getInstance and then its injectInputEvent with mode
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && window != null) {
            try {
                window.injectInputEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                //获取IMS对象
                val IMS = InputManager::class.java!!.getDeclaredMethod("getInstance")
                val ims = IMS!!.invoke(InputManager::class.java) as InputManager

                //执行invokeMethod
                val method = InputManager::class.java.getDeclaredMethod(
                    "injectInputEvent", InputEvent::class.java,
                    Integer.TYPE
                )
                method.isAccessible = true
                method.invoke(ims, event, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
