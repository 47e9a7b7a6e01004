/*
 * Translates gamepad input into keyboard keys for StartEventLooper, using a table built from a
 * JSON object whose keys are key-code strings. The direction keys and the AXIS_X/AXIS_Y stick
 * share dpadState, so only changes are sent. The stick is first turned into the same four-key
 * form.
 */
package app.input.handler;

import android.view.MotionEvent;

import com.tencent.start.sdk.StartEventLooper;

import app.input.event.InputEvent2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class KeyMappingEventInterceptor extends BaseEventHandler {

    public HashMap<String, Integer> keyMap = new HashMap<>();

    public HashSet<Integer> comboKeys = new HashSet<>();

    public boolean[] dpadState = new boolean[]{false, false, false, false};


    /**
     * Each value must be a JSON number, or getAsInt throws. A key such as "a&b" also adds its
     * first two parsed codes to comboKeys, and parseInt throws on a non-numeric part.
     */
    public KeyMappingEventInterceptor(String name, JsonObject videoParams) {
        super(name);
        // 设置组合按键
        // 设置按键映射
        for (Map.Entry<String, JsonElement> stringObject : videoParams.entrySet()) {
            String key = stringObject.getKey();
            if (key.contains("&")) {
                String[] splitWords = key.split("&");
                comboKeys.add(Integer.parseInt(splitWords[0]));
                comboKeys.add(Integer.parseInt(splitWords[1]));
            }
            int keyCode = stringObject.getValue().getAsInt();
            keyMap.put(key, keyCode);
        }
    }


    // last direction state derived from the stick
    public final boolean[] lastStickState = new boolean[]{false, false, false, false};

    @Override
    public boolean onGamePadEvent(boolean[] keys, int deviceId) {
        // Sends a press or release only for indices whose state changed, using the code at the
        // same index of getGamePadCodes. Arrays of any other length are ignored.
        if (keys.length == 4) {
            for (int i = 0; i < 4; i++) {
                if (dpadState[i] != keys[i]) {
                    StartEventLooper.sendStartKeyboardKey(InputEvent2.Companion.getGamePadCodes()[i], keys[i]);
                    dpadState[i] = keys[i];
                }
            }
        }
        return true;
    }

    @Override
    public boolean onGamePadEvent(int[] axisCodes, float[] values, int deviceId) {
        if (axisCodes.length == 2 && axisCodes[0] == MotionEvent.AXIS_X && axisCodes[1] == MotionEvent.AXIS_Y) {
            // Beyond ±0.6 counts as pressed. For example, values (0.7, -0.1) give {false, false,
            // false, true}, and the direction handler runs only when this pattern changes.
            boolean[] keys = new boolean[]{values[1] < -0.6f, values[1] > 0.6f, values[0] < -0.6f, values[0] > 0.6f};
            boolean isChanged = false;
            for (int i = 0; i < 4; i++) {
                if (keys[i] != lastStickState[i]) {
                    lastStickState[i] = keys[i];
                    isChanged = true;
                }
            }
            if (isChanged) {
                onGamePadEvent(keys, deviceId);
            }
        }
        return true;
    }

    @Override
    public boolean onGamePadEvent(int keyCode, boolean isDown, int deviceId) {
        // A combo key containing & never equals a single code string, so combos are not matched
        // here. Unmapped codes are sent unchanged.
        if (keyMap.containsKey(Integer.toString(keyCode))) {
            StartEventLooper.sendStartKeyboardKey(keyMap.get(Integer.toString(keyCode)), isDown);
        } else {
            StartEventLooper.sendStartKeyboardKey(keyCode, isDown);
        }
        return true;

    }
}
