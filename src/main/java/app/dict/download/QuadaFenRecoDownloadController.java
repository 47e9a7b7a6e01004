/*
 * Runs one dictionary request through a CloudClient in reco mode and reports the outcome to the
 * window listener. When the task's header callback fires, onHeaders shows the window unless it is
 * hidden, makes the request and passes the mapped status to onWindowStop. onReceive instead
 * reports status 61, and stop detaches the listener, flags the task and disconnects.
 */
package app.dict.download;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;

public class QuadaFenRecoDownloadController extends BaseDownloadController{
    
    public static boolean debug = false;
    public static String TAG = "QuadaFenRecoDownloadController";

    public int retryCount = 0;
    public int maxRetry = 100000;
    public long lastTime = 0;
    
    public QuadaFenRecoDownloadController(Context context) {
        super(context);
        controller = new CloudClient(context, AppUtils.CELL_DICT_RECO_MODE);
    }
    
    private void log(String text) {
        if (debug) {
            Log.d(TAG, text);
        }
    }

    // maps the client's result to the status passed to onWindowStop
    private int getDownloadResult() {
        // Example: 200 maps to 60; 32, 33 and 37 pass through unchanged; anything else, such as
        // 404, maps to 61.
        int res = controller.requestRecoDicts(retryCount, maxRetry);
        log("downlad result is :" + res);
        if (res == 200) {
            return 60;
        } else if (res == 32) {
            return 32;
        } else if (res == 33) {
            return 33;
        }else if (res == 37) {
            return 37;
        } else {
            return 61;
        }
    }

    @Override
    public void onReceive(final HttpURLConnection connection, final DownloadTask task){
        // super clears the downloading flag before the stop status is sent.
        super.onReceive(connection, task);
        if (listener != null) {
            listener.onWindowStop(61);
        }
    }
    
    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        if (listener != null && !windowHidden) {
            listener.onWindowStart();
        }
        int result = getDownloadResult();
        if (listener != null) {
            listener.onWindowStop(result);
        }
    }
    
    public void stop()
    {
        // The listener is dropped first so no window callback follows a stop.
        listener = null;
        if (task != null) {
            task.addFlags(1);
        }
        if (controller != null) {
            controller.disconnect();
        }
    }
}
