package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.R;

import app.dict.download.SdkEnvironment;
import app.bitmap.IoUtils;
import app.bitmap.StringCodec;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Reads and writes SharedPreferences through one shared editor, and schedules or cancels
 * AutoUpgradeReceiver alarms. A put whose flush flag is false stays in the editor. It reaches
 * storage only at the next commit or apply on that editor, which writes every pending key
 * together. Commit writes synchronously and returns success; apply returns at once and writes in
 * the background.
 */
public class SettingManager {
  public static final String TAG = "SETTING MANAGER";
  public int firstCachedInt = -1;
  public int secondCachedInt = -1;
  public final int fixedInt;
  public String cachedString;
  public int thirdCachedInt;
  public int fourthCachedInt;
  public int fifthCachedInt;
  public int sixthCachedInt;
  public int coopAtLeastOneValid;
  public int seventhCachedInt;
  public int eighthCachedInt;
  public int ninthCachedInt;
  public int tenthCachedInt;
  public int eleventhCachedInt;
  public Context context;
  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;
  public TelephonyManager telephonyManager;
  public WifiManager wifiManager;
  public LocationManager locationManager;

  public static int DEFAULT_RETRY_LIMIT = 104;
  public static int DEFAULT_NOTIFY_ID = 420;
  public static int DEFAULT_FONT_SIZE = 46;
  public static final boolean DEBUG_ENABLED = false;
  public static final boolean DEFAULT_ON = true;
  public static final boolean FIRST_LAUNCH_DEFAULT = true;
  public static final boolean DEBUG_ENABLED2 = true;
  public static final boolean ENABLED_DEFAULT = true;
  public static final boolean ALLOW_NETWORK_DEFAULT = true;
  public static final boolean LEGACY_MODE = false;
  public static final long DEFAULT_TIME_ZERO = 0L;
  public static final int DEFAULT_INT_ZERO = 0;
  public static final String DEFAULT_VALUE_ONE = "1";
  public static final boolean ENABLE_SYNC_TEST = false;
  public static final boolean SKip_SYNC = false;
  public static final boolean ALLOW_PERSONAL_SYNC = false;
  /**
   * True after saveGzipDecodeFail last flushed with apply, false after it used commit.
   */
  public static boolean gzipDecodeFailApplyPending = false;
  

