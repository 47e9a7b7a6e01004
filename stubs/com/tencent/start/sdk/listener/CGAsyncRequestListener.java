// Stand-in for the cloud-game streaming SDK's callback interface CGAsyncRequestListener (SDK not in the tree).
package com.tencent.start.sdk.listener;

import org.json.JSONObject;

/**
 * Result of an asynchronous request to the running game.
 */
public interface CGAsyncRequestListener {
    void onRequestResult(JSONObject result);
    void onRequestFailed();
}
