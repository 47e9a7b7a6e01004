// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.HippyEngineContext): what a native module sees of its engine.
package com.tencent.mtt.hippy;

public interface HippyEngineContext {
    HippyGlobalConfigs getGlobalConfigs();
}
