/*
 * Builds dictionary binaries through IMEInterface from .scel files and records which ones are
 * installed. buildCellBin converts a caller-given name list into absolute paths, calls the
 * builder, parses the returned names from the result buffer, then rewrites the list and saves it
 * through SettingManager. buildExtCellBin instead scans AppUtils.dictDir. It keeps hotcell and
 * privilege files, installed LBS dictionaries and .patch files, and passes them to the external
 * builder.
 */
package com.sohu.inputmethod.engine;

import android.content.Context;

import app.dict.download.AppUtils;
import app.settings.SettingManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;

public class QuadaFenUtil {

    public static final String TAG = "jdoe";
    public static final boolean DEBUG = false;
    /**
     * Has an empty body, so nothing is logged.
     */
    public static void LOGD(String msg) {
    }

    public static final int EXT_CELL_DICT = 0;
    public static final String CELL_INSTALLED_SPLITED = ";";
    public static final String EMPTY_CELL_INSTALLED = "";
    /**
     * Paths of this length or longer are not passed to the external builder.
     */
    public static final int MAX_FILE_NAME_LENGTH = 198;
 
    /**
     * Returns the builder's result, with -1 meaning failure. binFile doubles as the output buffer.
     * On success the list of dictionary names is rewritten in place and persisted. An empty or
     * null list clears the built data instead.
     */
    public static int buildCellBin(Context context, ArrayList<String> dicts, byte[] binFile) {
        int ret = -1;

        // Zero-filling makes the first unused byte read as length 0, which ends the name parsing
        // below.
        Arrays.fill(binFile, (byte)0);
        byte[][] dictFileArray = getFileArray(dicts);
        
        if (dictFileArray == null || dictFileArray.length == 0) {
        	int clearRes = IMEInterface.getInstance(context).clearQuadaFen();
        	// The empty installed list is saved only when clearing did not fail.
        	if (clearRes != -1) {
        		SettingManager.getInstance(context).setCellInstalled(EMPTY_CELL_INSTALLED, false, true);
        	}
        	return clearRes;
        }
        
        int dictCount = dicts.size();
        
        ret = IMEInterface.getInstance(context).buildQuadaFen(dictFileArray, dictCount, binFile, false);
        
        if (ret != -1) {
            // the result buffer holds length-prefixed names of the built dictionaries
            String orlFileName = new String(binFile);
            ArrayList<String> newDictFileName = new ArrayList<String>();
            String item;
            for (int index = 0, len = 0; index < orlFileName.length(); index += len) {
                // Each entry is a length byte followed by that many name bytes. For example, bytes
                // 3,'a','b','c',0: the length 3 is read at 0, bytes 1..3 become "abc", index moves
                // to 4, the 0 there stops the loop. The byte is signed, so lengths above 127 read
                // as negative and also stop parsing.
                len = binFile[index++];
                if (len <= 0) {
                    break;
                }
                byte[] b = new byte[len];
                for (int i = 0; i < len; i++) b[i] = 0;
                for (int i = 0; i < len; i++) {
                    b[i] = binFile[i + index];
                }
                item = new String(b);
                newDictFileName.add(item);
            }
            StringBuilder sb = new StringBuilder();
            // The caller's list is replaced by the names the builder reported, with the prefix
            // stripped.
            dicts.clear();
            for (String dict : newDictFileName) {
                // Assumes names start with quadaFenPrefix. The saved list also drops the last five
                // characters (".scel"): "foo.scel" is saved as "foo;" and kept in dicts as
                // "foo.scel".
                String short_dict = dict.substring(AppUtils.quadaFenPrefix.length());
                sb.append(short_dict.substring(0, short_dict.length() - 5));
                sb.append(CELL_INSTALLED_SPLITED);
                dicts.add(short_dict);
            }
            String installedDicts = sb.toString();
            SettingManager.getInstance(context).setCellInstalled(installedDicts, false, true);
        }
        
        return ret;
    }

    /**
     * Returns -1 without calling the builder when no matching file is found. Unlike buildCellBin,
     * the buffer is not cleared first.
     */
    public static int buildExtCellBin(Context context, byte[] binFile) {
        int ret = -1;

        byte[][] dictFileArray = getFileArray(context);
        if (dictFileArray == null || dictFileArray.length == 0) {
            return ret;
        }
        int dictCount = dictFileArray.length;
        ret = IMEInterface.getInstance(context).buildExtQuadaFen(dictFileArray, dictCount, binFile);
        
        return ret;
    }
    
