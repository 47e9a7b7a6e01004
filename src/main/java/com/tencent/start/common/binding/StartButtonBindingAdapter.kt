/*
 * Binds the stateClickOnly attribute, passing the Boolean straight to StartButton.setClickOnly.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.StartButton
import kotlin.jvm.JvmStatic

object StartButtonBindingAdapter{

    @JvmStatic
    @BindingAdapter("stateClickOnly")
    fun setStateClickOnly(button: StartButton, clickOnly: Boolean) {
        button.setClickOnly(clickOnly)
    }
}
