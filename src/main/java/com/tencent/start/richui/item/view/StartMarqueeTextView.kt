/*
 * A TextView that reports itself focused only once 2000 ms have passed since its latest text
 * change. It also always passes true to the superclass focus callbacks. As a result, behaviour
 * that depends on focus, such as marquee scrolling, starts after a delay for each new text without
 * the view needing real input focus.
 */
package com.tencent.start.richui.item.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StartMarqueeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * isFocused returns this value. It is false until the delayed task posted by onTextChanged
     * runs.
     */
    private var focusEnabled = false

    override fun isFocused(): Boolean {
        return focusEnabled
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Resetting here restarts the wait on every change. With rapid changes, each change posts
        // its own task, and the earliest one to fire sets the flag back to true.
        focusEnabled = false
        postDelayed({
            focusEnabled = true
            onWindowFocusChanged(true)
        }, 2000)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        // Whatever the real window focus is, the superclass always sees true.
        super.onWindowFocusChanged(true)
    }
}
