/*
 * Changes the joystick-mouse handler so the AXIS_X/AXIS_Y pair is ignored and the 2/3 axis pair
 * scrolls through the inherited scheduleScroll. The parent's button dispatch is kept and only the
 * per-button actions are overridden, so the same key table now produces different outputs.
 */
package app.input.handler;

import android.view.KeyEvent;

import com.tencent.start.sdk.StartEventLooper;

public class CrossAsMouseEventHandler extends JoyMouseModeEventInterceptor {


    public CrossAsMouseEventHandler(String name) {
        super(name);
    }

    @Override
    public void leftButton(boolean isDown) {
        if (listener != null) listener.sendKey(1, isDown, -1, -1);
    }

    @Override
    public void rightButton(boolean isDown) {
        if (listener != null) listener.sendKey(2, isDown, -1, -1);

    }

    /**
     * Sends code 3, which the parent sends from middleButton; middleButton is empty here.
     */
    @Override
    public void onButtonF(boolean isDown) {
        if (listener != null) listener.sendKey(3, isDown, -1, -1);
    }

    @Override
    public void middleButton(boolean keyDown) {
    }

    @Override
    public void enterKey(boolean keyDown) {

    }

    @Override
    public void spaceKey(boolean jump) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_SPACE, 0, jump);
    }

    @Override
    public void escapeKey(boolean esc) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ESCAPE, 0, esc);
    }

    /**
     * Sends Enter while enterKey is left empty, so under the parent's dispatch Enter moves from
     * the X button to SELECT.
     */
    @Override
    public void onButtonE(boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ENTER, 0, isDown);

    }

    @Override
    public void toggleKeyboard(boolean isDown) {

    }


    /**
     * Stores the previous and current values[1] that scheduleScroll compares. Every call returns
     * true, including calls it ignores.
     */
    @Override
    public boolean onGamePadEvent(int[] axisCodes, float[] values, int deviceId) {
        if (axisCodes.length == 2 && axisCodes[0] == 2 && axisCodes[1] == 3) {
            prevStickY = currStickY;
            currStickY = values[1];
            scheduleScroll();
        }
        return true;
    }

    @Override
    public String toString() {
        return "CrossAsMouseEventHandler";
    }


}
