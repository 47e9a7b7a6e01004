/*
 * Shows the location-based dictionaries of one province and lets the user download, cancel or
 * inspect each one. loadProvinceData queues a request for the province list. Its callback parses
 * the JSON into DictItem rows, moves the user's own city dictionary up, and sets each row's state
 * from installed dictionaries and running downloads. It then posts the list to mHandler, which
 * drives every screen change: the loading page, the error page, the list, row refreshes and
 * toasts. Row buttons post MSG_DOWNLOAD, and mDictFileDownloadListener writes progress back into
 * the shared DictItem objects and asks for single-row repaints.
 */
package com.sohu.inputmethod.sogou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sohu.inputmethod.engine.DictUtil;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.R;

import app.dict.download.AppUtils;
import app.dict.download.DictDownloadController;
import app.dict.download.DownloadTask;
import app.dict.download.LbsDictProController;
import app.dict.download.ProInfoCallback;
import app.dict.download.RequestQueueManager;
import app.controller.StatisticsData;
import app.controller.WindowListener;
import app.bitmap.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements WindowListener so the province request can report its end through onWindowStop; the
 * other window hooks do nothing.
 */
public class LBSDictProActivity extends Activity implements WindowListener{

    public static final boolean DEBUG = false;
    
    /**
     * startDownload adds the installed LBS dictionary count to quadaFenCount and checks the sum
     * against this limit. For example, 15 installed plus 5 gives 20, which is refused with
     * MSG_MAX_REACHED.
     */
    public static final int MAX_DICTS = 20; // 最多词库数。
    public static final int NO_START = 0; // 不是从通知栏进入。
    public static final String INTENT_CITY_TAG = "city";
    public static final String INTENT_PROVINCE_TAG = "province";
    public static final String INTENT_START_FROM_TAG = "startFrom";
    public static final int START_FROM_DEFAULT = NO_START;
    /**
     * Set from the startFrom extra, or forced by readIntent when the "from" extra matches. While
     * set, each download started through MSG_DOWNLOAD adds one more statistics count.
     */
    public static final int START_FROM_NOTIFICATION = NO_START + 1;
    /**
     * Message codes read by mHandler; what value 0 has no constant and shows the loading page.
     */
    public static final int MSG_SHOW_ERROR = 1;
    public static final int MSG_DATA = 2;
    public static final int MSG_DOWNLOAD = 3;
    public static final int MSG_REFRESH_ITEM = 4;
    public static final int MSG_TOAST = 5;
    public static final int MSG_LOG = 6;
    public static final int MSG_UPDATE_VISIBLE_ITEM = 7;
    public static final int MSG_MAX_REACHED = 8;
    public static final String TAG = "LBSDictProActivity";

    
    public Context mContext;
    public LayoutInflater inflater;
    public ListView listView = null;
    
    public DictAdapter adapter = null;
    
    public String province = null;
    public String city = null;
    public int startFrom = START_FROM_DEFAULT;
    

    /**
     * The list last delivered through MSG_DATA; onResume recomputes row states on this same list
     * and posts it again.
     */
    public ArrayList<DictItem> dictItems;
    
    /**
     * Filled by parseDicts from the response's "province" field before MSG_DATA shows the list, so
     * the title and rows arrive together.
     */
    public String provinceTitle;
    
    public TextView titleView;
    public RelativeLayout backButton;
    public ImageView backImage;


    public RelativeLayout loadingPage = null;
    public RelativeLayout errorPage = null;
    public TextView errorTip = null;
    public TextView errorRefreshText = null;
    public TextView errorSettingText = null;
    public LinearLayout errorRefreshLayout = null;
    public LinearLayout errorSettingLayout = null;
    
    /**
     * Both counts come from loadDictCounts. existingDicts is keyed by dictionary file name, and
     * onFinish adds each newly finished file so the MAX_DICTS check sees it without a reload.
     */
    public int quadaFenCount;
    public HashMap<String, String> existingDicts;
    /**
     * Set while the onResume background refresh runs, so a second resume does not start another
     * refresh.
     */
    public boolean loading = false;
    
    /**
     * True between onCreate and the first onResume, because initViews has already started the load
     * that onResume would otherwise repeat.
     */
    public boolean skipResume = false;
    
    public DictInfoDialog infoDialog;
    
    /**
     * Download controllers keyed by dictionary file URL. startDownload and updateDownloadStates
     * add entries, cancelDownload looks them up, and the finish, cancel, error and fail callbacks
     * remove them.
     */
    public HashMap<String, DictDownloadController> downloadTasks;

