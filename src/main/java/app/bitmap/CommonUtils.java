/*
 * Static helpers with no shared state beyond constants: time parsing and formatting, regex
 * extraction, URL normalization, number parsing with fallbacks, APK install launching and cache
 * file naming. The URL helpers share one rule: a trimmed value counts as an address when it starts
 * with a plain or percent-encoded http or https scheme. An encoded address is decoded, and
 * anything else gets an http prefix. mapWildcardPositions calls findCommonSubstrings, which guards
 * empty input before calling computeCommonSubstrings, and builds its replacement text with repeat.
 * buildCacheFileName relies on Md5Utils for the digest part of the name.
 */
package app.bitmap;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.settings.SettingManager;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sogou.InstallApkPermissionActiviity;

import java.io.File;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Time unit: millisecond
     */
    public static final long FIFTEEN_MINUTES = 1000 * 60 * 15;
    public static final long ONE_HOUR = 1000 * 60 * 60;
    /**
     * Derived from ONE_HOUR, a long, so this and the constants below are computed in long
     * arithmetic. ONE_YEAR is 31,536,000,000 ms, which would overflow an int, and HALF_YEAR is
     * 182.5 days.
     */
    public static final long ONE_DAY = ONE_HOUR * 24;
    public static final long ONE_WEEK = ONE_DAY * 7;
    public static final long ONE_YEAR = ONE_DAY * 365;
    public static final long HALF_YEAR = ONE_YEAR / 2;

    public static final int MONTHS_PER_YEAR = 12;

    public static final int HOURS_PER_DAY = 24;
    public static final int HOURS_3_DAYS = HOURS_PER_DAY * 3;
    public static final int HOURS_PER_WEEK = HOURS_PER_DAY * 7;

    public static final String EMPTY_STRING = "";

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String ERASED_LITERAL_1 = "";

    public static final String ERASED_LITERAL_2 = "";

    public static final String ERASED_LITERAL_3 = "";
    public static final String DECIMAL_FORMAT = "0.000";
    public static final String SEPARATOR_COMMA = ",";
    
    /**
     * Returns epoch milliseconds, or null when either argument is null, the trimmed lengths
     * differ, or parsing fails.
     */
    public static Long parseTime(String format, String timeStr) {
        if(format == null || timeStr == null) {
            return null;
        }

        format = format.trim();
        timeStr = timeStr.trim();

        // The trimmed value must be exactly as long as the trimmed pattern, so with DATE_PATTERN
        // (10 characters) only a 10-character value is parsed.
        if(format.length() != timeStr.length()) {
            return null;
        }

        Long time = null;
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            time = df.parse(timeStr).getTime();
        } catch (ParseException e) {
        }

        return time;
    }

    /**
     * Returns the number just before "% packet loss", so "2 received, 33.3% packet loss" gives
     * "33.3". The number part may match nothing, so "% packet loss" alone gives an empty string,
     * and no match gives null.
     */
    public static String extractPacketLoss(String msg) {
        String patternStr = "(\\d*\\.?\\d*)\\%\\spacket\\sloss";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(msg);

        String result = null;
        if(matcher.find() && matcher.groupCount() == 1) {
            result = matcher.group(1);
        }

        return result;
    }

    /**
     * Returns group 1 of the first match only when the compiled pattern has exactly one capturing
     * group; otherwise, or with no match, returns null.
     */
    public static String extractCapturedGroup(String msg) {
        String patternStr = "";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(msg);

        String result = null;
        if(matcher.find() && matcher.groupCount() == 1) {
            result = matcher.group(1);
        }

        return result;
    }

    public static String extractFirstMatch(String input) {
        Matcher matcher = Pattern.compile("").matcher(input);

        String result = null;
        if(matcher.find()) {
            result = matcher.group();
        }

        return result;
    }

    public static String stripQuery(String msg) {

        if(msg == null) {
            return null;
        }

        // The last '?' is used, so "a?b?c" becomes "a?b". A '?' at index 0 is not treated as a
        // query start, so such input comes back unchanged.
        int index = msg.lastIndexOf("?");

        return index > 0 ? msg.substring(0, index) : msg;
    }

    public static boolean isHttpUrl(String url) {

        if(url == null) {
            return false;
        }
        url = url.trim();

        return url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("http%3A%2F%2F")
                || url.startsWith("https%3A%2F%2F");
    }

    public static String toHttpUrl(String msg) {

        if(msg == null) {
            return "http://www.homepage.example";
        }

        msg = msg.trim();

        if(!msg.startsWith("http://") && !msg.startsWith("https://")) {
            if(msg.startsWith("http%3A%2F%2F") || msg.startsWith("https%3A%2F%2F")) {
                msg = URLDecoder.decode(msg);
            } else {
                msg = "http://" + msg;
            }
        }

        return msg;
    }

    /**
     * Normalizes the address by the same rules as toHttpUrl, then appends the device parameters
     * read from SettingManager.
     */
    public static String buildUrlWithDeviceParams(String msg) {

        StringBuilder sb = new StringBuilder();

        if(msg == null) {
            sb.append("http://www.homepage.example");
            sb.append("?");
        } else {
            msg = msg.trim();

            if(!msg.startsWith("http://") && !msg.startsWith("https://")) {
                if(msg.startsWith("http%3A%2F%2F") || msg.startsWith("https%3A%2F%2F")) {
                    sb.append(URLDecoder.decode(msg));
                } else {
                    sb.append("http://" + msg);
                }
            } else {
                sb.append(msg);
            }

            sb.append(sb.indexOf("?") < 0 ? "?" : "&");
        }

        // SettingManager is looked up through the static context held by BaseInterfaceImpl, not
        // through a caller-supplied context.
        SettingManager settingManager = SettingManager.getInstance(BaseInterfaceImpl
                .sBaseInterfaceImplContext);

        // The first-install value and the cid are appended after fixed literals, with no URL
        // encoding applied.
        sb.append("").append(settingManager.getFirstInstallFr()).append("")
                .append(settingManager.getCid());

        return sb.toString();
    }

    public static Long parseLong(String str) {
        Long result = null;
        try {
            result = Long.valueOf(str);
        } catch (NumberFormatException e) {
        }

        return result;
    }

    /**
     * Collects the pieces of origPattern left after all text it shares with originalStr has been
     * covered, keyed by their offset in the covered pattern. An empty originalStr yields an empty
     * map.
     */
    public static LinkedHashMap<Integer, String> mapWildcardPositions(
            String originalStr, String origPattern) {

        LinkedHashMap<Integer, String> pos2content = new LinkedHashMap<Integer, String>();

        if(TextUtils.isEmpty(originalStr)) {
            return pos2content;
        }

        StringBuilder sb = new StringBuilder();

        String[] commonSubstrings;

        String coveredWithStr = originalStr;
        String coveredWithPat = origPattern;

        // Each pass takes the longest common substrings of the current covered strings and
        // replaces every occurrence in both. The loop stops once findCommonSubstrings returns null
        // or an empty array.
        do {
            commonSubstrings = findCommonSubstrings(coveredWithStr, coveredWithPat);
            if(commonSubstrings == null || commonSubstrings.length == 0) {
                break;
            }

            for(String substr : commonSubstrings) {
                coveredWithStr = coveredWithStr.replace(substr, repeat(sb, substr
                        .length(), ""));
                // repeat appends to sb, so sb is cleared after each call; otherwise the next
                // replacement would carry the previous text.
                sb.delete(0, sb.length());
                coveredWithPat = coveredWithPat.replace(substr, repeat(sb, substr
                        .length(), ""));
                sb.delete(0, sb.length());
            }

        } while(true);

        String[] positions = coveredWithPat.split("\\*");

        int start = 0;
        for(String position : positions) {
            if(!TextUtils.isEmpty(position)) {
                pos2content.put(start, position);
            }

            // Adding 1 accounts for the '*' consumed by split. A covered pattern "ab*cd" gives {0:
            // "ab", 3: "cd"}, and "*x" gives {1: "x"}, because the empty leading piece still
            // advances the offset.
            start += position.length() + 1;
        }

        return pos2content;
    }


    /**
     * Returns null when either string is null or empty, so computeCommonSubstrings only receives
     * non-empty arrays from here.
     */
    public static String[] findCommonSubstrings(String str1, String str2) {
        if(TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return null;
        }

        return computeCommonSubstrings(str1.toCharArray(), str2.toCharArray());
    }


    /** True when both are null or both hold the same text. */
    public static boolean isEqual(String s1, String s2) {
        return s1 == null ? s2 == null : s1.equals(s2);
    }

    /**
     * Strips from the last '?' on both addresses, by the rule stripQuery uses, then compares the
     * rest. Unlike isEqual, a null on either side gives false.
     */
    public static boolean isSameUrlIgnoringQuery(String url1, String url2) {
        if(url1 == null || url2 == null) {
            return false;
        }

        int index1 = url1.lastIndexOf("?");
        url1 = index1 > 0 ? url1.substring(0, index1) : url1;

        int index2 = url2.lastIndexOf("?");
        url2 = index2 > 0 ? url2.substring(0, index2) : url2;

        return url1.equals(url2);
    }

    /**
     * Returns null when an argument is null or the pattern is invalid, because the
     * SimpleDateFormat constructor throws IllegalArgumentException for a bad pattern.
     */
    public static String formatTime(String format, Long time) {
        if(format == null || time == null) {
            return null;
        }

        String timeStr = null;
        try {
            timeStr = new SimpleDateFormat(format).format(time);
        } catch (IllegalArgumentException e) {
        }

        return timeStr;
    }

    /**
     * Opens the system installer for the APK at absPath; asks for the
     * install permission when the installer cannot be started.
     */
    public static void installApk(Context context, String absPath) {
        if(context == null) {
            return;
        }

        Intent installIntent = null;
        try {
            installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(FileUriHelper.getUriForFile(context,
                    installIntent, new File(absPath)), "application/vnd"
                    + ".android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK lets the installer start from a context that is not an
            // Activity.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(installIntent);
        } catch(Exception e) {
            e.printStackTrace();
            // From VERSION_CODES.O on, a failed start while the app cannot request package
            // installs opens InstallApkPermissionActiviity with the same path. On older versions
            // the failure is only printed.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if(!context.getPackageManager().canRequestPackageInstalls()) {
                    InstallApkPermissionActiviity.startAction(context, absPath);
                }
            }
        }
    }

    /**
     * Returns defaultValue when str is null or Integer.valueOf rejects it, as with "12a" or "3.5".
     * The parameter is reused to hold the parsed result.
     */
    public static int parseIntOr(String str, int defaultValue) {
        if(str == null) {
            return defaultValue;
        }

        try {
            defaultValue = Integer.valueOf(str);
        } catch(Exception e) {
            // ignore
        }

        return defaultValue;
    }

    public static long parseLongOr(String str, long defalutValue) {
        if(str == null) {
            return defalutValue;
        }

        try {
            defalutValue = Long.valueOf(str);
        } catch(Exception e) {
            // ignore
        }

        return defalutValue;
    }

    /**
     * Same fallback rule as parseIntOr. Float.valueOf also accepts forms such as "1e3" and "NaN".
     */
    public static float parseFloatOr(String str, float defaltValue) {
        if(str == null) {
            return defaltValue;
        }

        try {
            defaltValue = Float.valueOf(str);
        } catch(Exception e) {
            // ignore
        }

        return defaltValue;
    }

    /**
     * Keeps the last 9 decimal digits of the current epoch milliseconds: for a 13-digit value
     * subStart is 4. The result is at most 999999999, so it always fits in an int.
     */
    public static int currentTimeSuffix() {
        String currentTime = String.valueOf(System.currentTimeMillis());

        int subStart = currentTime.length() - 9;
        return Integer.parseInt(currentTime.substring(subStart <= 0 ? 0 : subStart,
                currentTime.length()));
    }


    /**
     * Longest-common-substring search by dynamic programming. lengthTab[j] holds the length of the
     * common run ending at str1[j] and the current character of str2, and every end position tying
     * the best length is recorded.
     */
    public static String[] computeCommonSubstrings(char[] str1, char[] str2) {
        int len1 = str1.length;
        int len2 = str2.length;

        int maxNum = len1 > len2 ? len1 : len2;
        int[] maxLen = new int[maxNum];
        int[] endIndex = new int[maxNum];
        int[] lengthTab = new int[maxNum];
        List<String> resultList = new ArrayList<String>();

        int i, j, k;
        StringBuilder sb = new StringBuilder();

        for (i = 0; i < len2; i++) {
            // j runs downward so that lengthTab[j - 1] still holds the previous row's value when
            // lengthTab[j] is updated, which lets one array stand in for the full table.
            for (j = len1 - 1; j >= 0; j--) {
                if(str2[i] == str1[j]) {
                    if(i != 0 && j != 0) {
                        lengthTab[j] = lengthTab[j - 1] + 1;
                    } else {
                        lengthTab[j] = 1;
                    }
                } else {
                    lengthTab[j] = 0;
                }

                // A longer run resets the tie list to this single end position. An equal run takes
                // the first free slot, and ties beyond maxNum slots are dropped.
                if(lengthTab[j] > maxLen[0]) {
                    maxLen[0] = lengthTab[j];
                    endIndex[0] = j;
                    for (k = 1; k < maxNum; k++) {
                        maxLen[k] = 0;
                        endIndex[k] = 0;
                    }
                } else if(lengthTab[j] == maxLen[0]) {
                    for (k = 1; k < maxNum; k++) {
                        if(maxLen[k] == 0) {
                            maxLen[k] = lengthTab[j];
                            endIndex[k] = j;
                            break;
                        }
                    }
                }
            }
        }


        // Rebuilds each recorded run from str1 using its end index and length. For str1 "abc" and
        // str2 "xbc" the only run is "bc", ending at index 2. The same text can appear more than
        // once when it ends at several positions.
        for (i = 0; i < maxNum; i++) {
            sb.delete(0, sb.length());
            if(maxLen[i] > 0) {
                for (j = endIndex[i] - maxLen[i] + 1; j <= endIndex[i]; j++) {
                    sb.append(str1[j]);
                }
            }

            if(!sb.toString().equals(EMPTY_STRING)) {
                resultList.add(sb.toString());
            }
        }

        return resultList.toArray(new String[resultList.size()]);
    }

    /**
     * Appends string n times to sb and returns the content of sb.
     */
    public static String repeat(StringBuilder sb, int n, String string) {

        // When sb is supplied, its existing content stays in the result, so callers clear it
        // before reuse.
        if(sb == null) {
            sb = new StringBuilder(n);
        }

        for (int i = 0; i < n; i++) {
            sb.append(string);
        }

        return sb.toString();
    }

    /**
     * Builds a cache file name from the digest of s and its suffix.
     */
    public static String buildCacheFileName(String s) {
        // Returns an empty name for null or empty input, or when hashing throws. When s contains
        // ERASED_LITERAL_2, everything from its last occurrence is appended to the digest;
        // otherwise ".png" is appended.
        if(TextUtils.isEmpty(s)) {
            return "";
        }

        String fileName;

        try {
            int index = s.lastIndexOf(ERASED_LITERAL_2);
            if(index < 0) {
                fileName = Md5Utils.md5OfString(s) + ".png";
            } else {
                String suffix = s.substring(index);
                fileName = Md5Utils.md5OfString(s) + suffix;
            }
        } catch(Exception e) {
            fileName = "";
        }

        return fileName;
    }
}
