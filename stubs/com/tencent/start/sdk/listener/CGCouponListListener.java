// Stand-in for the cloud-game streaming SDK's callback interface CGCouponListListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Coupon list of a game, as JSON.
 */
public interface CGCouponListListener {
    void onSuccess(String data);
    void onError(int errorType, int errorCode, int subErrorCode);
}
