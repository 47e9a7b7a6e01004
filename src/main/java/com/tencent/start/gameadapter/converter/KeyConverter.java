package com.tencent.start.gameadapter.converter;

import android.view.MotionEvent;

/**
 * Maps one input device model's key codes and motion events to the keys the game expects.
 */
public interface KeyConverter {

    /** The key code to send for {@code keyCode}, or -1 where the model has none. */
    int convert(int keyCode);

    /** True where the event was consumed. */
    boolean onHandleMotionEvent(MotionEvent motionEvent);

    /** True where the key was consumed as part of a combination. */
    boolean onHandleCombineKey(int keycode, boolean isPress);
}
