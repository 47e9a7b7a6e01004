// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.HippyAPIProvider): the host's native modules, JS modules and view controllers.
package com.tencent.mtt.hippy;

import android.view.View;

import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.util.List;
import java.util.Map;

public interface HippyAPIProvider {
    Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(HippyEngineContext context);
    List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules();
    List<Class<? extends HippyViewController<? extends View>>> getControllers();
}
