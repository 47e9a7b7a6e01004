// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent): one timed step of engine start.
package com.tencent.mtt.hippy.adapter.monitor;

public class HippyEngineMonitorEvent {
    public String eventName;
    public long startTime;
    public long endTime;
}
