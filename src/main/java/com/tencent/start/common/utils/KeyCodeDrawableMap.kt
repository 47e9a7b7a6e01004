/*
 * Maps gamepad key codes and synthetic stick-direction codes to drawable resources, and keeps the
 * set of codes accepted as valid. The stick codes share the Int space with KeyEvent codes, so
 * getKeyCodeDrawable and KEYCODE_LIST both match them as plain key codes.
 */
package com.tencent.start.common.utils

import android.view.KeyEvent
import com.tencent.start.R

object KeyCodeDrawableMap {
    /**
     * Pseudo codes for stick directions: the X/Y values pick left-stick icons and the Z values
     * right-stick icons. Each value must differ from every KeyEvent code in the when below, or one
     * branch would shadow the other.
     */
    const val AXIS_X_LEFT = -1000
    const val AXIS_X_RIGHT = 2000
    const val AXIS_Y_TOP = -3000
    const val AXIS_Y_BOTTOM = 4000
    const val AXIS_Z_X_LEFT = -5000
    const val AXIS_Z_X_RIGHT = 6000
    const val AXIS_Z_Y_TOP = -7000
    const val AXIS_Z_Y_BOTTOM = 8000
    /**
     * Any unmatched code, including 0, gets ic_red_bkey, the same icon as KEYCODE_BUTTON_B, so
     * callers need isValidKeyCode to tell them apart.
     */
    fun getKeyCodeDrawable(keyCode: Int): Int {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> R.drawable.ic_left
            KeyEvent.KEYCODE_DPAD_RIGHT -> R.drawable.ic_right
            KeyEvent.KEYCODE_DPAD_UP -> R.drawable.ic_top
            KeyEvent.KEYCODE_DPAD_DOWN -> R.drawable.ic_bottom
            KeyEvent.KEYCODE_BUTTON_START -> R.drawable.ic_blue_start_key
            KeyEvent.KEYCODE_BUTTON_SELECT -> R.drawable.ic_blue_select_key
            KeyEvent.KEYCODE_BUTTON_THUMBL -> R.drawable.ic_ls_key
            KeyEvent.KEYCODE_BUTTON_THUMBR -> R.drawable.ic_rs_key
            KeyEvent.KEYCODE_BUTTON_L1 -> R.drawable.ic_circle_lb
            KeyEvent.KEYCODE_BUTTON_R1 -> R.drawable.ic_circle_rb
            KeyEvent.KEYCODE_BUTTON_L2 -> R.drawable.ic_circle_lt
            KeyEvent.KEYCODE_BUTTON_R2 -> R.drawable.ic_circle_rt
            KeyEvent.KEYCODE_BUTTON_A -> R.drawable.ic_green_akey
            KeyEvent.KEYCODE_BUTTON_B -> R.drawable.ic_red_bkey
            KeyEvent.KEYCODE_BUTTON_X -> R.drawable.ic_blue_xkey
            KeyEvent.KEYCODE_BUTTON_Y -> R.drawable.ic_yellow_ykey
            AXIS_X_LEFT -> R.drawable.ic_left_left_key
            AXIS_X_RIGHT -> R.drawable.ic_left_right_key
            AXIS_Y_TOP -> R.drawable.ic_left_top_key
            AXIS_Y_BOTTOM -> R.drawable.ic_left_bottom_key
            AXIS_Z_X_LEFT -> R.drawable.ic_right_left_key
            AXIS_Z_X_RIGHT -> R.drawable.ic_right_right_key
            AXIS_Z_Y_TOP -> R.drawable.ic_right_top_key
            AXIS_Z_Y_BOTTOM -> R.drawable.ic_right_bottom_key
            else -> R.drawable.ic_red_bkey
        }
    }

    /**
     * Holds the 12 buttons and 8 stick directions but not the four DPAD codes, so
     * isValidKeyCode(KEYCODE_DPAD_UP) is false even though that code has an icon. The list is
     * mutable and exposed as a Java field.
     */
    @JvmField
    val KEYCODE_LIST = arrayListOf(
        KeyEvent.KEYCODE_BUTTON_A,
        KeyEvent.KEYCODE_BUTTON_B,
        KeyEvent.KEYCODE_BUTTON_X,
        KeyEvent.KEYCODE_BUTTON_Y,
        KeyEvent.KEYCODE_BUTTON_L1,
        KeyEvent.KEYCODE_BUTTON_R1,
        KeyEvent.KEYCODE_BUTTON_L2,
        KeyEvent.KEYCODE_BUTTON_R2,
        KeyEvent.KEYCODE_BUTTON_THUMBL,
        KeyEvent.KEYCODE_BUTTON_THUMBR,
        KeyEvent.KEYCODE_BUTTON_START,
        KeyEvent.KEYCODE_BUTTON_SELECT,
        AXIS_X_LEFT,
        AXIS_X_RIGHT,
        AXIS_Y_TOP,
        AXIS_Y_BOTTOM,
        AXIS_Z_X_LEFT,
        AXIS_Z_X_RIGHT,
        AXIS_Z_Y_TOP,
        AXIS_Z_Y_BOTTOM

    )

    fun isValidKeyCode(keyCode: Int): Boolean{
        return KEYCODE_LIST.contains(keyCode)
    }
}
