/*
 * Callback notified with the new InputMode when the mode changes.
 */
package app.input2

interface ModeChangeListener {
    fun onChange(mode: InputMode)
}
