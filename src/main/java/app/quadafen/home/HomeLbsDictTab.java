/*
 * Shows the province list for city dictionaries in a home-page tab. createView inflates the layout
 * once, posts a loading state and enqueues a download task with id 105, whose controller gets this
 * tab as its WindowListener. onWindowStop turns the result code into a handler message: code 60
 * reads the province list from a cached JSON file, and any other code becomes an error. The
 * handler then switches between the loading, error and list panels, and tapping a province opens
 * LBSDictProActivity. Any visibility change releases every view and queued message, so the next
 * createView starts over.
 */
package app.quadafen.home;

import android.app.Activity;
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
import com.sohu.inputmethod.sogou.LBSDictProActivity;
import com.sohu.inputmethod.sogou.SogouErrorPage;

import app.bitmap.IoUtils;
import app.quadafen.home.HomeDictAdapter.CateInfo;
import app.controller.StatisticsData;
import app.controller.WindowListener;
import app.dict.download.QuadaFenProDownloadController;
import app.dict.download.DownloadTask;
import app.dict.download.RequestQueueManager;
import app.dict.download.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页的城市词库tab
 *
 */
public class HomeLbsDictTab extends DictPage implements WindowListener
{

	public static String TAG = "HomeLBSDictTab";
	public final static boolean DEBUG = false;

	public View rootView;
	public ListView listView;
	public RelativeLayout repoListLayout;
	public SogouErrorPage errorPage;
	public RelativeLayout loadingLayout;
	public ArrayList<CateInfo> provinces;
	public Intent intent2;
	/**
	 * Set by onHide and read by onKeyboardChanged, which adds the elapsed whole seconds to a
	 * counter. A value of 0 means no stay is being timed.
	 */
	public long lastResumeTime;
	public QuadaFenProDownloadController requestHandler;
	public HomeDictAdapter myadapter;
	public DownloadTask request;

	public final static int MSG_LOADING = 1;
	public final static int MSG_ERROR = 2;
	public final static int MSG_DATA = 3;

	public HomeLbsDictTab(Activity paramActivity, Intent paramIntent)
	{
		super(paramActivity, paramIntent);
	}

