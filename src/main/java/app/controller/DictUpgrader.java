/*
 * Runs a hot-dictionary upgrade check. A CloudClient sends the statistics query string to the
 * server, and the download callbacks onConnected, onHeaders and onResponse turn its parsed reply
 * into a result code, settings updates and window notifications. In onHeaders,
 * processUpgradeResponse makes the request and keeps any pingback counters that changed while it
 * ran. It unzips the downloaded archive when the server date differs from the stored one, and it
 * may queue a follow-up cell-dictionary task. Words streamed through the AliveListener are learned
 * into the engine and reported to resultListener until cancel() or onResponse sets cancelled.
 * release() detaches this object from ConfigStore2 and nulls controller and context, which most
 * other methods need.
 */
package app.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.sohu.inputmethod.sdk.base.OnResultListener;

import app.bitmap.CommonUtils;
import app.bitmap.FileUtils;
import app.dict.download.AliveListener;
import app.dict.download.BaseDownloadController;
import app.dict.download.BaseXmlHandler;
import app.dict.download.CloudClient;
import app.dict.download.DictDownloader;
import app.dict.download.ConfigStore2;
import app.dict.download.DownloadTask;
import app.dict.download.RequestQueueManager;
import app.dict.download.AppUtils;
import app.policy.DefaultPolicy;
import app.settings.SettingManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

public class DictUpgrader extends BaseDownloadController implements ConfigStore2.FileUploadInfo {

    public final static String TAG = "UpgradeDictionary";
    /**
     * Last progress text from the CloudClient progress listener; this class only writes it.
     */
    public String message;
    /**
     * Set true in onConnected and cleared by cancel() and onResponse; it is one of the three flags
     * isLearning() combines.
     */
    public boolean connected = false;
    /**
     * Becomes true when the first streamed word is reported; nothing in this class sets it back to
     * false.
     */
    public boolean ready = false;
    /**
     * Stops word reporting, the upgrade-date save in onHeaders and onWindowStop; set by cancel()
     * and also by onResponse after a normal reply.
     */
    public boolean cancelled;
    /**
     * Code produced by processUpgradeResponse and passed to onWindowStop; it stays 0 until
     * onHeaders runs.
     */
    public int resultCode = 0;
    public OnResultListener resultListener;
    /**
     * Compile-time switch for log(); while it is false nothing is written to the log.
     */
    public final static boolean DEBUG = false;

    /**
     * Creates the CloudClient that downloads to the hot dictionary zip path, registers this object
     * as the ConfigStore2 upload-info callback, and wires the word and progress listeners, so the
     * listeners are in place before any request starts.
     */
    public DictUpgrader(Context context) {
        super(context);
        this.controller = new CloudClient(this.context, AppUtils.HOT_DICT_ZIP_PATH);
        this.cancelled = false;
        // ConfigStore2 reads getDeviceData, getChunkIndex and the getFile* methods through this
        // registration; release() clears it again.
        ConfigStore2.getInstance(context).setCallback(this);
        ((CloudClient)this.controller).addListener(new AliveListener() {
            @Override
            public void onProgress(CloudClient.Progress progress) {
                log("onDownloadListener:" + progress.getMessage());
            }

            @Override
            public void onStop() {
                // The user dictionary is saved once the stream ends, so words learned through
                // onData are persisted.
                log("After last word comes");
                IMEInterface.getInstance(DictUpgrader.this.context).SaveUserDict("UpgradeDictionary:WordDownloadListener:onLastWord", false);
            }

            @Override
            public void onStart() {
                log("Before fist word coming");
                log("learn first word finished");
            }

            @Override
            public void onData(BaseXmlHandler.WordEntry word) {
                // a hot word is learned, notify upper level
                if (!cancelled && resultListener != null) {
                    // Setting ready on the first reported word is what allows isLearning() to
                    // return true.
                    ready = true;

                    Bundle bundle = new Bundle();
                    bundle.putString("word", word.text);
                    resultListener.onResult(BaseCommons.REQUEST_TYPE.REQUEST_UPGRADE_HOT_DICT, bundle, BaseCommons.RESPONSE_CODE.RESPONSE_SUCCESS);
                    IMEInterface.getInstance(DictUpgrader.this.context).learnWord(word.text, word.pinyin, word.index);
                }
            }
        });
        ((CloudClient)this.controller).setProgressListener(new DictDownloader.DownloadCallback() {
            @Override
            public void onMessage(String info) {
                message = info;
            }
        });
    }

