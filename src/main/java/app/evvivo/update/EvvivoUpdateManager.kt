/*
 * Runs an update check for one named module on a background coroutine. It reads the stored
 * version, asks a server which bundles exist, picks the newest one that fits this app and hands it
 * to DownloadTask. The manager is its own UpdateCallback and VersionStore, so codes from the
 * parser, HttpPoster and DownloadTask return through onUpdateComplete. That method adds the path
 * of the currently stored bundle before forwarding to the caller's listener. Only one check at a
 * time is supported, because each checkUpdate overwrites params and listener.
 */
package app.evvivo.update

import android.text.TextUtils
import app.report.event.StorageApi
import app.common.ActivityStack
import app.adapter.res.AppChannelConfig
import app.bundle.BundleInfo
import app.storage.BundleStorage
import app.update.callback.UpdateCallback
import app.update.callback.VersionStore
import app.update.evvivo.CloudConfigRequester
import app.update.evvivo.ProductionUpdateRequester
import app.update.evvivo.TestUpdateRequester
import app.util.evvivo.PluginVersion
import app.log.Logger2 as Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject

/*
* 调用更新请求，同一时刻仅支持单模块更新
*/
class EvvivoUpdateManager : UpdateCallback, KoinComponent, VersionStore {
    //保存模块版本
    private val storage: StorageApi by inject()
    /**
     * Module name of the latest checkUpdate; onUpdateComplete uses it to look up the stored
     * version and bundle path.
     */
    private var params: String = ""

    private var listener: UpdateCallback? = null

