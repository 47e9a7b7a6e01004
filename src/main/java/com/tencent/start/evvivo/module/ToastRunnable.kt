/*
 * Shows content as a short Toast when run, on whichever thread runs it.
 */
package com.tencent.start.evvivo.module

import android.content.Context
import android.widget.Toast

class ToastRunnable(private val context: Context, private val content: String) : Runnable {
    override fun run() {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
    }
}
