package com.sohu.inputmethod.sdk.base;

/**
 * Actions of the on-screen keyboard view: an input key, a function key, a filter choice and
 * slide input moves.
 */
public interface KeyboardViewActionListener {
    void onInputKey(int keyCode, CharSequence keyText, int primaryCode, int repeatCount);

    void onFunctionKey(int keyCode, CharSequence keyText);

    void onFilter(int filterIndex);

    void onSlideMove();

    void onSlideEnd();
}
