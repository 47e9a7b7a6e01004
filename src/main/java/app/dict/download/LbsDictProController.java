/*
 * Fetches a JSON record for the id held in proId and passes it to a ProInfoCallback. onHeaders
 * runs the fetch, reports the result code through the inherited listener, and on success hands
 * over the parsed object. onResponse stops the transfer. setProId must run first, because an empty
 * id returns 0 without sending any request.
 */
package app.dict.download;

import android.content.Context;
import android.text.TextUtils;

import app.bitmap.FileUtils;

import java.io.File;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public class LbsDictProController extends BaseDownloadController {
    public static final boolean DEBUG = false;
    public static final String TAG = "LBSDictProController";
    public String proId;
    public JSONObject proInfo;

    public LbsDictProController(Context context) {
        super(context);
        controller = new CloudClient(this.context,AppUtils.LBS_PRO_FILE);
    }

    /**
     * Returns 0 for an empty id, 7 after a successful parse and 0 when parsing fails. Any other
     * sendRequest103 result passes through unchanged, e.g. 404 is returned as 404.
     */
    private int fetchProInfo(){
        if (TextUtils.isEmpty(proId)){
            return 0;
        }
        final String param = "&pro=" + proId;
        int result = controller.sendRequest103(param);
        log("getLBSDictProInfo result is :" + result);
        if (result == 200) {

            log("getLBSDictProInfo success!!");
            // The response is read back from the same path given to the CloudClient constructor.
            File file = new File(AppUtils.LBS_PRO_FILE);
            String data = FileUtils.readTextFile(file);
            log("getLBSDictProInfo json :" + data);
            try {
                proInfo = new JSONObject(data);
                result = 7;
            } catch (Exception e) {
                e.printStackTrace();
                result = 0;
            }
        }
        return result;
    }

    private void log(String string) {
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    @Override
    public void onHeaders(HttpURLConnection urlConnection, DownloadTask task) {
        final int result = fetchProInfo();
        if (listener != null){
            listener.onWindowStop(result);
            // The callback check is nested inside the listener check, so without a listener no
            // callback fires even on success.
            if (result == 7 && callback != null){
                callback.onProInfo(proInfo);
            }
        }
    }

    @Override
    public void onResponse(HttpURLConnection urlConnection, DownloadTask task) {
        // Flags the task with 1, cancels and disconnects the client, then clears downloading.
        if (this.task != null){
            this.task.addFlags(1);
        }
        if (controller != null){
            controller.cancelDownload();
            controller.disconnect();
        }
        downloading = false;
    }
}
