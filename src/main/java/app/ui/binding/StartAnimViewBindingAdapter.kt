/*
 * Binds a fileName attribute to StartAnimView.setAnimation, passing the value through even when it
 * is null.
 */
package app.ui.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.StartAnimView

object StartAnimViewBindingAdapter {

    @BindingAdapter("fileName")
    @JvmStatic
    fun setFileName(view: StartAnimView, fileName: String?) {
        view.setAnimation(fileName)
    }

}
