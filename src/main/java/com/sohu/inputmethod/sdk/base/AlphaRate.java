package com.sohu.inputmethod.sdk.base;

/**
 * A suggested next key: its code, its score, and the suggestion level it was put in.
 */
public class AlphaRate {
    public int code;
    public double rate;
    public BaseCommons.SUGGEST_LEVEL SUGGESTLEVEL = BaseCommons.SUGGEST_LEVEL.NONE;
}
