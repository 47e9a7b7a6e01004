// Stand-in for the crash-reporting SDK's privacy-guarded device information
// (com.tencent.bugly.common.privacy.PrivacyInformation): only the members the project calls.
package com.tencent.bugly.common.privacy;

import android.os.Build;

public class PrivacyInformation {
    private static final PrivacyInformation INSTANCE = new PrivacyInformation();

    public static PrivacyInformation getInstance() {
        return INSTANCE;
    }

    /** The API level of the running framework. */
    public int getAndroidFrameworkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
