/*
 * Turns edits to the field into committed text without using beforeTextChanged. originText keeps
 * the last non-empty text seen in afterTextChanged, even though the field is emptied after each
 * change, and only the part beyond it goes to the listener.
 */
package com.tencent.start.sdk.text;

import android.text.Editable;

import com.tencent.start.sdk.report.CGLogger;

public class SonyTVEditTextHandler extends StartTVEditTextHandler{
    public SonyTVEditTextHandler(StartTVEditText edit, StartTVEditText.StartTVEditTextListen listen) {
        super(edit, listen);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (startEditKeyListen != null) {
            if (editable.length() != 0) {
                String diff = "";
                String newText = editable.toString();
                // A strict extension sends only its tail: old "ab" and new "abc" sends "c".
                // Anything else sends the whole new text, including the same text again: old "ab"
                // and new "ab" sends "ab".
                if (newText.startsWith(originText) && !newText.equals(originText)) {
                    diff = newText.substring(originText.length());
                } else {
                    diff = newText;
                }
                CGLogger.cglogd("StartTVEditText diff " + diff);
                if (!diff.isEmpty()) {
                    startEditKeyListen.onTVCommitText(diff);
                }
                originText = newText;
            }
        }

        startTVEditText.getEditableText().clear();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
