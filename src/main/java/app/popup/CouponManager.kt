/*
 * Keeps three in-memory coupon lists (vip, svip, goods), fills them from a coupon-list query, and
 * picks the coupon that fits a recharge item. updateCouponList runs on a single-thread dispatcher
 * and checks the authorized flag and the session token before calling the bridge. A successful
 * reply is parsed into the lists, which are then sorted and announced through LoginComponent and
 * couponDataChangeLiveData. setAuthorized(true) must be called first, or every refresh is skipped.
 * Parsing, clearing and lookup lock on the manager instance, so the callback thread and callers
 * never see a list half-rebuilt.
 */
package app.popup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.coupon.model.CodeInfo
import app.coupon.model.CouponData
import app.gamelist.RechargeDetailItem
import app.input.UserSession
import app.login2.LoginComponent
import app.operating.dialogs.ErrorMessages
import app.operating.dialogs.setValueAuto
import app.report.config.CloudGameBridge
import com.tencent.start.sdk.listener.CGCouponListListener
import app.log.Logger2
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.koin.core.KoinComponent

class CouponManager(
    val userRepository: UserSession,
    val api: CloudGameBridge
) : KoinComponent {
    companion object {
        const val TAG = "CouponManager"
        /**
         * Status 1 is the only status isCouponUsable accepts; countUsableCoupons also counts
         * status 9.
         */
        const val STATUS_AVAILABLE = 1
        const val STATUS_EXPIRED = 9
    }

    /**
     * Volatile, so a value written by setAuthorized on any thread is seen by the coroutine running
     * on the dispatcher thread.
     */
    @Volatile
    private var authorized = false

    val comparator: Comparator<CouponData> = CouponComparator
    /**
     * Acts as a change signal rather than a count: notifyDataChanged re-posts the current value,
     * or 1 if it is unset.
     */
    val couponDataChangeLiveData = MutableLiveData<Int>()

    // Single-threaded dispatcher so coupon list updates run one after another
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val vipCoupons = mutableListOf<CouponData>()

    private val svipCoupons = mutableListOf<CouponData>()

    private val goodsCoupons = mutableListOf<CouponData>()

    @Synchronized
    private fun notifyDataChanged() {
        // hasValidCoupon runs here under the same lock as the list updates, so it reads a
        // consistent snapshot.
        getKoin().rootScope.get<LoginComponent>().setCouponAvailable(hasValidCoupon())
        couponDataChangeLiveData.setValueAuto(couponDataChangeLiveData.value ?: 1)
    }

    fun hasValidCoupon(): Boolean {
        val vipCouponCount = countUsableCoupons(vipCoupons)
        val svipCouponCount = countUsableCoupons(svipCoupons)
        val goodsCouponCount = countUsableCoupons(goodsCoupons)
        Logger2.info("CouponManager checkValidCoupon vipCouponCount: $vipCouponCount " +
                ",svipCouponCount: $svipCouponCount ,goodsCouponCount: $goodsCouponCount")
        // The vip count is only logged; the result depends on the svip and goods lists alone.
        return svipCouponCount > 0 || goodsCouponCount > 0
    }

    @Synchronized
    fun clearCoupons() {
        Logger2.info("CouponManager reset")
        vipCoupons.clear()
        svipCoupons.clear()
        goodsCoupons.clear()
        notifyDataChanged()
    }

    fun setAuthorized(authorized: Boolean) {
        this.authorized = authorized
    }

    /**
     * Only productType 0 (vip) and 1 (svip) are searched; any other type returns null, and goods
     * coupons are never consulted. The lists are kept sorted by CouponComparator, so the first
     * usable hit has the largest amt and, on a tie, the earliest endTime.
     */
    @Synchronized fun findMatchingCoupon(rechargeDetailItem: RechargeDetailItem): CouponData?  {
        when(rechargeDetailItem.productType) {
            0 -> {
                vipCoupons.forEach{
                    if (isCouponUsable(it, rechargeDetailItem)) return it
                }
            }
            1 -> {
                svipCoupons.forEach{
                    if (isCouponUsable(it, rechargeDetailItem)) return it
                }
            }
        }
        return null
    }

    fun isCouponUsable(couponData: CouponData, rechargeDetailItem: RechargeDetailItem): Boolean {
        return try {
            // The price is scaled by 10 and truncated before being compared directly with amt and
            // leastPrice, e.g. 30.0 gives 300 and 29.99 gives 299.
            val price = (rechargeDetailItem.originPriceInFloat * 10).toLong()
            val amt = couponData.amt
            val leastPrice = couponData.leastPrice
            // The price must cover both the coupon amount and its minimum spend, the product must
            // be allowed, and the code status must be 1.
            if (price >= amt && price >= leastPrice
                && matchesAllowedProduct(rechargeDetailItem.monthCardPid, couponData.allProductId)
                && couponData.codeInfo.status == STATUS_AVAILABLE
            ) {
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            // Any exception, such as a missing field, counts as unusable, so findMatchingCoupon
            // moves on to the next coupon.
            Logger2.info("isCouponCanUse： $t")
            false
        }
    }

    private fun matchesAllowedProduct(orderProductId: String, couponProductIds: String): Boolean {
        // "*" allows every product.
        if ("*" == couponProductIds) return true
        // This is a plain substring search with no splitting on separators, so an order id of "m1"
        // is found inside "m12,m3".
        val matchIndex: Int = couponProductIds.indexOf(orderProductId)
        return matchIndex >= 0
    }

    private fun countUsableCoupons(couponData: MutableList<CouponData>): Int {
        var count = 0
        couponData.forEach{
            // Counts statuses 1 and 9.
            if (it.codeInfo.status == STATUS_AVAILABLE || it.codeInfo.status == STATUS_EXPIRED) {
                count++
            }
        }
        return count;
    }

    /** The name the screens call for updateCouponList. */
    fun updateCoupons(context: Context?) = updateCouponList(context)

    // 获取优惠券列表
    fun updateCouponList(context: Context?, listener: CouponUpdateCallback? = null) {
        // The single thread makes successive refreshes run one at a time. The query callback may
        // still arrive on another thread, which is why parseCouponInfo is synchronized.
        GlobalScope.launch(dispatcher) {
            if (!authorized) {
                Logger2.info("CouponManager updateCouponList had not auth.")
                return@launch
            }
            // A missing user or token is treated as an empty token.
            val token = userRepository.userLiveData.value?.token ?: ""
            Logger2.info("CouponManager updateCouponList token: ${if (token.isEmpty()) "empty" else "<hidden>"}")
            if (token.isEmpty()) {
                // With no token, all lists are emptied and observers are notified.
                clearCoupons()
                return@launch
            }
            api.queryCouponList(token, object : CGCouponListListener {
                override fun onSuccess(data: String?) {
                    Logger2.info("CouponManager updateCouponList onSuccess: $data")
                    // A null reply leaves the lists untouched and skips the listener. A non-null
                    // reply calls the listener even when parsing rejects it.
                    data?.let {
                        parseCouponInfo(data)
                        listener?.onSuccess()
                    }
                }

                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.error("CouponManager updateCouponList onError module: $module ," +
                            "errorCode: $errorCode ,subCode: $subCode")
                    val loginManager: LoginComponent = getKoin().rootScope.get()
                    // The session is logged out only when ErrorMessages classifies the error as an
                    // expired login. Other errors are just logged, and the lists are kept.
                    if (ErrorMessages.isLoginExpired(loginManager.getContext(), module, errorCode, subCode)) {
                        loginManager.logout()
                    }
                }
            })
        }
    }

    @Synchronized
    private fun parseCouponInfo(strData: String) {
        try {
            val root = Json.parseToJsonElement(strData)
            // A missing code becomes -1, so the reply is rejected.
            val code = root.jsonObject["code"]?.jsonPrimitive?.int ?: -1
            val data = root.jsonObject["data"]?.jsonObject
            Logger2.info("CouponManager parseCouponInfo code: $code")
            // Only code 0 with a data object replaces the lists; otherwise the previous lists stay
            // as they were.
            if (code == 0 && data != null) {
                // parseCoupons clears each list first, so a missing key empties that list.
                parseCoupons(data["coupons"], vipCoupons)
                parseCoupons(data["svip_coupons"], svipCoupons)
                parseCoupons(data["goods_coupons"], goodsCoupons)
                vipCoupons.sortWith(comparator)
                svipCoupons.sortWith(comparator)
                goodsCoupons.sortWith(comparator)
                notifyDataChanged()
            }
        } catch (e: Throwable) {
            // If an exception is thrown after some lists were refilled, those lists stay replaced,
            // with no sorting and no notification.
            Logger2.exception(e, "$TAG parseCouponInfo")
        }
    }

    /**
     * Flattens batches: each code_infos entry becomes one CouponData that copies its batch's
     * fields, so a batch with 3 codes yields 3 entries. A batch without a code_infos array adds
     * nothing. Missing numbers default to 0, so a missing status is never usable.
     */
    private fun parseCoupons(couponsArray: JsonElement?, coupons: MutableList<CouponData>) {
        coupons.clear()
        if (couponsArray is JsonArray) {
            for (couponElement in couponsArray.jsonArray) {
                val batchId     : String    = couponElement.jsonObject["batch_id"]?.jsonPrimitive?.content ?: ""
                val name        : String    = couponElement.jsonObject["name"]?.jsonPrimitive?.content ?: ""
                val leastPrice  : Long      = couponElement.jsonObject["least_price"]?.jsonPrimitive?.long ?: 0
                val amt         : Long      = couponElement.jsonObject["amt"]?.jsonPrimitive?.long ?: 0
                val allProductId: String    = couponElement.jsonObject["allow_product_id"]?.jsonPrimitive?.content ?: ""
                val codeInfos   : JsonElement? = couponElement.jsonObject["code_infos"]
                if (codeInfos is JsonArray) {
                    for (codeInfoEl in codeInfos.jsonArray) {
                        val codeInfo = CodeInfo().apply {
                            codeId         = codeInfoEl.jsonObject["code_id"]?.jsonPrimitive?.content ?: ""
                            beginTime      = codeInfoEl.jsonObject["begin_time"]?.jsonPrimitive?.long ?: 0
                            endTime        = codeInfoEl.jsonObject["end_time"]?.jsonPrimitive?.long ?: 0
                            presentTime    = codeInfoEl.jsonObject["present_time"]?.jsonPrimitive?.long ?: 0
                            payTime        = codeInfoEl.jsonObject["pay_time"]?.jsonPrimitive?.long ?: 0
                            status         = codeInfoEl.jsonObject["status"]?.jsonPrimitive?.int ?: 0
                        }
                        coupons.add(CouponData(
                            batchId       = batchId,
                            name          = name,
                            leastPrice    = leastPrice,
                            amt           = amt,
                            allProductId  = allProductId,
                            codeInfo      = codeInfo
                        ))
                    }
                }
            }
        }
    }

    /**
     * Called after a non-null reply has been passed to parseCouponInfo.
     */
    interface CouponUpdateCallback {
        fun onSuccess()
    }

    /**
     * Sorts by larger amt first, then by smaller endTime. For example, (80), (50, end 100) and
     * (50, end 200) are ordered in exactly that way.
     */
    object CouponComparator : Comparator<CouponData> {
        override fun compare(first: CouponData, second: CouponData): Int = when {
            first.amt < second.amt -> 1
            first.amt > second.amt -> -1
            else -> when {
                first.codeInfo.endTime > second.codeInfo.endTime -> 1
                first.codeInfo.endTime < second.codeInfo.endTime -> -1
                else -> 0
            }
        }
    }
}
