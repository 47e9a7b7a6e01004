package app.keyboard;

import com.sohu.inputmethod.sdk.base.KeyboardViewActionListener;

/**
 * Receives the keyboard's key actions and every text the input method commits, with the mode
 * the keyboard was shown for.
 */
public interface CommitListener extends KeyboardViewActionListener {
    void onTextCommit(String text, ImeTypes.InputMode inputMode);
}
