/*
 * Reads a system ANR trace and writes a copy for the IME, with crash, ANR and core-log file paths
 * that a static initializer builds once from AppUtils. copySysANRFile copies the trace up to its
 * first end marker and inserts version and theme info after the first "Cmd line" that names one of
 * the IME's packages. getANRFileTime pulls the trace's timestamp, and isANRFileContainIMEInfo
 * checks the first lines for those package names. Every method that reads a context, and the
 * static initializer, depends on BaseInterfaceImpl.sBaseInterfaceImplContext being set before the
 * class loads.
 */
package com.sohu.inputmethod.engine;

import android.content.Context;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import app.dict.download.AppUtils;
import app.settings.SettingManager;
import app.bitmap.IoUtils;
import app.version.VersionManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErrorTrace {
    public static final String ANR_TRACE_LOCAL_PATH;

    public static final String NATIVE_CRASH_LOG_PATH;

    public static final String NATIVE_CRASH_TIME_FILE_PATH;

    public static final String CORE_LOG_SDCARD_PATH;

    public static final String CORE_LOG_MINIFILE_PATH;

    public static final String CORE_LOG_BIGFILE_PATH;

    public static final boolean DEFAULT_COLLECT_NATIVE_CRASH_ON = true;

    public static final boolean DEFAULT_COLLECT_ANR_ON = true;

    public static final boolean DEFAULT_COLLECT_CORE_LOG_ON = false;


    /** Control switch for native crash. */
    public static final int NATIVE_CRASH_COLLECT_SWITCH = 0x1;

    /** Control switch for ANR. */
    public static final int ANR_COLLECT_SWITCH = 0x2;

    // Get data path of ime
    static {
        // BaseInterfaceImpl.sBaseInterfaceImplContext must be set before this class is first used.
        // AppUtils is initialized here so that filesDirPath and sdcardPath can be read on
        // the next lines.
        AppUtils.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext);

        // Each internal path is AppUtils.filesDirPath plus a fixed file name, so it is only valid
        // once AppUtils has been initialized just above.
        NATIVE_CRASH_LOG_PATH = AppUtils.filesDirPath + "/native_crash.txt";
        ANR_TRACE_LOCAL_PATH = AppUtils.filesDirPath + "/sogou_anr.txt";
        NATIVE_CRASH_TIME_FILE_PATH = AppUtils.filesDirPath + "/crash_time.txt";

        // The directory path ends with a slash, so the two file paths below are appended to it
        // without adding one.
        CORE_LOG_SDCARD_PATH = AppUtils.sdcardPath + "/sogou/corelog/";
        CORE_LOG_MINIFILE_PATH = CORE_LOG_SDCARD_PATH + "activity_mini.txt";
        CORE_LOG_BIGFILE_PATH = CORE_LOG_SDCARD_PATH + "activity.txt";
    }

    /**
     * Copy system ANR trace file up to the end of the first trace. After the first "Cmd line" entry that belongs to the IME, the app,
     * core, dict and theme info is inserted.
     */
    public static void copySysANRFile(File from, File to) {
        BufferedReader br = null;
        BufferedWriter bw = null;
        FileReader fr = null;
        FileWriter fw = null;

        try {
            Context ctx = BaseInterfaceImpl.sBaseInterfaceImplContext;
            String imePackageName = ctx.getPackageName();

            // FileWriter opens the target without append, so any earlier copy at that path is
            // replaced.
            fr = new FileReader(from);
            br = new BufferedReader(fr);
            fw = new FileWriter(to);
            bw = new BufferedWriter(fw);
            String line = null;
            StringBuilder sb = null;

            // Keeps the info block to one insertion: once set, later "Cmd line" entries from other
            // processes are copied unchanged.
            boolean insert_app_detail = false;
            while ((line = br.readLine()) != null) {
                // Each line is written before it is checked, so the matching "Cmd line" and the
                // "-- end" line both appear in the copy, and the info block follows the "Cmd
                // line".
                bw.write(line);
                bw.write("\n");

                if (!insert_app_detail) {
                    if (line.contains("Cmd line")) {
                        // Any of the three package names counts as the IME's own process.
                        if (line.contains(imePackageName) || line.contains("com.sohu.inputmethod.status")
                                || line.contains("sogou.mobile.explorer.hotwords")) {
                            bw.write("copy by OnCreate check!" + "\n");

                            SettingManager setman = SettingManager.getInstance(ctx);
                            VersionManager ver = VersionManager.getInstance(ctx);
                            sb = new StringBuilder();
                            sb.append("\n[App version] ").append(setman.getSdkVersionName()).append("  [Android version] ")
                                    .append(setman.getSdkBuildVersion()).append("\n");
                            sb.append("[Core version] ").append(ver.getUsingVersion("sogouime_sdk")).append("  [Dict version] ")
                                    .append(setman.getDictBuild()).append("\n");
                            sb.append("[App bulid] ").append(ver.getUsingVersion("magic")).append("\n");
                            sb.append("[Theme name] ").append(setman.getThemeCurrentUsed()).append("\n");

                            bw.write("ime info : ");
                            bw.write(sb.toString());

                            insert_app_detail = true;
                        }
                    }
                }

                // Stops at the first trace's end marker; later traces in the system file are not
                // copied.
                if (line.contains("-- end")) {
                    break;
                }
            }
            bw.flush();
        } catch (Exception e) {
            // The exception is printed and swallowed, so the target keeps whatever was written
            // before the failure.
            e.printStackTrace();
        } finally {
            // The buffered writer is closed before its FileWriter so its buffered text reaches the
            // file first.
            IoUtils.closeQuietly(bw);
            IoUtils.closeQuietly(fw);
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(fr);
        }
    }

    /**
     * Get the ANR time from the ANR file created by system.
     * @return the anr time
     */
    public static String getANRFileTime(File from) {
        if (from == null) {
            return null;
        }

        BufferedReader br = null;
        FileReader fr = null;
        try {
            fr = new FileReader(from);
            br = new BufferedReader(fr);
            String line = null;

            // matches() needs the whole line, hence the leading and trailing ".*": two dashes,
            // "pid", digits, "at", a yyyy-MM-dd HH:mm:ss timestamp captured as group 1, then two
            // dashes.
            String regx = ".*-{2}\\spid\\s*\\d+\\s*at\\s*(\\d{4}-\\d{2}-\\d{2}\\s?\\d{2}:\\d{2}:\\d{2})\\s*-{2}.*";
            Pattern pattern = Pattern.compile(regx);
            Matcher matcher;
            while ((line = br.readLine()) != null) {
                matcher = pattern.matcher(line);
                // find
                if (matcher.matches()) {
                    String time = matcher.group(1);
                    return time;
                }
            }
            // Reached when no line has the header form; a read error also ends at the null below.
            return null;
        } catch (Exception e) {
            // do nothing
        } finally {
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(fr);
        }
        return null;
    }

    public static boolean isANRFileContainIMEInfo(File from) {
        if (from == null) {
            return false;
        }
        BufferedReader br = null;
        FileReader fr = null;

        try {
            Context ctx = BaseInterfaceImpl.sBaseInterfaceImplContext;
            String imePackageName = ctx.getPackageName();

            fr = new FileReader(from);
            br = new BufferedReader(fr);
            String line = null;
            // readLine runs before the bound test, so the body sees at most the first 11 lines (i
            // from 0 to 10) and a longer trace is judged on those alone.
            for (int i = 0; (line = br.readLine()) != null && i <= 10; i++) {
                if (line.contains(imePackageName) || line.contains("com.sohu.inputmethod.status")
                        || line.contains("sogou.mobile.explorer.hotwords")) {
                    return true;
                }
            }
            // if not found
            return false;
        } catch (Exception e) {
            // A missing or unreadable file is reported the same as a file without IME info.
            return false;
        } finally {
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(fr);
        }
    }

    public static void postKeyboardShownStateToNative(int keyBoardDisplayStatus) {
        Context ctx = BaseInterfaceImpl.sBaseInterfaceImplContext;
    }

    public static void setNativeCollectSwitch(int type, boolean collect) {
        Context ctx = BaseInterfaceImpl.sBaseInterfaceImplContext;
    }
}
