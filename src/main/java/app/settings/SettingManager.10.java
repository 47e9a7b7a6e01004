package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.internet.AutoUpgradeReceiver;
import com.sohu.inputmethod.sdk.base.R;

import app.input.core.bitmap.CompressUtil;
import app.dict.download.NetRequestBuilder;
import app.dict.download.SdkEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Set;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 偏好设置单例管理类
 */
public class SettingManager {
    public static final boolean DEBUG_TRACE = false;

    public static final long DEFAULT_TIMESTAMPS[] = { 0x01, 0x14 };

    public static final String  HW_MODE_THREE = "3";

    public static final boolean cacheFlag = true;

    public static final String invalidValue = "invalid";

    public static final int MODE_DEFAULT = 0x00;

    public static final int MODE_ONE = 0x01;

    public static final int MODE_FOUR = 0x04;

    public static final int typePhone = 0x01;

    public static final int typeQwerty = 0x02;


    public static final int DEFAULT_LIMIT = 50;
    
    public static final int DEFAULT_COUNT = 8;


    public static final boolean SKIP_SYNC = false;

    public static final boolean ALLOW_LOG = true;
    public static final boolean ALLOW_RETRY = true;
    public static final boolean featureFlagOn = true;
    public static final boolean ENABLE_SHOW_TIP = true;

    public static final boolean ENABLE_STATS = true;
    public static final boolean DISABLE_MIJI = false;
    public static final boolean ENABLE_FEATURE = true;
    
    public static boolean defaultEnabled = true;

    public static String cachedId = null;

    public static final String emptyText = "";
    public static final boolean ENABLE_DEBUG_LOG = false;
    
    public Context context;

    public WifiManager wifiManager;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public int cachedNetworkState = -1;

    public int cacheState = -1;

    public int cachedGamekeboardNetState;

    public int retryCount;

    public int lastState;

    public LocationManager locationManager;
    
    public TelephonyManager telephonyManager;


    public boolean dictFileMissing() {
        String orgImeFn = SdkEnvironment.dictDir + SdkEnvironment.dictFileName;
        File file = new File(orgImeFn);
        return !file.exists();

    }

    public int readCoreLimit(IMEInterface ime) {
        if (ime != null) {
            int inputTotal = ime.getCoreInfo(7);
            if (inputTotal > 4000)
                inputTotal = 4000;
            return inputTotal;
        }
        return 0;
    }

    public Long getCoreInfoLong(IMEInterface ime) {
        if (ime != null)
            return (long) ime.getCoreInfo(1);
        return 0L;
    }

    public String getDefaultVersion() {
        return "2";
    }

    private String readZipComment(byte[] data, int length) {
        // 查找 ZIP 中央目录结束记录 "PK\5\6"
        byte[] signature = { 80, 75, 5, 6 };
        int end = Math.min(data.length, length);
        for (int offset = end - 22; offset >= 0; offset--) {
            boolean found = true;
            for (int j = 0; j < 4; j++) {
                if (data[offset + j] != signature[j]) {
                    found = false;
                    break;
                }
            }
            if (found) {
                int commentLength = (data[offset + 20] & 0xff) + (data[offset + 21] & 0xff) * 256;
                int available = end - offset - 22;
                return new String(data, offset + 22, Math.min(commentLength, available));
            }
        }
        return null;
    }

    public static class CryptoUtil {
        /**
         * 将16进制转换成二进制
         * @param buf
         * @return
         */
        public static byte[] hexToBytes(byte[] buf) {
            if ((buf.length % 2) != 0)
                throw new IllegalArgumentException("length is not even");
            byte[] result = new byte[buf.length / 2];
            for (int i = 0; i < buf.length; i += 2) {
                result[i / 2] = (byte) (0x00ff & Integer.parseInt(new String(buf, i, 2), 16));
            }
            return result;
        }

