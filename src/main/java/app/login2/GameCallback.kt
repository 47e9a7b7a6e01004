/*
 * Reports game changes, code changes and the final game selection to a listener.
 */
package app.login2

import app.input2.GamepadMapper

interface GameCallback {
    fun onGameChanged(selected: GamepadMapper)
    fun onCodeChanged(code: Int)
    fun onGameSelected(selected: GamepadMapper)
}
