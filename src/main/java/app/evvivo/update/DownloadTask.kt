/*
 * Downloads one module's zip, checks its MD5 against the expected value, unpacks it and records
 * the new version. start passes the target file to HttpDownloader with this object as listener.
 * onFinished then sends a good download to verifyAndInstall, which reports one result code to the
 * update callback. On success publishVersion stores the version through the VersionStore and may
 * clean the previously installed version; on failure cleanHistoryVersions is called for the new
 * version instead.
 */
package app.evvivo.update

import android.text.TextUtils
import app.crypto.HttpDownloader
import app.bundle.BundleInfo
import app.storage.BundleStorage
import app.update.callback.UpdateCallback
import app.update.callback.VersionStore
import app.crypto.Md5Util
import app.log.Logger2 as Logger
import java.io.File

class DownloadTask(bundle: BundleInfo?, currentVer: Int, listener: UpdateCallback?, private val storageListener: VersionStore?) : HttpDownloader.DownloadListener {
    private var moduleName = ""
    private var downloadUrl = ""
    private var md5 = ""
    private var version = 0
    private var currentVersion = 0
    private var listener: UpdateCallback? = null

    init {
        // A null bundle leaves empty strings and version 0.
        moduleName = bundle?.moduleName ?: ""
        version = bundle?.versionCode ?: 0
        downloadUrl = bundle?.fileDownloadUrl ?: ""
        md5 = bundle?.fileMd5 ?: ""
        currentVersion = currentVer
        this.listener = listener
    }

    fun start() {
        Logger.info("EvvivoStart startDownload")
        try {
            //保存本地缓存
            val savedFile = BundleStorage.getZipFile(moduleName, version)
            // The outcome comes back through onFinished on this listener.
            HttpDownloader.downloadToFile(downloadUrl, savedFile, this)
        } catch (e: Exception) {
            // Exceptions here are only logged, so the update callback is not told.
            Logger.e("EvvivoStart startDownload ${e.message}")
        }
    }

    override fun onProgress(progress: Int) {}

    override fun onFinished(result: Int, filePath: File?) {
        Logger.info("EvvivoStart EvvivoUpdateTotal onDownloadResult result: $result")
        //下载成功后，开始用md5校验完整性
        if (result != 0 || filePath == null) {
            listener?.onUpdateComplete(13, "download result: $result", "")
            return
        }

        verifyAndInstall(filePath)
    }

    private fun verifyAndInstall(file: File) {
        // res is the code returned by unzipModule when the case-insensitive MD5s match, 12 on a
        // mismatch, or 18 if hashing or unzipping throws.
        val res = try {
            //md5比较，防篡改
            val localMd5 = Md5Util.md5HexOfFile(file)
            val lowerMd5 = localMd5.toLowerCase()
            val tagMd5 = md5.toLowerCase()
            if (TextUtils.equals(lowerMd5, tagMd5)) {
                //校验通过后，解压本地并且更新最新版本
                BundleStorage.unzipModule(file, moduleName, version)
            } else {
                12
            }
        } catch (e: Exception) {
            Logger.e("EvvivoStart EvvivoUpdateTotal checkAfterDownLoad: ${e.message}")
            18
        }

        // 替换本地缓存版本号，用于判断是否替换
        if (res == 0) {
            publishVersion(moduleName, version)
        } else {
            BundleStorage.cleanHistoryVersions(moduleName, version)
        }

        listener?.onUpdateComplete(res, "", "")
    }

    private fun publishVersion(moduleName: String, version: Int) {
        storageListener?.let {
            //删除历史版本
            if (0 < currentVersion && version > currentVersion && currentVersion != this@DownloadTask.version) {
                BundleStorage.cleanHistoryVersions(moduleName, currentVersion)
            }

            // The version is stored only when a VersionStore was given.
            it.setVersion(moduleName, version)
        }
    }
}
