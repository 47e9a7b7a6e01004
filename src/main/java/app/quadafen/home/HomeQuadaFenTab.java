/*
 * Shows a category list page that switches between three views (loading, error and content), and
 * every switch runs through a handler on the tab's thread. createView builds the views once and,
 * if external storage is mounted, queues a download request whose controller gets this tab as its
 * listener. onWindowStop turns an outcome reason into either an error with retry or, for reason
 * 60, the cached category file. Data messages refill cateList and rebuild the adapter, whose row
 * clicks open a category activity. release tears down the views and the request on every
 * visibility change, so the next createView starts over.
 */
package app.quadafen.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sohu.inputmethod.sdk.base.R;
import com.sohu.inputmethod.sogou.QuadaFenCateListActivity;
import com.sohu.inputmethod.sogou.SogouErrorPage;

import app.bitmap.IoUtils;
import app.quadafen.home.HomeDictAdapter.CateInfo;
import app.quadafen.home.HomeDictAdapter.OnCateClickListener;
import app.dict.download.QuadaFenRecoDownloadController;
import app.dict.download.DownloadTask;
import app.dict.download.RequestQueueManager;
import app.dict.download.AppUtils;
import app.settings.SettingManager;
import app.controller.StatisticsData;
import app.controller.WindowListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeQuadaFenTab extends DictPage implements WindowListener {

    public static String TAG = "HomeQuadaFenTab";

    public static final boolean DEBUG = false;

    public static final int MSG_LOADING = 1;
    public static final int MSG_ERROR = 2;
    public static final int MSG_DATA = 3;

    public View rootView = null;

    public LayoutInflater inflater = null;
    public ListView listView;
    public HomeDictAdapter adapter;
    public SogouErrorPage errorPage = null;
    public RelativeLayout loadingLayout = null;
    public RelativeLayout contentLayout;

    /**
     * A Handler built without arguments binds to the looper of the thread that constructs the tab,
     * so each view change below runs there.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOADING:
                    showLoading();
                    break;

                case MSG_ERROR:
                    showErrorWithRetry(msg.arg1);
                    break;

                // MSG_DATA replaces the contents of cateList rather than the list object, because
                // the adapter holds that same list; a null payload just empties it.
                case MSG_DATA:
                    ArrayList<CateInfo> list = null;
                    if (msg.obj != null) {
                        // In this class the payload is posted only from onWindowStop, with the
                        // list from readCateListCache.
                        list = (ArrayList<CateInfo>) msg.obj;
                    }
                    if (cateList != null) {
                        cateList.clear();
                        if (list != null) {
                            cateList.addAll(list);
                        }
                        showCateList();
                    }
                    break;

            }
        }
    };

    public DownloadTask requestTask;

    public QuadaFenRecoDownloadController request;
    public ArrayList<CateInfo> cateList;

    public HomeQuadaFenTab(Activity activity, Intent intent) {
        super(activity, intent);
        // cateList is made once here and survives release, so it keeps the last categories shown.
        inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cateList = new ArrayList<CateInfo>();
    }

    @Override
    public View createView(Intent intent) {
        // Views are built only when rootView is null, that is, the first time or after release.
        // Otherwise the existing tree is returned and no new request is sent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.entrance_hotdict_quadafen, null);
            listView = (ListView) rootView.findViewById(R.id.expression_list);
            // its rows hold the remote's controls (a row, its button): the focus moves into them
            listView.setItemsCanFocus(true);
            contentLayout = (RelativeLayout) rootView.findViewById(R.id.exp_repo_list_ly);
            errorPage = (SogouErrorPage) rootView.findViewById(R.id.error_page);
            loadingLayout = (RelativeLayout) rootView.findViewById(R.id.loading_page);
            // 判断 sd 卡状态，决定是否显示网络请求的结果
            if (AppUtils.isExternalStorageMounted()) {
                // Loading is posted through the handler, so it runs after createView returns and
                // the views are in place.
                handler.sendEmptyMessage(MSG_LOADING);
                requestCateData();
            } else {
                showErrorPage();
            }
        }
        return rootView;
    }

    @Override
    public void onHide() {
        // The time of each hide is recorded for onKeyboardChanged to turn into elapsed seconds,
        // and a statistics counter is bumped once per hide.
        startTime = System.currentTimeMillis();
        StatisticsData.getInstance(appContext);
        StatisticsData.pingbackInts[1648]++;
    }

    @Override
    public void onWindowCreate() {
    }

    @Override
    public void onWindowStart() {
    }

    @Override
    public void onWindowResume() {
    }

    @Override
    public void onWindowHide() {
    }

    @Override
    public void onWindowDestory() {
    }

    @Override
    public void onWindowStop(int reason) {
        if (handler == null) return;
        // Any reason other than 60 shows the retry page, with the reason in arg1. Reason 60 tries
        // the cache first and, if the cache is missing or unreadable, posts an error with reason
        // 38.
        if (reason != 60) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_ERROR;
            msg.arg1 = reason;
            // Sent with no delay but still queued, so the view change runs on the handler's
            // thread.
            handler.sendMessageDelayed(msg, 0);
        } else {
            // 检查是否有缓存数据
            ArrayList<CateInfo> list = readCateListCache();
            // A cache that parses but holds no usable entries still counts as data and shows an
            // empty list.
            if (list != null) { // 有缓存数据
                Message msg = Message.obtain(handler, MSG_DATA);
                msg.obj = list;
                msg.sendToTarget();
            } else {
                Message msg = Message.obtain(handler, MSG_ERROR);
                msg.arg1 = 38;
                msg.sendToTarget();
            }
        }
    }

    /**
     * Zero means no pending hide time: onHide sets it and onKeyboardChanged clears it.
     */
    public long startTime;

    @Override
    public void onKeyboardChanged(boolean reuse) {
        if (startTime > 0) {
            // Counts whole seconds, truncated: a gap of 2.9 s adds 2, and a gap under one second
            // adds nothing.
            int delta = (int) ((System.currentTimeMillis() - startTime) / 1000);
            if (delta > 0) {
                StatisticsData.getInstance(appContext);
                StatisticsData.pingbackInts[1652] += delta;
            }
        }
        // Cleared even when no time was recorded, so a later call without a new onHide adds
        // nothing.
        startTime = 0;
    }

    public void release() {
        if (handler != null) {
            // Queued messages are removed before the views are nulled, so a pending MSG_DATA or
            // MSG_LOADING cannot run against released views. The handler, the context, the
            // inflater and the activity stay for a later createView.
            handler.removeCallbacksAndMessages(null);
        }
        if (request != null) {
            // The controller is stopped before the reference is dropped; the next requestCateData
            // makes a new one.
            request.stop();
            request = null;
        }
        if (listView != null) {
            // Detaches the listener and the adapter so the list view no longer refers to them
            // before it is released.
            listView.setOnItemClickListener(null);
            listView.setAdapter(null);
            AppUtils.releaseView(listView);
        }
        // cateList is left as it is, so a later MSG_DATA or showCateList still has the last
        // categories.
        adapter = null;
        contentLayout = null;
        errorPage = null;
        loadingLayout = null;
        AppUtils.releaseView(rootView);
        rootView = null;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // release() runs whether visible is true or false. The next createView builds the views
        // again and sends a new request.
        release();
    }

    /**
     * 向服务器请求数据
     */
    private void requestCateData() {
        // Only one request of type 104 is queued at a time. If the main queue already holds one,
        // nothing is enqueued and request keeps its current value.
        if (RequestQueueManager.getInstance(appContext).indexOfInMain(104) == -1) {
            request = new QuadaFenRecoDownloadController(appContext);
            request.setListener(this);
            // The controller and the task point at each other: the task is created with the
            // controller, and the controller gets the task before the task is enqueued.
            requestTask = DownloadTask.Factory.create(104, null, null,
                    null, request, false);
            request.setTask(requestTask);
            RequestQueueManager.getInstance(appContext).enqueueSynchronized(requestTask);
        } else {
            logDebug("has this request,ignore!! ");
        }
    }

    /**
     * 读取缓存数据
     */
    private ArrayList<CateInfo> readCateListCache() {
        File cacheFile = new File(AppUtils.CATE_LIST_FILE);
        // A missing file returns null, which onWindowStop handles the same way as an unreadable
        // cache.
        if (!cacheFile.exists()) {
            return null;
        }
        BufferedReader bufr = null;
        String json = "";// 缓存数据的 json
        try {
            bufr = new BufferedReader(new FileReader(cacheFile));
            String line = "";
            while ((line = bufr.readLine()) != null) {
                // Lines are joined without separators, which JSON parsing does not need.
                json += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure returns null, and the reader is closed in finally either way.
            return null;
        } finally {
            IoUtils.closeQuietly(bufr);
        }

        try {
            // A malformed top-level array returns null. A bad element is skipped by the inner
            // catch, so one broken entry does not drop the rest.
            JSONArray array = new JSONArray(json);
            CateInfo cateInfo = null;
            int hasCate = -1;
            ArrayList<CateInfo> dataList = new ArrayList<CateInfo>();
            for (int i = 0, len = array.length(); i < len; i++) {
                try {
                    JSONObject jo = array.getJSONObject(i);
                    // A missing has_subcate reads as -1 and the entry is kept; only the value 1
                    // skips it. Example: [{"has_subcate":1},
                    // {"cate_id":"7","cate_name":"A","cnt":"3"}] yields one entry with id "7".
                    hasCate = jo.optInt("has_subcate", -1);
                    // 是有子类，不添加
                    if (hasCate == 1) {
                        continue;
                    }
                    cateInfo = new CateInfo();
                    // getString throws when a key is missing, so that element is skipped; a
                    // numeric value comes back as its text.
                    cateInfo.id = jo.getString("cate_id");
                    cateInfo.name = jo.getString("cate_name");
                    cateInfo.count = jo.getString("cnt");
                    dataList.add(cateInfo);
                } catch (Exception e) {
                }
            }
            return dataList;
        } catch (JSONException e) {
            return null;
        }
    }

    private void showLoading() {
        // Each view switch returns early if any view is null, so messages that arrive after
        // release change nothing.
        if (contentLayout == null || loadingLayout == null || errorPage == null) return;
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        errorPage.setVisibility(View.GONE);
        ImageView iv = (ImageView) loadingLayout.findViewById(R.id.sogou_loading_image);
        // The loading image's drawable is cast to an AnimationDrawable and started to run its
        // frames.
        AnimationDrawable ad = (AnimationDrawable) iv.getDrawable();
        ad.start();

    }

    /**
     * 因为没有内存卡而显示的错误界面
     */
    private void showErrorPage() {
        if (contentLayout == null || loadingLayout == null || errorPage == null) return;
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
        // Shows the storage error with no retry action; it is used when external storage is not
        // mounted.
        errorPage.showStorageError();
    }

    private void showErrorWithRetry(int errorCode) {
        if (contentLayout == null || loadingLayout == null || errorPage == null) return;
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
        // The retry page is wired to retryListener, which posts loading again and sends a new
        // request.
        errorPage.showRetryPage(retryListener);

    }

    private void showCateList() {
        // After release these views are null, so the rebuild is skipped. adapter is then null as
        // well, so the setItems below is also skipped.
        if (contentLayout != null && loadingLayout != null && errorPage != null && listView != null) {
            contentLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            errorPage.setVisibility(View.GONE);
            // A new adapter is made on each call and replaces any earlier one on the list.
            adapter = new HomeDictAdapter(appContext);
            adapter.setListener(new OnCateClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position was captured when the row was bound, so it is checked against
                    // the adapter's current list before use.
                    if (adapter.getItems() != null && adapter.getItems().size() > position) {
                        // 取得当前点击的类别
                        CateInfo cate = (CateInfo) adapter.getItems().get(position);
                        if (cate == null) return;
                        StatisticsData.getInstance(appContext);
                        StatisticsData.pingbackInts[1655]++;
                        Intent intent = new Intent();
                        intent.setClass(appContext, QuadaFenCateListActivity.class);
                        // The category id and name travel under the adapter's key constants for
                        // the opened activity to read.
                        intent.putExtra(HomeDictAdapter.KEY_ID, cate.id);
                        intent.putExtra(HomeDictAdapter.KEY_NAME, cate.name);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            });
            listView.setAdapter(adapter);
            listView.setDivider(null);
        }
        if (adapter != null) {
            // cateList is passed by reference, so the adapter shows the same list that MSG_DATA
            // just filled.
            adapter.setItems(cateList);
        }
    }

    /**
     * 重试
     */
    public View.OnClickListener retryListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Retry does nothing unless the settings manager reports auto update as alive.
            if (!SettingManager.getInstance(appContext).isAutoUpdateAlive()) {
                return;
            }
            handler.sendEmptyMessage(MSG_LOADING);
            requestCateData();
        }
    };

    private void logDebug(String msg) {
    }
}
