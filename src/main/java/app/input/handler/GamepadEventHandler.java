package app.input.handler;

import android.view.KeyEvent;

import com.tencent.start.sdk.StartEventLooper;

/**
 * Sends a player's gamepad buttons to the game as that player's virtual gamepad (the slot's plugin
 * name). The four direction flags become D-pad buttons; only changes are sent.
 */
public class GamepadEventHandler extends BaseEventHandler {

    private static final int[] DIRECTION_BUTTONS = new int[]{
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT
    };

    private final boolean[] directionState = new boolean[4];

    public GamepadEventHandler(String name) {
        super(name);
    }

    @Override
    public boolean onGamePadEvent(int keyCode, boolean isDown, int deviceId) {
        StartEventLooper.sendStartGamepadButton(name, keyCode, isDown);
        return true;
    }

    @Override
    public boolean onGamePadEvent(boolean[] keys, int deviceId) {
        int count = Math.min(keys.length, DIRECTION_BUTTONS.length);
        for (int i = 0; i < count; i++) {
            if (directionState[i] != keys[i]) {
                directionState[i] = keys[i];
                StartEventLooper.sendStartGamepadButton(name, DIRECTION_BUTTONS[i], keys[i]);
            }
        }
        return true;
    }
}
