/*
 * Input device categories that GamepadDeviceManager filters on.
 */
package app.input2

enum class DeviceType {
    GamePad, LanControl, SysControl, TouchScreen
}
