// Stand-in for the plugin loader's native library (libluban is not in the tree): a Robolectric shadow of
// Gun's two native methods, which the host applies (robolectric.properties). There is no native code to
// set up or to watch for native crashes, so init succeeds and the monitor has nothing to do.
package com.tencent.start.luban;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Gun.class)
public class ShadowGun {
    @Implementation
    protected static boolean init(int version) {
        return true;
    }

    @Implementation
    protected static void startNativeExceptionMonitor(String path) {
    }
}
