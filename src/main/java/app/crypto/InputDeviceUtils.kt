package app.crypto

import android.os.Build
import android.view.InputDevice
import android.view.MotionEvent

/**
 * Names of all motion axes reported by this device.
 */
fun InputDevice.getAxisList(): List<String> {
    val list = ArrayList<String>()
    for (range in motionRanges) {
        val axis = MotionEvent.axisToString(range.axis)
        list.add(axis)
    }
    return list
}

/**
 * Non-virtual gamepad or joystick with more than three axes,
 * one of them Z, HAT_X, BRAKE or LTRIGGER.
 */
fun InputDevice.hasGamePadFeature(): Boolean {
    val axisList = getAxisList()
    return ((sources and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD ||
        (sources and InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) &&
        axisList.size > 3 &&
        (axisList.contains("AXIS_Z") ||
            axisList.contains("AXIS_HAT_X") ||
            axisList.contains("AXIS_BRAKE") ||
            axisList.contains("AXIS_LTRIGGER")) &&
        !isVirtual
}

/**
 * Non-virtual alphabetic or non-alphabetic keyboard without motion axes.
 */
fun InputDevice.hasKeyboardFeature(): Boolean {
    return (sources and InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD &&
        (keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC || keyboardType == InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC) &&
        motionRanges.size == 0 && !isVirtual
}

/**
 * Mouse with a vertical scroll or generic axis.
 */
@Suppress("DEPRECATION")
fun InputDevice.hasMouseFeature(): Boolean {
    val axisList = getAxisList()
    return ((sources and InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE ||
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            (sources and InputDevice.SOURCE_MOUSE_RELATIVE) == InputDevice.SOURCE_MOUSE_RELATIVE)) &&
        (axisList.contains("AXIS_VSCROLL") || axisList.contains("AXIS_GENERIC_1"))
}

/**
 * HID device
 */
fun InputDevice.hasStartHidFeature(): Boolean {
    val axisList = getAxisList()
    return (sources and InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD &&
        (sources and InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK &&
        axisList.size > 10 &&
        axisList.contains("AXIS_GENERIC_1") &&
        axisList.contains("AXIS_HAT_X") &&
        axisList.contains("AXIS_BRAKE") &&
        axisList.contains("AXIS_RZ")
}

/**
 * Stylus: reports a tilt axis.
 */
fun InputDevice.hasStylusFeature(): Boolean {
    return getAxisList().contains("AXIS_TILT")
}

/**
 * @see [InputDevice.getSources]
 */
fun InputDevice.hasTouchScreenFeature(): Boolean {
    return (sources and InputDevice.SOURCE_TOUCHSCREEN) == InputDevice.SOURCE_TOUCHSCREEN
}
