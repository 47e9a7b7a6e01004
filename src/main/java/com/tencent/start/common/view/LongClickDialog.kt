/*
 * Dialog that turns a long-held center key into a long-press call on its hosting activity.
 */
package com.tencent.start.common.view

import android.view.KeyEvent
import com.tencent.start.ui.StartBaseActivity

class LongClickDialog(private val baseActivity: StartBaseActivity, private val themeId: Int, layoutId: Int)
    : SimpleDialog(baseActivity, themeId, layoutId) {

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Release time minus press time over 500 ms counts as a long press; the event still
        // reaches super either way.
        if ((event.eventTime - event.downTime) > 500) { // 长按确认键
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER -> {
                    if (activity is StartBaseActivity) {
                        (activity as StartBaseActivity).onUiKeyLongPress(KeyEvent.KEYCODE_DPAD_CENTER)
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    fun getThemeId(): Int {
        return themeId
    }
}
