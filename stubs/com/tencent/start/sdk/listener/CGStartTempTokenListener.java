// Stand-in for the cloud-game streaming SDK's callback interface CGStartTempTokenListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * A temporary sign-in token.
 */
public interface CGStartTempTokenListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
