/*
 * Clips an ImageView's drawing to a circle before the image is drawn. The circle is centred in the
 * view, and its radius is half the measured width, so the height does not change its size.
 */
package com.tencent.start.richui.item

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

class CircleImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var path = Path()

    override fun onDraw(canvas: Canvas?) {
        path.reset()
        path.addCircle(
            (measuredWidth / 2).toFloat(),
            (measuredHeight / 2).toFloat(),
            (measuredWidth / 2).toFloat(),
            Path.Direction.CCW
        )
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }
}
