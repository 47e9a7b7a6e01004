package app.input2;

import android.view.InputDevice;
import android.view.KeyEvent;

/**
 * One input device the hub knows: a system input device (gamepad, keyboard/mouse, remote, touch
 * screen) or a phone controller on the LAN. It is keyed by its id ("mode") in the hub's user
 * device map; it becomes ready once activated.
 */
public class GamepadMapper {
    private final int mode;
    private final DeviceType controlType;
    private final String configName;
    private final String description;
    private final boolean dpadMode;
    private boolean connected = true;
    private boolean ready = false;

    public GamepadMapper(int mode, DeviceType controlType, String configName, String description, boolean dpadMode) {
        this.mode = mode;
        this.controlType = controlType;
        this.configName = configName == null ? "" : configName;
        this.description = description == null ? this.configName : description;
        this.dpadMode = dpadMode;
    }

    /**
     * Builds the mapper of a system input device: joystick/gamepad sources make a GamePad, a
     * touch screen a TouchScreen, anything else (keyboard, mouse, remote) a SysControl. A device
     * with D-pad keys and no joystick is in D-pad mode.
     */
    public static GamepadMapper fromInputDevice(InputDevice device) {
        int sources = device.getSources();
        DeviceType type;
        if ((sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) {
            type = DeviceType.GamePad;
        } else if ((sources & InputDevice.SOURCE_TOUCHSCREEN) == InputDevice.SOURCE_TOUCHSCREEN) {
            type = DeviceType.TouchScreen;
        } else {
            type = DeviceType.SysControl;
        }
        boolean dpad = (sources & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD
                && (sources & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK;
        String descriptor = device.getDescriptor();
        return new GamepadMapper(device.getId(), type, device.getName(), descriptor, dpad);
    }

    public int getMode() {
        return mode;
    }

    public DeviceType getControlType() {
        return controlType;
    }

    public String getConfigName() {
        return configName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDpadMode() {
        return dpadMode;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Generic HID gamepads report numbered buttons; the first four are given the A/B/X/Y codes the
     * rest of the app reads. Null means the key stays as it is.
     */
    public Integer mapKeyCode(int keyCode, KeyEvent event) {
        if (controlType != DeviceType.GamePad) {
            return null;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BUTTON_1:
                return KeyEvent.KEYCODE_BUTTON_A;
            case KeyEvent.KEYCODE_BUTTON_2:
                return KeyEvent.KEYCODE_BUTTON_B;
            case KeyEvent.KEYCODE_BUTTON_3:
                return KeyEvent.KEYCODE_BUTTON_X;
            case KeyEvent.KEYCODE_BUTTON_4:
                return KeyEvent.KEYCODE_BUTTON_Y;
            default:
                return null;
        }
    }
}
