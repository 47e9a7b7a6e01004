// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.uimanager.HippyViewBase): a native view the engine manages.
package com.tencent.mtt.hippy.uimanager;

public interface HippyViewBase {
    NativeGestureDispatcher getGestureDispatcher();
    void setGestureDispatcher(NativeGestureDispatcher dispatcher);
}
