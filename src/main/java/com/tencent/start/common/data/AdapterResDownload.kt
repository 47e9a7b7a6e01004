/*
 * Fetches, verifies and unpacks a zip of adaptation resources into filesDir/adapterres/. initPath
 * must run first: it fills the four expected resource paths, which isAdapterResExist then checks
 * on disk. downloadAdapterRes reads a JSON config with md5 and downloadurl from CfgClient and
 * compares the cached temp.zip against that md5. A match re-extracts the cached zip if resources
 * are missing; otherwise it downloads a fresh zip and extracts it once the md5 checks. Extraction
 * walks the zip entries through extractRes and extractFile.
 */
package com.tencent.start.common.data

import android.content.Context
import com.tencent.start.common.utils.FileUtil
import com.tencent.start.common.utils.HttpUtil
import app.crypto.Md5Util as MD5Util
import app.bitmap.IoUtils as QuietlyClose
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import app.config.CfgClient
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.anko.attempt
import org.koin.core.KoinComponent

object AdapterResDownload : KoinComponent {
    const val ADAPTER_RES_PATH = "/adapterres/"

    const val H264_60_1080_Name = "H264_60_1080"
    const val H265_60_1080_Name = "H265_60_1080"
    const val H264_60_720_Name = "H264_60_720"
    const val H265_60_720_Name = "H265_60_720"

    /**
     * These are filled by initPath and read by isAdapterResExist.
     */
    var H264_60_1080_Path = ""
    var H265_60_1080_Path = ""
    var H264_60_720_Path = ""
    var H265_60_720_Path = ""

    /**
     * Copies one entry's bytes to outFile and closes the entry stream in finally.
     */
    private fun extractFile(zipFile: ZipFile, ze: ZipEntry, outFile: File) {
        var ins: InputStream? = null
        try {
            ins = zipFile.getInputStream(ze)
            FileUtil.copyInputStreamToFile(ins!!, outFile)
            Logger2.info("AdapterRes extractFile(): Success! fn=" + outFile.name)
        } finally {
            QuietlyClose.close(ins!!)
        }
    }

