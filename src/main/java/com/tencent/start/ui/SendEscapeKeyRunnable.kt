/*
 * Sends keyboard key 111, with false, through StartEventLooper when run.
 */
package com.tencent.start.ui

import com.tencent.start.sdk.StartEventLooper

object SendEscapeKeyRunnable : Runnable {
    override fun run() {
        StartEventLooper.sendStartKeyboardKey(111, false)
    }
}
