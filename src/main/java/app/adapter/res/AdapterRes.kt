/*
 * Keeps four codec and resolution resource directories under the app's files directory, and
 * fetches them as a zip whose URL and md5 come from a remote config value. initPaths has to fill
 * the path fields before hasResources can find anything. downloadAdapterRes runs on a coroutine:
 * it reads the config and checks any cached temp.zip against the md5. It then either re-extracts
 * the cached zip or downloads a new one through HttpUtil and extracts it in the listener's
 * onSuccess.
 */
package app.adapter.res

import android.content.Context
import app.config.CfgClient
import app.crypto.FileUtils
import app.crypto.HttpUtil
import app.crypto.Md5Util
import app.bitmap.IoUtils as StreamCloser
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object AdapterRes : KoinComponent {

    const val ADAPTER_RES_DIR = "/adapterres/"
    const val H264_1080_DIR = "H264_60_1080"
    const val H265_1080_DIR = "H265_60_1080"
    const val H264_720_DIR = "H264_60_720"
    const val H265_720_DIR = "H265_60_720"

    /**
     * Absolute paths set by initPaths, each built as filesDir plus ADAPTER_RES_DIR plus one
     * directory name, e.g. <filesDir>/adapterres/H264_60_1080.
     */
    var h264_1080Path = ""
    var h265_1080Path = ""
    var h264_720Path = ""
    var h265_720Path = ""


    /**
     * Checks existence only, so an empty directory counts as present; all four must exist for a
     * true result.
     */
    fun hasResources(context: Context): Boolean {
        return File(h264_1080Path).exists()
                && File(h265_1080Path).exists()
                && File(h264_720Path).exists()
                && File(h265_720Path).exists()
    }

    fun initPaths(context: Context) {
        // If any one path is still empty, all four are rebuilt, so once they are all filled, later
        // calls change nothing.
        if (h264_1080Path.isEmpty()
            || h265_1080Path.isEmpty()
            || h264_720Path.isEmpty()
            || h265_720Path.isEmpty()) {
            h264_1080Path = "${context.filesDir.path}$ADAPTER_RES_DIR$H264_1080_DIR"
            h265_1080Path = "${context.filesDir.path}$ADAPTER_RES_DIR$H265_1080_DIR"
            h264_720Path = "${context.filesDir.path}$ADAPTER_RES_DIR$H264_720_DIR"
            h265_720Path = "${context.filesDir.path}$ADAPTER_RES_DIR$H265_720_DIR"
        }
    }

    fun downloadAdapterRes(context: Context, startTVURL: UrlConfig) {
        CoroutineScope(AppChannelConfig.ioScope).launch {
            val cfgClient: CfgClient =
                getKoin().rootScope.get(CfgClient::class, null, null)
            // runCatching swallows both a JSON parse error and the NullPointerException from a
            // missing key, so a value not reached before the failure stays empty.
            var downloadurl = ""
            var md5 = ""
            val response = cfgClient.getCfgValue(
                context.applicationContext,
                "android-tv-adaptertest-download",
                "",
                "",
                null,
                AppChannelConfig.getSupplyIdForUser(),
                TGPAManager.getUniqueId())
            // A null or empty config value ends the job with nothing deleted, downloaded or
            // extracted.
            if (response.isNullOrEmpty()) {
                return@launch
            }
            Logger2.info("AdapterRes checkUpgrade. response=$response")
            kotlin.runCatching {
                val element = Json.parseToJsonElement(response)
                element.jsonObject["md5"].also {
                    md5 = it!!.jsonPrimitive.content
                }
                element.jsonObject["downloadurl"].also {
                    downloadurl = it!!.jsonPrimitive.content
                }
            }
            // The cached archive lives at <filesDir>/adapterres/temp.zip, inside the same
            // directory it is extracted into.
            val zipPath = "${context.filesDir.path}$ADAPTER_RES_DIR${"temp.zip"}"
            val cmd5 = Md5Util.checkMd5(zipPath, md5)
            // With a matching cached zip, no download happens, and extraction repeats only when
            // one of the four directories is missing.
            if (cmd5 == 1) {
                //resource existed and same with current resource
                if (!hasResources(context)) {
                    val unzipPath = "${context.filesDir.path}$ADAPTER_RES_DIR"
                    extractZip(zipPath, unzipPath)
                    if (hasResources(context)) {
                        return@launch
                    }

                    Logger2.warn("AdapterRes extract fail")
                }

                return@launch
            }
            // Result 2 deletes the whole adapterres directory, cached zip included, before
            // downloading; a delete failure is only logged and the download still runs.
            if (cmd5 == 2) {
                val localPath = "${context.filesDir.path}$ADAPTER_RES_DIR"
                val savedFile = File(localPath)
                if (savedFile.exists()) {
                    try {
                        FileUtils.deleteDirectory(savedFile)
                    } catch (e: Exception) {
                        Logger2.warn("AdapterRes Delete old res", e)
                    }
                }
            }
            // Any result other than 1 reaches this download, which writes to zipPath.
            HttpUtil.downloadAsync(downloadurl, zipPath, object : HttpUtil.DownloadListener {
                override fun onSuccess(path: String) {
                    Logger2.warn("AdapterRes download adapter res complete")
                    // The fresh file is checked against the same md5, and extraction runs only
                    // when this returns 1.
                    val cmd5 = Md5Util.checkMd5(zipPath, md5)
                    Logger2.warn("AdapterRes download adapter res complete ${cmd5}")
                    if (cmd5 == 1) {
                        val unzipPath = "${context.filesDir.path}$ADAPTER_RES_DIR"
                        if (extractZip(zipPath, unzipPath)) {
                            Logger2.info("AdapterRes extract success")
                        } else {
                            Logger2.info("AdapterRes extract fail")
                        }
                    }
                }

                override fun onError(errorCode: Int) {
                    Logger2.warn("AdapterRes download adapter res onError: $errorCode")
                }

                override fun onProgress(progress: Int) {
                }
            })
        }
    }

    /**
     * Unpacks each file entry of the zip under unzipPath and creates directories for directory
     * entries; an exception from any entry ends the loop and is logged.
     */
    private fun extractZip(zipFilePath: String, unzipPath: String): Boolean {
        val zipFile = try {
            ZipFile(zipFilePath)
        } catch (e: Exception) {
            Logger2.warn("AdapterRes catch extractDexFile", e)
            return true
        }
        try {
            val entries = zipFile.entries()
            // The trailing separator makes the prefix check below reject a sibling such as
            // /adapterres-x that only shares the text prefix.
            val basePath = File(unzipPath).canonicalPath + File.separator
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val zipEntryName = entry.name
                // skip entries whose path could leave the target directory
                if (zipEntryName.contains("../") || zipEntryName.contains("./")) {
                    continue
                }
                val dstFile = File(unzipPath, zipEntryName)
                // The canonical form resolves symlinks and dot segments, so an entry is written
                // only if its real target still lies under basePath.
                if (!dstFile.canonicalPath.startsWith(basePath)) {
                    continue
                }
                if (entry.isDirectory) {
                    dstFile.mkdirs()
                    continue
                }
                // An IOException here skips every remaining entry, since the catch sits outside
                // the loop.
                extractEntry(zipFile, entry, dstFile)
            }
        } catch (e: Exception) {
            Logger2.warn("AdapterRes catch extractDexFile", e)
        } finally {
            try {
                zipFile.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }

    @Throws(IOException::class)
    private fun extractEntry(zipFile: ZipFile, entry: ZipEntry, dstFile: File) {
        // The stream is closed again in finally, so it is released even when the copy throws.
        val inputStream = zipFile.getInputStream(entry)
        try {
            FileUtils.copyToFileAndClose(inputStream, dstFile)
            Logger2.info("AdapterRes extractFile(): Success! fn=" + dstFile.name)
        } finally {
            StreamCloser.closeQuietly(inputStream)
        }
    }
}
