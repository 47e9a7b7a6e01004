/*
 * Describes one network request: a numeric type, label, URL and extra string, the callback that
 * receives connection events and the result, an optional filter and finish listener, plus mutable
 * progress, status flags and running state. The Factory overloads only differ in which of the
 * filter and finish listener they pass as null. When a RequestQueueManager is attached and the
 * task is not silent, the first switch to running calls finishRequest and cancel calls
 * promoteRequest on it. The manager must therefore be set before those calls if it is to hear
 * about them. describeType and describeStatus turn the numeric codes into text for toString.
 */
package app.dict.download;

import app.controller.WindowListener;
import app.policy.DefaultPolicy;
import java.net.HttpURLConnection;

public class DownloadTask {
	/**
	 * Each overload forwards to the constructor: the six-argument form passes null for both filter
	 * and finish listener, and the seven-argument form passes null for the listener only.
	 */
	public static class Factory {

		public static DownloadTask create(int type, String label, String url,
										  String extra, ConnectionCallback callback, boolean cancelable) {
			return new DownloadTask(type, label, url, extra, callback, null, null, cancelable);
		}

		public static DownloadTask create(int type, String label, String url,
										  String extra, ConnectionCallback callback, TaskFilter filter,
										  boolean cancelable) {
			return new DownloadTask(type, label, url, extra, callback, filter, null, cancelable);
		}

		public static DownloadTask create(int type, String label, String url,
										  String extra, ConnectionCallback callback, TaskFilter filter,
										  OnFinishListener listener, boolean cancelable) {
			return new DownloadTask(type, label, url, extra, callback, filter, listener, cancelable);
		}
	}

	/**
	 * Maps each TYPE_ constant below to a short name and any other value to "unknow". For example,
	 * 4 gives "dict_update", 200 (TYPE_EMULATOR_WORK) gives "EMULATOR_WORK" and 0 gives "unknow".
	 * The names are returned exactly as spelled here, so anything matching on them must use the
	 * same text.
	 */
	public static String describeType(int type) {
		switch(type) {
		case 14:
			return "dimcode_theme_download";
		case 22:
			return "collecter_map_data";
		case 23:
			return "bigram_download";
		case 221:
			return "login";
		case 222:
			return "resigter";
		case 276:
			return "multimedia_download";
		case 251:
			return "multimedia_upload";
		case 200:
			return "EMULATOR_WORK";
		case 1:
			return "dict_backup";
		case 2:
			return "dict_restore";
		case 3:
			return "dict_pc_merge";
		case 4:
			return "dict_update";
		case 5:
			return "softeare_update";
		case 6:
			return "software_statistics";
		case 7:
			return "feedback";
		case 301:
			return "cloudinput";
		case 302:
			return "cloudinput_ping";
		}
		return "unknow";
	}
	public int type;
	public String label;
	public String url;
	public String extra;
	/**
	 * Plain value written by setProgress; this class puts no bounds on it.
	 */
	public int progress;
	public ConnectionCallback callback;
	public TaskFilter filter;
	/**
	 * Bit set of STATUS_ values. It starts at 0 in the constructor and addFlags only ever adds
	 * bits, so nothing in this class clears a status once it is set.
	 */
	public int flags;
	public OnFinishListener finishListener;
	public boolean cancelable;
	/**
	 * Goes from false to true only through setRunning and back to false only through cancel.
	 */
	public boolean running;
	/**
	 * When true, neither setRunning nor cancel notifies taskManager.
	 */
	public boolean silent = false;
	public boolean pending = false;
	/**
	 * May stay null; both notification paths check for null before calling it.
	 */
	public RequestQueueManager taskManager;
	public Object tag;
	/**
	 * Policy attached to the task; UpdateAliveController reads it through getResponse when headers
	 * arrive and hands it on to its client.
	 */
	public DefaultPolicy response;

	public DownloadTask(int type, String label, String url,
			String extra, ConnectionCallback callback,
			TaskFilter filter, OnFinishListener listener,
			boolean cancelable) {
		super();
		this.type = type;
		this.label = label;
		this.url = url;
		this.extra = extra;
		this.callback = callback;
		this.filter = filter;
		this.finishListener = listener;
		this.flags = 0;
		this.cancelable = cancelable;
		this.running = false;
	}

