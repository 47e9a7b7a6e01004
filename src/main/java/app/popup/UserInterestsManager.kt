/*
 * Keeps a user's entitlements of types 4, 5 and 7, fetched from the cloud-game server, and decides
 * which trial tips and expiry toasts to show. getUserProperty fills levelInterestMap with the
 * values each VIP level grants. getUserInterests then fetches held ("having"), offered
 * ("available_present") and "no_having" entries, parses them and replaces havingList and
 * availableList. It then rebuilds interestMessageMap, publishes the server time and arms
 * main-looper timers. Those timers push entries into toastQueue, which callers drain with
 * pollExpireToast, while refreshTryTips fills tryTipsQueue for pollTryTips. The level-based checks
 * return empty or false results until getUserProperty has filled levelInterestMap. Toast state
 * persists in storageAPI under boolean keys built from a prefix plus an end time.
 */
package app.popup

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.gamelist.QualityOption
import app.input.UserInterestData
import app.input.UserSession
import app.input.UserTryTipsData
import app.input.VipStatusStore
import app.login2.LoginComponent
import app.operating.dialogs.ErrorMessages
import app.operating.dialogs.setValueAuto
import app.report.config.CloudGameBridge
import app.report.event.StorageApi
import app.threading.ThreadHelper
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.sdk.listener.CGHttpRequestListener
import app.log.Logger2 as Logger
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.max
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.koin.core.KoinComponent

/**
 * userRepository supplies the login token, userTimeRepo the live VIP status, startApi the network
 * calls and the clock used by the timers, and storageAPI the persistent boolean flags.
 */
