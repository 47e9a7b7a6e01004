/*
 * A text view that paints a blue horizontal gradient behind its text, clipped to a rectangle
 * rising from its bottom edge with rounded bottom corners. The filled height is proportion percent
 * of the view height, and shrink or grow make later draws animate it in steps of 10.
 */
package com.tencent.start.richui.item.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import androidx.appcompat.widget.AppCompatTextView
import android.util.AttributeSet

class StartCardLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    var proportion = 0
    var step = 0
    var paintFilter: PaintFlagsDrawFilter
    val path: Path
    var corners: FloatArray
    var paint: Paint

    init {
        path = Path()
        paintFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG)
        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the bottom
        // corners are rounded, by 8 pixels.
        corners = floatArrayOf(0f, 0f, 0f, 0f, 8f, 8f, 8f, 8f)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    fun shrink() {
        step = -10
        invalidate()
    }

    fun grow() {
        step = 10
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        val w = this.measuredWidth.toFloat()
        val h = this.measuredHeight.toFloat()
        // Top edge of the fill: with proportion 30 and height 200, y is 140, so the bottom 60
        // pixels are filled.
        val y = h - proportion.toFloat() / 100 * h
        path.reset()
        val rectF = RectF(0f, y, w, h)
        path.addRoundRect(rectF, corners, Path.Direction.CCW)
        // The clip stays active for super.onDraw, so text above the fill is hidden too.
        canvas?.clipPath(path)
        canvas?.drawFilter = paintFilter

        paint.shader = LinearGradient(0f, h / 2, w, h / 2, Color.rgb(1, 102, 255),
                Color.rgb(1, 194, 255), Shader.TileMode.CLAMP)
        canvas?.drawPaint(paint)
        super.onDraw(canvas)
        // Keep redrawing, moving the filled proportion by step until it leaves the 0..100 range
        if ((proportion > 0 && step < 0) || (proportion < 100 && step > 0)) {
            // Growing from 0 takes ten frames to reach 100.
            proportion += step
            invalidate()
        }
    }
}
