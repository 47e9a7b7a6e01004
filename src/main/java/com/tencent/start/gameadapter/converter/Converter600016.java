/*
 * Turns gamepad input into keyboard keys sent through StartEventLooper. Buttons go through a table
 * in convert, and key 103 held with 97, 99 or 100 becomes one combination key. From motion events,
 * the two triggers, the right stick and the hat become press and release pairs. Each path keeps
 * its pressed state in static fields, so all instances share one state and events must arrive in
 * order. onHandleMotionEvent always returns false.
 */
package com.tencent.start.gameadapter.converter;

import android.util.SparseIntArray;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;

public class Converter600016 implements KeyConverter {

    /**
     * Set when key 103 goes down and cleared by any key release.
     */
    public static boolean isOnePressed = false;
    /**
     * Set when 97, 99 or 100 goes down while 103 is held; together with isOnePressed it marks a
     * live combination.
     */
    public static boolean isAnotherPressed = false;
    /**
     * Trigger values are stored only on press and release edges, not on every event, so they
     * matter only as zero or nonzero.
     */
    public static float lastLT = 0;
    public static float lastRT = 0;
    /**
     * Hat key currently reported down, or 0 when none; judgeHxHyMinMax reads it and
     * generateKeyOnZero resets it.
     */
    public static int button = 0;
    /**
     * Counts right-stick events past the threshold since the last reset; only the event that makes
     * it 1 sends a press.
     */
    public static int countRxRy = 0;
    public static boolean sendDown = false;
    /**
     * Key pressed by the stick, so the release goes to that key even if the stick direction has
     * changed.
     */
    private static int rxRyKeyCode = 0;
    /**
     * Combination key to release if 103 is let go first.
     */
    private static int combinedKeyCode = 0;
    public static SparseIntArray keyCodeConvert = new SparseIntArray() {
        {
            put(96, 62);
            put(97, 31);
            put(99, 54);
            put(100, 52);
            put(102, 47);
            put(103, 32);
            put(104, 29);
            put(105, 35);
            put(19, 19);
            put(20, 20);
            put(21, 21);
            put(22, 22);
            put(107, 48);
            put(108, 111);
        }
    };

    private boolean convertOnHxHy(Float hatX, Float hatY) {
        // Assigns the static button before generateKeyOnZero runs, which may reset it to 0. For
        // example, hat (0,-1) presses 8 and stores 8, and a later (0,0) releases 8.
        return generateKeyOnZero(button = judgeHxHyMinMax(hatX, hatY), hatX, hatY);
    }

    private boolean convertOnLtRt(float lastLeftTriggerValue, float lastRightTriggerValue) {
        // The else-if chain handles at most one edge per call: a press when the stored value is 0
        // and the new one is above it, a release when the new value is 0. If the left trigger has
        // an edge, the right one waits for a later event. Example: 0 to 0.5 sends 29 down, 0.5 to
        // 0.7 sends nothing, 0.7 to 0 sends 29 up.
        if (0 == lastLT && lastLeftTriggerValue > lastLT) {
            lastLT = lastLeftTriggerValue;
            StartEventLooper.sendStartKeyboardKey(29, true);
            return true;
        } else if (0 == lastLeftTriggerValue && lastLT > lastLeftTriggerValue) {
            lastLT = lastLeftTriggerValue;
            StartEventLooper.sendStartKeyboardKey(29, false);
            return true;
        } else if (0 == lastRT && lastRightTriggerValue > lastRT) {
            lastRT = lastRightTriggerValue;
            StartEventLooper.sendStartKeyboardKey(35, true);
            return true;
        } else if (0 == lastRightTriggerValue && lastRT > lastRightTriggerValue) {
            lastRT = lastRightTriggerValue;
            StartEventLooper.sendStartKeyboardKey(35, false);
            return true;
        } else {
            return false;
        }
    }

