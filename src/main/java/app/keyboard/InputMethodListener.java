package app.keyboard;

/**
 * Told when the input method panel is shown or hidden.
 */
public interface InputMethodListener {
    void onVisibilityChanged(boolean visible);
}
