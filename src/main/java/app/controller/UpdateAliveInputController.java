/*
 * Reports alive input to the service when the task reaches its header stage and records the
 * outcome in settings. The task's response policy is passed on only while
 * DictDownloader.POLICY_ENABLED is set, otherwise null is sent. Status 200 sets the status to true
 * and stores the time; any other code sets it to false. applyEdits saves either path.
 */
package app.controller;

import android.content.Context;
import android.util.Log;

import app.policy.DefaultPolicy;

import app.dict.download.AppUtils;
import app.dict.download.BaseDownloadController;
import app.dict.download.CloudClient;
import app.dict.download.DictDownloader;
import app.dict.download.DownloadTask;
import app.settings.SettingManager;

import java.net.HttpURLConnection;

public class UpdateAliveInputController extends BaseDownloadController {
    public static final String TAG = UpdateAliveInputController.class.getSimpleName();
    public static final boolean DEBUG = false;
    private void sendAliveInput(DefaultPolicy policy) {
        DefaultPolicy alivePolicy = DictDownloader.POLICY_ENABLED ? policy : null;
        int code = controller.sendRequest84(alivePolicy);
        log("=====================update alive input result is :" + code);
        if (code == 200) {
            SettingManager.getInstance(context).setUpdateAliveInputStatus(true, false, false);
            // The time is written only on success, so it marks the last successful report rather
            // than the last attempt.
            SettingManager.getInstance(context).saveLastUpdateAliveInputTime(System.currentTimeMillis(), false, false);
        } else {
            SettingManager.getInstance(context).setUpdateAliveInputStatus(false, false, false);
        }
        // Both branches reach this call, so the status write is always saved.
        SettingManager.getInstance(context).applyEdits();
    }

    public UpdateAliveInputController(Context context) {
        super(context);
        this.controller = new CloudClient(this.context, AppUtils.serviceConfig);
    }

    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        sendAliveInput(task.getResponse());
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
