/*
 * Receives clicks from its KeyView children and routes each one to the action listener as either
 * an input key or a function key. Both the listener and the service must be set first. Until then,
 * and whenever an argument is null, clicks are logged and dropped.
 */
package com.tencent.start.ime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.KeyboardViewActionListener;

import app.log.Logger2;
import app.bitmap.ImeModeUtil;
import app.host.ime.keyboard.ConfigStore2;

public class KeyboardView extends RelativeLayout {
    public KeyboardViewActionListener actionListener;
    public BaseInterfaceImpl service;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardViewActionListener(KeyboardViewActionListener listener) {
        actionListener = listener;
    }

    public void setService(BaseInterfaceImpl service) {
        this.service = service;
    }

    public void handleKeyViewClick(KeyView keyView, ConfigStore2 key) {
        if (keyView == null || key == null) {
            Logger2.log("onKeyViewClick key is null", new Object[0]);
            return;
        }

        if (service == null) {
            Logger2.log("onKeyViewClick baseInterface is null", new Object[0]);
            return;
        }

        if (actionListener == null) {
            Logger2.log("onKeyViewClick mActionListener is null", new Object[0]);
            return;
        }

        // The current IME mode from the service is passed along with the key code to decide the
        // key's kind. Input keys get the code, the text and two zero arguments; function keys get
        // only the code and the text.
        if (ImeModeUtil.isInputKey(key.keyCode, service.getCurrentIMEMode())) {
            actionListener.onInputKey(key.keyCode, key.keyText, 0, 0);
        } else {
            actionListener.onFunctionKey(key.keyCode, key.keyText);
        }
    }
}
