/*
 * Runs one cloud-input request through the download framework and reports the outcome to a single
 * OnResultListener. When headers arrive for a type 301 task, onHeaders sends the request held by
 * IMEInterface, stores the response there and returns the candidate words and info in a Bundle;
 * otherwise it reports failure or no-send. setListener must be called before any header or cancel
 * callback, because every report goes to listener2 without a null check.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.sohu.inputmethod.sdk.base.OnResultListener;
import com.sohu.inputmethod.sdk.base.R;

import app.dict.download.BaseDownloadController;
import app.dict.download.CloudClient;
import app.dict.download.DownloadTask;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;

public class CloudInputUploadController extends BaseDownloadController {

	public static final String TAG = "CloudInputUploadController";
	public static final boolean DEBUG = false;
	public OnResultListener listener2;

	public String hostIp = null; 
	public CloudInputUploadController(Context context) {
		super(context);
		// The client is created here because onResponse and cancel stop downloads through it.
		controller = new CloudClient(this.context, null);
		// 打开集群地址
		hostIp = this.context.getString(R.string.sogou_cloudinput_host_ip);
	}

	public void setListener(OnResultListener listener) {
		this.listener2 = listener;
	}

	@Override
	public void onReceive(HttpURLConnection http, DownloadTask task) {
		// Receiving body data cancels the task, which also reports RESPONSE_CANCELD to the
		// listener.
		cancel();
	}

	@Override
	public void onResponse(HttpURLConnection http, DownloadTask task) {
		// Unlike cancel, this stops the client without notifying the listener.
		if (controller != null) {
			controller.cancelDownload();
		}
		this.downloading = false;
	}

	public void cancel() {
		this.downloading = false;
		if (this.task != null) {
			this.task.addFlags(1);
		}
		if (this.controller != null) {
			this.controller.cancelDownload();
		}
		listener2
				.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, null, BaseCommons.RESPONSE_CODE.RESPONSE_CANCELD);
	}

	private void onHostChanged(String host) {

	}

	@Override
	public void onHeaders(HttpURLConnection http, DownloadTask task) {
		// Other task types are ignored here and leave downloading unchanged.
		if (task.getType() == 301) {
			
			app.cloud.assoc.protocol.message.CloudResponse response;
			ByteArrayOutputStream bout;
			downloading = false;
			if(IMEInterface.getInstance(context).getmCloudRequestInfo()!= null){
			
			response = new app.cloud.assoc.protocol.message.CloudResponse();
			
			// 收集服务器返回的原始数据
			bout = new ByteArrayOutputStream(600);

			// The request is sent here with the task's Bundle tag as its parameters, and it fills
			// response and puts the raw reply bytes in bout.
			errorCode = controller.sendCloudRequest(IMEInterface.getInstance(context).getmCloudRequestInfo(),
					(Bundle) this.task.getTag(), response, bout, null);
			// 35 means the request succeeded
			if (errorCode == 35) {
				// 请求成功则获取当前的ResponseInfo
				IMEInterface.getInstance(context).setmCloudOutputResponse(response,
						bout.toByteArray());
				// The response and raw bytes are stored on IMEInterface before getCloudResult is
				// called and before the word and info lists are read.
				IMEInterface.getInstance(context).getCloudResult();

				Bundle data = new Bundle();
				data.putCharSequenceArrayList("result",
						(ArrayList) IMEInterface.getInstance(
								context).getCloudWord());
				data.putParcelableArrayList("info",
						(ArrayList) IMEInterface
								.getInstance(context).getCloudInfo());
				listener2.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, data,
						BaseCommons.RESPONSE_CODE.RESPONSE_DOWNLOAD_SUCCESS);
		  }else{
				// Any other error code reports RESPONSE_DOWNLOAD_FAIL with no data.
				listener2.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, null,
						BaseCommons.RESPONSE_CODE.RESPONSE_DOWNLOAD_FAIL);
		  }
	    } else {
			// With no pending request info, nothing is sent.
			listener2.onResult(BaseCommons.REQUEST_TYPE.REQUEST_CLOUD, null,
					BaseCommons.RESPONSE_CODE.RESPONSE_NO_SEND);
			}  
		}
	}
}
