/*
 * Holds the bindable state of one on-screen keyboard key. It has three ObservableBoolean flags
 * that start false and notify observers when their setters change them. It also carries an input
 * state and three kinds of key code, which are assigned through their public fields and read
 * through getters.
 */
package com.tencent.start.ime;

import androidx.databinding.ObservableBoolean;

import com.sohu.inputmethod.sdk.base.BaseCommons;

import androidx.lifecycle.ViewModel;

import app.keyboard.ImeTypes;

public class KeyboardViewModel extends ViewModel {

    //控制是否生效
    public final ObservableBoolean enabled = new ObservableBoolean(false);

    /**
     * Like enabled and pressed, this field is final; setActive changes its value in place, so
     * bindings to the same object stay valid.
     */
    public final ObservableBoolean active = new ObservableBoolean(false);

    //是否被按下
    public final ObservableBoolean pressed = new ObservableBoolean(false);

    /**
     * Assigned directly through the public field and null until then, as are the three key-code
     * fields below.
     */
    public ImeTypes.InputState imeState;

    public BaseCommons.KEYCODE_PY_QWERTY pyKeyCode;

    public BaseCommons.KEYCODE_EN_PREDICTION_QWERTY enKeyCode;

    public BaseCommons.KEYCODE_FUNCTION functionKeyCode;

    public ImeTypes.InputState getImeState() {
        return imeState;
    }

    public BaseCommons.KEYCODE_FUNCTION getFunctionKeyCode() {
        return functionKeyCode;
    }

    public BaseCommons.KEYCODE_PY_QWERTY getPyKeyCode() {
        return pyKeyCode;
    }

    public BaseCommons.KEYCODE_EN_PREDICTION_QWERTY getEnKeyCode() {
        return enKeyCode;
    }

    public void setPressed(boolean pressed) {
        this.pressed.set(pressed);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public void setActive(boolean active) {
        this.active.set(active);
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public ObservableBoolean getActive() {
        return active;
    }

    public ObservableBoolean getPressed() {
        return pressed;
    }
}
