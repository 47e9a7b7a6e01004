// Stand-in for the cloud-game streaming SDK's callback interface CGStartUserDialogListListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Dialogs to show the user, as JSON.
 */
public interface CGStartUserDialogListListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
