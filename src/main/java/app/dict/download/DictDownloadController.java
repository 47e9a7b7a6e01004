/*
 * Downloads a dictionary file into a ".temp" file under dictDir, renames it into place, and for
 * dictType 2 registers it with the input engine. The connection callback onHeaders starts the
 * transfer. The transfer client then reports through an anonymous listener built for each
 * download, which forwards throttled progress and lifecycle events to the DownloadListener, always
 * naming the task's URL. Every callback reads task and dictDir, so setTask and setDictDir must run
 * before onHeaders. pause, cancelDownload and resume only add flags to that shared task.
 */
package app.dict.download;

import android.content.Context;

import app.bitmap.FileUtils;
import app.bitmap.IoUtils;
import app.controller.WindowListener;

import com.sohu.inputmethod.engine.DictUtil;
import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.Job;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;

public class DictDownloadController implements DownloadTask.ConnectionCallback{
	public static final String TAG = "DictFileDownloadController";
	public static final boolean DEBUG = false;
	public int dictType;
	public DownloadTask task;
	public CloudClient transfer;
	public Context context;
	public DictDownloader.TransferListener transferListener;

	public DownloadListener listener;
	public String dictDir;
	/**
	 * Fraction last sent to onProgress, shared by the throttle check and getPercent; it changes
	 * only when a report is actually sent.
	 */
	public double progress = 0;
	/**
	 * Wall-clock millis of the last sent progress report; starting at 0 makes the first progress
	 * callback pass the 10-second test.
	 */
	public long lastReportTime = 0;

	public interface DownloadListener{
		void onFail(String dictName , int errorCode);
		void onFinish(int percent , int totalBytes_KB , String dictName);
		void onCancel(String dictName);
		int onStart(int needFreshSize_KB , String dictName);
		void onPrepare(String dictName);
		void onPause(int percent , int totalBytes_KB , String dictName);
		void onProgress(int percent , int totalBytes_KB , String dictName);
		void onError(int percent , int totalBytes_KB , String dictName);
	}

	/**
	 * A new listener replaces the previous one on each download, but progress and lastReportTime
	 * are not reset, so a second download keeps the old throttle state.
	 */
	private void createTransferListener(){
        transferListener = new DictDownloader.TransferListener() {
			
			@Override
			public void onTransferProgress(int percent, int totalBytes_KB) {
				// Example: percent 30 with totalBytes_KB 100 gives 0.30; if progress is 0.20 the
				// 0.25 threshold is passed and a report is sent.
				double currentProgress = (double)percent / totalBytes_KB;
				// report at most every 5% or every 10 seconds
				if (currentProgress > progress + 0.05 || (System.currentTimeMillis() - lastReportTime > 10000)) {
					if(listener != null)listener.onProgress(percent, totalBytes_KB, task.getUrl());
					progress = currentProgress;
					lastReportTime = System.currentTimeMillis();
				}
			}
			
			@Override
			public void onFinishTransfer(int percent, int totalBytes_KB) {
				log("onFinishTransfer   mDictFileDownloadListener != null="+(listener != null));
				if(installDownloadedDict()){
					if(listener != null)listener.onFinish(percent, totalBytes_KB, task.getUrl());
				}else{
					// Install failure is reported with code 63, which onHeaders also treats as a
					// failure code.
					if(listener != null)listener.onFail(task.getUrl(), 63);
				}
			}
			
			@Override
			public void onCancelTransfer() {
				log("onCancelTransfer   mDictFileDownloadListener != null="+(listener != null));
				if(listener != null)listener.onCancel(task.getUrl());
				// Deleting the partial temp file means the next downloadFile call finds no
				// leftover file and skips the setUseProxy branch.
				String path = dictDir + task.getLabel() + ".temp";
				File file = new File(path);
				if(file.exists())file.delete();


			}
			
			@Override
			public void onPauseTransfer(int percent, int totalBytes_KB) {
				log("onPauseTransfer   mDictFileDownloadListener != null="+(listener != null));
				if(listener != null)listener.onPause(percent, totalBytes_KB, task.getUrl());
				
			}
			
			@Override
			public int onStartTransfer(int fullSize_KB) {
				log("onStartTransfer   mDictFileDownloadListener != null="+(listener != null));
				// The listener's return value goes back to the transfer client; without a listener
				// 1 is returned.
				if(listener != null)return listener.onStart(fullSize_KB, task.getUrl());
				return 1;
			}
			
			@Override
			public void onPrepareTransfer() {
				log("onPrepareTransfer   mDictFileDownloadListener != null="+(listener != null));
				
			}

			@Override
			public void onErrorTransfer(int percent, int totalBytes_KB) {
				log("onErrorTransfer   mDictFileDownloadListener != null="+(listener != null));
				if(listener != null)listener.onError(percent, totalBytes_KB, task.getUrl());
			}
		};
	}
	
