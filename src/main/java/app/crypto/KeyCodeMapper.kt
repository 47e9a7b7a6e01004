/*
 * Maps Android key codes, plus eight custom codes for the left and right direction keys, to
 * drawable icons, and tells which codes count as known virtual keys. isKnownKey and
 * getIconResource work independently. The D-pad codes have icons but are not in VIRTUAL_KEY_CODES,
 * while A, B, X and Y are in both.
 */
package app.crypto

import android.annotation.SuppressLint
import android.view.KeyEvent
import androidx.annotation.DrawableRes
import com.tencent.start.R

object KeyCodeMapper {
    /**
     * Runs a linear contains over a 20-entry list.
     */
    fun isKnownKey(keyCode: Int) = VIRTUAL_KEY_CODES.contains(keyCode)

    @SuppressLint("SwitchIntDef")
    @DrawableRes
    fun getIconResource(keyCode: Int): Int {
        // Any code not listed here, including unknown ones, falls back to the B button icon.
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> R.drawable.ic_top
            KeyEvent.KEYCODE_DPAD_DOWN -> R.drawable.ic_bottom
            KeyEvent.KEYCODE_DPAD_LEFT -> R.drawable.ic_left
            KeyEvent.KEYCODE_DPAD_RIGHT -> R.drawable.ic_right
            KeyEvent.KEYCODE_BUTTON_THUMBL -> R.drawable.ic_ls_key
            KeyEvent.KEYCODE_BUTTON_THUMBR -> R.drawable.ic_rs_key
            KeyEvent.KEYCODE_BUTTON_L1 -> R.drawable.ic_circle_lb
            KeyEvent.KEYCODE_BUTTON_R1 -> R.drawable.ic_circle_rb
            KeyEvent.KEYCODE_BUTTON_L2 -> R.drawable.ic_circle_lt
            KeyEvent.KEYCODE_BUTTON_R2 -> R.drawable.ic_circle_rt
            KeyEvent.KEYCODE_BUTTON_START -> R.drawable.ic_blue_start_key
            KeyEvent.KEYCODE_BUTTON_SELECT -> R.drawable.ic_blue_select_key
            KeyEvent.KEYCODE_BUTTON_A -> R.drawable.ic_green_akey
            KeyEvent.KEYCODE_BUTTON_B -> R.drawable.ic_red_bkey
            KeyEvent.KEYCODE_BUTTON_Y -> R.drawable.ic_yellow_ykey
            KeyEvent.KEYCODE_BUTTON_X -> R.drawable.ic_blue_xkey
            LEFT_LEFT_KEY -> R.drawable.ic_left_left_key
            LEFT_TOP_KEY -> R.drawable.ic_left_top_key
            LEFT_RIGHT_KEY -> R.drawable.ic_left_right_key
            LEFT_BOTTOM_KEY -> R.drawable.ic_left_bottom_key
            RIGHT_LEFT_KEY -> R.drawable.ic_right_left_key
            RIGHT_TOP_KEY -> R.drawable.ic_right_top_key
            RIGHT_RIGHT_KEY -> R.drawable.ic_right_right_key
            RIGHT_BOTTOM_KEY -> R.drawable.ic_right_bottom_key
            else -> R.drawable.ic_red_bkey
        }
    }

    /**
     * Order has no effect on isKnownKey. The list holds 12 gamepad buttons and the 8 custom codes.
     */
    val VIRTUAL_KEY_CODES = arrayListOf(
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
        LEFT_LEFT_KEY,
        LEFT_RIGHT_KEY,
        LEFT_TOP_KEY,
        LEFT_BOTTOM_KEY,
        RIGHT_LEFT_KEY,
        RIGHT_RIGHT_KEY,
        RIGHT_TOP_KEY,
        RIGHT_BOTTOM_KEY
    )

    /**
     * These are const, so they are compile-time constants. The list and the when branches above
     * them therefore see their values despite the declaration order.
     */
    const val LEFT_LEFT_KEY = -1000
    const val LEFT_RIGHT_KEY = 2000
    const val LEFT_TOP_KEY = -3000
    const val LEFT_BOTTOM_KEY = 4000

    const val RIGHT_LEFT_KEY = -5000
    const val RIGHT_RIGHT_KEY = 6000
    const val RIGHT_TOP_KEY = -7000
    const val RIGHT_BOTTOM_KEY = 8000
}
