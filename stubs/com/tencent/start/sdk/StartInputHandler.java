// Stand-in for the cloud-game streaming SDK's edit-box input handler (SDK not in the tree): it
// passes the keys and committed text of a StartEditText on, either to the edit box's listener or
// straight to the game as keyboard keys and soft-input text.
package com.tencent.start.sdk;

import android.text.Editable;
import android.view.KeyEvent;

public class StartInputHandler {
    private final boolean keyListen;
    private final StartEditText edit;
    private final StartEditText.StartEditListener listener;
    private String committed = "";

    public StartInputHandler(boolean keyListen, StartEditText edit, StartEditText.StartEditListener listener) {
        this.keyListen = keyListen;
        this.edit = edit;
        this.listener = listener;
    }

    public void reset() {
        committed = "";
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return sendKey(keyCode, event, true);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return sendKey(keyCode, event, false);
    }

    private boolean sendKey(int keyCode, KeyEvent event, boolean down) {
        if (!keyListen) {
            return false;
        }
        if (listener != null) {
            listener.onStartEditKeyEvent(keyCode, event, down);
        } else {
            StartEventLooper.sendStartKeyboardKey(keyCode, down);
        }
        return true;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Sends what was added since the last commit; the edit box keeps its text. */
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String added = text.startsWith(committed) ? text.substring(committed.length()) : text;
        committed = text;
        if (added.isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onStartEditCommitText(added);
        } else {
            StartEventLooper.sendStartSoftInputCommitText(added);
        }
    }
}
