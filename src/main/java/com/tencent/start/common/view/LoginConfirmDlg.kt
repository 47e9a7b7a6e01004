/*
 * A CommonDialog that returns the activity, theme and layout it was built with, and times back
 * presses so that only a quick second press ends the process.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.tencent.start.ui.R

import app.log.Logger2 as AppLogger

class LoginConfirmDlg(private val activity: Activity,
                      private val themeId: Int,
                      private val layoutId: Int) : CommonDialog(activity, themeId, layoutId) {

    override fun getThemeResId(): Int {
        return themeId
    }

    fun getActivity(): Activity {
        return activity
    }

    fun getLayoutId(): Int {
        return layoutId
    }

    companion object {

        const val EXIT_INTERVAL_MS = 3000L
    }

    /**
     * Starts at zero, so the first press always shows the toast, because the current time minus
     * zero far exceeds 3000 ms.
     */
    private var lastBackPressTime: Long = 0

    // A second back press within the interval exits the process; otherwise a hint toast is shown.
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // Example: presses at 10000 and 12500 ms differ by 2500, not over 3000, so the second
        // press exits.
        if (now - lastBackPressTime > EXIT_INTERVAL_MS) {
            val toast = Toast(context)
            val view: View = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null)
            // If no view carries this tag, the toast still shows, without the message text being
            // set.
            val tvMsg: TextView? = view.findViewWithTag("message")
            tvMsg?.run { text = this@LoginConfirmDlg.context.getString(R.string.toast_twice_press_quit) }
            toast.setView(view)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.TOP, 0, 33)
            toast.show()
            lastBackPressTime = now
        } else {
            AppLogger.info("onBackPressed, should exit")
            // The base back handling runs before System.exit stops the process.
            super.onBackPressed()
            System.exit(0)
        }
    }
}
