/*
 * Turns broadcast intents into scheduled upgrade checks. onAlarmIntent stores the Context that
 * every other method uses, then dispatches on the action: resetting the repeating alarm, queueing
 * an alive or input download task, running the daily batch, importing contacts or checking the hot
 * dictionary. Delayed work goes through the handler. Each check adds a DownloadTask to
 * RequestQueueManager only when indexOfMainQueue reports that it is not already queued. Timestamps
 * in SettingManager limit how often alarms are reset and hot-dictionary requests are sent.
 */
package app.dict.download;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.BaseCommons;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import app.controller.DictUpgrader;
import app.settings.ContactsImporter;
import app.controller.UpdateAliveInputController;
import app.policy.DefaultPolicy;
import app.settings.SettingManager;
import app.settings.UpgradeManager;

import java.util.Calendar;
import java.util.Random;

public class UpgradeScheduler implements IntentListener {

    /**
     * getInstance creates this lazily with double-checked locking; its context stays null until
     * the first onAlarmIntent.
     */
    public static UpgradeScheduler instance;

    public Context context;
    public boolean running = false;
    
    /**
     * Four hours: scheduleAlarm does nothing while the last refresh is less than this long ago.
     */
    public static final long CHECK_INTERVAL_MS = 14400000;
    public static final int MSG_HOT_DICT_CHECK = 6;
    public static final int MSG_ONE_DAY_CHECK = 1;
    public static final double DEFAULT_RATIO = 1.0;
    
    
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that first calls
     * getInstance, and its messages run on that thread.
     */
    public Handler handler = new Handler(){
        
        public void handleMessage(Message msg){
            switch(msg.what){
                case MSG_HOT_DICT_CHECK:
                    // This is the retry checkHotDictUpgrade posts while input is active; it runs
                    // with the wifi flag false.
                    checkHotDictUpgrade(false);
                    break;
                case MSG_ONE_DAY_CHECK:
                    // Posted five minutes after the addition action; it resets the alarm using the
                    // hour-based delay.
                    scheduleAlarm(true);
                    break;
            }
        }
    };
    
    public DownloadTask currentTask;
    public UpdateAliveController taskHelper;
    public UpdateAliveInputController quadaFenController;    
    public DictUpgrader proDictController;
    
    
    public static UpgradeScheduler getInstance(){
        if(instance == null){
            synchronized (UpgradeScheduler.class) {
                if(instance == null){
                    instance = new UpgradeScheduler();
                }
            }
        }
        return instance;
    }
    
    
    /**
     * The Intent has the same component and action, and the PendingIntent the same request code,
     * as in setNextAlarm, so the system matches and cancels that alarm.
     */
    public void cancelAlarm(){
        Intent intent = new Intent(context, AutoUpgradeReceiver.class);
        intent.setAction("sogou.upgrade.alive");
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(alarmPendingIntent);
        
        SettingManager.getInstance(context).setUpdateAliveStatus(false, false, true);
    }

    
    

    /**
     * Replaces the alive alarm with one at a random time ahead. With isAddAlarm the window depends
     * on the hour: up to 5 minutes for hours 13 to 23, up to 6 hours for hours 7 to 12, and up to
     * 12 hours for hours 0 to 6. Without it the window is up to 12 hours. Example: at hour 14 the
     * alarm fires between 1 second and about 5 minutes later.
     */
    private void setNextAlarm(boolean isAddAlarm){
        cancelAlarm();
        // start alarm
        Intent intent = new Intent(context, AutoUpgradeReceiver.class);
        intent.setAction("sogou.upgrade.alive");
        
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        
        long time = System.currentTimeMillis();
        
        int range = 0;
        if(isAddAlarm)
        {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            
            if(hour > 12)
                range = 300000;
            else if(hour > 6)
                range = 21600000;
            else
                range = 43200000;
        }
        else
        {
            range = 12 * 60 * 60 * 1000;
        }
        
        // random delay within the range, plus one second
        Random random = new Random();
        // nextInt needs a positive bound, and each branch sets one. The added second keeps the
        // alarm strictly after now.
        time += random.nextInt(range) + 1000;
        
        // RTC uses wall-clock time and does not wake a sleeping device; the alarm fires once.
        alarmManager.set(AlarmManager.RTC, time, alarmPendingIntent);
    }


