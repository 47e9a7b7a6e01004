/*
 * Provides a do-nothing base for input handlers. Every InputEventListener callback returns false,
 * which means the event is not consumed, so a subclass overrides only the callbacks it acts on.
 * The optional RenderTarget in listener is set later through setListener.
 */
package app.input.handler;

import app.input2.InputEventListener;
import app.input2.RenderTarget;

public abstract class BaseEventHandler implements InputEventListener {

    public String name;

    /**
     * This stays null until setListener is called. The subclasses shown here check it before each
     * call and skip that call when it is null.
     */
    public RenderTarget listener = null;


    public void setListener(RenderTarget listener) {
        this.listener = listener;
    }


    public BaseEventHandler(String name) {
        this.name = name;
    }

    @Override
    public boolean onKeyEvent(int keyCode, boolean isDown) {
        return false;
    }

    @Override
    public boolean onGamePadEvent(int keyCode, boolean isDown, int deviceId) {
        return false;
    }

    @Override
    public boolean onGamePadEvent(boolean[] keys, int deviceId) {
        return false;
    }

    @Override
    public boolean onGamePadEvent(int[] axisCodes, float[] values, int deviceId) {
        return false;
    }

    @Override
    public boolean onMouseKeyEvent(int buttonCode, int cursorX, int cursorY, boolean isDown) {
        return false;
    }

    @Override
    public boolean onMouseMoveEvent(int x, int y, boolean isRelative) {
        return false;
    }

    @Override
    public boolean onMouseWheelEvent(float v) {
        return false;
    }

}
