/*
 * An Android service that accepts no binding, since onBind always returns null.
 */
package com.tencent.start.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class Reserve1Service : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
