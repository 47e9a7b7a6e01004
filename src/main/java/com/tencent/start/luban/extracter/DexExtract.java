/*
 * Unpacks every .dex entry of a plugin package into a freshly cleared extractDex folder under the
 * given output directory and returns the written files. extractDexFiles gathers the matching
 * entries first, then writes each one through extractEntry, which streams a single zip entry to
 * disk.
 */
package com.tencent.start.luban.extracter;

import com.tencent.start.luban.utils.FileUtil;
import app.log.Logger2;
import app.bitmap.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DexExtract {
    /** 解压生成所有的dex文件 */
    public static List<File> extractDexFiles(String apkPath, String outputPath) {
        Logger2.logDebug("extractDexFile apkPath: " + apkPath + " ,dexPath: " + outputPath);
        File storeFile;
        List<File> result = new ArrayList<>();

        ZipFile zip = null;
        try {
            storeFile = new File(outputPath + "/extractDex");// outputPath plugin目录下/extractDex
            // Clearing first removes dex files left from an earlier package, so the folder holds
            // only this package's entries.
            FileUtil.deleteDirectory(storeFile);
            if (!storeFile.exists()) {
                storeFile.mkdirs();
            }
            zip = new ZipFile(apkPath);

            Enumeration<? extends ZipEntry> entries = zip.entries();
            HashMap<String, ZipEntry> extractFiles = new HashMap<String, ZipEntry>();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String path = entry.getName();

                // 防止../xxx路径攻击
                if (path.contains("../")) {
                    continue;
                }

                // Nested entries such as assets/x.dex are kept too, and their relative path is
                // reproduced under extractDex.
                if (path.endsWith(".dex") && !entry.isDirectory()) {
                    // path:classes3.dex或者classes.dex
                    extractFiles.put(path, entry);
                }
            }

            // HashMap iteration order decides the order of the result, so classes.dex is not
            // guaranteed to come first.
            for (Map.Entry<String, ZipEntry> entry : extractFiles.entrySet()) {
                String path = entry.getKey();
                ZipEntry zipEntry = entry.getValue();
                Logger2.logDebug("extractDexFile name: " + path + " ,entry: " + zipEntry.getName());
                File targetFile = new File(storeFile, path);
                extractEntry(zip, zipEntry, targetFile);
                result.add(targetFile);
            }

        } catch (Exception e) {
            Logger2.logException("catch extractDexFile", e);
            // Any failure empties the returned list, but files already written stay on disk until
            // the next call clears the folder.
            result.clear();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    Logger2.logException("catch IOException", e);
                }
            }
        }

        return result;
    }
    /**
     * Throws on read or write errors and leaves closing the zip to the caller; the entry stream is
     * closed in every case.
     */
    public static void extractEntry(ZipFile zip, ZipEntry entry, File io) throws IOException {
        InputStream bis = null;

        try {
            bis = zip.getInputStream(entry);//顾名思义，这是用来读取由zip文件中的条目内容的
            FileUtil.copyToFile(bis, io);
            Logger2.logDebug("extractFile(): Success! fn=" + io.getName());
        } finally {
            IoUtils.closeQuietly(bis);
        }
    }

}
