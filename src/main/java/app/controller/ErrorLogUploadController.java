/*
 * Uploads the error log during the download task's header stage, but only over Wi-Fi and only
 * while native crash collection is enabled in settings. The constructor installs a CloudClient
 * built from the service configuration. onHeaders passes that client the task's response policy,
 * and the upload's status code is only logged.
 */
package app.controller;

import android.content.Context;
import android.util.Log;

import app.policy.DefaultPolicy;

import app.dict.download.AppUtils;
import app.dict.download.BaseDownloadController;
import app.dict.download.CloudClient;
import app.dict.download.DownloadTask;
import app.settings.SettingManager;

import java.net.HttpURLConnection;

public class ErrorLogUploadController extends BaseDownloadController {
    public static final String TAG = ErrorLogUploadController.class.getSimpleName();
    public static final boolean DEBUG = false;
    public ErrorLogUploadController(Context context) {
        super(context);
        this.controller = new CloudClient(this.context, AppUtils.serviceConfig);
    }

    @Override
    public void onReceive(HttpURLConnection connection, DownloadTask task) {
        super.onReceive(connection, task);
    }

    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        // Without Wi-Fi the method returns before reading settings or touching the network, so
        // nothing is uploaded.
        if (!AppUtils.isWifiConnected(context)) {
            return;
        }
        int responseCode = -1;
        final DefaultPolicy policy = task.getResponse();
        if (SettingManager.getInstance(context).isNativeCrashCollectEnabled()) {
            responseCode = controller.uploadErrorLog(policy);
            // Only status 200 counts as success; any other code is logged as a failure and nothing
            // is retried here.
            if (responseCode == 200) {
                log("=====================send native log success===================");
            } else {
                log("=====================send native log fail===================");
            }
        }
    }

    private void log(String msg) {
        // DEBUG is a false compile-time constant, so these messages never reach Logcat.
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
