/*
 * Sends statistics by wrapping each report in a PingbackController, building a DownloadTask of
 * type 55 around it, marking the task running and enqueueing it on the shared RequestQueueManager.
 * The three sendStat variants differ only in what the controller carries: a URL, a URL with a
 * parameter map, or a URL with raw bytes. sendEvent first flattens an event id and its properties
 * into one key=value string and sends it with act 128. The data and event variants also attach a
 * DefaultPolicy response.
 */
package app.quadafen.home;

import android.content.Context;

import app.controller.PingbackController;
import app.dict.download.DownloadTask;
import app.dict.download.RequestQueueManager;
import app.policy.DefaultPolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计管理
 *
 */
public class StatManager
{

	/** 单例 */
	public static volatile StatManager instance;
	/**
	 * Kept for the singleton's lifetime and passed to every controller and to the queue.
	 */
	public Context context;

	//main首页
	public final static String MAIN_EXP_CLICK = "mainExpClick";
	public final static String MAIN_SKIN_CLICK = "mainSkinClick";
	public final static String MAIN_EXP_DOWNLOAD = "mainExpDownload";
	public final static String MAIN_SKIN_DOWNLOAD = "mainSkinDownload";

	public final static String EXP_SHOP_BANNER_CLICK = "expShopBannerClick"; // 表情广告条点击
	public final static String EXP_SHOP_BANNER_DETAIL_DOWNLOAD = "expShopBannerDetailDownload"; // 表情广告条容器下载
	public final static String EXP_SHOP_BANNER_DOWNLOAD = "expShopBannerDownload"; // 表情广告条下载
	public final static String EXP_SHOP_RANK_CLICK = "expShopRankClick"; // 表情类排行条点击
	public final static String EXP_SHOP_RANK_DETAIL_DOWNLOAD = "expShopRankDetailDownload"; // 表情类排行条容器下载
	public final static String EXP_SHOP_RANK_DOWNLOAD = "expShopRankDownload"; // 表情类排行条下载
	public final static String ANR_CRASH = "anrCrash";
	public final static String NATIVE_CRASH = "nativeCrash";


	public StatManager(Context context)
	{
		this.context = context;
	}

	/**
	 * Uses double-checked locking on the volatile instance. Only the first caller's context is
	 * kept, and the contexts passed by later callers are ignored.
	 */
	public static StatManager getInstance(Context context)
	{
		if (instance == null)
		{
			synchronized (StatManager.class)
			{
				if (instance == null)
				{
					instance = new StatManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 普通的pingback统计，直接把act和url传上去即可
	 *
	 */
	@SuppressWarnings("unchecked")
	public void sendStat(int act, String pingbackbackUrl)
	{

		DownloadTask.Factory builder=	null;
		DownloadTask request =
				builder.create(
						55, null,
						null, null,
						new PingbackController(context, act, pingbackbackUrl), null, false);

		// Each call enqueues a new task; repeated reports are neither merged nor checked for
		// duplicates here.
		request.setRunning(true);
		RequestQueueManager.getInstance(context).enqueueSynchronized(request);
	}

	/**
	 * 参数在{@code params}里头
	 *
	 */
	@SuppressWarnings("unchecked")
	public void sendStatWithParams(int act, String pingbackUrl, Map<String, String> params)
	{
		DownloadTask.Factory builder=	null;
		DownloadTask request =
				builder.create(
						55, null,
						null, null,
						new PingbackController(context, act, pingbackUrl, params), null, false);

		request.setRunning(true);
		RequestQueueManager.getInstance(context).enqueueSynchronized(request);
	}
	/**
	 * 原始数据跟着请求一起上传
	 */
	@SuppressWarnings("unchecked")
	public void sendStatWithData(int act, String pingbackUrl, byte[] dataPart)
	{
		DownloadTask.Factory builder=	null;
		DownloadTask request =
				builder.create(
						55, null,
						null, null,
						new PingbackController(context, act, pingbackUrl, dataPart), null, false);
		request.setRunning(true);
		request.setResponse(new DefaultPolicy());
		RequestQueueManager.getInstance(context).enqueueSynchronized(request);
	}

	/**
	 * 提交事件，参数用key=value方式拼接
	 */
	public void sendEvent(String eventId, HashMap<String, String> params)
	{
		// A null event id sends nothing, and null or empty params send just the id.
		if (eventId == null)
		{
			return;
		}

		StringBuilder result = new StringBuilder();
		// 首先添加eventid
		result.append("eventId=");
		result.append(eventId);
		// 遍历事项逐次添加到propertyPair
		if (params != null && !params.isEmpty())
		{
			// Keys and values are appended as they are, in HashMap iteration order: eventId "open"
			// with {src=home} gives "eventId=open&src=home".
			for (Map.Entry<String, String> propertyEntry : params.entrySet())
			{
				result.append("&");
				result.append(propertyEntry.getKey());
				result.append("=");
				result.append(propertyEntry.getValue());
			}
		}

		String propertyPair = result.toString();
		DownloadTask.Factory builder=	null;
		DownloadTask request =
				builder.create(
						55, null,
						null, null,
						new PingbackController(context,
								128, propertyPair, null, null),
						null, false);
		request.setRunning(true);
		request.setResponse(new DefaultPolicy());
		RequestQueueManager.getInstance(context).enqueueSynchronized(request);
	}
}
