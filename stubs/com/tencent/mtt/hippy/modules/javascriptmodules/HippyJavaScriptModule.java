// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule): a JS-side module type.
package com.tencent.mtt.hippy.modules.javascriptmodules;

public interface HippyJavaScriptModule {
}
