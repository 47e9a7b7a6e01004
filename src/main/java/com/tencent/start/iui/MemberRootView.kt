/*
 * Steers D-pad focus around the rv_vip list inside this layout. FocusFinder computes the default
 * next view within this whole layout, and that result is checked against the direction before
 * falling back to the normal search.
 */
package com.tencent.start.iui

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.start.ui.R

class MemberRootView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle)

    // 列表内有焦点时：向下跳到用户协议按钮，左右方向不移出列表
    override fun focusSearch(focused: View?, direction: Int): View? {
        // 找到RecyclerView中成子布局中某个子布局带的焦点
        val focusView = findViewById<RecyclerView>(R.id.rv_vip).findFocus()

        val nextFocus = FocusFinder.getInstance().findNextFocus(this, focused, direction)
        // The redirect applies only when the default target is a LinearLayout; any other target
        // falls through.
        if(direction == FOCUS_DOWN && focusView != null && nextFocus != null) {
            if (nextFocus is LinearLayout) {
                return findViewById<View>(R.id.btn_userprotocol) as View
            }
        }

        if((direction == FOCUS_LEFT || direction == FOCUS_RIGHT) && focusView != null) {
            // Returning null means no next view is found, so focus stays on the current list item.
            return null
        }

        return super.focusSearch (focused, direction)
    }
}
