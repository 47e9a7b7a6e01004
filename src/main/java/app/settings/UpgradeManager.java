/*
 * Runs upgrade-related work as a singleton that receives message codes on a main-looper Handler
 * and turns them into DownloadTasks on RequestQueueManager, a background storage job or a toast.
 * Callers post codes through sendMessage or sendMessageDelayed; handleMessage acts on five of them
 * and ignores the rest. startUpgradeRequest and enqueueDownloadTask share one static
 * CloudInputUploadController, which is created lazily and gets its task replaced on each request.
 * Three further methods send broadcasts to AutoUpgradeReceiver, throttled by SettingManager flags,
 * the time of day or a per-day check.
 */
package app.settings;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.OnResultListener;

import app.controller.ErrorLogUploadController;
import app.controller.NetSwitchController;
import app.quadafen.home.UserDictStorage;
import app.dict.download.AppUtils;
import app.dict.download.BaseDownloadController;
import app.dict.download.DownloadTask;
import app.dict.download.RequestQueueManager;
import app.policy.DefaultPolicy;

import java.util.Calendar;

public class UpgradeManager {
    public static final boolean DEBUG = false;
    /**
     * Codes for Message.what; handleMessage acts only on SHOW_RESULT, SCHEDULE_DICT, CLEAR_STATE,
     * INSTALL and EXIT.
     */
    public static final int MSG_SHOW_RESULT = 101;
    public static final int MSG_START_DOWNLOAD = 102;
    public static final int MSG_START_CHECK = 103;
    public static final int MSG_STOP = 104;
    public static final int MSG_SCHEDULE_DICT = 105;
    public static final int MSG_ALIVE_CHECK = 106;
    public static final int MSG_SYNC_STATE = 107;
    public static final int MSG_RETRY_CHECK = 108;
    public static final int MSG_NOTIFY_USER = 109;
    public static final int MSG_CLEAR_STATE = 110;
    public static final int MSG_LOAD_CONFIG = 111;
    public static final int MSG_SAVE_CONFIG = 112;
    public static final int MSG_REFRESH = 113;
    public static final int MSG_RESET = 114;
    public static final int MSG_QUERY = 115;
    public static final int MSG_UPDATE = 116;
    public static final int MSG_VERIFY = 117;

    public static final int MSG_INSTALL = 118;
    public static final int MSG_LAUNCH = 119;
    public static final int MSG_EXIT = 120;

    public static final int MSG_IDLE = 121;
    public static final int MSG_RETRY_DOWNLOAD = 122;
    public static final int MSG_CANCEL_DOWNLOAD = 123;
    public static final int MSG_PAUSE_DOWNLOAD = 124;
    public static final int MSG_RESUME_DOWNLOAD = 125;
    public static final int MSG_WIFI_CHANGED = 127;
    public static final int MSG_NETWORK_CHANGED = 128;
    public static final int MSG_UPGRADE_READY = 129;
    public static final int MSG_UPGRADE_FAILED = 130;
    public static final int MSG_DICT_DOWNLOADED = 131;
    public static final int MSG_DICT_INSTALLED = 132;
    public static final int MSG_DICT_ERROR = 133;
    public static final int MSG_TIMEOUT = 134;
    public static final int MSG_CONNECTED = 135;
    public static final int MSG_DISCONNECTED = 136;
    public static final int MSG_PROGRESS = 137;
    public static final int MSG_CANCELLED = 138;
    public static final int MSG_COMPLETE = 139;

    /**
     * Static, so it is shared across instances; it keeps the last listener and task set on it
     * until the next request replaces them.
     */
    public static CloudInputUploadController resultCallback;

    public static final String TAG = "NetworkProcessHandler";
    public Context context;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_DICT = 1;
    public static final int TYPE_WIFI = 2;
    public static final String EXTRA_DICT_UPGRADE_TYPE = "sogou.extra.dictupgrade.type";
    public static final String EXTRA_WIFI = "sogou.extra.wifi";
    
    /** Keeps the instance value. Gets value on getInstance(Context) method. */
    public static volatile UpgradeManager instance = null;
    
    public Bundle extras = null;

    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000L;

    public static boolean enabled = false;

	public static void logDebug(String msg) {
	}

