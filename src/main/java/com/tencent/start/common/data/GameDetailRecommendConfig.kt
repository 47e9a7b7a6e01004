/*
 * Loads the list of games recommended on the game detail page from the config service for the
 * current user. It parses the JSON array with Gson under a lock, and getRecList reads the list
 * under that same lock.
 */
package com.tencent.start.common.data

import android.content.Context
import app.content.model.CardItem as RecommendGame
import app.config.CfgClient as ConfigRequester
import app.report.StartReporter as EventReporter
import app.input.UserSession as UserRepository
import com.tencent.tgpa.lite.TGPAManager
import app.log.Logger2
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.jetbrains.anko.AttemptResult

/**
 * 游戏页面推荐游戏
 */
object GameDetailRecommendConfig : KoinComponent {

    /**
     * Volatile, so hadGotConfig() can read it without the lock and still see the write made inside
     * synchronized.
     */
    @Volatile
    private var hadGotConfig = false

    private val lock = Any()

    private var recList: Array<RecommendGame>? = null


    private val report: EventReporter by inject()
    fun hadGotConfig() = hadGotConfig

    /**
     * 拉取游戏页面推荐游戏配置
     */
    fun getConfig(context: Context) {
        val user = getKoin().rootScope.get<UserRepository>().userLiveData.value
        // With no logged-in user, the request is made with an empty user id.
        val userId = user?.userId ?: ""

        val rdp = getKoin().rootScope.get<ConfigRequester>()
        val info = rdp.getCfgValue(
            context,
            "android-tv-detail-config",
            userId,
            defaultValue = null,
            supplyId = StartConfig.getSupplyId(),
            xid = TGPAManager.getUniqueId()
        )

        var value: Unit? = null
        var error: Throwable? = null
        // A null value keeps the previous list and flag. The logged result then carries neither a
        // value nor an error.
        if (info != null) {
            try {
                synchronized(lock) {
                    // If Gson throws, neither recList nor the flag is changed, and the exception
                    // only ends up in the log line.
                    recList = com.google.gson.Gson().fromJson(info, Array<RecommendGame>::class.java)
                    hadGotConfig = true
                }
                value = Unit
            } catch (e: Throwable) {
                error = e
            }
        }
        Logger2.info("GameDetailRecommendConfig getConfig: ${AttemptResult(value, error)}")

    }

    fun getRecList(): Array<RecommendGame>? {
        synchronized(lock) {
            return recList
        }
    }

}