    private void scheduleAlarm(boolean isAddAlarm){
        long current = System.currentTimeMillis();
        long last = SettingManager.getInstance(context).getStatisticsDataLastRefreshTime();
        long interval = current - last;
        
        // Example: a refresh 3 hours ago returns here. A refresh 5 hours ago, one at exactly now,
        // or a last time in the future after a clock change all fall through.
        if(interval > 0 && interval < CHECK_INTERVAL_MS)
        {
            return;
        }
        
        // The refresh time is written before the alarm is set, which starts the next four-hour
        // window.
        SettingManager.getInstance(context).setStatisticsDataLastRefreshTime(current, false, true);
        setNextAlarm(isAddAlarm);        
    }

    public void onAlarmIntent(final Intent intent, Context context) {
        // Both arguments are required: context is stored here and used by every later check.
        if((intent == null) || (context == null))
        {
            return;
        }
        
        AppUtils.getInstance(context);
        // Overwritten on every intent; delayed handler work uses whatever context is stored when
        // it runs.
        this.context = context;
        String action = intent.getAction();
        if(action != null && action.equals("sogou.action.statisticsdata.onedayup"))
        {
            scheduleAlarm(false);
        }
        else if(action != null && action.equals("sogou.action.statisticsdata.onedayup.addition"))
        {
            // Delays by five minutes through the handler instead of rescheduling at once.
            handler.sendEmptyMessageDelayed(MSG_ONE_DAY_CHECK, 300000);
        }
        else if(action != null && action.equals("sogou.upgrade.alive"))
        {
            checkAliveUpgrade();
        }
        else if(action != null && action.equals("sogou.upgrade.alive.input"))
        {
            // The input check runs one minute after the intent arrives.
            handler.postDelayed(new Runnable() {
                public void run() {
                    checkQuadaFenUpgrade();
                }
            }, 60 * 1000);
            
        }
        else if(action != null && action.equals("sogou.action.excute.for.one.day"))
        {
            runOneDayTasks();
        }
        else if(action != null && action.equals("sogou.action.import.contacts"))
        {
            // the contacts alarm (SettingManager.scheduleImportContacts) reads the contacts into the engine
            ContactsImporter.getInstance(context).importIfNeeded();
        }
        else if ("sogou.action.upgrade.hotdict".equals(intent.getAction())){
            boolean isWifiNetwork = false;
            // The hot-dictionary check runs only when a network is connected. An extra value of 1
            // marks wifi, and missing extras leave the flag false.
            if(AppUtils.isAnyNetworkConnected(context)){
                if(intent != null && intent.getExtras() != null){
                    int type = intent.getIntExtra("sogou.extra.wifi", 0);
                    if( 1 == type)
                    {
                        isWifiNetwork = true;
                    }
                    checkHotDictUpgrade(isWifiNetwork);
                }else {
                    checkHotDictUpgrade(isWifiNetwork);
                }
            }
        }
    }

    
    /**
     * Requires the auto-update setting, a network, and either wifi or permission to use mobile
     * data.
     */
    private void checkAliveUpgrade(){
        if(!SettingManager.getInstance(context).isAutoUpdateAlive()){
            return;
        }
        SettingManager.getInstance(context).setUpdateAliveStatus(false, false, true);

        if(AppUtils.isAnyNetworkConnected(context)){
            if(AppUtils.isWifiConnected(context)||(SettingManager.getInstance(context).isAutoUpdateAliveInMobileNetwork())){
                // Creates a task of type 26 with a fresh UpdateAliveController as its handler.
                // taskHelper and currentTask are replaced even when an equal task turns out to be
                // queued already.
                currentTask = DownloadTask.Factory.create(26, null, null, null,
                        taskHelper = new UpdateAliveController(context) , null, null, false);
                currentTask.setResponse(new DefaultPolicy());
                int index = RequestQueueManager.getInstance(context).indexOfMainQueue(currentTask);
                // -1 means no equal task is in the main queue, so the same check firing twice does
                // not queue two tasks.
                if (index == -1) {
                    taskHelper.setTask(currentTask);
                    currentTask.setRunning(true);
                    RequestQueueManager.getInstance(context).enqueueSynchronized(currentTask);
                }
            } 
        }
    }
    
    
    /**
     * Follows the same flow as checkAliveUpgrade with task type 80 and an
     * UpdateAliveInputController, but any network is enough, wifi or not.
     */
    private void checkQuadaFenUpgrade()
    {
        if(!SettingManager.getInstance(context).isAutoUpdateAlive()){
            return;
        }
        
        SettingManager.getInstance(context).setUpdateAliveInputStatus(false, false, true);
        
        if(!AppUtils.isAnyNetworkConnected(context)){
            return;
        }
        
        currentTask = DownloadTask.Factory.create(80, null, null, null,
                quadaFenController = new UpdateAliveInputController(context) , null, null, false);

        currentTask.setResponse(new DefaultPolicy());

        int index = RequestQueueManager.getInstance(context).indexOfMainQueue(currentTask);
        
        if (index == -1) {            
            quadaFenController.setTask(currentTask);
            currentTask.setRunning(true);
            RequestQueueManager.getInstance(context).enqueueSynchronized(currentTask);
        }
    }
    
    
    
    
    /**
     * Checks run in this order: cancel pending retries, require the setting, defer an hour while
     * input is active, skip if a request was sent less than an hour ago, then act only if the last
     * upgrade is at least a day old or in the future.
     */
    private void checkHotDictUpgrade(boolean isWifiNetwork) {
        if (handler != null) {
            // Removing pending messages first keeps at most one hour-later retry waiting.
            handler.removeMessages(MSG_HOT_DICT_CHECK);
        }
        
        if(!SettingManager.getInstance(context).isAutoUpgradeDict()){
            return;
        }
        
        if (BaseInterfaceImpl.getInstance(context).getInputStatus() == BaseCommons.IME_STATUS.START_INPUT) {
            if (handler != null) {
                // 6 equals MSG_HOT_DICT_CHECK, so the handler calls back into this method an hour
                // later.
                handler.sendEmptyMessageDelayed(6, 60*60*1000);
            }
            return;
        }
        
        final long now = System.currentTimeMillis();
        final long lastSend = SettingManager.getInstance(context).getInfoLastestDictUpgradeSendTime();
        long interval = now - lastSend;

        // Example: a send 30 minutes ago returns here; one 2 hours ago, or a send time ahead of
        // now, continues.
        if (interval < 60*60*1000 && interval > 0) {
            return;
        }

        final long lastUpgrade = SettingManager.getInstance(context).getLastestDictUpgradeTime();
        interval = now - lastUpgrade;
        // Example: a last upgrade 30 hours ago proceeds, while one 10 hours ago stops here.
        if (interval >= 24 * 60 * 60 * 1000 || interval < 0) {
            // The send time is recorded before queueing, so even a skipped enqueue blocks new
            // sends for the next hour.
            SettingManager.getInstance(context).setLastestDictUpgradeSendTime(now);
            PreferenceManager.getDefaultSharedPreferences(context);

            proDictController = new DictUpgrader(context);
            
            proDictController.setResultListener(BaseInterfaceImpl.getInstance(context).mOnResultListener);
            currentTask = DownloadTask.Factory.create(4,
                    null, null, null, proDictController, null, null, false);

            int index = RequestQueueManager.getInstance(context).indexOfMainQueue(currentTask);
            if (index == -1) {
                // The task is also not queued while the queue is running a request of type 5.
                if( RequestQueueManager.getInstance(context).getRunningRequestType() != 5) {
                    currentTask.setResponse(new DefaultPolicy());
                    proDictController.setTask(currentTask);
                    currentTask.setRunning(true);
                    RequestQueueManager.getInstance(context).enqueueSynchronized(currentTask);
                }
            }
        }
    }
    
    /**
     * Records the run time, runs the wifi upgrade check, runs the hot-dictionary check if enabled,
     * and sends the two alive broadcasts when online and enabled. It ends by booking the next
     * day's alarm so the cycle continues.
     */
    private void runOneDayTasks(){
        SettingManager.getInstance(context).saveLastTimeOneDay(System.currentTimeMillis(), false, true);
        UpgradeManager.getInstance(context).checkWifiUpgrade();
        if (SettingManager.getInstance(context).isAutoUpgradeDict()){
            checkHotDictUpgrade(false);
        }

        if(AppUtils.isAnyNetworkConnected(context)){
            if (SettingManager.getInstance(context).isAutoUpdateAlive()){
                UpgradeManager.getInstance(context).sendEveningAliveBroadcast();
            }
            
            if (SettingManager.getInstance(context).isAutoUpdateAlive()){
                UpgradeManager.getInstance(context).sendAliveBroadcastWhenLoggedOut();
            }
        }
        
        SettingManager.getInstance(context).scheduleOneDayAlarm();
    }    
}