    /**
     * Gets an instance of UpgradeManager if it exists, otherwise new instance
     * is created with the given application context.
     * 
     * @param cxt
     *            The application context is used to construct UpgradeManager.
     * @return An instance of UpgradeManager.
     */
    public static UpgradeManager getInstance(Context cxt) {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each constructing one. Only the first caller's context
        // is kept.
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager(cxt);
                }
            }
        }
        return instance;
    }

    public UpgradeManager(Context cxt) {
        context = cxt;
        // Called for its initialising side effect; the returned instance is discarded.
        AppUtils.getInstance(context);
    }

	/**
	 * Bound to the main looper, so every case runs on the UI thread, which the toast in EXIT
	 * needs.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// peekData does not create a Bundle, so b is null when the sender set none;
			// SHOW_RESULT expects a Serializable under "OnResultListener", and EXIT checks for
			// null and reads "MESSAGE".
			Bundle b = msg.peekData();
			switch (msg.what) {
			case MSG_SHOW_RESULT: {
                OnResultListener listener = (OnResultListener) b
                        .getSerializable("OnResultListener");
                startUpgradeRequest(listener);
                break;
			}
			case MSG_SCHEDULE_DICT:
				scheduleDictionaryDownload();
				break;
			case MSG_CLEAR_STATE: {
				checkWifiUpgrade();
				break;
			}
			case MSG_INSTALL:
				runBackgroundTask();
				break;
			case MSG_EXIT: {
                if (b != null) {
                    String message = b.getString("MESSAGE");
                    if (message != null) {
                        showToast(message);
                    }
                }
				break;
			}
			default:
				break;
			}
		}
	};

    /**
     * Starts a new thread on each call so the storage work stays off the main thread;
     * learnLegacyDicts runs before resetStorage.
     */
    private void runBackgroundTask() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Context context = getContext(UpgradeManager.this);
                UserDictStorage storage = UserDictStorage.getInstance(context);
                storage.learnLegacyDicts();
                storage.resetStorage();
            }
        }).start();
    }

    private static Context getContext(UpgradeManager manager) {
        return manager.context;
    }

    /**
     * Builds a task of kind 301 on the shared controller with a DefaultPolicy response. If
     * requests of type 4 are already queued, they are cancelled first, so only the newest one
     * runs. Both branches then attach the task, mark it running and enqueue it.
     */
    public void startUpgradeRequest(final OnResultListener listener) {
        if (resultCallback == null) {
            resultCallback = new CloudInputUploadController(context);
        }
        DownloadTask task = new DownloadTask.Factory().create(301, null, null, null, resultCallback, null, null, false);
        resultCallback.setListener(listener);
        task.setResponse(new DefaultPolicy());
        if(RequestQueueManager.getInstance(context).sizeOfType(4) == 0){
            resultCallback.setTask(task);
            task.setRunning(true);
            RequestQueueManager.getInstance(context).enqueueSynchronized(task);
        }else{
            RequestQueueManager.getInstance(context).cancelAllInQueue(task, 4);
            resultCallback.setTask(task);
            task.setRunning(true);
            RequestQueueManager.getInstance(context).enqueueSynchronized(task);
        }
    }

    /**
     * Same queueing as startUpgradeRequest with kind 302, but it sets no listener and no response
     * policy.
     */
    private void enqueueDownloadTask() {
        if (resultCallback == null) {
            resultCallback = new CloudInputUploadController(context);
        }
        DownloadTask task = new DownloadTask.Factory().create(302, null, null, null, resultCallback, null, null, false);
        if(RequestQueueManager.getInstance(context).sizeOfType(4) == 0){
            resultCallback.setTask(task);
            task.setRunning(true);
            RequestQueueManager.getInstance(context).enqueueSynchronized(task);
        }else{
            RequestQueueManager.getInstance(context).cancelAllInQueue(task, 4);
            resultCallback.setTask(task);
            task.setRunning(true);
            RequestQueueManager.getInstance(context).enqueueSynchronized(task);
        }
    }

    /**
     * Enqueue download task if conditions are permitted.
     */
	private void scheduleDictionaryDownload() {
        // With the network switch off, nothing is queued.
        if (!SettingManager.getInstance(context).isNetSwitchOn()) {
			return;
		}
		// Each call creates a new controller and task; the task is dropped if the dedupe check
		// below fails.
		BaseDownloadController controller = new ErrorLogUploadController(context);
		DownloadTask task = new DownloadTask.Factory().create(50, null, null, null, controller, null, null, false);
		task.setResponse(new DefaultPolicy());
        // Only enqueue when the task is not queued yet and no request of type 5 is running.
        if (RequestQueueManager.getInstance(context).indexOfMainQueue(task) == -1 && RequestQueueManager.getInstance(context).getRunningRequestType() != 5) {
            controller.setTask(task);
			task.setRunning(true);
            RequestQueueManager.getInstance(context).enqueueSynchronized(task);
		}
	}

    /**
     * Needs both the auto-update-alive flag and the network switch. A last check time later than
     * now gives a negative diff, so the check goes ahead, as does a stored 0, since diff is then
     * far above one hour.
     */
    public void checkWifiUpgrade() {
        if (SettingManager.getInstance(context).isAutoUpdateAlive() && SettingManager.getInstance(context).isNetSwitchOn()) {
            long now = System.currentTimeMillis();
            long lastCheckTime = ConfigStore.getInstance(context).getLastestTryUpdateNetSwitchTime();
            long diff = now - lastCheckTime;
            // Checked less than an hour ago: skip.
            if (diff > 0 && diff < ONE_HOUR_MILLIS) {
                return;
            }

            BaseDownloadController controller = new NetSwitchController(context);
            DownloadTask task = new DownloadTask.Factory().create(20, null, null, null, controller, null, false);
            // Marked running before the dedupe check, so a task already found in the main queue is
            // marked but never enqueued.
            task.setRunning(true);
            if (RequestQueueManager.getInstance(context).indexOfMainQueue(task) == -1) {
                RequestQueueManager.getInstance(context).enqueueSynchronized(task);
            }
        }
    }

    public void sendMessage(int what, Bundle b) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.setData(b);
        handler.sendMessage(msg);
    }

    /**
     * Removing pending messages with the same code debounces: two calls with a 5000 ms delay made
     * 2 s apart leave one message firing about 7 s after the first call.
     */
    public void sendMessageDelayed(int what, Bundle b, long delay) {
        handler.removeMessages(what);
        Message msg = Message.obtain();
        msg.what = what;
        msg.setData(b);
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Any exception from creating or showing the toast is swallowed.
     */
    private void showToast(String msg) {
        try {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    public void sendUpgradeAliveBroadcast() {
        long now = System.currentTimeMillis();
        long lastTime = SettingManager.getInstance(context).getLastUpdateAliveInputTime();
        // Send at most once per calendar day.
        boolean should = (lastTime == 0 || now / AlarmManager.INTERVAL_DAY - lastTime
                / AlarmManager.INTERVAL_DAY >= 1);
        if (should) {
            Intent intent = new Intent(context, AutoUpgradeReceiver.class);
            intent.setAction("sogou.upgrade.alive.input");
            context.sendBroadcast(intent);
        }
    }

    public void sendEveningAliveBroadcast() {
        // Needs mobile-network updating allowed or Wi-Fi connected, and the alive status not yet
        // set.
        boolean should = ((SettingManager.getInstance(context).isAutoUpdateAliveInMobileNetwork())
                || (AppUtils.isWifiConnected(context)))
                && !SettingManager.getInstance(context).isUpdateAliveStatus();
        if (should) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            // HOUR_OF_DAY runs 0–23 in local time, so 11:59 gives 11 and sends nothing, while
            // 12:00 onward sends.
            if (hour >= 12) {
                Intent intent = new Intent(context, AutoUpgradeReceiver.class);
                intent.setAction("sogou.upgrade.alive");
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Same action as sendUpgradeAliveBroadcast but with no time check: it sends on every call
     * while the input status flag is false.
     */
    public void sendAliveBroadcastWhenLoggedOut() {
        boolean should = !SettingManager.getInstance(context).isUpdateAliveInputStatus();
        if (should) {
            Intent intent = new Intent(context, AutoUpgradeReceiver.class);
            intent.setAction("sogou.upgrade.alive.input");
            context.sendBroadcast(intent);
        }
    }
}
