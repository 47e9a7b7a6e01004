/*
 * Reports whether a call comes within 300 ms of the previous one, using one timestamp shared by
 * all callers.
 */
package com.tencent.start.common.view

import android.view.View

object FastClickJudger {

    // 快速点击间隔
    private const val FAST_CLICK_DELAY_TIME = 300

    private var lastClickTime: Long = 0
    /**
     * 是否快速点击
     * @param view 视图, 暂时没使用
     */
    fun isFastClick(view: View? = null): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        // Every call updates the timestamp, so calls at 0, 200 and 450 ms return false, true,
        // true; a negative gap counts as not fast.
        val isClick = timeD <= FAST_CLICK_DELAY_TIME && timeD >= 0
        // 更新lastClickTime
        lastClickTime = time
        return isClick
    }
}