    /**
     * Ends the current session: the window listener is dropped so no further window callbacks
     * fire, the stored task gets flag 1, and the client disconnects. Words that arrive afterwards
     * are ignored by onData.
     */
    public void cancel() {
        this.connected = false; // cancel interrupts connected status
        this.cancelled = true;
        this.listener = null;
        if (this.task != null) this.task.addFlags(1);
        if (this.controller != null) ((CloudClient) this.controller).disconnect();
    }

    /**
     * Reads the hotdictid field of the last parsed reply, or returns null when nothing was parsed
     * or the field is absent; unlike getText it dereferences controller directly, so it needs a
     * call before release().
     */
    public String getHotDictId() {
        HashMap<String, String> values = ((CloudClient)this.controller).getParsedValues();
        return (values != null && values.containsKey("hotdictid"))?values.get("hotdictid"):null;
    }

    public String getText() {
        if (this.controller == null) return null;

        HashMap<String, String> values = ((CloudClient)this.controller).getParsedValues();
        return (values != null && values.containsKey("text"))?values.get("text"):null;
    }

    /**
     * Returns the repeated "text" entries collected by the parser as a raw list, or null.
     */
    public ArrayList getTextList() {
        HashMap<String, ArrayList<String>> lists = ((CloudClient)this.controller).getParsedLists();
        return (lists != null && lists.containsKey("text"))?lists.get("text"):null;
    }

    /**
     * Cancels any running download, unregisters from ConfigStore2 and drops every reference held
     * here.
     */
    public void release() {
        if (this.controller != null) this.controller.cancelDownload();
        // Only a callback that is a DictUpgrader is cleared, so a callback of another type
        // registered later stays in place.
        if (ConfigStore2.getInstance(this.context).getCallback() instanceof DictUpgrader) {
            ConfigStore2.getInstance(this.context).setCallback((ConfigStore2.FileUploadInfo) null);
        }
        this.controller = null;
        this.context = null;
        this.task = null;
        this.listener = null;
        this.resultListener = null;
    }

    @Override
    public void onHeaders(HttpURLConnection conn, DownloadTask task) {
        if (this.listener != null && !this.windowHidden) this.listener.onWindowStart();

        this.resultCode = this.processUpgradeResponse(task.getResponse());
        // controller is null after release(), and the parsed values cannot be read without it.
        if (this.controller == null) return;

        HashMap<String, String> values = ((CloudClient)this.controller).getParsedValues();
        // The date is stored only when the session is not cancelled and the result is not 5.
        // processUpgradeResponse returns 5 for a missing controller, a failed unzip or an
        // unrecognised status.
        if (values != null && values.containsKey("date") && !this.cancelled && this.resultCode != 5) {
            log("setLastUpgradeTime," + values.get("date"));
            SettingManager.getInstance(this.context).setLastUpgradeDictTime(values.get("date"), false, true);
        }

        if (this.listener != null && !this.windowHidden && !this.cancelled) this.listener.onWindowStop(this.resultCode);
    }

    @Override
    public String getDeviceData() {
        return SettingManager.getInstance(this.context).getLastUpgradeDictTime();
    }

    @Override
    public String getChunkIndex() {
        return "" +  SettingManager.getInstance(this.context).getLastestDictUpgradeTime();
    }

    @Override
    public String getFileName() {
        return "";
    }

    @Override
    public String getFileTotal() {
        return "";
    }

    @Override
    public String getFileSize() {
        return "";
    }

    @Override
    public String getFileStart() {
        return "";
    }

    @Override
    public String getFileMaxSize() {
        return "";
    }

    public void setResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onConnected(HttpURLConnection conn, DownloadTask task) {
        if (this.listener != null && !this.windowHidden) this.listener.onWindowDestory();

        this.connected = true;
    }

    @Override
    public void onResponse(HttpURLConnection conn, DownloadTask task) {
        if (this.controller != null) ((CloudClient)this.controller).disconnect();// disconnect immediately after the response data is received
        this.connected = false;
        this.cancelled = true;

        if (this.listener != null && !this.windowHidden) {
            this.listener.onWindowHide();
            // The listener is dropped so that no later callback reaches the window.
            this.listener = null;
        }
    }

    /**
     * True only after onConnected and at least one reported word, and before onResponse or
     * cancel().
     */
    public boolean isLearning() {
        return this.connected && this.ready && !this.cancelled;
    }

