/*
 * Releases a gamepad button by resending the same id and keyCode with the pressed flag false.
 */
package com.tencent.start.evvivo.module

import com.tencent.start.sdk.StartEventLooper

class GamepadReleaseRunnable(private val id: String, private val keyCode: Int) : Runnable {
    override fun run() {
        StartEventLooper.sendStartGamepadButton(id, keyCode, false)
    }
}
