/*
 * Fetches plugin info from the server and downloads plugin files, reporting each step to the
 * reporter. fetchInfo hands a listener to PluginDownload and returns whatever PluginInfo the
 * listener has set by the time checkPlugin returns. startDownload writes the file to a temporary
 * path, verifies its md5, then renames it to the final path and tells the callback the outcome.
 * Reporter and user session are taken from Koin in property initializers, so Koin must be started
 * before construction.
 */
package app.plugin

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.crypto.AppEnvUtils
import app.crypto.FileUtils
import app.crypto.HttpDownloader
import app.crypto.Md5Util
import app.input.UserSession
import app.log.Logger2
import app.report.StartReporter
import app.threading.ThreadHelper
import com.tencent.tgpa.lite.TGPAManager
import java.io.File
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 插件升级器：负责加载插件信息、插件下载
 */
class PluginUpdater() : KoinComponent, PluginChecker {

    companion object {
        const val TAG = "PluginDownload"
    }

    private val reporter: StartReporter = get()
    private val userRepository: UserSession = get()
    private val upgradeChecker = PluginDownload()

    override fun fetchInfo(pid: Int, context: Context): PluginInfo {
        reporter.reportResult(27083, 0)
        // Placeholder with an empty latestVersion; it is returned unchanged unless onSuccess runs
        // before checkPlugin returns.
        var result = PluginInfo(
            currentVersion = AppEnvUtils.instance.currentVersionName,
            latestVersion = ""
        )
        // AppChannelConfig.isEnvTypeDefault() selects which of the two info keys is queried.
        val env = if (AppChannelConfig.isEnvTypeDefault())
            "android-tv-plugin-info-xxxxx" else "android-tv-plugin-info"
        // Uses the logged-in user id when present, otherwise the device unique id from
        // TGPAManager.
        upgradeChecker.checkPlugin(
            context,
            userRepository.userLiveData.value?.userId ?: TGPAManager.getUniqueId(),
            env, pid,
            object : PluginDownload.DownloadListener {
                override fun onSuccess(upgradeResult: PluginInfo) {
                    result = upgradeResult
                    Logger2.info("PluginDownload checkPluginNewVersion url=${upgradeResult.url}")
                    reporter.reportResult(27083, 2)
                }

                override fun onError(code: Int) {
                    Logger2.warn("PluginDownload checkPluginNewVersion onError: $code")
                    reporter.reportResult(27083, code)
                }
            })
        return result
    }

    override fun startDownload(pluginInfo: PluginInfo, tempPath: String, finalPath: String, callback: PluginCallback?) {
        Logger2.info("PluginDownload downloadPlugin")
        reporter.reportResult(27084, 0)
        // Start time in nanoseconds; the duration below divides by 1,000,000, so 2,500,000,000 ns
        // is reported as 2500 ms.
        val sMillis = System.nanoTime()
        HttpDownloader.downloadToPath(
            pluginInfo.url,
            tempPath,
            object : HttpDownloader.DownloadListener {
                override fun onProgress(total: Int) = callback?.onProgress(total) ?: Unit

                override fun onFinished(result: Int, file: File?) {
                    Logger2.info("PluginDownload downloadPlugin result: $result")
                    // Only a result of 0 takes the verify path; any other value is sent as the
                    // report's c field and mapped to callback error -15.
                    if (result == 0) {
                        val md5Result = Md5Util.checkMd5(tempPath, pluginInfo.md5)
                        Logger2.info("PluginDownload downloadPlugin onDownloadComplete md5Result: $md5Result")
                        // 1 表示 md5 匹配
                        if (md5Result == 1) {
                            val duration = (System.nanoTime() - sMillis) / 1000000L
                            report(2, "" + duration)
                            Logger2.warn("PluginDownload onDownloadComplete, duration: $duration")
                            // A rename failure is reported as -15, the same code as a failed
                            // download, and the temp path is deleted whether or not the rename
                            // worked.
                            try {
                                FileUtils.renameFile(tempPath, finalPath)
                                callback?.onSuccess()
                            } catch (ex: Exception) {
                                callback?.onError(-15)
                            } finally {
                                FileUtils.deletePath(tempPath)
                            }
                        } else {
                            // An md5 mismatch discards the temp file and signals -14, so a file
                            // with the wrong hash never reaches the final path.
                            report(3)
                            Logger2.warn("PluginDownload onDownloadComplete, md5 check error.")
                            FileUtils.deletePath(tempPath)
                            callback?.onError(-14) // md5 校验失败
                        }
                    } else {
                        FileUtils.deletePath(tempPath)
                        report(1, c = "" + result)
                        callback?.onError(-15) // 下载失败
                    }
                }

                // rm is the report's result value; posting to the main handler runs reporting on
                // the main thread, and each report carries duration, current scene, forceUpdate
                // and extraInfo.
                private fun report(rm: Int, time: String = "", code: Int = 1, c: String = "") {
                    ThreadHelper.getMainHandler().post(object : Runnable {
                        override fun run() {
                            val map: MutableMap<String, String> = HashMap()
                            map["duration"] = time
                            map["scene"] = "${PluginPipeline.getCurrentScene()}"
                            map["forceUpdate"] = "${pluginInfo.forceUpdate}"
                            map["gameInfo"] = pluginInfo.extraInfo
                            reporter.reportResult(27084, rm, map, code, c)
                        }
                    })
                }
            })
    }
}
