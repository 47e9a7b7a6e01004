/*
 * Makes the 2/3 axis pair move the pointer through the inherited speed loop. Among buttons, only
 * THUMBR is handled, and it clicks with code 1.
 */
package app.input.handler;

import android.view.KeyEvent;

public class RAxisMouseEventInterceptor extends JoyMouseModeEventInterceptor {


    public RAxisMouseEventInterceptor(String name) {
        super(name);
    }


    @Override
    public boolean onGamePadEvent(int[] axisCodes, float[] values, int deviceId) {
        if (axisCodes.length == 2 && axisCodes[0] == 2 && axisCodes[1] == 3) {
            setStick(values[0], values[1]);
            scheduleMouseMove();
        }
        return true;
    }

    @Override
    public void middleButton(boolean keyDown) {
        if (listener != null) listener.sendKey(1, keyDown, -1, -1);
    }


    /**
     * Any other key code returns false, so it is reported as not consumed.
     */
    @Override
    public boolean onGamePadEvent(int keyCode, boolean isDown, int deviceId) {
        if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBR) {
            middleButton(isDown);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "RAxisMouseEventInterceptor";
    }


}
