// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter): receives script and native errors.
package com.tencent.mtt.hippy.adapter.exception;

import com.tencent.mtt.hippy.common.HippyJsException;

public interface HippyExceptionHandlerAdapter {
    void handleJsException(HippyJsException exception);
    void handleNativeException(Exception exception, boolean haveCaught);
    void handleBackgroundTracing(String details);
}
