// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher): the touch-event bridge a view holds.
package com.tencent.mtt.hippy.uimanager;

public class NativeGestureDispatcher {
}
