/*
 * Shows a toast in one of two ways: as an app-wide custom toast built with CustomToastBuilder on
 * the application context, or as an inflated view added to the given rootView. show picks the path
 * from needCrossActivity. Only the in-window path keeps rootView and toastView, which dismiss
 * later uses to remove the view. dismiss always notifies its listener, even when nothing was
 * added. canShow always returns true.
 */
package app.toast

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.operating.dialogs.currentToast
import app.sidemenu.CustomToastBuilder
import com.tencent.start.R
import app.log.Logger2

/**
 * toast实现的方案: 将view添加到rootView中显示, 或者显示系统toast
 *
 * @property text toast 在rootView中应该显示的文字
 * @property layoutId 如果使用自定义的layout id 则使用这个id获取对应的view, 在使用时应该指定一个tag为“message”的TextView, 来进行文字展示
 * @property duration toast显示的时长
 * @property priority toast显示的优先级
 * @property gravity 对于自身 在全局的位置
 * @property needCrossActivity toast在appContext的全局显示方式, 即显示系统toast
 * @property singleLine 非系统toast是否采用单行布局
 */
class StartToastComponent2(
    val text: String,
    var layoutId: Int = DEFAULT_LAYOUT_ID,
    val spanned: Spanned? = null,
    override val duration: Int = 3500,
    override val priority: Int = 10,
    val gravity: Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL,
    val needCrossActivity: Boolean = false,
    val singleLine: Boolean = true,
    val xOffset: Int = DEFAULT_X_OFFSET,
    val yOffset: Int = DEFAULT_Y_OFFSET,
    val toastType: Int = DEFAULT_TOAST_TYPE,
) : ToastComponent {

    /**
     * DEFAULT_LAYOUT_ID of -1 means createView picks a layout from singleLine; DEFAULT_Y_OFFSET of
     * 33 is also the offset hard-coded for the system toast.
     */
    companion object {
        const val DEFAULT_LAYOUT_ID = -1
        const val DEFAULT_X_OFFSET = 0
        const val DEFAULT_Y_OFFSET = 33

        const val DEFAULT_TOAST_TYPE = 0
        const val TOAST_TYPE_CUSTOM = 1
        const val TOAST_TYPE_TEXT = 2
    }

    /**
     * Set only by the in-window path of show, so they stay null after a system toast or a return
     * on an invisible root, and dismiss then removes nothing.
     */
    private var rootView: ViewGroup? = null
    private var toastView: View? = null
    private var showListener: ShowListener? = null
    private var dismissListener: DismissListener? = null

    /**
     * Starts at 0 and is only read here in log lines, so callers assign it.
     */
    override var sequenceId: Int = 0

    override fun canShow(): Boolean {
        return true
    }

    override fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    override fun setShowListener(showListener: ShowListener) {
        this.showListener = showListener
    }

    /**
     * 将当前toast 作为子组件添加到对应的位置
     */
    @SuppressLint("ShowToast", "InflateParams")
    override fun show(rootView: ViewGroup, context: Context) {
        // 跨Activity显示, 使用系统toast
        if (needCrossActivity) {
            // Text wins over spanned here, and this path ignores duration, gravity, the offsets
            // and layoutId in favour of LENGTH_LONG, TOP, 0 and 33.
            if (text.isNotEmpty()) {
                // The shared currentToast is cancelled before it is overwritten, so a newer
                // cross-activity toast replaces the previous one.
                currentToast?.cancel()
                currentToast = CustomToastBuilder(
                    context.applicationContext,
                    layoutRes = R.layout.layout_custom_toast,
                    duration = Toast.LENGTH_LONG,
                    gravity = Gravity.TOP,
                    xOffset = 0,
                    yOffset = 33
                ).apply {
                    setText(text)
                }.build().show()
            } else if (spanned?.isNotEmpty() == true) {
                currentToast?.cancel()
                currentToast = CustomToastBuilder(
                    context.applicationContext,
                    layoutRes = R.layout.layout_custom_toast,
                    duration = Toast.LENGTH_LONG,
                    gravity = Gravity.TOP,
                    xOffset = 0,
                    yOffset = 33
                ).apply {
                    setText("")
                    setSpanned(spanned)
                }.build().show()
            }

            // Called even when text and spanned are both empty and no toast was built.
            showListener?.onShow()

            Logger2.log(
                "StartToastComponent thread text: $text, sequenceId: $sequenceId, priority: $priority, show system toast",
            )
            return
        }
        // 页面已经不可见, 不再显示
        if (rootView.visibility != View.VISIBLE) {
            Logger2.log(
                "StartToastComponent thread text: $text, sequenceId: $sequenceId, priority: $priority, rootView not visible",
            )
            return
        }
        this.rootView = rootView
        // Margins are in pixels; with the defaults, gravity TOP|CENTER_HORIZONTAL and topMargin 33
        // place the view centred, 33 px below the top.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        params.gravity = gravity
        params.leftMargin = xOffset
        params.topMargin = yOffset
        // Each call inflates a fresh view, so a second show overwrites toastView and dismiss then
        // removes only the latest one.
        toastView = createView(context)
        rootView.addView(toastView, params)
        showListener?.onShow()

        Logger2.log(
            "StartToastComponent thread text: $text, sequenceId: $sequenceId, priority: $priority, rootView: $rootView",
        )
    }

    /**
     * 从rootView中移除当前view
     */
    override fun dismiss() {
        // Copied into locals so the null checks smart-cast the mutable properties.
        val toastView = toastView
        val rootView = rootView
        if (toastView != null && rootView != null) {
            rootView.removeView(toastView)
        }
        dismissListener?.onDismiss()
    }

    /**
     * 获得需要展示的view 对象
     */
    private fun createView(context: Context): View {
        // Replaces the -1 default only once, so later calls reuse the layout chosen the first
        // time.
        if (layoutId == DEFAULT_LAYOUT_ID) {
            layoutId = if (singleLine) R.layout.layout_custom_toast else R.layout.layout_multi_toast
        }
        val view = LayoutInflater.from(context)
            .inflate(layoutId, null)
        // A layout without a TextView tagged "message" is still shown, just without text.
        val textView = view.findViewWithTag<TextView>("message")
        if (textView != null) {
            // Non-empty spanned wins here, the reverse of the system path: with text "a" and
            // spanned "b", the in-window view shows "b" while the system toast shows "a".
            if (spanned == null || spanned.isEmpty()) {
                textView.text = text
            } else {
                textView.text = spanned
            }
        }

        return view
    }

    override val type: Int
        get() = toastType
}
