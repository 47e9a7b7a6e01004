/*
 * Fetches the connection guide JSON from CfgClient and caches the Gson-parsed result.
 * hadLoadedConnectGuide and getGuideList read that cache under the same lock that guards the
 * write. The volatile isLoading flag makes a call arriving during another load return without
 * fetching.
 */
package com.tencent.start.common.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.log.Logger2
import app.config.CfgClient
import app.input.UserSession
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 配网引导页配置
 */
object ConnectGuideConfig : KoinComponent {
    const val BIZ_TYPE = "android-tv-connect-guide"
    private const val KEY_NAME = "name"
    private const val KEY_GUIDE_LIST = "guide_list"
    private const val KEY_CONNECT_GUIDE = "connect_guide"
    private val lock = Any()
    private var connectGuide: ConnectGuide? = null
    @Volatile private var isLoading = false

    /**
     * 请求配网引导配置
     */
    fun getConfig(context: Context) {
        if (isLoading) {
            Logger2.info("ConnectGuideConfig isLoading")
            return
        }
        isLoading = true

        //获取userToken
        val userToken = get<UserSession>().userLiveData.value?.token ?: ""

        // A missing session or token gives an empty token, and the request still goes out.
        val config = get<CfgClient>().run {
            getCfgValue(
                context.applicationContext,
                BIZ_TYPE,
                userToken,
                "",
                null,
                StartConfig.getSupplyId()
            )
        }

        // A null or empty config leaves any earlier cached guide in place and clears the flag, so
        // a later call can retry.
        if (config.isNullOrEmpty()) {
            isLoading = false
            Logger2.info("ConnectGuideConfig getConfig return null.")
            return
        }

        try {
            synchronized(lock) {
                // If parsing throws, the assignment is skipped and the previous guide stays
                // cached.
                connectGuide = Gson().fromJson(config, ConnectGuide::class.java)
            }
            Logger2.info("ConnectGuideConfig getConfig finish")
        } catch (e: Exception) {
            Logger2.info("ConnectGuideConfig getConfig: $e")
        } finally {
            isLoading = false
            Logger2.info("ConnectGuideConfig loading finish")
        }
    }

    fun hadLoadedConnectGuide() : Boolean {
        synchronized(lock) {
            // A guide whose list is null or empty counts as not loaded.
            return connectGuide != null && !connectGuide?.guideList.isNullOrEmpty()
        }

    }

    fun getGuideList(): MutableList<ConnectItem>? {
        synchronized(lock) {
            // Callers get the cached list itself, so changes they make are seen by later reads.
            return connectGuide?.guideList
        }
    }

    class ConnectGuide {
        /**
         * The outer key connect_guide holds the items, while each item's images sit under
         * guide_list.
         */
        @SerializedName(KEY_CONNECT_GUIDE)
        var guideList: MutableList<ConnectItem>? = null
    }

    class ConnectItem {
        @SerializedName(KEY_NAME)
        var deviceName = ""

        @SerializedName(KEY_GUIDE_LIST)
        var imgList: ArrayList<String>? = null
    }

}
