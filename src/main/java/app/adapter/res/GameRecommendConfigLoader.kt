/*
 * Fetches the android-tv-detail-config value for the current user, supply id and device unique id,
 * parses it with Gson into an array of CardItem, and publishes it through configs and isLoaded.
 * Writes and the configs getter share one lock, so readers never see a half-assigned array, and
 * isLoaded is volatile for lock-free checks.
 */
package app.adapter.res

import android.content.Context
import app.config.CfgClient
import app.content.model.CardItem
import app.input.UserSession
import app.report.StartReporter
import com.google.gson.Gson
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import org.jetbrains.anko.attempt
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

object GameRecommendConfigLoader : KoinComponent {
    private val scope: Scope = getKoin().rootScope
    private val reporterLazy: Lazy<StartReporter> = scope.inject()

    // 用于多线程安全访问的锁对象
    private val lock = Any()

    // 是否已经加载成功，使用 @Volatile 确保线程可见性
    @Volatile
    var isLoaded: Boolean = false
        private set

    private val reporter: StartReporter
        get() = reporterLazy.value

    var configs: Array<CardItem>? = null
        get() = synchronized(lock) { field }
        private set

    fun loadConfig(context: Context) {
        // No signed-in user gives an empty user id instead of skipping the fetch.
        val auth = scope.get<UserSession>().userLiveData.value
        val userId = auth?.userId ?: ""
        val cfgClient = scope.get<CfgClient>()
        val consid = AppChannelConfig.getSupplyIdForUser()

        val gameDetailConfig = cfgClient.getCfgValue(
            context, "android-tv-detail-config",
            userId ?: "", defaultValue = null, supplyId = consid,
            xid = TGPAManager.getUniqueId()
        )

        Logger2.info(
            "GameDetailRecommendConfig getConfig: " + attempt {
                gameDetailConfig?.let { cfgJsonString ->
                    synchronized(lock) {
                        configs = Gson().fromJson(cfgJsonString, Array<CardItem>::class.java)
                        isLoaded = true
                    }
                }
            }.toString()
        )
    }
}
