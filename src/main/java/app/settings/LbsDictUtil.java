package app.settings;

import android.content.Context;

import com.sohu.inputmethod.engine.DictUtil;
import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.Job;

import app.bitmap.ByteCodec;
import app.crypto.Md5Util;
import app.dict.download.AppUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class LbsDictUtil {
    public static final String TAG = "LBSDictUtil";
    public static final boolean DEBUG = false;

    public Context context;

    public char[] cellInfoBuffer = null;

    public static final int MAX_CELL_INFO_CHARS = 2600;

    public static volatile LbsDictUtil instance = null;

    public LbsDictUtil(Context context) {
        this.context = context;
    }

    private void log(String info) {

    }

    public static LbsDictUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (LbsDictUtil.class) {
                if (instance == null) {
                    instance = new LbsDictUtil(context);
                }
            }
        }
        return instance;
    }

    public class DictInfo {
        public String name;
        public int count;
        public String text;
    }

    private ArrayList<String> parseInfoList(String src) {

        // parse result
        log("[[getParsedInfo]] " + src);
        ArrayList<String> result = new ArrayList<String>();
        if (src != null && src.length() > 0) {
            StringBuilder sb = new StringBuilder(src);
            int index = 0;
            int length = sb.length();
            while (index < length) {
                if (sb.charAt(index) != '\u0000') {
                    String item = sb.substring(index + 1,
                            index + sb.charAt(index) + 1);
                    result.add(item);
                    index += sb.charAt(index) + 1;
                }
            }
        }
        return result;
    }

    public DictInfo parseCellInfo(String cellInfo) {
        String temp;

        // 拿到DictInfo
        int[] totalSize = new int[1];
        ArrayList<String> result = parseInfoList(readCellInfo(cellInfo, totalSize));
        if (result.size() > 0) {
            DictInfo dictInfo = new DictInfo();
            dictInfo.name = result.get(0);
            dictInfo.count = totalSize[0];

            if (result.size() > 3) {
                temp = result.get(3);
                if (temp != null) {
                    temp = temp.replaceAll("\r", "");
                    dictInfo.text = temp;
                }
            }
            return dictInfo;
        }
        return null;
    }

    /**
     * @param withLastA 是否包含最近定位点字段
     */
    public String buildQueryParams(boolean withLastA) {
        StringBuilder builder = new StringBuilder();
        String a = "";
        if (withLastA) {
            a = SettingManager.getInstance(context).getCellLocationInfo();
        }
        String b = listDictFiles();
        String c = SettingManager
                .getInstance(context)
                .getLastLocationAndNotifyTimes();
        builder.append("a=").append(a).append("&")
                .append("b=").append(b).append("&")
                .append("c=").append(c).append("&");
        return builder.toString();
    }

    /**
     * @param withLastA 是否包含最近定位点字段
     */
    public String buildLbsParams(boolean withLastA, String c) {
        StringBuilder builder = new StringBuilder();
        String b = DictUtil.getLBSListCoverOldVersion(context);
        String a = "";
        String d = "";
        if (withLastA) {
            a = SettingManager.getInstance(context).getCellLocationInfo();
            d = SettingManager.getInstance(context).getBlankText();
        }
        builder.append("lbsa=").append(a).append("&")
                .append("lbsb=").append(b).append("&")
                .append("lbsc=").append(c).append("&")
                .append("lbsd=").append(d);
        return builder.toString();
    }

    /**
     * 返回LBS词库目录下的".scel"文件名，以分号分隔；目录不存在或没有文件时返回null
     */
    public String listDictFiles() {
        final StringBuilder builder = new StringBuilder();
        File file = new File(AppUtils.LBS_DICT_DIR);
        if (!file.exists()) {
            return null;
        }

        // 收集以".scel"结尾且不以"hotcell_dict"开头的文件名
        file.list(new FilenameFilter() {
            public boolean accept(File dir, String filename) {
                if (filename != null && filename.endsWith(".scel")
                        && !filename.startsWith("hotcell_dict")) {
                    builder.append(filename).append(";");
                }
                return false;
            }
        });
        if (builder.length() < 1) {
            return null;
        }
        return builder.toString();
    }

    /**
     * 合并词表
     */
    public int installLBSDict(String mFileMD5, String path) {
        log("==installLBSDict=");
        log("====mFileMD5=" + mFileMD5);
        final File mPath = new File(path);
        if (mFileMD5 != null) {
            try {
                String fileMD5 = Md5Util.md5HexOfFile(mPath);
                log("====path=" + path);
                log("======fileMD5=" + mFileMD5 + ",  equa=" + mFileMD5.equals(fileMD5));
                if (mFileMD5.equals(fileMD5)) {
                    IMEInterface.ReplySheet fs = new IMEInterface.ReplySheet() {

                        @Override
                        public void onWorkFinishCallBack(int jobType, byte[] result,
                                                         Context context) {
                            if (jobType == 1) {

                            } else {
                                // 结果不为1时删除该文件
                                mPath.delete();
                            }
                        }
                    };
                    Job job = new Job(2, fs, null);
                    com.sohu.inputmethod.engine.IMEInterface.getInstance(this.context)
                            .pushACoreJob(job);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String parseFirstName(String cellInfo) {
        // 拿到DictInfo
        int[] totalSize = new int[1];
        ArrayList<String> result = parseInfoList(readCellInfo(cellInfo, totalSize));
        if (result.size() > 0) {
            DictInfo dictInfo = new DictInfo();
            dictInfo.name = result.get(0);
            return dictInfo.name;
        }
        return null;
    }

    private String readCellInfo(String cellInfo, int[] totalSize) {
        // 拿到小区信息
        log("[[getCellInfo]] source = " + cellInfo);
        byte[] cellInfoByte = ByteCodec.toBytes(cellInfo);

        if (this.cellInfoBuffer == null) {
            this.cellInfoBuffer = new char[MAX_CELL_INFO_CHARS];
        }

        for (int i = 0; i < MAX_CELL_INFO_CHARS; i++) {
            this.cellInfoBuffer[i] = '\u0000';
        }

        totalSize[0] = IMEInterface.getInstance(context).getScelInfo(
                cellInfoByte,
                this.cellInfoBuffer);

        log(" total size = " + totalSize[0]);
        // parse result
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < MAX_CELL_INFO_CHARS; i++) {
            if (cellInfoBuffer[i] != '\u0000') {
                sb.append(cellInfoBuffer[i]);
            } else {
                break;
            }
        }
        log("[[getCellInfo]] info = " + sb.toString());
        return sb.toString();
    }
}
