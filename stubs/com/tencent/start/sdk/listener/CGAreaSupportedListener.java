// Stand-in for the cloud-game streaming SDK's callback interface CGAreaSupportedListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

/**
 * Whether the current area is served: the area code and whether it is supported.
 */
public interface CGAreaSupportedListener {
    void onSuccess(boolean supported, String areaInfo);
    void onError(int errorType, int errorCode, int subErrorCode);
}
