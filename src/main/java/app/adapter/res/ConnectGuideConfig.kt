/*
 * Loads a connect-guide list from a remote config value keyed by the current user id, parses it
 * with Gson into ConnectGuideResponse, and exposes it through hasGuides and getGuides. loadConfig
 * does its config lookup and parsing on the calling thread. While isLoading is set, new calls
 * return at once, and LOCK guards guideConfig between the writer and the readers.
 */
package app.adapter.res

import android.content.Context
import app.config.CfgClient
import app.input.UserSession
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.log.Logger2
import org.koin.core.KoinComponent

object ConnectGuideConfig : KoinComponent {

    private const val PRODUCT_KEY = "android-tv-connect-guide"
    private const val CONNECT_GUIDE_KEY = "connect_guide"
    private const val NAME_KEY = "name"
    private const val GUIDE_LIST_KEY = "guide_list"

    private val LOCK = Object()

    private var guideConfig: ConnectGuideResponse? = null

    /**
     * Cleared on every path out of loadConfig after it has been set: the empty-config return and
     * the finally block.
     */
    @Volatile
    private var isLoading = false

    fun loadConfig(context: Context) {
        if (isLoading) {
            Logger2.info("ConnectGuideConfig isLoading")
            return
        }

        isLoading = true

        val userInfo = getKoin().rootScope.get<UserSession>(UserSession::class, null, null).userLiveData.value
        // With no logged-in user, the lookup falls back to an empty user id.
        val userId = userInfo?.userId ?: ""
        val cfgClient: CfgClient = getKoin().rootScope.get(CfgClient::class, null, null)
        val configValue = cfgClient.getCfgValue(
            context.applicationContext,
            PRODUCT_KEY,
            userId,
            "",
            null,
            AppChannelConfig.getSupplyIdForUser()
        )

        // A null or empty value leaves any previously parsed guideConfig in place.
        if (configValue.isNullOrEmpty()) {
            isLoading = false
            Logger2.info("ConnectGuideConfig getConfig return null.")
            return
        }

        try {
            synchronized(LOCK) {
                val gson = Gson()
                // A parse exception is thrown before the assignment, so the old config survives
                // it.
                guideConfig = gson.fromJson(configValue, ConnectGuideResponse::class.java)
            }
            Logger2.info("ConnectGuideConfig getConfig finish")

        } catch (e: Exception) {
            Logger2.info("ConnectGuideConfig getConfig: $e")
        } finally {
            isLoading = false
            Logger2.info("ConnectGuideConfig loading finish")
        }
    }

    fun hasGuides(): Boolean {
        return synchronized(LOCK) {
            when {
                // False when there is no config, no list, or an empty list; e.g.
                // {"connect_guide":[]} gives false.
                guideConfig != null -> guideConfig!!.connectGuides != null && !guideConfig!!.connectGuides!!.isEmpty()
                else -> false
            }
        }
    }

    fun getGuides(): List<ConnectGuideItem>? {
        return synchronized(LOCK) {
            when {
                // Returns the stored list reference itself, so callers share the instance until
                // the next load replaces guideConfig.
                guideConfig != null -> guideConfig!!.connectGuides
                else -> null
            }
        }
    }

    /**
     * Matches JSON shaped like {"connect_guide":[{"name":"...","guide_list":["..."]}]}.
     */
    class ConnectGuideResponse {
        @SerializedName(CONNECT_GUIDE_KEY)
        var connectGuides: List<ConnectGuideItem>? = null
    }

    class ConnectGuideItem {
        @SerializedName(NAME_KEY)
        var name: String = ""

        @SerializedName(GUIDE_LIST_KEY)
        var guideList: java.util.ArrayList<String>? = null
    }
}
