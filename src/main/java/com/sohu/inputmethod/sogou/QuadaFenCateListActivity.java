/*
 * Shows one category's dictionary list page by page, and lets each row be downloaded, cancelled
 * and tracked. Page requests go through RequestQueueManager with the activity as listener.
 * onWindowStop then either shows an error or parses the cached list file, and appendCells adds the
 * rows and decides whether a footer offers more. Download callbacks find rows by url, change item
 * status and progress, and post MSG_UPDATE_ITEM so visible rows are redrawn. Finished downloads
 * add keys to selectedDicts, and submitCell later posts MSG_SUBMIT_CELLS, which saves that key
 * list and hands it to the core engine, whose reply rebuilds selectedDicts.
 */
package com.sohu.inputmethod.sogou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sohu.inputmethod.engine.DictUtil;
import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.Job;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.R;

import app.bitmap.CommonUtils;
import app.bitmap.IoUtils;
import app.bitmap.ListTouchListener;
import app.quadafen.home.QuadaFenItem;
import app.dict.download.QuadaFenRecoRangeDownloadController;
import app.dict.download.DictDownloadController;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity registers itself as the listener of its page request, so page outcomes are handled
 * in onWindowStop. The other WindowListener callbacks have empty bodies. View changes are made
 * through mHandler, while page scheduling and reloading of installed dictionaries run on executor.
 */
public class QuadaFenCateListActivity extends Activity implements WindowListener  {

    public static String TAG = "QuadaFenCateListActivity";

    /**
     * Each value selects one case of mHandler.handleMessage. arg1, arg2, obj or the data Bundle
     * carry that case's input, as read in the matching case.
     */
    public static final int MSG_SHOW_LOADING = 1;                       ///< 显示加载提示
    public static final int MSG_LOAD_CELLS = 2;                         ///< 显示错误页
    public static final int MSG_SHOW_LIST = 3;                          ///< 显示词库列表
    public static final int MSG_DOWNLOAD_ITEM = 4;                      ///< 下载词库
    public static final int MSG_UPDATE_ITEM = 5;                        ///< 更新UI
    public static final int MSG_SUBMIT_CELLS = 6;                       ///< 提交所选词库
    public static final int MSG_WARN_STORAGE=7;                         ///< 提示存储不足
    public static final int MSG_WARN_NO_SDCARD = 8;                     ///< 提示无SD卡
    public static final int MSG_WARN_NETWORK = 9;                       ///< 提示网络错误
    public static final int MSG_WARN_UNKNOWN = 10;                      ///< 提示未知错误
    public static final int MSG_WARN_ADDED = 11;                        ///< 提示添加成功
    public static final int MSG_WARN_UNINSTALL = 12;                    ///< 提示卸载成功
    public static final int MSG_WARN_INSTALL = 13;                      ///< 提示安装成功
    public static final int MSG_WARN_MAX_SELECTED = 14;                 ///< 提示词库选用数量已达到上限
    public static final int MSG_SCROLL_CHECK = 15;                      ///< 滚动到列表底部，请求下一页词库
    public static final int MSG_SEARCH_RESULT = 16;                     ///< 搜索已安装词库的结果
    public static final int MSG_LOAD_FAILED = 17;                       ///< 加载数据失败
    public static final int MSG_LIST_LOADED = 18;                       ///< 列表数据加载完毕

    /**
     * Delay before MSG_SCROLL_CHECK fires after the list settles at its bottom. Pending checks are
     * removed before sending, so several triggers inside 500 ms collapse into one page request.
     * The footer's more button sends with no delay instead.
     */
    public static final int SCROLL_DELAY_MS = 500;

    /**
     * Cap on selectedDicts.size() plus lbsDictCount. startDownload refuses a new item once the sum
     * is 20 or more, e.g. 15 selected plus 5 LBS blocks any item not already selected. submitCell
     * refuses only when the sum is over 20.
     */
    public static final int MAX_SELECTED_DICTS = 20;

    public static final boolean DEBUG_MODE = false;

    /**
     * 点击返回
     */
    public void onClickBack(View view) {
        finish();
    }

    public ListView listView;                                           ///< 词库列表
    public RelativeLayout listContainer;                                ///< 包含列表的layout Container
    public RelativeLayout networkErrorPage;                             ///< 网络错误提示页面
    public RelativeLayout loadingPage;                                  ///< 加载中提示页面

    public LinearLayout refreshButton;                                  ///< 刷新按钮
    public LinearLayout settingButton;                                  ///< 设置网络按钮
    public TextView refreshText;                                        ///< 刷新按钮的文字
    public TextView settingText;                                        ///< 网络设置按钮的文字
    public TextView errorTip;                                           ///< "无法刷新提示"

    /**
     * Rows shown by adapter. appendCells only ever adds to it, so positions sent in messages and
     * stored in click listeners keep pointing at the same items.
     */
    public ArrayList<QuadaFenItem> cellList;                            ///< 词库列表数据
    public QuadaFenListAdapter adapter;                                 ///< 数据适配器
    /**
     * Keyed by download url. startDownload and updateCellStatuses put a controller here. The
     * listener callbacks remove it when a download ends, and cancelDownload looks it up to cancel.
     */
    public HashMap<String, DictDownloadController> downloadTasks;       ///< 维护正在下载的任务

    public Intent intent;
    /**
     * pageStart and pageEnd form an inclusive range. requestCellPage sets pageEnd to pageStart +
     * pageSize - 1, so the first page is 1..12 and scheduleNextPage then asks for 13..24.
     */
    public int pageStart = 0;                                           ///< 列表页码
    public int pageEnd = 0;
    public int pageSize = 12;
    /**
     * Set when a next page is scheduled and cleared in onWindowStop or when requestCellPage finds
     * no network. While it is true, the scroll listener schedules nothing more.
     */
    public boolean loadingMore = false;                                 ///< 是否正在加载更多
    /**
     * Kept so onDestroy can stop the running page request.
     */
    public QuadaFenRecoRangeDownloadController cellRequest;             ///< 词库请求类
    public DownloadTask taskRequest;                                    ///< 用于执行网络请求的任务

    public LayoutInflater inflater = null;

    /**
     * Single-thread executor, created lazily by onResume and scheduleNextPage. onStop shuts it
     * down and nulls it, so later work gets a fresh one.
     */
    public ExecutorService executor;

