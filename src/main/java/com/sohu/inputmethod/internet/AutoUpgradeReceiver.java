/*
 * Receives broadcasts and forwards each intent, with its context, to a single process-wide
 * IntentListener. Before forwarding, it makes sure BaseInterfaceImpl and AppUtils have been set up
 * from the context. If no listener was set through setDelegate, it installs the UpgradeScheduler
 * singleton and keeps it for later broadcasts. onReceive never looks at the action or extras, so
 * the strings and millisecond constants defined here serve the senders and the listener. Any error
 * while forwarding is printed and swallowed.
 */
package com.sohu.inputmethod.internet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import app.dict.download.AppUtils;
import app.dict.download.IntentListener;
import app.dict.download.UpgradeScheduler;

public class AutoUpgradeReceiver extends BroadcastReceiver {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /**
     * Action names are plain strings, so senders and the listener's dispatch must use these exact
     * values; onReceive passes every action through unchanged.
     */
    public static final String ACTION_CANCEL_NETNOTIFY_DOWNLOAD = "sogou.action.cancel.netnotify.download";  //下载通知"取消"的广播
    public static final String ACTION_QRCODE_APK_DOWNLOAD_SUSPEND = "sogou.action.qrcode.apkdownload.suspend";  //通知apk下载被暂停
    public static final String ACTION_QRCODE_APK_DOWNLOAD_CANCEL = "sogou.action.qrcode.apkdownload.cancel";  //通知apk下载被取消
    public static final String ACTION_INSTALL_SOFTWARE_CUSTOM = "sogou.action.installsoftware.custom";  //通知安装apk的广播
    public static final String ACTION_RECOMMEND_INSTALL_APK = "sogou.action.recommend.installapk";
    public static final String ACTION_PUSH_NOTIFICATION_CLICK = "sogou.action.push.notification_click";
    public static final String ACTION_PUSH_NOTIFICATION_DELETE = "sogou.action.push.notification_delete";
    public static final String ACTION_EXPLORE_SDK = "sogou.explore.sdk";
    public static final String ACTION_ERROR_DOWNLOADING_HOTDICT_AD = "sogou.action.error.downloading.hotdictad";                    //热词广告下载出错

    public static final String ACTION_NEW_SOFTWARE = "sogou.action.newsoftware";
    public static final String ACTION_PLATFORM_INSTALL_APK = "sogou.action.platform.installapk";
    public static final String ACTION_INSTALL_SOFTWARE = "sogou.action.installsoftware";					//通知安装apk的广播
    public static final String ACTION_CANCEL_DOWNLOADING_DIALOG = "sogou.action.cancel.downloading.dialog";			//取消正在下载对话框
    public static final String ACTION_SAVE_PC_THEME_NAME = "sogou.action.save.pc.theme.name";				//保存下载的pc主题包的名字
    public static final String ACTION_AUTOUPGRADE_HOTDICT_NEXT_TIME_WIFI = "sogou.action.autoupgrade.hotdict.nexttime.wifi";			//wifi环境下，下次续传热词
    public static final String ACTION_AUTOUPGRADE_HOTDICT_NEXT_TIME_MOBILE = "sogou.action.autoupgrade.hotdict.nexttime.mobile";		//非wifi环境下，下次续传热词
    public static final String ACTION_DOWNLOAD_START_NEW_THEME = "sogou.action.download.start.new.theme";			//start下载完成的主题
    public static final String ACTION_UPGRADE_HOTDICT_LIST = "sogou.upgrade.hotdict.list";
    public static final String ACTION_UPGRADE_HOTDICT_DIALOG = "sogou.upgrade.hotdict.dialog";					//升级热词对话框
    public static final String ACTION_UPGRADE_PATCH_FAIL = "sogou.action.upgrade.with.patch.upgrade.fail";
    public static final String ACTION_UPGRADE_ALIVE = "sogou.upgrade.alive";
    public static final String ACTION_UPGRADE_ALIVE_INPUT = "sogou.upgrade.alive.input";
    public static final String ACTION_UPGRADE_ALIVE_APP = "sogou.upgrade.alive.app";
    public static final String ACTION_OPEN_UPUSH_SERVICE = "sogou.action.open.upush.service";
    public static final String ACTION_CLOSE_UPUSH_SERVICE = "sogou.action.close.upush.service";
    public static final String ACTION_INIT_MOBILETOOLS_SDK = "init.mobiletools.sdk";
    public static final String ACTION_INIT_HORTWORDS_SDK = "init.hortwords.sdk";
    public static final String ACTION_CHECK_KILL_HORTWORDS_PROCESS = "check.kill.hortwords.sdk.process";
    public static final String ACTION_REAL_KILL_HORTWORDS_PROCESS = "real.kill.hortwords.sdk.process";

