/*
 * Declares an empty final class; it holds no fields or methods.
 */
package app.input2;

public final class DeviceModeSwitchMap {
}
