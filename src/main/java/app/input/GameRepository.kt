/*
 * Keeps the game catalogue and the home page layout string, backed by a GameInfoDao table,
 * key-value storage and a cloud-game bridge. The catalogue is an insertion-ordered map keyed by
 * game id. allGames fills it lazily from the table, or from a bundled raw JSON resource when the
 * table is empty, and publishes it through allGamesLiveData. loadAllGames, loadSubscribeGames and
 * loadSubscribeDetail ask the bridge for fresh lists. Their success callbacks parse the JSON reply
 * and merge it into the map and the table through syncGameList or updateGameInfo. Zone lists are
 * fetched per game and held in an in-memory cache, which also serves as a fallback when a request
 * fails.
 */
package app.input

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tencent.start.BuildConfig
import com.tencent.start.R
import com.tencent.start.entry.CoreApplication
import com.tencent.start.sdk.CGGameListResultListener
import com.tencent.start.sdk.CGZoneListResultListener
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceConfig
import app.config.CfgClient
import app.crypto.AppEnvUtils
import app.crypto.RawResourceReader
import app.debug.DebugSettings
import app.event2.EventMaintainStatus
import app.game.info.GameInfo
import app.game.info.GameInfoDao
import app.login2.LoginComponent
import app.operating.dialogs.currentToast
import app.operating.dialogs.setValueAuto
import app.report.StartReporter
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.sidemenu.CustomToastBuilder
import app.threading.ThreadHelper
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.util.LinkedList

/**
 * Collaborators arrive through the constructor. Each bridge call passes the current user token,
 * the app and plugin version names and the supply id.
 */