    /**
     * Lists .scel and .patch files in AppUtils.dictDir and keeps only those whose full path is
     * short enough. It returns null if the directory cannot be listed or nothing qualifies.
     */
    public static byte[][] getFileArray(Context context) {

        int len = -1;
        String[] ret;
        File tempF;
        ArrayList<String> files = new ArrayList<String>();
        tempF = new File(AppUtils.dictDir);
        ret = listFile(tempF, createFileNameFilter(EXT_CELL_DICT));
        if (ret == null) {
            return null;
        }
        LOGD("dictFileArray.length=" + ret.length);
        int unPatchSize = -1;
        ArrayList<String> installedDicts = DictUtil.getInstalledLBSDictList( context );
        
        for (int index = 0; index < ret.length; index++) {
            String fn = AppUtils.dictDir + ret[index];
            if (fn.length() < MAX_FILE_NAME_LENGTH) {
                // A name is kept if it is a hotcell or privilege dictionary or appears in the
                // installed LBS list.
                if (ret[index].endsWith("hotcell_dict.scel")
                		|| ret[index].endsWith("privilege_dict.scel")
                		|| installedDicts.contains(ret[index])) {
                    files.add(fn);
                }

                // Every short-named .patch file is kept, and len records the index of the most
                // recently added one.
                if (ret[index].endsWith(".patch")) {
                    len = files.size();
                    files.add(fn);
                }

            } else {
                // A hotcell dictionary whose path is too long marks the last patch for removal
                // below. Example: files [hotcell, a.patch] with len 1 and this flag set leaves
                // only [hotcell]. The flag stays -1, and so blocks removal, when no file had been
                // collected yet.
                if (ret[index].endsWith("hotcell_dict.scel")) {
                    unPatchSize = files.size() - 1;
                }
            }
            LOGD("name=" + ret[index]);
        }

        if (files.size() == 0) {
            return null;
        }
        if (unPatchSize > -1 && len > -1) {
            files.remove(len);
        }

        byte[][] dictFileArray = new byte[files.size()][];
        for (int i = 0; i < files.size(); i++) {
            // properPath normalises separators and returns null for a path that does not start
            // with the separator.
            dictFileArray[i] = DecodeUtils.properPath(files.get(i));
            LOGD("====fileArray[" + i + "] = " + new String(dictFileArray[i]));
        }
        files.clear();

        return dictFileArray;
    }
    
    /**
     * Returns null for a null or missing directory. Otherwise it uses File.list, which also yields
     * null when the path is not a readable directory.
     */
    public static String[] listFile(File file, FilenameFilter filter) {
        if (file == null || !file.exists()) {
            return null;
        }
        return file.list((filter == null) ? null : filter);
    }

    /**
     * Only EXT_CELL_DICT has a filter. Any other type gets null, and listFile then lists every
     * entry.
     */
    public static FilenameFilter createFileNameFilter(int type) {
        switch (type) {
            case EXT_CELL_DICT:
                return new FilenameFilter() {
                    public boolean accept(File dir, String filename) {
                        return (filename != null && (filename.endsWith(".patch") 
                        		|| filename.endsWith(".scel")));
                    }
                };
            default:
                return null;
        }
    }
	
    /**
     * Builds absolute paths under AppUtils.quadaFenPrefix, adding ".scel" when it is missing, so
     * "foo" and "foo.scel" map to the same path. Returns null for a null or empty list, and
     * creates AppUtils.quadaFenDir if it is absent.
     */
    public static byte[][] getFileArray(ArrayList<String> dicts) {
        String dictPath;
        byte[][] dictFileArray;
        
        if (dicts == null || dicts.size() == 0)
        	return null;
        
        File dirFiler = new File(AppUtils.quadaFenDir);
        if (!dirFiler.exists()) {
            dirFiler.mkdirs();
        }
        dictFileArray = new byte[dicts.size()][];
        
        for (int i = 0; i < dicts.size(); i++) {
            if (dicts.get(i).endsWith(".scel")) {
                dictPath = AppUtils.quadaFenPrefix + dicts.get(i);
                dictFileArray[i] = DecodeUtils.properPath(dictPath);
            } else {
                dictPath = AppUtils.quadaFenPrefix + dicts.get(i) + ".scel";
                dictFileArray[i] = DecodeUtils.properPath(dictPath);
            }
        }
    
        return dictFileArray;
    }    
}
