/*
 * Dialog whose binding step picks the window background, inflates the layout through data binding,
 * sets it as content, and then shows itself through showDialog. A caller asking for the binding
 * therefore also gets the dialog displayed.
 */
package com.tencent.start.common.view

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.event.showDialog
import app.feedback.BlurBackground
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2 as Logger

/**
 *  简单的dialog显示
 */
open class CommonDialog(activity: StartBaseActivity,
    themeId: Int, layoutId: Int): SimpleDialog(activity, themeId, layoutId) {

    /**
     * Any value other than -1 is used as a drawable resource id.
     */
    var backgroundResId: Int = -1

    // 设置窗口背景并加载布局，-1 时使用默认背景
    override fun <T : ViewDataBinding> inflateBinding(): T? {
        // The result is null while the activity is finishing, with nothing inflated or shown, so
        // callers must accept null.
        if (activity.isFinishing) {
            Logger.warn("CommonDialog showDialog1 activity is finish and return")
            return null
        }

        if (backgroundResId == -1) {
            BlurBackground.applyBlurBackground(window, activity)
        } else {
            window?.setBackgroundDrawableResource(backgroundResId)
        }
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null,false);
        setContentView(binding.root)
        showDialog(activity, this)
        // The cast is not checked here. The caller's T must match the binding class generated for
        // layoutId.
        return binding as T
    }

}
