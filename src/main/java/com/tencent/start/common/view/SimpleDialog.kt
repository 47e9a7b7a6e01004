/*
 * Base dialog that shows a layout resource in one of two ways. One way inflates it with data
 * binding and shows it through the showDialog helper. The other inflates a plain view and calls
 * show(). Both return early, logging an error, when the owning activity is finishing.
 */
package com.tencent.start.common.view

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tencent.start.dialog.StartDialog
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent
import app.event.showDialog
import app.log.Logger2

open class SimpleDialog(
    activity: StartBaseActivity,
    themeId: Int,
    val layoutId: Int,
) : StartDialog(activity, themeId), KoinComponent {

    open fun <T : ViewDataBinding> inflateBinding(): T? {
        // Returns null without inflating or showing anything, so callers must handle a null
        // binding.
        if (activity.isFinishing) {
            Logger2.e("SimpleDialog showDialog2 activity is finish and return")
            return null
        }
        // Inflated with no parent, so layout params come only from the layout's own root.
        val binding: T = DataBindingUtil.inflate(
            LayoutInflater.from(activity), layoutId, null, false
        )
        setContentView(binding.root)
        showDialog(activity, this)
        return binding
    }

    fun showWithLayout() {
        if (activity.isFinishing) {
            Logger2.e("SimpleDialog showDialog1 activity is finish and return")
            return
        }
        setContentView(
            LayoutInflater.from(activity).inflate(layoutId, null, false)
        )
        show()
    }

}
