/*
 * Mirrors edits made in this TV text field onto a remote input channel through StartEventLooper,
 * and passes hardware key presses on to KeyInjector. Every constructor installs one TextWatcher.
 * Its onTextChanged turns each removed character into a KEYCODE_DEL down/up pair and sends any
 * inserted text as one committed string. onKeyDown records whether delete was pressed while the
 * field was empty, and onKeyUp reads that flag to send an extra delete, so a delete that removes
 * nothing locally still reaches the remote side.
 */
package com.tencent.start.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.start.sdk.StartEventLooper;

import app.input2.KeyInjector;

public class StartTVEditText extends AppCompatEditText {

    /**
     * Set on each delete key-down to whether the text was empty at that moment, and read on the
     * matching key-up.
     */
    private boolean delOnEmptyText;

    public StartTVEditText(Context context) {
        super(context);
        initTextWatcher(context);
    }

    public StartTVEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher(context);
    }

    public StartTVEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextWatcher(context);
    }

    private void initTextWatcher(Context context) {
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the text after the change: before is the count of characters removed at
                // start, and count is the count inserted there.
                String content = s.toString();
                // Forward removed characters to the remote side as delete key presses
                for (int i = 0; i < before; i++) {
                    StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DEL, true);
                    try {
                        // Waits 10 ms between key down and key up, and again before the next pair,
                        // so deleting 3 characters blocks the watcher for about 60 ms.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DEL, false);
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // start and count locate the inserted run in the new text. Typing "b" after "a"
                // gives start 1 and count 1, so substring(1, 2) sends only "b". A replacement
                // sends its deletes first, then the new text.
                if (count > 0) {
                    content = content.substring(start, start + count);
                    StartEventLooper.sendStartSoftInputCommitText(content);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        };

        this.addTextChangedListener(textWatcher);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        super.onGenericMotionEvent(event);
        // Returns false whatever the parent did, so motion events are reported as not handled.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delOnEmptyText = getText().length() == 0;
        }
        super.onKeyDown(keyCode, event);
        // Casts the context to Activity, so this view needs an Activity context. Returning true
        // marks every key as consumed.
        KeyInjector.INSTANCE.injectGamepadKey(((Activity) getContext()).getWindow(), keyCode, true, event.getDeviceId());
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        super.onKeyUp(keyCode, event);
        KeyInjector.INSTANCE.injectGamepadKey(((Activity) getContext()).getWindow(), keyCode, false, event.getDeviceId());
        // The flag was computed before the parent handled key-down, so it reflects the text as it
        // was before this delete.
        if (delOnEmptyText && keyCode == KeyEvent.KEYCODE_DEL) {
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DEL, true);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DEL, false);
        }
        return true;
    }
}
