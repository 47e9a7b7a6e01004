// Stand-in for the hot-patch library's installer (com.tencent.tinker.lib.tinker.TinkerInstaller).
// Dex/so/resource patching can't be done here: a received patch is checked to be a readable patch
// package (a zip), and the result goes to the app's result service, as the library's patch process does.
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;

import java.io.File;
import java.util.zip.ZipFile;

public final class TinkerInstaller {
    private TinkerInstaller() { }

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        long start = System.currentTimeMillis();
        PatchResult result = new PatchResult();
        result.rawPatchFilePath = patchLocation;
        try (ZipFile patch = new ZipFile(new File(patchLocation))) {
            result.isSuccess = patch.size() > 0;
        } catch (Exception e) {
            result.e = e;
        }
        result.costTime = System.currentTimeMillis() - start;
        Log.i("Tinker.Installer", "patch " + patchLocation + ": " + result);
        Class<?> service = resultService(context);
        if (service != null) {
            context.startService(new Intent(context, service).putExtra(DefaultTinkerResultService.RESULT_EXTRA, result));
        }
    }

    /** The app's result service: the service of its manifest that extends DefaultTinkerResultService. */
    private static Class<?> resultService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
                Class<?> cls = Class.forName(info.name, false, context.getClassLoader());
                if (DefaultTinkerResultService.class.isAssignableFrom(cls)) {
                    return cls;
                }
            }
        } catch (Exception e) {
            Log.w("Tinker.Installer", "no result service", e);
        }
        return null;
    }
}