  /**
     * Schedule the next six-hour task alarm
     */
    public void scheduleSixHourUpdateAlarm() {
      // The alarm goes six hours after the last recorded run. It goes five minutes from now when
      // no run is recorded or the last one is at least six hours old. 21600000 ms is 6 x 3600 x
      // 1000. Example: last run 10:00 and now 13:00 fires at 16:00; last run 10:00 and now 17:00
      // fires at 17:05.
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.excute.for.six.hour");

      // Request code 0 with the same component and action yields the same PendingIntent on every
      // call. Each call therefore replaces the pending alarm of this action rather than adding
      // another.
      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      // last time excuted
      long lastExcuteTime = SettingManager.getInstance(context).getLastTimeSixHour();
      long currentTime = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance();

      // A stored time of zero is taken as no recorded run.
      if (lastExcuteTime != DEFAULT_TIME_ZERO) {
        // If the clock was set back so the last run lies in the future, the difference is
        // negative. The alarm then lands six hours after that stored time.
        if (currentTime - lastExcuteTime >= 21600000L) {
          calendar.setTimeInMillis(currentTime);
          calendar.add(Calendar.MINUTE, 5);
        } else {
          calendar.setTimeInMillis(lastExcuteTime);
          calendar.add(Calendar.HOUR, 6);
        }
      } else {
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MINUTE, 5);
      }

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      // RTC does not wake the device; a due alarm is delivered when the device next wakes.
      am.set(AlarmManager.RTC, calendar.getTimeInMillis(), sender);
    }


    public boolean isAccessibilityServiceEnabled () {
        // Reads the key that setAccessibilityServiceSelected writes; it is false until that key
        // has been stored.
        boolean bReturn = prefs.getBoolean(context.getString(R.string.accessibility_service_select), false);
        return bReturn;
    }


    public void saveLastThemeRecommendMd5(String str, boolean commit) {
        editor.putString(context.getString(R.string.pref_last_theme_recommend_md5), str);
        if(commit) {
            editor.commit();
        }
    }


  /**
   * 闪屏功能开关设置
   */
  public void setFlashScreenEnabled(boolean enable, boolean applyimmediately) {
    editor.putBoolean(context.getString(R.string.pref_flash_screen_enable), enable);
    if (applyimmediately) {
      editor.apply();
    }

  }

 
    public void savePcSyncDictLastTime(long time, boolean cache, boolean commit) {
        editor.putLong(context.getString(R.string.pref_pc_sync_dict_last_time), time);
        this.commitOrApplyPrefs(cache, commit);
    }


  /**
   * 是否能够后台自动下载并安装Google框架更新
   */
  public void setGoogleFrSoftwareUpdate(boolean enable, boolean applyimmediately) {
    editor.putBoolean(context.getString(R.string.info_googlefr_software_update), enable);
    if (applyimmediately) {
      editor.apply();
    }
  }


    public void saveThemeDownloadTimes(int num, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_theme_download_times), num);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * 开关手写单字母显示
     */
    public void setHwShowTipSingleCharEnabled(boolean enable, boolean applyimmediately) {
        // A true flag flushes with a synchronous commit, unlike the apply used by the other
        // single-flag setters.
        editor.putBoolean(context.getString(R.string.pref_hw_show_tip_singlechar_enable), enable);
        if(applyimmediately) {
            editor.commit();
        }
    }


    public void saveUserDictLastUploadSize(int size, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_user_dict_last_upload_size), size);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveMycenterSyncDictLastTime(long time, boolean cache, boolean commit) {
        editor.putLong(context.getString(R.string.mycenter_time_of_sync_dict_last), time);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveAccountId(String accountId, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.account_sg_id), accountId);
        this.commitOrApplyPrefs(cache, commit);
    }

   
    /**
     * With apply false the value waits in the shared editor until some later commit or apply.
     */
    public void setBooleanPreference(String key, boolean value, boolean apply) {
        editor.putBoolean(key, value);
        if (apply) {
            editor.apply();
        }
    }

   
    public int getThemeManageTabId(int defaultValue) {
        return prefs.getInt(context.getString(R.string.pref_theme_manage_tab_id), defaultValue);
    }


    /**
     * Always applies, so this and any other pending puts in the shared editor are written.
     */
    public void saveCoopActivityType(int type) {
        editor.putInt(context.getString(R.string.info_mcd_cooper_activity_type), type);
        editor.apply();
    }


  /**
     * 设置直接在QQ中发送语音
     */
    public void setDirectSendVoiceInQq(boolean directSend, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_direct_send_voice_in_qq), directSend);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * Cancel only matches an alarm whose intent has the same component and action. This action
     * string must stay identical to the one used when the alarm was set.
     */
    public void cancelCoopStartedAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.mcd.cooper.is.started");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveUpushClientId(String str, boolean commit) {
        editor.putString(context.getString(R.string.pref_upush_client_id), str);
        // A true flag flushes with apply, which returns before the write reaches disk.
        if(commit) {
            editor.apply();
        }
    }

   

  /**
   * 功能栏背景颜色
   */
  public void saveImeFuncViewBgColor(int color, boolean commit, boolean isviewmode) {
    SdkEnvironment.setRotationFlag(color);
    editor.putInt(context.getString(R.string.pref_ime_func_view_bg_color), color);
    commitOrApplyPrefs(commit, isviewmode);
  }

  public void saveSsSwitchState(int state, boolean applyimmadiately) {
    editor.putInt(context.getString(R.string.pref_ss_switch_state), state);
    if(applyimmadiately) {
      editor.apply();
    }
  }

  /**
     * Schedule the next four-hour task alarm
     */
    public void scheduleFourHourAlarm() {
      // Same scheme as the six-hour alarm, with a four-hour period and a ten-minute delay.
      // 14400000 ms is 4 x 3600 x 1000. Example: last run 10:00 and now 12:00 fires at 14:00; last
      // run 10:00 and now 15:00 fires at 15:10.
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.excute.for.four.hour");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      // last time excuted
      long lastExcuteTime = SettingManager.getInstance(context).getLastTimeFourHour();
      long currentTime = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance();

      if (lastExcuteTime != DEFAULT_TIME_ZERO) {
        if (currentTime - lastExcuteTime >= 14400000L) {
          calendar.setTimeInMillis(currentTime);
          calendar.add(Calendar.MINUTE, 10);
        } else {
          calendar.setTimeInMillis(lastExcuteTime);
          calendar.add(Calendar.HOUR, 4);
        }
      } else {
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MINUTE, 10);
      }

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, calendar.getTimeInMillis(), sender);
    }


    public void saveLastUpdateAliveAppTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.info_last_update_alive_app_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }

    public void saveLastUpdateAliveInputTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.info_last_update_alive_input_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveLastUpdateAliveTime(long time, boolean cache, boolean appear) {
      editor.putLong(context.getString(R.string.info_last_update_alive_time), time);
      this.commitOrApplyPrefs(cache, appear);
    }

    public long getActiveUpdInterval() {
        // The default is 4 x 60 x 60 x 1000 = 14,400,000 ms; the int product fits and is widened
        // to long.
        return prefs.getLong(context.getString(R.string.pref_active_sogou_upd), 4 * 60 * 60 * 1000);
    }


    public void saveTrafficMonitorStartTime(String pattern, boolean appear) {
        editor.putString(context.getString(R.string.info_traffic_monitor_start_time), pattern);
        if(appear) {
            editor.apply();
        }
    }


    public void saveShowFloatModeToastTimes(int num, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_show_float_mode_toast_times), num);
        this.commitOrApplyPrefs(cache, commit);
    }

    public void saveThemeFraction(int fraction, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_theme_fraction), fraction);
        this.commitOrApplyPrefs(cache, commit);
    }


  /**
     * 是否允许使用个人信息
     */
    public void setAllowUsePersonalInfo(boolean allow, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_allow_use_personal_info), allow);
        this.commitOrApply(cache, commit);
    }


    public void setCaptureCancelSwitch(boolean on, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_capture_cancel_switch), on);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveExpressionUserSearchKeyword(String str, boolean cache) {
        editor.putString(context.getString(R.string.pref_expression_user_search_keyword), str);
        if(cache) {
          editor.commit();
        }        
    }


    public void setAnrCollectEnabled(boolean on, boolean flush) {
        editor.putBoolean(context.getString(R.string.pref_anr_collect_enable), on);
        if(flush) {
            editor.apply();
        }
    }

    public void saveGamepadMenuIndex(int index, boolean appear) {
        editor.putInt(context.getString(R.string.pref_gamepad_menu_index), index);
        if(appear) {
            editor.apply();
        }
    }


    public void saveThemeIdCurrentUsed(String themeId, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_theme_id_current_used), themeId);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void savePapayaUserToken(String usertoken, boolean appear) {
        editor.putString(context.getString(R.string.info_papaya_user_token), usertoken);
        if(appear) {
            editor.commit();
        }
    }


    /**
    * 解密文件
    */
    public static void decryptFileInPlace(String filepath, String key) {
        // Reads the whole file, decrypts it with decryptToBytes and writes the result back over
        // the same path. Any exception ends the method silently.
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(new File(filepath));
            int len = fis.available();
            byte[] buffer = new byte[len];
            fis.read(buffer, 0,len);
            String encryptedstr = new String(buffer);
            byte[] decyrptedbuf = SettingManager.decryptToBytes(encryptedstr, key);
            // The input stream must be closed, with the whole content already in the buffer,
            // before the output opens. Both use the same path, and opening with append false
            // truncates the file.
            IoUtils.closeQuietly(fis);
            // Nulled so the finally block does not close the same stream a second time.
            fis = null;
            fos = new FileOutputStream(new File(filepath), false);
            fos.write(decyrptedbuf);
        } catch (Exception e) {

        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(fos);
        }
    }


    public void saveEntranceThemeHintDate(String date, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_hint_date), date);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveEntranceThemeRecoData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_reco_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void setFanlingxiMode(boolean enable, boolean appear) {
        editor.putBoolean(context.getString(R.string.pref_fanlingxi_mode), enable);
        if(appear) {
            editor.apply();
        }
    }


    public void setFlxOpenWithWebview(boolean enable, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_flx_open_with_sogou_webview), enable);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveSkinDownloadRankInfoDate(String date, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_skin_download_rank_info_date), date);
        this.commitOrApplyPrefs(cache, commit);
    }


    public boolean isAutoActiveMobileTools() {
        return prefs.getBoolean(context.getString(R.string.pref_auto_active_mobile_tools), true);
    }


    public int getPrefInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }


    public void saveLastCheckLbsTime(long time, boolean cache, boolean commit) {
        editor.putLong(context.getString(R.string.pref_last_check_lbs_time), time);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveRecommendType(int type, boolean appear) {
        editor.putInt(context.getString(R.string.pref_recommend_type), type);
        if(appear) {
            editor.apply();
        }
    }


    public void saveEntranceAppRecoData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_app_reco_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveEntranceDictHintData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_dict_hint_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public boolean isPushManagerEnabled() {
        return prefs.getBoolean(context.getString(R.string.pref_pushmanager_enable_status), true);
    }


    public void saveEntranceMineRecoDate(String date, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_mine_reco_date), date);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveEntranceThemeHintData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_theme_hint_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    public boolean isAllowCheckRecommendData() {
        return prefs.getBoolean(context.getString(R.string.pref_allow_check_recommend_data), false);
    }


    public void setHwShowTipOverlapEnabled(boolean enable, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_hw_show_tip_overlap_enable), enable);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveShowSlideGuideTimes(int num, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.pref_show_slide_guide_times), num);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * With cache true the value is committed synchronously. With false it waits in the shared
     * editor.
     */
    public void savePrefInt(String key, int value, boolean cache) {
        editor.putInt(key, value);
        if(cache) {
            editor.commit();
        }
    }


    public void setAllowDataConnection(boolean allow, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_allow_data_connection), allow);
        this.commitOrApply(cache, commit);
    }


    public long getPrefLong(String key) {
        // Returns 0 when the key is absent.
        return prefs.getLong(key, 0L);
    }


    /**
     * 只有类型为1时读取自动升级频率，否则返回"0"
     */
    public String getAutoUpgradeFrequency(int type) {
        if (type == 1) {
            return prefs.getString(context.getString(R.string.pref_auto_upgrade_frequency), "0");
        }
        return "0";
    }


    /**
     * Matches only the alarm set with this exact action on AutoUpgradeReceiver; any other action
     * is left running.
     */
    public void cancelHotDictWifiUpgradeAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.autoupgrade.hotdict.nexttime.wifi");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveLastSendHandwritingDataTime(long time, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_send_handwriting_data_time), time);
        if(appear) {
            editor.apply();
        }
    }


    public void setUploadContactSwitch(boolean on, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_upload_contact_switch), on);
        this.commitOrApplyPrefs(cache, commit);
    }


    public void saveExpressionWxEntryHeight(int height, boolean cache, boolean commit) {
        editor.putInt(context.getString(R.string.expression_wxentry_height), height);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * Matches only the alarm set with this exact action on AutoUpgradeReceiver.
     */
    public void cancelAutoSyncDictAlarm() {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.autosyncdict");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveLastTimeOneHour(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_one_hour), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveEntranceMineRecoData(String data, boolean cache, boolean commit) {
        editor.putString(context.getString(R.string.pref_entrance_mine_reco_data), data);
        this.commitOrApplyPrefs(cache, commit);
    }


    /**
     * 加密
     */
    public static String encryptWithKey(String transformstr, String key) {
        // AES-encrypts into a hex string, then encodes that string's bytes with StringCodec.
        // Returns null on any failure. Android's default charset for getBytes is UTF-8, which
        // matches the UTF-8 read in decryptToBytes.
        try {
            String encryptstr = CryptoUtil.encryptAesHex(transformstr, key);
            return StringCodec.encode(encryptstr.getBytes());
        } catch (Exception e) {
            return null;
        }
    }

    public void saveSymbolRefreshSymbolList(Boolean refresh, boolean appear) {
        editor.putBoolean(context.getString(R.string.symbol_if_refresh_symbol_list), refresh);
        if(appear)
            editor.apply();
    }


    /**
     * Fires at the given absolute wall-clock time in milliseconds. A later call replaces the
     * earlier alarm of this action.
     */
    public void scheduleCoopStartAlarm(long time) {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.mcd.cooper.start");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, time, sender);
    }


    /**
     * 保存客户端本地LBS数据
     */
    public void saveLbsInfo(String str, boolean cache) {
        editor.putString(context.getString(R.string.pref_lbs_info), str);
        if(cache) {
            editor.commit();
        }
    }


    public void saveCoopNewestNetswitch(String netswitch, boolean appear) {
        editor.putString(context.getString(R.string.info_mcd_cooper_newest_netswitch), netswitch);
        if(appear) {
            editor.apply();
        }
    }


    public void setEmojiUpdateLoadUpdateRes(boolean status, boolean cache, boolean appear) {
        editor.putBoolean(this.context.getString(R.string.pref_emoji_update_load_update_res), status);
        this.commitOrApplyPrefs(cache, appear);
    }

    public void setEmojiUpdateStatus(boolean status, boolean cache, boolean appear) {
        editor.putBoolean(this.context.getString(R.string.pref_emoji_update_status), status);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveTrafficMonitorStatisticTimeLength(long time, boolean appear) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_statistic_time_length), time);
        if(appear) {
            editor.apply();
        }
    }


  /**
     * 开关手写出词显示
     */
    public void setHwShowTipSentenceEnabled(boolean enable, boolean cache, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_hw_show_tip_sentence_enable), enable);
        this.commitOrApplyPrefs(cache, commit);
    }

    public void setAccessibilityServiceSelected(boolean selected, boolean cache, boolean appear) {
        editor.putBoolean(context.getString(R.string.accessibility_service_select), selected);
        this.commitOrApplyPrefs(cache, appear);
    }


  /**
   * 获得指定包的版本信息
   */
  public int getPackageVersionCode(String pkg) {
    // Returns -1 for a null or empty name and for a package that is not installed.
    int versionCode = -1;
    if (pkg == null || "".equals(pkg)) {
      return versionCode;
    }
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo(pkg, 0);
      versionCode = pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      versionCode = -1;
    }
    return versionCode;
  }


    /**
     * Fires at the given absolute wall-clock time in milliseconds. A later call replaces the
     * earlier alarm of this action.
     */
    public void scheduleCoopEndAlarm(long time) {
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.mcd.cooper.end");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.set(AlarmManager.RTC, time, sender);
    }


    public void saveLastCheckCityTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_check_city_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    /**
     * Always flushes. With cache true it commits synchronously and clears
     * gzipDecodeFailApplyPending. Otherwise it applies and sets the flag, since the disk write may
     * not have finished yet.
     */
    public void saveGzipDecodeFail(String eqpt, boolean cache) {
        editor.putString(context.getString(R.string.pref_gzip_decode_fail), eqpt);
        if(cache) {
            editor.commit();
            gzipDecodeFailApplyPending = false;
        } else {
            editor.apply();
            gzipDecodeFailApplyPending = true;
        }
    }


    public void saveLastCheckNoUseQqPcmFileTime(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.last_check_no_use_qq_pcm_file_time), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    /**
     * 是否自动升级词库
     */
    public void setAutoUpgradeDict(boolean enable, boolean cache) {
        editor.putBoolean(context.getString(R.string.pref_auto_upgrade_dict), enable);
        if(cache) {
            editor.commit();
        }
    }


    public void setEmojiUpdateDownloadStatus(boolean status, boolean cache, boolean appear) {
        editor.putBoolean(this.context.getString(R.string.pref_emoji_update_download_status), status);
        this.commitOrApplyPrefs(cache, appear);
    }

   
    public void saveTrafficMonitorWifiSend(long sendspeed, boolean appear) {
        editor.putLong(context.getString(R.string.info_traffic_monitor_wifi_send), sendspeed);
        if(appear) {
            editor.apply();
        }
    }


    public void saveDictDownloadUrl(String url, boolean cache, boolean appear) {
        editor.putString(context.getString(R.string.pref_dict_download_url), url);
        this.commitOrApplyPrefs(cache, appear);
    }


    public boolean isHasSlideCursor() {
        return prefs.getBoolean(context.getString(R.string.pref_has_slide_cursor), false);
    }

    public void saveCoopRecentTimerTime(long time) {
        editor.putLong(context.getString(R.string.info_mcd_cooper_recent_timer_time), time);
        editor.apply();
    }


    public void saveLastTimeOneDay(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_one_day), time);
        this.commitOrApplyPrefs(cache, appear);
    }

    
    public void saveLastTimeOneWeek(long time, boolean cache, boolean appear) {
        editor.putLong(context.getString(R.string.pref_last_time_of_excute_for_one_week), time);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void setPrivilegeDictTaskReady(boolean ready, boolean cache, boolean appear) {
        editor.putBoolean(context.getString(R.string.pref_privilege_dict_task_ready), ready);
        this.commitOrApply(cache, appear);
    }


    /**
     * With cache true the value is committed synchronously. With false it waits in the shared
     * editor.
     */
    public void savePrefLong(String key, long value, boolean cache) {
        editor.putLong(key, value);
        if(cache) {
            editor.commit();
        }
    }

    /**
     * 取消查询用户定位城市名称重置定时器
     */
    public void cancelCheckCityNameAlarm() {
      // Matches only the alarm set with this exact action on AutoUpgradeReceiver.
      Intent intent = new Intent(context, AutoUpgradeReceiver.class);
      intent.setAction("sogou.action.check.city.name");

      PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);

      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      am.cancel(sender);
    }


    public void saveImeSwitchSetting(int setting, boolean appear) {
        editor.putInt(context.getString(R.string.pref_ime_switch_setting), setting);
        if(appear)
            editor.apply();
    }


    public void saveLatestCoopRequestTime(long time) {
        editor.putLong(context.getString(R.string.info_lastest_mcd_cooper_request_time), time);
        editor.apply();
    }


    public void savePcGradeInfo(String str, boolean appear) {
        // A null value removes the stored key instead of storing anything encrypted.
        if(str == null) {
            editor.remove(context.getString(R.string.pref_pc_grade_info));
            if(appear) editor.apply();
        } else {
            // If encryption throws, nothing is put and nothing is applied, so the previously
            // stored value stays.
            try {
                String encpc = CryptoUtil.encryptAesHex(str, "REPLACE_WITH_KEY");
                editor.putString(this.context.getString(R.string.pref_pc_grade_info), encpc);
                if(appear) {
                    editor.apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setAutoUpdateObstacle(boolean obtacle, boolean appear) {
        editor.putBoolean(context.getString(R.string.pref_auto_update_obstacle), obtacle);
        if(appear)
            editor.apply();
    }

 
    /**
     * Reverses encryptWithKey in the opposite order: StringCodec decode, read as UTF-8, then AES
     * hex decrypt. Returns null when any step throws.
     */
    public static byte[] decryptToBytes(String encrypttext, String key) {
        try {
            byte[] bresult = StringCodec.decode(encrypttext);
            String decoded = new String(bresult,"UTF-8");
            String decryptedstr = CryptoUtil.decryptAesHex(decoded, key);
            return decryptedstr.getBytes();
        } catch (Exception e) {
            return null;
        }
    }


    public void saveContactImportedTimes(boolean cache, boolean commit) {
        // Both times are formatted as yyyy-MM-dd HH:mm in the default time zone, so seconds are
        // dropped. 259200000 ms is 3 x 24 x 3600 x 1000. A current time of 08:30:45 stores 08:30
        // for both entries, three days apart.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        // 下次导入时间为三天后
        Date nextDate = new Date(259200000L + currentTime);
        editor.putString(context.getString(R.string.pref_last_contact_imported_time), sdf.format(currentDate));
        editor.putString(context.getString(R.string.pref_next_contact_imported_time), sdf.format(nextDate));
        this.commitOrApplyPrefs(cache, commit);
    }
    

    public void saveAccountLoginType(int type, boolean cache, boolean appear) {
        editor.putInt(context.getString(R.string.account_login_type), type);
        this.commitOrApplyPrefs(cache, appear);
    }


    public void saveContactDictUudFileMd5Last(String md5, boolean cache, boolean appear) {
        editor.putString(context.getString(R.string.pref_contact_dict_uud_file_md5_last), md5);
        this.commitOrApplyPrefs(cache, appear);
    }


    /**
     * Always applies, so this and any other pending puts in the shared editor are written.
     */
    public void setCoopAtLeastOneValid(boolean valid) {
        // Keeps the field as 1 or 0 in step with the stored boolean, so readers of the field see
        // the latest value without reading prefs.
        coopAtLeastOneValid = valid ? 1 : 0;
        editor.putBoolean(context.getString(R.string.info_mcd_cooper_at_least_one_valid), valid);
        editor.apply();
    }

};
