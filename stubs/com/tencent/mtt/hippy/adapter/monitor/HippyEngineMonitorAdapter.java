// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter): hears engine start, load and call reports.
package com.tencent.mtt.hippy.adapter.monitor;

import com.tencent.mtt.hippy.HippyRootView;

import java.util.List;

public interface HippyEngineMonitorAdapter {
    void reportEngineLoadStart();
    void reportEngineLoadResult(int loadType, int errorCode, List<HippyEngineMonitorEvent> loadEvents, Throwable throwable);
    void reportModuleLoadComplete(HippyRootView rootView, int loadType, List<HippyEngineMonitorEvent> loadEvents);
    boolean needReportBridgeANR();
    void reportBridgeANR(String message);
    void reportDoCallNatives(String moduleName, String moduleFunc);
    void reportGestureEventCallStack(String funcName, String message);
    void reportClickEvent(Object target, boolean isCustomEvent);
}
