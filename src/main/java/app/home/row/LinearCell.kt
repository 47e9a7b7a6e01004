/*
 * Base for cells laid out in a LinearLayout; it holds the spacing and padding constants that
 * GridCell also uses. setupView adopts or creates the container and pads it, and getContentWidth
 * gives the width left over for children.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.crypto.DisplayUtils
import app.crypto.ToolUtils

abstract class LinearCell: CellBase() {

    companion object {
        const val SPACING_DP = 6.0f
        const val PADDING_DP = 42.0f
    }

    var container: LinearLayout? = null

    fun getSpacing(ctx: Context) = ToolUtils.instance.dpToPx(ctx, SPACING_DP)

    fun getPadding(ctx: Context) = ToolUtils.instance.dpToPx(ctx, PADDING_DP)

    override fun getView(): View? {
        return container
    }

    override fun setupView(ctx: Context, inflated: View?) {
        // A view passed in must be a LinearLayout, or the cast throws.
        container = if(inflated!==null) inflated as LinearLayout else LinearLayout(ctx);
        val topPadding = ToolUtils.instance.dpToPx(ctx, sourceData.top)
        val bottomPadding = ToolUtils.instance.dpToPx(ctx, sourceData.bottom)
        val horizontalPadding = getPadding(ctx)
        container?.setPadding(
            horizontalPadding,
            topPadding,
            horizontalPadding,
            bottomPadding)
        container?.setClipToPadding(false)
        container?.setClipChildren(false)
    }

    open fun getContentWidth(ctx: Context): Int {
        val horizontalPadding = getPadding(ctx)
        // Example: a 1080 px screen with padding at 126 px leaves 828 px.
        return DisplayUtils.getScreenWidth(ctx)-2*horizontalPadding
    }
}
