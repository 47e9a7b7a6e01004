/*
 * Binds netState onto TVNetStatusView.setNetStatus; a null state is sent as 4.
 */
package com.tencent.start.common.binding

import androidx.databinding.BindingAdapter
import com.tencent.start.common.view.TVNetStatusView
import kotlin.jvm.JvmStatic

object TVNetStatusViewBindingAdapter{

    @JvmStatic
    @BindingAdapter("netState")
    fun setCurrentState(view: TVNetStatusView, value: Int?) {
        view.setNetStatus(value ?: 4)
    }
}