    private boolean convertOnRxRy(Float rxValue, Float ryValue) {
        // The axis with the larger magnitude wins, and ties go horizontal; each direction has its
        // own key and a threshold of 0.8 in magnitude.
        float ry = Math.abs(ryValue);
        float rx = Math.abs(rxValue);
        if (ry > rx) { //垂直方向
            if (ryValue < 0) { //向上
                return onGenerateKeyByRxRy(ryValue, -0.8f, 45);
            } else { //向下
                return onGenerateKeyByRxRy(ryValue, 0.8f, 33);
            }
        } else { //水平方向
            if (rxValue < 0) { //向左
                return onGenerateKeyByRxRy(rxValue, -0.8f, 46);
            } else { //向右
                return onGenerateKeyByRxRy(rxValue, 0.8f, 51);
            }
        }
    }

    private boolean generateKeyOnZero(int button, Float hatX, Float hatY) {
        // Only a centred hat releases: the key passed in, which judgeHxHyMinMax keeps as the
        // previous hat key, goes up and the shared state is cleared.
        if ((hatX.compareTo(0.0f) == 0) && (hatY.compareTo(0.0f) == 0)) {
            Converter600016.button = 0;
            StartEventLooper.sendStartKeyboardKey(button, false);
            return true;
        }
        return false;
    }

    /**
     * 监听是否有组合键信息
     * 按键103 + 按键97 / 99 / 100
     *
     * @param keyCode
     * @param keyIsUpdate 按下为true
     * @return 是组合键 return true.
     */
    @Override
    public boolean onHandleCombineKey(int keyCode, boolean keyIsUpdate) {
        // Key 103 must be down before 97, 99 or 100 counts as a combination. Any release clears
        // both flags. Returns true only when a combination key is sent for 97, 99 or 100, so 103's
        // own press and release still fall through to convert.
        if (keyIsUpdate) {
            if (keyCode == 103) {
                isOnePressed = true;
            } else if (isOnePressed) {
                if (isCombinedKey(keyCode)) {
                    isAnotherPressed = true;
                    combinedKeyCode = keyCode;
                    return handleCombineKey(keyCode, true);
                }
            }
        } else {
            // When 103 is released first, the recorded combinedKeyCode is released rather than
            // 103, and false is returned. When the combination key itself is released, its own
            // release is sent and true is returned.
            if ((keyCode == 103 || isCombinedKey(keyCode)) && isOnePressed && isAnotherPressed) {
                isOnePressed = false;
                isAnotherPressed = false;
                if (keyCode == 103) {
                    handleCombineKey(combinedKeyCode, false);
                    return false;
                }
                return handleCombineKey(keyCode, false);
            } else {
                isOnePressed = false;
                isAnotherPressed = false;
            }
        }

        return false;
    }

    private boolean isCombinedKey(int keyCode) {
        return (keyCode == 97 || keyCode == 99 || keyCode == 100);
    }

    private boolean handleCombineKey(int keyCode, boolean keyIsUpdate) {
        // Each combination key sends its own output code through the three-argument
        // sendStartKeyboardKey: 97 gives 142, 100 gives 140 and 99 gives 141.
        switch (keyCode) {
            case 97:
                StartEventLooper.sendStartKeyboardKey(142, 0, keyIsUpdate);
                return true;
            case 100:
                StartEventLooper.sendStartKeyboardKey(140, 0, keyIsUpdate);
                return true;
            case 99:
                StartEventLooper.sendStartKeyboardKey(141, 0, keyIsUpdate);
                return true;
        }
        return false;
    }

