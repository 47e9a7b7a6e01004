/*
 * Records an alive check. When a request's headers arrive, it sends a request through a
 * CloudClient and stores the outcome in SettingManager. On code 200 it marks success and saves the
 * current time; otherwise it marks failure. The edits are applied in both cases.
 */
package app.dict.download;

import android.content.Context;
import app.policy.DefaultPolicy;
import app.settings.SettingManager;
import java.net.HttpURLConnection;

public class UpdateAliveController extends BaseDownloadController {
    public final static String TAG = "UpdateAliveController";

    public static final boolean DEBUG = false;

    public UpdateAliveController(Context context) {
        super(context);
        // Replaces the inherited controller with a CloudClient in the default mode before any
        // request can reach reportResult.
        controller = new CloudClient(this.context, AppUtils.DEFAULT_MODE);
    }

    private void reportResult(DefaultPolicy response) {
        // The task's policy reaches sendRequest only when DictDownloader.POLICY_ENABLED is set;
        // otherwise null is sent.
        int code = controller.sendRequest(DictDownloader.POLICY_ENABLED ? response : null);
        log("update alive result is :" + code);
        if(code == 200){
            SettingManager.getInstance(context).setUpdateAliveStatus(true, false, false);
            SettingManager.getInstance(context).saveLastUpdateAliveTime(
                    System.currentTimeMillis(), false, false);
        }else {
            SettingManager.getInstance(context).setUpdateAliveStatus(false, false, false);
        }
        SettingManager.getInstance(context).applyEdits();

    }

    /**
     * Empty body, so every message passed here is discarded.
     */
    private void log(String str){
    }

    @Override
    public void onHeaders(HttpURLConnection conn, DownloadTask task) {
        reportResult(task.getResponse());
    }

}
