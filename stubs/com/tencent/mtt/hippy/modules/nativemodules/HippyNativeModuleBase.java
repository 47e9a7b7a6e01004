// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase): base of native modules, holding the engine context.
package com.tencent.mtt.hippy.modules.nativemodules;

import com.tencent.mtt.hippy.HippyEngineContext;

public class HippyNativeModuleBase {
    protected HippyEngineContext mContext;

    public HippyNativeModuleBase(HippyEngineContext context) { mContext = context; }
}