    /* 定时执行的事件 */
    public static final String ACTION_EXECUTE_ONE_HOUR = "sogou.action.excute.for.one.hour";
    /**
     * These scheduled-event actions, like the rest, are interpreted by the listener rather than by
     * this class.
     */
    public static final String ACTION_EXECUTE_FOUR_HOUR = "sogou.action.excute.for.four.hour";
    public static final String ACTION_EXECUTE_SIX_HOUR = "sogou.action.excute.for.six.hour";
    public static final String ACTION_EXECUTE_HALF_DAY = "sogou.action.excute.for.half.day";
    public static final String ACTION_EXECUTE_ONE_DAY = "sogou.action.excute.for.one.day";
    public static final String ACTION_EXECUTE_ONE_WEEK = "sogou.action.excute.for.one.week";
    public static final String ACTION_MANUAL_UPGRADE_TIPS_ONE_YEAR = "sogou.action.upgrade.manually.tips.oneyear";
    public static final String ACTION_MANUAL_UPGRADE_TIPS_HALF_YEAR = "sogou.action.upgrade.manually.tips.halfyear";

    public static final String ACTION_STATISTICS_ONE_DAY_UP = "sogou.action.statisticsdata.onedayup";
    public static final String ACTION_STATISTICS_ONE_DAY_UP_ADDITION = "sogou.action.statisticsdata.onedayup.addition";

    public static final String ACTION_CHECK_CITY_NAME = "sogou.action.check.city.name";
    public static final String ACTION_SEND_DIM_PRODUCT_INFO_DATA = "sogou.action.send.dimproductinfo.data";
    public static final String ACTION_SEND_HMT_CONTACT_DATA = "sogou.action.send.hmt.contact.data";
    public static final String ACTION_SEND_IMPROVE_CONTACT_DATA = "sogou.action.send.improve.contact.data";
    public static final String ACTION_IMPORT_CONTACTS = "sogou.action.import.contacts";
    public static final String ACTION_UPLOAD_VOICE = "sogou.action.upload.voice";
    public static final String ACTION_AUTO_UPLOAD_PERSON_CENTER_DATA = "sogou.action.auto.upload.personcenter.data";
    public static final String ACTION_AUTO_SYNC_DICT = "sogou.action.autosyncdict";						//针对词库的自动备份


    //mcd 合作相关
    public static final String ACTION_MCD_COOPER_START = "sogou.action.mcd.cooper.start";
    public static final String ACTION_MCD_COOPER_END = "sogou.action.mcd.cooper.end";
    public static final String ACTION_MCD_COOPER_IS_STARTED = "sogou.action.mcd.cooper.is.started";

    public static final String ACTION_CLOSE_NOTIFY = "sogou.action.closenotify";						//关闭Notify
    public static final String ACTION_AUTO_SYNC = "sogou.action.autosync";				                //自动备份
    public static final String ACTION_NOTHING = "sogou.action.nothing";
    public static final String ACTION_APP_MANAGER = "sogou.action.appmanager";

    public static final String ACTION_UPGRADE_HOTDICT = "sogou.action.upgrade.hotdict";
    public static final String ACTION_UPGRADE_HOTDICT_BY_PULL = "sogou.action.upgrade.hotdict.by.pull"; //Pull式的热词检测，


