// Stand-in for the performance-monitor SDK's plugin base (com.tencent.rmonitor.base.plugin.monitor.QAPMMonitorPlugin):
// a monitor that can be started and stopped; the stand-in monitors only keep that state.
package com.tencent.rmonitor.base.plugin.monitor;

public abstract class QAPMMonitorPlugin {
    private volatile boolean running;

    public void start() { running = true; }
    public void stop() { running = false; }
    public boolean isRunning() { return running; }
}
