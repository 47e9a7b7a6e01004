// Stand-in for the cloud-game streaming SDK's logger (SDK not in the tree): messages go to the
// Android log under one tag.
package com.tencent.start.sdk.log;

import android.util.Log;

public final class StartLog {
    public static final String TAG = "StartSDK";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
