/*
 * Classifies an InputDevice as a gamepad, keyboard, mouse or a specific HID controller from its
 * source bits and the names of its motion axes. Axis checks compare the strings from getAxisList,
 * so a new axis test must use MotionEvent.axisToString names such as "AXIS_Z".
 */
package com.tencent.start.common.utils

import android.os.Build
import android.view.InputDevice
import android.view.MotionEvent

fun InputDevice.getAxisList(): MutableList<String> {
    val axisList = mutableListOf<String>()
    motionRanges.forEach {
        axisList.add(MotionEvent.axisToString(it.axis))
    }
    return axisList
}

fun InputDevice.hasGamePadFeature(): Boolean {
    val axisList = this.getAxisList()
    // Needs a gamepad or joystick source, more than three axes, at least one trigger or hat axis,
    // and a non-virtual device.
    return ((sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD
            || sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK)
            && axisList.size > 3 &&
            (axisList.contains("AXIS_Z") || axisList.contains("AXIS_HAT_X")
                    || axisList.contains("AXIS_BRAKE") || axisList.contains("AXIS_LTRIGGER"))
                && !this.isVirtual)
}

fun InputDevice.hasKeyboardFeature(): Boolean {
    return (sources and InputDevice.SOURCE_KEYBOARD == InputDevice.SOURCE_KEYBOARD
            &&( keyboardType == InputDevice.KEYBOARD_TYPE_ALPHABETIC || keyboardType == InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC)
            && motionRanges.size == 0 && !this.isVirtual)
}

fun InputDevice.hasMouseFeature(): Boolean {
    val axisList = this.getAxisList()
    // SOURCE_MOUSE_RELATIVE exists only from API 26, hence the version guard; either mouse source
    // also needs a vertical scroll axis.
    return ((sources and InputDevice.SOURCE_MOUSE == InputDevice.SOURCE_MOUSE
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && sources and InputDevice.SOURCE_MOUSE_RELATIVE == InputDevice.SOURCE_MOUSE_RELATIVE))
            && axisList.contains("AXIS_VSCROLL"))
}

fun InputDevice.hasStartHidFeature(): Boolean {
    val axisList = this.getAxisList()
    // Stricter than hasGamePadFeature: both source bits, more than ten axes, and all four named
    // axes; virtual devices are not excluded.
    return (sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD
            && sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK
            && axisList.size > 10 && axisList.contains("AXIS_GENERIC_1") && axisList.contains("AXIS_HAT_X")
            && axisList.contains("AXIS_BRAKE") && axisList.contains("AXIS_RZ"))
}
