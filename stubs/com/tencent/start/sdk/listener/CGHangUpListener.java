// Stand-in for the cloud-game streaming SDK's callback interface CGHangUpListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Result of a hang-up (keep the session running) request, as JSON.
 */
public interface CGHangUpListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
