/*
 * Caches plain values, LiveData and MediatorLiveData for screens, keyed by the source string
 * joined directly to the id. Each getter creates its holder on the first request and returns that
 * same instance afterwards, so every caller of one key shares its observers and posted values. A
 * few user_info ids skip the map and return LiveData owned by the repositories instead. Types are
 * not checked, so a key must always be read with the type it was written or created with.
 */
package app.login2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.game.info.GameInfo
import app.input.GameRepository
import app.input.UserSession
import app.input.VipStatusStore
import org.koin.core.KoinComponent
import java.util.HashMap

class GameDataCache(
    val gameRepository: GameRepository,
    val userRepository: UserSession,
    val userTimeRepository: VipStatusStore
) : KoinComponent {
    /**
     * The three maps are separate, so one key can hold a plain value, a LiveData and a mediator
     * independently.
     */
    private val liveDataMap = HashMap<String, MutableLiveData<*>>()
    private val mediatorMap = HashMap<String, MediatorLiveData<*>>()
    private val valueMap = HashMap<String, Any>()

    fun getGame(id: String?): GameInfo? = id?.let { gameId -> gameRepository.getGameInfo(gameId) }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(source: String, id: String?): T? {
        // A null id becomes the text "null" in the template, so source "x" with a null id maps to
        // key "xnull".
        val key = "${source}$id"
        return if (valueMap.containsKey(key))
            valueMap[key] as T
        else
            null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getLiveData(source: String, id: String?): MutableLiveData<T> {
        // User info entries are served directly by the repositories
        when {
            // Avatar and name both return the one user-info LiveData; other user_info ids fall
            // through to the map.
            source == "user_info" && id == "avatar" ->
                return userRepository.userInfoLiveData as MutableLiveData<T>
            source == "user_info" && id == "name" ->
                return userRepository.userInfoLiveData as MutableLiveData<T>
            source == "user_info" && id == "end_time" ->
                return userTimeRepository.vipStatus as MutableLiveData<T>
        }

        val key = "${source}$id"
        val liveData: MutableLiveData<T> = if (liveDataMap.containsKey(key)) {
            liveDataMap[key] as MutableLiveData<T>
        } else {
            val created = MutableLiveData<T>()
            liveDataMap[key] = created
            created
        }
        return liveData
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getMediatorLiveData(source: String, id: String?): MediatorLiveData<T> {
        val key = "${source}$id"
        val mediatorLiveData: MediatorLiveData<T> = if (mediatorMap.containsKey(key)) {
            mediatorMap[key] as MediatorLiveData<T>
        } else {
            val created = MediatorLiveData<T>()
            mediatorMap[key] = created
            created
        }
        return mediatorLiveData
    }

    /** The typed names the screens call: the string record list is the mediator MyGameStore feeds, flags are plain LiveData. */
    fun getStringData(source: String, id: String?): MediatorLiveData<String> = getMediatorLiveData(source, id)

    fun getBooleanData(source: String, id: String?): MutableLiveData<Boolean> = getLiveData(source, id)

    /**
     * Reloads the signed-in user's games (subscriptions and time left) after the user's data changed.
     */
    fun refresh() {
        // Cached entries are not cleared here; only the repository reload runs.
        gameRepository.loadSubscribeGames()
    }

    fun <T> putValue(source: String, id: String?, value: T) {
        val key = "${source}$id"
        valueMap[key] = value as Any
    }
}