        /**
         * 将二进制转换成16进制
         * @param buf
         * @return
         */
        public static String bytesToHex(byte buf[]) {
            String res_str = "";
            for (int i = 0; i < buf.length; i++) {
                String str = Integer.toHexString(0xff & buf[i]);
                if (str.length() == 1) {
                    res_str += ("0" + str);
                } else {
                    res_str += str;
                }
            }
            return res_str.toUpperCase();
        }
        
        public static byte[] deflateBytes(byte[] content) {
            return deflate(content);
        }
        
        /**
         * 使用压缩算法压缩
         * @param content
         * @return
         */
        public static byte[] deflate(byte[] content){
            // Create the deflater
            Deflater gzipDeflater = new Deflater();
            gzipDeflater.reset();
            gzipDeflater.setInput(content);
            gzipDeflater.finish();
            // Write the compressed bytes to output stream
            ByteArrayOutputStream bo = new ByteArrayOutputStream(content.length);
            try {
                byte buf[] = new byte[1024];
                int got;
                // Write the compressed bytes to output stream
                while (!gzipDeflater.finished()) {
                    got = gzipDeflater.deflate(buf);
                    bo.write(buf, 0, got);
                }
                content = bo.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleanup the objects
                try {
                    bo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    
            gzipDeflater.end();
            return content;
        }
        /**
         * 解压结果
         * @param content
         * @return
         */
        public static String decodeToString(byte[] content) {
            return new String(CompressUtil.inflate(content));
        }
        /**
         * aes加密
         * @param source
         * @param key
         * @return
         * @throws Exception
         */
        public static byte[] encryptAes(byte[] source, String key) throws Exception {
            byte[] raw = key.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(source);

            return encrypted;
        }
        public static final String UTF8_NAME = "UTF-8";

        public static String md5Hex(byte[] content) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(content);
                return bytesToHex(digest.digest()).toLowerCase();
            } catch (Exception e) {
                SettingManager.logMessage(e.getMessage());
                return null;
            }
        }
    
        public static String decryptAesHex(String content, String key) throws Exception {
            try {
                byte[] _content = key.getBytes("UTF-8");
                SecretKeySpec skeySpec = new SecretKeySpec(_content, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] result = cipher.doFinal(hexToBytes(content.getBytes()));
    
                String resultStr = new String(result);
                return new String(resultStr.getBytes(), UTF8_NAME);
            } catch (Exception e) {
                return null;
            }
        }
    
        public static String
                encryptAesHex(String source, String key) throws Exception {
            final byte[] raw = key.getBytes(UTF8_NAME);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            final byte[] encrypted = cipher.doFinal(source.getBytes());
    
            return bytesToHex(encrypted).toLowerCase();
        }
    
        public static String decryptAesGbk(byte[] content, String key) throws Exception {
            try {
    
                final byte[] raw = key.getBytes("GBK");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] result = cipher.doFinal(hexToBytes(content));
    
                String resultStr = new String(result);
                return new String(resultStr.getBytes(), UTF8_NAME);
            } catch (Exception e) {
                return null;
            }
    
        }
    
