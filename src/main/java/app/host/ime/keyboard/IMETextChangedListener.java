package app.host.ime.keyboard;

import com.tencent.start.ime.ui.IMEEditText;

/**
 * Told when an IMEEditText gains or loses focus and when its selection end moves.
 */
public interface IMETextChangedListener {
    void onFocusChanged(IMEEditText editText, boolean focused);

    void onSelectionChanged(IMEEditText editText, int lastSelectionEnd, int selectionEnd);
}
