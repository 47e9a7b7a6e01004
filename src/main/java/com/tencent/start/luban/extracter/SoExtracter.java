/*
 * Extracts native .so files from a zip archive into one flat directory, picking one ABI-specific
 * copy per library name to suit the runtime's bitness. extract first checks whether the target
 * already holds any .so and, if so, stops there. Otherwise it indexes the archive entries into
 * soFileMap (path to entry) and soLibMap (file name to sorted paths). It then chooses one path per
 * name through findSoPathForAbis and findSoPathWithAbiList, and writes each choice with
 * extractFile. On any exception the release directory is deleted and a failed ReleaseResult is
 * returned. The zip is closed on every path.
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
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class SoExtracter {

    /**
     * A failed delete is only logged, not thrown, so callers get no signal that the tree is still
     * there.
     */
    public static void clear(final File releaseDirPath) {
        if (releaseDirPath.exists()) {
            try {
                FileUtil.forceDelete(releaseDirPath);
            } catch (IOException e) {
                Logger2.e("clear", e);
            }
        }
    }

    public static ReleaseResult extract(final String filePath, final String releaseDirPath, boolean isIgnoreOtherLib) {
        File releaseDirFile = new File(releaseDirPath);
        ArrayList<String> list = new ArrayList<String>();
        //全量释放so
        FileUtil.getAllFiles(releaseDirPath, ".so", list);
        // Any .so anywhere under the release directory counts as a finished extraction. For
        // example, 3 files found returns success with count 3 without opening the zip.
        if (list.size() != 0) return new ReleaseResult(true, list.size(), "");
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(filePath);

            HashMap<String, ZipEntry> soFileMap = new HashMap<String, ZipEntry>();
            HashMap<String, Set<String>> soLibMap = new HashMap<String, Set<String>>();

            // With isIgnoreOtherLib true, every non-directory entry is indexed, not just those
            // under lib/. The later ABI match still needs a lib/<abi>/ segment before anything is
            // written.
            if (!isIgnoreOtherLib)
                injectEntriesAndLibsMap(zipFile, soFileMap, soLibMap);
            else
                injectEntriesAndLibsMapForOnlySoFile(zipFile, soFileMap, soLibMap);

            for (Map.Entry<String, Set<String>> abiLibs : soLibMap.entrySet()) {
                String sop = findSoPathForAbis(soLibMap.get(abiLibs.getKey()), abiLibs.getKey());
                Logger2.d("extract(): Ready to extract. so=" + abiLibs.getKey() + "; sop=" + sop);
                if (!TextUtils.isEmpty(sop)) {
                    // The target is named by bare file name only, so each chosen library lands
                    // directly in the release directory whatever ABI folder it came from.
                    File targetFile = new File(releaseDirFile, abiLibs.getKey());
                    extractFile(zipFile, soFileMap.get(sop), targetFile);
                }
            }
            // The count is the number of distinct file names indexed, including names for which no
            // ABI matched and nothing was written.
            return new ReleaseResult(true, soLibMap.size(), "");
        } catch (Exception e) {
            Logger2.e("extract", e);

            // Removes partial output so the next call, which skips all work once any .so exists,
            // won't take a half-written directory as complete.
            clear(releaseDirFile);

            return new ReleaseResult(false, 0, e.toString());

        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    Logger2.e("extract.finally", e);
                }
            }
        }

    }

    /**
     * Exceptions propagate to extract, which then clears the whole release directory.
     */
    public static void extractFile(ZipFile zipFile, ZipEntry entry, File outputFile) throws IOException {

        InputStream inputStream = null;
        try {
            inputStream = zipFile.getInputStream(entry);

            FileUtil.copyInputStreamToFile(inputStream, outputFile);

            Logger2.i("extractFile(): Success! fn=" + outputFile.getName());
        } finally {
            IoUtils.close(inputStream);
        }
    }

    /**
     * Returns null for a null or empty set, and "" when no path's ABI folder is in the runtime's
     * list.
     */
    public static String findSoPathForAbis(Set<String> list, String name) {
        if (list != null && list.size() > 0) {
            boolean is64bit = VMRuntimeCompat.is64BitRuntime();
            String[] abis = is64bit ? BuildCompat.INSTANCE.getAbis64Bit() : BuildCompat.INSTANCE.getAbis32Bit();

            String sop = findSoPathWithAbiList(list, name, abis);
            Logger2.d("findSoPathForAbis: Find so path. name=" + name + "; list=" + sop
                    + "; Host-is-64bit?=" + is64bit + "; abis=" + Arrays.toString(abis));
            return sop;
        }

        return null;
    }

    public static String findSoPathWithAbiList(Set<String> list, String name, String[] abis) {

        // binarysearch() only accept a sorted array.
        Arrays.sort(abis);

        // Paths are tried in the TreeSet's lexicographic order, not in ABI preference order. For
        // example, "lib/arm64-v8a/libx.so" gives slash2 = 0 and slash3 = 13, so aname =
        // "arm64-v8a", which is returned if it is in abis.
        for (String str : list) {
            int slash2 = str.indexOf("lib/");
            if (slash2 == -1) continue;
            int slash3 = str.indexOf("/", slash2 + 4);
            if (slash3 == -1) continue;

            String aname = str.substring(slash2 + 4, slash3);
            if (TextUtils.isEmpty(aname)) continue;

            if (Arrays.binarySearch(abis, aname) >= 0)
                return str;
        }

        return "";
    }
    /**
     * Keeps only non-directory entries under lib/ whose names don't contain "../". Paths are
     * grouped by file name, so lib/arm64-v8a/libgame.so and lib/armeabi-v7a/libgame.so both fall
     * under libgame.so.
     */
    public static void injectEntriesAndLibsMap(ZipFile zipFile, HashMap<String, ZipEntry> soFileMap,
                                                HashMap<String, Set<String>> soLibMap) {

        Enumeration<?> it = zipFile.entries();
        while (it.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) it.nextElement();
            String name = entry.getName();

            if (name.contains("../")) continue;

            if (!name.startsWith("lib/")) continue;

            if (entry.isDirectory()) continue;

            soFileMap.put(name, entry);

            String soName = new File(name).getName();
            Set<String> set = soLibMap.get(soName);
            if (set == null) {
                set = new TreeSet<String>();
                soLibMap.put(soName, set);
            }
            set.add(name);
        }
    }
    /**
     * Unlike injectEntriesAndLibsMap, there is no lib/ prefix filter, so an entry such as
     * classes.dex forms its own group. It is never extracted because it has no lib/<abi>/ segment,
     * but it still counts toward extract's result size.
     */
    public static void injectEntriesAndLibsMapForOnlySoFile(ZipFile zipFile, HashMap<String, ZipEntry> soFileMap,
                                                             HashMap<String, Set<String>> soLibMap) {

        Enumeration<?> it = zipFile.entries();
        while (it.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) it.nextElement();
            String name = entry.getName();

            if (name.contains("../")) continue;

            if (entry.isDirectory()) continue;

            soFileMap.put(name, entry);

            String soName = new File(name).getName();
            Set<String> set = soLibMap.get(soName);
            if (set == null) {
                set = new TreeSet<String>();
                soLibMap.put(soName, set);
            }
            set.add(name);
        }
    }
}
