/*
 * Base for page layers: subclasses supply the root view through getView, and setup has to run
 * first because it assigns the lateinit param that getParamChecked returns. setup turns the
 * config's fixed height and top offset from dp into pixel layout params. Subclasses fill children
 * with cells during their own setup. The remaining members either animate the root view or are
 * empty hooks for subclasses to override.
 */
package app.layer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.content.model.LayerConfig
import app.content.model.Span
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import com.tencent.start.activity.AndroidXBaseActivity

abstract class BaseLayer {

    val children = LayerList()

    lateinit var param: FrameLayout.LayoutParams

    lateinit var nodeRefer: LayerRefer

    /**
     * Throws if setup has not yet assigned param.
     */
    fun getParamChecked(): FrameLayout.LayoutParams {
        return param
    }

    abstract fun getView(): View

    open fun setup(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
        nodeRefer = refer

        // fixedHeight is given in dp and converted to pixels; without it the layer wraps its
        // content, and its width always matches the parent.
        val height = data.fixedHeight?.let { px ->
            ToolUtils.dpToPx(context, px.toFloat())
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        param = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        data.top?.let { px ->
            param.topMargin = ToolUtils.dpToPx(context, px.toFloat())
        }
    }

    /**
     * It defaults to setup, so a subclass that overrides setup also changes what initView does.
     */
    open fun initView(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) = setup(data, context, refer)

    open fun bindData(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
    }

    open fun afterSetup(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {

    }

    /**
     * Returns true as soon as any child cell reports enabled, and false when there are no
     * children.
     */
    open fun hasVisibleChild(): Boolean {
        for (child in children.items) {
            if (child.isEnabled()) {
                return true
            }
        }

        return false
    }

    @Suppress("unused")
    open fun showLayer() {
        AnimHelper.slideIn(getView(), 2)
    }

    @Suppress("unused")
    open fun hideLayer() {
        AnimHelper.slideOut(getView(), 3)
    }

    open fun spread(kind: Int = 4, by: Float = 0f) {
        val header = getView()
        // The cast expects the root view to sit in a FrameLayout parent and fails for any other
        // kind of layout params.
        val params = header.layoutParams as FrameLayout.LayoutParams
        val originHeight = params.topMargin
        val resizeAction = Span()
        // An explicit height of zero or more is kept as is. MATCH_PARENT and WRAP_CONTENT are
        // negative, so the measured height is used instead. For example, a wrap-content view
        // measured at 200 px with by 50 ends at 250 px.
        resizeAction.start = header.layoutParams.height.takeIf { it >= 0 } ?: header.height
        resizeAction.end = originHeight
        // Kind 4 bounces back over the top margin; any other kind grows the view by the given amount.
        when (kind) {
            4 -> {
                AnimHelper.slideTo(header, -originHeight.toFloat())
            }

            else -> {
                // A by of zero leaves the view untouched.
                if (by != 0f) {
                    header.layoutParams.height = resizeAction.start + by.toInt()
                    header.requestLayout()
                    AnimHelper.slideTo(header, by)
                }
            }
        }
    }

    open fun restrain(kind: Int = 5, by: Float = 0f) {
        val header = getView()
        // Only kind 5 does anything: it slides the view by the given amount and lays it out again.
        when (kind) {
            5 -> {
                AnimHelper.slideToWithRelayout(header, by)
            }
        }
    }

    open fun onResume() {
    }

    open fun onShow() {
    }

    open fun onHide() {
    }

    open fun onDestroy() {
    }

    open fun onViewUpdated(v: View, params: Int, gravity: Boolean) {
    }
}
