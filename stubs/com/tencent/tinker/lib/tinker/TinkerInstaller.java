// Stand-in for the hot-patch library's installer (com.tencent.tinker.lib.tinker.TinkerInstaller).
// Dex/so/resource patching can't be done here: a received patch is checked and reported as not applied.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class TinkerInstaller {
    private TinkerInstaller() { }

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        File patch = patchLocation == null ? null : new File(patchLocation);
        Log.i("Tinker.Installer", "patch " + patchLocation
                + (patch != null && patch.isFile() ? " received (" + patch.length() + " bytes), not applied" : " not found"));
    }
}