	/**
	 * Returns false only when renaming the temp file fails. Otherwise it returns true, including
	 * for types other than 1 and 2, and for type 2 before the engine job has run.
	 */
	private boolean installDownloadedDict(){
		String dlpath = task.getLabel();
		String path1 = dictDir + dlpath + ".temp";
		final String path = dictDir + dlpath;


		log("sourcePathTemp========================"+path1);
		log("targetPath============================"+path);
		boolean result = FileUtils.renameFile(path1,path);
		log("=========rename="+result);
		if(!result){
			// On rename failure the temp file is left where it is.
			return result;
		}
		switch (dictType) {
		case 1:
			return true;
		case 2://输入法地址词库
			if(dlpath.endsWith(".scel")){
				// Strips the five-character ".scel" suffix, e.g. "city.scel" becomes "city".
				String name = dlpath.substring(0 , dlpath.length()-5);
				DictUtil.addLBSDictToPref(context,name);

	            IMEInterface.ReplySheet sheet = new IMEInterface.ReplySheet(){
					@Override
					public void onWorkFinishCallBack(int resultId, byte[] data,
							Context context) {
						// Runs later, when the core job completes; any result other than 1 deletes
						// both the temp path and the installed file, after true has already been
						// returned.
						if(resultId != 1) {
							FileUtils.deleteFile(path1);
							FileUtils.deleteFile(path);
						}
					}
					
				};
				IMEInterface.getInstance(context).pushACoreJob(new Job(2, sheet, null));
			}
			
		}
		return result;
	}

	public DictDownloadController() {
		// Relies on the static context having been set before this constructor runs.
		this.context = BaseInterfaceImpl.sBaseInterfaceImplContext;
		transfer = new CloudClient(context , AppUtils.CLOUD_SERVER_URL);
	}
	public DictDownloadController(Context context) {
		this.context  = context;
		transfer = new CloudClient(this.context , AppUtils.CLOUD_SERVER_URL);
	}

	public void setDictDir(String dictDir){
		this.dictDir = dictDir;
	}

	public void onResult2(DownloadListener dictFileDownloadListener){
		listener = dictFileDownloadListener;
	}

	@Override
	public void onResult2(WindowListener windowListener) {
	}


	private void log(String string) {
	}

	/**
	 * Returns 0 for a null URL; otherwise it returns whatever downloadFileWithProgress returns.
	 */
	private int downloadFile(){
		log("downloadFile");
		createTransferListener();
		transfer.setDownloadListener(transferListener);
		if(listener != null)listener.onPrepare(task.getUrl());
		String downloadUrl = task.getUrl();
		String dlPath = task.getLabel();
		FileUtils.ensureDirectory(dictDir, false, false);
		String realDownloadPath = dictDir + dlPath + ".temp";
		log("realDownloadPath : " + realDownloadPath);
		// This check comes after onPrepare and the directory creation, so a null URL still fires
		// onPrepare.
		if (downloadUrl == null) {
			return 0;
		}
		File realDownloadFile = new File(realDownloadPath);
		// If a partial temp file exists, its available() byte count is passed to setProxyType; if
		// opening or reading fails, the proxy flag is set back to false.
		if (realDownloadFile.exists()) {
			transfer.setUseProxy(true);
			FileInputStream inputStream = null;
			try {
				inputStream = new FileInputStream(realDownloadFile);
				transfer.setProxyType(inputStream.available());
			} catch (Exception e){
				transfer.setUseProxy(false);
			} finally {
				IoUtils.closeQuietly(inputStream);
			}
		}

		log("start breakDownloadFile");
		final int result = transfer.downloadFileWithProgress(downloadUrl , realDownloadPath, task);

		log("==result="+result);
		return  result;
	}



	/**
	 * Truncates, e.g. progress 0.357 gives 35; it reflects only the last reported value.
	 */
	public int getPercent() {
		return (int) (progress * 100);
	}

	public void setTask(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void onStart(DownloadTask task) {

	}

	@Override
	public void onConnected(HttpURLConnection urlConnection, DownloadTask task) {

	}

	@Override
	public void onHeaders(HttpURLConnection urlConnection, DownloadTask task) {
		final int result = downloadFile();
		log("on work   result="+result);
		// Only these three codes reach onFail here; other non-success results produce no listener
		// call from this method.
		if (result == 25 || result == 0 || result == 63) {
			if(listener != null)listener.onFail( task.getUrl(), result);
		}
	}

	@Override
	public void onReceive(HttpURLConnection urlConnection, DownloadTask task) {

	}

	@Override
	public boolean shouldRetry() {
		// Always asks the caller to retry.
		return true;
	}

	@Override
	public void onCancel(DownloadTask task) {

	}

	@Override
	public void onResponse(HttpURLConnection urlConnection, DownloadTask task) {

	}

	@Override
	public void onError(HttpURLConnection urlConnection, DownloadTask task) {
		// Only records the failing task so later flag calls act on it.
		this.task = task;
	}

	@Override
	public String getName() {
		return null;
	}

	public void setDictType(int type) {
		dictType = type;
	}



	/**
	 * These three methods only set bit flags on the task; they do nothing when no task has been
	 * set.
	 */
	public void pause(){
		log("pauseDownload");
		if (task != null){
			task.addFlags(16);
		}
	}

	public void cancelDownload(){
		log("cancelDownload");
		if (task != null){
			task.addFlags(1);
		}
	}
	public void resume(){
		if (task != null){
			task.addFlags(4);
		}
	}



}
