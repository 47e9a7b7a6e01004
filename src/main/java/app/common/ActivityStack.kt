/*
 * Keeps a process-wide list of open activities with shared app flags; the last entry counts as the
 * top, and exitApp finishes all of them, then ends the process.
 */
package app.common

import android.app.Activity
import android.content.Context
import com.tencent.start.ui.StartBaseActivity
import kotlin.system.exitProcess

object ActivityStack {
    val activities = mutableListOf<Activity>()

    var appContext: Context? = null
    var isForeground = false
    var isRunning = false
    var resultCode = 0

    /**
     * Checks only the last entry: null when the list is empty or that entry is not a
     * StartBaseActivity.
     */
    val currentStartActivity: StartBaseActivity?
        get() {
            if (activities.isEmpty()) {
                return null
            }
            val startBaseActivity = activities.last()
            return if (startBaseActivity is StartBaseActivity) {
                startBaseActivity
            } else {
                null
            }
        }

    fun exitApp() {
        activities.forEach {
            it.finish()
        }
        activities.clear()
        exitProcess(0)
    }
}
