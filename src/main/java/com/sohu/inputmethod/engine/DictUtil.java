package com.sohu.inputmethod.engine;

import android.content.Context;
import android.text.TextUtils;

import app.dict.download.DictDownloadController;
import app.dict.download.DownloadTask;
import app.dict.download.RequestQueueManager;
import app.dict.download.AppUtils;
import app.settings.SettingManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static helpers for the dict lists. Installed LBS and cell dicts are kept in settings as one
 * string of names joined by CELL_INSTALLED_SPLITED, and downloaded dicts are found by scanning the
 * dict directories for ".scel" files.
 */
public class DictUtil {
    public static final String TAG = "DictUtil";


    /////////////////////// Dict type define/////////////////////
    public static final int DICT_TYPE_CELL_DICT = 1;

    public static final int DICT_TYPE_LBS_DICT = 2;


    ///////////////////////Dict Status define//////////////////////
    public static final int DICT_STATUS_NEED_DOWNLOAD = 1;

    public static final int DICT_STATUS_DOWNLOADING = 2;

    public static final int DICT_STATUS_DOWNLOADED = 3;

    // The progress refresh gap leval;
    public static final int PROGRESS_REFRESH_GAP = 10 * 1000;

    public static final boolean DEBUG = false;

    public static final String EMPTY_CELL_INSTALLED = "";

    public static final String CELL_INSTALLED_SPLITED = ";";
    // Dict files used by old versions, deleted after upgrading.
    public static final String OLD_VERSION_DICT[] = { "sgim_ndata.bin", "sgim_smile.bin", "sgim_sw_sys.bin", "sgim_tb.bin", "sgim_ui.bin",
        "sys_en.bin", "trid.bin", "trid_to_sim.bin", "rand.bin","sgim_splt.bin", "sgim_pred.bin","sgim_bigram.bin",
        "sgim_cagram.bin", "sgim_sw_ts.bin","sgim_um.bin", "sgim_asso_trigger.bin","sgim_tam.bin", "sgim_abg.bin","sgim_shw.bin",
        "sgim_zly.bin", "sgim_uc.bin","sgim_ucd.bin","sgim_bc.bin","sgim_bcd.bin",
        "sgim_wb.bin","sgim_bsa.bin","sgim_aa.bin","sgim_em.bin"};

    /**
     * Deletes only the ".bin" files in oldDictDir whose names appear in OLD_VERSION_DICT; other
     * files are left alone. Any exception is swallowed, so if one delete fails, the remaining
     * files are kept and another call can retry them.
     */
    public static void deleteOldVersionDict() {
        try {
            File dir = new File(AppUtils.oldDictDir);
            if (dir.exists() && dir.isDirectory()) {
                String[] files = dir.list(new FilenameFilter() {
                    public boolean accept(File dir, String filename) {
                        LOGD("1 filename : " +filename);
                        if(filename.endsWith(".bin")) {
                            return true;
                        }
                        return false;
                    }

                });
                // File.list returns null on an I/O error, so the loop is skipped in that case.
                if(files!=null) {
                 for(int i=0; i<files.length;i++) {
                      for(int j=0; j<OLD_VERSION_DICT.length; j++) {
                         if(OLD_VERSION_DICT[j].equals(files[i])) {
                            // The path is joined by plain concatenation, so oldDictDir must end
                            // with a path separator.
                            File file = new File(AppUtils.oldDictDir+OLD_VERSION_DICT[j]);
                            file.delete();
                         }
                      }
                 }
                }
            }
        } catch (Exception e) {
        
        }
    }