        public static byte[] decryptAesCbc(byte[] content, String key, String iv) throws Exception {
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
                byte[] result = cipher.doFinal(content);
                return result;
            } catch (Exception e) {
    
                return null;
            }
    
        }
    
        public static byte[] encryptAesCbc(byte[] content, String key, String iv) throws Exception {
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
                byte[] result = cipher.doFinal(content);
                return result;
            } catch (Exception e) {
                return null;
            }
        }
    }


    public void updateVibrationSwitch(boolean commit) {

        if (this.containsPref(context.getString(R.string.pref_keyboardfeedback_vibration_switch))) {

            return;
        }

        if (!this.hasBuildId())
            this.setVibrationSwitch(false, false, false);
        else
            this.setVibrationSwitch(true, false, false);

        if (commit)
            this.editor.apply();
    }

    public void updateSlideMoveSettings(boolean commit) {
        if (containsPref(context.getString(R.string.pref_slide_move_cursor_enable))) {
            return;
        }

        if (hasBuildId()) {
            if (!containsPref(context.getString(R.string.pref_slide_move_cursor_enable))) {
                defaultEnabled = SdkEnvironment.getDefaultSlideEnabled(context);
                boolean slideEnabled = getBooleanPref(context.getString(R.string.pref_slide_keyboard_enable),
                        defaultEnabled);
                setBooleanPreference(context.getString(R.string.pref_slide_move_candidates_enable), slideEnabled,
                        false);
                setBooleanPreference(context.getString(R.string.pref_slide_move_cursor_enable), slideEnabled, false);
                removePref(context.getString(R.string.pref_slide_keyboard_enable), false);
            }
        } else {
            setBooleanPreference(context.getString(R.string.pref_slide_move_candidates_enable), false, false);
            setBooleanPreference(context.getString(R.string.pref_slide_move_cursor_enable), true, false);
        }

        if (commit)
            this.editor.apply();
    }

    @SuppressWarnings("deprecation")
    public void syncWebCookies() {
        CookieSyncManager.createInstance(context);
        String domain = "";
        String cookie = "";
        CookieManager cCookieMgr = CookieManager.getInstance();

        // sync cookie to official web page

        domain = context.getString(R.string.sogou_official_web);
        String sog_c = cCookieMgr.getCookie(domain);
        if (null != sog_c) {
            cookie = "SOGOU_PLATFORM=Android&" + "SOGOU_VERSION="
                    + SettingManager.getInstance(context).getSdkVersionName() + "&SB="
                    + NetRequestBuilder.getInstance(context).buildCookie();
            cCookieMgr.setCookie(domain, cookie);

            domain = context.getString(R.string.more_theme_link);
            cCookieMgr.setCookie(domain, cookie);

            domain = context.getString(R.string.more_cell_link);
            cCookieMgr.setCookie(domain, cookie);
        }
    }

    public void setActiveUpdate(long value, boolean commit) {
        editor.putLong(context.getString(R.string.pref_active_sogou_upd), value);
        if (commit)
            editor.apply();
    }

    public void setFirstTimeCopy(boolean value, boolean commit) {
        editor.putBoolean(context.getString(R.string.pref_is_first_time_copy_key), value);
        if (commit)
            editor.apply();
    }
    public void setUpdateKeywordTime(long time, boolean commit) {
        editor.putLong(context.getString(R.string.pref_update_keyword_op_data_time), time);
        if(commit)
            editor.apply();
    }
    public void setKeyboardLayout(boolean isLandscape, int layout, boolean immediately) {
        String keyboardLayoutValue;
        String keyboardLayoutKey;
        switch (layout) {
            case SettingManager.typePhone: {
                    keyboardLayoutValue = context.getString(R.string.val_kbd_phone);
                }
                break;
            case SettingManager.typeQwerty: {
                    keyboardLayoutValue = context.getString(R.string.val_kbd_qwerty);
                }
                break;
            case 3: {
                    keyboardLayoutValue = context.getString(R.string.val_kbd_compact_qwerty);
                }
                break;
            default:
                return;
        }
        keyboardLayoutKey = context.getString(isLandscape ? R.string.pref_keyboard_landscape
                : R.string.pref_keyboard_portrait);
    
        editor.putString(keyboardLayoutKey, keyboardLayoutValue);
    
        if (immediately) {
            editor.commit();
        }
    }

    public void saveKeyboardStatus(int[] portrait, int[] landscape) {
        // To bytes to save portrait status, enough.
        StringBuilder sb = new StringBuilder();
        sb.setLength(portrait.length);
    
        // Save portrait keyboard status
        for (int i = 0; i < portrait.length; ++i) {
            sb.setCharAt(i, (char) ('0' + portrait[i]));
        }
        editor.putString(context.getString(R.string.pref_per_ime_portrait_status), sb.toString());
    
        // Save landscape keyboard status
        for (int i = 0; i < landscape.length; ++i) {
            sb.setCharAt(i, (char) ('0' + landscape[i]));
        }
        editor.putString(context.getString(R.string.pref_per_ime_landscape_status), sb.toString());
    }

    public void loadKeyboardStatus(int[] portrait, int[] landscape) {
        // Load portrait keyboard status
        String portraitStatus = prefs.getString(context.getString(R.string.pref_per_ime_portrait_status), null);
        if (portraitStatus != null) {
            for (int i = 0; i < portraitStatus.length() && i < portrait.length; ++i) {
                portrait[i] = portraitStatus.charAt(i) - '0';
            }
        }

        // Load landscape keyboard status
        String landscapeStatus = prefs.getString(context.getString(R.string.pref_per_ime_landscape_status), null);
        if (landscapeStatus != null) {
            for (int i = 0; i < landscapeStatus.length() && i < landscape.length; ++i) {
                landscape[i] = landscapeStatus.charAt(i) - '0';
            }
        }
    }

    public void setEmojiUpdateDate(long time, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_emoji_update_date), time);
        commitOrApplyPrefs(applyNow, forceSave);
    }
    public void setThemeUsedTime(long v, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_theme_current_used_time), v);
        commitOrApplyPrefs(applyNow, forceSave);
    }
    public void setClipboardItemCount(int count,  boolean applyNow) {
        editor.putInt(context.getString(R.string.pref_clipboard_item_nums), count);
        if (applyNow)
            editor.apply();
    }
    public void setRecommendDataTime(long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_check_recommend_data_time), value);
        commitOrApplyPrefs(applyNow, forceSave);
    }
    public void addHotDictAd(String adName, String pre_hid, boolean applyNow, boolean commit)
    {
        String orgList = getHotdictDialogAdList();
        StringBuilder s = new StringBuilder();
        String temp = adName+"_"+pre_hid+";";
        if(orgList!=null){
            if( orgList.contains(temp)){
                return;
            }
            
        	String[] a = orgList.split(";");
            if(a != null )
            {  
                if((a.length-6) > 0 ) //长度不超过6,不需要过滤
                {
                	for (int i = (a.length - 6); i< a.length; i++){ 
                		if(a[i].contains("_")){
                			s.append(a[i]).append(";");
                		}
                	}
                }
                else
                {
                	s.append(orgList);
                }
            }
        }
        s.append(temp);    
        editor.putString(context.getString(R.string.hotdict_dialog_ad_list), s.toString());
        commitOrApplyPrefs(applyNow, commit);
    }
    public void setPrivilegeSystemTime(Long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_upload_system_timestamp), value);
        commitOrApply(applyNow, forceSave);
    }

    public void setPrivilegePseudoTime(Long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_upload_pseudo_timestamp), value);
        commitOrApply(applyNow, forceSave);
    }
    public void scheduleUpgradeAfterHours(double delay) {
        Intent hotdictUpgradeIntent = new Intent(context, AutoUpgradeReceiver.class);
        hotdictUpgradeIntent.setAction("sogou.action.upgrade.hotdict");
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, hotdictUpgradeIntent, 0);
        long currentTime = System.currentTimeMillis();
        long triggerAt = currentTime + (long) (delay * 3600 * 1000);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, triggerAt, pendIntent);
    }
    public void setPrivilegeUploadCount(Long value, boolean applyNow, boolean forceSave) {
        editor.putLong(context.getString(R.string.pref_last_privilege_dict_upload_count), value);
        commitOrApply(applyNow, forceSave);
    }
    public void setCooperTimes(long startTime, long endTime,
            boolean applyNow, boolean commit) {
        editor.putLong(context.getString(R.string.info_mcd_cooper_start_time), startTime);
        editor.putLong(context.getString(R.string.info_mcd_cooper_end_time), endTime);
        commitOrApplyPrefs(applyNow, commit);
    }
    public void putFloatValue(String key, float value, boolean applyNow) {
        editor.putFloat(key, value);
        if (applyNow) {
            editor.apply();
        }    
    }

    public float getFloatValue(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putIntValue(String key, int value, boolean applyNow) {
        editor.putInt(key, value);
        if (applyNow) {
            editor.apply();
        }    
    }
    
    public int getIntValue(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLongValue(String key, long value, boolean applyNow) {
        editor.putLong(key, value);
        if (applyNow) {
            editor.apply();
        }        
    }

    public long getLongValue(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean isAllChar(String value, char ch) {

        if (value == null)
            return true;

        for (int i = 0, len = value.length(); i < len; i++) {
            if (value.charAt(i) != ch)
                return false;
        }

        return true;
    }
    
    public void setKeyboardLayoutMode(boolean isLandscape, int layout, int inputMode,
            boolean immediately) {
    
        String keyboardLayoutKey;
        switch (inputMode) {
            case 2:
                keyboardLayoutKey = context.getString(isLandscape
                        ? R.string.pref_keyboard_landscape_chinese
                                : R.string.pref_keyboard_portrait_chinese);
                break;
            case 7:
                keyboardLayoutKey = context.getString(isLandscape
                        ? R.string.pref_keyboard_landscape_wubi
                                : R.string.pref_keyboard_portrait_wubi);
                break;
            case 0:
            case 1:
                keyboardLayoutKey = context
                .getString(isLandscape ? R.string.pref_keyboard_landscape_raw
                        : R.string.pref_keyboard_portrait_raw);
                break;
            default:
                return;
        }
    
        String keyboardLayoutValue;
        switch (layout) {
            case SettingManager.typeQwerty:
                keyboardLayoutValue = context.getString(R.string.val_kbd_qwerty);
                break;
            case SettingManager.typePhone:
                keyboardLayoutValue = context.getString(R.string.val_kbd_phone);
                break;
            default:
                return;
        }
    
        editor.putString(keyboardLayoutKey, keyboardLayoutValue);
        keyboardLayoutKey = IMEInterface.isLatinIME(inputMode)
                ? context.getString(isLandscape ? R.string.pref_keyboard_landscape_english
                        : R.string.pref_keyboard_portrait_english) : keyboardLayoutKey;
        editor.putString(keyboardLayoutKey, keyboardLayoutValue);
    
        if (immediately) {
            editor.commit();
        }
    }

    public void scheduleMobileUpgrade(long systemTime) {
        cancelHotdictNextTimeAlarm();
        Intent hotdictUpgradeIntent = new Intent(context, AutoUpgradeReceiver.class);
        hotdictUpgradeIntent.setAction("sogou.action.autoupgrade.hotdict.nexttime.mobile");
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, hotdictUpgradeIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, systemTime, pendIntent);
    }

    public void scheduleWifiUpgrade(long systemTime) {
        cancelHotdictWifiUpgradeAlarm();
        Intent hotdictUpgradeIntent = new Intent(context, AutoUpgradeReceiver.class);
        hotdictUpgradeIntent.setAction("sogou.action.autoupgrade.hotdict.nexttime.wifi");
        PendingIntent pendIntent = PendingIntent.getBroadcast(context, 0, hotdictUpgradeIntent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC, systemTime, pendIntent);
    }
    public void setCooperUrls(String descUrl, String normalBtnUrl,
            String hightlightedBtnUrl, boolean applyNow, boolean commit) {
        editor.putString(
                context.getString(R.string.info_mcd_cooper_descri_url),
                descUrl);
        editor.putString(
                context.getString(R.string.info_mcd_cooper_btn_unpressed_url),
                normalBtnUrl);
        editor.putString(
                context.getString(R.string.info_mcd_cooper_btn_pressed_url),
                hightlightedBtnUrl);
        commitOrApplyPrefs(applyNow, commit);
    }

    public static boolean isNotMarketChannel(Context context) {
        boolean authorRewardEnabled = SettingManager.getInstance(context).isAuthorRewardEnabled();
        boolean isMarket = SettingManager.getInstance(context).getChannelId().equals("store_mf_androidmarket");
        return authorRewardEnabled && !isMarket;
    }

    public static void logDebug(String message) {
    }

    public String getUnsetId() {
        return "-1";
    }

    public String getEmptyValue() {
        return "";
    }

    public String getZeroLevel() {
        return "0";
    }

    public String getBlankString() {
        return "";
    }

    public String getBlankAddress() {
        return "";
    }

    public String getMinusOneValue() {
        return "-1";
    }

    public String getEmptyName() {
        return "";
    }

    public String getBlankText() {
        return "";
    }

    public String getZeroValue() {
        return "0";
    }

    public String getEmptyTitle() {
        return "";
    }

    public Location getLastLocation() {
        return null;
    }

    public String getZeroCode() {
        return "0";
    }

    public String getEmptyBody() {
        return "";
    }

    public String getZeroStatus() {
        return "0";
    }

    public String getZeroCount() {
        return "0";
    }

    public String getEmptyLabel() {
        return "";
    }

    public String getNullString() {
        return null;
    }

    public String getBlankCode() {
        return "";
    }

    public boolean isSpecialKey(int key) {
        switch (key) {
            case 5:
            case 6:
            case 12:
            case 13:
            case 14:
            case 15:
                return true;
        }
        return false;
    }

    public boolean isSpecialMode(int inputMode) {
        switch (inputMode) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return true;
        }

        return false;
    }
    
    public boolean isImeKey(int key) {
        switch (key) {
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
                return true;
            default:
                return false;
        }
    }
    
    public void saveDictMd5Map(HashMap<String, String> hidMd5List, boolean applyNow) {
        if (hidMd5List == null) {
            editor.putString(context.getString(R.string.pref_pc_dict_hid_md5), null);
            if (applyNow) {
                editor.apply();
            }
            return;
        }
        Set<String> keys = hidMd5List.keySet();
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if(key!=null&&hidMd5List.get(key)!=null){
	            sb.append(key).append("-");
	            sb.append(hidMd5List.get(key)).append(";");
            }
        }
        editor.putString(context.getString(R.string.pref_pc_dict_hid_md5), sb.toString());
        if (applyNow) {
            editor.apply();
        }

    }
    
    public void saveSyncDictCounts(int foreign_cnt_current, int local_cnt_current, boolean needSaveAll, boolean isCommit) {
        final String syncProcessDictForeignCntLast = context
                .getString(R.string.mycenter_sync_dict_foreign_cnt_last);
        final String syncProcessDictLocalCntLast = context
                .getString(R.string.mycenter_sync_dict_local_cnt_last);
        final String syncProcessDictTotalCntLast = context
                .getString(R.string.mycenter_sync_dict_total_cnt_last);
    
        // 主云词总数
        int foreign_cnt_last = this.prefs.getInt(syncProcessDictForeignCntLast, 0);
        // 本地细胞总数
        int local_cnt_last = this.prefs.getInt(syncProcessDictLocalCntLast, 0);
        if (foreign_cnt_current > 0) {
            editor.putInt(context.getString(R.string.mycenter_sync_dict_foreign_cnt_last),
                    foreign_cnt_current);
        }
        editor.putInt(context.getString(R.string.mycenter_sync_dict_local_cnt_last),
                local_cnt_current);
    
        int total_cnt_current_foreign = foreign_cnt_current > 0 ? foreign_cnt_current
                - foreign_cnt_last : 0;
        if (total_cnt_current_foreign < 0) {
            total_cnt_current_foreign = 0;
        }
    
        int total_cnt_history = this.getMycenterSyncDictTotalCntHistory();
    
        total_cnt_history += total_cnt_current_foreign;
    
        int total_cnt_current_local = local_cnt_current > 0 ? local_cnt_current - local_cnt_last : 0;
        if (total_cnt_current_local < 0) {
            total_cnt_current_local = 0;
        }
    
        total_cnt_history += total_cnt_current_local;
    
        int total_cnt_current = total_cnt_current_foreign + total_cnt_current_local;
        if (total_cnt_current < 0) {
            total_cnt_current = 0;
        }
    
        editor.putInt(syncProcessDictTotalCntLast, total_cnt_current);
    
        editor.putInt(context.getString(R.string.mycenter_sync_dict_total_cnt_history), total_cnt_history);
        commitOrApplyPrefs(needSaveAll, isCommit);
    }

}
