/*
 * Bridges a strategy-center service between Java and native code: instance methods start and stop
 * the service, sync login info and send data through StartNativeManager, while static handlers
 * pass incoming status and command events to a listener. Every instance shares one static weak
 * reference, so the listener registered last receives the events, and events are dropped once it
 * is cleared or collected.
 */
package com.tencent.start.sdk.jni;

import com.tencent.start.sdk.listener.CGStartStrategyCenterServiceListener;

import java.lang.ref.WeakReference;

public class StrategyCenterManager {
    /**
     * Every instance shares this field, and both the constructor and registerListener replace it;
     * the weak hold does not keep the listener reachable.
     */
    public static WeakReference<CGStartStrategyCenterServiceListener> weakReference;

    public StrategyCenterManager(CGStartStrategyCenterServiceListener listener) {
        weakReference = new WeakReference(listener);
    }

    public static void handleStrategyCenterStatusData(int i, String str) {
        // Static, so it needs no instance; a listener that is cleared or collected makes the event
        // a silent no-op.
        CGStartStrategyCenterServiceListener cGStartStrategyCenterServiceListener = weakReference.get();
        if (cGStartStrategyCenterServiceListener != null) {
            cGStartStrategyCenterServiceListener.onStatus(i, str);
        }
    }

    public static void handleStrategyCenterCmdData(int i, String str, String str2) {
        CGStartStrategyCenterServiceListener cGStartStrategyCenterServiceListener = weakReference.get();
        if (cGStartStrategyCenterServiceListener != null) {
            cGStartStrategyCenterServiceListener.onCommand(i, str, str2);
        }
    }

    public boolean startService() {
        return StartNativeManager.nativeStartStrategyCenterService();
    }

    public void stopService() {
        StartNativeManager.nativeStopStrategyCenterService();
    }

    public void syncUserLoginInfo(String str) {
        StartNativeManager.nativeSyncUserLoginInfo(str);
    }

    public void registerListener(CGStartStrategyCenterServiceListener cGStartStrategyCenterServiceListener) {
        weakReference = new WeakReference(cGStartStrategyCenterServiceListener);
    }

    public void clearListener() {
        // Clears the referent but keeps the reference object, so later events find null and are
        // dropped.
        weakReference.clear();
    }

    public void sendStrategyCenterData(int i, byte[] bArr, int i2) {
        StartNativeManager.nativeSendStrategyCenterData(i, bArr, i2);
    }
}
