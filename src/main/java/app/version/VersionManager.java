/*
 * Keeps version records for native libraries, a dex bundle, a set of plain files and a "magic"
 * marker in the private version_manager SharedPreferences, each value stored under an id plus a
 * suffix. resolveFilePath, saveDexVersion, setMagic and registerOrdinaryFile record save paths and
 * versions, and the first three seed the latest version from the default when none is stored.
 * Later reads use that latest version to pick the ".r"-suffixed or jar file. clearAllIfOutdated
 * compares the stored magic with the build_id string resource and, when they disagree, deletes the
 * latest versioned library and dex files, renames backed-up plain files back and wipes every
 * stored key. All writes go through one shared editor and commit synchronously.
 */
package app.version;

import android.content.Context;
import android.content.SharedPreferences;

import com.sohu.inputmethod.sdk.base.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionManager {
    /**
     * Keys are built as id plus suffix, so the default version of "magic" is stored under
     * "magic_default_version".
     */
    public static final String DEFAULT_VERSION_SUFFIX = "_default_version";
    public static final String LATEST_VERSION_SUFFIX = "_latest_version";
    public static final String PREFS_NAME = "version_manager";
    public static final String SAVE_PATH_SUFFIX = "_save_path";

    public static final String USING_VERSION_SUFFIX = "_using_version";
    public static final String CHECK_CODE_KEY = "check_code";
    public static final String MAGIC_KEY = "magic";
    public static final String APP_VERSION_KEY = "app_version";
    public static final String SHARED_OBJECT_LIST_KEY = "shared_object_list";
    public static final String ORDINARY_FILE_LIST_KEY = "ordinary_file_list";
    public static final String EMPTY_VALUE = "";
    /**
     * Returned when no version is stored and written in place of a null version; several checks
     * read it as "no latest version yet".
     */
    public static final String NO_VERSION = "0";
    public static final String DEX_KEY = "dex";
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built object.
     */
    public static volatile VersionManager instance = null;
    /**
     * One editor is shared by every setter, and each setter commits right after its put, so writes
     * land synchronously and commit's boolean is what they return.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public Context context;

    public VersionManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Only the first caller's context is kept; contexts passed in later calls are ignored until
     * resetInstance clears the field.
     */
    public static VersionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VersionManager.class) {
                if (instance == null) {
                    instance = new VersionManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Drops the cached instance so the next getInstance call builds a new one; references already
     * handed out keep working on the same preferences file.
     */
    public static void resetInstance() {
        instance = null;
    }

    public String getDefaultVersion(String soId) {
        return prefs.getString(soId + DEFAULT_VERSION_SUFFIX, NO_VERSION);
    }

    /**
     * A null version is stored as "0", so a later read cannot tell an explicit "0" from a null.
     */
    public boolean setDefaultVersion(String soId, String version) {
        editor.putString(soId + DEFAULT_VERSION_SUFFIX, null != version ? version : NO_VERSION);
        return editor.commit();
    }

    public boolean setLatestVersion(String soId, String version) {
        editor.putString(soId + LATEST_VERSION_SUFFIX, null != version ? version : NO_VERSION);
        return editor.commit();
    }

    /**
     * Records magic as the default, seeds the latest with it if none is stored, and sets the using
     * version to the stored latest. Example: latest "0" and magic "7" make default, latest and
     * using all "7"; with latest "9" already stored, default becomes "7" and using "9".
     */
    public void setMagic(String magic) {
        if (null == magic) {
            return;
        }
        setDefaultVersion(MAGIC_KEY, magic);
        String latestMagic = getLatestVersion(MAGIC_KEY);
        String defaultMagic = getDefaultVersion(MAGIC_KEY);
        if (NO_VERSION.equals(latestMagic)) {
            setLatestVersion(MAGIC_KEY, magic);
            // defaultMagic was read after the write above, so here it equals magic.
            latestMagic = defaultMagic;
        }
        setUsingVersion(MAGIC_KEY, latestMagic);
    }

    public boolean setSavePath(String soId, String savePath) {
        // Unlike the version setters, null is stored as the empty string, which matches the
        // getSavePath default.
        editor.putString(soId + SAVE_PATH_SUFFIX, null != savePath ? savePath : "");
        return editor.commit();
    }

    public boolean setUsingVersion(String soId, String usingVersion) {
        editor.putString(soId + USING_VERSION_SUFFIX, null != usingVersion ? usingVersion : NO_VERSION);
        return editor.commit();
    }

    public String getLatestVersion(String soId) {
        return prefs.getString(soId + LATEST_VERSION_SUFFIX, NO_VERSION);
    }

    public String getSavePath(String soId) {
        return prefs.getString(soId + SAVE_PATH_SUFFIX, EMPTY_VALUE);
    }

    /**
     * Asks resolveFilePath for the path the latest version would load from, strips the save path
     * to get a file name, and deletes that file unless it is the bare soId. Passing null as
     * version leaves the default untouched but still registers soId in the shared-object list and
     * rewrites its save path.
     */
    public void deleteOldVersion(String soId) {
        String savePath = getSavePath(soId);
        // resolveFilePath 返回最新版本文件的路径，文件不存在时返回原文件路径
        String newFilePath = resolveFilePath(savePath, soId, null).replaceAll(savePath, "");
        // A bare soId means no ".r" file for the latest version exists, so there is nothing
        // versioned to delete.
        if (soId.equals(newFilePath)) {
            return;
        }
        File rawFile = new File(savePath + newFilePath);
        if (rawFile.exists()) {
            rawFile.delete();
        }
    }

    public String getUsingVersion(String soId) {
        return prefs.getString(soId + USING_VERSION_SUFFIX, NO_VERSION);
    }
    /**
     * 检查Magic的版本号和Build ID
     *
     * @return true 表示build id发生变化，否则表示没有发生变化
     */
    public boolean isBuildIdChanged() {
        String defaultMagicVersion = getDefaultVersion(MAGIC_KEY);
        // No recorded default magic counts as a change.
        if (NO_VERSION.equals(defaultMagicVersion)) {
            return true;
        }
        // build_id is a string resource, so the comparison is against the value packaged with the
        // running app.
        return !context.getString(R.string.build_id).equals(defaultMagicVersion);
    }

    /**
     * Read-modify-write on the stored set: a missing set starts empty, an existing entry returns
     * true without writing, and otherwise the set is written back and committed.
     */
    private boolean addOrdinaryFile(String filePath) {
        Set<String> ordinaryFileList = getOrdinaryFileList();
        if (ordinaryFileList == null) {
            ordinaryFileList = new HashSet<>();
        }

        if (ordinaryFileList.contains(filePath)) {
            return true;
        }

        ordinaryFileList.add(filePath);
        editor.putStringSet(ORDINARY_FILE_LIST_KEY, ordinaryFileList);
        return editor.commit();
    }

    /**
     * Snapshot of the three magic versions as one JSON object keyed by the full preference key
     * names; returns "" if JSONObject.put throws.
     */
    public String getMagicInfoJson() {
        try {
            JSONObject o = new JSONObject();
            o.put(MAGIC_KEY + DEFAULT_VERSION_SUFFIX, getDefaultVersion(MAGIC_KEY));
            o.put(MAGIC_KEY + USING_VERSION_SUFFIX, getUsingVersion(MAGIC_KEY));
            o.put(MAGIC_KEY + LATEST_VERSION_SUFFIX, getLatestVersion(MAGIC_KEY));
            return o.toString();
        } catch (JSONException ignore) {
            return EMPTY_VALUE;
        }
    }

    public Set<String> getOrdinaryFileList() {
        // Returns null, not an empty set, when nothing has been registered, which is why callers
        // check for null.
        return prefs.getStringSet(ORDINARY_FILE_LIST_KEY, null);
    }

    public Set<String> getSharedObjectList() {
        return prefs.getStringSet(SHARED_OBJECT_LIST_KEY, null);
    }

    /**
     * Mirrors setMagic for the dex bundle and also stores the directory, so dexPath + version +
     * ".jar" forms a file path.
     */
    public void saveDexVersion(String dexPath, String version) {
        if (dexPath == null || version == null) {
            return;
        }

        // 保存dex目录
        if (dexPath.charAt(dexPath.length() - 1) != '/') {
            // The trailing slash lets deleteDexFiles join the saved path directly with a version;
            // an empty dexPath makes charAt(-1) throw before anything is saved.
            dexPath = dexPath + "/";
        }
        setSavePath(DEX_KEY, dexPath);

        // 保存新dex版本号
        setDefaultVersion(DEX_KEY, version);

        // Read after setDefaultVersion, so defaultVer equals version; with no latest stored yet,
        // latest, default and using all become version.
        String latest = getLatestVersion(DEX_KEY);
        String defaultVer = getDefaultVersion(DEX_KEY);
        if (NO_VERSION.equals(latest)) {
            setLatestVersion(DEX_KEY, version);
            latest = defaultVer;
        }
        // 将latest赋值给using
        setUsingVersion(DEX_KEY, latest);
    }

    /**
     * Derives the using version from a loaded file name of the form soId + ".r" + version; with no
     * ".r" match it falls back to the default version.
     */
    public void updateUsingVersion(String soId, String filePath) {
        if (soId == null || filePath == null) {
            return;
        }
        String usingVersion;
        int index = filePath.indexOf(soId + ".r");
        if (index == -1) {
            usingVersion = getDefaultVersion(soId);
        } else if (soId.length() + index + 2 < filePath.length()) {
            usingVersion = filePath.substring(index + soId.length() + 2);
        } else {
            usingVersion = EMPTY_VALUE;
        }
        setUsingVersion(soId, usingVersion);
    }

    /**
     * Pending means a latest magic is recorded and differs from the default. A build id change
     * wipes all state instead and returns false.
     */
    public boolean hasPendingMagicUpdate() {
        String latest = getLatestVersion(MAGIC_KEY);
        String using = getDefaultVersion(MAGIC_KEY);
        if (using.equals(latest) || NO_VERSION.equals(latest)) {
            return false;
        }
        if (isBuildIdChanged()) {
            clearAllIfOutdated();
            return false;
        }
        return true;
    }

    /**
     * Registers soId and its save path, records version as the default when given, and seeds the
     * latest from it when none exists. It returns savePath + soId + ".r" + latest if that file
     * exists, else savePath + soId, or "" when savePath or soId is null. savePath is joined
     * without a separator.
     */
    public String resolveFilePath(String savePath, String soId, String version) {
        if (savePath == null || soId == null) {
            return "";
        }
        // 保存到共享so列表中
        addSharedObject(soId);
        // 保存so的默认存放路径
        setSavePath(soId, savePath);
        // 保存新的版本，此处只是临时值，当最新值不存在时，会用这个值作为最新值
        if (version != null) {
            setDefaultVersion(soId, version);
        }
        String newVersion = getLatestVersion(soId);
        if (NO_VERSION.equals(newVersion)) {
            newVersion = version;
            // 将 default version 赋值给 latest version
            setLatestVersion(soId, newVersion);
        }
        // Example: savePath "/data/", soId "libfoo.so" and latest "12" check
        // "/data/libfoo.so.r12".
        String newFileName = soId + ".r" + newVersion;
        File file = new File(savePath + newFileName);
        if (!file.exists()) {
            return savePath + soId;
        }
        return savePath + newFileName;
    }

    /**
     * Clears when a recorded default magic differs from build_id, or when a latest magic is set
     * and differs from the default. Example: default "5", build_id "5" and latest "6" clear
     * because of the magic; a default of "0" never counts as a build change. Returns the commit
     * result after clearing, or true when nothing is outdated.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored","UnusedReturnValue"})
    public boolean clearAllIfOutdated() {
        // build id 发生变化，或 magic 有尚未生效的新版本时清理
        String magic = getLatestVersion(MAGIC_KEY);
        String appVersionDefault = getDefaultVersion(MAGIC_KEY);
        String appVersion = context.getString(R.string.build_id);

        boolean appVersionChanged = !NO_VERSION.equals(appVersionDefault) && !appVersion.equals(appVersionDefault);
        boolean magicChanged = !appVersionDefault.equals(magic) && !NO_VERSION.equals(magic);
        boolean clear = appVersionChanged || magicChanged;
        // File cleanup must run before editor.clear(), because it reads save paths, versions and
        // file lists from the same preferences.
        if (clear) {
            deleteStaleSharedObjects();
            deleteDexFiles();
            restoreOrdinaryFiles();
            return editor.clear().commit();
        }
        return true;
    }

    /**
     * For each registered plain file, renames fileName + "r0" in its save path back to fileName;
     * files with no backup are skipped.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void restoreOrdinaryFiles() {
        Set<String> ordinaryFiles = getOrdinaryFileList();
        if (ordinaryFiles == null) {
            return;
        }
        for (String file : ordinaryFiles) {
            String soName = file;
            String sourcePath = getSavePath(soName);
            File sourceFile = new File(sourcePath, soName);
            File targetFile = new File(sourcePath, soName + "r0");
            if (targetFile.exists()) {
                targetFile.renameTo(sourceFile);
            }
        }
    }

    /**
     * Runs deleteOldVersion for each registered library id; does nothing when none were
     * registered.
     */
    public void deleteStaleSharedObjects() {
        Set<String> sharedObjects = getSharedObjectList();
        if (sharedObjects == null) {
            return;
        }
        for (String soName : sharedObjects) {
            deleteOldVersion(soName);
        }
    }

    /**
     * When a latest dex is recorded and differs from the default, deletes both latest + ".jar" and
     * latest + ".dex" in the saved dex directory.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void deleteDexFiles() {
        String dexPath = getSavePath(DEX_KEY);
        String latestDex = getLatestVersion(DEX_KEY);
        String usingDex = getDefaultVersion(DEX_KEY);
        if (!usingDex.equals(latestDex) && !NO_VERSION.equals(latestDex)) {
            String dexJarFile = dexPath + latestDex + ".jar";
            String dexFile = dexPath + latestDex + ".dex";
            File file = new File(dexJarFile);
            if (file.exists()) {
                file.delete();
            }
            file = new File(dexFile);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The same rename as restoreOrdinaryFiles, for one name whether or not it is registered.
     */
    public void restoreFile(String fileName) {
        String soSavePath = getSavePath(fileName);
        File file = new File(soSavePath, fileName + "r0");
        if (file.exists()) {
            file.renameTo(new File(soSavePath, fileName));
        }
    }

    /**
     * Returns only a file name, not a path: latest + ".jar" when a newer dex is pending, otherwise
     * "_".
     */
    public String getDexJarPath() {
        String latestDex = getLatestVersion(DEX_KEY);
        String usingDex = getDefaultVersion(DEX_KEY);
        if (usingDex.equals(latestDex) || NO_VERSION.equals(latestDex)) {
            return "_";
        }
        return latestDex + ".jar";
    }

    /**
     * Same read-modify-write as addOrdinaryFile, for the shared-object list that
     * deleteStaleSharedObjects walks.
     */
    private boolean addSharedObject(String soName) {
        Set<String> sharedObjectList = getSharedObjectList();
        if (sharedObjectList == null) {
            sharedObjectList = new HashSet<>();
        }

        if (sharedObjectList.contains(soName)) {
            return true;
        }

        sharedObjectList.add(soName);
        editor.putStringSet(SHARED_OBJECT_LIST_KEY, sharedObjectList);
        return editor.commit();
    }

    /**
     * Records where a plain file lives and its latest version, and registers it for
     * restoreOrdinaryFiles; a null savePath is saved as "" and no default version is written.
     */
    public void registerOrdinaryFile(String savePath, String fileName, String version) {
        if (fileName == null || version == null) {
            return;
        }

        setSavePath(fileName, savePath);
        addOrdinaryFile(fileName);
        setLatestVersion(fileName, version);
    }
}
