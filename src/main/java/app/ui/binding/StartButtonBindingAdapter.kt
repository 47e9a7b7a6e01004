/*
 * Binds the stateClickOnly attribute to StartButton.setClickOnly, passing the boolean through
 * unchanged on each binding.
 */
package app.ui.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.StartButton

object StartButtonBindingAdapter {

    @BindingAdapter("stateClickOnly")
    @JvmStatic
    fun setStateClickOnly(startButton: StartButton, clickOnly: Boolean) {
        startButton.setClickOnly(clickOnly)
    }

}
