/*
 * Surface that input handlers drive; GamepadSlot passes one to its handler's setListener. It
 * covers readiness, visibility, sizing, cursor placement and image, and scale, and it sends touch
 * and key input.
 */
package app.input2

import android.view.MotionEvent
import androidx.annotation.Size
import app.keyboard.ImeTypes

interface RenderTarget {
    fun isReady(): Boolean
    fun setVisible(visible: Boolean)
    fun setSize(width: Int, height: Int)
    fun clear()
    fun setCursorPosition(x: Int, y: Int)
    fun moveCursor(x: Double, y: Double, disableAnimation: Boolean)
    fun setCursorImageByte(data: ByteArray)
    fun setScale(scale: Float)
    fun sendTouch(x: Float, y: Float, inputType: ImeTypes.InputType, inputOption: ImeTypes.InputMode, event: Int)
    fun sendKey(keyCode: Int, isDown: Boolean, repeat: Int, modifier: Int)
    /**
     * The array must hold exactly two values.
     */
    fun setRenderSize(@Size(2) size: IntArray)
    fun getRenderSize(): IntArray
    fun setCenter(x: Int, y: Int)
    fun setOnPointerCapture(listener: (MotionEvent) -> Boolean)
    fun moveTo(x: Int, y: Int)
}