    /**
     * Reads separate wifi and mobile next-check times in yyyy-MM-dd HH:mm:ss form and schedules
     * each one; a value that parseTime cannot read (null) schedules nothing. Nothing is scheduled
     * when auto upgrade is off.
     */
    private void scheduleNextCheck(HashMap<String, String> values) {
        if (!SettingManager.getInstance(context).isAutoUpgradeDict()) return;   // no auto upgrade

        long now = System.currentTimeMillis();
        Long next;
        if (values.containsKey("nexttime_wifi")) {
            next = CommonUtils.parseTime("yyyy-MM-dd HH:mm:ss", values.get("nexttime_wifi"));
            // fall back to three hours from now if the server time has already passed
            if (next != null) {
                // Example: at 12:00, a nexttime_wifi of 13:30 is scheduled as given, while 11:00
                // is replaced by 15:00 (now plus 10800000 ms).
                if (next > now) SettingManager.getInstance(this.context).scheduleWifiUpgrade(next);
                else SettingManager.getInstance(this.context).scheduleWifiUpgrade(now + 10800000L);
            }
        }
        if (values.containsKey("nexttime_mobile")) {
            next = CommonUtils.parseTime("yyyy-MM-dd HH:mm:ss", values.get("nexttime_mobile"));
            // fall back to three hours from now if the server time has already passed
            if (next != null) {
                if (next > now) SettingManager.getInstance(this.context).scheduleMobileUpgrade(next);
                else SettingManager.getInstance(this.context).scheduleMobileUpgrade(now + 10800000L);
            }
        }
    }

