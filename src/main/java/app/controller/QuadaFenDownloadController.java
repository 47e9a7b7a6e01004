/*
 * Downloads a dictionary file to a ".temp" path in the dictionary directory, checks its MD5,
 * renames it into place, and queues a core job for the input engine. onHeaders fixes the order:
 * downloadDict runs first, and installDict runs only when it returns 24. The class implements the
 * task callbacks directly, leaving the others empty and never retrying.
 */
package app.controller;

import android.content.Context;
import android.util.Log;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.Job;

import app.bitmap.FileUtils;
import app.bitmap.IoUtils;
import app.crypto.Md5Util;
import app.dict.download.AppUtils;
import app.dict.download.CloudClient;
import app.dict.download.DownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class QuadaFenDownloadController implements DownloadTask.ConnectionCallback {
    public static final String TAG = QuadaFenDownloadController.class.getSimpleName();
    public static final boolean DEBUG = false;
    /**
     * 500 × 1024 = 512,000 bytes.
     */
    public static final int MAX_DICT_SIZE = 500 * 1024;
    public List<String> mBuildCellList;
    public Context mContext;
    public CloudClient mFileHelper;

    public String mDownloadURL;
    public String mFileMD5;
    public String mDictPath = "";
    public String mFileName;
    public String mPostFix;
    public int mDownloadResult;
    public int mNetTaskType;

    public QuadaFenDownloadController(Context context, String downloadURL, String md5, String fileName, String postFix) {
        mContext = context;
        mDownloadURL = downloadURL;
        mFileMD5 = md5;
        mFileName = fileName;
        mPostFix = postFix;
        mFileHelper = new CloudClient(mContext, AppUtils.serviceConfig);
        // The path is built before the ".xdelta" rewrite below, so the temp and destination
        // suffixes can differ. For example, a suffix of ".xdelta" downloads to
        // "hotcell_dict.xdelta.temp", but installDict renames it to "hotcell_dict.patch".
        mDictPath = AppUtils.dictDir + "hotcell_dict" + mPostFix;
        mBuildCellList = new ArrayList<String>();
        File dir = new File(AppUtils.dictDir);
        // The directory is created up front so that the download and the rename have somewhere to
        // write.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (mPostFix != null) {
            if ((mPostFix.equals(".xdelta"))) {
                mPostFix = ".patch";
            }
        }
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onConnected(HttpURLConnection connection, DownloadTask task) {
    }

    @Override
    public void onStart(DownloadTask task) {
    }

    @Override
    public boolean shouldRetry() {
        return false;
    }

    @Override
    public void onResponse(HttpURLConnection connection, DownloadTask task) {
    }

    @Override
    public void onReceive(HttpURLConnection connection, DownloadTask task) {
    }

    @Override
    public void onCancel(DownloadTask task) {
    }

    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        log("========onWork==========");
        int result = downloadDict(task);
        log("=================result=" + result);
        // 24 is the download success code; any other result skips the install and leaves any temp
        // file in place.
        if (result == 24) {
            installDict();
        }
    }

    @Override
    public void onError(HttpURLConnection connection, DownloadTask task) {
    }

    @Override
    public void onResult2(WindowListener listener) {
    }

    /**
     * Returns early if there is no temp file. On an MD5 mismatch it deletes the temp file,
     * otherwise it renames it into place. It then rescans the dictionary directory and queues core
     * job 2 if any .scel or .patch file is present.
     */
    public void installDict() {
        File patchFile = new File(mDictPath + ".temp");
        log("" + patchFile.exists());
        if (!patchFile.exists()) {
            return;
        }
        try {
            String quadaFenMD5 = Md5Util.md5HexOfFile(patchFile);
            log("=====mFileMD5=" + mFileMD5 + ",  quadaFenMD5=" + quadaFenMD5);
            // A missing expected MD5 is treated as a mismatch, so the download is discarded.
            if (mFileMD5 == null || !mFileMD5.equals(quadaFenMD5)) {
                patchFile.delete();
                return;
            }

            String destFile = AppUtils.dictDir + "hotcell_dict" + mPostFix;
            boolean ret = FileUtils.renameFile(mDictPath + ".temp", destFile);
            log("renameFile=" + ret);
            if (ret) {
                mBuildCellList.clear();
                // listDictFiles ignores its argument and scans the whole dictionary directory, not
                // only the renamed file.
                mBuildCellList = listDictFiles(destFile);
                if (mBuildCellList != null && mBuildCellList.size() > 0) {
                    log("mBuildCellList.size=" + mBuildCellList.size());
                    IMEInterface.ReplySheet replySheet = new IMEInterface.ReplySheet() {
                        @Override
                        public void onWorkFinishCallBack(int code, final byte[] result, Context context) {
                            // On code 1, result[3] down to result[0] are folded into one int,
                            // highest index first.
                            if (code == 1) {
                                int offset = 3;
                                int res = result[offset--];
                                res = (res << 8) | (result[offset--]);
                                res = (res << 8) | (result[offset--]);
                                res = (res << 8) | (result[offset--]);
                            }
                        }
                    };
                    // Job type 2 is pushed onto the engine's core queue, and replySheet receives
                    // its completion callback.
                    Job job = new Job(2, replySheet, null);
                    IMEInterface.getInstance(mContext).pushACoreJob(job);

                } else {
                    if (destFile != null) {
                        boolean isPatchFile = destFile.endsWith(".patch");
                        if (isPatchFile) {
                            patchFile.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int downloadDict(DownloadTask task) {
        log("\u66f4\u65b0\u6269\u5c55\u8bcd\u5e93\u4e2d...");
        log("mDownloadURL=" + mDownloadURL);
        File tmpDictFile = new File(mDictPath + ".temp");
        // A temp file left from an earlier attempt turns on setUseProxy and passes the file's
        // available byte count to setProxyType. If opening the file fails, setUseProxy is reset to
        // false. The stream is closed in every case.
        if (tmpDictFile.exists()) {
            mFileHelper.setUseProxy(true);
            FileInputStream in = null;
            try {
                in = new FileInputStream(tmpDictFile);
                mFileHelper.setProxyType(in.available());
            } catch (Exception e) {
                mFileHelper.setUseProxy(false);
            } finally {
                IoUtils.closeQuietly(in);
            }
        }
        int ret = mFileHelper.downloadFileWithProgress(mDownloadURL, mDictPath + ".temp", task);
        if (ret == 24) {
            log("DOWNLOAD_FILE_SUCCESS");
            return 24;
        }
        // Collapses the client's codes to three: 24 stays 24, 0 stays 0, and anything else becomes
        // 25.
        return ret == 0 ? 0 : 25;
    }

    private void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    /**
     * Collects the .scel and .patch files of the dictionary directory.
     */
    private List<String> listDictFiles(final String fileName) {
        final List<String> fileNameList = new ArrayList<String>();
        File dir = new File(AppUtils.dictDir);
        if (!dir.exists()) {
            // A missing directory returns null rather than an empty list, which installDict's null
            // check relies on.
            return null;
        }
        // The filter fills the side list and always returns false, so the array from list() is
        // empty and only fileNameList holds the result.
        dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name != null) {
                    if (name.endsWith(".scel") || name.endsWith(".patch")) {
                        fileNameList.add(AppUtils.dictDir + name);
                    }
                }
                return false;
            }
        });

        return fileNameList;
    }

    /**
     * Deletes only the file named exactly "hotcell_dict" whatever the arguments are; the suffixed
     * files are left in place.
     */
    public void clearDict(String fileName, int domain, int firstime, int secondtime) {

        File fileDict = new File(AppUtils.dictDir + "hotcell_dict");
        fileDict.delete();
    }
}
