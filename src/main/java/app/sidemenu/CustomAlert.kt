/*
 * Builds and shows a dialog from an inflated layout whose parts are found by tag instead of by id,
 * so one class can drive many layouts. show() fills or hides the message, subtitle and up to three
 * buttons according to whether their text is empty. It then wraps the view in a SimpleDialog,
 * routes button clicks and dismissal to the Listener, sizes the window and hands the dialog to
 * activity.showDialog. When enabled, addCornerGuide puts a guide bar into the dialog's content
 * frame, bound to an InputPanelViewModel taken from Koin. All settings come from the constructor,
 * and each call to show() inflates a fresh view.
 */
package app.sidemenu

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.event.DialogClearReason
import app.event.showDialog
import app.feedback.BlurBackground
import app.login2.InputPanelViewModel
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.LayoutCornerGuideBinding
import com.tencent.start.ui.StartBaseActivity
import org.koin.core.KoinComponent
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * width and height are in dp, and a value of 0 or less means MATCH_PARENT. iconRes of -1 keeps the
 * layout's own image. Each dismissOn flag decides whether a click on that button closes the dialog
 * before its listener callback runs.
 */
class CustomAlert(
    val activity: StartBaseActivity,
    val layoutRes: Int,
    private val themeRes: Int,
    val width: Int,
    val height: Int,
    private val message: CharSequence?,
    private val subtitle: CharSequence?,
    private val firstButtonText: String?,
    private val secondButtonText: String?,
    private val thirdButtonText: String?,
    private val iconRes: Int = -1,
    private val dialogPriority: DialogClearReason = DialogClearReason.ONE,
    private val showCornerGuide: Boolean = false,
    private val showCouponTag: Boolean = false,
    private val dismissOnFirst: Boolean = true,
    private val dismissOnSecond: Boolean = true,
    private val dismissOnThird: Boolean = true,
    val listener: Listener?,
    /** Visibility of the layout's extra views, by their tag. */
    private val tagVisibility: Map<String, Boolean> = emptyMap(),
) : KoinComponent {
    fun show() {
        val inflater = LayoutInflater.from(activity)
        // The view is inflated with no parent, so the layout's own root size is not applied; the
        // window size is set further down instead.
        val view = inflater.inflate(layoutRes, null)
        // The blur is applied only when the layout has a view tagged background_image.
        val backgroundImage = view.findViewWithTag<ImageView>("background_image")
        if (backgroundImage != null) {
            BlurBackground.instance.applyBlurBackground(backgroundImage, activity)
        }
        val imageView = view.findViewWithTag<ImageView>("image")
        // -1 is the "no icon" value, so the image keeps whatever the layout defines.
        if (iconRes != -1) {
            imageView.setImageResource(iconRes)
        }

        /**
         * for message field
         */
        val tvMessage = view.findViewWithTag<TextView>("message")
        // GONE, not INVISIBLE, so an empty message takes no space; a null and an empty message are
        // treated the same.
        if (tvMessage != null) {
            if (!message.isNullOrEmpty()) {
                tvMessage.visibility = View.VISIBLE
                tvMessage.text = message
            } else {
                tvMessage.visibility = View.GONE
            }
        }

        /**
         * for sub_message field
         */
        val tvSubMessage = view.findViewWithTag<TextView>("sub_message")
        if (tvSubMessage != null) {
            if (!subtitle.isNullOrEmpty()) {
                tvSubMessage.visibility = View.VISIBLE
                tvSubMessage.text = subtitle
            } else {
                tvSubMessage.visibility = View.GONE
            }
        }

        /**
         * setup button logic
         */
        val btnPositive = view.findViewWithTag<Button>("first_button")
        // The button lookups use safe calls, so a layout without some of these buttons still
        // works, and a button whose text is null or empty is hidden.
        if (!firstButtonText.isNullOrEmpty()) {
            btnPositive?.visibility = View.VISIBLE
            btnPositive?.text = firstButtonText
        } else {
            btnPositive?.visibility = View.GONE
        }
        val btnNeutral = view.findViewWithTag<Button>("second_button")
        val divider = view.findViewWithTag<View>("divider")
        // The divider is hidden only when the second button is absent; when it has text, the
        // divider keeps the layout's visibility.
        if (!secondButtonText.isNullOrEmpty()) {
            btnNeutral?.visibility = View.VISIBLE
            btnNeutral?.text = secondButtonText
        } else {
            btnNeutral?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
        val btnNegative = view.findViewWithTag<Button>("third_button")
        if (!thirdButtonText.isNullOrEmpty()) {
            btnNegative?.visibility = View.VISIBLE
            btnNegative?.text = thirdButtonText
        } else {
            btnNegative?.visibility = View.GONE
        }
        /**
         * dialog creation
         */
        val dialog = SimpleDialog(activity, themeRes, layoutRes).apply {
            setPriority(dialogPriority)
            setCancelable(true)
            // onDismiss comes from the dialog's dismiss callback rather than from the button
            // handlers, so it also covers closes that no button caused.
            setDismissCallback {
                listener?.onDismiss()
            }
            setContentView(view)
            // With the dismiss flag true, dismiss() is called before the listener, so the callback
            // runs after the dialog was asked to close; with it false, the dialog stays open and
            // the callback still runs.
            btnPositive?.onClick {
                // dismismiss applied first
                if (dismissOnFirst) dismiss()
                listener?.onFirstButtonClick()
            }
            btnNeutral?.onClick {
                if (dismissOnSecond) dismiss()
                listener?.onSecondButtonClick()
            }
            btnNegative?.onClick {
                if (dismissOnThird) dismiss()
                listener?.onThirdButtonClick()
            }
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val attributes = window?.attributes
            attributes?.let {
                // Example: width 300 becomes activity.dip(300) pixels, which is 900 px at a
                // density of 3; a width of 0 or -1 fills the parent.
                it.width = if (width > 0) activity.dip(width) else ViewGroup.LayoutParams.MATCH_PARENT
                it.height = if (height > 0) activity.dip(height) else ViewGroup.LayoutParams.MATCH_PARENT
                window?.attributes = it
            }
            // Immersive sticky fullscreen with the navigation bar hidden, applied to this dialog's
            // window.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // This runs after setContentView, so the content frame already holds the alert view,
            // and the guide is added on top of it.
            if (showCornerGuide) {
                addCornerGuide(window?.decorView?.findViewById<ViewGroup>(android.R.id.content)!!)
            }
        }
        val couponTagButton = view.findViewWithTag<Button>("coupon_tag_btn")
        // The tagVisibility entries are applied after this line, so a map entry for coupon_tag_btn
        // overrides showCouponTag.
        couponTagButton?.visibility = if (showCouponTag) View.VISIBLE else View.GONE
        // Tags not found in the layout are skipped. Example: {"login_tip" to false} hides the view
        // tagged login_tip.
        tagVisibility.forEach { (tag, visible) ->
            view.findViewWithTag<View>(tag)?.visibility = if (visible) View.VISIBLE else View.GONE
        }
        activity.showDialog(dialog)
    }

    private fun addCornerGuide(container: ViewGroup) {
        // Inflated without a parent or attachment; the explicit params below decide its placement.
        val binding = DataBindingUtil.inflate<LayoutCornerGuideBinding>(
            LayoutInflater.from(activity), R.layout.layout_corner_guide, null, false
        )
        // The model is bound to the guide layout, and its three state calls are made before the
        // view is attached.
        val componentModel = getKoin().get<InputPanelViewModel>()
        binding.guideComponent = componentModel
        componentModel.selectOk(false)
        componentModel.updateBack(true)
        componentModel.updateWarning(false)

        // Full width, own height, pinned to the bottom of the content frame.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        container.addView(binding.root, layoutParams)
    }

    /**
     * The three button callbacks fire on every click, whatever the dismiss flags are; onDismiss
     * fires from the dialog's dismiss callback.
     */
    interface Listener {
        fun onFirstButtonClick()
        fun onSecondButtonClick()
        fun onThirdButtonClick()
        fun onDismiss()
    }
}