class GameRepository(
    val applicationContext: Context,
    private val dao: GameInfoDao,
    val userRepository: UserSession,
    val loginComponent: LoginComponent,
    private val startAPI: CloudGameBridge,
    private val storageAPI: StorageApi,
    val cloudAPI: CfgClient,
    val report: StartReporter
) {

    /**
     * Zone list JSON per game id. It is filled only by a successful, non-empty zone reply and
     * lives in memory only, so it starts empty on each new repository.
     */
    val gameZoneCache: HashMap<String, String> = HashMap()
    /**
     * Holds the catalogue map once allGames or syncGameList has produced one. It stays null until
     * then, which allGames treats as not loaded yet.
     */
    val allGamesLiveData : MutableLiveData<LinkedHashMap<String, GameInfo>> = MutableLiveData()
    /**
     * Set only by uploadRepoPage, when the fetched layout differs from the stored one.
     */
    val repoPageLiveData : MutableLiveData<String> = MutableLiveData()
    /**
     * Wall-clock millis of the latest loadAllGames call. It is stamped before the request goes
     * out, so it records the attempt, not a successful reply.
     */
    var lastUpdateTime: Long = 0

    // One thread at a time reads the cold copy and publishes it, never between a sync's write and
    // its publish: a cold copy published after the synced list would replace it.
    @get:Synchronized
    val allGames: LinkedHashMap<String, GameInfo>
        get() {
            // A published map wins, so the table and the raw resource are read only until the
            // first publish.
            val v = allGamesLiveData.value
            if (v != null) return v
            // A failed table read is logged and treated like an empty table, which sends the code
            // to the bundled resource below.
            val gs: List<GameInfo>? = try { dao.getAll() } catch (e: Exception) { Logger2.error(e, "GameRepository allGameInfo Exception"); null }
            val map = LinkedHashMap<String, GameInfo>()
            if (gs.isNullOrEmpty()) {
                var rawData: List<GameInfo>? = null
                try {
                    // The bundled game_data resource is parsed with the same rules as a server
                    // list, including the limit_game filter, and stored so later cold starts read
                    // the table. If parsing throws, rawData stays null and an empty map is
                    // published. If only the insert throws, the parsed games are still used.
                    rawData = parseGameInfos(RawResourceReader.instance.readRawText(R.raw.game_data, applicationContext))
                    dao.insert(rawData)
                } catch (e: Exception) {
                    Logger2.error(e, "GameRepository getAllGames Exception")
                }
                rawData?.forEach { map[it.gameId] = it }
            } else {
                gs.forEach { map[it.gameId] = it }
            }
            // Publishing even an empty map makes the value non-null, so later reads no longer
            // retry the table or the resource.
            allGamesLiveData.setValueAuto(map)
            return map
        }

    /**
     * Resolves the home page layout JSON in this order: the live value, then the stored copy, then
     * the bundled repo_page resource. The resource is saved so the next read finds it in storage.
     * The "cache_empty" default marks a missing key.
     */
    val repoPage: String
        get() {
            val v = repoPageLiveData.value
            if (v != null) return v
            var cache = storageAPI.getStringNonNull("repo_page_cache", "cache_empty")
            if (cache == "cache_empty") {
                cache = RawResourceReader.instance.readRawText(R.raw.repo_page, applicationContext)
                storageAPI.putString("repo_page_cache", cache)
            }
            // This getter never sets repoPageLiveData, so every read before uploadRepoPage
            // publishes goes back to storage.
            return cache
        }

    /**
     * Fetches the android-tv-game-repo config for the current user, with an empty token when no
     * user is signed in. When the result differs from the stored layout, it is stored and
     * published. The result is reported whether or not getCfgValue returned a value.
     */
    fun uploadRepoPage() {
        val token = userRepository.userLiveData.value?.token ?: ""
        val infoCid = AppChannelConfig.getSupplyIdForUser()
        val cfg = cloudAPI.getCfgValue(applicationContext, "android-tv-game-repo", token, "", null, infoCid, "", 0, 0, null)
        if (cfg != null) {
            // Storage errors in the comparison or the write are swallowed, so the report below
            // still runs.
            runCatching {
                if (storageAPI.getStringNonNull("repo_page_cache", "cache_empty") != cfg) {
                    storageAPI.putString("repo_page_cache", cfg)
                    repoPageLiveData.setValueAuto(cfg)
                }
            }
        }
        report.reportResult(27232, 0, mapOf("type" to "android-tv-game-repo"))
    }

    /**
     * Runs only when a user value exists; without one, nothing is requested.
     */
    fun loadSubscribeGames() {
        Logger2.info("loadSubscribeGames user = ${userRepository.userLiveData.value}")
        userRepository.userLiveData.value?.let {
            val token = it.token
            val versionName = AppEnvUtils.instance.currentVersionName
            val infoCid = AppChannelConfig.getSupplyIdForUser()
            val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
            startAPI.requestMyGameList(
                token,
                versionName,
                infoCid,
                pluginVersionName,
                listOf(),
                object : CGGameListResultListener {
                override fun onError(module: Int, error: Int, subError: Int) {
                    Logger2.warn("load subscribe list onError: $module - $error - $subError")
                }

                // The combined id list puts old subscribe-mode ids first, then the reply's ids in
                // reply order. Only allGamesLiveData.value is read here, so before the catalogue
                // is published no old ids are added.
                override fun onSuccess(listInfo: String) {
                    val games = parseGameInfos(listInfo)
                    val ids = games.map { g -> g.gameId }
//                    将旧数据里已订阅但不在新列表中的游戏id一并加入
                    val oldList = LinkedList<String>()
                    allGamesLiveData.value?.forEach { (key, value) ->
                        if (value.isSubscribeModeSet() && !ids.contains(key)) {
                            oldList.add(key)
                        }
                    }
                    oldList.addAll(ids)
                    loadSubscribeDetail(oldList)
                }
            })
        }
    }

    /**
     * Applies a maintenance-status event to games already in the catalogue; ids not in the
     * catalogue are ignored. A game changes only when the incoming status differs from its
     * realStatus, and then its online and offline times are copied too. Returns true when at least
     * one game changed. Entries are edited in place, so a failed table update is logged while the
     * in-memory change stays.
     */
    fun updateMaintainInfo(event: EventMaintainStatus): Boolean {
        val updateList = LinkedList<GameInfo>()
        val games = allGames
        event.gameStatus.forEach {
            games[it.gameId]?.run {
                if (it.gameStatus != this.realStatus) {
                    this.realStatus = it.gameStatus
                    this.onlineTime = it.onlineTime
                    this.offlineTime = it.offlineTime
                    updateList.add(this)
                }
            }
        }
        if (updateList.size > 0) {
            try { dao.update(updateList) } catch (e: Exception) { Logger2.error(e, "GameRepository updateMaintainInfo Exception") }
            // Each object put back is the one already stored under its id, so the map keeps its
            // order and its objects.
            updateList.forEach {
                games[it.gameId] = it
            }
            return true
        }
        return false
    }

    /**
     * Delivers a game's zone list JSON to callback. With refreshable false, or on SDK levels above
     * KitKat, a non-empty cached list is returned at once and no request is made. Only refreshable
     * calls on KitKat and below always go to the bridge. Example: refreshable true on SDK 28 with
     * a cached entry returns the cache.
     */
    fun getGameZone(gameId: String, refreshable: Boolean, callback: ZoneCallback?) {
        GlobalScope.launch(Dispatchers.Main) {
            Logger2.info("getGameZone loadData gameId $gameId ,forUpdate: $refreshable")
            if (!refreshable || Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // An entry that is missing or empty falls through to a request.
                val zoneList = if (gameZoneCache.containsKey(gameId)) gameZoneCache[gameId].toString() else ""
                if (!TextUtils.isEmpty(zoneList)) {
                    callback?.onSuccess(zoneList)
                    return@launch
                }
            }
            // Whether to ask for the pre-release zone list comes from a stored debug setting,
            // which defaults to the build flag.
            val prepareZone = storageAPI.getBoolean(DebugSettings.preGameZoneKey, BuildConfig.USE_GAME_PRE_ZONE)
            Logger2.info("getGameZone requestGameZoneList gameId: $gameId, pre=$prepareZone")
            // the bridge refuses network calls on the main thread: the request goes out from IO
            kotlinx.coroutines.withContext(Dispatchers.IO) { startAPI.requestStartZoneList(gameId, prepareZone, object : CGZoneListResultListener {
                // On failure, a cached list is still delivered as a success. Only when there is no
                // cache does the caller get the error and the user a toast. The toast is posted to
                // the main handler so the view work runs on the main thread.
                override fun onError(module: Int, error: Int, subError: Int) {
                    Logger2.warn("getGameZone onError: $module $error $subError")
                    val zoneList = if (gameZoneCache.containsKey(gameId)) gameZoneCache[gameId].toString() else ""
                    if (!TextUtils.isEmpty(zoneList)) {
                        callback?.onSuccess(zoneList)
                    } else {
                        callback?.onError(module, error, subError)
                        ThreadHelper.getMainHandler().post {
                            val context = applicationContext
                            // 先取消仍在显示的提示，再显示新的
                            currentToast?.cancel()
                            val builder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, 1, 48, 0, 33)
                            builder.setTextRes(R.string.get_info_error_general_tips)
                            currentToast = builder.build().show()
                        }
                    }
                }

                // An empty reply leaves the previous cache entry in place. The caller then gets
                // the older list, or an empty string if there never was one; onSuccess is called
                // either way.
                override fun onSuccess(zoneListInfo: String) {
                    Logger2.info("getGameZone requestGameZoneList onSuccess: $zoneListInfo")
                    if (!TextUtils.isEmpty(zoneListInfo)) {
                        gameZoneCache[gameId] = zoneListInfo
                    } else {
                        Logger2.warn("getGameZone onSuccess zoneListInfo is null.")
                    }
                    val zoneList = if (gameZoneCache.containsKey(gameId)) gameZoneCache[gameId].toString() else ""
                    callback?.onSuccess(zoneList)
                }
            }) }
        }
    }

    /**
     * Requests fresh detail for one game on the IO dispatcher. After loadSubscribeDetail returns,
     * it calls onResolve on the main thread with the catalogue entry. An id absent from the
     * catalogue gives null.
     */
    fun onGameInfoResolve(id:String, onResolve:(GameInfo?)->Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.withContext(Dispatchers.IO) { loadSubscribeDetail(listOf(id)) }
            onResolve(getGameInfo(id))
        }
    }

    /**
     * Requests the full game list, including the extension fields named below, and on success
     * hands the parsed and filtered list to syncGameList. With no signed-in user the token is
     * empty and the request still goes out. A failure only logs and shows a toast; the existing
     * catalogue is kept.
     */
    fun loadAllGames() {
        lastUpdateTime = System.currentTimeMillis()
        val token = userRepository.userLiveData.value?.token ?: ""
        val versionName = AppEnvUtils.instance.currentVersionName
        val infoCid = AppChannelConfig.getSupplyIdForUser()
        val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
        // These names match the keys parseGameInfos reads from each game's ext_fields object.
        val filterInfos = listOf(
            "icon_set", "subscribe_mode", "extension_type", "user_login_type", "service_id",
            "image", "ext_info", "max_controller_count"
        )
        startAPI.requestGameList(token, versionName, infoCid, pluginVersionName, filterInfos, object : CGGameListResultListener {
            override fun onError(module: Int, error: Int, subError: Int) {
                Logger2.warn("load all games onError: $module - $error - $subError")
                ThreadHelper.getMainHandler().post {
                    val context = applicationContext
                    // 先取消仍在显示的提示，再显示新的
                    currentToast?.cancel()
                    val builder = CustomToastBuilder(context.applicationContext, R.layout.layout_custom_toast, 1, 48, 0, 33)
                    builder.setTextRes(R.string.get_info_error_general_tips)
                    currentToast = builder.build().show()
                }
            }

            override fun onSuccess(gameListInfo: String) {
                val games = parseGameInfos(gameListInfo)
                syncGameList(games)
            }
        })
    }

    /**
     * Reads through allGames, so the first lookup may load the table or the bundled resource on
     * the calling thread.
     */
    fun getGameInfo(id:String):GameInfo? = allGames[id]

    /** The name most callers use for getGameInfo. */
    fun getGame(id: String): GameInfo? = getGameInfo(id)

    /** Other names the screens use for the members above. */
    fun fetchGame(id: String, onResolve: (GameInfo?) -> Unit) = onGameInfoResolve(id, onResolve)

    fun getGameMapData(): MutableLiveData<LinkedHashMap<String, GameInfo>> = allGamesLiveData

    fun getGameMap(): LinkedHashMap<String, GameInfo> = allGames

    /**
     * The layout accessors mirror the catalogue ones. getMainPageJson may read storage or the raw
     * resource.
     */
    fun getMainPageData(): MutableLiveData<String> = repoPageLiveData

    fun getMainPageJson(): String = repoPage

    /**
     * Resets subscribe-mode games that are owned or have play time left to isMyGame 0 and
     * playTimeLeft 120. Each reset game is written to the table, and the same map is republished
     * if any changed. Does nothing before the catalogue is published.
     */
    fun clearSubscribeGames() {
        val games = allGamesLiveData.value ?: return
        var changed = 0
        games.forEach { (_, g) ->
            if (g.isSubscribeModeSet()) {
                if (g.isMyGame != 0 || g.playTimeLeft > 0) {
                    // A game already at exactly 120 and not owned is skipped, so repeated calls
                    // change nothing. A game with isMyGame 0 and playTimeLeft 50 is reset to 120
                    // and counted. One with isMyGame 0 and playTimeLeft 0 never reaches this
                    // check.
                    if (g.playTimeLeft == 120 && g.isMyGame == 0) return@forEach
                    g.playTimeLeft = 120
                    g.isMyGame = 0
                    try { dao.update(g) } catch (e: Exception) { Logger2.error(e, "GameRepository clearSubscribeGames Exception") }
                    changed += 1
                }
            }
        }
        // The same map object is republished because its entries were edited in place.
        if (changed > 0) allGamesLiveData.setValueAuto(games)
    }

    /**
     * Asks for per-user detail, including ext_info, for the given ids and merges the reply through
     * updateGameInfo. An empty list returns without a request.
     */
    fun loadSubscribeDetail(ids: List<String>) {
        if (ids.isEmpty()) return
        val token = userRepository.userLiveData.value?.token ?: ""
        val versionName = AppEnvUtils.instance.currentVersionName
        val infoCid = AppChannelConfig.getSupplyIdForUser()
        val pluginVersionName = CoreApplication.INSTANCE.pluginVersionName
        startAPI.requestMyGameInfos(
            ids,
            token,
            versionName,
            infoCid,
            pluginVersionName,
            listOf("ext_info"),
            object : CGGameListResultListener {
            override fun onError(module: Int, error: Int, subError: Int) {
                Logger2.warn("load subscribe detail onError: $module - $error - $subError")
            }

            // Detail replies use parseGameInfoList, which reads most fields from the top level of
            // each game and applies no limit_game filter.
            override fun onSuccess(gameInfos: String) {
                val games = parseGameInfoList(gameInfos)
                updateGameInfo(games)
            }
        })
    }

    /**
     * Merges detail replies: ids already in the catalogue are updated and the rest inserted, both
     * in the table and in the map that allGames returns. That map is changed in place. Each entry
     * is replaced by a whole new object, so any field missing from the reply takes
     * parseGameInfoList's default. New ids are appended at the end of the map.
     */
    private fun updateGameInfo(games: List<GameInfo>) {
        val updateList = LinkedList<GameInfo>()
        val insertList = LinkedList<GameInfo>()
        val bank = allGames
        games.forEach { g ->
            if (bank[g.gameId] != null) {
                updateList.add(g)
            } else {
                insertList.add(g)
            }
        }
        if (updateList.size > 0) {
            try { dao.update(updateList) } catch (e: Exception) { Logger2.error(e, "GameRepository updateGameInfo Exception") }
            updateList.forEach { bank[it.gameId] = it }
        }
        if (insertList.size > 0) {
            try { dao.insert(insertList) } catch (e: Exception) { Logger2.error(e, "GameRepository updateGameInfo Exception") }
            insertList.forEach { bank[it.gameId] = it }
        }
    }

    /**
     * Replaces the catalogue with a full server list in server order. The old object is kept for
     * any game whose modifyTime is not newer and whose extInfo is equal. This method holds the
     * same instance lock as the allGames getter.
     */
    @Synchronized
    private fun syncGameList(games: List<GameInfo>) {
        val oldList = allGames
        val syncList = LinkedHashMap<String, GameInfo>()
        var changed = false
        games.forEach {
            if (oldList.containsKey(it.gameId)) {
                val old = oldList[it.gameId]
                // For example, with old modifyTime 100, new 100 and the same extInfo, the old
                // object is kept. With new modifyTime 120, the new object is used, and an owned
                // subscribe-mode old entry carries isMyGame 1 into it.
                if (it.modifyTime > (old?.modifyTime ?: 0L) || it.extInfo != old?.extInfo) {
                    if (old != null && old.isMyGame != 0 && old.isSubscribeModeSet()) {
                        it.isMyGame = 1
                    }
                } else {
                    syncList[it.gameId] = old!!
                    return@forEach
                }
            }
            syncList[it.gameId] = it
            changed = true
        }
        // Any old id missing from the new list also counts as a change, so removals alone trigger
        // a rewrite.
        oldList.forEach { (k, _) ->
            if (!syncList.containsKey(k)) {
                changed = true
            }
        }
        // The table is rewritten by deleting every old row and inserting every new one. If either
        // step throws, the error is logged and the new map is still published.
        if (changed) {
            try {
                dao.delete(oldList.values.toList())
                dao.insert(syncList.values.toList())
            } catch (e: Exception) {
                Logger2.error(e, "GameRepository syncGameList Exception")
            }
            allGamesLiveData.setValueAuto(syncList)
        }
    }

    /**
     * Parses a detail reply from data.game_infos. is_my_game and play_time_left come from
     * my_game_info, ext_info comes from ext_fields (default "{}"), and the rest comes from each
     * game's top level. maxControllerCount and consumptionFactor default to 1, and available
     * defaults to true. A missing data object or game_infos array makes a !! throw.
     */
    private fun parseGameInfoList(gameInfos: String): List<GameInfo> {
        val ret = Json.parseToJsonElement(gameInfos)
        val data = ret.jsonObject["data"]!!
        val imageBaseUrl = data.jsonObject["image_base_url"]?.jsonPrimitive?.content ?: ""
        val gameInfoList = data.jsonObject["game_infos"]?.jsonArray
        return gameInfoList?.map {
            val obj = parseGameInfo(it)
            obj.gameType = it.jsonObject["type"]?.jsonPrimitive?.int ?: 0
            obj.serviceId = it.jsonObject["service_id"]?.jsonPrimitive?.content ?: ""
            obj.publishTime = it.jsonObject["publish_time"]?.jsonPrimitive?.long ?: 0L
            obj.developCompany = it.jsonObject["develop_company"]?.jsonPrimitive?.content ?: ""
            obj.operatorCompany = it.jsonObject["operator_company"]?.jsonPrimitive?.content ?: ""
            obj.category = it.jsonObject["category"]?.jsonPrimitive?.content ?: ""
            obj.description = it.jsonObject["description"]?.jsonPrimitive?.content ?: ""
            obj.maxControllerCount = it.jsonObject["max_controller_count"]?.jsonPrimitive?.int ?: 1
            obj.extensionType = it.jsonObject["extension_type"]?.jsonPrimitive?.content ?: ""
            obj.userLoginType = it.jsonObject["user_login_type"]?.jsonPrimitive?.int ?: 0
            obj.skipPayment = it.jsonObject["skip_payment"]?.jsonPrimitive?.int ?: 0
            obj.freeTagStartTs = it.jsonObject["free_tag_start_ts"]?.jsonPrimitive?.long ?: 0L
            obj.freeTagEndTs = it.jsonObject["free_tag_end_ts"]?.jsonPrimitive?.long ?: 0L
            obj.subscribeMode = it.jsonObject["subscribe_mode"]?.jsonPrimitive?.int ?: 0
            obj.imageBaseUrl = imageBaseUrl
            obj.iconSet = it.jsonObject["icon_set"]?.jsonPrimitive?.content ?: ""
            obj.ageLimit = it.jsonObject["age_limit"]?.jsonPrimitive?.content ?: ""
            obj.image = it.jsonObject["image"]?.jsonPrimitive?.content ?: ""
            obj.imagePortrait = it.jsonObject["image_portrait"]?.jsonPrimitive?.content ?: ""
            obj.imageLandscape = it.jsonObject["image_landscape"]?.jsonPrimitive?.content ?: ""
            obj.imageHome = it.jsonObject["image_home"]?.jsonPrimitive?.content ?: ""
            obj.imageBanner = it.jsonObject["image_banner"]?.jsonPrimitive?.content ?: ""
            obj.imageLaunch = it.jsonObject["image_launch"]?.jsonPrimitive?.content ?: ""
            obj.gamingEnable = it.jsonObject["gaming_enable"]?.jsonPrimitive?.int ?: 0
            obj.isMyGame = it.jsonObject["my_game_info"]?.jsonObject?.get("is_my_game")?.jsonPrimitive?.int ?: 0
            obj.playTimeLeft = it.jsonObject["my_game_info"]?.jsonObject?.get("play_time_left")?.jsonPrimitive?.int ?: 0
            obj.extInfo = it.jsonObject["ext_fields"]?.jsonObject?.get("ext_info")?.jsonPrimitive?.content ?: "{}"
            obj.paidTimeLeft = it.jsonObject["paid_time_left"]?.jsonPrimitive?.int ?: 0
            obj.permissionType = it.jsonObject["permission_type"]?.jsonPrimitive?.int ?: 0
            obj.tryTime = it.jsonObject["try_time"]?.jsonPrimitive?.int ?: 0
            obj.permissionValue = it.jsonObject["permission_value"]?.jsonPrimitive?.int ?: 0
            obj.consumptionFactor = it.jsonObject["consumption_factor"]?.jsonPrimitive?.float ?: 1f
            obj.available = it.jsonObject["current_client_valid"]?.jsonPrimitive?.boolean ?: true
            obj
        }!!
    }

    /**
     * Parses a list reply. Shared fields come from parseGameInfo and extension fields from
     * ext_fields; when absent, subscribeMode defaults to 1 and userLoginType to 17. A game whose
     * extensionType contains limit_game is kept only when DeviceConfig's action control for its
     * tag is "1". All other games are kept in reply order. A missing game_infos array gives an
     * empty list.
     */
    private fun parseGameInfos(gameInfos: String): List<GameInfo> {
        val list = LinkedList<GameInfo>()
        val ret = Json.parseToJsonElement(gameInfos)
        val data = ret.jsonObject["data"]!!
        val imageBaseUrl = data.jsonObject["image_base_url"]?.jsonPrimitive?.content ?: ""
        val gameInfoList = data.jsonObject["game_infos"]?.jsonArray
        gameInfoList?.map {
            parseGameInfo(it).apply {
                this.imageBaseUrl = imageBaseUrl
                val extFields = it.jsonObject["ext_fields"]?.jsonObject
                extensionType = extFields?.get("extension_type")?.jsonPrimitive?.content ?: ""
                iconSet = extFields?.get("icon_set")?.jsonPrimitive?.content ?: ""
                subscribeMode = extFields?.get("subscribe_mode")?.jsonPrimitive?.int ?: 1
                userLoginType = extFields?.get("user_login_type")?.jsonPrimitive?.int ?: 17
                serviceId = extFields?.get("service_id")?.jsonPrimitive?.content ?: ""
                image = extFields?.get("image")?.jsonPrimitive?.content ?: ""
                maxControllerCount = extFields?.get("max_controller_count")?.jsonPrimitive?.int ?: 1
                extInfo = extFields?.get("ext_info")?.jsonPrimitive?.content ?: "{}"
            }
        }?.forEach {
            val ext = it.extensionType
            // 限时游戏仅在对应标签的开关为 "1" 时保留
            if (ext.contains("limit_game")) {
                // The tag runs from "limit_game" up to, not including, the first "group", so
                // "group" must come after it. For example, "limit_game_agroup" gives the tag
                // "limit_game_a"; if no "group" follows it, the tag runs to the end of the
                // extension type.
                val si = it.extensionType.indexOf("limit_game")
                val ei = it.extensionType.indexOf("group", si)
                val extTag = if (ei >= 0) it.extensionType.substring(si, ei) else it.extensionType.substring(si)
                // When the channel check in AppChannelConfig passes, limit_game entries get
                // userLoginType 1, overriding the parsed value. The change matters only for
                // entries the filter keeps.
                if (AppChannelConfig.isTencentChannel()) {
                    it.userLoginType = 1
                }
                if (DeviceConfig.instance.getActionControl(extTag) == "1") {
                    list.add(it)
                }
            } else {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Reads the fields that both reply shapes share. Missing keys give an empty string or zero,
     * while a present value that is not a number makes the int or long accessor throw. modify_time
     * feeds the constructor's updateTime argument.
     */
    private fun parseGameInfo(g: JsonElement): GameInfo {
        val gameId = g.jsonObject["game_id"]?.jsonPrimitive?.content ?: ""
        val gameName = g.jsonObject["name"]?.jsonPrimitive?.content ?: ""
        val iconImage = g.jsonObject["icon_image"]?.jsonPrimitive?.content ?: ""
        val loginType = g.jsonObject["login_type"]?.jsonPrimitive?.int ?: 0
        val showTag = g.jsonObject["show_tag_bit"]?.jsonPrimitive?.int ?: 0
        val gameStatus = g.jsonObject["status"]?.jsonPrimitive?.int ?: 0
        val realStatus = g.jsonObject["real_status"]?.jsonPrimitive?.int ?: 0
        val onlineTime = g.jsonObject["online_time"]?.jsonPrimitive?.long ?: 0L
        val offlineTime = g.jsonObject["offline_time"]?.jsonPrimitive?.long ?: 0L
        val updateTime = g.jsonObject["modify_time"]?.jsonPrimitive?.long ?: 0L
        val paidTimeLeft = g.jsonObject["paid_time_left"]?.jsonPrimitive?.int ?: 0
        return GameInfo(gameId, gameName, iconImage, loginType, showTag, gameStatus, realStatus, onlineTime, offlineTime, updateTime, paidTimeLeft)
    }

    /**
     * Result of getGameZone. onSuccess receives the zone list JSON, which is empty after an empty
     * reply with no cache. onError receives the bridge's three codes.
     */
    interface ZoneCallback {
        fun onError(module: Int, error: Int, subError: Int)
        fun onSuccess(zoneListInfo: String)
    }

}
