/*
 * Returns the Sony handler when isSony is true and the other handler otherwise, passing the field
 * and the listener through unchanged.
 */
package com.tencent.start.sdk.text;

public enum  StartTVEditTextHandlerFactory {
    INSTANCE;

    public StartTVEditTextHandler CreateStartEditTextHandler(boolean isSony, StartTVEditText edit, StartTVEditText.StartTVEditTextListen listen){
        if (isSony) {
            return new SonyTVEditTextHandler(edit, listen);
        } else {
            return new OtherTVEditTextHandler(edit, listen);
        }
    }
}
