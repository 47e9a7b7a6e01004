/*
 * Builds and shows a dialog from a caller-given layout. It fills child views, found by tag, with
 * optional texts, an image and up to three buttons. show() inflates the layout, sets each tagged
 * view's text and visibility and wraps the view in a SimpleDialog. It then wires button clicks and
 * the dismiss callback to the OnButtonListener, sizes the window, sets immersive system UI flags
 * and, if asked, adds a guide panel. Finally it hands the dialog to app.event.showDialog. Nothing
 * is built until show() runs, and each call creates a new view tree and dialog.
 */
package com.tencent.start.common.view

import androidx.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.tencent.start.R
import com.tencent.start.databinding.LayoutCornerGuideBinding
import com.tencent.start.ui.StartBaseActivity

import app.event.DialogClearReason
import app.feedback.BlurBackground
import app.login2.InputPanelViewModel

import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * width and height are in dp, and a value of 0 or less makes that side MATCH_PARENT. An imageSrc
 * of -1 leaves the layout's own image. Each isDismiss flag decides whether its button dismisses
 * the dialog before the listener is called.
 */
class CustomAlert(val activity: StartBaseActivity,
                  val layoutId: Int,
                  private val themeId: Int,
                  val width: Int,
                  val height: Int,
                  private val textMessage: CharSequence?,
                  private val textSubMessage: CharSequence?,
                  private val textFirst: String?,
                  private val textSecond: String?,
                  private val textThird: String?,
                  private val imageSrc: Int = -1,
                  private val dialogPriority: DialogClearReason = DialogClearReason.ONE,
                  // 控制是否添加操作指南
                  private val isShowCornerGuide: Boolean = false,
                  // 控制第一个按钮点击是否关闭弹窗，默认关闭
                  private val isDismissFirstBtnClick: Boolean = true,
                  // 控制第二个按钮点击是否关闭弹窗，默认关闭
                  private val isDismissSecondBtnClick: Boolean = true,
                  // 控制第三个按钮点击是否关闭弹窗，默认关闭
                  private val isDismissThirdBtnClick: Boolean = true,
                  val listener: OnButtonListener?) : KoinComponent {

    /**
     * The three button methods are wired only for buttons that were found by tag in the inflated
     * layout.
     */
    interface OnButtonListener {
        fun onFirst()
        fun onSecond()
        fun onThird()
        fun onDismiss()
    }

    /**
     * Inflates the guide with no parent so it can be added with its own layout params. It binds
     * the guide to an InputPanelViewModel taken from Koin and sets that model's state, then pins
     * the guide to the bottom of rootView at full width and its own height.
     */
    private fun addCornerGuide(rootView: ViewGroup) {
        val guide = DataBindingUtil.inflate<LayoutCornerGuideBinding>(
                LayoutInflater.from(activity),
                R.layout.layout_corner_guide,
                null,
                false
        )
        val guideComponent: InputPanelViewModel = get()
        with(guide) {
            setGuideComponent(guideComponent)
        }
        with(guideComponent) {
            selectOk(false)
            updateBack(true)
            updateWarning(false)
        }
        val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        }
        rootView.addView(guide.root, lp)
    }

    fun show() {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(layoutId, null)
        // Every tagged lookup may return null; a view whose tag is absent from the layout is
        // skipped without error.
        val backgroundView = view.findViewWithTag<ImageView>("background_image")
        backgroundView?.also {
            BlurBackground.instance.applyBlurBackground(it, activity)
        }
        val imageView = view.findViewWithTag<ImageView>("image")
        if (imageSrc != -1) {
            imageView?.setImageResource(imageSrc)
        }
        val messageView = view.findViewWithTag<TextView>("message")
        messageView?.apply {
            // Null or empty text hides the view with GONE so it takes no space; otherwise the view
            // is made visible and filled.
            if (!textMessage.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = textMessage
            } else {
                visibility = View.GONE
            }
        }
        val subMessageView = view.findViewWithTag<TextView>("sub_message")
        subMessageView?.apply {
            if (!textSubMessage.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = textSubMessage
            } else {
                visibility = View.GONE
            }
        }
        val firstButton = view.findViewWithTag<Button>("first_button")?.apply {
            if (!textFirst.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = textFirst
            } else {
                visibility = View.GONE
            }
        }
        // The divider is hidden together with the second button when textSecond is empty. When the
        // text is present, the divider keeps the visibility given in the layout.
        val secondButton = view.findViewWithTag<Button>("second_button")
        val divider = view.findViewWithTag<View>("divider")
        if (!textSecond.isNullOrEmpty()) {
            secondButton?.visibility = View.VISIBLE
            secondButton?.text = textSecond
        } else {
            secondButton?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
        val thirdButton = view.findViewWithTag<Button>("third_button")?.apply {
            if (!textThird.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = textThird
            } else {
                visibility = View.GONE
            }
        }
        // Registers listener.onDismiss as the dialog's dismiss callback, so a dismissing button
        // click can lead to onDismiss as well as its own listener method.
        val simpleDialog = SimpleDialog(activity, themeId, layoutId).apply {
            setPriority(dialogPriority)
            setCancelable(true)
            setDismissCallback {
                listener?.onDismiss()
            }
            setContentView(view)
        }
        if (firstButton != null) {
            // Dismissal comes before the listener call, so with isDismissFirstBtnClick true,
            // onFirst runs after dismiss(). With the flag false, the dialog stays open and only
            // onFirst runs.
            firstButton.onClick {
                if (isDismissFirstBtnClick) {
                    simpleDialog.dismiss()
                }
                listener?.onFirst()
            }
        }
        if (secondButton != null) {
            secondButton.onClick {
                if (isDismissSecondBtnClick) {
                    simpleDialog.dismiss()
                }
                listener?.onSecond()
            }
        }
        if (thirdButton != null) {
            thirdButton.onClick {
                if (isDismissThirdBtnClick) {
                    simpleDialog.dismiss()
                }
                listener?.onThird()
            }
        }

        simpleDialog.window?.apply {
            setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        simpleDialog.window?.attributes?.apply {
            // Positive sizes are converted from dp to pixels; for example, width 300 on a
            // 2.0-density screen gives 600 px. A value of 0 or less fills that side.
            this.width = if (this@CustomAlert.width > 0) { activity.dip(this@CustomAlert.width) } else { WindowManager.LayoutParams.MATCH_PARENT }
            this.height = if (this@CustomAlert.height > 0) { activity.dip(this@CustomAlert.height) } else { WindowManager.LayoutParams.MATCH_PARENT }
            // Assigning the attributes back is what makes the window apply the new size; editing
            // the returned object alone does not update it.
            simpleDialog.window?.attributes = this
        }
        // Hides the navigation and status bars in sticky immersive mode, so the bars stay hidden
        // while the dialog shows and reappear only briefly on a swipe.
        simpleDialog.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        if (isShowCornerGuide) {
            // Throws NullPointerException if the window or its content view is missing, so a
            // requested guide is never silently skipped.
            addCornerGuide(simpleDialog.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup"))
        }
        // Hands the finished dialog and the activity to app.event.showDialog; show() itself does
        // not call the dialog's own show method.
        app.event.showDialog(activity, simpleDialog)
    }
}