    /**
     * UI刷新及消息处理
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LOADING: {
                    showLoadingState();
                }
                break;
                case MSG_LOAD_CELLS: {
                    showErrorPage(msg.arg1);
                }
                break;
                case MSG_SHOW_LIST:
                    showListState();
                    break;
                // arg1 is the row's status at click time, arg2 its position and obj its url. A
                // downloading row is cancelled and a not-downloaded row is started. A downloaded
                // row matches neither branch and nothing happens.
                case MSG_DOWNLOAD_ITEM: {
                    int operateType = msg.arg1;
                    if (operateType == QuadaFenListAdapter.CELL_STATUS_DOWNLOADING) {
                        cancelDownload(msg.arg2, (String) msg.obj);
                    } else if (operateType == QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD) {
                        startDownload(msg.arg2, (String) msg.obj);
                    }
                }
                break;
                // arg1 is the list position. refreshItemView redraws it only when that row is on
                // screen.
                case MSG_UPDATE_ITEM: {
                    int position = msg.arg1;
                    refreshItemView(position);
                }
                break;
                // Builds a string of every selected key, each followed by a semicolon: keys a and
                // b give "a;b;" in the HashMap's iteration order. SettingManager records that
                // string before the same keys are sent to the core engine.
                case MSG_SUBMIT_CELLS:
                    StringBuilder dictList = new StringBuilder();
                    if (selectedDicts != null && selectedDicts.size() > 0) {
                        Set<String> selectedKeySet = selectedDicts.keySet();
                        Iterator<String> iir = selectedKeySet.iterator();
                        while (iir.hasNext()) {
                            dictList.append(iir.next()).append(";");
                        }
                    }
                    SettingManager.getInstance(QuadaFenCateListActivity.this).setCellInstalled(dictList.toString(), false, true);

                    // The engine reply is copied into a Bundle and posted as MSG_SEARCH_RESULT, so
                    // parseSearchResult runs on mHandler's thread. A ret of -1 posts nothing and
                    // leaves selectedDicts unchanged.
                    IMEInterface.ReplySheet replySheet = new IMEInterface.ReplySheet() {
                        @Override
                        public void onWorkFinishCallBack(int ret, byte[] outBuf, Context context) {
                            if (ret != -1) {
                                Bundle bun = new Bundle();
                                bun.putInt("ret", ret);
                                bun.putByteArray("outBuf", outBuf);
                                Message msg = mHandler.obtainMessage(MSG_SEARCH_RESULT);
                                msg.setData(bun);
                                mHandler.sendMessage(msg);
                            }
                        }
                    };

                    ArrayList<String> arrP = new ArrayList<String>();
                    if (selectedDicts != null && selectedDicts.size() > 0) {
                        Set<String> selectedKeySet = selectedDicts.keySet();
                        Iterator<String> iir = selectedKeySet.iterator();
                        while (iir.hasNext()) {
                            arrP.add(iir.next());
                        }
                    }
                    // The Job carries the same keys as a list, built from a second walk over
                    // selectedDicts.
                    Job job = new Job(1, replySheet, arrP);
                    IMEInterface imeInterface = IMEInterface.getInstance(QuadaFenCateListActivity.this);
                    imeInterface.pushACoreJob(job);
                    break;
                case MSG_WARN_STORAGE: {
                    showWarningToast(MSG_WARN_STORAGE, null);
                }
                break;
                case MSG_WARN_NO_SDCARD: {
                    showWarningToast(MSG_WARN_NO_SDCARD, null);
                }
                break;
                case MSG_WARN_NETWORK: {
                    showWarningToast(MSG_WARN_NETWORK, null);
                }
                break;
                case MSG_WARN_UNKNOWN: {
                    showWarningToast(MSG_WARN_UNKNOWN, null);
                }
                break;
                case MSG_WARN_UNINSTALL: {
                    showWarningToast(MSG_WARN_UNINSTALL, null);
                }
                break;
                case MSG_WARN_INSTALL: {
                    showWarningToast(MSG_WARN_INSTALL, null);
                }
                break;
                case MSG_WARN_ADDED:
                    String name = (String) msg.obj;
                    showWarningToast(MSG_WARN_ADDED, name);
                    break;
                case MSG_WARN_MAX_SELECTED:
                    Toast.makeText(QuadaFenCateListActivity.this, R.string.txt_max_quadafen_selected, Toast.LENGTH_SHORT).show();
                    break;
                // Hiding the more button makes the footer show its progress bar while
                // scheduleNextPage asks for the following range.
                case MSG_SCROLL_CHECK:
                    if (listView != null) {
                        if (adapter != null) {
                            adapter.showMoreButton = false;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    scheduleNextPage();
                    break;
                case MSG_SEARCH_RESULT:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        byte[] outBuf = bundle.getByteArray("outBuf");
                        int ret = bundle.getInt("ret");
                        parseSearchResult(ret, outBuf);
                    }
                    break;
                // obj is the list parsed by loadCellsFromFile. Other queued copies of this message
                // are dropped first, and a null list is still passed on so appendCells takes its
                // error path.
                case MSG_LIST_LOADED:
                    removeMessages(MSG_LIST_LOADED);

                    ArrayList<QuadaFenItem> list = null;
                    if (msg.obj != null) {
                        list = (ArrayList<QuadaFenItem>) msg.obj;
                    }
                    appendCells(list);
                    break;
                // Duplicate failure messages are removed so one error state is shown.
                case MSG_LOAD_FAILED:
                    removeMessages(MSG_LOAD_FAILED);

                    showLoadError();
                    break;
            }
        }

    };

    /**
     * 初始化标志
     */
    public boolean firstResume;

