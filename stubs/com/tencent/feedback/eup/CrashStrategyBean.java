// Stand-in for the crash SDK's strategy settings (com.tencent.feedback.eup, minified as j.h.b.b.c in
// the app): three switches the app turns on before initCrashReport.
package com.tencent.feedback.eup;

public class CrashStrategyBean {
    private boolean enableNativeCrashMonitor;
    private boolean enableANRCrashMonitor;
    private boolean enableCatchAnrTrace;

    public void setEnableNativeCrashMonitor(boolean enable) { enableNativeCrashMonitor = enable; }
    public boolean isEnableNativeCrashMonitor() { return enableNativeCrashMonitor; }
    public void setEnableANRCrashMonitor(boolean enable) { enableANRCrashMonitor = enable; }
    public boolean isEnableANRCrashMonitor() { return enableANRCrashMonitor; }
    public void setEnableCatchAnrTrace(boolean enable) { enableCatchAnrTrace = enable; }
    public boolean isEnableCatchAnrTrace() { return enableCatchAnrTrace; }
}