    fun checkUpdate(moduleName: String?, listener: UpdateCallback? = null) {
        if (moduleName.isNullOrEmpty()) {
            Logger.warn("EvvivoStart checkUpdate params is not valid.")
            return
        }

        this.params = moduleName
        this.listener = listener

        // Network and file work run on the IO dispatcher; any exception escaping runCheck is
        // reported as code 18.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                runCheck(this@EvvivoUpdateManager, moduleName)
            } catch (e: Exception) {
                Logger.warn("EvvivoStart checkUpdate ${e.message}")
                onUpdateComplete(18, "", null)
            }
        }
    }

    private fun runCheck(caller: EvvivoUpdateManager, moduleName: String) {
        //1 本地存储中取当前模块版本
        var local = caller.getVersion(moduleName)
        // If the stored version has no bundle on disk, its files are cleaned and the stored
        // version is reset to 0, so the server is asked as if nothing were installed.
        if (!BundleStorage.hasBundle(moduleName, local)) {
            BundleStorage.cleanHistoryVersions(moduleName, local)
            local = 0
            caller.setVersion(moduleName, local)
        }

        //2 http 请求云哥
        val handler: CloudConfigRequester = if (AppChannelConfig.isEnvTypeDefault() || AppChannelConfig.isForceEvvivoTest()) {
            Logger.info("EvvivoStart checkAndUpdateRequest test-mode: $local")
            TestUpdateRequester()
        } else {
            ProductionUpdateRequester()
        }

        // A null or empty response ends the check in parseJsBundle without a further callback.
        val result = handler.sendUpdateRequest2(moduleName, local, caller)
        Logger.info("EvvivoStart sendUpdateRequest result: $result")

        //3 解析结果
        val moduleUpdate = parseJsBundle(moduleName, result, caller)

        // Only a matching module starts a download, with local as the version it may replace.
        moduleUpdate?.let {
            //4 下载包，并且使用md5校验
            DownloadTask(it, local, caller, caller).start()
        }
    }

    /**
     * Returns null after reporting 14 for a non-zero iResult, 1 for an empty module list, 2 for no
     * match or 18 for a parse error; a null or empty result returns null with no report.
     */
    private fun parseJsBundle(name: String, result: String?, caller: UpdateCallback): BundleInfo? {
        if (result.isNullOrEmpty()) {
            Logger.e("EvvivoStart parseJSBundle result is null.")
            return null
        }
        try {
            val json = JSONObject(result!!)
            val resCode = json.getInt("iResult")
            if (resCode != 0) {
                caller.onUpdateComplete(14, "parseJSBundle result: $resCode", null)
                return null
            }
            val vstModules = json.getJSONArray("vstModules")
            if (vstModules.length() == 0) {
                //暂无需要更新的模块，忽略
                caller.onUpdateComplete(1, "", null)
                return null
            }
            // App plugin version code, compared with each module's min and max app version.
            val version = PluginVersion.getPluginVersionCode(ActivityStack.appContext)
            val modules = arrayListOf<BundleInfo>()
            for (i in 0 until vstModules.length()) {
                val mod = vstModules.getJSONObject(i)
                val moduleName = mod.optString("sModuleName")
                // optInt yields 0 for missing fields, and 0 disables both range checks below.
                val minVersion = mod.optInt("sMinAppVer")
                val maxVersion = mod.optInt("sMaxAppVer")
                val versionCode = mod.optInt("iVersionCode")
                val zipInfo = mod.optJSONObject("stTotalPkg")
                val downloadUrl = zipInfo?.optString("sUrl")
                val md5 = zipInfo?.optString("sMd5")
                modules.add(BundleInfo(moduleName, versionCode, minVersion, maxVersion, md5, downloadUrl))
            }
            if (modules.size > 1) {
                //降序排列
                modules.sortWith(Comparator { o1, o2 ->
                    o1?.let {
                        o2?.let {
                            return@Comparator o2.versionCode.compareTo(o1.versionCode)
                        }
                    }
                    0
                })
            }

            //返回匹配的模块
            for (module in modules) {
                if (name != module.moduleName) {
                    Logger.info("EvvivoStart parseJSBundle module not match, name: ${module.moduleName} ,rName: $name")
                    continue
                }
                //安装包version
                if (version < module.minAppVer) {
                    Logger.info("EvvivoStart parseJSBundle < minVersion")
                    continue
                }
                // A max of 0 or less means no upper bound; with max 100, app 101 is skipped and
                // app 100 is kept.
                if (module.maxAppVer in 1..(version - 1)) {
                    Logger.info("EvvivoStart parseJSBundle > maxVersion")
                    continue
                }
                //当前框架下的js_bundle版本匹配
                Logger.info("EvvivoStart parseJSBundle matchVersion: ${module.versionCode}")
                //返回匹配到的版本,开始下载模块
                return module
            }

            // Modules came back, but none matched both the name and the app range.
            caller.onUpdateComplete(2, "", null)
        } catch (e: Exception) {
            Logger.warn("EvvivoStart parseJSBundle ${e.message}")
            caller.onUpdateComplete(18, "", null)
        }
        return null
    }

    /**
     * Empty keys are ignored; versions are stored under the evvivo_ prefix.
     */
    override fun setVersion(key: String?, version: Int) {
        if (key.isNullOrEmpty()) return
        storage.putInt("evvivo_$key", version)
    }

    /**
     * An empty key or no stored value both give 0.
     */
    override fun getVersion(key: String?): Int {
        if (key.isNullOrEmpty()) return 0
        return storage.getInt("evvivo_$key", 0)
    }

    override fun onUpdateComplete(result: Int, msg: String?, filePath: String?) {
        Logger.info("EvvivoStart >onUpdateComplete result: $result ,msg: $msg ,filePath: $filePath")
        //启动时，需要获得最新保存可用版本，回调path
        var code = result
        // The path comes from the version currently stored for params, so it reflects whatever
        // publishVersion saved.
        val nowVersion = getVersion(params)
        val path = BundleStorage.getBundlePath(params, nowVersion)
        // HttpPoster's 15 (non-OK status) and 16 (exception) become 3 and 4 when a local bundle
        // path exists, so the listener can tell a failed check with a usable bundle from one
        // without.
        when (result) {
            15 -> {
                if (!TextUtils.isEmpty(path)) {
                    code = 3
                }
            }
            16 -> {
                if (!TextUtils.isEmpty(path)) {
                    code = 4
                }
            }
        }

        listener?.onUpdateComplete(code, msg, path)
    }

    /**
     * Later results are still logged but no longer forwarded.
     */
    fun clearListener() {
        listener = null
    }
}