    /**
     * State is reset before views are wired. The first page is requested only when external
     * storage is mounted; otherwise the no-SD-card page is shown. firstResume keeps the first
     * onResume from reloading dictionaries that loadCellsFromFile loads when it needs them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // opened on its own, the screen starts the input method's SDK context as its other entries do
        BaseInterfaceImpl.getInstance(getApplicationContext());

        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pro_list_tab);

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cellList = new ArrayList<QuadaFenItem>();
        downloadTasks = new HashMap<String, DictDownloadController>();
        needSubmit = false;

        adapter = new QuadaFenListAdapter();
        this.pageStart = 0;
        this.pageEnd = 0;
        this.pageSize = 12;
        this.loadingMore = false;
        selectedDicts = new HashMap<String, String>();
        lbsDictCount = 0;

        firstResume = true;

        // cateId stays 0 and cateName null when the intent lacks the id or name extra. cateId is
        // passed to every page request.
        intent = this.getIntent();
        if (intent != null) {
            String id = this.getIntent().getStringExtra("id");
            if (id != null) {
                cateId = Integer.parseInt(id);
            }

            String name = this.getIntent().getStringExtra("name");
            if (name != null) {
                cateName = name;
            }
        }

        View topBar = this.findViewById(R.id.layout_top_bar);
        topBar.setVisibility(View.VISIBLE);

        // 设置标题
        if (cateName != null) {
            TextView title = (TextView) this.findViewById(R.id.tv_title);
            title.setText(cateName);
        } else {
            TextView title = (TextView) this.findViewById(R.id.tv_title);
            String tabTitle = getString(R.string.quadafen_tab);
            title.setText(tabTitle);
        }

        // 取视图的引用
        listView = (ListView) this.findViewById(R.id.cell_list);
        // its rows hold the remote's controls (a row, its button): the focus moves into them
        listView.setItemsCanFocus(true);
        listContainer = (RelativeLayout) this.findViewById(R.id.cell_repo_list_ly);
        networkErrorPage = (RelativeLayout) this.findViewById(R.id.network_error_page);
        loadingPage = (RelativeLayout) this.findViewById(R.id.loading_page);

        errorTip = (TextView) this.findViewById(R.id.error_tip);
        refreshButton = (LinearLayout) this.findViewById(R.id.error_button_refresh_ly);
        refreshText = (TextView) this.findViewById(R.id.error_button_refresh_text);
        settingText = (TextView) this.findViewById(R.id.error_button_setting_text);
        settingButton = (LinearLayout) this.findViewById(R.id.error_button_setting_ly);

        refreshButton.setOnClickListener(refreshClickListener);
        settingButton.setOnClickListener(settingClickListener);

        listView.setOnScrollListener(scrollListener);
        listView.setOnTouchListener(touchListener);
        listView.setAdapter(adapter);

        // remove down devider
        listView.setDivider(null);
        // pageEnd is 0 here, so the first request starts at 1.
        if (AppUtils.isExternalStorageMounted() == true) {
            mHandler.sendEmptyMessage(MSG_SHOW_LOADING);

            this.pageStart = this.pageEnd + 1;
            requestCellPage();
        } else {
            showNoSdcardState();
        }
    }

    /**
     * Pending messages are removed before the view fields are nulled, so no queued message redraws
     * a destroyed screen. The show methods also check these fields for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        listView = null;
        listContainer = null;
        networkErrorPage = null;
        loadingPage = null;
        refreshButton = null;
        settingButton = null;
        refreshText = null;
        settingText = null;
        errorTip = null;

        if (cellRequest != null) {
            cellRequest.stop();
            cellRequest = null;
        }

        AppUtils.releaseDialog(dictInfoDialog);
        if (dictInfoDialog != null) {
            if (dictInfoDialog.isShowing()) {
                dictInfoDialog.dismiss();
            }

            dictInfoDialog = null;
        }
    }

    /**
     * Records downloads finished since the last submit whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();

        submitCell();
    }

    /**
     * Every resume after the first reloads the installed dictionaries on the executor, then
     * MSG_SHOW_LIST recomputes each row's status. The executor is recreated here because onStop
     * nulls it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!firstResume) {
            // 加载数据
            Thread loadDataTask = new Thread() {
                public void run() {
                    // 加载已有词库状态
                    loadUsefulDicts();
                    mHandler.sendEmptyMessage(MSG_SHOW_LIST);
                }
            };

            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }

            if (executor != null) {
                executor.execute(loadDataTask);
            }
        }

        firstResume = false;
    }

    /**
     * shutdownNow interrupts a running task and drops queued ones. Setting the field to null makes
     * onResume and scheduleNextPage build a new executor.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (executor != null) {
            if (!executor.isShutdown()) {
                executor.shutdownNow();
            }
        }
        executor = null;
    }

    @Override
    public void onWindowCreate() {
    }

    @Override
    public void onWindowHide() {
    }

    @Override
    public void onWindowDestory() {
    }

    /**
     * Outcome of a page request. loadingMore is cleared first so another page can be asked for.
     * With no rows yet, a missing SD card shows the no-SD-card page, a status other than 60 shows
     * the error page for that status, and 60 reads the cache file. With rows already shown, errors
     * become toasts so the list stays visible.
     */
    @Override
    public void onWindowStop(int status) {
        loadingMore = false;
        if (cellList.size() == 0) {
            if (AppUtils.isExternalStorageMounted() == false) {
                showNoSdcardState();
            } else {
                if (status != 60) {
                    Message msgLoad = mHandler.obtainMessage();
                    msgLoad.what = MSG_LOAD_CELLS;
                    msgLoad.arg1 = status;
                    mHandler.sendMessageDelayed(msgLoad, 0);
                } else {
                    loadCellsFromFile();
                }
            }
        } else {
            if (AppUtils.isExternalStorageMounted() == false) {
                mHandler.sendEmptyMessage(MSG_WARN_NO_SDCARD);
            }
            if (status != 60) {
                // 显示列表，提示网络错误
                mHandler.sendEmptyMessage(MSG_WARN_NETWORK);
            } else {
                loadCellsFromFile();
            }
        }
    }

    @Override
    public void onWindowResume() {
    }

    @Override
    public void onWindowStart() {
    }

    /**
     * 滚动事件监听，滚动到底部时加载下一页
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        // Fires once scrolling stops with the last visible position at or past itemCount - 1, the
        // footer row. For example, 12 rows plus a footer give itemCount 13, so seeing position 12
        // triggers it. Pending selections are submitted before paging.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (listView == null || adapter == null) {
                    return;
                }
                if (adapter.hasMore() && !isLoadingMore() && listView.getLastVisiblePosition() >= adapter.itemCount - 1) {
                    adapter.showMoreButton = false;
                    setLoadingMore(true);

                    if (needSubmit) {
                        submitCell();
                        QuadaFenCateListActivity.this.needSubmit = false;
                    }

                    mHandler.removeMessages(MSG_SCROLL_CHECK);
                    mHandler.sendEmptyMessageDelayed(MSG_SCROLL_CHECK, SCROLL_DELAY_MS);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };

    /**
     * 触摸事件监听，封装ListTouchListener
     */
    public View.OnTouchListener touchListener = new ListTouchListener(scrollListener);