class UserInterestsManager(
    val userRepository: UserSession,
    val userTimeRepo: VipStatusStore,
    val startApi: CloudGameBridge,
    val storageAPI: StorageApi
) : KoinComponent {

    /**
     * getUserInterests and takeUserInterests launch on this one thread, so reading the token and
     * starting a request happen one call at a time; the request callbacks run wherever startApi
     * delivers them.
     */
    private val coroutineScope = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Remembered between calls: getUserInterests replaces it only when given a non-empty list, so
     * the refreshes started by the timers reuse the last game list.
     */
    private val gameIdList = mutableListOf<String>()
    /**
     * Like gameIdList, this is overwritten only by a non-empty argument, so an empty default keeps
     * the previous instance id.
     */
    private var instanceId = ""

    /** Key: VIP level (0 free, 1 VIP, 2 SVIP); value: interest type -> values granted at that level */
    private val levelInterestMap = mutableMapOf<Int, MutableMap<Int, MutableList<Int>>>().apply {
        // Each level is pre-seeded with empty lists for types 7 and 4 so that parseUserProperty
        // can append to them. Any other type, such as 5, has no list here, so getKeysForLevel
        // returns an empty list for it.
        put(0, mutableMapOf(7 to mutableListOf(), 4 to mutableListOf()))
        put(1, mutableMapOf(7 to mutableListOf(), 4 to mutableListOf()))
        put(2, mutableMapOf(7 to mutableListOf(), 4 to mutableListOf()))
    }
    /**
     * Held entries from the last successful parse, replaced as a whole by applyInterests; type-4
     * values here that the user's level does not grant drive the expiry timer.
     */
    val havingList = ArrayList<UserInterestData>()
    /**
     * Offered entries; parseAvailablePresent marks every one as a trial and records its property,
     * which getMaxTryInterest matches against 1 or 2.
     */
    val availableList = ArrayList<UserInterestData>()
    /**
     * Rebuilt by parseNoHaving on each successful parse, directly rather than through
     * applyInterests.
     */
    val noHavingList = ArrayList<UserInterestData>()

    /**
     * Type (7 or 4) to value to QualityOption. buildQualityEligibility adds to it without clearing
     * it, so a value from an earlier response stays until a later response writes the same value
     * again.
     */
    val interestMessageMap = mutableMapOf<Int, MutableMap<Int, QualityOption>>().apply {
        put(7, mutableMapOf())
        put(4, mutableMapOf())
    }
    /**
     * Server time in milliseconds: the parsed "timestamp" multiplied by 1000.
     */
    val serverTimeLiveData = MutableLiveData<Long>()
    /**
     * Both timer tasks are posted here, so expireTask and dispatchTask run on the main thread.
     */
    private var handler = WeakHandler(Looper.getMainLooper())
    /**
     * Drained by pollExpireToast; expireTask and dispatchTask add to it.
     */
    private val toastQueue = LinkedBlockingQueue<UserTryTipsData>()
    /**
     * Holds at most one tip through refreshTryTips, which clears the queue before each offer.
     */
    private var tryTipsQueue = LinkedBlockingQueue<UserTryTipsData>()
    /**
     * Starts as an all-zero placeholder until startInterestTimer finds a held type-4 value with an
     * end time.
     */
    private var currentExpireData = UserTryTipsData(0, 0, 0L)
    /** The held value whose end time comes next (see startInterestTimer). */
    val currentInterest: UserTryTipsData? get() = currentExpireData
    /**
     * Keeps only the queued type-5 entries, puts currentExpireData at the head of the queue and
     * re-fetches the entitlements. For example, a queue of [A type 4, B type 5] becomes
     * [currentExpireData, B], and A is dropped.
     */
    private val expireTask = Runnable {
        val list = ArrayList<UserTryTipsData>()
        toastQueue.forEach {
            if (it.interestType == 5) {
                list.add(it)
            }
        }
        Logger.info("$TAG qualityExpireTask expire----,currentExpireData is $currentExpireData, expireToast is $toastQueue, hangExpireList is $list")
        // Insert highest priority
        toastQueue.clear()
        toastQueue.offer(currentExpireData)
        toastQueue.addAll(list)
        // Refresh data after expiration
        getUserInterests()
    }

    /**
     * Fires when a held type-5 entry reaches its end time. It queues a type-5 level-0 toast and
     * re-fetches, which re-arms the timers from the new data.
     */
    private val dispatchTask = Runnable {
        toastQueue.offer(
            UserTryTipsData(
                interestType = 5,
                interestLevel = 0,
            )
        )
        getUserInterests()
    }

    companion object {
        private const val TAG = "UserInterestsManager"
        /**
         * Matches the level-2 key of levelInterestMap and the level chosen for SVIP users in
         * getAvailableKeysForLevel.
         */
        const val SVIP_LEVEL = 2
        /**
         * Set to true by pollTryTips the first time a tip is handed out; once it is set,
         * refreshTryTips stops queueing tips.
         */
        private const val HAS_SHOW_INTEREST_KEY = "hasShowInterest"
        private const val TOAST_EXPIRE_SVIP_KEY = "toastExpireSVip"
        private const val TOAST_EXPIRE_VIP_KEY = "toastExpireVip"

        private const val HAVING_INDEX = 0
        private const val AVAILABLE_INDEX = 1
        /**
         * Default filter list sent with getUserInterests. getDefaultInterestKeys returns this same
         * mutable instance, so a caller that changes it changes every later default request.
         */
        private val DEFAULT_INTEREST_KEYS = arrayListOf(4, 5, 7)
        fun getDefaultInterestKeys(): ArrayList<Int> {
            return DEFAULT_INTEREST_KEYS
        }
    }

    /**
     * Held entries are stored before offered ones, so when both carry the same value, the offered
     * entry's QualityOption wins.
     */
    private fun buildQualityEligibility() {
        havingList.forEach {
            putInterestMessage(it)
        }
        availableList.forEach {
            putInterestMessage(it)
        }
        Logger.info("$TAG buildQualityEligibility interestMessageMap is $interestMessageMap")
    }

    /**
     * Only types 4 and 7 have maps in interestMessageMap. Each value in the entry becomes its own
     * key, carrying the entry's endTime, productId and expireTime.
     */
    private fun putInterestMessage(data: UserInterestData) {
        if (data.type == 4 || data.type == 7) {
            data.interestList?.forEach { key ->
                interestMessageMap[data.type]?.put(
                    key, QualityOption(
                        key, data.endTime, data.productId, data.expireTime
                    )
                )
            }
        }
    }

    /**
     * Looks only at held type-4 entries. It walks each entry's values from last to first and
     * returns at the first value the user's level does not grant whose end time (seconds × 1000)
     * is still after startApi.getTimeNow(). The Boolean tells whether that value is one level 2
     * adds over level 1. Example: level values [30, 60] and held [30, 60, 90] give 90 first; with
     * a future endTime E the result is (E, 90 is in the level-2 extras). The result is null when
     * nothing qualifies.
     */
    fun getTryInterestMinEndTime(): Pair<Long, Boolean>? {
        for (data in havingList) {
            if (data.type == 4) {
                data.interestList?.let { list ->
                    for (index in (list.size - 1) downTo 0) {
                        val newInterest = list[index]
                        if (hasQualityInList(data.type, newInterest)) {
                            Logger.info("$TAG getTryInterestMinEndTime endTime is ${data.endTime}")
                            if ((data.endTime * 1000) > startApi.getTimeNow()) {
                                return Pair(
                                    data.endTime,
                                    getInterestLists(data.type).second.contains(newInterest)
                                )
                            }
                        }
                    }
                }

            }
        }
        return null
    }

    /**
     * Handing out a tip sets the shown flag permanently, so at most one tip is ever delivered
     * through this path; an empty queue returns null and leaves the flag alone.
     */
    fun pollTryTips(): UserTryTipsData? {
        val tryTips = tryTipsQueue.poll()
        tryTips?.let {
            Logger.debug("$TAG getTryTips tryTips is $it")
            storageAPI.putBoolean(HAS_SHOW_INTEREST_KEY, true)
        }
        return tryTips
    }

    fun hasShowedInterest() = storageAPI.getBoolean(HAS_SHOW_INTEREST_KEY, false)

    /**
     * For each offered type-7 or type-4 entry with values, it takes the last value. It first sets
     * a pending-toast flag under the VIP prefix if level 1 adds that value over level 0, and
     * otherwise under the SVIP prefix, keyed by the entry's endTime. It then queues the value as
     * the single tip unless a tip was already shown. return@let skips only the current entry, so
     * flags are still recorded for later entries. The last qualifying entry ends up in the queue.
     */
    fun refreshTryTips() {
        for (data in availableList) {
            if (data.type == 7 || data.type == 4) {
                val newInterest = lastInterestValue(data.interestList)
                newInterest?.let {
                    val isVip = hasVipPermission(data.type, newInterest)
                    val key =
                        if (isVip) (TOAST_EXPIRE_VIP_KEY + data.endTime) else (TOAST_EXPIRE_SVIP_KEY + data.endTime)
                    storageAPI.putBoolean(key, true)
                    Logger.info("$TAG Vip key is $TOAST_EXPIRE_VIP_KEY${data.endTime}, sVip key is $TOAST_EXPIRE_SVIP_KEY${data.endTime}")
                    if (storageAPI.getBoolean(
                            HAS_SHOW_INTEREST_KEY, false
                        )
                    ) {
                        Logger.info("$TAG,setTryTip has show interest tips, return ")
                        return@let
                    }
                    tryTipsQueue.clear()
                    tryTipsQueue.offer(
                        UserTryTipsData(
                            data.type, it
                        )
                    )
                }
            }
        }
    }


    /**
     * Removing expireTask first keeps a refresh from leaving an earlier schedule armed. For each
     * held type-4 value the user's level does not grant, with a non-zero end time, it records the
     * value and posts expireTask at endTime × 1000 − now. Example: endTime 1000 s with now at
     * 940000 ms gives a 60000 ms delay. currentExpireData ends up holding the last such value in
     * list order.
     */
    fun startInterestTimer() {
        handler.removeCallbacks(expireTask)
        for (data in havingList) {
            if (data.type == 4) {
                data.interestList?.forEach { key ->
                    if (hasQualityInList(data.type, key)) {
                        val tempEndTime = data.endTime
                        if (tempEndTime != 0L) {
                            currentExpireData = UserTryTipsData(
                                interestType = 4,
                                interestLevel = key,
                                endTime = tempEndTime
                            )
                            val endTimeMillis = tempEndTime * 1000
                            Logger.info("$TAG startInterestTimer interestEndTime is $tempEndTime, delayTime is ${endTimeMillis - startApi.getTimeNow()}, havingEndTime is ${data.endTime},value is $key, data is $currentExpireData ")
                            handler.postDelayed(
                                expireTask, endTimeMillis - startApi.getTimeNow()
                            )
                        }
                    }
                }
            } else if (data.type == 5) {
                val endTimeMillis = data.endTime * 1000
                val delayTimeMillis = endTimeMillis - startApi.getTimeNow()
                val isSVip = userTimeRepo.vipStatus.value?.isSvip ?: false
                if (!isSVip && delayTimeMillis > 0) {
                    handler.removeCallbacks(dispatchTask)
                    handler.postDelayed(dispatchTask, delayTimeMillis)
                } else {
                    handler.removeCallbacks(dispatchTask)
                }
            }
        }
    }

    /**
     * Passing null removes every pending callback on this handler, which covers both expireTask
     * and dispatchTask.
     */
    fun cancelTimers() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns an entry only when its value is one that level 1 or level 2 adds for its type, or
     * when it is a type-5 entry, which counts as level 2 (only users below SVIP have one queued).
     * Any other entry is still removed from the queue, and null is returned.
     */
    fun pollExpireToast(): UserTryTipsData? {
        if (toastQueue.isEmpty()) {
            return null
        }
        // poll can still return null if another thread emptied the queue after the isEmpty check.
        val expire = toastQueue.poll()
        expire?.run {
            if (hasVipPermission(interestType, interestLevel)) {
                Logger.info("$TAG isVipExpireToast, key is $TOAST_EXPIRE_VIP_KEY${endTime} ")
                // Storing false under the same key means needShowExpireToastFromSocket later
                // returns false for this end time, so the toast is not shown twice.
                storageAPI.putBoolean("$TOAST_EXPIRE_VIP_KEY$endTime", false)
                return this
            }
            if (interestType == 5 || hasSvipValue(interestType, interestLevel)) {
                Logger.info("$TAG isSVipExpireToast , key is $TOAST_EXPIRE_SVIP_KEY${endTime}")
                storageAPI.putBoolean("$TOAST_EXPIRE_SVIP_KEY$endTime", false)
                return this
            }
        }
        return null
    }

    // Get the corresponding interest list based on user permissions
    private fun getAvailableKeysForLevel(type: Int): List<Int> {
        val isSvip = userTimeRepo.vipStatus.value?.isSvip ?: false
        val isVip = userTimeRepo.vipStatus.value?.isAnyVip ?: false
        // SVIP takes precedence over VIP, and a null status falls through to level 0.
        val userLevel = when {
            isSvip -> SVIP_LEVEL
            isVip -> 1 // VIP level
            else -> 0 // Free level
        }
        // Returns a copy, so callers cannot change levelInterestMap through it.
        return levelInterestMap[userLevel]?.get(type)?.toList() ?: arrayListOf()

    }


    /**
     * Compares the end time in seconds × 1000 against the device clock, whereas the timers use
     * startApi.getTimeNow().
     */
    fun hasActiveInterest(type: Int): Boolean {
        return havingList.any { data ->
            data.type == type && (data.endTime * 1000) > System.currentTimeMillis()
        }
    }

    /**
     * parseAvailablePresent always sets isTry to true, so for lists filled through
     * parseUserInterests this is true whenever availableList has an entry of the type.
     */
    fun hasAvailableInterest(type: Int): Boolean {
        return availableList.any { data ->
            data.type == type && data.isTry
        }
    }

    private fun getKeysForLevel(type: Int, level: Int): List<Int> {
        return levelInterestMap[level]?.get(type)?.toList() ?: arrayListOf()
    }

    /**
     * Collects every held value of type 4 or 7, removes the values the user's level grants and
     * checks whether newInterest remains. Example: held [30, 60, 90] with granted [30, 60] leaves
     * {90}, so 90 → true and 60 → false. For other types srcList stays empty, so the answer is
     * false.
     */
    private fun hasQualityInList(type: Int, newInterest: Int): Boolean {
        val availableList = getAvailableKeysForLevel(type)
        val srcList = arrayListOf<Int>()
        havingList.forEach { data ->
            if (data.type == type && (type == 7 || type == 4)) {
                srcList.addAll(data.interestList ?: listOf())
            }
        }
        // Held values that the user's level does not grant; none while the level list is empty
        val list = if (availableList.isEmpty()) arrayListOf<Int>() else srcList.subtract(availableList.toSet())
        return list.contains(newInterest)
    }

    /**
     * True when newInterest is one of the values level 1 adds over level 0 (the first list of
     * getInterestLists).
     */
    private fun hasVipPermission(type: Int, newInterest: Int) =
        getInterestLists(type).first.contains(newInterest)


    /**
     * Fetches held and offered entries for the remembered games and instance. On success with a
     * parsable body, it replaces the lists, publishes the server time and re-arms the timers.
     * onDone and then refreshTryTips run after any success response, even one that did not parse.
     * Both callbacks run on startApi's callback thread, not necessarily the main thread.
     */
    fun getUserInterests(
        gameIds: List<String> = emptyList(),
        instanceId: String = "",
        filters: List<Int> = getDefaultInterestKeys(),
        onDone: (() -> Unit)? = null,
        onError: ((module: Int, errorCode: Int, subCode: Int) -> Unit)? = null
    ) {
        if (gameIds.isNotEmpty()) {
            gameIdList.clear()
            gameIdList.addAll(gameIds)
        }
        if (instanceId.isNotEmpty()) {
            this.instanceId = instanceId
        }
        Logger.info("$TAG getUserInterests gameIs is $gameIdList,instanceIds is ${this.instanceId} ")
        GlobalScope.launch(coroutineScope) {
            val token = userRepository.userLiveData.value?.token ?: ""
            // Without a token, no request is sent and onError receives (-1, -1, -1).
            if (token.isEmpty()) {
                Logger.info("$TAG getUserInterests token is null")
                onError?.invoke(-1, -1, -1)
                return@launch
            }

            startApi.getUserInterests(
                token, gameIdList, this@UserInterestsManager.instanceId, filters,
                object : CGHttpRequestListener {
                    override fun onSuccess(response: String?) {
                        Logger.info("${TAG} getUserInterests onSuccess : $response")
                        // A null result means the body failed to parse or had no "data" object;
                        // the current lists and timers are then left unchanged.
                        val result = parseUserInterests(response)
                        result?.let {
                            applyInterests(
                                Pair(
                                    result.first, result.second
                                )
                            )
                            serverTimeLiveData.setValueAuto(result.third * 1000)
                            // Must run after applyInterests, since it reads the new havingList.
                            startInterestTimer()
                        }
                        onDone?.invoke()
                        refreshTryTips()
                    }

                    override fun onError(module: Int, errorCode: Int, subCode: Int) {
                        // Log out when the error means the login has expired
                        val loginComponent = getKoin().rootScope.get<LoginComponent>()
                        if (ErrorMessages.isLoginExpired(
                                loginComponent.getContext(), module, errorCode, subCode
                            )
                        ) {
                            loginComponent.logout()
                        }
                        Logger.info("${TAG},getUserInterests onError module is $module, errorCode is $errorCode, subCode is $subCode ")
                        onError?.invoke(module, errorCode, subCode)
                    }
                })
        }
    }


    /**
     * First: the last value of the last held entry of this type, or 0 if there is none or its list
     * is empty. Second: the largest last value across offered entries of this type, or 0. Example:
     * offered entries with lists [30, 60] and [90] give 90 as the second value.
     */
    fun getQualityLevel(interestKey: Int): Pair<Int, Int> {
        var havingInterestLevel = 0
        for (data in havingList) {
            if (data.type == interestKey) {
                val newInterest = lastInterestValue(data.interestList)
                havingInterestLevel = newInterest ?: 0
            }
        }
        var maxAvailableInterestLevel = 0
        for (data in availableList) {
            if (data.type == interestKey) {
                val newInterest = lastInterestValue(data.interestList)
                newInterest?.let {
                    maxAvailableInterestLevel = max(maxAvailableInterestLevel, it)
                }
            }
        }
        Logger.info("$TAG getQualityLevel interestKey is $interestKey, havingInterestLevel is $havingInterestLevel,maxAvailableInterestLevel  is $maxAvailableInterestLevel")
        return Pair(havingInterestLevel, maxAvailableInterestLevel)
    }

    /**
     * Uses the last element and not the maximum, so it relies on the server's ordering of the
     * list.
     */
    private fun lastInterestValue(interestList: List<Int>?) =
        if (interestList.isNullOrEmpty()) null else interestList.last()

    /**
     * True if any offered entry of the type lists newInterest; held entries are not consulted.
     */
    fun hasInterestValue(type: Int, newInterest: Int): Boolean {
        return availableList.find { data ->
            data.type == type && data.interestList?.contains(newInterest) ?: false
        }?.run { true } ?: false
    }

    /**
     * True when newInterest is one of the values level 2 adds over level 1.
     */
    fun hasSvipValue(type: Int, newInterest: Int): Boolean {
        return getInterestLists(type).second.contains(newInterest)
    }

    /**
     * Type 3 selects the SVIP prefix; every other type selects the VIP prefix. A key that was
     * never stored reads as true, so the first call for an end time returns true and stores false.
     * Later calls return false until refreshTryTips sets the flag back to true.
     */
    fun needShowExpireToastFromSocket(type: Int, endTime: Long): Boolean {
        val key = if (type == 3) {
            TOAST_EXPIRE_SVIP_KEY
        } else {
            TOAST_EXPIRE_VIP_KEY
        }
        val needShowExpireToast = storageAPI.getBoolean(key + endTime, true)
        Logger.info("${TAG} needShowExpireToastFromSocket SVip key is $TOAST_EXPIRE_SVIP_KEY$endTime, vip key is $TOAST_EXPIRE_VIP_KEY$endTime , result is $needShowExpireToast")
        val hideKey = if (type == 3) {
            "$TOAST_EXPIRE_SVIP_KEY$endTime"
        } else {
            "$TOAST_EXPIRE_VIP_KEY$endTime"
        }
        if (needShowExpireToast) {
            storageAPI.putBoolean(hideKey, false)
            return true
        }
        return false
    }

    /**
     * Whether SVIP or VIP trials apply depends on where quality falls in the level lists for
     * qualityType. Among offered entries of the given type, it takes the largest value from
     * entries with property 2 (if SVIP applies) or property 1 (if VIP applies). Example: quality
     * in the level-2 extras, with offered property-2 values [60, 90] and property-1 values [120],
     * gives 90. With no match, the result is 0.
     */
    private fun getMaxTryInterest(type: Int, qualityType: Int, quality: Int): Int {
        val allowSvip = hasSvipValue(qualityType, quality)
        val allowVip = hasVipPermission(qualityType, quality)
        var maxValue = 0
        availableList.forEach { data ->
            if (data.type == type) {
                data.interestList?.forEach { value ->
                    if (allowSvip && data.property == 2) {
                        maxValue = max(value, maxValue)
                    }
                    if (allowVip && data.property == 1) {
                        maxValue = max(value, maxValue)
                    }
                }
            }
        }
        Logger.info("$TAG getMaxTryInterest maxValue $maxValue")
        return maxValue
    }

    /**
     * havingList and availableList are cleared and refilled in place, and interestMessageMap is
     * rebuilt after both are set. This runs on the request callback thread, while readers may be
     * on other threads.
     */
    fun applyInterests(result: Pair<List<UserInterestData>, List<UserInterestData>>) {
        havingList.clear()
        havingList.addAll(result.first)
        availableList.clear()
        availableList.addAll(result.second)
        buildQualityEligibility()
    }

    /**
     * Kotlin's list minus removes every occurrence of the other list's elements. Example: level 0
     * [30], level 1 [30, 60] and level 2 [30, 60, 90] give ([60], [90]). Both lists are empty
     * until getUserProperty has filled levelInterestMap.
     */
    fun getInterestLists(type: Int): Pair<List<Int>, List<Int>> {
        val vipLevels = getKeysForLevel(type, 0)
        val svipLevels = getKeysForLevel(type, 1)
        val platinumLevels = getKeysForLevel(type, 2)

        val vipMinusFree = svipLevels - vipLevels
        val svipMinusVip = platinumLevels - svipLevels

        return Pair(vipMinusFree, svipMinusVip)
    }

    /**
     * Claims the trial products and then re-fetches the entitlements. After a successful re-fetch,
     * onSuccess receives the claimed entry on the callback thread and onDone is not called. After
     * a failed re-fetch, a body that did not parse or a request error, onDone runs on the main
     * thread instead. Without a token, the method returns without calling either callback.
     */
    fun takeUserInterests(
        productIds: List<String>,
        onSuccess: ((UserInterestData) -> Unit)? = null,
        onDone: (() -> Unit)? = null
    ) {
        Logger.info("$TAG takeUserInterests productIds is $productIds")
        GlobalScope.launch(coroutineScope) {
            val token = userRepository.userLiveData.value?.token ?: ""
            if (token.isEmpty()) {
                return@launch
            }
            startApi.takeUserTriableInterests(
                token, productIds,
                object : CGHttpRequestListener {
                    override fun onSuccess(response: String?) {
                        Logger.info("${TAG} takeUserInterests onSuccess: $response")
                        val interest = parseUserTakeInterest(response)
                        interest?.let {
                            // The claimed entry is passed on as parsed from this response, not
                            // looked up in the refreshed lists.
                            getUserInterests(
                                onDone = { onSuccess?.invoke(interest) }, onError = { _, _, _ ->
                                    ThreadHelper.runOnMainThread { onDone?.invoke() }
                                })
                        } ?: run {
                            ThreadHelper.runOnMainThread { onDone?.invoke() }
                        }
                    }

                    override fun onError(module: Int, errorCode: Int, subCode: Int) {

                        val loginComponent = getKoin().rootScope.get<LoginComponent>()
                        if (ErrorMessages.isLoginExpired(
                                loginComponent.getContext(), module, errorCode, subCode
                            )
                        ) {
                            loginComponent.logout()
                        }
                        Logger.info("${TAG},takeUserInterests onError module is $module, errorCode is $errorCode, subCode is $subCode ")
                        ThreadHelper.runOnMainThread {
                            onDone?.invoke()
                        }
                    }

                })
        }
    }

    /**
     * Delegates to getMaxTryInterest; 0 means no offered trial of the type fits the quality's
     * level.
     */
    fun getValidQuality(type: Int, qualityType: Int, quality: Int): Int {
        val maxQuality = getMaxTryInterest(
            type, qualityType, quality
        )
        Logger.info("$TAG getValidQuality maxQuality is $maxQuality")
        return maxQuality
    }

    /**
     * Fetch user property entitlements for all VIP levels and populate combined allowed values.
     */
    fun getUserProperty(
        onDone: (() -> Unit)? = null,
        onError: ((module: Int, errorCode: Int, subCode: Int) -> Unit)? = null
    ) {
        // Called directly and not on the coroutine dispatcher. A null response invokes neither
        // callback. The "code" field is only logged, so a body with a "data" object fills the map
        // whatever the code is.
        startApi.getUserProperty(object : CGHttpRequestListener {
            override fun onSuccess(response: String?) {
                Logger.info("${TAG} getUserProperty onSuccess response is $response")
                response?.let {
                    runCatching {
                        val json = Json.parseToJsonElement(it).jsonObject
                        val code = json["code"]?.jsonPrimitive?.int ?: -1
                        val message = json["message"]?.jsonPrimitive?.content ?: ""
                        val data = json["data"]?.jsonObject
                        // Level 0: Free
                        val level0 = data?.get("0")?.jsonObject
                        level0?.let { property -> parseUserProperty(property, 0) }
                        // Level 1: VIP
                        val level1 = data?.get("1")?.jsonObject
                        level1?.let { property -> parseUserProperty(property, 1) }
                        // Level 2: SVIP
                        val level2 = data?.get("2")?.jsonObject
                        level2?.let { property -> parseUserProperty(property, 2) }

                        Logger.info("$TAG, user property map is $levelInterestMap,code is $code, message is $message")
                        onDone?.invoke()
                    }.onFailure { throwable ->
                        Logger.exception(throwable, "$TAG getUserProperty $throwable")
                        // Values merged before the exception stay in levelInterestMap.
                        onError?.invoke(-1, -1, -2)
                    }
                }
            }

            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger.error("$TAG getUserProperty onError  is module is $module, errorCode is $errorCode,  subCode is $subCode")
                onError?.invoke(module, errorCode, subCode)
            }
        })
    }

    /**
     * Parse a single property object and merge its values into levelInterestMap for the given level.
     */
    fun parseUserProperty(propertyJson: JsonObject, level: Int) {
        // The "fps" values go to type 7 and the "frame" values to type 4. A value already present
        // is skipped, so repeated fetches only add new values and never remove old ones. A level
        // other than 0–2 finds no map, and nothing is stored. A non-integer element throws to the
        // caller.
        propertyJson["fps"]?.jsonArray?.forEach { element: JsonElement ->
            val value = element.jsonPrimitive.int
            if (levelInterestMap[level]?.get(7)?.contains(value) != true) {
                levelInterestMap[level]?.get(7)?.add(value)
            }
        }
        propertyJson["frame"]?.jsonArray?.forEach { element: JsonElement ->
            val value = element.jsonPrimitive.int
            if (levelInterestMap[level]?.get(4)?.contains(value) != true) {
                levelInterestMap[level]?.get(4)?.add(value)
            }
        }
    }

    /**
     * As soon as the body parses as a JSON object, it returns an entry with isTry set to true,
     * even when "data" is missing; the fields then default to type 0, end time 0 and an empty
     * product id. Malformed JSON is logged and gives null. No value list is parsed here.
     */
    fun parseUserTakeInterest(response: String?): UserInterestData? {
        response?.let {
            runCatching {
                val json = Json.parseToJsonElement(it).jsonObject
                val data = json["data"]?.jsonObject
                val code = json["code"]?.jsonPrimitive?.int ?: -1
                val message = json["message"]?.jsonPrimitive?.content ?: ""
                val type = data?.jsonObject?.get("type")?.jsonPrimitive?.int ?: 0
                val endTime = data?.jsonObject?.get("end_time")?.jsonPrimitive?.long ?: 0L
                val productId = data?.jsonObject?.get("product_id")?.jsonPrimitive?.content ?: ""
                val extraData = data?.jsonObject?.get("extra_data")?.jsonPrimitive?.content
                Logger.info("${TAG} parseUserTakeInterest code is $code, message is $message")
                return UserInterestData(type, productId, endTime, isTry = true, extraData = extraData)
            }.onFailure { throwable ->
                Logger.exception(throwable, "${TAG} parseUserTakeInterest $throwable")
            }
        }
        return null
    }

    /**
     * Returns (held, offered, timestamp) only when the body has a "data" object; the return inside
     * runCatching leaves this function directly. Any parsing exception, including malformed nested
     * extra_data, is logged and gives null. parseNoHaving updates noHavingList during the parse,
     * before the caller applies the other two lists.
     */
    fun parseUserInterests(response: String?): Triple<List<UserInterestData>, List<UserInterestData>, Long>? {
        response?.let {
            runCatching {
                val json = Json.parseToJsonElement(it).jsonObject
                val code = json["code"]?.jsonPrimitive?.int ?: -1
                val message = json["message"]?.jsonPrimitive?.content ?: ""
                val data = json["data"]?.jsonObject
                var timestamp: Long = System.currentTimeMillis()
                val having = ArrayList<UserInterestData>()
                val availablePresent = ArrayList<UserInterestData>()
                if (data != null) {
                    timestamp = data["timestamp"]?.jsonPrimitive?.long ?: System.currentTimeMillis()
                    parseHavingList(data, having)
                    parseAvailablePresent(data, availablePresent)
                    parseNoHaving(data)
                    return Triple(having, availablePresent, timestamp)
                } else {
                    Logger.info("$TAG getUserInterests >code: $code ,message: $message")
                }
            }.onFailure { throwable ->
                Logger.exception(throwable, "$TAG getUserInterests $throwable")
            }
        }
        return null
    }

    /**
     * Fills noHavingList in the same way that parseHavingList fills its list, and does so on each
     * parse.
     */
    private fun parseNoHaving(data: JsonObject?) {
        noHavingList.clear()
        data?.get("no_having")?.jsonArray?.forEach { element ->

            val type = element.jsonObject["type"]?.jsonPrimitive?.int ?: 0
            val endTime = element.jsonObject["end_time"]?.jsonPrimitive?.long ?: 0L
            val productId = element.jsonObject["product_id"]?.jsonPrimitive?.content ?: ""
            val extraData = element.jsonObject["extra_data"]?.jsonPrimitive?.content
            val experienceFlag =
                element.jsonObject["experience"]?.jsonPrimitive?.int ?: 0
            val isTry = experienceFlag == 1
            val levels = ArrayList<Int>()
            val extraDataMap = mutableMapOf<String, Int>()

            // extra_data is a string holding JSON: an object with a "frame" array for type 4, an
            // array of game entries for type 5, and an object with an "fps" array for type 7.
            // Other types keep an empty list and an empty map.
            if (extraData != null) {
                when (type) {
                    4 -> {
                        val jsonObject = Json.parseToJsonElement(extraData).jsonObject
                        val frame = jsonObject["frame"]?.jsonArray
                        frame?.let {
                            levels.addAll(parseIntList(it))
                        }
                    }

                    5 -> {
                        val jsonArray = Json.decodeFromString<JsonArray>(extraData)
                        jsonArray.forEach {
                            val gameId = it.jsonObject["game_id"]?.jsonPrimitive?.content
                            // Game entries without a game_id are skipped, and a missing
                            // max_on_hook_time is stored as 0.
                            if (gameId != null) {
                                val maxOnHookTime =
                                    it.jsonObject["max_on_hook_time"]?.jsonPrimitive?.int
                                        ?: 0
                                extraDataMap[gameId] = maxOnHookTime
                            }
                        }
                    }

                    7 -> {
                        val jsonObject = Json.parseToJsonElement(extraData).jsonObject
                        val fps = jsonObject["fps"]?.jsonArray
                        fps?.let {
                            levels.addAll(parseIntList(it))
                        }
                    }
                }
            }

            val data = UserInterestData(
                type = type,
                productId = productId,
                endTime = endTime,
                isTry = isTry,
                interestList = levels,
                hangMap = extraDataMap,
                extraData = extraData
            )
            noHavingList.add(data)

        }
    }

    /**
     * Every element must be an integer primitive, otherwise an exception is thrown and
     * parseUserInterests returns null.
     */
    private fun parseIntList(fps: JsonArray?): MutableList<Int> {
        val list = ArrayList<Int>()
        fps?.forEach { value ->
            list.add(value.jsonPrimitive.int)
        }
        return list
    }

    /**
     * An "experience" value of 1 marks an entry as a trial; a missing or other value does not.
     */
    private fun parseHavingList(data: JsonObject?, having: MutableList<UserInterestData>) {
        data?.get("having")?.jsonArray?.forEach { element ->
            val type = element.jsonObject["type"]?.jsonPrimitive?.int ?: 0
            val endTime = element.jsonObject["end_time"]?.jsonPrimitive?.long ?: 0L
            val productId = element.jsonObject["product_id"]?.jsonPrimitive?.content ?: ""
            val extraData = element.jsonObject["extra_data"]?.jsonPrimitive?.content
            val experienceFlag =
                element.jsonObject["experience"]?.jsonPrimitive?.int ?: 0
            val isTry = experienceFlag == 1
            val levels = ArrayList<Int>()
            val extraDataMap = mutableMapOf<String, Int>()

            if (extraData != null) {
                when (type) {
                    4 -> {
                        val jsonObject = Json.parseToJsonElement(extraData).jsonObject
                        val frame = jsonObject["frame"]?.jsonArray
                        frame?.let {
                            levels.addAll(parseIntList(it))
                        }
                    }

                    5 -> {
                        val jsonArray = Json.decodeFromString<JsonArray>(extraData)
                        jsonArray.forEach {
                            val gameId = it.jsonObject["game_id"]?.jsonPrimitive?.content
                            if (gameId != null) {
                                val maxOnHookTime =
                                    it.jsonObject["max_on_hook_time"]?.jsonPrimitive?.int
                                        ?: 0
                                extraDataMap[gameId] = maxOnHookTime
                            }
                        }
                    }

                    7 -> {
                        val jsonObject = Json.parseToJsonElement(extraData).jsonObject
                        val fps = jsonObject["fps"]?.jsonArray
                        fps?.let {
                            levels.addAll(parseIntList(it))
                        }
                    }
                }
            }

            val data = UserInterestData(
                type = type,
                productId = productId,
                endTime = endTime,
                isTry = isTry,
                interestList = levels,
                hangMap = extraDataMap,
                extraData = extraData
            )
            having.add(data)
        }
    }

    /**
     * Unlike held entries, "frame" and "fps" here are single integers rather than arrays. An array
     * there makes jsonPrimitive throw and fails the whole parse. The integer is expanded by
     * getFilterLevels, so the result depends on levelInterestMap having been filled first.
     */
    private fun parseAvailablePresent(
        data: JsonObject?, availablePresent: MutableList<UserInterestData>
    ) {
        data?.get("available_present")?.jsonArray?.forEach { element ->
            val type = element.jsonObject["type"]?.jsonPrimitive?.int ?: 0
            val productId = element.jsonObject["product_id"]?.jsonPrimitive?.content ?: ""
            val endTime = element.jsonObject["end_time"]?.jsonPrimitive?.long ?: 0L
            val expireTime = element.jsonObject["expire_time"]?.jsonPrimitive?.long ?: 0L
            val extraData = element.jsonObject["extra_data"]?.jsonPrimitive?.content
            val property = element.jsonObject["property"]?.jsonPrimitive?.int ?: 0
            val levels = ArrayList<Int>()
            val extraDataMap = mutableMapOf<String, Int>()

            if (extraData != null) {
                when (type) {
                    4 -> {
                        Json.parseToJsonElement(extraData).jsonObject["frame"]
                            ?.jsonPrimitive?.int?.let {
                                levels.add(it)
                                getFilterLevels(4, property, it, levels)
                            }
                        Logger.debug("$TAG quality list is $levels")
                    }

                    5 -> {
                        val jsonArray = Json.decodeFromString<JsonArray>(extraData)
                        jsonArray.forEach {
                            val gameId = it.jsonObject["game_id"]?.jsonPrimitive?.content
                            if (gameId != null) {
                                val maxOnHookTime =
                                    it.jsonObject["max_on_hook_time"]?.jsonPrimitive?.int
                                        ?: 0
                                extraDataMap[gameId] = maxOnHookTime
                            }
                        }
                    }

                    7 -> {
                        Json.parseToJsonElement(extraData).jsonObject["fps"]
                            ?.jsonPrimitive?.int?.let {
                                levels.add(it)
                                getFilterLevels(7, property, it, levels)
                            }
                        Logger.debug("$TAG fps list is $levels")
                    }
                }
            }

            val data = UserInterestData(
                type = type,
                productId = productId,
                endTime = endTime,
                expireTime = expireTime,
                isTry = true,
                interestList = levels,
                hangMap = extraDataMap,
                extraData = extraData,
                property = property
            )
            availablePresent.add(data)
        }
    }

    // Adds to levels the values the property's level adds over the level below it, up to value
    private fun getFilterLevels(type: Int, property: Int, value: Int, levels: MutableList<Int>) {
        // With property 1, the candidates are the values level 1 adds over level 0; with property
        // 2, those level 2 adds over level 1. Any other property adds nothing.
        val vipLevels = getKeysForLevel(type, 0)
        val svipLevels = getKeysForLevel(type, 1)
        val platinumLevels = getKeysForLevel(type, 2)

        val interestLevels = when (property) {
            1 -> svipLevels - vipLevels
            2 -> platinumLevels - svipLevels
            else -> {
                arrayListOf()
            }
        }

        // The candidates are walked from last to first, and values above value or already present
        // are skipped. Example: property 2, level 1 [30, 60], level 2 [30, 60, 90, 120] and value
        // 120 start from levels [120] and end as [120, 90]. With value 90, 120 is too high and 90
        // is already present, so levels stays [90].
        for (i in interestLevels.size - 1 downTo 0) {
            val iten = interestLevels[i]
            if (!levels.contains(iten) && iten <= value) {
                levels.add(iten)
            }
        }
    }
}
