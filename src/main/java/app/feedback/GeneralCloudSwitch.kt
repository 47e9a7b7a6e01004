/*
 * Fetches a fixed set of remote switch values from a config client, keeps them in local storage
 * and reads them back as strings or booleans. loadConfigAsync runs a fetch on the main dispatcher,
 * then reschedules itself on the main handler every two minutes, for as long as the process lives.
 * Each fetch writes or removes one storage entry per key under the gs_v1_ prefix and may ask for a
 * plugin version to be deleted. getString and getBoolean read only storage, so they see whatever
 * the last fetch stored, or the default when nothing is stored.
 */
package app.feedback

import android.content.Context
import android.text.TextUtils
import app.adapter.res.AppChannelConfig
import app.input.UserSession
import app.config.CfgClient
import app.report.event.StorageApi
import app.threading.ThreadHelper
import app.log.Logger2
import com.tencent.start.entry.CoreApplication
import com.tencent.tgpa.lite.TGPAManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

/**
 * 通用云控服务。可以新增key，通过getString(key)或getBoolean(key)获取值
 */
object GeneralCloudSwitch : KoinComponent {

    private const val TAG = "GeneralCloudSwitch"

    /**
     * 盒子侧通用云控服务，5X视频速率
     */
    const val VIDEO_PLAY_5X_KEY = "tv_switch_video_play_5x"

    /**
     * 盒子侧通用云控服务，游戏盒子GVL(gamevl)模块
     */
    const val GVL_MODULE_KEY = "tv_switch_gvl_module"

    /**
     * 盒子侧通用云控服务，删除插件
     */
    private const val FORCE_DEL_PLUGIN_KEY = "tv_switch_force_del_plugin"

    /**
     * 盒子侧通用云控服务，退出游戏列表
     */
    const val QUIT_APP_GAME_ID_LIST_KEY = "tv_quit_app_game_id_list"

    /**
     * 新反馈功能关闭
     */
    const val NEW_FEEDBACK_CLOSE_KEY = "tv_switch_new_feedback_close"

    /**
     * 配置值: 0->关闭, 1->打开
     */
    const val ON_VALUE = "1"
    const val OFF_VALUE = "0"


    /**
     * 存储key前缀
     */
    private const val KEY_PREFIX = "gs_v1_"

    /**
     * 60 * 2 * 1000 = 120,000 ms between the end of one fetch and the start of the next.
     */
    private const val RELOAD_DELAY_MS = 60 * 2 * 1000L

    fun loadConfigAsync(context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            fetchAndApplyConfig(context)
            // Rescheduling happens even when the fetch returned nothing, so a failed fetch is
            // retried after two minutes; every call to loadConfigAsync starts its own repeating
            // chain.
            ThreadHelper.getMainHandler().postDelayed({ loadConfigAsync(context) }, RELOAD_DELAY_MS)
        }
    }

    private fun fetchAndApplyConfig(context: Context) {
        val userSession: UserSession = getKoin().rootScope.get()
        val user = userSession.userLiveData.value
        // The signed-in user id is preferred; without one, the device unique id serves as the
        // guid.
        val guid = (user?.userId) ?: TGPAManager.getUniqueId()
        val keys = getConfigKeys()
        val cfgClient: CfgClient = getKoin().rootScope.get()
        val response =
            cfgClient.getCfgValues(
                context,
                keys,
                guid,
                "",
                null,
                AppChannelConfig.getSupplyIdForUser(),
                TGPAManager.getUniqueId()
            )
        // Returning here before touching storage keeps the previously stored values.
        if (response == null || response.isEmpty()) {
            Logger2.info("$TAG loadConfig response invalid. NullOrEmpty")
            return
        }
        Logger2.info("$TAG loadConfig responseLen=${response.size}")
        val result = runCatching {
            val storage: StorageApi = getKoin().rootScope.get()
            keys.forEach { key ->
                var value: String? = ""
                if (response.containsKey(key)) {
                    value = response[key]
                }
                Logger2.info("$TAG loadConfig [$key][$value]")
                val storageKey = toStorageKey(key)
                if (value == null || value.isEmpty()) {
                    storage.remove(storageKey)
                } else {
                    storage.putString(storageKey, value)
                }
            }
            // Runs inside runCatching, so a failure here is logged like a storage error, and
            // entries already written stay written.
            applyForceDelPlugin(response)
        }
        result.exceptionOrNull()?.let { e ->
            Logger2.exception(e, "$TAG loadConfig invalid. ${e.message}")
        }
    }

    /**
     * 获取Boolean值
     */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        // Only exactly "1" gives true; "0" or any other non-empty text gives false, and an empty
        // value gives defaultValue.
        val value = getString(key, "")
        if (TextUtils.isEmpty(value)) {
            return defaultValue
        }
        return TextUtils.equals(value, ON_VALUE)
    }

    /**
     * 获取字符串值
     */
    fun getString(key: String?, defaultValue: String): String {
        // A null or empty key returns "" rather than defaultValue; getBoolean maps that to its own
        // default.
        if (key == null || key.isEmpty()) {
            return ""
        }
        val storage: StorageApi = getKoin().rootScope.get()
        return storage.getStringNonNull(toStorageKey(key), defaultValue)
    }

    /**
     * 如果要新增一个key，把key添加到这个列表中
     */
    private fun getConfigKeys(): List<String> {
        // Only these keys are requested and written, so a key left out here is never refreshed.
        return listOf(
            VIDEO_PLAY_5X_KEY,
            GVL_MODULE_KEY,
            FORCE_DEL_PLUGIN_KEY,
            QUIT_APP_GAME_ID_LIST_KEY,
            NEW_FEEDBACK_CLOSE_KEY,
        )
    }

    /**
     * 根据response中的插件版本删除插件
     */
    private fun applyForceDelPlugin(response: Map<String, String?>) {
        if (response.containsKey(FORCE_DEL_PLUGIN_KEY)) {
            val pluginDelVersion = response[FORCE_DEL_PLUGIN_KEY]
            // The non-null value is passed unchanged as the plugin version to delete.
            if (pluginDelVersion != null) {
                CoreApplication.INSTANCE.deletePluginWithVersion(pluginDelVersion)
            }
        }
    }

    /**
     * key值添加到KEY_PREFIX前缀
     */
    private fun toStorageKey(key: String): String {
        // For example, "tv_switch_gvl_module" is stored as "gs_v1_tv_switch_gvl_module".
        return KEY_PREFIX + key
    }
}