    private int judgeHxHyMinMax(Float hx, Float hy) {
        int button;
        // Only the four exact axis positions map to keys; diagonals or partial values give 0. A
        // centred hat keeps the previous key so that generateKeyOnZero can release it.
        if (hx.compareTo(0.0f) == 0 && (hy.compareTo(-1.0f) == 0)) {
            button = 8;
        } else if (hx.compareTo(0.0f) == 0 && (hy.compareTo(1.0f) == 0)) {
            button = 10;
        } else if (hx.compareTo(-1.0f) == 0 && (hy.compareTo(0.0f) == 0)) {
            button = 11;
        } else if (hx.compareTo(1.0f) == 0 && (hy.compareTo(0.0f) == 0)) {
            button = 9;
        } else if (hx.compareTo(0.0f) == 0 && (hy.compareTo(0.0f) == 0)) {
            button = Converter600016.button;
        } else {
            button = 0;
        }
        // For an off-centre hat, a different previous key is released before the new one is
        // pressed, and a held key has its press sent again on each event. Example: with 8 held,
        // hat (1,0) sends 8 up and 9 down.
        if ((hx.compareTo(0.0f) != 0) || (hy.compareTo(0.0f) != 0)) {
            if (Converter600016.button != 0 && Converter600016.button != button) {
                StartEventLooper.sendStartKeyboardKey(Converter600016.button, false);
            }
            if (button != 0) {
                StartEventLooper.sendStartKeyboardKey(button, true);
            }
        }
        return button;
    }

    private boolean onGenerateKeyByRxRy(Float axisValue, Float value, int keyCode) {
        // Example with 0.9, 0.95, 0.3, 0.2, 0.9: press at 0.9 (count 1), nothing at 0.95, release
        // at 0.3, count reset at 0.2, press again at 0.9. If no below-threshold event follows a
        // release, the count stays above 1 and no new press is sent.
        if (Math.abs(axisValue) > Math.abs(value)) {
            if (++countRxRy == 1) {
                sendDown = true;
                rxRyKeyCode = keyCode;
                StartEventLooper.sendStartKeyboardKey(keyCode, true);
                return true;
            }
        } else {
            if (sendDown) {
                StartEventLooper.sendStartKeyboardKey(rxRyKeyCode, false);
                sendDown = false;
                return true;
            } else {
                countRxRy = 0;
            }
        }
        return false;
    }

    @Override
    public int convert(int i) {
        // For example, 96 gives 62 and 107 gives 48; unlisted codes give -1.
        return keyCodeConvert.get(i, -1);
    }

    @Override
    public boolean onHandleMotionEvent(MotionEvent motionEvent) {
        // Triggers and the right stick are read only on joystick move events. The brake axis is
        // added to the left trigger and the gas axis to the right trigger, so either axis can
        // produce the edge.
        if ((motionEvent.getSource() & InputDevice.SOURCE_JOYSTICK)
                == InputDevice.SOURCE_JOYSTICK
                && motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float axisLT = motionEvent.getAxisValue(MotionEvent.AXIS_LTRIGGER);
            float lastLeftTriggerValue = motionEvent.getAxisValue(MotionEvent.AXIS_BRAKE) + axisLT;
            float axisRT = motionEvent.getAxisValue(MotionEvent.AXIS_RTRIGGER);
            float lastRightTriggerValue = motionEvent.getAxisValue(MotionEvent.AXIS_GAS) + axisRT;
            float rxValue = motionEvent.getAxisValue(MotionEvent.AXIS_Z);
            float ryValue = motionEvent.getAxisValue(MotionEvent.AXIS_RZ);

            convertOnLtRt(lastLeftTriggerValue, lastRightTriggerValue);
            convertOnRxRy(rxValue, ryValue);
        }

        // Hat axes are read for any event whose source lacks the full DPAD bits, whatever its
        // action.
        if ((motionEvent.getSource() & InputDevice.SOURCE_DPAD)
                != InputDevice.SOURCE_DPAD) {
            float hx = motionEvent.getAxisValue(MotionEvent.AXIS_HAT_X);
            float hy = motionEvent.getAxisValue(MotionEvent.AXIS_HAT_Y);
            convertOnHxHy(hx, hy);
        }

        return false;
    }

}
