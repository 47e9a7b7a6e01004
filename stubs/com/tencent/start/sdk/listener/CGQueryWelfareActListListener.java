// Stand-in for the cloud-game streaming SDK's callback interface CGQueryWelfareActListListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Welfare activity list, as JSON.
 */
public interface CGQueryWelfareActListListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
