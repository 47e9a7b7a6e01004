/*
 * Lets scripts inject input into the running game under the name "VirtualLayoutModule":
 * soft-keyboard text, gamepad buttons, keyboard keys and mouse clicks. Each public method acts at
 * once when delayTime is 0, and otherwise posts the same action to the main handler after
 * delayTime milliseconds. Button and key presses send a down event immediately and schedule the
 * matching release Runnable 16 ms later, so one call yields a full tap. Mouse clicks need the
 * PlayActivity's game view and take positions as fractions of its size.
 */
package com.tencent.start.evvivo.module

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.start.R
import com.tencent.start.game.TvGameView
import com.tencent.start.sdk.StartEventLooper
import com.tencent.start.ui.PlayActivity
import app.keyboard.ImeTypes
import app.threading.mainHandler
import org.koin.core.KoinComponent

@HippyNativeModule(name = EvvivoVirtualLayoutModule.CLASSNAME)
class EvvivoVirtualLayoutModule(evvivoEngineContext: HippyEngineContext?) : HippyNativeModuleBase(evvivoEngineContext), KoinComponent {

    companion object {
        const val CLASSNAME = "VirtualLayoutModule"
    }

    /**
     * inputType is compared with ImeTypes.InputMode ordinals. Any value that matches neither
     * IME_TEXT nor KEYBOARD_KEY uses the plain commit routine.
     */
    private fun sendSoftInput(text: String, inputType: Int) {
        when(inputType) {
            ImeTypes.InputMode.IME_TEXT.ordinal -> StartEventLooper.sendStartSoftInputCommitTextByIMEText(text)
            ImeTypes.InputMode.KEYBOARD_KEY.ordinal -> StartEventLooper.sendStartSoftInputCommitTextByKeyboardKey(text)
            else -> StartEventLooper.sendStartSoftInputCommitText(text)
        }
    }

    private fun sendGamepadButton(id: String, keyCode: Int) {
        StartEventLooper.sendStartGamepadButton(id, keyCode, true)
        // The release is posted on the main handler 16 ms after the press, whichever thread sent
        // the press.
        mainHandler.postDelayed(GamepadReleaseRunnable(id, keyCode), 16)
    }

    @HippyMethod(name = "commitText")
    fun commitText(text: String, delayTime: Long) {
        if (delayTime == 0L) {
            sendSoftInput(text, 0)
        } else {
            mainHandler.postDelayed(object: Runnable {
                override fun run() {
                    sendSoftInput(text, 0)
                }
            }, delayTime)
        }
    }

    @HippyMethod(name = "commitTextWithType")
    fun commitTextWitType(text: String, delayTime: Long, inputType: Int) {
        if (delayTime == 0L) {
            sendSoftInput(text, inputType)
        } else {
            mainHandler.postDelayed(object: Runnable {
                override fun run() {
                    sendSoftInput(text, inputType)
                }
            }, delayTime)
        }
    }

    @HippyMethod(name = "gamePadEvent")
    fun sendGamePad(id: String, keyCode: Int, delayTime: Long) {
        if (delayTime == 0L) {
            sendGamepadButton(id, keyCode)
        } else {
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    sendGamepadButton(id, keyCode)
                }
            }, delayTime)
        }
    }

    @HippyMethod(name = "keyboardEvent")
    fun sendKeyboard(keyCode: Int, delayTime: Long) {
        if (delayTime == 0L) {
            sendKeyboardKey(keyCode)
        } else {
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    sendKeyboardKey(keyCode)
                }
            }, delayTime)
        }
    }

    @HippyMethod(name = "mouseClickEvent")
    fun sendMouseClick(x: Float, y: Float, delayTime: Long) {
        if (delayTime == 0L) {
            sendMouseClick2(x, y)
        } else {
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    sendMouseClick2(x, y)
                }
            }, delayTime)
        }
    }

    /**
     * Sends a key-down with modifier 0 and schedules the matching key-up 16 ms later through
     * KeyboardReleaseRunnable.
     */
    private fun sendKeyboardKey(keyCode: Int) {
        StartEventLooper.sendStartKeyboardKey(keyCode, 0, true)
        mainHandler.postDelayed(KeyboardReleaseRunnable(keyCode), 16)
    }

    /**
     * Example: on a 1920x1080 view, fractions 0.5 and 0.25 give x 960 and y 270. The cursor first
     * moves to (959, 269), then 16 ms later MouseClickRunnable moves it to (960, 270) and clicks.
     * Nothing is sent unless the context is a PlayActivity whose game view exists and has a
     * render.
     */
    private fun sendMouseClick2(xFraction: Float, yFraction: Float) {
        val context = mContext.globalConfigs.context
        if (context is PlayActivity) {
            val gameView = context.findViewById<TvGameView>(R.id.game_view)
            gameView?.let {
                val x = (it.width * xFraction).toInt()
                val y = (it.height * yFraction).toInt()
                if (it.render != null) {
                    it.sendCursorMove(x - 1, y - 1)
                    mainHandler.postDelayed(MouseClickRunnable(it, x, y), 16)
                }
            }
        }
    }
}
