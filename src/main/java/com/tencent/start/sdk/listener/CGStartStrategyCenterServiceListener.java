/*
 * Callback contract for strategy-center status updates and command payloads.
 */
package com.tencent.start.sdk.listener;

public interface CGStartStrategyCenterServiceListener {
    void onCommand(int i, String str, String str2);

    void onStatus(int i, String str);
}
