// Stand-in for the cloud-game streaming SDK's callback interface CGPayChannelConfigListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Payment channel configuration.
 */
public interface CGPayChannelConfigListener {
    void onSuccess(boolean isSupportICPPay);
    void onError(int errorType, int errorCode, int subErrorCode);
}
