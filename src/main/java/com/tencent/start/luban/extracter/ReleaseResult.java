package com.tencent.start.luban.extracter;

/** Result of releasing the .so files of a plugin archive. */
public final class ReleaseResult {
    private final boolean success;
    /** Number of libraries found or released. */
    private final int count;
    private final String errorMessage;

    public ReleaseResult(boolean success, int count, String errorMessage) {
        this.success = success;
        this.count = count;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
