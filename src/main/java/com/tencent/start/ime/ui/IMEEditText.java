/*
 * Edit field for an in-app keyboard. Every constructor stops the system soft keyboard from opening
 * on focus. Focus and selection changes go to an optional IMETextChangedListener set through
 * setIMEEditTextChangedListener, and the selection callback reports both the previous and the new
 * selection end, kept in two public fields. The input mode is only stored and returned for
 * callers; the view itself never reads it.
 */
package com.tencent.start.ime.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.sohu.inputmethod.sdk.base.BaseCommons;

import app.host.ime.keyboard.IMETextChangedListener;

public class IMEEditText extends AppCompatEditText {
    public IMETextChangedListener imeTextChangedListener;
    public BaseCommons.IME_MODE inputMode = BaseCommons.IME_MODE.PY_QWERTY;
    public int lastSelectionEnd = 0;
    public int selectionEnd = 0;

    public IMEEditText(Context context) {
        super(context);
        disableSystemSoftInput();
    }

    public IMEEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSystemSoftInput();
    }

    public IMEEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableSystemSoftInput();
    }

    /**
     * Each constructor calls this so the field can take focus without the platform input method
     * appearing. setShowSoftInputOnFocus exists only from API 21, so older devices skip the call.
     */
    private void disableSystemSoftInput() {
        // 禁止 editText 调起系统输入法
        if (Build.VERSION.SDK_INT >= 21) {
            setShowSoftInputOnFocus(false);
        }
    }

    // Walks up the view hierarchy until a view whose context is an Activity is found
    private Activity getActivity() {
        View view = this;
        do {
            Context context = view.getContext();
            if (context instanceof Activity) {
                return (Activity) context;
            }
            view = (View) view.getParent();
        } while (view != null);
        // Reached when no view up to the root has an Activity context, so callers must handle
        // null.
        return null;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (imeTextChangedListener != null) {
            imeTextChangedListener.onFocusChanged(this, focused);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (imeTextChangedListener != null) {
            // Both selection fields change only while a listener is attached; with no listener,
            // lastSelectionEnd keeps its old value. Example: the cursor moves from 3 to 5, the
            // listener gets (3, 5), then lastSelectionEnd becomes 5 for the next call.
            this.selectionEnd = selEnd;
            imeTextChangedListener.onSelectionChanged(this, lastSelectionEnd, selectionEnd);
            lastSelectionEnd = selectionEnd;
        }
    }

    public void setIMEEditTextChangedListener(IMETextChangedListener listener) {
        imeTextChangedListener = listener;
    }

    public void setInputMode(BaseCommons.IME_MODE mode) {
        inputMode = mode;
    }

    public BaseCommons.IME_MODE getInputMode() {
        return inputMode;
    }
}
