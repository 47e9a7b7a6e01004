/*
 * Shows a dialog whose layout is inflated through data binding over a blurred background, then
 * stacks a corner guide bound to an InputPanelViewModel along the bottom of the window's content
 * frame. showGuide sets the content first and adds the guide second, so the guide sits above the
 * dialog's own views.
 */
package com.tencent.start.component.ui

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feedback.BlurBackground
import app.login2.InputPanelViewModel
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.databinding.LayoutCornerGuideBinding
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent

/**
 * 带角落向导的公共弹框
 */
class CommonDialogWithCornerGuide(activity: StartBaseActivity, themeId: Int, layoutId: Int) : CommonDialog(activity, themeId, layoutId), KoinComponent {

    private fun addGuideView(guideComponent: InputPanelViewModel) {
        val guideViewBinding = DataBindingUtil.inflate<LayoutCornerGuideBinding>(
            LayoutInflater.from(context), R.layout.layout_corner_guide, null, false
        )
        guideViewBinding.guideComponent = guideComponent
        val inputPanelViewModel = guideComponent
        // These three flags on the passed view model are set every time a guide is attached,
        // before the dialog shows.
        inputPanelViewModel.selectOk(false)
        inputPanelViewModel.updateBack(true)
        inputPanelViewModel.updateWarning(false)

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the guide spans the full width at its
        // own height.
        val lp = FrameLayout.LayoutParams(-1, -2).apply {
            gravity = Gravity.BOTTOM
        }
        (contentView as ViewGroup).addView(guideViewBinding.root, lp)
    }

    private val contentView: View?
        get() {
            return window?.decorView?.findViewById<View>(android.R.id.content)
        }

    // 显示弹窗内容, 并在底部添加角落向导
    fun <T : ViewDataBinding> showGuide(guide: InputPanelViewModel): T {
        BlurBackground.instance.applyBlurBackground(window, activity as Activity)
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity),
                layoutId,
                null,
                false
            )
        setContentView(binding.root)

        addGuideView(guide)
        show()
        // The cast is unchecked, so the caller's T must match the binding class generated for
        // layoutId.
        return binding as T
    }
}
