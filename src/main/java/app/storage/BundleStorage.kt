/*
 * Manages where downloaded JS bundles and their zips sit under the app's files directory. The
 * private getters build each path level on demand, creating missing directories, and return null
 * when ActivityStack has no app context. unzipModule extracts into a temporary sibling directory,
 * checks it, then renames it over the version directory, and cleanHistoryVersions later deletes
 * outdated ones.
 */
package app.storage

import app.common.ActivityStack
import app.util.evvivo.FileUtil
import app.log.Logger2
import java.io.File

/**
 * Layout: filesDir/evvivo/bundle/<module>/<version>/index.android.jsbundle, and downloads go in
 * filesDir/evvivo/zip.
 */
object BundleStorage {

    /**
     * Temporary extraction directories are named <version>_tmp_<millis>, so the part before the
     * first underscore still parses as the version in cleanHistoryVersions.
     */
    private const val TEMP_SUFFIX = "_tmp_"

    private const val ROOT_DIR_NAME = "evvivo"

    private const val BUNDLE_DIR_NAME = "bundle"

    /**
     * 获取bundle包子目录
     */
    private fun getSubDir(subDir: String): File? {
        getRootDir()?.also {
            val bundleDir = File(it, subDir)
            if (!bundleDir.exists()) {
                bundleDir.mkdirs()
            }
            return bundleDir
        }
        return null
    }

    /**
     * 获取根目录
     */
    private fun getRootDir(): File? {
        val context = ActivityStack.appContext
        if (null != context) {
            val evvivoStartDir = File(context.filesDir, ROOT_DIR_NAME)
            if (!evvivoStartDir.exists()) {
                evvivoStartDir.mkdir()
            }
            return evvivoStartDir
        }
        return null
    }

    /**
     * 返回业务bundle包的存储目录
     */
    private fun getBundleDir(module: String): File? {
        // The monitor is reentrant, so getVersionDir can call this while already holding the same
        // lock.
        synchronized(BundleStorage::class.java) {
            getSubDir(BUNDLE_DIR_NAME)?.also {
                val dir = File(it, module)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                return dir
            }
            return null
        }
    }

    /**
     * 获得指定版本Bundle的Path
     */
    private fun getVersionDir(module: String, version: Int): File? {
        synchronized(BundleStorage::class.java) {
            val dir = getBundleDir(module)

            // A negative version means the module directory itself, with no version level.
            if (version < 0) { // 如果没有版本号
                return dir
            }

            val subDir = File(dir, "" + version)
            if (!subDir.exists()) {
                subDir.mkdirs()
            }

            return subDir
        }
    }

    /**
     * 获取升级包的Path
     */
    private fun getBundleFile(module: String, version: Int): File {
        // Resolving the path goes through getVersionDir, which creates the version directory, so
        // even a lookup leaves an empty directory behind for a version never installed.
        return File(getVersionDir(module, version), "index.android.jsbundle")
    }

    /**
     * 获取bundle的zip下载文件路径
     */
    fun getZipFile(module: String, version: Int): File {
        synchronized (BundleStorage::class.java) {
            val subDir = getSubDir("zip")
            // Module and version are joined with no separator; for example, module home with
            // version 3 gives home3.zip. Only the zip directory is created, not the file.
            val file = File(subDir, module + version + ".zip")
            return file
        }
    }

    /**
     * 判断本地是否有更新包
     * @return true代表有更新包,false代表无更新包
     */
    fun hasBundle(module: String, version: Int): Boolean {
        if (version < 0) { // 如果没有版本号
            return false
        }

        val file = getBundleFile(module, version)
        return file.exists() && file.length() > 0
    }

    /**
     * 解压业务包
     */
    fun unzipModule(srcZipFile: File?, module: String, version: Int): Int {
        return try {
            val tempDir = getBundleDir(module)!!
            val toPath = tempDir.absolutePath

            // For example, version 5 at time 1234 gives 5_tmp_1234, kept apart from the live
            // directory named 5.
            val tempName = "$version$TEMP_SUFFIX${System.currentTimeMillis()}"
            val tempPath = toPath + File.separator + tempName


            //开始解压
            if (!FileUtil.unzip(srcZipFile!!, tempPath, "")) {
                Logger2.e("EvvivoStart unzipModulePackage unzip failure:$module version:$version")
                // Return codes: 0 success, 11 unzip failed, 14 main bundle missing, 17 rename
                // failed, and 18 otherwise, including a null zip or missing app context, which
                // throw and are caught below.
                return 11 //解压失败
            }

            //正常逻辑，顺利解压后应该存在该模块的主bundle
            val indexFile =
                File(tempPath+ File.separator + "index.android.jsbundle")
            if (!(indexFile.exists() && indexFile.length() > 0)) {
                Logger2.e("EvvivoStart unzipModulePackage main bundle no exists")
                return 14 //主bundle不存在
            }

            //覆盖旧包，新包为正式目录
            val versionDir = File(toPath, version.toString())
            // The old version directory is removed first so the rename moves the new tree into a
            // free name; if the rename then fails, that version has no bundle on disk.
            if (versionDir.exists()) {
                FileUtil.deleteDirectory(versionDir.absolutePath)
            }

            //移动到正式目录
            if (!File(tempPath).renameTo(versionDir)) {
                Logger2.info("EvvivoStart unzipModulePackage renameTo failure")
                return 17 //重命名文件夹到正式目录失败
            }

            val hasNew = hasBundle(module, version)
            if (hasNew) { // 解压完成
                return 0 //解压完成没错
            }

            return 18 // 解压内容错误
        } catch (tr: Throwable) {
            Logger2.warn("EvvivoStart unzipModulePackage failed " + tr.message)
            18 // 解压内容错误
        }
    }

    /**获取业务包路径
     * @param subBusiness：业务模块名
     * @param version：版本号
     * @return：版本路径
     */
    fun getBundlePath(subBusiness: String, version: Int): String {
        if (version < 0) { // 如果没有版本号
            return ""
        }

        val file = getBundleFile(subBusiness, version)
        if (file.exists() && file.length() > 0) {
            return file.path
        }

        return ""
    }

    /**
     * 清理当前已有的某个本地业务包的历史版本(<= version)
     * @param subBusiness
     */
    fun cleanHistoryVersions(subBusiness: String, version: Int) {
        try {
            val dir = getBundleDir(subBusiness)!!

            // 遍历所有文件
            val files = dir.listFiles() ?: return

            for (file in files) {
                if (file != null && file.isDirectory) {
                    val dirName = file.name
                    val nameSegments =
                        dirName.split("_").toTypedArray()
                    // Deletes every directory whose leading number is at most version, including
                    // leftover temp directories of those versions; with version 4, directories 3
                    // and 4_tmp_99 go and 5 stays. A name that does not parse makes toInt throw,
                    // which ends the whole scan in the catch below.
                    if (nameSegments.isNotEmpty() && nameSegments[0].toInt() <= version) {
                        FileUtil.deleteDirectory(file.absolutePath)
                        Logger2.info("EvvivoStart cleanHistoryVersion deleteDirectory:$dirName")
                    }
                }
            }
        } catch (tr: Throwable) {
            Logger2.warn("EvvivoStart cleanHistoryVersion failed " + tr.message)
        }
    }
}
