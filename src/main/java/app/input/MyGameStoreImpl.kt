/*
 * Keeps each user's collected game ids in local storage as a semicolon-terminated string, newest
 * first, plus one shared list of ids collected by any user and a per-game count of collecting
 * users. addGame and removeGame update the user's list, then the shared list and count, and push
 * the new user list into that user's LiveData if one exists. observeGames creates that LiveData
 * and feeds it into a shared MediatorLiveData from GameDataCache, so changes reach observers only
 * for users observed beforehand.
 */
package app.input

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.login2.GameDataCache
import app.operating.dialogs.setValueAuto
import app.report.event.StorageApi
import app.log.Logger2 as Logger

/**
 * myGame 存储本地的地方：
 */
class MyGameStoreImpl(
    private val localStorage: StorageApi,
    private val refComponent: GameDataCache
) : MyGameStore {
    /**
     * One LiveData per user id, created only by observeGames; addGame and removeGame skip users
     * missing from this map.
     */
    private val userLiveDataMap = hashMapOf<String, MutableLiveData<String>>()
    override fun addGame(userId: String, gameId: String): Boolean {
        if (gameId.isNotEmpty() && userId.isNotEmpty()) {
            // 1.更新当前用户的收藏游戏
            // 添加游戏只会添加到最前面
            var allGames = localStorage.getStringNonNull(userId + MY_GAMES_SUFFIX, "")
            val alreadyCollected = allGames.split(';').contains(gameId)
            // Puts gameId at the front and keeps the other ids in order, so no id appears twice;
            // e.g. stored "b;a;" plus "a" gives "a;b;", while plus "c" gives "c;b;a;".
            allGames = gameId + ';' + if (alreadyCollected) {
                // 已经收藏过游戏
                allGames.split(';').filter { it.isNotEmpty() && it != gameId }.joinToString("") { "$it;" }
            } else {
                allGames
            }
            localStorage.putString(userId + MY_GAMES_SUFFIX, allGames)
            userLiveDataMap[userId]?.setValueAuto(allGames)

            // 2.更新所有用户总的收藏游戏
            var allGamesForKTCPBox = localStorage.getStringNonNull(ALL_GAMES_KEY, "")
            Logger.debug("prepare add $gameId, allGamesForKTCPBox: $allGamesForKTCPBox")
            // An id already in the shared list is only moved forward; its per-game count rises
            // only when this user had not collected it yet.
            if (allGamesForKTCPBox.contains(gameId)) {
                // 如果有重复的话，最后只会放在前面的
                allGamesForKTCPBox = allGamesForKTCPBox.split(';').filter { it.isNotEmpty() && it != gameId }.joinToString("") { "$it;" }
            }
            // The count is the number of users holding this game, so re-adding a game the user
            // already has leaves it unchanged; removeGame relies on it to tell when the last
            // holder is gone.
            if (!alreadyCollected) {
                // 这个游戏的收藏数目
                var gameCountForKTCPBox = localStorage.getInt("${ALL_GAMES_KEY}_${gameId}_count", 0)
                localStorage.putInt("${ALL_GAMES_KEY}_${gameId}_count", ++gameCountForKTCPBox)
                Logger.debug("rest count for $gameId: $gameCountForKTCPBox")
            }

            allGamesForKTCPBox = "$gameId;$allGamesForKTCPBox"
            localStorage.putString(ALL_GAMES_KEY, allGamesForKTCPBox)
            return true
        }
        return false
    }

    override fun removeGame(userId: String, gameId: String): Boolean {
        if (userId.isNotEmpty() && gameId.isNotEmpty()) {
            // 1.更新当前用户的收藏游戏
            var allGames = localStorage.getStringNonNull(userId + MY_GAMES_SUFFIX, "")
            if (allGames.contains(gameId)) {
                // 有这个收藏游戏的话，就删除它
                allGames = allGames.replace("$gameId;", "")
            }
            localStorage.putString(userId + MY_GAMES_SUFFIX, allGames)
            userLiveDataMap[userId]?.setValueAuto(allGames)

            // 2.更新所有用户总的收藏游戏
            // count more than 0 means other users still collect this game
            var gameCountForKTCPBox = localStorage.getInt("${ALL_GAMES_KEY}_${gameId}_count", 0)
            localStorage.putInt("${ALL_GAMES_KEY}_${gameId}_count", --gameCountForKTCPBox)

            Logger.debug("rest count for $gameId: $gameCountForKTCPBox")

            // The id leaves the shared list only when the count reaches 0; e.g. count 2 becomes 1
            // and the id stays, while count 1 becomes 0 and it is removed.
            if (gameCountForKTCPBox == 0) {
                // If this game is not in any box, we need delete it from "all_mygame_for_ktcpbox"
                val allGamesForKTCPBox = localStorage.getStringNonNull(ALL_GAMES_KEY, "")
                Logger.debug("prepare delete $gameId, allGamesForKTCPBox: $allGamesForKTCPBox")
                if (allGamesForKTCPBox.contains(gameId)) {
                    val newAllGame = allGamesForKTCPBox.replace("$gameId;", "")
                    localStorage.putString(ALL_GAMES_KEY, newAllGame)
                }
            }
            return true
        }

        return false
    }

    override fun observeGames(userId: String) {
        if (userId.isNotEmpty()) {
            val allGames = localStorage.getStringNonNull(userId + MY_GAMES_SUFFIX, "")
            // 如果没有，就第一次初始化
            if (!userLiveDataMap.containsKey(userId)) {
                // Seeds the new LiveData with the stored list before registering it, then adds it
                // as a source of the "record"/"game" mediator; addSource throws if that source was
                // already added with another observer, and that exception is ignored.
                MutableLiveData<String>().run {
                    this.setValueAuto(allGames)
                    userLiveDataMap[userId] = this
                    refComponent.getMediatorLiveData<String>(
                        "record",
                        "game"
                    ).apply {
                        try {
                            this.addSource(this@run, SourceObserver(this))
                        } catch (e: Exception) {
                        }
                    }

                }
            } else {
                // Later calls re-emit the stored list to existing observers.
                userLiveDataMap[userId]?.setValueAuto(allGames)
            }
        }
    }

    override fun getAllGameId(): String {
        val allGameId = localStorage.getStringNonNull(ALL_GAMES_KEY, "")
        Logger.debug("getAllGameId: $allGameId")

        return allGameId
    }

    /**
     * Forwards every value from a user's LiveData, including null, into the shared mediator.
     */
    class SourceObserver(val data: MediatorLiveData<String>) : Observer<String?> {
        override fun onChanged(t: String?) {
            data.setValueAuto(t)
        }

    }

    /**
     * Returns the raw stored string, empty if absent; unlike addGame, an empty userId is not
     * rejected.
     */
    override fun getMyGames(userId: String): String {
        return localStorage.getStringNonNull(userId + MY_GAMES_SUFFIX, "")
    }

    companion object {
        const val MY_GAMES_SUFFIX = "_mygames"
        const val ALL_GAMES_KEY = "all_mygame_for_ktcpbox"
    }
}
