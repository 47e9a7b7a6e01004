/*
 * Sends mouse key 2 at -1, -1, with false, through StartEventLooper.
 */
package com.tencent.start.ui

import com.tencent.start.sdk.StartEventLooper

object SendMouseKeyRunnable : Runnable {
    override fun run() {
        StartEventLooper.sendMouseKey(2, -1, -1, false)
    }
}
