/*
 * Lays out the group's children in left-to-right rows that wrap when the next child would overflow
 * the content width. onMeasure lets the parent measure the children, then groups visible ones into
 * Row objects and sums their heights. onLayout reads those rows and places each child after the
 * previous one, row under row, so it depends on the preceding onMeasure. Spacing and centering
 * come from XML attributes, beside a small id-to-view cache.
 */
package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import com.tencent.start.base.R
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.max

class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {

    private var viewCache: HashMap<Int, View?>? = null

    // 一行子 View，记录行宽与行高
    inner class Row {
        private var width = 0
        private var height = 0
        private val views = ArrayList<View>()
        fun getHeight(): Int {
            return height
        }

        fun getViews(): MutableList<View> {
            return views
        }

        fun getWidth2(): Int {
            return width
        }

        /**
         * Skips duplicates and views that are not VISIBLE. The first view sets the width, and
         * later ones add spacing plus their width: 100 then 120 with spacing 30 gives 250. Height
         * keeps the tallest.
         */
        fun addView(view: View) {
            if (!views.contains(view)) {
                if (view.visibility == View.VISIBLE) {
                    if (views.size == 0) {
                        width = view.measuredWidth
                    } else {
                        width += horizontalSpacing + view.measuredWidth
                    }
                    height = max(view.measuredHeight, height)
                    views.add(view)
                }
            }
        }
    }

    private val rows = ArrayList<Row>()
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var horizontalCenter = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRadioGroup)
        // Both spacings default to 30dp converted to pixels when the attribute is absent.
        horizontalSpacing = typedArray.getDimension(R.styleable.CustomRadioGroup_horizontalSpacing, dpToPx(context, 30F).toFloat()).toInt()
        verticalSpacing = typedArray.getDimension(R.styleable.CustomRadioGroup_verticalSpacing, dpToPx(context, 30F).toFloat()).toInt()
        horizontalCenter = typedArray.getBoolean(R.styleable.CustomRadioGroup_horizontalCenter, horizontalCenter)
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val left = paddingLeft
        var top = paddingTop
        for (i in rows.indices) {
            val row = rows[i]
            if (i > 0) {
                // Each row starts below the previous row's tallest child plus verticalSpacing.
                top += rows[i - 1].getHeight() + verticalSpacing
            }
            for (j in row.getViews().indices) {
                val view = row.getViews()[j]
                if (j == 0) {
                    var offsetX = 0
                    // Views per row are guessed from the first child: width 1000, no padding,
                    // spacing 30 and 200-wide children give (1000+30)/230 = 4, leftover
                    // 1000-800-90 = 110, offset 55.
                    if (horizontalCenter) {
                        // 按首个子 View 的宽度估算每行个数，使整行水平居中
                        val viewCount = ((width - paddingStart - paddingEnd + horizontalSpacing) / max(view.measuredWidth + horizontalSpacing, 1)).coerceAtLeast(1)
                        val contentWidth = width - viewCount * view.measuredWidth - (viewCount - 1) * horizontalSpacing - paddingStart - paddingEnd
                        offsetX = contentWidth / 2
                    }
                    view.layout(offsetX + left, top, offsetX + left + view.measuredWidth, top + view.measuredHeight)
                } else {
                    val lastView = row.getViews()[j - 1]
                    // Later children follow the previous right edge and reuse its top and bottom,
                    // taking that view's height.
                    val newLeft = lastView.right + horizontalSpacing
                    view.layout(newLeft, lastView.top, newLeft + view.measuredWidth, lastView.bottom)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent call fills in the children's measured sizes that the grouping below reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        rows.clear()
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentContentWidth = parentWidth - paddingLeft - paddingRight
        var startNewRow = Row()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (startNewRow.getViews().isEmpty()) {
                startNewRow.addView(child)
            } else {
                // 放不下时换行
                val newWidth = startNewRow.getWidth2() + horizontalSpacing
                // Content 500, row 200, spacing 30 and child 300 give 530, so a new row begins.
                if (newWidth + child.measuredWidth > parentContentWidth) {
                    rows.add(startNewRow)
                    startNewRow = Row()
                    startNewRow.addView(child)
                } else {
                    startNewRow.addView(child)
                }
            }
            // The open row is added only after the final child, and only if it holds a view.
            if (i == childCount - 1 && !startNewRow.getViews().isEmpty()) {
                rows.add(startNewRow)
            }
        }
        var maxHeight = paddingTop + paddingBottom
        for (i in rows.indices) {
            val rowHeight = rows[i].getHeight()
            maxHeight += rowHeight
        }

        maxHeight += max(rows.size - 1, 0) * verticalSpacing
        setMeasuredDimension(parentWidth, maxHeight)

        // With no children the view takes no space.
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
        }
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 30dp at density 2.75 is 82.5, giving 83.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * A null result is stored but looked up again on the next call.
     */
    fun findViewCached(id: Int): View? {
        val caches = viewCache ?: hashMapOf<Int, View?>().also { viewCache = it }
        var cache = caches[id]
        if (cache == null) {
            cache = findViewById(id)
            caches[id] = cache
        }
        return cache
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
