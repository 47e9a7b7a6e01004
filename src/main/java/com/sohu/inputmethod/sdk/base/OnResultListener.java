package com.sohu.inputmethod.sdk.base;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Result of a background request (cloud input, contact import, dictionary upgrade). It travels
 * in a Bundle, so it is Serializable.
 */
public interface OnResultListener extends Serializable {
    void onResult(BaseCommons.REQUEST_TYPE type, Bundle data, BaseCommons.RESPONSE_CODE code);
}
