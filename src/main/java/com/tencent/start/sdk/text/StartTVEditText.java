/*
 * An EditText that passes its text-watcher callbacks and its key down and up events to a handler
 * chosen for the device type, which turns them into listener calls. Callers set the listener with
 * setStartEditKeyListen, and call setSonyDevice if needed, before createStartEditTextHandler. The
 * factory reads both fields only at that moment, so later changes do not reach an existing
 * handler. Until a handler exists, events are only logged.
 */
package com.tencent.start.sdk.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.tencent.start.sdk.report.CGLogger;

public class StartTVEditText extends EditText {

    /**
     * Receives text to commit and raw key events; isDown is true for key down and false for key
     * up.
     */
    public interface StartTVEditTextListen {
        void onTVCommitText(String text);
        void onTVSendKeyEvent(int keyCode, KeyEvent event, boolean isDown);
    }

    public String originText = "";
    public boolean isSonyDevices = false;
    /**
     * Null until createStartEditTextHandler runs, and each forwarding call checks it.
     */
    public StartTVEditTextHandler startTVEditTextHandler = null;
    public StartTVEditTextListen startEditKeyListen = null;

    public StartTVEditText(Context context) {
        super(context);
        init(context);
    }

    public StartTVEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StartTVEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StartTVEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Returning false leaves key events unconsumed, so onKeyDown and onKeyUp still receive
        // them.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                CGLogger.cglogd("StartTVEditText onTextChanged " + charSequence + "start:" + i + "before:" + i1 + "count:" + i2);
                if (startTVEditTextHandler != null) {
                    startTVEditTextHandler.onTextChanged(charSequence, i, i1, i2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                CGLogger.cglogd("StartTVEditText afterTextChanged " + editable + editable.length());
                if (startTVEditTextHandler != null) {
                    startTVEditTextHandler.afterTextChanged(editable);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                CGLogger.cglogd("StartTVEditText beforeTextChanged " + charSequence);
                if (startTVEditTextHandler != null) {
                    startTVEditTextHandler.beforeTextChanged(charSequence, i, i1, i2);
                }
            }
        });
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    public void createStartEditTextHandler() {
        // Passes the current isSonyDevices and startEditKeyListen values into the new handler.
        startTVEditTextHandler = StartTVEditTextHandlerFactory.INSTANCE.CreateStartEditTextHandler(isSonyDevices,this, startEditKeyListen);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        CGLogger.cglogd("StartTVEditText onKeyDown " + event);
        if (startTVEditTextHandler != null) {
            // The handler only notifies the listener; the result still comes from EditText, so
            // normal key handling continues.
            startTVEditTextHandler.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        CGLogger.cglogd("StartTVEditText onKeyUp " + event);
        if (startTVEditTextHandler != null) {
            startTVEditTextHandler.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    public void resetContent() {
        // setText("") runs the watcher with empty text, which the handlers do not commit. The
        // handler reset then clears its stored originText, so the next input is compared against
        // nothing.
        setText("");
        if (startTVEditTextHandler != null) {
            startTVEditTextHandler.resetContent();
        }
    }

    public void setSonyDevice() {
        this.isSonyDevices = true;
    }

    public void setStartEditKeyListen(StartTVEditTextListen listen) {
        this.startEditKeyListen = listen;
    }
}
