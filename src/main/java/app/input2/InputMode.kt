/*
 * Ways input can be handled, reported to ModeChangeListener.
 */
package app.input2

enum class InputMode {
    GameDirect,
    KeyboardConvert,
    VirtualConvert,
    SimulateMouse,
}
