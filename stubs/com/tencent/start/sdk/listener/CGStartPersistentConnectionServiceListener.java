// Stand-in for the cloud-game streaming SDK's callback interface CGStartPersistentConnectionServiceListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Commands and status of the persistent connection to the service.
 */
public interface CGStartPersistentConnectionServiceListener {
    void onCommand(int type, int seq, String key, String data);
    void onStatus(int statusId, String message);
}
