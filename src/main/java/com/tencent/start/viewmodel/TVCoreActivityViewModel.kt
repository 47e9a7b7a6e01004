/*
 * Backs the TV home screen by holding the game lists and the bindable state its views observe. It
 * turns the repository's game list into GameItem rows through loadCategoryGames, which hands the
 * rows to a caller-supplied handler. updateGameLists files those rows into per-category observable
 * lists, and loadMyGames then reads from the all-games list. startMaintainCheck runs a coroutine
 * that asks the SDK for maintenance status every 30 seconds and posts the parsed result on
 * EventBus. Per-user zone ids and names come from storage keys built from the user id and game id.
 */
package com.tencent.start.viewmodel

import androidx.lifecycle.LiveData
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import app.cloud.core.data.binding.ViewItem
import app.cloud.core.data.extension.postSafely
import app.cloud.core.data.http.HttpUtil
import app.cloud.core.data.repository.Resource
import app.cloud.core.delegate.GameItemDelegates
import app.game.info.GameInfo
import app.cloud.core.instance.Instances
import app.cloud.core.item.CategoryItem
import app.gamelist.GameItem
import app.cloud.core.maintain.GameMaintainStatus
import app.cloud.core.maintain.MaintainStatus
import app.cloud.core.service.api.CloudApi
import app.log.Logger2 as LogUtil

import com.tencent.start.BR
import com.tencent.start.sdk.CGGameMaintainStatusListener
import com.tencent.start.sdk.StartCGSettings
import com.tencent.start.ui.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

import lib.lifecycle.event.EventLiveData

import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.greenrobot.eventbus.EventBus

import java.util.LinkedList

