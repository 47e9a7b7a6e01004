// Stand-in for the cloud-game streaming SDK's crash-report helper (SDK not in the tree): logs what
// the SDK would hand to the crash reporter.
package com.tencent.start.sdk.utils;

import android.content.Context;
import android.util.Log;

public final class BuglyUtils {
    private BuglyUtils() {
    }

    public static void postCatchedException(Throwable e) {
        Log.e("StartCG", "caught exception", e);
    }

    public static void putUserData(Context context, String key, String value) {
        Log.i("StartCG", "user data " + key + "=" + value);
    }
}
