/*
 * Polls for the maintenance status of every game the repository holds and broadcasts each parsed
 * result. startMaintainCheck launches an endless loop on the IO dispatcher that gathers game ids
 * each pass and skips the request while the list is empty or launch initialization is unfinished.
 * Otherwise it asks CloudGameBridge for status through a listener whose onSuccess turns the JSON
 * into an EventMaintainStatus via parseStatus, forces everything available when the game extra
 * ignore_maintain is "1", posts it on the default EventBus and caches it in the companion.
 * cancelMaintainCheck cancels the held Job and clears it.
 */
package app.feedback

import androidx.databinding.ObservableField
import app.event2.EventMaintainStatus
import app.event2.GameStatus
import app.input.GameRepository
import app.login2.InitComponent
import app.report.config.CloudGameBridge
import app.log.Logger2
import com.tencent.start.sdk.CGGameMaintainStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import java.util.LinkedList

class GameMaintainManager : KoinComponent {

    companion object {

        /**
         * Last successfully parsed status, shared by all instances; written from the listener
         * callback and null until the first successful parse.
         */
        var maintainStatus: EventMaintainStatus? = null

        /**
         * 30 * 1000 = 30,000 ms between passes, used both when a pass is skipped and after a
         * request.
         */
        const val CHECK_INTERVAL_MS = 30 * 1000L
    }

    /**
     * Holds the polling Job so cancelMaintainCheck can stop it; it is set to null when
     * startMaintainCheck receives a null scope.
     */
    val maintainJob = ObservableField<Job>()


    fun startMaintainCheck(scope: CoroutineScope?) {
        this.maintainJob.set(scope?.launch(Dispatchers.IO) {
            // The loop has no exit condition; it ends only through cancellation, which the delay
            // calls observe.
            while (true) {
                val gameIds = LinkedList<String>()
                // Dependencies are resolved from Koin on every pass rather than cached.
                val gameRepository: GameRepository = getKoin().rootScope.get()
                val initComponent: InitComponent = getKoin().rootScope.get()

                val entries = gameRepository.allGames.entries
                for (entry in entries) {
                    gameIds.add(entry.key)
                }
                if (gameIds.isEmpty() || !initComponent.isLaunchInitialized()) {
                    delay(CHECK_INTERVAL_MS)
                    continue
                }
                val cloudGameBridge: CloudGameBridge = getKoin().rootScope.get()
                // The loop does not wait for the listener; once this call returns it moves
                // straight on to the delay.
                cloudGameBridge.requestGameMaintainStatus(gameIds, object :
                    CGGameMaintainStatusListener {
                    // Errors are only logged, so the cached status and the loop carry on
                    // unchanged.
                    override fun onError(code: Int, errorType: Int, detailCode: Int) {
                        Logger2.e("requestGameMaintainStatus onError $code-$errorType-$detailCode")
                    }

                    override fun onSuccess(gameMaintainData: String) {

                        //parse success Json
                        val maintainStatus = parseStatus(gameMaintainData)
                        if (null != maintainStatus) {
                            // With this extra set to "1", the status is overwritten to report
                            // service availability true, service status 1 and game status 1 for
                            // every listed game.
                            if (cloudGameBridge.getExtra("game", "ignore_maintain") == "1") {
                                maintainStatus.apply {
                                    this.serviceAvailable = true
                                    this.serviceStatus = 1
                                    for (eventStatusInfo in this.gameStatus) {
                                        eventStatusInfo.gameStatus = 1
                                    }
                                }
                                EventBus.getDefault().post(maintainStatus)
                            } else {
                                EventBus.getDefault().post(maintainStatus)
                            }
                            // A failed parse never reaches here, so the previous cached value
                            // stays in place.
                            GameMaintainManager.maintainStatus = maintainStatus
                        }
                    }

                })
                delay(CHECK_INTERVAL_MS)
            }
        })
    }

    fun cancelMaintainCheck() {
        // apply runs only when a Job is held, so calling this twice or before starting does
        // nothing.
        this.maintainJob.get()?.apply {
            this.cancel()
            this@GameMaintainManager.maintainJob.set(null)
        }
    }


    /**
     * Any missing key (the !! throws) or mistyped value fails runCatching, so the error is logged
     * and null is returned, and no event is posted. Example:
     * {"serviceAvailable":true,"serviceStatus":1,"serviceOnlineTime":0,"serviceOfflineTime":0,"serverTime":5,"data":[]}
     * yields a status with an empty game list.
     */
    private fun parseStatus(result: String): EventMaintainStatus? {
        return kotlin.runCatching {
            val json = Json.parseToJsonElement(result)
            Logger2.json(json)
            val serviceAvailable =
                json.jsonObject["serviceAvailable"]!!.jsonPrimitive.boolean
            val serviceStatus = json.jsonObject["serviceStatus"]!!.jsonPrimitive.int
            val serviceOnlineTime =
                json.jsonObject["serviceOnlineTime"]!!.jsonPrimitive.long
            val serviceOfflineTime =
                json.jsonObject["serviceOfflineTime"]!!.jsonPrimitive.long
            val serverTime = json.jsonObject["serverTime"]!!.jsonPrimitive.long
            val data = json.jsonObject["data"]!!.jsonArray.map {
                val gameId = it.jsonObject["gameId"]!!.jsonPrimitive.content
                val gameStatus = it.jsonObject["gameStatus"]!!.jsonPrimitive.int
                val onlineTime =
                    it.jsonObject["onlineTime"]!!.jsonPrimitive.content.toLong()
                val offlineTime =
                    it.jsonObject["offlineTime"]!!.jsonPrimitive.content.toLong()
                GameStatus(gameId, gameStatus, onlineTime, offlineTime)
            }
            val maintainStatus = EventMaintainStatus(
                serviceAvailable,
                serviceStatus,
                serviceOnlineTime,
                serviceOfflineTime,
                serverTime,
                data
            )
            return@runCatching maintainStatus
        }.onFailure {
            // The logging call is itself guarded, so a failure there falls back to a warning and
            // the parser still returns null.
            try {
                Logger2.exception(it, "Error when parseMaintainStatus ${it.message} $result")
            } catch (e: Exception) {
                Logger2.warn("parseMaintainStatus ${e.message}")
            }
        }.getOrElse { null }

    }

}
