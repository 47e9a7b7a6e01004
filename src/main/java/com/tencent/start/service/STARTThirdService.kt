/*
 * Exposes a binder through which another process can ask for the current user's game list, as bare
 * game ids or as detailed entries, or for every game in the repository. The sync and async queries
 * share buildResponse, which reports each call and then reads MyGameStore, UserSession and
 * GameRepository from Koin. The async query still builds its answer on the calling thread before
 * it invokes the callback. getAllGames instead builds its JSON on an IO coroutine and answers only
 * through the callback. Every detailed entry is shaped by buildHistoryInfos2.
 */
package com.tencent.start.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.report.StartReporter
import app.input.GameRepository
import app.input.MyGameStore
import app.input.UserSession
import app.service.ipc.IStartThirdService
import app.service.ipc.OnStartThirdCallBack
import app.game.info.GameInfo
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

class STARTThirdService : Service(), KoinComponent {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_READY = 2
        const val STATE_FAILED = 3
        const val PRIORITY_HIGH = 1
        const val PRIORITY_LOW = 2
    }

    override fun onBind(intent: Intent): IBinder {
        Logger2.debug("STARTThirdService onBind")
        return stub
    }

    /**
     * One binder instance is created with the service and handed to every client that binds.
     */
    private val stub = ThirdServiceStub()

    inner class ThirdServiceStub : IStartThirdService.Stub() {
        override fun queryMyGameListSync(type: Int, value: String?, extra: String?): String {
            Logger2.info("STARTThirdService queryMyGameListSync type is $type, value is $value, extra is $extra")
            return buildResponse(type, value, extra)
        }

        override fun queryMyGameListAsync(type: Int, value: String?, extra: String?, callback: OnStartThirdCallBack?) {
            Logger2.info("STARTThirdService queryMyGameListAsync type is $type, value is $value, extra is $extra")
            val response = buildResponse(type, value, extra)
            // With a null callback the response is still built and reported, then discarded.
            callback?.onThirdCallback(response)
        }

        override fun getAllGames(callback: OnStartThirdCallBack?) {
            // GlobalScope is not tied to the service lifecycle, so this returns at once and the
            // callback fires later from an IO thread.
            GlobalScope.launch(Dispatchers.IO) {
                val json = JSONObject()
                val gamesInfo = JSONArray()
                val allGames = get<GameRepository>().allGames
                allGames.forEach {
                    gamesInfo.put(buildHistoryInfos2(it.value))
                }
                json.put("all_game_info", gamesInfo)
                callback?.onThirdCallback(json.toString())
            }
        }

        private fun buildResponse(type: Int, value: String?, extra: String?): String {
            // Every query is reported before the answer is built, with a null value or extra sent
            // as an empty string.
            get<StartReporter>().reportResult(27210, 0, mapOf(
                    "type" to type.toString(),
                    "value" to value.orEmpty(),
                    "extra" to extra.orEmpty()
            ))
            val myGameStore = get<MyGameStore>()
            // Type 3 returns full details of the current user's games, other types only the game ids
            return if (type == 3) {
                buildHistoryInfos(myGameStore).toString()
            } else {
                JSONObject(mapOf("gameHistory" to myGameStore.getAllGameId())).toString()
            }
        }

        private fun buildHistoryInfos(myGameStore: MyGameStore): JSONObject {
            val userSession = get<UserSession>()
            val gameRepository = get<GameRepository>()
            val json = JSONObject()
            val gamesInfo = JSONArray()
            val allGames = gameRepository.allGames
            // With no user id the array stays empty, so the caller still receives a
            // history_game_info key holding an empty list.
            userSession.getUserId()?.let {
                val gameId = myGameStore.getMyGames(it)
                Logger2.info("STARTThirdService current user games: $gameId")
                // Stored ids form one semicolon-separated string, and ids with no repository entry
                // are skipped: for "12;34" where only 12 is known, one entry results.
                gameId.split(";").forEach {
                    allGames[it]?.let {
                        gamesInfo.put(buildHistoryInfos2(it))
                    }
                }
            }
            json.put("history_game_info", gamesInfo)
            return json
        }

        private fun buildHistoryInfos2(gameInfo: GameInfo): JSONObject {
            // The link embeds the game id as a deep-link query parameter, and capability is 3 for
            // one specific game id and 2 for every other game.
            return JSONObject(mapOf(
                    "name" to gameInfo.name,
                    "link" to "starttv://com.tencent.start?target=play&game_id=${gameInfo.gameId}",
                    "players" to gameInfo.maxControllerCount,
                    "capability" to (if (gameInfo.gameId == "699997") 3 else 2),
                    "bg" to gameInfo.image,
                    "post" to gameInfo.iconImage
            ))
        }

    }
}
