/*
 * Looks up incoming key codes in a fixed table; motion and combination events are never handled,
 * so only convert has an effect.
 */
package com.tencent.start.gameadapter.converter;

import android.util.SparseIntArray;
import android.view.MotionEvent;

public class Converter200116 implements KeyConverter {

    public static SparseIntArray keyCodeConvert = new SparseIntArray() {
        {
            put(96, 23);
            put(97, 111);
            put(19, 19);
            put(20, 20);
            put(21, 21);
            put(22, 22);
            put(23, 23);
            put(108, 111);
            put(4, 111);
        }
    };

    @Override
    public int convert(int i) {
        // Unlisted codes give -1. For example, 97, 108 and 4 all give 111, and 19 gives 19.
        return keyCodeConvert.get(i, -1);
    }

    @Override
    public boolean onHandleMotionEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onHandleCombineKey(int keycode, boolean isPress) {
        return false;
    }

}
