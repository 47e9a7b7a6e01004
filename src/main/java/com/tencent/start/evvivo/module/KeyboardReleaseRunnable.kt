/*
 * Sends the key-up for keyCode with the same 0 modifier the press used.
 */
package com.tencent.start.evvivo.module

import com.tencent.start.sdk.StartEventLooper

class KeyboardReleaseRunnable(private val keyCode: Int) : Runnable {
    override fun run() {
        StartEventLooper.sendStartKeyboardKey(keyCode, 0, false)
    }
}
