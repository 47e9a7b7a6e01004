/*
 * Turns edits to the field into committed text: beforeTextChanged saves the old content in
 * originText, and afterTextChanged sends only the added tail to the listener and then empties the
 * field.
 */
package com.tencent.start.sdk.text;

import android.text.Editable;

import com.tencent.start.sdk.report.CGLogger;

public class OtherTVEditTextHandler extends StartTVEditTextHandler {

    public OtherTVEditTextHandler(StartTVEditText edit, StartTVEditText.StartTVEditTextListen listen) {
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
                // When the new text contains the old text and differs from it, everything past the
                // old length is taken; for old "ab" and new "abc" the diff is "c". Any other
                // change gives an empty diff, so nothing is sent.
                if (newText.contains(originText) && !newText.equals(originText)) {
                    diff = newText.substring(originText.length());
                }
                CGLogger.cglogd("StartTVEditText diff " + diff);
                if (!diff.isEmpty()) {
                    startEditKeyListen.onTVCommitText(diff);
                }
            }
        }

        // Clearing runs the watcher again with empty text, which the length check above skips.
        startTVEditText.getEditableText().clear();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        originText = charSequence.toString();
    }
}
