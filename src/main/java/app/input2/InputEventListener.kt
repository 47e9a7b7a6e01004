/*
 * Callbacks for key, mouse and gamepad input; the gamepad overloads take axis arrays, a single
 * key, or a direction array, each with an id defaulting to -1.
 */
package app.input2

interface InputEventListener {

    fun onKeyEvent(keyCode: Int, isPress: Boolean): Boolean

    fun onMouseKeyEvent(startKeyCode: Int, x: Int, y: Int, isPressed: Boolean): Boolean

    fun onMouseMoveEvent(x: Int, y: Int, delta: Boolean): Boolean

    fun onMouseWheelEvent(wheel: Float): Boolean

    fun onGamePadEvent(axisIndex: IntArray, value: FloatArray, id: Int = -1): Boolean

    fun onGamePadEvent(keyCode: Int, isDown: Boolean, id: Int = -1): Boolean

    fun onGamePadEvent(directArray: BooleanArray, id: Int = -1): Boolean

}
