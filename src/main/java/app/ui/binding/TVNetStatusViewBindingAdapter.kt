package app.ui.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.TVNetStatusView

object TVNetStatusViewBindingAdapter {
    @BindingAdapter("netState")
    @JvmStatic
    fun setNetState(view: TVNetStatusView, state: Int?) {
        // status 4 is used when no state is bound
        view.setNetStatus(state ?: 4)
    }

}