	/**
	 * Every panel change goes through this handler, so results from onWindowStop only touch views
	 * on the handler's thread. The data case needs provinces to exist: after release it is null,
	 * and the data is dropped.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				case MSG_LOADING:
					showLoading();
					break;
				case MSG_ERROR:
					showErrorPage(msg.arg1);
					break;
				case MSG_DATA:
					// Removes any later queued data messages, so only this result is applied.
					removeMessages(MSG_DATA);
					ArrayList<CateInfo> inits = null;
					if(msg.obj != null)
					{
						inits = (ArrayList<CateInfo>) msg.obj;
					}
					if(provinces != null)
					{
						// The list is cleared and refilled in place rather than replaced, so it
						// stays the same object that showData gives to the adapter.
						provinces.clear();
						if(inits != null)
						{
							provinces.addAll(inits);
						}
						showData();
					}
					break;

			}
		}
	};


	private void showLoading() {
		if (repoListLayout == null || loadingLayout == null || errorPage == null)
			return;
		repoListLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		errorPage.setVisibility(View.GONE);
		// 转动
		ImageView imageview = (ImageView) loadingLayout
				.findViewById(R.id.sogou_loading_image);
		// The image inside the loading layout must hold an AnimationDrawable, or this cast fails.
		AnimationDrawable animationDrawable = (AnimationDrawable) imageview
				.getDrawable();
		animationDrawable.start();
	}

	private void showError() {
		if (repoListLayout == null || loadingLayout == null || errorPage == null)
			return;
		repoListLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		errorPage.setVisibility(View.VISIBLE);
		errorPage.showError();
	}

	/**
	 * When all the views exist, every call builds a new adapter and click listener. The items are
	 * still set when the views are gone but an earlier adapter remains.
	 */
	private void showData() {
		if (repoListLayout != null && loadingLayout != null && errorPage != null && listView != null)
		{
			repoListLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			errorPage.setVisibility(View.GONE);
			myadapter = new HomeDictAdapter(appContext);
			myadapter.setListener(new HomeDictAdapter.OnCateClickListener()
			{

				@Override
				public void onItemClick(int paramInt) {
					// The bounds check ignores a tap on a position the current items no longer
					// hold, for example position 5 after the list has shrunk to 3 entries.
					if (myadapter.getItems() != null && myadapter.getItems().size() > paramInt) {

						// 点击省份计数
						StatisticsData.getInstance(appContext);
						StatisticsData.pingbackInts[1656]++;

						CateInfo fdf = (CateInfo) myadapter.getItems().get(paramInt);
						Intent intent = new Intent(appContext, LBSDictProActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The detail activity receives the province key from the cached JSON, not
						// its display name.
						intent.putExtra("province", fdf.extra);
						activity.startActivity(intent);
					}
				}
			});
			listView.setAdapter(myadapter);
			listView.setDivider(null);
		}
		if (myadapter != null) {
			myadapter.setItems(provinces);
		}
	}

	public View.OnClickListener retryListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			handler.sendEmptyMessage(MSG_LOADING);
			requestData();
		}
	};

	/**
	 * Only one task with id 105 may be in the main queue. A retry tap while one is pending
	 * enqueues nothing, and the pending task's result still reaches onWindowStop.
	 */
	private void requestData() {
		boolean exist = RequestQueueManager
				.getInstance(appContext).indexOfInMain(
				105) != -1;
		if (!exist) {
			requestHandler = new QuadaFenProDownloadController(appContext);
			requestHandler.setListener(this);
			DownloadTask.Factory builderRequest = null;
			request = builderRequest.create(105, null,
					null, null, requestHandler, false);
			requestHandler.setTask(request);
			RequestQueueManager.getInstance(appContext)
					.enqueueSynchronized(request);
		} else {
			logDebug("has this request,ignore!! ");
		}
	}

	private void showErrorPage(int code) {
		if (repoListLayout == null || loadingLayout == null || errorPage == null)
			return;
		repoListLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		errorPage.setVisibility(View.VISIBLE);
		errorPage.showRetryPage(retryListener);
	}
	@Override
	public View createView(Intent paramIntent) {
		// The views are built only when rootView is null, which is the first call or the first
		// call after release.
		if (rootView == null) {
			rootView = LayoutInflater.from(appContext).inflate(
					R.layout.entrance_hotdict_lbsdict, null);
			provinces = new ArrayList<>();
			intent2 = paramIntent;
			listView = (ListView) rootView.findViewById(R.id.cell_list);
			// its rows hold the remote's controls (a row, its button): the focus moves into them
			listView.setItemsCanFocus(true);
			repoListLayout = (RelativeLayout) rootView
					.findViewById(R.id.cell_repo_list_ly);
			errorPage = (SogouErrorPage) rootView
					.findViewById(R.id.error_page);
			loadingLayout = (RelativeLayout) rootView
					.findViewById(R.id.loading_page);

			// Without mounted external storage no request is made, and the error page is shown
			// directly, without the retry listener that showErrorPage installs.
			if (AppUtils.isExternalStorageMounted()) {
				handler.sendEmptyMessage(MSG_LOADING);
				// 请求数据
				requestData();
			} else {
				showError();
			}
		}
		return rootView;
	}

	@Override
	public void onHide() {
		// Starts the stay timer that onKeyboardChanged reads.
		lastResumeTime = System.currentTimeMillis();
		StatisticsData.getInstance(appContext);
		StatisticsData.pingbackInts[1649]++;
	}

	@Override
	public void onVisibilityChanged(boolean paramBoolean) {
		super.onVisibilityChanged(paramBoolean);
		// Any visibility change, shown or hidden, releases every view, the list and the handler's
		// queued messages. The next createView builds them again.
		release();
	}

	private void release() {
		// 错误页面
		if (errorPage != null) {
			AppUtils.releaseView(errorPage);
			errorPage = null;
		}
		// 加载中提示页
		if (loadingLayout != null) {
			AppUtils.releaseView(loadingLayout);
			loadingLayout = null;
		}
		// 分类列表
		if (repoListLayout != null) {
			AppUtils.releaseView(repoListLayout);
			repoListLayout = null;
		}
		if (listView != null) {
			AppUtils.releaseView(listView);
			listView = null;
		}
		// fragment根View
		if (rootView != null) {
			AppUtils.releaseView(rootView);
			rootView = null;
		}
		if (provinces != null) {
			provinces.clear();
			provinces = null;
		}
		if (handler != null) {
			// The handler stays for a later createView. A result that arrives meanwhile finds no
			// views or list and changes nothing.
			handler.removeCallbacksAndMessages(null);
		}
	}

	private void logDebug(String msg) {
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
	public void onWindowStop(int resultCode) {
		if(handler == null)
		{
			return;
		}
		// Any code other than 60 goes to the error page as arg1. With code 60 the cache file is
		// read here, on the calling thread, and the parsed list is posted.
		if (resultCode != 60)
		{
			// 更新失败 直接添加失败消息
			logDebug("InternetConnection.UPDATE_EXPRESSION_REPO_FAIL");
			Message msg = handler.obtainMessage();
			msg.what = MSG_ERROR;
			msg.arg1 = resultCode;
			handler.sendMessageDelayed(msg, 0);
		}
		else
		{
			// 直接提交缓存
			ArrayList<CateInfo> opens = readCachedProvinces();
			if(opens != null)
			{
				Message msg = Message.obtain(handler, MSG_DATA);
				msg.obj = opens;
				msg.sendToTarget();
			}
			else
			{
				// A missing or unreadable cache is reported as an error with code 38.
				Message msg = Message.obtain(handler, MSG_ERROR);
				msg.arg1 = 38;
				msg.sendToTarget();
			}
		}
	}

	@Override
	public void onWindowHide() {

	}

	@Override
	public void onWindowDestory() {

	}

	@Override
	public void onKeyboardChanged(boolean paramBoolean) {
		if (lastResumeTime > 0) {
			// Integer division truncates: 2,700 ms after onHide adds 2 seconds, and less than
			// 1,000 ms adds nothing.
			int i = (int) ((System.currentTimeMillis() - lastResumeTime) / 1000);
			if (i > 0) {
				// 累计停留秒数
				StatisticsData.getInstance(appContext);
				StatisticsData.pingbackInts[1653] += i;
			}
		}
		// This is reset even when nothing was added, so each hide period is counted at most once.
		lastResumeTime = 0;
	}

	/**
	 * Returns null when the cache file is absent, cannot be read, or is not a JSON array.
	 * Otherwise it returns a list that may be empty, which the handler shows as an empty list.
	 */
	private ArrayList<CateInfo> readCachedProvinces()
	{
		FileReader reader = null;
		BufferedReader buffer = null;
		try
		{
			File file = new File(AppUtils.provincesCacheFile);
			if(file.exists())
			{
				reader = new FileReader(file);
				buffer = new BufferedReader(reader);
				// Lines are joined without their breaks, and JSON needs none between its tokens.
				StringBuilder builder = new StringBuilder("");
				String line;
				while ((line = buffer.readLine()) != null)
				{
					builder.append(line);
				}
				JSONArray oldArray = new JSONArray(builder.toString());
				ArrayList<CateInfo> res = new ArrayList<>();
				for(int pos = 0; pos < oldArray.length(); pos++)
				{
					// Each element needs the string keys cate_id, cnt, province_cn and province.
					// An element lacking any of them is skipped on its own, so a full entry
					// followed by {"cate_id":"2"} gives a one-item list.
					try
					{
						JSONObject object = oldArray.getJSONObject(pos);
						CateInfo fdf = new CateInfo();
						fdf.id = object.getString("cate_id");
						fdf.count = object.getString("cnt");
						fdf.name = object.getString("province_cn");
						fdf.extra = object.getString("province");
						res.add(fdf);
					}
					catch (Exception e)
					{
						continue;
					}
				}
				return res;
			}
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			// Both readers are closed on every path, including the early returns.
			IoUtils.closeQuietly(buffer);
			IoUtils.closeQuietly(reader);
		}
		return null;
	}
}
