/*
 * Turns gamepad input into a virtual mouse. The AXIS_X/AXIS_Y stick and the four direction keys
 * set the signed speedX and speedY. scheduleMouseMove then starts mouseMoveTask on ThreadHelper's
 * main handler, which sends that speed as a relative move every 17 ms until both speeds are zero.
 * Buttons map to mouse codes or keyboard keys, and the 2/3 axis pair feeds listener.setScale. The
 * speed fields and dirKeys are shared by the callbacks and the posted tasks, so speeds must be set
 * before scheduling.
 */
package app.input.handler;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;

import app.keyboard.ImeTypes;
import app.threading.ThreadHelper;

public class JoyMouseModeEventInterceptor extends BaseEventHandler {


    /**
     * This limit on the size of the speed is enforced only in applyDirections; quantizeSpeed never
     * returns more than 24.
     */
    private final static int MOUSE_MAX_SPEED = 60;

    // origin mouse movement speed
    public int speedX = 1;
    // origin mouse movement speed
    public int speedY = 1;

    // dirKeys means the state of DPAD
    public boolean[] dirKeys = new boolean[]{false, false, false, false};

    /**
     * In the shown code only CrossAsMouseEventHandler updates these two values; scheduleScroll and
     * scrollTask compare them.
     */
    public float prevStickY = 0;
    public float currStickY = 0;

    public JoyMouseModeEventInterceptor(String name) {
        super(name);
    }

    @Override
    public String toString() {
        return "JoyMouseModeEventInterceptor{" +
                '}';
    }

    public void leftButton(boolean keyDown) {
        if (listener != null) {
            listener.sendKey(1, keyDown, -1, -1);
        }
    }

    public void middleButton(boolean keyDown) {
        if (listener != null) {
            listener.sendKey(3, keyDown, -1, -1);
        }
    }

    public void rightButton(boolean keyDown) {
        if (listener != null) {
            listener.sendKey(2, keyDown, -1, -1);
        }
    }

