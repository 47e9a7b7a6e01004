// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.common.HippyJsException): an error thrown by the page script, with its stack.
package com.tencent.mtt.hippy.common;

public class HippyJsException extends Exception {
    private final String stack;

    public HippyJsException(String message, String stack) {
        super(message);
        this.stack = stack;
    }

    public String getStack() { return stack; }
}
