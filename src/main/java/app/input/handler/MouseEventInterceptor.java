package app.input.handler;

import android.view.KeyEvent;

import com.tencent.start.sdk.StartEventLooper;

/**
 * Passes mouse and keyboard input straight to the stream, mirroring cursor moves on the render
 * target when one is set.
 */
public class MouseEventInterceptor extends BaseEventHandler {

    public boolean centered = false;

    public MouseEventInterceptor(String name) {
        super(name);
    }


    @Override
    public boolean onMouseKeyEvent(int buttonCode, int cursorX, int cursorY, boolean isDown) {
        StartEventLooper.sendMouseKey(buttonCode, cursorX, cursorY, isDown);
        return true;
    }

    /**
     * Only the first call acts; later calls return false, since nothing here resets centered.
     */
    public boolean centerCursor() {
        if (!centered) {
            if (this.listener != null) this.listener.setCursorPosition(0, 0);
            StartEventLooper.sendStartMouseMove(0, 0);
            centered = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onMouseMoveEvent(int x, int y, boolean isRelative) {
        // Relative input sends deltas and absolute input sends positions. Local and remote cursors
        // are updated the same way so they stay aligned.
        if (isRelative) {
            if (this.listener != null) this.listener.moveTo(x,y);
            StartEventLooper.sendStartMouseMoveDelta(x, y);
        } else {
            if (this.listener != null) this.listener.setCursorPosition(x, y);
            StartEventLooper.sendStartMouseMove(x, y);
        }

        return true;
    }

    @Override
    public boolean onMouseWheelEvent(float v) {
        StartEventLooper.sendWheelEvent(v);
        return true;
    }

    /**
     * Sends key presses to the game as keyboard events.
     * The volume-up and volume-down keys are left unhandled.
     *
     * @param keyCode: Key code
     * @param isDown:  Whether the key is pressed
     * @return The result of whether the key is handled
     */
    @Override
    public boolean onKeyEvent(int keyCode, boolean isDown) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        StartEventLooper.sendStartKeyboardKey(keyCode, isDown);

        return true;
    }


}