    public void enterKey(boolean keyDown) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ENTER, 0, keyDown);
    }

    public void spaceKey(boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_SPACE, 0, isDown);
    }

    public void escapeKey(boolean isDown) {
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ESCAPE, 0, isDown);
    }

    public void onButtonE(boolean isDown) {

    }

    public void onButtonF(boolean isDown) {

    }

    /**
     * Acts on release only. A ready listener is cleared; otherwise the listener is sent a touch
     * request with fixed arguments.
     */
    public void toggleKeyboard(boolean isDown) {
        if (!isDown) {
            if (listener == null) {
                return;
            }
            if (listener.isReady()) {
                listener.clear();
            } else {
                listener.sendTouch(0.0F, (float) 0.8, ImeTypes.InputType.PY_QWERTY, ImeTypes.InputMode.AUTO, 37);
            }

        }
    }

    @Override
    public boolean onGamePadEvent(int[] axisCodes, float[] values, int deviceId) {
        // When two axis codes arrive, values must hold at least two entries. Any other length is
        // ignored, but every call still returns true and consumes the event.
        if (axisCodes.length == 2) {
            if (axisCodes[0] == MotionEvent.AXIS_X && axisCodes[1] == MotionEvent.AXIS_Y) {
                setStick(values[0], values[1]);
                scheduleMouseMove();
            } else if (axisCodes[0] == 2 && axisCodes[1] == 3) {
                if (listener != null) {
                    listener.setScale(values[1]);
                }
            }
        }
        return true;
    }

    /**
     * Every key code returns true, so unmapped buttons are consumed as well. DPAD_CENTER acts as a
     * second A button.
     */
    @Override
    public boolean onGamePadEvent(int keyCode, boolean isDown, int deviceId) {
        if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            leftButton(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            rightButton(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_Y) {
            toggleKeyboard(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_START) {
            escapeKey(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBR) {
            middleButton(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_THUMBL) {
            onButtonF(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            enterKey(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_R1) {
            spaceKey(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
            onButtonE(isDown);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            leftButton(isDown);
        }
        return true;
    }

    /**
     * Quantizes each magnitude and then restores the sign. For example, x = -0.35 gives magnitude
     * 0.35, level 5, so speedX = -5; y = 0.95 gives 24.
     */
    public void setStick(float x, float y) {
        float fx = Math.abs(x);
        float fy = Math.abs(y);
        speedX = quantizeSpeed(fx);
        if (x < 0) {
            speedX *= -1;
        }

        speedY = quantizeSpeed(fy);
        if (y < 0) {
            speedY *= -1;
        }
    }

    /**
     * Index 0 and 1 lower and raise speedY, and index 2 and 3 lower and raise speedX. An axis with
     * neither key down is zeroed, a held axis keeps its speed and gains one step, and no key at
     * all stops both axes. The caller's array itself is kept, not a copy.
     */
    @Override
    public boolean onGamePadEvent(boolean[] keys, int joyDeviceId) {
        if (keys.length < 4) {
            return false;
        }
        dirKeys = keys;

        if (keys[0] || keys[1] || keys[2] || keys[3]) {
            if (!keys[0] && !keys[1]) {
                speedY = 0;
            }
            if (!keys[2] && !keys[3]) {
                speedX = 0;
            }
            applyDirections();
        } else {
            speedY = 0;
            speedX = 0;
        }
        scheduleMouseMove();
        return true;
    }

    /**
     * A magnitude below 0.004 counts as rest. Above that, each band adds one step up to 9 below
     * 0.8, then 12, and 24 from 0.9, so a full push is far faster than a half push.
     */
    private int quantizeSpeed(float fxy) {
        if (fxy < 0.004) {
            return 0;
        } else if (fxy < 0.05) {
            return 1;
        } else if (fxy < 0.1) {
            return 2;
        } else if (fxy < 0.2) {
            return 3;
        } else if (fxy < 0.3) {
            return 4;
        } else if (fxy < 0.4) {
            return 5;
        } else if (fxy < 0.5) {
            return 6;
        } else if (fxy < 0.6) {
            return 7;
        } else if (fxy < 0.7) {
            return 8;
        } else if (fxy < 0.8) {
            return 9;
        } else if (fxy < 0.9) {
            return 12;
        }
        return 24;
    }


    /**
     * Runs on every move tick, so a held key accelerates by one per tick, capped at ±60. For
     * example, from speedX 1, holding index 3 reaches 60 after 59 ticks, about one second at 17
     * ms. When both keys of an axis are held, the decreasing key wins.
     */
    public void applyDirections() {

        if (dirKeys[0]) {
            speedY = Math.max(speedY - 1, -MOUSE_MAX_SPEED);
        } else if (dirKeys[1]) {
            speedY = Math.min(speedY + 1, MOUSE_MAX_SPEED);
        }
        if (dirKeys[2]) {
            speedX = Math.max(speedX - 1, -MOUSE_MAX_SPEED);
        } else if (dirKeys[3]) {
            speedX = Math.min(speedX + 1, MOUSE_MAX_SPEED);
        }

    }

    /**
     * A reading within 0.001 of zero cancels any pending scroll. A task is posted only when the
     * stick has just left rest or sits at full ±1, so a steady partial push gives a single step;
     * removing first keeps one chain.
     */
    public void scheduleScroll() {
        if (Math.abs(currStickY) < 0.001) {
            ThreadHelper.getMainHandler().removeCallbacks(scrollTask);
        } else if (Math.abs(prevStickY) < 0.001 || Math.abs(currStickY - 1.0F) < 0.001 || Math.abs(currStickY + 1.0F) < 0.001) {
            ThreadHelper.getMainHandler().removeCallbacks(scrollTask);
            ThreadHelper.getMainHandler().post(scrollTask);
        }
    }

    /**
     * Removing before posting leaves at most one pending mouseMoveTask, so repeated events do not
     * stack parallel move loops.
     */
    public void scheduleMouseMove() {
        if (speedX == 0 && speedY == 0) {
            ThreadHelper.getMainHandler().removeCallbacks(mouseMoveTask);
        } else {
            ThreadHelper.getMainHandler().removeCallbacks(mouseMoveTask);
            ThreadHelper.getMainHandler().post(mouseMoveTask);
        }
    }

    /**
     * Each tick calls listener.moveTo and sends the same delta, then accelerates and reposts
     * itself. Zero speed or a null listener ends the loop.
     */
    public final Runnable mouseMoveTask = new Runnable() {

        @Override
        public void run() {
            if (listener == null) {
                return;
            }
            listener.moveTo(speedX, speedY);

            // 需要发送相对坐标
            StartEventLooper.sendStartMouseMoveDelta(speedX, speedY);

            if (speedX == 0 && speedY == 0) {
                return;
            }
            applyDirections();
            ThreadHelper.getMainHandler().postDelayed(mouseMoveTask, 17); // 60fps
        }
    };

    /**
     * Full +1 gives -3 and full -1 gives 3; any other positive or negative reading gives -1 or 1.
     * Only full deflection repeats, every 500 ms, until scheduleScroll cancels it.
     */
    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (listener == null) {
                return;
            }

            float scale = 0;
            if (Math.abs(currStickY) < 0.001) {
                scale = 0;
            } else if (Math.abs(currStickY - 1.0) < 0.001) {
                scale = -3.0f;
            } else if (Math.abs(currStickY + 1.0) < 0.001) {
                scale = 3.0f;
            } else if (currStickY > 0.0f) {
                scale = -1.0f;
            } else if (currStickY < 0.0f) {
                scale = 1.0f;
            }
            listener.setScale(scale);

            if (Math.abs(currStickY - 1.0f) < 0.001 || Math.abs(currStickY + 1.0f) < 0.001) {
                // post delayed 500ms
                ThreadHelper.getMainHandler().postDelayed(scrollTask, 500);
            }

        }
    };
}
