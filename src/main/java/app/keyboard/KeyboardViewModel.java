/*
 * Keeps the keyboard state handed to every inflated layout: three observable flags for visibility,
 * fullscreen and enabled, each starting false, plus fields for key groups and input state.
 */
package app.keyboard;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.sohu.inputmethod.sdk.base.BaseCommons;

public class KeyboardViewModel extends ViewModel {
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final ObservableBoolean fullscreen = new ObservableBoolean(false);
    public final ObservableBoolean enabled = new ObservableBoolean(false);

    /**
     * These four fields have getters but no setters here and stay null unless assigned directly.
     */
    public BaseCommons.KEYCODE_EN_PREDICTION_QWERTY enPredictionKey;
    public ImeTypes.InputState inputState;
    public BaseCommons.KEYCODE_FUNCTION functionKey;
    public BaseCommons.KEYCODE_PY_QWERTY pyQwertyKey;

    public BaseCommons.KEYCODE_EN_PREDICTION_QWERTY getEnPredictionKey() { return this.enPredictionKey; }

    public void setFullscreen(boolean fullscreen) { this.fullscreen.set(fullscreen); }

    public void setVisible(boolean visible) { this.visible.set(visible); }

    public ObservableBoolean getVisible() { return this.visible; }

    public ImeTypes.InputState getInputState() { return this.inputState; }

    public BaseCommons.KEYCODE_FUNCTION getFunctionKey() { return this.functionKey; }

    public BaseCommons.KEYCODE_PY_QWERTY getPyQwertyKey() { return this.pyQwertyKey; }

    public void setEnabled(boolean enable) { this.enabled.set(enable); }

    public ObservableBoolean getEnabled() { return this.enabled; }

    public ObservableBoolean getFullscreen() { return this.fullscreen; }
}