    /**
     * Sends the statistics query and maps the outcome to a result code. It returns 5 when there is
     * no controller, when the unzip fails or when the status is unknown, and it passes 32, 33 and
     * 37 through unchanged. On HTTP 200 it returns 1 when updateurl is present, 30 when the date
     * equals the stored one, and 4 otherwise.
     */
    private int processUpgradeResponse(DefaultPolicy response) {
        if (this.controller == null) return 5;

        // Four pingback counters are read before the request so that changes made while it is in
        // flight can be put back after the reset.
        long hot_dict_total = StatisticsData.pingbackInts[702];
        long last_app_success = ((Number)StatisticsData.getInstance(this.context).getPingback(707)).longValue();
        long last_app_error = ((Number)StatisticsData.getInstance(this.context).getPingback(708)).longValue();
        long hot_dict_success = ((Number)StatisticsData.getInstance(this.context).getPingback(709)).longValue();

        // The response policy is passed only when DictDownloader.USE_RESPONSE is set; the returned
        // status selects the branch below.
        int httpStatus = this.controller.sendRequest3(DictDownloader.USE_RESPONSE?response:null, StatisticsData.getInstance(this.context).toQueryString());
        if (httpStatus == HttpURLConnection.HTTP_OK) {
            // persist upgrade time
            SettingManager.getInstance(this.context).setDictUpgradeTime(System.currentTimeMillis(), false, true);

            // The same counters are read again; any value that differs from the first read changed
            // during the request.
            long last_app_total = StatisticsData.pingbackInts[702];
            long cur_last_app_success = ((Number)StatisticsData.getInstance(this.context).getPingback(707)).longValue();
            long cur_last_app_error = ((Number)StatisticsData.getInstance(this.context).getPingback(708)).longValue();
            long cur_hot_dict_success = ((Number)StatisticsData.getInstance(this.context).getPingback(709)).longValue();

            // pingbacks were sent, reset them but keep values changed meanwhile
            StatisticsData.getInstance(this.context).resetPingbackData();

            // Counter 702 is restored by a single increment however much it grew, while the other
            // three get their new values back.
            if (last_app_total > hot_dict_total) StatisticsData.pingbackInts[702]++;
            if (last_app_success != cur_last_app_success) StatisticsData.getInstance(this.context).setPingback(707, cur_last_app_success);
            if (last_app_error != cur_last_app_error) StatisticsData.getInstance(this.context).setPingback(708, cur_last_app_error);
            if (hot_dict_success != cur_hot_dict_success) StatisticsData.getInstance(this.context).setPingback(709, cur_hot_dict_success);
            // The restored counters are written to preferences right away.
            StatisticsData.getInstance(this.context).saveToPrefs(true);

            HashMap<String, String> values = ((CloudClient)this.controller).getParsedValues();
            // new IME client received
            if (values != null && values.containsKey("updateurl")) return 1;
            // Everything below needs a date field; a 200 reply carrying neither date nor updateurl
            // still returns 4.
            if (values != null && values.containsKey("date")) {
                // store server word collection url if there is
                if (values.containsKey("html")) SettingManager.getInstance(this.context).setHotdictWebUrl(values.get("html"), false, false);

                // turn on download messages
                if (values.containsKey("open")) SettingManager.getInstance(this.context).setDownloadTipsEnabled(true, false, false);  // Tips on

                // enable mobile net ping test
                if (values.containsKey("ping_for_test_mobile_net") && "on".equals(values.get("ping_for_test_mobile_net"))) {
                    SettingManager.getInstance(this.context).setTestMobileNetPingEnabled(true, false);
                }

                // The optional settings above are committed before the date comparison, so they
                // take effect even when the reply turns out unchanged.
                SettingManager.getInstance(this.context).applyEdits();

                String newTime = values.get("date");
                String oldTime = SettingManager.getInstance(this.context).getLastUpgradeDictTime();
                // Next-check times are scheduled for both same-date and new-date replies.
                this.scheduleNextCheck(values);
                // With the same date, nothing is unzipped and the stored date stays; a cell-dict
                // download can still start. celldictname is not part of the condition, so name may
                // be null.
                if (oldTime != null && oldTime.equals(newTime)) {
                    // only renew the schedule time
                    if (values.containsKey("quadafenURL") && values.containsKey("celldictmd5") && values.containsKey("celldicttype"))
                        this.startQuadafenDownload(values.get("quadafenURL"), values.get("celldictmd5"), values.get("celldictname"), values.get("celldicttype"));
                    return 30;
                }    // same time, no need to upgrade

                // The old unzip output and the old dictionary file are removed before the newly
                // downloaded zip is extracted.
                FileUtils.deleteFile(new File(AppUtils.HOT_DICT_UNZIP_DIR));
                FileUtils.deleteFile(new File(AppUtils.HOT_DICT_OLD_PATH));
                // The new date is saved only after a successful unzip. A failed one keeps the old
                // date, so a later reply with the same new date is processed again.
                if(FileUtils.unzip(AppUtils.HOT_DICT_ZIP_PATH, AppUtils.HOT_DICT_UNZIP_DIR, AppUtils.HOT_DICT_UNZIP_NAME)) {
                // failed to set new time stamp if zip copy fails
                    // persist upgrade time
                    SettingManager.getInstance(this.context).setLastUpgradeDictTime(newTime, false, false);
                } else {
                    return 5;
                }
                // show_recommend sets the download state: the string "true" in any letter case
                // turns it on, and any other value or an absent key turns it off.
                if (!values.containsKey("show_recommend")) {
                    SettingManager.getInstance(this.context).setHotdictDownloadState(false, false, false);
                } else {
                    String flag = values.get("show_recommend");
                    if (flag != null) {
                        boolean tip = Boolean.parseBoolean(flag);
                        SettingManager.getInstance(this.context).setHotdictDownloadState(tip, false, false);
                    } else {
                        SettingManager.getInstance(this.context).setHotdictDownloadState(false, false, false);
                    }
                }

                // Stores the download time as epoch milliseconds in string form.
                SettingManager.getInstance(this.context).setDownloadHotdictTime("" + System.currentTimeMillis(), false, false);
                SettingManager.getInstance(this.context).setIsHasNewTipInPlatform(true, false, false);
                SettingManager.getInstance(this.context).applyEdits();

                // download the cell dict if the server provides one
                if (values.containsKey("quadafenURL") && values.containsKey("celldictmd5") && values.containsKey("celldicttype")) {
                    this.startQuadafenDownload(values.get("quadafenURL"), values.get("celldictmd5"), values.get("celldictname"), values.get("celldicttype"));
                }
            }
            return 4;   // success
        } else if (httpStatus == 32) {
            return 32;
        } else if (httpStatus == 33) {
            return 33;
        } else if (httpStatus == 37) {
            return 37;
        } else {
            return 5;
        }
    }

    /**
     * Wraps the cell dictionary download in a task with id 27 and enqueues it; the task is kept in
     * this.task so cancel() can flag it.
     */
    private void startQuadafenDownload(String url, String md5, String name, String type) {
        QuadaFenDownloadController cellController = new QuadaFenDownloadController(this.context, url, md5, name, type);
        RequestQueueManager.getInstance(this.context).indexOfInMain(27);
        this.task = ((DownloadTask.Factory) null).create(27, null, null, null, cellController, null, false);
        RequestQueueManager.getInstance(this.context).enqueueSynchronized(this.task);
    }

    /**
     * Writes debug output only when DEBUG is true.
     */
    private void log(String message) {
        if (DEBUG) Log.d(TAG, message);
    }
}
