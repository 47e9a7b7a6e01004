package com.tencent.start.luban.model;

/** State of a plugin load and, on failure, the exception message. */
public final class ResLoadResult {
    public LuBanLoadState state;
    public String errorMsg = "";

    public ResLoadResult(LuBanLoadState state) {
        this.state = state;
    }
}