    /**
     * 刷新按钮点击事件
     */
    public View.OnClickListener refreshClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_SHOW_LOADING);
            }
            // Retries the range that was last sent.
            pageEnd = pageStart - 1;
            requestCellPage();
        }
    };

    /**
     * Opens the system settings screen in a new task so the network can be fixed.
     */
    public View.OnClickListener settingClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent("android.settings.SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    };

    /**
     * 显示警告信息
     */
    public void showWarningToast(int warningType, String data) {
        String warningStr = "";
        switch (warningType) {
            case MSG_WARN_UNINSTALL:
                warningStr = getString(R.string.cell_excuted_uninstall);
                break;
            case MSG_WARN_INSTALL:
                warningStr = getString(R.string.cell_excuted_install);
                break;
            case MSG_WARN_ADDED:
                warningStr = getString(R.string.cell_toast_added, data);
                break;
            case MSG_WARN_STORAGE:
                warningStr = getString(R.string.cell_storage_not_enough_warning);
                break;
            case MSG_WARN_NO_SDCARD:
                warningStr = getString(R.string.cell_no_sdcard_warning);
                break;
            case MSG_WARN_NETWORK:
                warningStr = getString(R.string.cell_toast_error_network);
                break;
            case MSG_WARN_UNKNOWN:
                warningStr = getString(R.string.cell_toast_error_unknown);
                break;
        }
        showLongToast(warningStr);
    }

    /**
     * Set by the download listener's onFinish. submitCell acts only when it is true, and the
     * scroll listener clears it after submitting.
     */
    public boolean needSubmit;

    /**
     * Submits only when needSubmit is set. Example: 18 selected plus 3 LBS is 21, over the cap, so
     * a toast is shown and nothing is saved.
     */
    public void submitCell() {
        if (needSubmit) {
            if (selectedDicts != null && mHandler != null) {
                if (selectedDicts.size() + lbsDictCount > MAX_SELECTED_DICTS) {
                    Toast.makeText(this, R.string.txt_max_quadafen_selected, Toast.LENGTH_SHORT).show();
                } else {
                    mHandler.sendEmptyMessage(MSG_SUBMIT_CELLS);
                }
            }
        }
    }

    public int cateId;
    public String cateName;

    /**
     * 请求分页列表数据
     */
    private void requestCellPage() {

        if (!AppUtils.isAnyNetworkConnected(this)) {
            if (cellList != null && cellList.size() > 0) {
                mHandler.sendEmptyMessage(MSG_WARN_NETWORK);

                adapter.showMoreButton = true;
                QuadaFenCateListActivity.this.loadingMore = false;
                mHandler.sendEmptyMessage(MSG_SHOW_LIST);
            } else {
                Message msgLoad = mHandler.obtainMessage();
                msgLoad.what = MSG_LOAD_CELLS;
                msgLoad.arg1 = 61;
                mHandler.sendMessageDelayed(msgLoad, 0);
            }
            return;
        }

        // pageStart 13 with pageSize 12 gives pageEnd 24.
        pageEnd = pageStart + pageSize - 1;

        // 已有相同请求时忽略
        if (RequestQueueManager.getInstance(this).indexOfInMain(106) == -1) {
            cellRequest = new QuadaFenRecoRangeDownloadController(this, cateId, pageStart, pageEnd);
            cellRequest.setListener(this);
            taskRequest = DownloadTask.Factory.create(106, null, null, null,
                    cellRequest, null, false);
            cellRequest.setTask(taskRequest);

            if (RequestQueueManager.getInstance(QuadaFenCateListActivity.this).enqueueSynchronized(taskRequest) > 0) {
                RequestQueueManager.getInstance(QuadaFenCateListActivity.this).start();
            }
        } else {
            logMessage("has this request,ignore!! ");
        }
    }

    /**
     * Keys of installed dictionaries; each value equals its key. A key can be an item's id or its
     * fileName, so every lookup checks both. loadUsefulDicts replaces the map, and
     * parseSearchResult clears and refills it.
     */
    public HashMap<String, String> selectedDicts;

    /**
     * Counts toward MAX_SELECTED_DICTS together with selectedDicts.
     */
    public int lbsDictCount;

    /**
     * Called on the executor from onResume, and on the caller's thread from loadCellsFromFile.
     */
    private void loadUsefulDicts() {
        selectedDicts = DictUtil.getUsefulQuadaFenMap(this);
        HashMap<String, String> lbsDicts = DictUtil.getUsefulLBSDictMap(this);
        lbsDictCount = lbsDicts.size();
    }

    /**
     * 从文件初始化视图
     */
    private void loadCellsFromFile() {
        // The installed set is reloaded when it looks unfilled: no LBS count, or no selection map,
        // or an empty one.
        if (lbsDictCount == 0 || selectedDicts == null || selectedDicts.size() == 0) {
            loadUsefulDicts();
        }

        ArrayList<QuadaFenItem> cellList = new ArrayList<QuadaFenItem>();
        FileReader fr = null;
        BufferedReader br = null;
        try {

            File file = new File(AppUtils.CELL_LIST_CACHE_FILE);
            if (!file.exists()) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
                }
                return;
            }

            fr = new FileReader(file);
            br = new BufferedReader(fr);
            String line = "";
            String jsonStr = "";
            while ((line = br.readLine()) != null) {
                jsonStr += line;
            }
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONArray jsonArray = jsonObject.getJSONArray("info");
            if (jsonArray == null) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
                }
                return;
            }

            JSONObject object;
            QuadaFenItem cell;
            int index;
            int length = jsonArray.length();
            // Each entry is parsed on its own. A missing key throws into the inner catch and skips
            // only that entry.
            for (int i = 0; i < length; i++) {
                try {
                    object = jsonArray.getJSONObject(i);
                    cell = new QuadaFenItem();
                    cell.id = object.getString("id");
                    cell.name = object.getString("name");
                    cell.wordCount = object.getString("word_count");
                    cell.cateId = object.getString("cate_id");
                    cell.cateName = object.getString("cate_name");
                    cell.url = object.getString("fileAdd");

                    index = cell.url.lastIndexOf(AppUtils.FILE_SEPARATOR);
                    // Only urls that end in ".scel" and contain a separator are kept.
                    if (!cell.url.endsWith(".scel") || index <= -1) {
                        continue;
                    }

                    // The file name is the last path segment less its 5-character ".scel":
                    // ".../abc.scel" gives "abc".
                    cell.fileName = cell.url.substring(index + 1);
                    cell.fileName = cell.fileName.substring(0, cell.fileName.length() - 5);

                    cell.size = object.getString("size");
                    cell.author = object.getString("author");
                    cell.example = object.getString("example");
                    cellList.add(cell);
                } catch (Exception e) {
                    continue;
                }
            }
        } catch (Exception e) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
            return;
        } finally {
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(fr);
        }
        if (mHandler != null) {
            Message msg = Message.obtain(mHandler, MSG_LIST_LOADED);
            msg.obj = cellList;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 显示列表
     */
    private void showListState() {
        if (listContainer != null && loadingPage != null && networkErrorPage != null && adapter != null) {
            listContainer.setVisibility(View.VISIBLE);
            loadingPage.setVisibility(View.GONE);
            networkErrorPage.setVisibility(View.GONE);
            updateCellStatuses();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static accessors let the dialog listener and callback classes reach this activity's dialog
     * and its private startDownload.
     */
    public static DictInfoDialog getDictInfoDialog(QuadaFenCateListActivity activity) {
        return activity.dictInfoDialog;
    }

    public static DictInfoDialog setDictInfoDialog(QuadaFenCateListActivity activity, DictInfoDialog dialog) {
        activity.dictInfoDialog = dialog;
        return dialog;
    }

    public static void callStartDownload(QuadaFenCateListActivity activity, int position, String url) {
        activity.startDownload(position, url);
    }

    /**
     * CellDict列表适配器
     *
     */
    public class QuadaFenListAdapter extends BaseAdapter {

        public final int VIEW_TYPE_ITEM = 1;
        public final int VIEW_TYPE_FOOTER = 2;

        /**
         * Row states are kept in QuadaFenItem.status. getView and refreshItemView draw each one
         * the same way.
         */
        public static final int CELL_STATUS_NOT_DOWNLOAD = 1; // 未下载
        public static final int CELL_STATUS_DOWNLOADING = 2; // 下载中
        public static final int CELL_STATUS_DOWNLOADED = 3; // 下载完成

        public boolean hasMore = false;

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public boolean hasMore() {
            return this.hasMore;
        }

        public boolean showMoreButton = false;
        public int itemCount = 0;
        public int totalCount = 0;

        /**
         * Recomputes itemCount on every call. 12 rows with hasMore give 13, the footer at position
         * 12. An empty list gives 0 even when hasMore is true, so a footer never appears alone.
         */
        @Override
        public int getCount() {
            itemCount = 0;
            if (cellList != null) {
                totalCount = cellList.size();
                if (totalCount != 0) {
                    itemCount = totalCount;
                }
            }
            if (itemCount > 0 && hasMore) {
                // 最后一行作为Progressbar或More字样
                itemCount++;
            }
            return itemCount;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Relies on itemCount from the latest getCount call to place the footer.
         */
        @Override
        public int getItemViewType(int position) {
            if (hasMore && position == itemCount - 1) {
                return VIEW_TYPE_FOOTER;
            }
            return VIEW_TYPE_ITEM;
        }

        /**
         * 返回不同的view，如果有更多，最后一行是footerview， 如果没有，则全部是itemview
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                // The footer is inflated anew on every call. The more button shows only when
                // showMoreButton is set, after a failure or when offline.
                case VIEW_TYPE_FOOTER: {
                    view = getInflater().inflate(R.layout.cell_search_list_footer, null);

                    RelativeLayout loading = (RelativeLayout) view
                            .findViewById(R.id.cell_search_list_footer_progress_ly);
                    Button btnDownload = (Button) view.findViewById(R.id.cell_search_list_footer_more_btn);
                    if (showMoreButton) {
                        loading.setVisibility(View.GONE);
                        btnDownload.setVisibility(View.VISIBLE);
                        btnDownload.setOnClickListener(loadMoreListener);
                    } else {
                        loading.setVisibility(View.VISIBLE);
                        btnDownload.setVisibility(View.GONE);
                        ProgressBar progressBar = (ProgressBar) view
                                .findViewById(R.id.cell_search_list_footer_progressbar);
                        progressBar.setVisibility(View.VISIBLE);
                        TextView textView = (TextView) view
                                .findViewById(R.id.cell_search_list_footer_textview);
                        textView.setText(getString(R.string.cu_loading));
                    }
                    break;
                }
                case VIEW_TYPE_ITEM: {
                    QuadaFenViewHolder holder = null;
                    // A recycled view is reused only when it carries a holder tag; anything else
                    // gets a freshly inflated row.
                    if (convertView == null || convertView.getTag() == null) {
                        view = getInflater().inflate(R.layout.cell_dict_list_item, null);
                        holder = new QuadaFenViewHolder();
                        holder.itemContainer = (RelativeLayout) view.findViewById(R.id.rl_dict_item);
                        holder.nameText = (TextView) view.findViewById(R.id.cell_name);
                        holder.descText = (TextView) view.findViewById(R.id.cell_decription);
                        holder.countText = (TextView) view.findViewById(R.id.cell_count_decription);
                        holder.progressBar = (ProgressBar) view
                                .findViewById(R.id.cell_downloading_progress_bar);
                        holder.actionButton = (TextView) view
                                .findViewById(R.id.cell_download_btn);

                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (QuadaFenViewHolder) convertView.getTag();
                    }

                    final QuadaFenItem item = cellList.get(position);

                    // The click captures this row's item and position. The handler then decides
                    // from the status at click time whether to start or cancel. Two pingback
                    // counters are bumped first.
                    holder.actionButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // 埋点统计
                            StatisticsData.getInstance(getActivity());
                            StatisticsData.pingbackInts[1660]++;

                            // 埋点统计
                            StatisticsData.getInstance(getActivity());
                            StatisticsData.pingbackInts[1662]++;

                            Message msgUpdate = mHandler.obtainMessage();
                            msgUpdate.what = MSG_DOWNLOAD_ITEM;
                            msgUpdate.arg1 = item.status;
                            msgUpdate.arg2 = position;
                            msgUpdate.obj = item.url;
                            mHandler.sendMessage(msgUpdate);
                        }
                    });
                    // Tapping the row body opens the info dialog instead of downloading.
                    holder.itemContainer.setOnClickListener(new QuadaFenItemClickListener(QuadaFenListAdapter.this, item, position));
                    holder.nameText.setText(item.name);
                    holder.descText.setText(item.example);
                    holder.countText.setText(item.wordCount + getString(R.string.cell_count_fix));

                    // Must match the drawing in refreshItemView, which redraws single rows after
                    // status changes.
                    switch (item.status) {
                        case CELL_STATUS_NOT_DOWNLOAD:
                            holder.actionButton.setClickable(true);
                            holder.progressBar.setVisibility(View.GONE);
                            holder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.exp_download_btn));

                            holder.actionButton.setText(getString(R.string.cu_download));
                            holder.actionButton.setTextColor(getResources().getColor(R.color.home_tab_select));
                            break;
                        case CELL_STATUS_DOWNLOADING:
                            // 显示百分比 i/n进度
                            holder.actionButton.setClickable(true);
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.progressBar.setProgress(cellList.get(position).progress);
                            holder.actionButton.setBackgroundColor(getResources().getColor(R.color.transparent));

                            holder.actionButton.setText(getString(R.string.btn_discard));
                            holder.actionButton.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case CELL_STATUS_DOWNLOADED:
                            holder.actionButton.setClickable(false);
                            holder.progressBar.setVisibility(View.GONE);
                            holder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_disable));

                            holder.actionButton.setText(getString(R.string.mycenter_expression_downloaded));
                            holder.actionButton.setTextColor(getResources().getColor(R.color.button_text_disabled));
                            break;
                        default:
                            break;
                    }
                    break;
                }
            }

            return view;
        }

        /**
         * 加载更多
         */
        public View.OnClickListener loadMoreListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showMoreButton = false;
                setLoadingMore(true);
                mHandler.removeMessages(MSG_SCROLL_CHECK);
                mHandler.sendEmptyMessageDelayed(MSG_SCROLL_CHECK, 0);
            }
        };

        /**
         * Any parse failure, including a null string, returns the default: "2048" gives 2048 and
         * "abc" gives the default.
         */
        Long parseLongOrDefault(String str, Long defaultValue) {
            try {
                return Long.parseLong(str);
            } catch (Exception e) {
                return defaultValue;
            }
        }

        /**
         * Lets the listener and callback classes reach the activity through the adapter.
         */
        final QuadaFenCateListActivity getActivity() {
            return QuadaFenCateListActivity.this;
        }
    }

    /**
     * CellDict视图项控件缓存
     *
     */
    public class QuadaFenViewHolder {
        public RelativeLayout itemContainer;
        public TextView nameText;
        public TextView descText;
        public TextView countText;
        public TextView actionButton;
        public ProgressBar progressBar;
    }

    private boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Returns the value just assigned.
     */
    private boolean setLoadingMore(boolean isLoadingMore) {
        return loadingMore = isLoadingMore;
    }

    /**
     * 显示加载中
     */
    private void showLoadingState() {
        if (listContainer != null && loadingPage != null && networkErrorPage != null) {
            listContainer.setVisibility(View.GONE);
            loadingPage.setVisibility(View.VISIBLE);

            ImageView imageView = (ImageView) loadingPage.findViewById(R.id.sogou_loading_image);
            AnimationDrawable frameAnim = (AnimationDrawable) imageView.getDrawable();
            frameAnim.start();
            networkErrorPage.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons are hidden, so this page offers no refresh or settings action.
     */
    private void showNoSdcardState() {
        if (listContainer != null && loadingPage != null && networkErrorPage != null
                && errorTip != null && refreshButton != null && settingButton != null) {
            listContainer.setVisibility(View.GONE);
            loadingPage.setVisibility(View.GONE);
            networkErrorPage.setVisibility(View.VISIBLE);

            errorTip.setText(getString(R.string.cell_no_sdcard));
            refreshButton.setVisibility(View.GONE);
            settingButton.setVisibility(View.GONE);
        }
    }

    private void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);

    }

    public Toast toast;

    /**
     * One Toast object is kept and updated with new text and duration, so successive warnings go
     * through the same toast.
     */
    private void showToast(CharSequence text, int duration) {
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(text);
            toast.show();
        } else {
            toast = Toast.makeText(this, text, duration);
            toast.show();
        }
    }

    /**
     * arg1 picks the text and which button is selected or highlighted. 38 gives no-result text
     * with settings selected and neither highlighted. 32 and 33 give timeout text with refresh
     * highlighted. 61 gives interrupted text with settings highlighted. Any other value gives
     * no-result text with refresh highlighted.
     */
    @SuppressWarnings("deprecation")
    private void showErrorPage(int arg1) {
        if (listContainer != null && loadingPage != null && networkErrorPage != null) {
            listContainer.setVisibility(View.GONE);
            loadingPage.setVisibility(View.GONE);
            networkErrorPage.setVisibility(View.VISIBLE);

            if (errorTip != null && refreshButton != null && settingButton != null
                    && refreshText != null && settingText != null) {
                switch (arg1) {
                    case 38:
                        errorTip.setText(getString(R.string.error_msg_no_result_cell));
                        refreshButton.setSelected(false);
                        settingButton.setSelected(true);
                        refreshText.setTextColor(getResources().getColor(R.color.error_tip_normal));
                        settingText.setTextColor(getResources().getColor(R.color.error_tip_normal));
                        break;
                    case 32:
                    case 33:
                        this.errorTip.setText(getString(R.string.error_msg_network_timeout_cell));
                        refreshButton.setSelected(true);
                        settingButton.setSelected(false);
                        refreshText.setTextColor(getResources().getColor(R.color.error_tip_highlight));
                        settingText.setTextColor(getResources().getColor(R.color.error_tip_normal));
                        break;
                    case 61:
                        errorTip.setText(getString(R.string.error_msg_network_interrupt_cell));
                        refreshButton.setSelected(false);
                        settingButton.setSelected(true);
                        refreshText.setTextColor(getResources().getColor(R.color.error_tip_normal));
                        settingText.setTextColor(getResources().getColor(R.color.error_tip_highlight));
                        break;
                    default:
                        errorTip.setText(getString(R.string.error_msg_no_result_cell));
                        refreshButton.setSelected(true);
                        settingButton.setSelected(false);
                        refreshText.setTextColor(getResources().getColor(R.color.error_tip_highlight));
                        settingText.setTextColor(getResources().getColor(R.color.error_tip_normal));
                        break;
                }
            }
        }
    }

    private LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * 开始下载
     *
     * @param position 列表位置
     */
    private void startDownload(int position, String url) {
        if (!AppUtils.isAnyNetworkConnected(this)) {
            showMessageToast(getString(R.string.cu_network_unavailable));
            return;
        }

        if (selectedDicts != null && cellList != null && mHandler != null) {
            if (selectedDicts.size() + lbsDictCount >= MAX_SELECTED_DICTS && !selectedDicts.containsKey(cellList.get(position).fileName)
                    && !selectedDicts.containsKey(cellList.get(position).id)) {
                mHandler.sendEmptyMessage(MSG_WARN_MAX_SELECTED);
                return;
            }

            if (position < 0 || position >= cellList.size()) {
                return;
            }

            final QuadaFenItem item = cellList.get(position);
            if (item == null) {
                return;
            }

            // 更新
            item.status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADING;
            item.progress = 0;
            Message msgUpdate = mHandler.obtainMessage();
            msgUpdate.what = MSG_UPDATE_ITEM;
            msgUpdate.arg1 = position;

            mHandler.sendMessage(msgUpdate);

            final String downloadUrl = item.url;
            String fileName = item.id != null ? (item.id + ".scel") : (item.fileName + ".scel");
            DictDownloadController downloadController = DictUtil.downloadDictFile(this,
                    downloadUrl, fileName, AppUtils.CELL_DICT_DIR, 1,
                    mDictFileDownloadListener);
            if (downloadTasks == null) {
                downloadTasks = new HashMap<String, DictDownloadController>();
            }
            downloadTasks.put(downloadUrl, downloadController);
        }

    }

    /**
     * 文件下载监听
     */
    public DictDownloadController.DownloadListener mDictFileDownloadListener = new DictDownloadController.DownloadListener() {

        @Override
        public int onStart(int length, String remoteAddress) {
            return 1;
        }

        @Override
        public void onProgress(int downloadedSize, int total, String remoteAddress) {
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null) {
                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));
                    if (item == null) {
                        return;
                    }

                    // 更新
                    item.status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADING;
                    // The percentage comes from floating-point math: 512 of 2048 gives 25.
                    item.progress = (int) (downloadedSize * 100.0f / total);
                    if (mHandler != null) {
                        Message msgUpdate = mHandler.obtainMessage();
                        msgUpdate.what = MSG_UPDATE_ITEM;
                        msgUpdate.arg1 = indexList.get(i);
                        mHandler.sendMessage(msgUpdate);
                    }
                }
            }
        }

        @Override
        public void onPause(int downloadedSize, int total, String remoteAddress) {
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null) {
                if (cellList == null) {
                    return;
                }
                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));

                    if (item == null) {
                        return;
                    }

                    // 更新
                    item.status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADING;

                    item.progress = (int) (downloadedSize * 100.0f / total);
                    if (mHandler != null) {
                        Message msgUpdate = mHandler.obtainMessage();
                        msgUpdate.what = MSG_UPDATE_ITEM;
                        msgUpdate.arg1 = indexList.get(i);
                        mHandler.sendMessage(msgUpdate);
                    }
                }
            }
        }

        // needSubmit is set first, whatever the outcome. Only the first matching row decides. If
        // neither its id nor its fileName is selected yet, the id is added, or the fileName when
        // id is null, and every matching row becomes downloaded. If the item was already selected,
        // the rows return to not-downloaded. The added toast is posted in both cases.
        @Override
        public void onFinish(int status, int total, String remoteAddress) {
            needSubmit = true;
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null) {
                boolean flag = false;
                if (indexList.size() > 0) {
                    if (indexList.get(0) >= 0 && indexList.get(0) < cellList.size()) {
                        final QuadaFenItem item = cellList.get(indexList.get(0));
                        if (item == null) {
                            return;
                        }

                        if (mHandler != null) {
                            Message showToast = mHandler.obtainMessage();
                            showToast.what = MSG_WARN_ADDED;
                            showToast.obj = item.name;
                            mHandler.sendMessage(showToast);
                        }

                        if (!selectedDicts.containsKey(item.fileName) && !selectedDicts.containsKey(item.id)) {

                            if (item.id != null) {
                                if (!selectedDicts.containsKey(item.id)) {
                                    selectedDicts.put(item.id, item.id);
                                }
                            } else {
                                if (!selectedDicts.containsKey(item.fileName)) {
                                    selectedDicts.put(item.fileName, item.fileName);
                                }
                            }

                            flag = true;
                        }
                    }
                }
                // 标识该任务彻底完成
                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));
                    if (item == null) {
                        continue;
                    }

                    if (!flag) {
                        // 更新
                        item.status = QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD;

                        item.progress = 0;
                        if (mHandler != null) {
                            Message msgUpdate = mHandler.obtainMessage();
                            msgUpdate.what = MSG_UPDATE_ITEM;
                            msgUpdate.arg1 = indexList.get(i);
                            mHandler.sendMessage(msgUpdate);
                        }

                        if (downloadTasks != null && downloadTasks.containsKey(remoteAddress)) {
                            downloadTasks.remove(remoteAddress);
                        }
                    } else {
                        // 【1091】安装成功
                        StatisticsData.getInstance(QuadaFenCateListActivity.this);
                        StatisticsData.pingbackInts[1091]++;

                        // 更新
                        item.status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADED;
                        item.progress = 0;
                        Message msgUpdate = mHandler.obtainMessage();
                        msgUpdate.what = MSG_UPDATE_ITEM;
                        msgUpdate.arg1 = indexList.get(i);
                        mHandler.sendMessage(msgUpdate);

                        if (downloadTasks != null && downloadTasks.containsKey(remoteAddress)) {
                            downloadTasks.remove(remoteAddress);
                        }
                    }
                }
            }
        }

        // Rows are reset and their task entry dropped. One unknown-error toast follows the loop.
        @Override
        public void onFail(String remoteAddress, int status) {
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null) {
                if (cellList == null) {
                    return;
                }

                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));
                    if (item == null) {
                        return;
                    }

                    // 更新
                    item.status = QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD;
                    item.progress = 0;
                    Message msgUpdate = mHandler.obtainMessage();
                    msgUpdate.what = MSG_UPDATE_ITEM;
                    msgUpdate.arg1 = indexList.get(i);
                    mHandler.sendMessage(msgUpdate);

                    if (downloadTasks != null && downloadTasks.containsKey(remoteAddress)) {
                        downloadTasks.remove(remoteAddress);
                    }
                }
                mHandler.sendEmptyMessage(MSG_WARN_UNKNOWN);
            }
        }

        // Marks matching rows downloading at 0 before data arrives.
        @Override
        public void onPrepare(String remoteAddress) {
            logMessage("onPrepareDownload");
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null) {
                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));
                    if (item == null) {
                        return;
                    }

                    // 更新
                    item.status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADING;
                    item.progress = 0;
                    if (mHandler != null) {
                        Message msgUpdate = mHandler.obtainMessage();
                        msgUpdate.what = MSG_UPDATE_ITEM;
                        msgUpdate.arg1 = indexList.get(i);
                        mHandler.sendMessage(msgUpdate);
                    }
                }
            }
        }

        // After rows are reset, an error value of 0 shows the network warning and any other value
        // the unknown-error warning.
        @Override
        public void onError(int error, int errorno, String remoteAddress) {
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null && cellList != null) {
                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));
                    if (item == null) {
                        return;
                    }

                    // 更新
                    item.status = QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD;
                    item.progress = 0;

                    Message msgUpdate = mHandler.obtainMessage();
                    msgUpdate.what = MSG_UPDATE_ITEM;
                    msgUpdate.arg1 = indexList.get(i);
                    mHandler.sendMessage(msgUpdate);

                    if (downloadTasks != null && downloadTasks.containsKey(remoteAddress)) {
                        downloadTasks.remove(remoteAddress);
                    }
                }
                if (error == 0) {
                    mHandler.sendEmptyMessage(MSG_WARN_NETWORK);
                } else {
                    mHandler.sendEmptyMessage(MSG_WARN_UNKNOWN);
                }
            }
        }

        // Resets matching rows and forgets the task; no toast is shown.
        @Override
        public void onCancel(String remoteAddress) {
            ArrayList<Integer> indexList = findMatchingCellIndices(remoteAddress, cellList);
            if (indexList != null && cellList != null) {
                for (int i = 0; i < indexList.size(); i++) {
                    if (indexList.get(i) < 0 || indexList.get(i) >= cellList.size()) {
                        continue;
                    }

                    final QuadaFenItem item = cellList.get(indexList.get(i));
                    // 更新
                    item.status = QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD;
                    item.progress = 0;

                    Message msgUpdate = mHandler.obtainMessage();
                    msgUpdate.what = MSG_UPDATE_ITEM;
                    msgUpdate.arg1 = indexList.get(i);
                    mHandler.sendMessage(msgUpdate);

                    if (downloadTasks != null && downloadTasks.containsKey(remoteAddress)) {
                        downloadTasks.remove(remoteAddress);
                    }
                }
            }
        }
    };

    /**
     * 取消下载
     *
     * @param position 列表位置
     * @param url 下载地址
     */
    private void cancelDownload(int position, String url) {
        if (url != null && cellList != null && mHandler != null) {
            if (position < 0 || position >= cellList.size()) {
                return;
            }

            final QuadaFenItem item = cellList.get(position);
            if (item == null) {
                return;
            }

            item.status = QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD;
            item.progress = 0;

            Message msgUpdate = mHandler.obtainMessage();
            msgUpdate.what = MSG_UPDATE_ITEM;
            msgUpdate.arg1 = position;
            mHandler.sendMessage(msgUpdate);

            if (downloadTasks != null && downloadTasks.containsKey(url)) {
                downloadTasks.get(url).cancelDownload();
            }
        }

    }

    /**
     * Redraws one row in place without notifying the adapter. Rows off screen are drawn correctly
     * by getView when they scroll in.
     */
    private void refreshItemView(int position) {
        if (listView != null) {
            if (cellList == null) {
                return;
            }

            int firstVisiblePos = listView.getFirstVisiblePosition();
            int lastVisiblePos = listView.getLastVisiblePosition();
            // 处于可视区域的Item才进行重绘
            if (position >= firstVisiblePos && position <= lastVisiblePos) {
                // The child index is relative to the first visible row: first visible 5 and
                // position 8 give child 3.
                int offset = position - firstVisiblePos;
                QuadaFenViewHolder viewHolder = (QuadaFenViewHolder) listView.getChildAt(offset)
                        .getTag();
                if (viewHolder != null) {
                    switch (cellList.get(position).status) {
                        case QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD:
                            viewHolder.actionButton.setClickable(true);
                            viewHolder.progressBar.setVisibility(View.GONE);
                            viewHolder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.exp_download_btn));

                            viewHolder.actionButton.setText(getString(R.string.cu_download));
                            viewHolder.actionButton.setTextColor(getResources().getColor(R.color.home_tab_select));
                            break;
                        case QuadaFenListAdapter.CELL_STATUS_DOWNLOADING:
                            // 显示百分比 i/n进度
                            viewHolder.actionButton.setClickable(true);
                            viewHolder.progressBar.setVisibility(View.VISIBLE);
                            viewHolder.progressBar.setProgress(cellList.get(position).progress);
                            viewHolder.actionButton.setBackgroundColor(getResources().getColor(R.color.transparent));

                            viewHolder.actionButton.setText(getString(R.string.btn_discard));
                            viewHolder.actionButton.setTextColor(getResources().getColor(R.color.white));
                            break;
                        case QuadaFenListAdapter.CELL_STATUS_DOWNLOADED:
                            viewHolder.actionButton.setClickable(false);
                            viewHolder.progressBar.setVisibility(View.GONE);
                            viewHolder.actionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_disable));

                            viewHolder.actionButton.setText(getString(R.string.mycenter_expression_downloaded));
                            viewHolder.actionButton.setTextColor(getResources().getColor(R.color.button_text_disabled));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 显示短提示
     *
     */
    private void showMessageToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * With rows on screen, the footer switches to its more button so the user can retry, and a
     * toast is shown. With none, the error page is shown for code 38.
     */
    private void showLoadError() {
        if (cellList != null && cellList.size() != 0) {
            adapter.showMoreButton = true;
            adapter.setHasMore(true);
            showWarningToast(MSG_WARN_UNKNOWN, null);
        } else {
            showErrorPage(38);
        }
    }

    /**
     * Runs on the executor so the page request starts off mHandler's thread. pageStart moves to
     * one past the last requested end: 12 gives 13. A shut-down executor runs nothing.
     */
    private void scheduleNextPage() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }

        Thread loadDataTask = new Thread() {
            public void run() {
                pageStart = pageEnd + 1;
                requestCellPage();
            }
        };
        if (!executor.isShutdown()) {
            executor.execute(loadDataTask);
        }
    }

    /**
     * Every row is first reset to not-downloaded. A row whose url has a queued task in queue 100
     * with kind 13 becomes downloading: its progress comes from that controller,
     * mDictFileDownloadListener is attached through onResult2, and the controller is recorded.
     * Otherwise the row is downloaded when selectedDicts holds its fileName or id.
     */
    private void updateCellStatuses() {
        if (cellList == null || selectedDicts == null) {
            return;
        }
        int Len = cellList.size();
        for (int i = 0; i < Len; i++) {

            cellList.get(i).status = QuadaFenListAdapter.CELL_STATUS_NOT_DOWNLOAD;

            String url = cellList.get(i).url;

            DownloadTask targetTask;
            DictDownloadController downloadController;
            // 正在下载的词库恢复下载进度，否则检查是否已安装
            if (RequestQueueManager.getInstance(this).indexOfByQueue(100, 13, url) != -1
                    && (targetTask = RequestQueueManager.getInstance(this).findByQueue(100, 13, url)) != null
                    && targetTask.getCallback() != null
                    && (downloadController = (DictDownloadController) targetTask.getCallback()) != null) {
                cellList.get(i).status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADING;
                cellList.get(i).progress = downloadController.getPercent();
                downloadController.onResult2(mDictFileDownloadListener);
                if (downloadTasks == null) {
                    downloadTasks = new HashMap<String, DictDownloadController>();
                }
                downloadTasks.put(url, downloadController);
            } else {
                String fileName = cellList.get(i).fileName;
                String id = cellList.get(i).id;
                if (selectedDicts.containsKey(fileName) || selectedDicts.containsKey(id)) {
                    cellList.get(i).status = QuadaFenListAdapter.CELL_STATUS_DOWNLOADED;
                }
            }
        }

    }

    /**
     * 查找下载地址对应的列表位置
     */
    private ArrayList<Integer> findMatchingCellIndices(String url, List<QuadaFenItem> list) {
        ArrayList<Integer> indices = new ArrayList<Integer>();
        if (url != null && list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                QuadaFenItem item = list.get(i);
                if (item != null && CommonUtils.isEqual(url, item.url)) {
                    indices.add(Integer.valueOf(i));
                }
            }
        }
        return indices;
    }

    /**
     * 解析已安装词库的搜索结果，每项为一个长度字节加文件路径
     */
    private void parseSearchResult(int ret, byte[] outBuf) {
        if (ret != -1) {
            String str = new String(outBuf);
            ArrayList<String> pathList = new ArrayList<String>();
            byte len;
            for (int i = 0; i < str.length(); i += len) {
                len = outBuf[i];
                i++;
                if (len <= 0) {
                    break;
                }
                byte[] pathBytes = new byte[len];
                for (int j = 0; j < len; j++) {
                    pathBytes[j] = 0;
                }
                for (int j = 0; j < len; j++) {
                    pathBytes[j] = outBuf[j + i];
                }
                pathList.add(new String(pathBytes));
            }
            selectedDicts.clear();
            for (String path : pathList) {
                // The name drops the CELL_DICT_DIR prefix and the last 5 characters: CELL_DICT_DIR
                // + "abc.scel" gives "abc".
                String dictName = path.substring(AppUtils.CELL_DICT_DIR.length(), path.length() - 5);
                selectedDicts.put(dictName, dictName);
            }
        }
    }

    /**
     * One dialog per activity. QuadaFenItemClickListener creates it on first tap; onDestroy
     * releases it, dismisses it and clears it.
     */
    public DictInfoDialog dictInfoDialog;

    /**
     * The parameter shadows the cellList field; the new rows are appended to the field. A size
     * other than pageSize marks the last page, e.g. 7 of 12, and clears hasMore. A full page keeps
     * the footer. An exception falls back to the retry footer and showLoadError.
     */
    private void appendCells(ArrayList<QuadaFenItem> cellList) {
        if (cellList == null) {
            showLoadError();
        }
        try {
            boolean isLast = false;
            if (cellList.size() != pageSize) {
                isLast = true;
            }
            if (cellList.size() == 0) {
                if (listView != null) {
                    if (isLast) {
                        adapter.setHasMore(false);
                    } else {
                        adapter.setHasMore(true);
                    }
                }
            } else {
                if (this.cellList != null) {
                    this.cellList.addAll(cellList);
                    if (listView != null) {
                        if (isLast) {
                            adapter.setHasMore(false);
                        } else {
                            adapter.setHasMore(true);
                        }
                    }
                } else {
                    adapter.showMoreButton = true;
                    adapter.setHasMore(true);
                    showLoadError();
                    return;
                }
            }
            showListState();
        } catch (Exception e) {
            adapter.showMoreButton = true;
            adapter.setHasMore(true);
            showLoadError();
        }
    }

    private void logMessage(String message) {
    }
}
