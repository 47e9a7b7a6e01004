/*
 * Extracts native libraries from a plugin package into one flat output directory, choosing for
 * each library name the copy built for the running process's most preferred ABI. decompress2
 * collects candidate entries with collectLibEntries or collectAllEntries, grouping full entry
 * paths by file name. findSoPathForAbis picks the ABI list that matches the runtime's bitness,
 * findSoPathByAbi selects the path, and extractFile writes the chosen entry. On any failure the
 * output directory is removed.
 */
package com.tencent.start.luban.extracter;

import android.text.TextUtils;

import com.tencent.start.luban.utils.FileUtil;
import app.log.Logger2;
import app.bitmap.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 实现 So 文件解压
 */
public final class SoDecompress {

    /**
     * 解压 so
     * @param zipFile zip 文件
     * @param libOutDirPath so 解压路径
     * @param isFullDecompress 是否解压 zip 中的全部文件
     * @return 解压结果
     */
    public static ReleaseResult decompress2(final String zipFile, final String libOutDirPath, boolean isFullDecompress) {

        File libOutputDir = new File(libOutDirPath);
        ArrayList<String> soFiles = new ArrayList<>();
        //扫描已经存在的文件个数
        FileUtil.getAllFiles(libOutDirPath, ".so", soFiles);
        // If FileUtil.getAllFiles finds any .so already present, the package is not opened at all.
        // That count is reported as success without checking which libraries exist.
        if (soFiles.size() != 0) {
            return new ReleaseResult(true, soFiles.size(), "");
        }

        ZipFile zip = null;

        try {
            zip = new ZipFile(zipFile);
            HashMap<String, ZipEntry> extractFiles = new HashMap<>();
            HashMap<String, Set<String>> soName2Entries = new HashMap<>();

            if (!isFullDecompress) {
                collectLibEntries(zip, extractFiles, soName2Entries);
            } else {
                // Full decompress.
                collectAllEntries(zip, extractFiles, soName2Entries);
            }

            // Each distinct file name is extracted once. For example, lib/arm64-v8a/libfoo.so and
            // lib/armeabi-v7a/libfoo.so both map to libfoo.so; on a 64-bit runtime that lists
            // arm64-v8a first, the former is written as libOutputDir/libfoo.so.
            for (Map.Entry<String, Set<String>> entry : soName2Entries.entrySet()) {
                String soPath = findSoPathForAbis(soName2Entries.get(entry.getKey()), entry.getKey());
                Logger2.logError("decompress(): Ready to extract. so=" + entry.getKey() + "; sop=" + soPath);
                // Names with no entry under a listed ABI come back empty or null and are skipped
                // without error.
                if (!TextUtils.isEmpty(soPath)) {
                    final File output = new File(libOutputDir, entry.getKey());
                    extractFile(zip, extractFiles.get(soPath), output);
                }
            }

            // The count is the number of distinct names collected, including any skipped above,
            // not the number of files written.
            return new ReleaseResult(true, soName2Entries.size(), "");
        } catch (Exception e) {
            Logger2.logException("decompress", e);
            // Removes the whole output directory, so the early-exit .so check does not find a
            // partial set on the next call.
            clearDirectory(libOutputDir);
            return new ReleaseResult(false, 0, e.toString());
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    Logger2.logException("decompress.finally", e);
                }
            }
        }
    }

    /**
     * 收集 zip 中所有的文件条目
     */
    public static void collectAllEntries(final ZipFile zip, final HashMap<String, ZipEntry> extractFiles, final HashMap<String, Set<String>> soName2Entries) {
        // Unlike collectLibEntries, this groups every non-directory entry. Only paths containing a
        // lib/<abi>/ segment can later be chosen, so other files are not extracted by decompress2.
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            final ZipEntry entry = entries.nextElement();
            String entryName = entry.getName();
            if (entryName.contains("../")) {
                continue;
            }
            if (entry.isDirectory()) {
                // skip directory
                continue;
            }
            extractFiles.put(entryName, entry);
            String soName = new File(entryName).getName();
            Set<String> soList = soName2Entries.get(soName);
            if (soList == null) {
                soList = new TreeSet<>();
                soName2Entries.put(soName, soList);
            }
            soList.add(entryName);
        }
    }

    /**
     * 获取指定abi的so
     */
    public static String findSoPathForAbis(final Set<String> pathSet, final String soName) {
        // Returns null for a missing or empty set, and an empty string when no path matches an ABI
        // of the chosen list.
        if (pathSet != null && pathSet.size() > 0) {
            final boolean is64Bit = VMRuntimeCompat.is64BitRuntime();
            final String[] abis = (is64Bit ? BuildCompat.INSTANCE.getAbis64Bit() : BuildCompat.INSTANCE.getAbis32Bit());
            final String found = findSoPathByAbi(pathSet, soName, abis);
            Logger2.logWarning("findSoPathForAbis: Find so path. name=" + soName + "; list=" + found + "; Host-is-64bit?=" + is64Bit + "; abis=" + Arrays.toString(abis));
            return found;
        }

        return null;
    }

    /**
     * 解压so
     */
    public static void extractFile(ZipFile zip, ZipEntry entry, File io) throws IOException {
        InputStream is = null;
        try {
            is = zip.getInputStream(entry);
            FileUtil.copyToFile(is, io);
            Logger2.logError("decompressFile(): Success! fn=" + io.getName());
        } finally {
            IoUtils.closeQuietly(is);
        }
    }


    /**
     * 根据cpu abi分析当前的so路径
     * @param pathSet so 集合路径
     * @param abis abi集合
     */
    public static String findSoPathByAbi(final Set<String> pathSet, final String soName, final String[] abis) {
        // The abis array is only read here and keeps its preference order.
        final List<String> abiList = Arrays.asList(abis);
        String best = "";
        // Starting at abis.length means a path whose ABI is not in the list can never win.
        int bestIndex = abis.length;
        // The path whose ABI comes earliest in abis wins, regardless of the path order in pathSet.
        for (final String path : pathSet) {
            // The ABI is the text between the first "lib/" and the next '/', so
            // lib/arm/a/a/libtcmalloc.so gives arm. Paths without both markers are ignored.
            int removeStartIndex = path.indexOf("lib/");
            if (removeStartIndex == -1) {
                continue;
            }
            removeStartIndex += "lib/".length();
            final int removeEndIndex = path.indexOf("/", removeStartIndex);
            if (removeEndIndex == -1) {
                continue;
            }
            final String abi = path.substring(removeStartIndex, removeEndIndex);
            if (!TextUtils.isEmpty(abi)) {
                final int index = abiList.indexOf(abi);
                // Strict less-than keeps the earlier path when two paths share an ABI; with a
                // TreeSet that is the lexicographically smaller one.
                if (index >= 0 && index < bestIndex) {
                    bestIndex = index;
                    best = path;
                }
            }
        }
        return best;
    }

    /**
     * 获取指定lib目录下的so entry
     */
    public static void collectLibEntries(ZipFile zip, HashMap<String, ZipEntry> extractFiles, HashMap<String, Set<String>> libName2Entries) {
        Enumeration<? extends ZipEntry> entries = zip.entries();
        while (entries.hasMoreElements()) {
            final ZipEntry entry = entries.nextElement();
            String entryName = entry.getName();
            if (entryName.contains("../")) {
                continue;
            }
            // Only entries under a top-level lib/ folder are candidates. Keys in extractFiles are
            // full entry paths, while the groups are keyed by bare file name.
            if (entryName.startsWith("lib/") && !entry.isDirectory()) {
                // Sample name: lib/arm/a/a/libtcmalloc.so
                extractFiles.put(entryName, entry);
                String soName = new File(entryName).getName();
                Set<String> soList = libName2Entries.get(soName);
                if (soList == null) {
                    // TreeSet keeps each group sorted, which makes the tie-break in
                    // findSoPathByAbi deterministic.
                    soList = new TreeSet<>();
                    libName2Entries.put(soName, soList);
                }
                soList.add(entryName);
            }
        }
    }

    /**
     * 清空指定so目录
     */
    public static void clearDirectory(final File directory) {

        // An IOException is only logged, so decompress2 still returns its failure result.
        if (directory.exists()) {
            try {
                FileUtil.forceDelete(directory);
            } catch (IOException e) {
                Logger2.logException("clear", e);
            }
        }
    }


}
