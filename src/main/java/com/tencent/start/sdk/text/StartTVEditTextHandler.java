/*
 * Base handler that turns key down and key up into onTVSendKeyEvent calls, with isDown set to true
 * or false. It leaves the three text-watcher callbacks empty for subclasses to fill. originText is
 * the shared baseline for diffs: subclasses read and write it, and resetContent empties it.
 */
package com.tencent.start.sdk.text;

import android.text.Editable;
import android.view.KeyEvent;

public class StartTVEditTextHandler {
    public StartTVEditText startTVEditText = null;
    public StartTVEditText.StartTVEditTextListen startEditKeyListen = null;
    public String originText = "";
    public StartTVEditTextHandler(StartTVEditText edit, StartTVEditText.StartTVEditTextListen listen) {
        this.startEditKeyListen = listen;
        this.startTVEditText = edit;
    }

    /**
     * Without a listener, key events go nowhere.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (startEditKeyListen != null) {
            startEditKeyListen.onTVSendKeyEvent(keyCode, event, true);
        }
    }

    public void onKeyUp(int keyCode, KeyEvent event) {
        if (startEditKeyListen != null) {
            startEditKeyListen.onTVSendKeyEvent(keyCode, event, false);
        }
    }

    public void resetContent() {
        originText = "";
    }

    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
