/*
 * Lays out a row's items on a GridLayout sized by sourceData.grid, read as [rows, columns].
 * setupView sets those counts and the padding. bindData then sizes each item from the screen width
 * and places it by its occupy rectangle, with the views built by RowViewFactory. Both methods read
 * sourceData, so attachData must have run first.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.GridLayout
import app.content.model.CardItem
import app.crypto.DisplayUtils
import app.crypto.ToolUtils
import app.home.row.factory.RowViewFactory
import com.tencent.start.activity.AndroidXBaseActivity

class GridCell: CellBase() {

    lateinit var viewContainer: GridLayout

    override fun getView(): View = viewContainer

    override fun setupView(ctx: Context, inflated: View?) {
        viewContainer = if(inflated!==null) inflated as GridLayout else GridLayout(ctx)
        val grid = sourceData.grid
        var rows = 0
        var cols = 0
        // With no grid, or with a zero or negative count, the container keeps its default counts
        // and gets no padding.
        if(grid!==null) {
            rows = grid[0]
            cols = grid[1]
        }
        if(rows>0 && cols>0) {
            viewContainer.rowCount = rows
            viewContainer.columnCount = cols
            var topPadding = ToolUtils.instance.dpToPx(ctx, sourceData.top)
            var bottomPadding = ToolUtils.instance.dpToPx(ctx, sourceData.bottom)
            var horizontalPadding =
                ToolUtils.instance.dpToPx(ctx, LinearCell.PADDING_DP)
            viewContainer.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding)
            viewContainer.setClipToPadding(false)
            viewContainer.setClipChildren(false)
        }
    }

    override fun bindData(activity: AndroidXBaseActivity, idx: Int) {
        val horizontalPadding = ToolUtils.instance.dpToPx(activity, LinearCell.PADDING_DP)

        val spacing = ToolUtils.instance.dpToPx(activity, LinearCell.SPACING_DP)
        val contentWidth: Int = DisplayUtils.getScreenWidth(activity)-2*horizontalPadding
        // Each gap between two columns is 2*spacing, since both neighbours add a spacing margin.
        // Example: a 1080 px screen, 126 px padding, 18 px spacing and 4 columns give (828 - 3*36)
        // / 4 = 180 px per column.
        val childWidth: Int = (contentWidth - (viewContainer.columnCount - 1) * 2 * spacing) / viewContainer.columnCount
        val childHeight: Int = ToolUtils.instance.dpToPx(activity, 20F)

        sourceData.items?.forEach { item ->
            if(!item.occupy.isNullOrEmpty() && item.occupy?.size==4) {
                val view = getItemLayout(item.layout, activity, item)
                val xStart = item.occupy!![0]
                val xEnd = item.occupy!![2]
                val xSpan = xEnd-xStart
                val yStart = item.occupy!![1]
                val yEnd = item.occupy!![3]
                val ySpan = yEnd-yStart
                // Items reaching past the last row or column are never added, though their view
                // was already built above.
                if((yEnd <= viewContainer.rowCount) && (xEnd <= viewContainer.columnCount)) {
                    val params = GridLayout.LayoutParams().apply {
                        // A span covers its cells plus the gaps inside it: xSpan 2 with the
                        // numbers above gives 2*180 + 1*36 = 396 px. Rows use a fixed 20 dp height
                        // in the same way.
                        width = childWidth * xSpan + (xSpan-1) * 2 * spacing
                        height = childHeight * ySpan + (ySpan-1) * 2 * spacing
                        // Margins go only on sides away from the grid edge, so outer items sit
                        // flush with the container padding.
                        if(yStart != 0) {
                            topMargin = spacing
                        }
                        if(yEnd != viewContainer.rowCount) {
                            bottomMargin = spacing
                        }
                        if(xStart != 0) {
                            leftMargin = spacing
                        }
                        if(xEnd != viewContainer.columnCount) {
                            rightMargin = spacing
                        }
                        rowSpec = GridLayout.spec(yStart, ySpan)
                        columnSpec = GridLayout.spec(xStart, xSpan)
                    }
                    viewContainer.addView(view, params)
                }
            }
        }
    }

    /**
     * Does the same as the base version but returns a non-null View; bindData passes each item's
     * own layout as the view type.
     */
    override fun getItemLayout(viewType: String?, context: Context, source: CardItem?): View {
        return RowViewFactory.createRowView(this, context, viewType, null, item = source)
    }
    override fun getCellType() = "grid"

}
