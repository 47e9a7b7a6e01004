// Stand-in for the cloud-game streaming SDK's callback interface CGBlackListListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Hardware decode check: codec (1 = H264, 2 = H265), test result and a message.
 */
public interface CGBlackListListener {
    void onSuccess(int videoCodec, int result, String message);
}
