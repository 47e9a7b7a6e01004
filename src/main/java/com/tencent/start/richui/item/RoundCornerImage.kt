/*
 * Clips an ImageView to a rounded rectangle inside its padding, using a radius and a set of
 * corners read from XML attributes. The constructor turns the corner flags into a per-corner
 * radius array once. onDraw rebuilds the clip path from the current size on every draw, using
 * either one uniform radius or that array.
 */
package com.tencent.start.richui.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.start.R

class RoundCornerImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Each corner owns its own hex digit, so flags combine with or; ROUND_ALL is 0x1111.
         */
        const val ROUND_ALL = 0x1 or 0x10 or 0x100 or 0x1000
        const val ROUND_TOP_LEFT = 0x1
        const val ROUND_TOP_RIGHT = 0x10
        const val ROUND_BOTTOM_RIGHT = 0x100
        const val ROUND_BOTTOM_LEFT = 0x1000

        /**
         * The order matches the radii order of Path.addRoundRect: top-left, top-right,
         * bottom-right, bottom-left.
         */
        val CORNER_FLAGS = intArrayOf(
            ROUND_TOP_LEFT,
            ROUND_TOP_RIGHT,
            ROUND_BOTTOM_RIGHT,
            ROUND_BOTTOM_LEFT
        )
    }

    private var path = Path()
    private var bounds = RectF()

    private var drawFilter: PaintFlagsDrawFilter? = null

    private var cornerRadius = 0f
    private var roundedStyle = ROUND_ALL
    /**
     * Stays null when every corner is rounded, and onDraw then uses the single-radius overload.
     */
    private var cornerRadii: FloatArray? = null

    init {
        drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImage, defStyleAttr, 0).apply {
            cornerRadius = getDimension(
                R.styleable.RoundCornerImage_corner_radius,
                0f
            )
            roundedStyle = getInt(R.styleable.RoundCornerImage_rounded_style, ROUND_ALL)
        }.recycle()

        // For example, rounded_style 0x11 with radius 8 gives [8,8,8,8,0,0,0,0], so only the two
        // top corners are rounded.
        if (roundedStyle != ROUND_ALL) {
            // Each corner takes an (x, y) radius pair in the order expected by addRoundRect
            cornerRadii = FloatArray(8)
            repeat(4) { index ->
                if (hasCorner(CORNER_FLAGS[index])) {
                    cornerRadii!![2 * index] = cornerRadius
                    cornerRadii!![2 * index + 1] = cornerRadius
                }
            }
        }
    }

    private fun hasCorner(cornerFlag: Int): Boolean {
        // True only when every bit of the flag is set; the infix and binds tighter than ==.
        return roundedStyle and cornerFlag == cornerFlag
    }

    override fun onDraw(canvas: Canvas?) {
        path.reset()
        bounds.left = paddingLeft.toFloat()
        bounds.top = paddingTop.toFloat()
        bounds.right = measuredWidth - paddingEnd.toFloat()
        bounds.bottom = measuredHeight - paddingBottom.toFloat()
        // Sets the anti-alias and bitmap-filter flags on paints drawn through this canvas.
        canvas?.drawFilter = drawFilter

        if (cornerRadii == null) {
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CCW)
        } else {
            path.addRoundRect(bounds, cornerRadii!!, Path.Direction.CCW)
        }
        canvas?.clipPath(path)

        super.onDraw(canvas)
    }
}
