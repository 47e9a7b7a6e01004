package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The indicator row under a guide's image pager (dialog_device_guide, dialog_game_new_guide).
 * Its bindings only place it; no caller sets pages on it, so it is a plain view.
 */
class CircleIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
