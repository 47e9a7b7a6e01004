/*
 * Reports whether a click came within 300 ms of the previous call, using one timestamp shared
 * across the app.
 */
package app.sidemenu

import android.view.View

object ClickThrottle {
    private const val DEBOUNCE_INTERVAL_MS = 300
    private var lastClickTime: Long = 0

    fun isFastClick(v: View? = null): Boolean {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime
        // Every call stores its time, including a fast one. The first call is never fast because
        // lastClickTime starts at 0. With calls at 0, 250 and 600 ms, the call at 250 is fast
        // (diff 250) and the call at 600 is not (diff 350). A negative diff from a clock moved
        // back counts as not fast.
        val isFast = diff <= DEBOUNCE_INTERVAL_MS && diff >= 0
        lastClickTime = now
        return isFast
    }
}
