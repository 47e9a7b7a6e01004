/*
 * Process-wide mutable app state; exitApp finishes each listed activity, empties the list, then
 * ends the process with status 0.
 */
package com.tencent.start.common

import android.app.Activity
import android.content.Context
import kotlin.system.exitProcess

object StartAppManager {
    var appContext: Context? = null
    var frontCount = 0
    var appIsBackground = false
    var hasRecoveryPage = false
        set(recoveryPage) {
            field = recoveryPage
        }

    var hasSdkInitFinish = false

    /**
     * exitApp iterates this list, so it must not change during that loop.
     */
    val activities: MutableList<Activity> = ArrayList()

    fun exitApp() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
        exitProcess(0)
    }
}