    /**
     * Unpacks srcPath under destPath, keeping each entry's relative path. An unreadable archive,
     * or an exception part way through the walk, is logged and stops extraction. The zip is closed
     * in finally.
     */
    internal fun extractRes(srcPath: String, destPath: String): Boolean {
        val zipFile: ZipFile
        zipFile = try {
            ZipFile(srcPath)
        } catch (ex: Exception) {
            Logger2.warn("AdapterRes catch extractDexFile", ex)
            return true
        }
        try {
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                // Names with relative segments are skipped. For example, a/../b.bin is dropped,
                // while a/b.bin is written to destPath/a/b.bin.
                if (entry.name.contains("../") || entry.name.contains("./")) {
                    continue
                }
                // extract file
                val outFile = File(destPath, entry.name)
                // A directory entry only creates its folder and writes no data.
                if (entry.isDirectory) {
                    outFile.mkdirs()
                    continue
                }
                extractFile(zipFile, entry, outFile)
            }
        } catch (ex: Exception) {
            Logger2.warn("AdapterRes catch extractDexFile", ex)
            return true
        } finally {
            try {
                zipFile.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
        return true
    }

    fun initPath(context: Context) {
        // Paths are recomputed only if any of them is still empty, so repeat calls keep the first
        // context's filesDir. For example, filesDir /data/x/files gives
        // /data/x/files/adapterres/H264_60_1080.
        if(H264_60_1080_Path.isEmpty() || H265_60_1080_Path.isEmpty() || H264_60_720_Path.isEmpty() || H265_60_720_Path.isEmpty()) {
            H264_60_1080_Path = context.filesDir.path + ADAPTER_RES_PATH + H264_60_1080_Name
            H265_60_1080_Path = context.filesDir.path + ADAPTER_RES_PATH + H265_60_1080_Name
            H264_60_720_Path = context.filesDir.path + ADAPTER_RES_PATH + H264_60_720_Name
            H265_60_720_Path = context.filesDir.path + ADAPTER_RES_PATH + H265_60_720_Name
        }
    }

    fun isAdapterResExist(context: Context): Boolean {
        // Returns true only when all four resources exist on disk, so a partial extraction counts
        // as missing.
        return File(H264_60_1080_Path).exists()
                && File(H265_60_1080_Path).exists()
                && File(H264_60_720_Path).exists()
                && File(H265_60_720_Path).exists()
    }

    fun downloadAdapterRes(context: Context, startTVURL: StartTVURL) {
        // Each call builds a new scope on this dispatcher, and nothing here keeps or cancels it.
        val scope = CoroutineScope(StartConfig.decodeTestCoroutineDispatcher)
        scope.launch {
            val response =
                    getKoin().rootScope.get<CfgClient>().getCfgValue(context.applicationContext, "android-tv-adaptertest-download", "", "", null, StartConfig.getSupplyId(), TGPAManager.getUniqueId())
            var md5 = ""
            var downloadUrl = ""
            // A null or empty config value ends the coroutine with no download.
            if(response.isNullOrEmpty())
                return@launch
            AppLoggerInfo@ run {
                Logger2.info("AdapterRes checkUpgrade. response=$response")
            }
            // A malformed response leaves md5 and downloadUrl empty
            attempt {
                val element = Json.parseToJsonElement(response)
                md5 = element.jsonObject["md5"]!!.jsonPrimitive.content
                downloadUrl = element.jsonObject["downloadurl"]!!.jsonPrimitive.content
            }
            val adapterResFilePath = context.filesDir.path + ADAPTER_RES_PATH + "temp.zip"
            val adapterResDirPath = context.filesDir.path + ADAPTER_RES_PATH

            // 1: the local zip already matches the expected md5
            val checkMd5Ret = MD5Util.checkMd5(adapterResFilePath, md5)
            // The cached zip is reused without downloading. It is extracted only when some
            // resource is missing, and the existence check is repeated afterwards so a failed
            // extract gets logged.
            if(checkMd5Ret == 1) {
                if(!isAdapterResExist(context)) {
                    extractRes(adapterResFilePath, adapterResDirPath)
                    if(!isAdapterResExist(context)) {
                        Logger2.warn("AdapterRes extract fail")
                    }
                }
            } else {
                // Any other result downloads the zip again. Result 2 first deletes the whole
                // adapterres directory, which also holds temp.zip.
                if(checkMd5Ret == 2) {
                    // 删除旧的适配参数
                    val dir = File(adapterResDirPath)
                    if(dir.exists()) {
                        try {
                            FileUtil.deleteDirectory(dir)
                        } catch(ex: Exception) {
                            Logger2.warn("AdapterRes Delete old res", ex)
                        }
                    }
                }
                // The URL is resolved through StartTVURL.getStartUrl, and the target is the same
                // temp.zip path that the md5 check reads.
                HttpUtil.downloadAsync(startTVURL.getStartUrl(downloadUrl), adapterResFilePath, object : HttpUtil.DownloadListener {
                    override fun onDownloadComplete(path: String) {
                        Logger2.warn("AdapterRes download adapter res complete")
                        // The downloaded file is checked again against the config md5. Only a
                        // result of 1 leads to extraction; any other result is just logged.
                        val downloadedMd5Ret = MD5Util.checkMd5(adapterResFilePath, md5)
                        Logger2.warn("AdapterRes download adapter res complete $downloadedMd5Ret")
                        if(downloadedMd5Ret == 1) {
                            val isExtractRes = extractRes(adapterResFilePath, adapterResDirPath)
                            if(isExtractRes)
                                Logger2.info("AdapterRes extract success")
                            else
                                Logger2.info("AdapterRes extract fail")
                        }
                    }

                    // Download errors are only logged, and no retry is scheduled here.
                    override fun onError(errorCode: Int) {
                        Logger2.warn("AdapterRes download adapter res onError: $errorCode")
                    }

                    override fun onDownloadProgress(progress: Int) {
                    }
                })
            }
        }
    }
}
