/*
 * Sends a single pingback, made of a type, a name, optional parameters and an optional byte
 * payload, through a CloudClient built from the pingback configuration. Every constructor funnels
 * into the five-argument form, which copies a non-empty payload so later changes to the caller's
 * array don't alter what is sent. onHeaders sends with the task's response policy and then hands
 * off to the base class.
 */
package app.controller;

import android.content.Context;

import app.dict.download.AppUtils;
import app.dict.download.BaseDownloadController;
import app.dict.download.CloudClient;
import app.dict.download.DownloadTask;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 * used for sending pingback
 */
public class PingbackController extends BaseDownloadController {
    public static final String TAG = PingbackController.class.getSimpleName();
    public static final boolean DEBUG = false;
    public CloudClient sender;
    public int type;
    public String name;
    public Map<String, String> params;
    public byte[] payload;
    public Context senderContext;

    public PingbackController(Context context, int type, String name) {
        this(context, type, name, null, null);
    }

    public PingbackController(Context context, int type, String name, byte[] payload) {
        this(context, type, name, null, payload);
    }

    public PingbackController(Context context, int type, String name, Map<String, String> params) {
        this(context, type, name, params, null);
    }

    public PingbackController(Context context, int type, String name, Map<String, String> params, byte[] payload) {
        super(context);
        this.sender = new CloudClient(context, AppUtils.pingbackConfig);
        this.senderContext = context;
        this.type = type;
        this.name = name;
        this.params = params;
        // A null or zero-length payload leaves the field null, so both cases are sent the same
        // way.
        if (payload != null && payload.length > 0) {
            this.payload = new byte[payload.length];
            System.arraycopy(payload, 0, this.payload, 0, payload.length);
        }
    }

    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        // The pingback is sent before the base handler runs, so a failure in the base handler
        // cannot stop the send.
        this.sender.buildAndSend(type, name, params, payload, task.getResponse());
        super.onHeaders(connection, task);
    }
    
}