	/**
	 * Acts only on the first false-to-true change; a call with false, or with true while already
	 * running, returns at once. Example: a fresh task gets setRunning(true), running becomes true
	 * and, with a manager set and silent false, finishRequest(this) is called. A second
	 * setRunning(true) then does nothing until cancel resets running.
	 */
	public void setRunning(boolean running) {
		if (this.running || !running) return;
		this.running = running;
		if (this.running && taskManager != null && !silent) {
			taskManager.finishRequest(this);
		}
	}

	public String getLabel() {
		return label;
	}
	
	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * Forwards straight to callback.onResult2 with no null check, so the task must have been built
	 * with a callback.
	 */
	public void dispatchResult(WindowListener result) {
		callback.onResult2(result);
	}

	/**
	 * Always clears running, even when it was already false. It notifies the manager through
	 * promoteRequest under the same null and silent checks as setRunning. Flags are left alone, so
	 * STATUS_CANCELED has to be added separately with addFlags.
	 */
	public void cancel() {
		running = false;
		if (taskManager != null && !silent) {
			taskManager.promoteRequest(this);
		}
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public ConnectionCallback getCallback() {
		return callback;
	}

	/**
	 * Bitwise OR, so repeated or overlapping bits are harmless; for example, flags 0x2 becomes 0x6
	 * after addFlags(0x4).
	 */
	public void addFlags(int flags) {
		this.flags |= flags;
	}

	public boolean isRunning() {
		return this.running;
	}
	
	public boolean isPending() {
		return pending;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	/**
	 * Reports the type name and the single status describeStatus picks; a task whose flags are
	 * still 0 shows Unknow_Status.
	 */
	public String toString() {
		return new StringBuilder().
				append("Type = ").append(describeType(type)).
				append(" Canceled = ").append(describeStatus(flags)).append("]").
				append(" Label = [").append(label).append("]").
				append(" Url = [").append(url).append("]").toString();
	}
	
	/**
	 * Predicate over tasks; this class only stores it in the filter field and never calls accept
	 * itself.
	 */
	public interface TaskFilter {
		boolean accept(DownloadTask task);
	}

	public int getFlags() {
		return flags;
	}
	public static String describeFlags(DownloadTask task) {
		return describeType(task.getFlags());
	}
	/**
	 * Tests bits in a fixed order (canceled, ready, running, finished) and returns the first one
	 * that is set, so combined flags report only the earliest. For example, 0x6 (ready and
	 * running) gives "Ready", 0x9 gives "Canceled", and FLAG_NONE (-1, every bit set) also gives
	 * "Canceled".
	 */
	public static String describeStatus(int status) {
		if((status & STATUS_CANCELED) != 0)    return "Canceled";
		if((status & STATUS_READY) != 0)       return "Ready";
		if((status & STATUS_RUNNING) != 0)     return "Running";
		if((status & STATUS_FINISHED) != 0)    return "Finished";
		return "Unknow_Status";
	}
	/**
	 * Kept in finishListener; nothing in this class invokes it.
	 */
	public interface OnFinishListener {
		public void onFinish(DownloadTask task);
	}

	/**
	 * Receives the stages of a request and its result. Of these hooks, the task itself calls only
	 * onResult2, through dispatchResult; the others are handed the connection and the task by
	 * whoever drives the request.
	 */
	public static interface ConnectionCallback {
		public String getName();
		public void onResult2(WindowListener result);
		public boolean shouldRetry();
		public void onConnected(HttpURLConnection conn, DownloadTask task);
		public void onStart(DownloadTask task);
		public void onHeaders(HttpURLConnection conn, DownloadTask task);
		public void onReceive(HttpURLConnection conn, DownloadTask task);
		public void onResponse(HttpURLConnection conn, DownloadTask task);
		public void onError(HttpURLConnection conn, DownloadTask task);
		public void onCancel(DownloadTask task);
	}
	
	public void setResponse(DefaultPolicy response) {
		this.response = response;
	}
	
	public DefaultPolicy getResponse() {
		return response;
	}
	
	public void setTag(Object tag) {
		this.tag = tag;
	}
	
	public Object getTag() {
		return tag;
	}

	/**
	 * Constants named after their own values. A few values carry two names (16, 250, 275, 300,
	 * 325), and 200 is also TYPE_EMULATOR_WORK, so two names with one value cannot both be labels
	 * in the same switch.
	 */
	public static final int CODE_150 = 150;
	public static final int CODE_149 = 149;
	public static final int CODE_148 = 148;
	public static final int CODE_147 = 147;
	public static final int CODE_146 = 146;
	public static final int CODE_145 = 145;
	public static final int CODE_144 = 144;
	public static final int CODE_143 = 143;
	public static final int CODE_142 = 142;
	public static final int CODE_141 = 141;
	public static final int CODE_140 = 140;
	public static final int CODE_139 = 139;
	public static final int CODE_138 = 138;
	public static final int CODE_137 = 137;
	public static final int CODE_136 = 136;
	public static final int CODE_135 = 135;
	public static final int CODE_134 = 134;
	public static final int CODE_133 = 133;
	public static final int CODE_132 = 132;
	public static final int CODE_131 = 131;
	public static final int CODE_130 = 130;
	public static final int CODE_129 = 129;
	public static final int CODE_128 = 128;
	public static final int CODE_127 = 127;
	public static final int CODE_126 = 126;
	public static final int CODE_125 = 125;
	public static final int CODE_124 = 124;
	public static final int CODE_123 = 123;
	public static final int CODE_122 = 122;
	public static final int CODE_121 = 121;
	public static final int CODE_120 = 120;
	public static final int CODE_119 = 119;
	public static final int CODE_118 = 118;
	public static final int CODE_117 = 117;
	public static final int CODE_116 = 116;
	public static final int CODE_115 = 115;
	public static final int CODE_114 = 114;
	public static final int CODE_113 = 113;
	public static final int CODE_112 = 112;
	public static final int CODE_111 = 111;
	public static final int CODE_110 = 110;
	public static final int CODE_109 = 109;
	public static final int CODE_108 = 108;
	public static final int CODE_107 = 107;
	public static final int CODE_106 = 106;
	public static final int CODE_105 = 105;
	public static final int CODE_104 = 104;
	public static final int CODE_103 = 103;
	public static final int CODE_102 = 102;
	public static final int CODE_101 = 101;
	public static final int CODE_100 = 100;
	public static final int CODE_99  = 99;
	public static final int CODE_98  = 98;
	public static final int CODE_97  = 97;
	public static final int CODE_96  = 96;
	public static final int CODE_95  = 95;
	public static final int CODE_94  = 94;
	public static final int CODE_93  = 93;
	public static final int CODE_92  = 92;
	public static final int CODE_91  = 91;
	public static final int CODE_90  = 90;
	public static final int CODE_89  = 89;
	public static final int CODE_88  = 88;
	public static final int CODE_87  = 87;
	public static final int CODE_86  = 86;
	public static final int CODE_85  = 85;
	public static final int CODE_84  = 84;
	public static final int CODE_83  = 83;
	public static final int CODE_82  = 82;
	public static final int CODE_81  = 81;
	public static final int CODE_80  = 80;
	public static final int CODE_79  = 79;
	public static final int CODE_78  = 78;
	public static final int CODE_75  = 75;
	public static final int CODE_74  = 74;
	public static final int CODE_73  = 73;
	public static final int CODE_72  = 72;
	public static final int CODE_71  = 71;
	public static final int CODE_70  = 70;
	public static final int CODE_69  = 69;
	public static final int CODE_68  = 68;
	public static final int CODE_67  = 67;
	public static final int CODE_66  = 66;
	public static final int CODE_65  = 65;
	public static final int CODE_64  = 64;
	public static final int CODE_63  = 63;
	public static final int CODE_62  = 62;
	public static final int CODE_61  = 61;
	public static final int CODE_60  = 60;
	public static final int CODE_59  = 59;
	public static final int CODE_58  = 58;
	public static final int CODE_57  = 57;
	public static final int CODE_56  = 56;
	public static final int CODE_55  = 55;
	public static final int CODE_54  = 54;
	public static final int CODE_53  = 53;
	public static final int CODE_52  = 52;
	public static final int CODE_51  = 51;
	public static final int CODE_50  = 50;
	public static final int CODE_49  = 49;
	public static final int CODE_48  = 48;
	public static final int CODE_47  = 47;
	public static final int CODE_46  = 46;
	public static final int CODE_45  = 45;
	public static final int CODE_44  = 44;
	public static final int CODE_43  = 43;
	public static final int CODE_42  = 42;
	public static final int CODE_41  = 41;
	public static final int CODE_40  = 40;
	public static final int CODE_39  = 39;
	public static final int CODE_38  = 38;
	public static final int CODE_37  = 37;
	public static final int CODE_36  = 36;
	public static final int CODE_35  = 35;
	public static final int CODE_34  = 34;
	public static final int CODE_33  = 33;
	public static final int CODE_32  = 32;
	public static final int CODE_31  = 31;
	public static final int CODE_30  = 30;
	public static final int CODE_29  = 29;
	public static final int CODE_28  = 28;
	public static final int CODE_27  = 27;
	public static final int CODE_275_B    = 275;
	public static final int CODE_26  = 26;
	public static final int CODE_25  = 25;
	public static final int CODE_24  = 24;
	public static final int CODE_21  = 21;
	public static final int CODE_20  = 20;
	public static final int CODE_19  = 19;
	public static final int CODE_18  = 18;
	public static final int CODE_17  = 17;
	public static final int CODE_16  = 16, CODE_16_B = 16;
	public static final int CODE_15  = 15;
	public static final int CODE_13  = 13;
	public static final int CODE_12  = 12;
	public static final int CODE_11  = 11;
	public static final int CODE_10  = 10;
	public static final int CODE_9   = 9;
	public static final int CODE_8   = 8;
	public static final int CODE_0   = 0;
	public static final int CODE_200 = 200;
	public static final int CODE_275 = 275;
	public static final int CODE_325_B = 325;
	public static final int CODE_350 = 350;
	public static final int CODE_325 = 325;
	public static final int CODE_326 = 326;
	public static final int CODE_300 = 300, CODE_300_B = 300;
	public static final int CODE_277 = 277;
	public static final int CODE_220 = 220;
	public static final int CODE_278 = 278;
	public static final int CODE_355 = 355;
	public static final int CODE_356 = 356;
	public static final int CODE_357 = 357;
	public static final int CODE_250 = 250, CODE_250_B = 250;

	/**
	 * Request types understood by describeType; each value here has a matching case in its switch.
	 */
	public static final int TYPE_DICT_BACKUP      =  1;
	public static final int TYPE_DICT_RESTORE     =  2;
	public static final int TYPE_DICT_PC_MERGE    =  3;
	public static final int TYPE_DICT_UPDATE      =  4;
	public static final int TYPE_SOFTWARE_UPDATE  =  5;
	public static final int TYPE_SOFTWARE_STATISTICS = 6;
	public static final int TYPE_FEEDBACK		  =  7;
	public static final int TYPE_DIMCODE_THEME_DOWNLOAD = 14;
	public static final int TYPE_COLLECTER_MAP_DATA = 22;
	public static final int TYPE_BIGRAM_DOWNLOAD = 23;
	public static final int TYPE_LOGIN = 221;
	public static final int TYPE_REGISTER = 222;
	public static final int TYPE_MULTIMEDIA_UPLOAD = 251;
	public static final int TYPE_MULTIMEDIA_DOWNLOAD = 276;
	public static final int TYPE_EMULATOR_WORK = CODE_200;
	public static final int TYPE_CLOUDINPUT = 301;
	public static final int TYPE_CLOUDINPUT_PING = 302;

	/**
	 * The STATUS_ values are single bits meant to be combined through addFlags. FLAG_NONE is -1,
	 * which has all of those bits set.
	 */
	public static final int FLAG_NONE  = -1;
	public static final int STATUS_CANCELED  = 0x0001;
	public static final int STATUS_READY     = 0x0002;
	public static final int STATUS_RUNNING   = 0x0004;
	public static final int STATUS_FINISHED  = 0x0008;
}