    /**
     * Every view change goes through this handler. The download listener and the background
     * refresh post here instead of touching views themselves.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_DATA:
                    ArrayList<DictItem> result = null;
                    if (msg.obj != null) {
                        result = (ArrayList<DictItem>) msg.obj;
                    }
                    // A null obj leaves dictItems null, and the adapter then reports zero rows.
                    dictItems = result;
                    showList();
                    break;
                case MSG_DOWNLOAD:
                    log("download index = " + msg.arg2);

                    // arg1 holds the row's state at the moment of the click. A downloading row (2)
                    // is cancelled and a not-downloaded row (1) starts downloading. An installed
                    // row (3) sends nothing useful, and its button is also made unclickable.
                    if (msg.arg1 == 2) {
                        cancelDownload(msg.arg2 , (String)msg.obj);
                    } else {
                        if (msg.arg1 == 1) {
                            if (startFrom == START_FROM_NOTIFICATION){
                                StatisticsData.getInstance(mContext);
                                // Only when the screen was opened from a notification: one extra
                                // statistics count for each download started.
                                StatisticsData.pingbackInts[1054]++;
                            }

                            startDownload(msg.arg2 , (String)msg.obj);
                        }
                    }
                    break;
                case MSG_REFRESH_ITEM:
                    // arg1 is an index into adapter.items, as sent by the listener callbacks and
                    // by startDownload and cancelDownload.
                    int index = msg.arg1;
                    updateItemView(index);
                    break;
                case MSG_TOAST:
                    String toast = (String) msg.obj;
                    showShortToast(toast);
                    break;
                case MSG_MAX_REACHED:
                    showShortToast(getString(R.string.txt_max_quadafen_selected));
                    break;
                case MSG_LOG:
                    log("download index = " + msg.arg2);

                    break;
                case MSG_SHOW_ERROR:
                    showErrorPage(msg.arg1);
                    break;
                // Sent as an empty message by initViews and by the refresh button.
                case 0:
                    showLoading();
                    break;
                default:
                    break;
                // Case order inside the switch does not matter; this case runs only for its own
                // code.
                case MSG_UPDATE_VISIBLE_ITEM:
                    updateItemIfVisible(msg.arg1);
                    break;
            }
        }
    };


    /**
     * 显示加载页，需要把listView设为gone
     */
    private void showLoading() {
        // The views are null before initViews and after release, so a late message does nothing.
        if (listView == null || loadingPage == null || errorPage == null) {
            return;
        }
        listView.setVisibility(View.GONE);
        loadingPage.setVisibility(View.VISIBLE);
	// The loading image's drawable must be an AnimationDrawable; it is started each time the page
	// is shown.
	AnimationDrawable animationDrawable = (AnimationDrawable)((ImageView)loadingPage.findViewById(R.id.sogou_loading_image)).getDrawable();
	animationDrawable.start();
        errorPage.setVisibility(View.GONE);
    }

	/**
     * 显示列表页
     */
    private void showList() {
        if (titleView == null || listView == null) {
            return;
        }
        listView.setVisibility(View.VISIBLE);
        loadingPage.setVisibility(View.GONE);
        errorPage.setVisibility(View.GONE);
        // provinceTitle was set by parseDicts on the request thread before this message was
        // posted.
        titleView.setText(provinceTitle);
        if(adapter != null){
            adapter.setItems(dictItems);
        }
    }
    