    /**
     * Add the current dict to set file.
     * @param targetDict
     */
    public static void addLBSDictToPref(Context ctx, String targetDict) {

        // A null name is ignored and the stored list is left unchanged.
        if (targetDict == null) {
            return;
        }
        String objs = SettingManager.getInstance(ctx).getLbsDictInstalled();
        if (!TextUtils.isEmpty(objs)) {
            // Names are compared exactly after splitting, so a name already present is not added
            // twice. For example, stored "a;b" plus "c" gives "a;b;c", while stored "a;b" plus "b"
            // leaves the list as it is.
            String[] items = objs.split(CELL_INSTALLED_SPLITED);

            boolean found = false;
            for (String item : items) {
                if (targetDict.equals(item)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                SettingManager.getInstance(ctx).setLbsDictInstalled(objs + CELL_INSTALLED_SPLITED + targetDict, false, true);
            }
        } else {
            // When nothing is stored yet, the name becomes the whole list, with no leading
            // separator.
            SettingManager.getInstance(ctx).setLbsDictInstalled(targetDict, false, true);
        }
    }

    /**
     * Remove the lbs dict from the setting file.
     * @param targetDict Dict need be removed.
     */
    public static void deleteLBSDictFromPref(Context ctx, String targetDict) {

        // A null name is ignored, and an empty stored list is never rewritten.
        if (targetDict == null) {
            return;
        }
        String objs = SettingManager.getInstance(ctx).getLbsDictInstalled();
        if (!TextUtils.isEmpty(objs)) {
            // Every matching entry is dropped, not just the first. For example, "a;b;a" without
            // "a" becomes "b".
            String[] items = objs.split(CELL_INSTALLED_SPLITED);

            StringBuilder nativeDicts = new StringBuilder();
            for (String item : items) {
                if (!targetDict.equals(item)) {
                    nativeDicts.append(item).append(";");
                }
            }

            // Strips the trailing separator. If every entry was removed, an empty string is
            // written.
            if(nativeDicts.length() > 0) {
                nativeDicts.deleteCharAt(nativeDicts.length() - 1);
            }

            SettingManager.getInstance(ctx).setLbsDictInstalled(nativeDicts.toString(), false, true);
        }
    }

    /**
     * Download dict file for single dict item.
     * @param ctx Context
     * @param tag The contact between view and downloading progress, the similar as Intent, the unique is dict name
     * @param url the requested dict's url
     * @param dict_dir The location to store the dict file
     * @return The controller of the download task, or null if none was found.
     */
    public static DictDownloadController downloadDictFile(Context ctx, String tag, String url,
            String dict_dir, int dictType, DictDownloadController.DownloadListener callback) {
        // Three cases, keyed by tag. If the task is already in the download queue, its controller
        // is resumed and rebound. If it is found by indexOfInHttpByTag, a new task reusing its
        // controller is enqueued. Otherwise a new controller and task are created and enqueued.
        DownloadTask taskRequest;
        DictDownloadController taskController = null;
        DictDownloadController controller;

        // Find task from downloading task to determine whether this request task has existed.
        int pos = RequestQueueManager.getInstance(ctx).indexOfByQueue(100, 13, tag);

        // The unique key of each task is TAG, so the task can only be found in pool or from _WAIT_.
        if (pos == -1) {// The task maybe in wait pool.
            // Read the pause task set, pause set has download status.
            pos = RequestQueueManager.getInstance(ctx).indexOfInHttpByTag(100, tag);

            // The request not in httpDownload queue and in pending pool. User clicking download
            if (pos == -1) {
                LOGD("++++++++++++not find request , start download++++");

                // The callback, directory and type are set on the controller before the task is
                // built from it and enqueued.
                taskController = new DictDownloadController();
                taskController.onResult2(callback);
                taskController.setDictDir(dict_dir);
                taskController.setDictType(dictType);
                controller = taskController;

                // If not in pending queue and download queue, create a new request and put it to pending queue.
                taskRequest = ((DownloadTask.Factory) null)
                        .create(100, url, tag, null, controller, null, false);
                taskController.setTask(taskRequest);  // Write the request to member.
                RequestQueueManager.getInstance(ctx).enqueueRequest(taskRequest);
            } else { // Find the request in pause queue.
                // Stays null unless the existing task has a DictDownloadController callback, in
                // which case the caller gets null.
                controller = null; // Prepare for the task which can be paused.
                LOGD("++++++++++++find request in pause request ++++");

                // Find the task by type and name in pool.
                taskRequest = RequestQueueManager.getInstance(ctx).findInHttpByTag(100, tag);
                if (taskRequest != null) {

                    if (null != taskRequest.getCallback()) {
                        taskController = (DictDownloadController)taskRequest.getCallback();

                        // The task controller can be paused.
                        if (null != taskController) {
                            taskController.onResult2(callback);
                            // The following set setting to controller is necessary for each download task, for it maybe download
                            // lbs dict or cell dict.
                            taskController.setDictDir(dict_dir);
                            taskController.setDictType(dictType);
                            controller = taskController;
                            // A fresh task is built around the existing controller, so earlier
                            // listeners are replaced by this request's callback.
                            taskRequest = ((DownloadTask.Factory) null)
                                    .create(100, url, tag, null, controller, null, false);
                            RequestQueueManager.getInstance(ctx).enqueueRequest(taskRequest);
                        }
                    }
                }
            }
        } else { // Find task in download queue.
            // Stays null when the queued task cannot be fetched or has no callback.
            controller = null; // Prepare for the task which can be paused.
            LOGD("++++++++++++find request downloading ++++");

            taskRequest = RequestQueueManager.getInstance(ctx).findByQueue(100, 13, tag);
            if (taskRequest != null) {
                if (null != taskRequest.getCallback()) {
                    LOGD("++++++++++++find controller not null ++++");
                    taskController = (DictDownloadController)taskRequest.getCallback();
                    if (null != taskController) {
                        // The controller is resumed first, then rebound to this request's
                        // callback, directory and type.
                        taskController.resume();
                        taskController.onResult2(callback);
                        taskController.setDictDir(dict_dir);
                        taskController.setDictType(dictType);
                        controller = taskController;
                    }
                }
            }
        }
        // Null means an existing task was expected but no controller could be taken from it.
        return controller;
    }

    ////////////////////////////////////////////////////////////////////////
    //                       LBS Scel dict setting                        //
    ////////////////////////////////////////////////////////////////////////
    /**
     * Method to get the downloaded LBS scel Dict from engine and compare with installed dict list. If not exist in installed list, will be
     * considered in cover-old-version stage, will exclude the hotcell_dict_... dict and privilege_dict_... dict.
     */
    public static String getLBSListCoverOldVersion(Context ctx) {
        // The first time need cover old version, need to call import scel dict to native
        if(!SettingManager.getInstance(ctx).isHasCopyOldVersionLbsdict()) {
            // Full list not record hidden dict.
            ArrayList<String> downloadList = DictUtil.getDownloadedLBSDictList(ctx);
            // Only runs while the old-version copy flag is unset; this method reads the flag but
            // never sets it. The result is the installed list followed by every downloaded dict,
            // without removing duplicates. For example, installed "a;b" and downloaded [b, c] give
            // "a;b;b;c".
            if (downloadList != null && !downloadList.isEmpty()) {
                String installedDict = SettingManager.getInstance(ctx).getLbsDictInstalled();
                StringBuilder builder = new StringBuilder();
                // Installed dicts go first.
                if (!TextUtils.isEmpty(installedDict)) {
                    builder.append(installedDict).append(CELL_INSTALLED_SPLITED);
                }

                for (String dict : downloadList) {
                    builder.append(dict).append(CELL_INSTALLED_SPLITED);
                }

                // Need delete last CELL_INSTALLED_SPLITED.
                if (builder.length() > 0) {
                    // The builder is never empty here because downloadList has at least one entry,
                    // so this always strips the trailing separator.
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            } else {
                return EMPTY_CELL_INSTALLED;
            }
        }

        return EMPTY_CELL_INSTALLED;
    }

    /**
     * Get current useful install dicts map.
     */
    public static HashMap<String, String> getUsefulLBSDictMap(Context ctx) {
        HashMap<String, String> usefulMap = new HashMap<String, String>();

        String lbsequalenginesettle = SettingManager.getInstance(ctx).getLbsDictInstalled();
        String[] installDicts = null;
        if(lbsequalenginesettle != null && !lbsequalenginesettle.equals("")) {
            installDicts = lbsequalenginesettle.split(CELL_INSTALLED_SPLITED);
        }

        // A null map (missing directory) or an empty installed list yields an empty map, never
        // null.
        HashMap<String, String> downloadDicts = getDownloadedLBSDictMap(ctx);
        if (installDicts != null && downloadDicts != null) {
            // Put the useful dicts to usefulMap
            for (int i = 0; i < installDicts.length; i++) {
                String name = installDicts[i];
                // Empty items, such as those from "a;;b", are skipped. Keys equal values, so
                // duplicates collapse: installed "a;b;a" with only "a" downloaded gives {a=a}.
                if (!TextUtils.isEmpty(name) && downloadDicts.containsKey(installDicts[i])) {
                    usefulMap.put(installDicts[i], installDicts[i]);
                }
            }
        }

        return usefulMap;
    }
    
    /**
     * 获取最新的所有LBS词库的List
     * @param ctx Context
     * @return Names of the downloaded LBS dicts without the ".scel" suffix, hidden dicts excluded
     */
    public static ArrayList<String> getDownloadedLBSDictList(Context ctx) {
        // getInstance is called only when lbsDictDir is still unset, so that the path is available
        // before it is used.
        if (AppUtils.lbsDictDir == null) {
            AppUtils.getInstance(ctx);
        }

        final ArrayList<String> downloadedList = new ArrayList<String>();
        File dir = new File(AppUtils.lbsDictDir);
        // A missing directory yields an empty list, whereas getDownloadedLBSDictMap returns null
        // for the same case.
        if (!dir.exists()) {
            return downloadedList;
        }
        // The filter always rejects, so the array from list() is discarded and names are collected
        // only through downloadedList. If the path is not a directory, list() returns null and the
        // list stays empty.
        dir.list(new FilenameFilter() {
            public boolean accept(File dir, String filename) {
                // A name containing "privilege_dict" anywhere is excluded, but "hotcell_dict" is
                // excluded only as a prefix. For example, "city.scel" yields "city".
                if(filename!=null && filename.endsWith(".scel") && !filename.contains("privilege_dict")) {
                    if(!filename.startsWith("hotcell_dict")) {
                        downloadedList.add(filename.substring(0, filename.lastIndexOf(".scel")));
                    }
                }
                return false;
            }

        });
        return downloadedList;
    }

    /**
     * Get the lbs dict map. Key and value are both the dict name.
     * @param ctx Context
     * @return The map, or null if the dict directory doesn't exist.
     */
    public static HashMap<String, String> getDownloadedLBSDictMap(Context ctx) {

        if (AppUtils.lbsDictDir == null) {
            AppUtils.getInstance(ctx);
        }

        final HashMap<String, String> downloadedMap = new HashMap<String, String>();

        File dir = new File(AppUtils.lbsDictDir);
        // Returns null rather than an empty map, so callers must check for null.
        if (!dir.exists() || !dir.isDirectory()) {
            return null;
        }

        dir.list(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {
                // Uses the same exclusions as getDownloadedLBSDictList, so the list and the map
                // hold the same names.
                if (filename != null && filename.endsWith(".scel") && !filename.contains("privilege_dict")) {
                    if (!filename.startsWith("hotcell_dict")) {
                        String targetName = filename.substring(0, filename.lastIndexOf(".scel"));
                        downloadedMap.put(targetName, targetName);
                        return true;
                    }
                }

                return false;
            }
        });

        return downloadedMap;
    }

    /**
     * 获取已经安装的LBS词库，直接读SP里面记录的词库即可，形如xx.scel;xx.scel
     * @param ctx Context
     */
    public static ArrayList<String> getInstalledLBSDictList(Context ctx) {

        // The ".scel" suffix is appended to each stored name, so stored names are expected to lack
        // it. For example, "a;b" gives [a.scel, b.scel].
        ArrayList<String> installedList = new ArrayList<String>();
        String installedDict = SettingManager.getInstance(ctx)
                .getLbsDictInstalled();
        if (!TextUtils.isEmpty(installedDict)) {
            String[] items = installedDict.split(CELL_INSTALLED_SPLITED);
            for (String name : items) {
                installedList.add(name + ".scel");
                LOGD("The item installed : " + name + ".scel");
            }
        }

        return installedList;
    }


    /**
     * Set the lbs dict installed to setting file.
     * @param dictList Dict list for lbs.
     */
    public static void setInstalledLBSDict(ArrayList<String> dictList, Context ctx) {

        // Joins the names with the separator and adds no trailing one. For example, [a, b, c]
        // gives "a;b;c", and an empty list writes an empty string. A null list throws.
        StringBuilder builder = new StringBuilder();

        int size = dictList.size();
        int i = 0;

        for(; i < size - 1; ++i) {
            builder.append(dictList.get(i)).append(CELL_INSTALLED_SPLITED);
        }
        if(size > 0) {
            builder.append(dictList.get(i));
        }

        SettingManager.getInstance(ctx).setLbsDictInstalled(builder.toString(), false, true);
    }

    // Debug logging; does nothing.
    public static void LOGD(String content) {
    }

    ////////////////////////////////////////////////////////////////////////
    //                       Cell Scel dict setting                        //
    ////////////////////////////////////////////////////////////////////////
    /**
     * Method to get the useful install dict Map from setting. Will remove the dupe dicts.
     * @return Dicts that are both installed and downloaded.
     */
    public static HashMap<String, String> getUsefulQuadaFenMap(Context ctx) {
        HashMap<String, String> usefulMap = new HashMap<String, String>();

        // Same rules as getUsefulLBSDictMap, but reads the cell setting and the cell directory.
        String cellEqualEngineSettle = SettingManager.getInstance(ctx).getCellInstalled();


        String[] installDicts = null;
        if (cellEqualEngineSettle != null && !cellEqualEngineSettle.equals("")) {
            installDicts = cellEqualEngineSettle.split(CELL_INSTALLED_SPLITED);
        }

        HashMap<String, String> downloadDicts = getDownloadedQuadaFenMap(ctx);
        usefulMap.clear();
        if (installDicts != null && downloadDicts != null) {
            // Put the useful dicts to usefulMap
            for (int i = 0; i < installDicts.length; i++) {
                String name = installDicts[i];
                if (!TextUtils.isEmpty(name) && downloadDicts.containsKey(installDicts[i])) {
                    usefulMap.put(installDicts[i], installDicts[i]);
                }
            }
        }

        return usefulMap;
    }

    /**
     * Get the cell dict map.
     * @param ctx Context
     * @return The map, or null if the dict directory doesn't exist.
     */
    public static HashMap<String, String> getDownloadedQuadaFenMap(Context ctx) {

        // Unlike the LBS scan, no hidden-dict names are excluded here; every ".scel" file counts.
        if (AppUtils.quadaFenDir == null) {
            AppUtils.getInstance(ctx);
        }


        File dir = new File(AppUtils.quadaFenDir);
        if (!dir.exists() || !dir.isDirectory()) {
            // Returns null rather than an empty map, so callers must check for null.
            return null;
        }

        final HashMap<String, String> downloadedMap = new HashMap<String, String>();
        dir.list(new FilenameFilter() {
            public boolean accept(File dir, String filename) {
                if (filename != null && filename.endsWith(".scel")) {
                    String targetName = filename.substring(0, filename.lastIndexOf(".scel"));
                    downloadedMap.put(targetName, targetName);
                    return true;
                }
                return false;
            }
        });

        return downloadedMap;
    }
}
