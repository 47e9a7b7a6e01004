package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * The app's button. In click-only mode ("stateClickOnly" binding) it answers clicks only: long
 * presses are not taken.
 */
class StartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : Button(context, attrs, defStyleAttr) {

    fun setClickOnly(clickOnly: Boolean) {
        isLongClickable = !clickOnly
    }
}