    private void loadDictCounts(){
    	// Reads both maps from DictUtil. The map size gives quadaFenCount, while the LBS map is
    	// kept whole so rows can be matched by file name.
    	quadaFenCount = DictUtil.getUsefulQuadaFenMap(this).size();
    	
    	existingDicts = DictUtil.getUsefulLBSDictMap(this);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        backButton = (RelativeLayout) findViewById(R.id.iv_back);
        backImage = (ImageView) findViewById(R.id.iv_back_img);
        // Only the image inside the back area gets a click handler; the backButton layout itself
        // is only looked up.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadingPage = (RelativeLayout) findViewById(R.id.loading_page_running_dog);
        errorPage = (RelativeLayout) findViewById(R.id.error_page);
        errorTip = (TextView) findViewById(R.id.error_tip);
        errorRefreshLayout = (LinearLayout) findViewById(R.id.error_button_refresh_ly);
        errorRefreshText = (TextView) findViewById(R.id.error_button_refresh_text);
        errorSettingLayout = (LinearLayout) findViewById(R.id.error_button_setting_ly);
        errorSettingText = (TextView) findViewById(R.id.error_button_setting_text);
        errorRefreshLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Shows the loading page first, then asks again; loadProvinceData drops the call
                // if a request with id 99 is still queued.
                mHandler.sendEmptyMessage(0);
				loadProvinceData(province);				
			}
		});

		errorSettingLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the system settings screen. The new-task flag starts it outside this
				// activity's back stack handling.
				Intent netSettings = new Intent(Settings.ACTION_SETTINGS);
                netSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(netSettings);
			}
		});

        listView = (ListView) findViewById(R.id.lbs_dict_pro_list);
        // its rows hold the remote's controls (a row, its button): the focus moves into them
        listView.setItemsCanFocus(true);
        
        adapter = new DictAdapter();
        listView.setAdapter(adapter);
        // The first load starts here, using the province that readIntent read before this method
        // runs.
        loadProvinceData(province);
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 显示错误页，需要把listView设为gone
     */
    private void showErrorPage(int task) {
        if (listView == null || loadingPage == null || errorPage == null) {
            return;
        }
        listView.setVisibility(View.GONE);
        loadingPage.setVisibility(View.GONE);
        errorPage.setVisibility(View.VISIBLE);
        // 32 and 33 show the network-timeout tip with the refresh button highlighted. 38 shows the
        // no-result tip with the settings button highlighted. Any other code shows the no-result
        // tip with refresh highlighted. Highlighting sets both the selected state and the text
        // color.
        switch (task) {
        	case 32:
        	case 33:
        		errorTip.setText(getString(R.string.error_msg_network_timeout_dict));
        		errorRefreshLayout.setSelected(true);
        		errorSettingLayout.setSelected(false);
        		errorRefreshText.setTextColor(getResources().getColor(R.color.error_tip_highlight));
        		errorSettingText.setTextColor(getResources().getColor(R.color.error_tip_normal));
        		break;
        	case 38:
        		errorTip.setText(getString(R.string.error_msg_no_result_dict));
        		errorRefreshLayout.setSelected(false);
        		errorSettingLayout.setSelected(true);
        		errorRefreshText.setTextColor(getResources().getColor(R.color.error_tip_normal));
        		errorSettingText.setTextColor(getResources().getColor(R.color.error_tip_highlight));
        		break;
        	default:
        		errorTip.setText(getString(R.string.error_msg_no_result_dict));
        		errorRefreshLayout.setSelected(true);
        		errorSettingLayout.setSelected(false);
        		errorRefreshText.setTextColor(getResources().getColor(R.color.error_tip_highlight));
        		errorSettingText.setTextColor(getResources().getColor(R.color.error_tip_normal));
        		break;
        }
    }

    private void loadProvinceData(String loadProvince) {
        RequestQueueManager rq = RequestQueueManager.getInstance(this);
        // Allows only one pending province request: if a task with id 99 is already in the main
        // queue, nothing is enqueued.
        if (rq.indexOfInMain(99) == -1) {
            LbsDictProController profile = new LbsDictProController(mContext);
            profile.setProId(loadProvince);
            // Routes the request's end result to onWindowStop, which shows the error page for
            // failures.
            profile.setListener(this);
            profile.setCallback(new ProInfoCallback() {
                @Override
                public void onProInfo(JSONObject result) {
                    log("++++++++++++loadLBSDictProData success++++");

                    // Order matters here. parseDicts also sets provinceTitle. The states are
                    // resolved before the list is posted, so the first bind already shows the
                    // correct buttons.
                    ArrayList<DictItem> dataItems = parseDicts(result);
                    moveCityToTop(dataItems);
                    
                    // readIntent leaves existingDicts as an empty map, so the first successful
                    // response always loads the counts; later responses reuse them unless both are
                    // empty.
                    if(quadaFenCount == 0 || existingDicts == null || existingDicts.size() == 0){
                    	loadDictCounts();
                    }
                    updateDownloadStates(dataItems);
                    if (mHandler != null) {
                        Message msg = Message.obtain(mHandler,
                                MSG_DATA);
                        msg.obj = dataItems;
                        mHandler.sendMessage(msg);
                    }
                }
            });
            DownloadTask task = ((DownloadTask.Factory) null).create(99, null, null, null, profile, null,false);
            // The controller keeps a reference to its own task before the task is queued.
            profile.setTask(task);
            RequestQueueManager.getInstance(this).enqueueSynchronized(task);
        } else {
            log("has this request,ignore!! ");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // opened on its own, the screen starts the input method's SDK context as its other entries do
        BaseInterfaceImpl.getInstance(getApplicationContext());
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lbsdictpro_main);
        
        // readIntent has to run first because initViews sends the intent's province in its
        // request.
        readIntent();
        
        initViews();
        skipResume = true;
    }

    private void readIntent() {
        // mContext is simply this activity; readIntent is the only place it is set, so it must run
        // before any message or listener uses it.
        mContext = this;


        inflater = LayoutInflater.from(this);
        existingDicts = new HashMap<String, String>();

        if (getIntent() != null){
            province = getIntent().getStringExtra(INTENT_PROVINCE_TAG);
        	city = getIntent().getStringExtra(INTENT_CITY_TAG);
        	startFrom = getIntent().getIntExtra(INTENT_START_FROM_TAG, START_FROM_DEFAULT);
        }
        // A "from" extra matching the exact string checked here counts a statistics entry and
        // overrides startFrom with START_FROM_NOTIFICATION, whatever the startFrom extra said.
        if(getIntent() != null && getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("notifcation")){
            StatisticsData.getInstance(mContext);
            StatisticsData.pingbackInts[1052]++;
            startFrom = START_FROM_NOTIFICATION;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    private void release() {
        // Drops every queued message so no pending update reaches the views released below.
        // Setting mHandler to null stops the callers that check it from posting again.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (adapter != null) {
            // The adapter's release body is empty; clearing the reference is what detaches it
            // here.
            adapter.release();
            adapter = null;
        }
        if (dictItems != null) {
            dictItems.clear();
            dictItems = null;
        }
        if (existingDicts != null) {
            existingDicts.clear();
            existingDicts = null;
        }
        // A dialog still on screen is dismissed before the reference is dropped, so it does not
        // outlive the activity's window.
        if (infoDialog != null) {
            if (infoDialog.isShowing()) {
                infoDialog.dismiss();
            }
            infoDialog = null;
        }
        AppUtils.releaseView(listView);
        AppUtils.releaseView(titleView);
        AppUtils.releaseView(backButton);
        AppUtils.releaseView(backImage);
        AppUtils.releaseView(loadingPage);
        AppUtils.releaseView(errorPage);
        AppUtils.releaseView(errorTip);
        AppUtils.releaseView(errorRefreshText);
        AppUtils.releaseView(errorSettingText);
        AppUtils.releaseView(errorRefreshLayout);
        AppUtils.releaseView(errorSettingLayout);
        AppUtils.releaseDialog(infoDialog);
    }

    @Override
    public void onWindowStart() {}

    @Override
    public void onWindowResume() {}

    @Override
    public void onWindowCreate() {}

    @Override
    public void onWindowHide() {}

    @Override
    public void onWindowDestory() {}

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // Skipped on the first resume after onCreate. On later resumes, such as coming back from
        // settings, the counts and row states are recomputed off the main thread, then reposted
        // with MSG_DATA.
        if(!skipResume && !loading){
            new Thread(){
                @Override
                public void run() {
                    if(loading){
                        return;
                    }
                    // Reloads the counts every time, because dictionaries may have been installed
                    // or removed while the screen was hidden.
                    loading = true;
                    loadDictCounts();
                    updateDownloadStates(dictItems);
                    
                    if (mHandler != null) {
                        Message msg = Message.obtain(mHandler, MSG_DATA);
                        msg.obj = dictItems;
                        mHandler.sendMessage(msg);
                    }
                    loading = false;
                }
            }.start();
        }
        // Cleared after the first resume so that every later resume refreshes.
        skipResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(adapter != null){
            adapter.stop();
        }
    }
    
    
	@Override
	public void onWindowStop(int result) {
		log("+++++++++++++++onWindowStop++++++++ result : " + result);

    	// A result of 7 does nothing. Any other value is passed as arg1 to showErrorPage, which
    	// picks the tip and button highlight from it.
    	if(result != 7 && mHandler != null){
            log("++++++fail+++");

    		Message showErrorMsg = mHandler.obtainMessage();
    		showErrorMsg.what = MSG_SHOW_ERROR;
    		showErrorMsg.arg1 = result;
    		
    		mHandler.sendMessageDelayed(showErrorMsg, 0);
    	}
	}
	
    /**
     * One dictionary row parsed from an entry of the response's "city" array. The download
     * callbacks change state and progress in place, and the adapter reads the same objects.
     */
    public static class DictItem {
    	/**
    	 * These values are used directly as adapter view types, so they must stay within the two
    	 * types reported by getViewTypeCount.
    	 */
    	public static int TYPE_PLAIN = 0;
    	public static int TYPE_WITH_EXP = 1;
    	
        public String id;
        public String name;
        public String size;
        public String wordCount;
        
        public String fileUrl;
        public String category;
        public String example;
        
        public int state; // state: not downloaded(1), downloading(2), downloaded(3)
        public int viewType;
        /**
         * A percentage from 0 to 100, shown by the row's progress bar while the state is 2.
         */
        public int progress;
    }

    /**
     * Caches the views of one inflated row and is stored as the row's tag. viewType decides
     * whether a recycled row can be reused.
     */
    public class ViewHolder {
    	
    	// encapsulate attributes and method for different view type;
    	public final static int VIEW_TYPE_PLAIN = 0;
    	public final static int VIEW_TYPE_EXP = 1;
    	
    	public RelativeLayout dictLayout;
        public ProgressBar progressBar;
        public TextView downloadButton;
        public TextView titleText;
        public TextView cityName;
        public ImageView locationIcon; 
        public TextView cityExample;
        public TextView cityCount;
        public View bottomDivider;
        
        public TextView subtitleText;
        public TextView extraText;
        public ProgressBar extraProgress;
        public ImageView iconLeft;
        public ImageView iconRight;
        
        public RelativeLayout expListLayout;

        public int viewType;

        public ViewHolder() {
	        	viewType = VIEW_TYPE_PLAIN;
		}
    }

    /**
     * Backs the list with the same ArrayList the activity holds. setItems stores the reference, so
     * changes to DictItem fields show up on the next bind or single-row refresh.
     */
    public class DictAdapter extends BaseAdapter {

        public ArrayList<DictItem> items;

        /**
         * Mirror DictItem.state values 1 and 2; the installed state 3 is written as a literal
         * below.
         */
        public final int stateDownload = 1;
        public final int stateDownloading = 2;
        public final int stateIdle = 0;
        

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            // A null list gives an empty list view.
            if (items == null || items.size() < 0) {
                return 0;
            } else {
                return items.size();
            }
        }
        
        public void setItems(ArrayList<DictItem> items){
        	this.items = items;
            notifyDataSetChanged();
        }
        
        @Override
        public int getViewTypeCount(){
        	return 2;
        }
        
        @Override
        public int getItemViewType(int position){
        	if(items != null){
        		// Returns the item's viewType as is, so each item must carry 0 or 1.
        		return items.get(position).viewType;
        	} else {
        		return ViewHolder.VIEW_TYPE_PLAIN;
        	}
        }
        
        private void stop() {

        }

        private void release() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            
            int viewType = getItemViewType(position);
            
            final DictItem item = items.get(position);
            ViewHolder holder = null;
            switch (viewType) {
				case ViewHolder.VIEW_TYPE_EXP:
				case ViewHolder.VIEW_TYPE_PLAIN:
					// Both view types fall into this branch and always end with a plain holder on
					// the lbsdictpro_item layout. A recycled row is reused only when its tag is a
					// plain holder; otherwise a new row is inflated.
					if (rowView == null || rowView.getTag() == null
					|| ((ViewHolder) rowView.getTag()).viewType != ViewHolder.VIEW_TYPE_PLAIN) {
				        rowView = inflater.inflate(R.layout.lbsdictpro_item, null);
				        holder = new ViewHolder();
				        holder.viewType = ViewHolder.VIEW_TYPE_PLAIN;
				        
				        holder.dictLayout = (RelativeLayout) rowView.findViewById(R.id.lbsdictpro_dict_ly);
				        holder.progressBar = (ProgressBar) rowView.findViewById(R.id.lbsdictpro_progress_bar);
				        holder.downloadButton = (TextView) rowView.findViewById(R.id.lbsdictpro_download_btn);
				        holder.cityName = (TextView) rowView.findViewById(R.id.lbsdictpro_city_name);
				        holder.locationIcon = (ImageView) rowView.findViewById(R.id.lbsdictpro_location_icon);
				        holder.cityExample = (TextView) rowView.findViewById(R.id.lbsdictpro_city_example);
				        holder.cityCount = (TextView) rowView.findViewById(R.id.lbsdictpro_city_count);
				        holder.expListLayout = (RelativeLayout) rowView.findViewById(R.id.lbsdictpro_exp_list_layout);
				        holder.bottomDivider = (View) rowView.findViewById(R.id.bottom_divider_ly);
			        	
				        // The expression list area and the location icon are hidden once when the
				        // row is inflated, and stay hidden when the row is recycled.
				        holder.expListLayout.setVisibility(View.GONE);
				        holder.locationIcon.setVisibility(View.GONE);
				        rowView.setTag(holder);
		        	} else {
		        		holder = (ViewHolder) rowView.getTag();
		        	}
					break;

				default:
					holder = new ViewHolder();
					break;
			}

            holder.cityName.setText(item.name);
            holder.cityExample.setText(item.example);
            // Fills the word count into the lbs_item_size_end format string.
            holder.cityCount.setText(mContext
                    .getString(R.string.lbs_item_size_end,
                            String.valueOf(item.wordCount)));
            // The listener is set again on every bind so a recycled row sends its current position
            // and item. item.state is read when the click happens, not when the row was bound.
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    StatisticsData.getInstance(LBSDictProActivity.this);
                    StatisticsData.pingbackInts[1666]++;
                    StatisticsData.getInstance(LBSDictProActivity.this);
                    StatisticsData.pingbackInts[1668]++;
                    // Goes through the handler so MSG_DOWNLOAD chooses between start and cancel
                    // and adds the notification count.
                    final Message msg = mHandler.obtainMessage();
                    msg.what = MSG_DOWNLOAD;
                    msg.arg1 = item.state;
                    msg.arg2 = position;
                    msg.obj = item.fileUrl;

                    mHandler.sendMessage(msg);
				}
			});
            
            holder.dictLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StatisticsData.getInstance(LBSDictProActivity.this);
					StatisticsData.pingbackInts[1663]++;

                    // One dialog is created lazily and shared by all rows; its buttons and content
                    // are set again on each click.
                    if(infoDialog == null){
                    	infoDialog = new DictInfoDialog(LBSDictProActivity.this);
                    }
                    
                    // For a row not yet downloaded, the cancel-action slot carries the download
                    // button and the confirm slot carries cancel. Download calls startDownload
                    // directly, so the notification count from MSG_DOWNLOAD is not added on this
                    // path.
                    if(item.state == stateDownload){
						StatisticsData.getInstance(LBSDictProActivity.this);
						StatisticsData.pingbackInts[1664]++;

                    	infoDialog.setCancelAction(R.string.cu_download, new DictInfoDialog.CellSelectListener(){
							@Override
							public void onCellSelected(DictInfoDialog.CellInfo cell) {
								StatisticsData.getInstance(LBSDictProActivity.this);
								StatisticsData.pingbackInts[1667]++;
								StatisticsData.getInstance(LBSDictProActivity.this);
								StatisticsData.pingbackInts[1668]++;

			                    startDownload(position, item.fileUrl);
								infoDialog.dismiss();
							}
	                    });
	                    infoDialog.setConfirmAction(R.string.cancel, new DictInfoDialog.CellSelectListener(){
							@Override
							public void onCellSelected(DictInfoDialog.CellInfo cell) {
								infoDialog.dismiss();
							}
	                    });
	                    
	                    infoDialog.setLeftButtonHidden(false);
	                    infoDialog.setButtonsHidden(false);
                    } else {
						StatisticsData.getInstance(LBSDictProActivity.this);
						StatisticsData.pingbackInts[1665]++;

                    	infoDialog.setCancelAction(R.string.cu_iknew, new DictInfoDialog.CellSelectListener(){
							@Override
							public void onCellSelected(DictInfoDialog.CellInfo cell) {
								infoDialog.dismiss();
							}
	                    });
	                    
	                    infoDialog.setLeftButtonHidden(true);
	                    infoDialog.setButtonsHidden(true);
                    }
                    
                    DictInfoDialog.CellInfo mCell = new DictInfoDialog.CellInfo();
                    mCell.path = item.name;
					mCell.category = item.category;
					mCell.size = item.wordCount;
					// The byte size becomes whole kilobytes. For example, "204800" becomes 204800
					// / 1024 = 200, shown as "200K". A size that does not parse becomes "0K".
					mCell.length = parseLongOrDefault(item.size, 0l) / 1024 + "K";
					mCell.example = item.example;
					mCell.type = position;
					infoDialog.showCellInfo(position, mCell);
				}
			});

            
            // Sets the button look from the state. With no default branch, any other state value
            // leaves the button as the recycled row last drew it.
            switch (item.state) {
                case stateDownload:// has not been download
                    {
                        holder.downloadButton.setClickable(true);

                        holder.progressBar.setVisibility(View.GONE);
                        holder.downloadButton.setBackgroundDrawable(mContext.getResources().
                                getDrawable(R.drawable.exp_download_btn));
                        holder.downloadButton.setText(mContext.getString(R.string.cu_download));
                        holder.downloadButton.setTextColor(mContext.getResources
                                ().getColor(R.color.home_tab_select));
                    }
                    break;
                case stateDownloading:// downloading
                    {
                        // The button stays clickable while downloading because a press then
                        // cancels the download through MSG_DOWNLOAD.
                        holder.downloadButton.setClickable(true);


                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.progressBar.setProgress(item.progress);
                        holder.downloadButton.setBackgroundColor(mContext.getResources().
                                getColor(R.color.transparent));
                        holder.downloadButton.setText(mContext.getString(R.string.btn_discard));
                        holder.downloadButton.setTextColor(mContext.getResources
                                ().getColor(R.color.white));
                    }
                    break;
                case 3: // has been installed
                    {
                        // Installed rows cannot be clicked, so their button never sends a state-3
                        // message.
                        holder.downloadButton.setClickable(false);

                        holder.progressBar.setVisibility(View.GONE);
                        holder.downloadButton.setBackgroundDrawable(mContext.getResources().
                                getDrawable(R.drawable.button_disable));

                        holder.downloadButton.setText(mContext.getString(
                                R.string.mycenter_expression_downloaded));
                        holder.downloadButton.setTextColor(mContext.getResources().
                                getColor(R.color.button_text_disabled));
                    }
                    break;

            }

            switch (holder.viewType) {
			case ViewHolder.VIEW_TYPE_EXP:
				
				break;

			default:
				break;
            }

            return rowView;
        }

        /**
         * Any parse failure, including a null or non-numeric string, gives defaultValue.
         */
        private Long parseLongOrDefault(String longString, Long defaultValue){
        	Long result = null;
        	try{
        		result = Long.parseLong(longString);
        	} catch(Exception e){
        		result = defaultValue;
        	}
        	return result;
        }
    }

    /**
     * Each callback finds the row whose fileUrl matches the download key, updates its state and
     * progress in place, and posts MSG_REFRESH_ITEM. A key that matches no row changes nothing.
     */
    public DictDownloadController.DownloadListener mDictFileDownloadListener = new DictDownloadController.DownloadListener() {

    	@Override
    	public void onPrepare(String key) {
    		log("onPrepareDownload");
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
    				DictItem item = adapter.items.get(index);
    				// Marks the row as downloading at 0% before any bytes arrive.
    				item.state = 2;
    				item.progress = 0;

    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);
    			}
    		}
    	}

    	@Override
    	public void onProgress(int downloadedSize, int totalSize, String key) {
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
    				DictItem item = adapter.items.get(index);
    				item.state = 2;
    				// Integer percent from the byte counts. For example, 512 of 2048 bytes gives
    				// 512 * 100 / 2048 = 25.
    				item.progress = (int) (downloadedSize * 100f / totalSize);
    				log("progress============================" + item.progress);
    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);
    			}
    		}
    	}

    	@Override
    	public void onFinish(int length, int pos, String key) {
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
                    StatisticsData.getInstance(LBSDictProActivity.this);
				    StatisticsData.pingbackInts[1091]++;
    				
    				DictItem item = adapter.items.get(index);
    				 // Marks the row installed and clears its progress so the next bind shows the
    				 // downloaded button.
    				 item.state = 3;
                     item.progress = 0;
    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);
                    
                    // The finished controller is removed so a later cancel for this URL finds no
                    // stale entry.
                    if(downloadTasks != null && downloadTasks.containsKey(key)){
                        DictDownloadController controller = downloadTasks.get(key);
                        downloadTasks.remove(key);
                    }
                    
                    // Records the file name so the next MAX_DICTS check counts it. For example,
                    // ".../P_C.scel" is stored as "P_C.scel".
                    String dictName = item.fileUrl.substring(item.fileUrl.lastIndexOf("/")+1);
                    if(existingDicts != null && !existingDicts.containsKey(dictName)){
                        existingDicts.put(dictName,dictName);
                    }
    			}
    		}

    	}

    	@Override
    	public void onCancel(String key) {
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
    				DictItem item = adapter.items.get(index);
    				// Back to not downloaded, so the row offers download again.
    				item.state = 1;
    				item.progress = 0;
    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);

                    if(downloadTasks != null && downloadTasks.containsKey(key)){
                        DictDownloadController controller = downloadTasks.get(key);
                        downloadTasks.remove(key);
                    }
    			}
    		}

    	}

    	@Override
    	public void onError(int errorCode, int mainType, String key) {
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
    				DictItem item = adapter.items.get(index);
    				item.state =  1;
    				item.progress = 0;
    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);
    				
    				Message errorMsg = mHandler.obtainMessage();
    				errorMsg.what = MSG_TOAST;
    				// An errorCode of 0 shows the network-unavailable toast; every other code
    				// shows the general download-failure toast.
    				if(errorCode == 0){
    					errorMsg.obj = mContext.getString(R.string.cu_network_unavailable);
    				} else {
    					errorMsg.obj = mContext.getString(R.string.cu_download_fail);
    				}
    				mHandler.sendMessage(errorMsg);
    				
                    if(downloadTasks != null && downloadTasks.containsKey(key)){
                        DictDownloadController controller = downloadTasks.get(key);
                        downloadTasks.remove(key);
                    }
    			}
    		}

    	}

    	@Override
    	public int onStart(int mainType, String key) {
    		return 1;
    	}

    	@Override
    	public void onFail(String key, int mainType) {
    		// Same reset as onError, except the toast is always the general download failure.
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
    				DictItem item = adapter.items.get(index);
    				item.state = 1;
    				item.progress = 0;
    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);

    				Message errorMsg = mHandler.obtainMessage();
    				errorMsg.what = MSG_TOAST;
    				errorMsg.obj = mContext.getString(R.string.cu_download_fail);

    				mHandler.sendMessage(errorMsg);
                    if(downloadTasks != null && downloadTasks.containsKey(key)){
                        DictDownloadController controller = downloadTasks.get(key);
                        downloadTasks.remove(key);
                    }
    			}
    		}
    	}

    	@Override
    	public void onPause(int downloadedSize, int totalSize, String key) {
    		if (adapter != null && adapter.items != null) {
    			int index = findIndexByCity(key, adapter.items);
    			if (index >= 0 && index < adapter.items.size()) {
    				DictItem item = adapter.items.get(index);
    				// A paused download stays in state 2 with its percentage, so the row keeps
    				// showing the bar and the discard button.
    				item.state = 2;
    				item.progress = (int) (downloadedSize * 100f / totalSize);
    				log("progress============================" + item.progress);
    				final Message msg = mHandler.obtainMessage();
    				msg.what = MSG_REFRESH_ITEM;
    				msg.arg1 = index;
    				mHandler.sendMessage(msg);
    			}
    		}

    	}

    };

    /**
     * With DEBUG false nothing is written, though callers still build the message string.
     */
    private void log(String string) {
        if (DEBUG) {
            Log.d(TAG, "[log] " + string);
        }
    }

    private void logWarn(String string) {
        if (DEBUG) {
            Log.w(TAG, string);
        }
    }

    private void showLongToast(String str){
        Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
    }
    
    private void showShortToast(String str){
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the request callback thread and on onResume's background thread, before the list is
     * posted. Each row gets state 2 and the controller's percent if a matching request is in the
     * download queue. Otherwise it gets 3 if its name is in existingDicts, or 1.
     */
    private void updateDownloadStates(ArrayList<DictItem> updateDictItems){
    	if(updateDictItems == null || updateDictItems.isEmpty()){
    		return;
    	}
    	
        DictItem item;
        for (int i = 0; i < updateDictItems.size(); i++) {
            item = updateDictItems.get(i);
            String fileUrl = item.fileUrl;
            DownloadTask request;
            DictDownloadController controller;
            // 词库正在下载时，接管其下载回调
            if (RequestQueueManager.getInstance(mContext).indexOfByQueue(100,13, fileUrl) != -1
                    && (request = RequestQueueManager.getInstance(mContext).findByQueue(100,13 ,fileUrl)) != null
                    && request.getCallback() != null
                    && (controller = (DictDownloadController)(request.getCallback())) != null) {
            		item.state = 2;
            		item.progress = controller.getPercent();
            		// Hands this screen's listener to the running controller and records it under
            		// the URL, so cancelDownload can reach a download started elsewhere.
            		controller.onResult2(mDictFileDownloadListener);
                    if(downloadTasks == null){
                    	downloadTasks = new HashMap<String, DictDownloadController>();
                    }
                    downloadTasks.put(fileUrl, controller);
            }  else {
                // The name drops everything up to the last slash and the final five characters.
                // For example, ".../P_C.scel" gives "P_C", and this is the key looked up in
                // existingDicts.
                String fileName = item.fileUrl.substring(item.fileUrl.lastIndexOf("/") + 1, item.fileUrl.length() - 5);
                if(existingDicts != null && existingDicts.containsKey(fileName)){
                    item.state = 3;
                } else {
                    item.state = 1;
                }
            }
        }
    }
    
    private void startExpDownload(int dataIndex, String url){
        log("startExpDownload dataIndex = " + dataIndex + ", url = " + url);
        if (adapter == null || adapter.items == null) {
            return;
        }
        if(!AppUtils.isDownloadAllowed()){
            return;
        }
        if(!AppUtils.isAnyNetworkConnected(mContext)){
            showShortToast(getString(R.string.cu_network_unavailable));
            return;
        }
        if (dataIndex >= 0 && dataIndex < adapter.items.size()) {
            DictItem item = adapter.items.get(dataIndex);
        }
    }
    
    /**
     * Checks run in order: adapter present, network available (else a toast), then the dictionary
     * limit. Only after that is the row marked downloading. The returned controller is stored
     * under the file URL so cancelDownload can find it.
     */
    private void startDownload(int dataIndex,String url){
        log("startDownload dataIndex = " + dataIndex + ", url = " + url);
        if (adapter == null || adapter.items == null) {
            return;
        }
        if(!AppUtils.isAnyNetworkConnected(mContext)){
            showShortToast(getString(R.string.cu_network_unavailable));
            return;
        }
    	
    	// The limit is skipped while existingDicts is null.
    	if(existingDicts != null && existingDicts.size() + quadaFenCount >= MAX_DICTS){
		    mHandler.sendEmptyMessage(MSG_MAX_REACHED);
		    return;
		}
    	
    	
        if (dataIndex >= 0 && dataIndex < adapter.items.size()) {
            DictItem item = adapter.items.get(dataIndex);
            // The row switches to downloading right away, before the download controller is
            // created.
            item.state = 2;
            item.progress = 0;
            final Message msg = mHandler.obtainMessage();
            msg.what = MSG_REFRESH_ITEM;
            msg.arg1 = dataIndex;
            mHandler.sendMessage(msg);
            
            String fileUrl = item.fileUrl;
            String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            // The file keeps its name from the URL, everything after the last slash, inside
            // AppUtils.DICT_DOWNLOAD_DIR.
            DictDownloadController mController = DictUtil.downloadDictFile(mContext, fileUrl, fileName, AppUtils.DICT_DOWNLOAD_DIR, 2, mDictFileDownloadListener);
            if(downloadTasks == null){
                downloadTasks = new HashMap<String, DictDownloadController>();
            }
            downloadTasks.put(fileUrl, mController);
        }
        
    }
    
	private void cancelDownload(int dataIndex, String url) {
		if (null == url) {
			return;
		}

		if (null == adapter || null == adapter.items) {
			return;
		}

		log("download url =" + url + " , dataIndex = " + dataIndex);
        if (dataIndex >= 0 && dataIndex < adapter.items.size()) {
        	DictItem item = adapter.items.get(dataIndex);
            // The row resets to not downloaded at once; the controller's cancel is called only
            // when one is stored for this URL.
            item.state = 1;
            item.progress = 0;
            final Message msg = mHandler.obtainMessage();
            msg.what = MSG_REFRESH_ITEM;
            msg.arg1 = dataIndex;
            mHandler.sendMessage(msg);
            if(downloadTasks != null && downloadTasks.containsKey(url)){
            	downloadTasks.get(url).cancelDownload();
            }
		}

	}
	
    private void checkDownloadUrl(int dataIndex, String url) {
        if (null == url) {
            return;
        }

        if (null == adapter || null == adapter.items) {
            return;
        }

        log("download url =" + url + " , dataIndex = " + dataIndex);

        if (dataIndex >= 0 && dataIndex < adapter.items.size()) {
            DictItem item = adapter.items.get(dataIndex);
        }
    }
	
    /**
     * Repaints one row in place without rebinding the whole list. Rows off screen are skipped
     * because getView draws them from the item when they scroll in.
     */
    private void updateItemView(int itemIndex) {
        if (adapter == null || adapter.items == null) {
            return;
        }

        int first=listView.getFirstVisiblePosition();
        int last=listView.getLastVisiblePosition();

        if(itemIndex<first||itemIndex>last){
            //当要设置的item不在可见范围内则不设置
            return; 
        }

        // Child views are counted from the first visible row. For example, with first = 3, item 5
        // is child 2.
        int itemCount = itemIndex-first;
        View itemView = listView.getChildAt(itemCount);
        // A row without a holder tag is left alone.
        ViewHolder holder = (ViewHolder) (itemView.getTag());
        if (null == holder) {
            return;
        }
        DictItem item = adapter.items.get(itemIndex);
        switch (item.state) {
            case 1:// has not been downloaded
                {
                    holder.downloadButton.setClickable(true);
                    
                    
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadButton.setText(mContext.getString(R.string.cu_download));
                    holder.downloadButton.setTextColor(mContext.getResources
                            ().getColor(R.color.home_tab_select));
                    holder.downloadButton.setBackgroundDrawable(mContext.getResources().
                            getDrawable(R.drawable.exp_download_btn));
                }
                break;
            case 2:// downloading
                {
                    holder.downloadButton.setClickable(true);
                    
                   
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.downloadButton.setText(mContext.getString(R.string.btn_discard));
                    holder.downloadButton.setTextColor(mContext.getResources
                            ().getColor(R.color.white));
                    // In the downloading state the button's view id is set to the item index.
                    holder.downloadButton.setId(itemIndex);
                    holder.downloadButton.setBackgroundColor(mContext.getResources().
                            getColor(R.color.transparent));
                    holder.progressBar.setProgress(item.progress);
                }
                break;
            case 3: // has been installed
                {
                    holder.downloadButton.setClickable(false);
                    
                    
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadButton.setText(mContext.getString(
                            R.string.mycenter_expression_downloaded));
                    holder.downloadButton.setTextColor(mContext.getResources().
                            getColor(R.color.button_text_disabled));
                    holder.downloadButton.setBackgroundDrawable(mContext.getResources().
                            getDrawable(R.drawable.button_disable));
                }
                break;

        }

    }
    
    private void updateItemIfVisible(int itemIndex) {
        if (adapter == null || adapter.items == null) {
            return;
        }

        int first=listView.getFirstVisiblePosition();
        int last=listView.getLastVisiblePosition();

        if(itemIndex<first||itemIndex>last){
            //当要设置的item不在可见范围内则不设置
            return; 
        }

        int itemCount = itemIndex-first;
        View itemView = listView.getChildAt(itemCount);
        ViewHolder holder = (ViewHolder) (itemView.getTag());
        if (null == holder) {
            return;
        }
        DictItem item = adapter.items.get(itemIndex);

    }
	
	
	private int matchIndexUnused(String loadCity, List<DictItem> items) {
		if (null == loadCity || null == items) {
			return -1;
		}

		int totalLength = items.size();
		int retIndex = -1;

		return retIndex;
	}
	
	/**
	 * Returns the index of the first item whose fileUrl CommonUtils.isSameUrlIgnoringQuery matches
	 * against the given key, or -1 for a null argument or no match. The download callbacks pass
	 * their key here, the same URL used for downloadTasks.
	 */
	private int findIndexByCity(String loadCity, List<DictItem> items) {
		if (null == loadCity || null == items) {
			return -1;
		}

		int totalLength = items.size();
		int retIndex = -1;

		for (int i = 0; i < totalLength; i++) {
			String fileUrl = items.get(i).fileUrl;
			if (CommonUtils.isSameUrlIgnoringQuery(loadCity,fileUrl)) {
				retIndex = i;
				break;
			}
		}

		return retIndex;
	}

    /**
     * Uses opt* accessors, so missing fields or a missing "city" array do not throw. Non-object
     * entries are skipped, and an empty array gives an empty list, not the error page. A non-empty
     * "exp_list" only changes viewType; its contents are not read.
     */
    private ArrayList<DictItem> parseDicts(JSONObject object) {
        ArrayList<DictItem> result = new ArrayList<DictItem>();

        DictItem item = null;
        // Sets provinceTitle as a side effect, so it is updated before the parsed list is posted.
        provinceTitle = object.optString("province");
        JSONArray citys = object.optJSONArray("city");
        if (citys != null && citys.length() > 0) {
            for (int i = 0; i < citys.length(); i++) {
                JSONObject itemObject = citys.optJSONObject(i);
                if (itemObject != null) {
                    item = new DictItem();
                    item.id = itemObject.optString("id");
                    item.name = itemObject.optString("name");
                    item.size = itemObject.optString("size");
                    item.wordCount = itemObject.optString("word_count");
                    item.fileUrl = itemObject.optString("fileAdd");
                    item.example = itemObject.optString("example");
                    item.category = itemObject.optString("cate_name");
                    
                    item.viewType = DictItem.TYPE_PLAIN;
                    
                    JSONArray expArray = itemObject.optJSONArray("exp_list");
                    if(expArray != null && expArray.length() > 0){
                    	item.viewType = DictItem.TYPE_WITH_EXP;
                    }
                    
                    
                    
                    result.add(item);
                }
            }
        }

        return result;
    }
    
    // 将本城市的词库移到第二位
    private void moveCityToTop(ArrayList<DictItem> items){

    	// Without a city from the intent there is nothing to match, so the server's order is kept.
    	if(items == null || items.isEmpty() || TextUtils.isEmpty(city)){
    		return;
    	}
    	
    	// The city dictionary is found by file name. For example, province "P" and city "C" look
    	// for a URL ending in "/P_C.scel".
    	String expectCityDictName = province + "_" + city + ".scel";
    	int index = -1;
    	int sz = items.size();
    	for(int i = 0; i < sz; i++){
    		DictItem dict = items.get(i);
    		String url = dict.fileUrl;
    		String dictName = url.substring(url.lastIndexOf("/") + 1);
    		if(!expectCityDictName.equals(dictName)){
    			continue;
    		}
    		// found!
    		index = i;
    		break;
    	}
    	
    	if(index < 2) // not found, or already in the first two
    		return;
    	
    	// For example, a match at index 5 is removed and inserted at 1; items 1 to 4 shift to 2 to
    	// 5, and item 0 stays first.
    	DictItem requriedItem = items.get(index);
		items.remove(index);
    	// add this dict to position 1
    	items.add(1, requriedItem);
    }
}
