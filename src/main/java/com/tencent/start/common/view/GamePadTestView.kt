/*
 * Draws a joystick thumb as a scaled bitmap at stickPoint, using the selected image while the
 * stick is off centre or pressed and the unselected one otherwise. Both images are rasterized once
 * from drawables when the view is built. The first onMeasure sizes the view, centres stickPoint
 * and sets radius and thumbRadius, and onDraw sets centerPoint from the measured size. Callers
 * drive it through moveStick, which turns fractions of the radius into a point clamped inside the
 * circle, and through setDown; both redraw the view.
 */
package com.tencent.start.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.start.R
import kotlin.math.round
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class GamePadTestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * stickPoint is where the thumb is drawn; centerPoint is the origin for moveStick and the rest
     * position onDraw compares against.
     */
    var stickPoint: Point = Point() //遥杆点
    var centerPoint: Point = Point() //中心点
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    /**
     * Both radii stay 0 until updateCenter runs on the first measure.
     */
    var radius: Int = 0
    var thumbRadius: Int = 0
    var selectedBitmap: Bitmap? = null
    var unselectedBitmap: Bitmap? = null
    var unusedCounter: Int = 0
    /**
     * Makes onMeasure call updateCenter only on the first pass, so later remeasures do not snap
     * the stick back to the centre.
     */
    var centerInitialized: Boolean = false
    private var isDown = false

    init {

        // If a drawable is missing, its bitmap stays null and onDraw draws nothing in that state.
        val selectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_yaogan_xuanzhong)
        selectedBitmap = selectedDrawable?.let { drawableToBitmap(it) }

        val unselectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_yaogan_weixuanzhong)
        unselectedBitmap = unselectedDrawable?.let { drawableToBitmap(it) }
    }

    /**
     * setBounds is needed because a Drawable paints only inside its bounds; the bitmap is made at
     * the drawable's intrinsic size.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        drawable.setBounds(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Set the stick position to a new location.
     *
     * @param x X value
     * @param y Y value
     */
    private fun setStickPosition(x: Float, y: Float) {
        stickPoint.set(x.toInt(), y.toInt())
    }

    /**
     * Set the stick position in the middle according to the view size.
     */
    private fun updateCenter() {
        val centerXValue = viewWidth / 2
        val centerYValue = viewHeight / 2
        stickPoint.set(centerXValue, centerYValue)
        // Example: for a 400x300 view the centre is (200,150) and the radius is 150, half the
        // shorter side.
        radius = min(centerXValue.toFloat(), centerYValue.toFloat()).toInt()
        thumbRadius = 47
    }

    /**
     * Draws the stick at its current position.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Computed again whenever either coordinate is still 0, using half the measured size.
        if (centerPoint.x == 0 || centerPoint.y == 0) {
            // Calculate the centerPoint here
            val width = measuredWidth
            val height = measuredHeight
            val x = width / 2
            val y = height / 2
            centerPoint.set(x, y)
        }

        // Point equality compares both coordinates, so any offset from the centre selects the
        // pressed image.
        if (centerPoint != stickPoint || isDown) {
            selectedBitmap?.let {
                val src = Rect(0, 0, it.width, it.height)
                // The bitmap is scaled into a square of side 2*thumbRadius centred on the stick,
                // e.g. stick (200,150) with radius 47 gives (153,103)-(247,197).
                val dst = Rect(
                    stickPoint.x - thumbRadius,
                    stickPoint.y - thumbRadius,
                    stickPoint.x + thumbRadius,
                    stickPoint.y + thumbRadius
                )
                canvas!!.drawBitmap(it, src, dst, null)
            }
        } else {
            unselectedBitmap?.let {
                val src = Rect(0, 0, it.width, it.height)
                val dst = Rect(
                    stickPoint.x - thumbRadius,
                    stickPoint.y - thumbRadius,
                    stickPoint.x + thumbRadius,
                    stickPoint.y + thumbRadius
                )
                canvas!!.drawBitmap(it, src, dst, null)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var preferredWidth = MeasureSpec.getSize(widthMeasureSpec)
        var preferredHeight = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST and UNSPECIFIED both fall back to 400 px, ignoring any size the parent offered.
        if (widthMode != MeasureSpec.EXACTLY) {
            preferredWidth = 400
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            preferredHeight = 400
        }

        viewWidth = preferredWidth
        viewHeight = preferredHeight
        setMeasuredDimension(viewWidth, viewHeight)

        if (!centerInitialized) {
            updateCenter()
        }
        centerInitialized = true
    }

    fun setDown(pressed: Boolean) {
        isDown = pressed
        invalidate()
    }

    /**
     * Reset the stick position to the center.
     */
    fun resetPosition() {
        // No invalidate here, so the centred thumb shows only on the next draw.
        updateCenter()
    }

    /**
     * Returns the axis value, or 0 when it lies within the device's flat range.
     */
    private fun filterAxisValue(event: MotionEvent, device: InputDevice, axis: Int, historyPos: Int): Float {
        // A null range means the device reports no such axis for this source, so 0 is returned; a
        // negative historyPos reads the current sample, otherwise a historical one.
        val range = device.getMotionRange(axis, event.source)
        return if (range != null) {
            val flat = range.flat
            val value = if (historyPos < 0) {
                event.getAxisValue(axis)
            } else {
                event.getHistoricalAxisValue(axis, historyPos)
            }
            // Values inside the flat dead zone become 0, e.g. flat 0.1 and value 0.05 give 0f.
            if (kotlin.math.abs(value) > flat) value else 0f
        } else {
            0f
        }
    }

    /**
     * Move the stick to the new location.
     */
    fun moveStick(xPercentage: Float, yPercentage: Float) {
        // Example: centre (200,150), radius 150 and xPercentage 0.5 give newX 275.
        val newX = centerPoint.x + (radius * xPercentage).toInt()
        val newY = centerPoint.y + (radius * yPercentage).toInt()
        val newStickPoint = clampToCircle(
            centerPoint, Point(newX, newY), (radius).toFloat(), thumbRadius.toFloat()
        )
        stickPoint = newStickPoint
        setStickPosition(newStickPoint.x.toFloat(), newStickPoint.y.toFloat())
        invalidate()
    }

    private fun clampToCircle(center: Point, newPoint: Point, radius: Float, thumbRadius: Float): Point {
        val dx = (newPoint.x - center.x).toFloat()
        val dy = (newPoint.y - center.y).toFloat()
        // At the exact centre distance is 0 and the angle is NaN, but the early return below takes
        // that case while thumbRadius is at most radius.
        val distance = sqrt(dx * dx + dy * dy)
        // acos gives only 0..π, so the sign is taken from whether the point lies above the centre.
        val angle = acos((dx / distance).toDouble()) * (if (newPoint.y < center.y) -1 else 1)

        if (distance + thumbRadius <= radius) {
            return newPoint
        }

        // The point is pulled back along the same angle to distance radius - thumbRadius, e.g.
        // centre (200,150), radius 150, thumb 47 and (400,150) give (303,150).
        val newX = (center.x + (radius - thumbRadius) * cos(angle)).toInt()
        val newY = (center.y + (radius - thumbRadius) * sin(angle)).toInt()
        return Point(newX, newY)
    }

    /**
     * Example: -π/2 gives -90, which becomes 270.
     */
    private fun normalizeDegrees(degrees: Double): Double {
        // Converts radians to degrees before round; a negative result gets 360 added.
        var rotationDegrees = round(degrees / Math.PI * 180.0)
        if (rotationDegrees < 0) {
            rotationDegrees += FULL_CIRCLE_DEGREES
        }
        return rotationDegrees
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_ACTIVE = 2
        const val FULL_CIRCLE_DEGREES = 360.0
        const val HALF_SCALE = 0.5f
    }
}
