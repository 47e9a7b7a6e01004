/*
 * Implements CrashReporter2 with every method body empty, so initialising, tagging or reporting
 * crashes through it has no effect.
 */
package com.tencent.start.component

import android.content.Context
import app.login2.CrashReporter2

class DummyComponent : CrashReporter2 {
    override fun init(context: Context, serverUrl: String, supplyId: String?) {
    }

    override fun setMemoryInfo(context: Context, memoryInfo: String) {
    }

    override fun setUserId(id: String) {
    }

    override fun log(e: Throwable, size: Int) {

    }

    override fun postCatchedException(e: Exception) {
    }

    override fun testNativeCrash() {
    }
}