    /**
     * Keys for intent extras; they are plain strings shared between the code that puts an extra
     * and the code that reads it, so renaming one on a single side breaks that pairing.
     */
    public static final String EXTRA_UPGRADE_TIPS = "sogou.upgrade.tips";
    public static final String EXTRA_UPGRADE_URL = "sogou.upgrade.url";
    public static final String EXTRA_UPGRADE_TYPE = "sogou.upgrade.type";
    public static final String EXTRA_UPGRADE_APK_MD5 = "sogou.upgrade.apkmd5";
    public static final String EXTRA_VERSION_INTRO = "sogou.extra.version.intro";
    public static final String EXTRA_NOTIFY_ID = "sogou.notify.id";
    public static final String EXTRA_FILE_TYPE = "filetype";												//文件类型参数
    public static final String EXTRA_FILE_LENGTH = "filelength";												//文件长度参数
    public static final String EXTRA_DOWNLOAD_URL = "downloadUrl";											//下载文件的地址
    public static final String EXTRA_PACKAGE_NAME = "packageName";
    public static final String EXTRA_APK_LOCAL_PATH = "apkLocalPath";
    public static final String EXTRA_NOTIFY_STRING = "notify_string";										//状态栏提示信息
    public static final String EXTRA_THEME_START_SUCCESS = "theme_start_success";    			//start主题成功down了
    public static final String EXTRA_RAW_FILE_PATH = "rawfilepath";
    public static final String EXTRA_FILE_SIZE = "filesize";                                          //文件大小
    public static final String EXTRA_FILE_PATH = "filepath";
    public static final String EXTRA_SAMPLE_RATE = "sampleRate";
    public static final String EXTRA_TRANSFER_TYPE = "transfertype";
    public static final String EXTRA_FILE_NAME = "filename";
    public static final String EXTRA_UPLOAD_RESULT = "uploadResult";											//上传结果
    public static final String EXTRA_IS_BACKGROUND = "isBackground";
    public static final String EXTRA_SENDER = "sender";															//标识该广播是由于什么情况发出的

    /**
     * 3600 * 1000 is computed in int arithmetic, giving 3,600,000, far below the int limit, and is
     * then widened to long.
     */
    public static final long ONE_HOUR_MILLIS = 3600 * 1000;
    /**
     * Multiplies the long hour value, so 3,600,000 * 24 = 86,400,000 ms with no risk of int
     * overflow.
     */
    public static final long ONE_DAY_MILLIS = ONE_HOUR_MILLIS * 24;
    /**
     * Computed as 60 * 60 * 1000, so it equals ONE_HOUR_MILLIS at 3,600,000 ms.
     */
    public static final long ONE_HOUR_DELAY_MILLIS = 60 * 60 * 1000;

    /**
     * Static, so one listener serves every receiver instance in the process; setDelegate replaces
     * it, or onReceive fills it lazily, and no lock guards either write.
     */
    public static IntentListener sDelegate;
    /**
     * Process-wide flags that start false; nothing in this class reads or changes them.
     */
    public static boolean sEnabledFlag = false;
    public static boolean sRetryFlag = false;
    public static boolean sActiveFlag = false;

    /**
     * 将委托类对象设置到接收广播的类中方便实例化执行
     * @param delegate 委托的类对象
     */
    public static void setDelegate(final IntentListener delegate)
    {
        sDelegate = delegate;
    }

    /**
     * Called for each broadcast or fired alarm aimed at this receiver, normally on the main
     * thread.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A null context gives the singletons nothing to set up from, so the intent is dropped
        // without dispatch.
        if(context == null)
            return;

        try
        {
            // Order matters: AppUtils is given BaseInterfaceImpl.sBaseInterfaceImplContext, which
            // is read only after BaseInterfaceImpl.getInstance has been called with this context.
            BaseInterfaceImpl.getInstance(context);
            AppUtils.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext);

            if(sDelegate != null)
            {
                // The listener decides what to do from the intent's action and extras.
                sDelegate.onAlarmIntent(intent, context);
            }
            else  //默认回调
            {
                // Storing the fallback in sDelegate means later broadcasts reuse the same
                // scheduler and skip this branch, until a delegate set through setDelegate
                // replaces it.
                sDelegate = UpgradeScheduler.getInstance();
                sDelegate.onAlarmIntent(intent, context);
            }
        }
        catch(final Throwable t)
        {
            // Catching Throwable rather than Exception keeps failures from the singletons or the
            // listener, Errors included, from escaping onReceive, where an uncaught one would
            // crash the receiving process.
            t.printStackTrace();
        }
    }


}
