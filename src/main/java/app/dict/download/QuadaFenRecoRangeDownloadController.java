package app.dict.download;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;

/**
 * TAG is the same string as in QuadaFenRecoDownloadController, so both classes log under one tag.
 */
public class QuadaFenRecoRangeDownloadController extends BaseDownloadController{

    public static boolean debug = false;
    public static String TAG = "QuadaFenRecoDownloadController";

    public int retryCount = 0;
    /**
     * startIndex and endIndex bound the range passed to requestRecoDictRange. The constructor
     * takes endIndex before startIndex, and the client call keeps that order.
     */
    public int startIndex = 0;
    public int endIndex = 0;
    
    /** 
     * QuadaFenRecoRangeDownloadController create.
     * 
     * @param context
     * @param endIndex
     * @param retryCount
     * @param startIndex 
     */
    public QuadaFenRecoRangeDownloadController(Context context, int endIndex, int retryCount, int startIndex) {
        super(context);
        // Creates the client in range mode. The three constructor values are stored after it and
        // are read only when onHeaders runs the request.
        controller = new CloudClient(context, AppUtils.CELL_DICT_RANGE_MODE);
        this.endIndex = endIndex;
        this.retryCount = retryCount;
        this.startIndex = startIndex;
    }
    
    private void log(String text) {
        if (debug) {
            Log.d(TAG, text);
        }
    }

    // maps the client's result to the status passed to onWindowStop
    private int getDownloadResult() {
        // Example: a result of 200 maps to 60; 32, 33 and 37 pass through unchanged; anything else
        // maps to 61.
        int res = controller.requestRecoDictRange(endIndex, retryCount, startIndex);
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
        // super clears the downloading flag before the stop status 61 is sent.
        super.onReceive(connection, task);
        if (listener != null) {
            listener.onWindowStop(61);
        }
    }
    
    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        // The window opens only if it is not hidden, but the result is reported to any listener
        // either way.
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
        // The listener is dropped first so no window callback follows a stop; then the task is
        // flagged and the client disconnected.
        listener = null;
        if (task != null) {
            task.addFlags(1);
        }
        if (controller != null) {
            controller.disconnect();
        }
    }
}
