package com.tencent.start.luban.model;

/** State of a plugin install and, on failure, the exception message. */
public final class ResInstallResult {
    public LuBanInstallState state;
    public String message = "";

    public ResInstallResult(LuBanInstallState state) {
        this.state = state;
    }

    public ResInstallResult(LuBanInstallState state, String message) {
        this.state = state;
        this.message = message;
    }
}
