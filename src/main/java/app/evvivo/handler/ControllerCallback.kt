/*
 * Listener contract for a gamepad link: disconnection, device info, and button, axis and key state
 * changes.
 */
package app.evvivo.handler

interface ControllerCallback {

  fun onDisconnect()

  fun onStateChange(info: GamepadInfo)

  fun onButtonChange(buttons: String, pressed: Boolean)

  fun onAxisChange(
    axis: String,
    pressed: BooleanArray,
    values: FloatArray
  )

  fun onKeyChange(keys: String, pressed: Boolean)
}