class TVCoreActivityViewModel(val instances: Instances, private val cloudAPI: CloudApi)
    : BaseViewModel(instances) {

    companion object {
        /**
         * Values written into dimAlpha: the normal one when not highlighted, the larger one when
         * highlighted.
         */
        const val NORMAL_SCALE = 0.0645F
        const val HIGHLIGHT_SCALE = 0.161F
        const val TV_HOME_LOAD_TAG = "TVHomeLoad"
    }

    var loading: Boolean = false

    var selectedIndex: Int = 0

    /**
     * MaintainStatus是否检测状态
     */
    private val maintainJob = ObservableField<Job?>()

    val dimAlpha = ObservableFloat(NORMAL_SCALE)
    val tipMessage = ObservableField<String>("")
    val tipVisible = ObservableBoolean(false)

    val categoryList: ObservableArrayList<CategoryItem> = ObservableArrayList()

    val categoryItemBinding = ItemBinding.of<CategoryItem>(BR.gameItemList, R.layout.category_game_list)

    // 多线程情况下可以使用ConcurrentHashMap
    val gameCategories = HashMap<String, ObservableArrayList<GameItem>>()

    val gameItemBinding = ItemBinding.of<GameItem>(BR.game, R.layout.game_item_tv)
    val myGames: ObservableArrayList<GameItem> = ObservableArrayList()
    val myGamesItemBinding = ItemBinding.of<GameItem>(BR.game, R.layout.game_item_mygames)

    val tvCoreVisible = ObservableBoolean(true)

    val toastMessage: EventLiveData<String> = EventLiveData()
    val gameName = ObservableField<String>()
    val tipText = ObservableField<String>()

    val loadingEvent: EventLiveData<Boolean> = EventLiveData()

    val supportRemote: ObservableBoolean = ObservableBoolean(false)
    val zoneName = ObservableField<String>()
    val hasZone = ObservableBoolean()

    var selectedCategory: String? = null
    /**
     * Built once at construction; with no user loaded, the user id passed is an empty string.
     */
    var maintainStatusSource: LiveData<Resource<String>> = gameRepository.loadUserData(
            userInfo.value?.userId ?: "")

    val gameZoneFirst = ObservableField<ViewItem>()
    val gameZoneSecond = ObservableField<ViewItem>()
    val gameTipVisible = ObservableBoolean()
    val maintainEvent = EventLiveData<Boolean>()
    /**
     * Source of the game ids polled in startMaintainCheck and of the rows built in
     * loadCategoryGames; both read only its current value.
     */
    val gameMaintainInfo: LiveData<Resource<List<GameInfo>>> = gameRepository.getGames()

    val cgSettings = StartCGSettings()

    val tipsEvent = EventLiveData<String>()

    val ignoreMaintain = ObservableBoolean(false)

    val zoneSlotA = ObservableField<ViewItem>()
    val zoneSlotB = ObservableField<ViewItem>()
    val zoneSlotC = ObservableField<ViewItem>()

    /**
     * Linear search of the all-games category. Before updateGameLists has filled that category, it
     * is an empty list, so this returns null.
     */
    private fun findGameById(gameId: String): GameItem? {
        val category = applicationContext.getString(R.string.all_game)
        val games = getGameCategory(category)
        games.forEach { game ->
            if (game.gameId == gameId) {
                return game
            }
        }

        return null
    }

    /**
     * Requires userInfo.value to be non-null, or the !! throws. For user "u1" and game "g7" the
     * key is "u1_zone_id_g7"; a missing entry gives "".
     */
    private fun getZoneId(gameId: String): String {
        return storage.getString("${userInfo.value!!.userId}_zone_id_$gameId", "") ?: ""
    }

    /**
     * Same key scheme as getZoneId with "_zone_name_". An empty result means no zone is stored for
     * that game.
     */
    private fun getZoneName(gameId: String): String {
        return storage.getString("${userInfo.value!!.userId}_zone_name_$gameId", "") ?: ""
    }

    private fun cancelMaintainCheck() {
        // Clearing the field after cancelling keeps a later start from seeing a stale job.
        maintainJob.get()?.let {
            it.cancel()

            maintainJob.set(null)
        }
    }

    private fun parseMaintainStatus(data: String): MaintainStatus? {
        // Any missing key, wrong JSON type or bad number throws inside this block. The catch logs
        // the raw data and returns null, so callers see either a full status or nothing.
        return try {
            val status = Json.parseToJsonElement(data)
            LogUtil.debug(status)
            val serviceAvailable = status.jsonObject["serviceAvailable"]!!.jsonPrimitive.boolean
            val serviceStatus = status.jsonObject["serviceStatus"]!!.jsonPrimitive.int
            val serviceOnlineTime = status.jsonObject["serviceOnlineTime"]!!.jsonPrimitive.long
            val serviceOfflineTime = status.jsonObject["serviceOfflineTime"]!!.jsonPrimitive.long
            // The JSON key is "serverTime" even though the local value is named serviceTime.
            val serviceTime = status.jsonObject["serverTime"]!!.jsonPrimitive.long
            val gameList = status.jsonObject["data"]!!.jsonArray
            val gamesMaintainStatus = mutableListOf<GameMaintainStatus>()
            gameList.forEach {
                val gameId = it.jsonObject["gameId"]!!.jsonPrimitive.content
                val gameStatus = it.jsonObject["gameStatus"]!!.jsonPrimitive.int
                // Per-game times are read from the primitive's text and converted with toLong, so
                // both numeric and quoted numeric values parse.
                val onlineTime = it.jsonObject["onlineTime"]!!.jsonPrimitive.content.toLong()
                val offlineTime = it.jsonObject["offlineTime"]!!.jsonPrimitive.content.toLong()
                gamesMaintainStatus.add(GameMaintainStatus(gameId, gameStatus, onlineTime, offlineTime))
            }
            MaintainStatus(serviceAvailable, serviceStatus, serviceOnlineTime, serviceOfflineTime, serviceTime, gamesMaintainStatus)
        } catch (e: Throwable) {
            LogUtil.error(e, "Error when parseMaintainStatus ${e.message} $data")
            null
        }
    }

    fun setHighlighted(highlighted: Boolean) {
        // Highlight state is mirrored into ignoreMaintain as well as the dim alpha.
        ignoreMaintain.set(highlighted)
        if (highlighted) {
            dimAlpha.set(HIGHLIGHT_SCALE)
        } else {
            dimAlpha.set(NORMAL_SCALE)
        }
    }

    fun getGameById(gameId: String): GameInfo? = gameRepository.getGame(gameId)

    fun setTipMessage(msg: String) {
        tipMessage.set(msg)
        // An empty message hides the tip; any non-empty one shows it.
        tipVisible.set(msg.isNotEmpty())
    }

    fun refreshCurrentZone() {
        gameRepository.refreshUserData(userInfo.value?.userId ?: "")
    }

    fun startMaintainCheck() {
        // Polling starts only for a user with a start token; otherwise the call does nothing and
        // any existing job keeps running.
        if (userInfo.value?.startToken != null) {
            // Cancels a previous loop first, so repeated calls leave at most one poller stored in
            // maintainJob.
            cancelMaintainCheck()
            val job = scope.launch(Dispatchers.IO) {
                // Ends only through cancellation, which delay observes, through
                // cancelMaintainCheck or onCleared.
                while (true) {
                    val gameIds = LinkedList<String>()
                    gameMaintainInfo.value?.data?.forEach { game ->
                        gameIds.add(game.gameId)
                    }
                    // When the game list has not loaded yet, no request is sent and the loop
                    // simply waits for the next round.
                    if (gameIds.isNotEmpty()) {
                        sdkManager.requestGameMaintainStatus(gameIds, object : CGGameMaintainStatusListener {
                            override fun onError(errorType: Int, errorCode: Int, subCode: Int) {
                                LogUtil.warn("requestGameMaintainStatus onError $errorType-$errorCode-$subCode")
                            }

                            override fun onSuccess(gameMaintainData: String) {
                                val info = parseMaintainStatus(gameMaintainData)
                                info?.let {
                                    // With the SDK config game/ignore_maintain equal to "1", the
                                    // status is rewritten before posting: service available,
                                    // service status 1 and every game status 1.
                                    if (sdkManager.getConfig("game", "ignore_maintain") == "1") {
                                        info.serviceAvailable = true
                                        info.serviceStatus = 1
                                        for (t in info.gameStatusList) {
                                            t.gameStatus = 1
                                        }

                                        EventBus.getDefault().post(info)
                                    } else {
                                        EventBus.getDefault().post(info)
                                    }
                                }
                            }
                        })
                    }
                    // Poll again every 30 seconds
                    delay(30000)
                }
            }

            this.maintainJob.set(job)
        }
    }

    fun loadMyGames() {
        // Clearing first means a user with no stored ids ends up with an empty list.
        myGames.clear()
        userGameStore.getMyGameIds(userInfo.value!!.userId)
                ?.let { gameIds ->
                    val idList = gameIds.value!!.split(";")
                    idList.forEach {
                        val game = findGameById(it)
                        if (game != null) {
                            val name = getZoneName(game.gameId)
                            val zoneId = getZoneId(game.gameId)
                            // These writes change the same GameItem instances held in the
                            // all-games list, since findGameById returns them directly.
                            game.showMaintain = name != ""
                            game.zoneCName = name
                            game.zoneId = zoneId
                            myGames.add(game)
                        }
                    }
                }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling loop so it does not outlive the view model.
        cancelMaintainCheck()
    }

    /**
     * Posts the start token as {"start_token": ...} to the gift-info URL on the IO dispatcher.
     * Only a response with code 0 produces an event: data.has_gift is posted to maintainEvent. Any
     * other code is ignored, and parse errors are logged.
     */
    fun checkCurrentUserActivity() {
        userInfo.value?.let {
            it.startToken?.let { startToken ->
                scope.launch(Dispatchers.IO) {
                    val result = HttpUtil.post(urlConfig.giftInfoUrl,
                            buildJsonObject { put("start_token", startToken) }.toString())
                    result?.let {
                        kotlin.runCatching {
                            val json = Json.parseToJsonElement(it)
                            val code = json.jsonObject["code"]!!.jsonPrimitive.int
                            if (code == 0) {
                                val giftInfo = json.jsonObject["data"]!!.jsonObject
                                val hasGift = giftInfo["has_gift"]!!.jsonPrimitive.boolean
                                maintainEvent.postSafely(hasGift)
                            }
                        }.onFailure {
                            LogUtil.error(it, "has gift info")
                        }
                    }
                }
            }
        }
    }

    fun loadCategoryGames(delegates: GameItemDelegates,
                          resultHandle: (List<GameItem>) -> Unit) {
        // When the game list has no data yet, resultHandle is never invoked.
        gameMaintainInfo.value?.data?.let { list ->
            val data = mutableListOf<GameItem>()
            list.forEach { game ->
                val name = getZoneName(game.gameId)
                val zoneId = getZoneId(game.gameId)
                // Account type 0 is the only case in which tips can show.
                val onlineMode = userInfo.value?.accountType == 0
                data.add(GameItem(
                        raw = game.imagePortrait,
                        packageName = game.name,
                        gameId = game.gameId,
                        onlineClick = delegates.onlineClick,
                        offlineClick = delegates.offlineClick,
                        gamePromotionClick = delegates.gamePromotionClick,
                        offlineRefreshClick = delegates.offlineRefreshClick,
                        showMaintain = name != "",
                        zoneCName = name,
                        zoneId = zoneId,
                        usePromote = game.extensionType.contains("web_promote"),
                        doublePlayer = game.extensionType.contains("double_player"),
                        supportRemote = game.extensionType.contains("remote_full_play") or game.extensionType.contains("remote_just_play"),
                        showTip = ((game.flags and 0x02) == 0) && onlineMode))
            }
            resultHandle.invoke(data)
        }
    }

    fun getGameCategory(category: String): ObservableArrayList<GameItem> {
        // Returns the same list instance on every call for a label, creating and storing an empty
        // one on first use, so bindings attached to it keep receiving updates.
        return gameCategories[category] ?: ObservableArrayList<GameItem>().also { gameCategories[category] = it }
    }

    /**
     * Refills the two category lists in place rather than replacing them, so observers of those
     * instances see the new contents. Games with supportRemote appear in both lists.
     */
    fun updateGameLists(games: List<GameItem>) {
        val allGamesTag = applicationContext.getString(R.string.all_game)
        val allGames = getGameCategory(allGamesTag)
        allGames.clear()

        val remote = applicationContext.getString(R.string.support_remote_control)
        val supportedGames = getGameCategory(remote)
        supportedGames.clear()
        games.forEach { game ->
            allGames.add(game)
            if (game.supportRemote) {
                supportedGames.add(game)
            }
        }
    }

    fun showGameTips(gameId: String, tips: String) {
        gameName.set(gameRepository.getGame(gameId)?.name)
        // tips is used as the format pattern with the game name as its argument; if the game is
        // unknown, a %s placeholder receives null.
        tipText.set(String.format(tips, gameRepository.getGame(gameId)?.name))
        // hasZone is true only when a non-empty zone id is stored for this user and game.
        this.hasZone.set(getZoneId(gameId) != "")
    }
}
