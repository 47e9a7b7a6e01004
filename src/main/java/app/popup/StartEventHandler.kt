/*
 * Routes keyed events from the cloud game SDK to app-side actions. handleEvent is the only public
 * entry point. Coupon changes and queued popups are signalled by re-posting to LiveData, a user
 * time change refreshes user info and publishes a purchase identifier, and partner-device-off is
 * forwarded on EventBus. A dialog pull calls the bridge with the current user's token: a
 * successful reply is parsed into PopupWindowItem objects queued on the popup manager, and a
 * failure recognised as login expiry logs the user out.
 */
package app.popup

import androidx.lifecycle.MutableLiveData
import app.operating.dialogs.ErrorMessages
import app.operating.dialogs.setValueAuto
import app.adapter.res.AppChannelConfig
import app.adapter.res.DeviceConfig
import app.event2.EventPartnerDeviceOff
import app.gamelist.DialogButton
import app.gamelist.PopupWindowItem
import app.input.UserSession
import app.login2.LoginComponent
import app.report.config.CloudGameBridge
import app.threading.ThreadHelper
import com.tencent.start.sdk.listener.CGStartUserDialogListListener
import app.log.Logger2
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get

class StartEventHandler(
    val userRepository: UserSession,
    private val popupWindowManager: PopupWindowManager,
    val api: CloudGameBridge
) : KoinComponent {
    /**
     * Signals that popups were queued; the value is re-posted unchanged (or 1 if never set), so
     * observers should react to each emission, not to the number.
     */
    val popupWindowChangeNotify = MutableLiveData<Int>()
    /**
     * Carries the identifier taken from a user-time-change payload: a pay session, a biz id or a
     * listed product id, chosen in handleUserTimeData.
     */
    val userTimeData = MutableLiveData<String>()
    /**
     * Signals coupon changes in the same way as popupWindowChangeNotify: the current value, or 1
     * if unset, is posted again.
     */
    val couponChangeNotify = MutableLiveData<Int>()

    companion object {
        // 弹窗拉取
        const val EVENT_DIALOG_PULL_REQUEST = "start_dialog_pull_request"

        // 用户时长变更通知
        const val EVENT_USER_TIME_CHANGE = "start_user_time_change"

        // 优惠券变更通知
        const val EVENT_COUPON_CHANGE = "start_coupon_change"

        // 假优惠券到期通知
        const val EVENT_FAKE_COUPON_ONE_EXPIRED = "fake_coupon_one_expired"

        // 所有假优惠券到期通知
        const val EVENT_FAKE_COUPON_ALL_EXPIRED = "fake_coupon_all_expired"

        // 用户兴趣标签置空
        const val EVENT_USER_INTERESTS_CHANGE = "user_interests_change"

        // 合作厂商设备离线通知
        const val EVENT_PARTNER_DEVICE_OFF = "start_partner_device_off"

        // 关键字
        const val KEY_PAY_SESSION = "ps"       // 使用该key标识购买session
        // Honoured by handleUserTimeData only when the id also appears in
        // DeviceConfig.productIdList.
        const val KEY_PRODUCT_ID = "product_id" // 使用该key标识商品id
        const val KEY_BIZ_ID = "biz"          // 使用该key标识业务id
        // Only the presence of this key is checked; its value is never read, and the biz value is
        // what gets published.
        const val KEY_GOODS_ID = "goods_id" // 使用该key标识商品id
    }

    /**
     * With no logged-in user the token falls back to an empty string and the request is still
     * sent.
     */
    private fun pullStartDialogs() {
        val user = userRepository.userLiveData.value
        val token = user?.token ?: ""
        Logger2.info("processStartDialogPullRequest _token isEmpty = ${token.isEmpty()}")
        api.getUserDialogList(
            token,
            object : CGStartUserDialogListListener {
                override fun onError(module: Int, errorCode: Int, subCode: Int) {
                    Logger2.warn("processStartDialogPullRequest onError module = $module, errorCode = $errorCode, subCode = $subCode")
                    val loginComponent = get<LoginComponent>()
                    val context = loginComponent.getContext()
                    // Only a login-expired error leads to logout; any other error is logged and
                    // dropped.
                    if (ErrorMessages.isLoginExpired(
                               context,
                            module,
                            errorCode,
                            subCode
                        )
                    ) {
                        // invalid user
                        loginComponent.logout()
                    }
                }

                override fun onSuccess(dialogList: String) {
                    Logger2.info("processStartDialogPullRequest onSuccess dialogList = $dialogList")
                    processStartDialog(dialogList)
                }
            }
        )
    }

    private fun processUserTimeChange() {
        Logger2.info("processUserTimeChange")
        val loginComponent = get<LoginComponent>()
        loginComponent.refreshUserInfo()
    }

    /**
     * Publishes at most one value, checking keys in priority order.
     * {"ps":"s","biz":"b","goods_id":"g"} yields "s", {"biz":"b","goods_id":"g"} yields "b", and
     * {"product_id":"p"} yields "p" only if "p" is listed.
     */
    private fun handleUserTimeData(data: String?) {
        Logger2.info("handleUserTimeData: $data")
        if (data.isNullOrEmpty()) {
            return
        }

        try {
            val jsonObject = JSONObject(data)
            if (jsonObject.has(KEY_PAY_SESSION)) {
                setValueAuto(userTimeData, jsonObject.getString(KEY_PAY_SESSION))
            } else if (jsonObject.has(KEY_BIZ_ID) && jsonObject.has(KEY_GOODS_ID)) {
                setValueAuto(userTimeData, jsonObject.getString(KEY_BIZ_ID))
            } else if (jsonObject.has(KEY_PRODUCT_ID)) {
                val productId = jsonObject.getString(KEY_PRODUCT_ID)
                if (isInProductList(productId)) {
                    setValueAuto(userTimeData, jsonObject.getString(KEY_PRODUCT_ID))
                }
            }
        } catch (e: Exception) {
            // Malformed JSON or a non-string value ends up here; nothing is published in that
            // case.
            Logger2.info("handleUserTimeData exception: $e")
        }
    }

    /**
     * The top-level "data" array and "start_dialog_ticket" are required, and so is every item
     * field except "buttons". The same ticket is copied into each item.
     */
    private fun processStartDialog(dialogList: String) {
        kotlin.runCatching {
            val jsonObject = Json.parseToJsonElement(dialogList)
            val data = jsonObject.jsonObject["data"]
            val array = data!!.jsonArray
            val ticket = jsonObject.jsonObject["start_dialog_ticket"]
            val startDialogTicket = ticket!!.jsonPrimitive.content
            // A missing field throws mid-loop and skips the rest of the list. Items enqueued
            // before it stay queued, but no notification is posted for them.
            for (item in array) {
                Logger2.debug(item.toString())
                val typeStr = item.jsonObject["type"]
                val type = typeStr!!.jsonPrimitive.content
                val bgImgNode = item.jsonObject["bg_img_url"]
                val bgImgUrl = bgImgNode!!.jsonPrimitive.content
                val hasXNode = item.jsonObject["has_x"]
                val hasX = hasXNode!!.jsonPrimitive.boolean
                val idNode = item.jsonObject["id"]
                val id = idNode!!.jsonPrimitive.content
                val imgUrlNode = item.jsonObject["img_url"]
                val imgUrl = imgUrlNode!!.jsonPrimitive.content
                val levelNode = item.jsonObject["level"]
                val level = levelNode!!.jsonPrimitive.int
                val titleNode = item.jsonObject["title"]
                val title = titleNode!!.jsonPrimitive.content
                val url = item.jsonObject["url"]
                val urlString = url!!.jsonPrimitive.content
                val urlType = item.jsonObject["url_type"]
                val urlTypeString = urlType!!.jsonPrimitive.content
                val contentNode = item.jsonObject["content"]
                val contentStr = contentNode!!.jsonPrimitive.content
                val indexNode = item.jsonObject["index"]
                val index = indexNode!!.jsonPrimitive.int

                // Buttons are optional. Only the first two entries are read, and beyond that any
                // further ones are ignored.
                val buttonsNode = item.jsonObject["buttons"]
                val buttonArray =
                    if (buttonsNode != null) buttonsNode.jsonArray else null

                var btn1: DialogButton? = null
                var btn2: DialogButton? = null

                buttonArray?.let {
                    // Within a button, name, type, target, index and style are all required. An
                    // absent one fails the whole dialog list.
                    if (it.size > 0) {
                        val btn1Node = it[0]
                        val btn1Name = btn1Node.jsonObject["name"]!!.jsonPrimitive.content
                        val btn1Type = btn1Node.jsonObject["type"]!!.jsonPrimitive.content
                        val btn1Target = btn1Node.jsonObject["target"]!!.jsonPrimitive.content
                        val btn1Index = btn1Node.jsonObject["index"]!!.jsonPrimitive.int
                        val btn1Style = btn1Node.jsonObject["style"]!!.jsonPrimitive.content
                        btn1 = DialogButton(btn1Name, btn1Type, btn1Target, btn1Index, btn1Style)
                    }
                    if (it.size > 1) {
                        val btn2Node = it[1]
                        val btn2Name = btn2Node.jsonObject["name"]!!.jsonPrimitive.content
                        val btn2Type = btn2Node.jsonObject["type"]!!.jsonPrimitive.content
                        val btn2Target = btn2Node.jsonObject["target"]!!.jsonPrimitive.content
                        val btn2Index = btn2Node.jsonObject["index"]!!.jsonPrimitive.int
                        val btn2Style = btn2Node.jsonObject["style"]!!.jsonPrimitive.content
                        btn2 = DialogButton(btn2Name, btn2Type, btn2Target, btn2Index, btn2Style)
                    }
                }

                val popupWindowItem = PopupWindowItem(
                    id,
                    index,
                    title,
                    contentStr,
                    type = type,
                    imgUrl = imgUrl,
                    urlType = urlTypeString,
                    url = urlString,
                    bgImgUrl = bgImgUrl,
                    hasX = hasX,
                    level = level,
                    firstButton = btn1,
                    secondButton = btn2,
                    startDialogTicket = startDialogTicket
                )
                popupWindowManager.enqueuePopup(popupWindowItem)
            }
            // The check is on the manager's queue, so popups still pending from an earlier pull
            // also trigger a notification.
            if (popupWindowManager.hasPendingPopups()) { // start show popup window
                Logger2.info("processStartDialog notify show popup window")
                setValueAuto(
                    popupWindowChangeNotify,
                    popupWindowChangeNotify.value ?: 1
                )
            }
        }.onFailure {
            Logger2.error(it, "processStartDialog error")
        }
    }

    /**
     * Keys not listed in the when are ignored.
     */
    fun handleEvent(type: Int, key: String, data: String?) {
        when (key) {
            // 刷新优惠券信息
            EVENT_COUPON_CHANGE, EVENT_FAKE_COUPON_ONE_EXPIRED, EVENT_FAKE_COUPON_ALL_EXPIRED -> {
                // The post is wrapped in runOnMainThread because this handler may be called from a
                // thread other than the main one.
                ThreadHelper.runOnMainThread {
                    setValueAuto(
                        couponChangeNotify,
                        couponChangeNotify.value ?: 1
                    )
                }
            }
            //用户兴趣标签清空
            EVENT_USER_INTERESTS_CHANGE -> {
                get<UserInterestsManager>().getUserInterests()
            }
            // start Dialog pull request
            EVENT_DIALOG_PULL_REQUEST -> {
                // The early return leaves handleEvent entirely, so TV and handheld builds never
                // fetch start dialogs.
                if (AppChannelConfig.isTvOrHandheldBuild()) {
                    return
                }

                pullStartDialogs()
            }
            // user time change
            EVENT_USER_TIME_CHANGE -> {
                // User info is refreshed before the payload is parsed, and the refresh happens
                // even when the data is null or empty.
                processUserTimeChange()
                handleUserTimeData(data)
            }

            EVENT_PARTNER_DEVICE_OFF -> {
                EventBus.getDefault().post(EventPartnerDeviceOff(true))
            }
        }
    }

    /**
     * Linear scan with exact string equality. A null or empty list means no product is accepted,
     * and for example "P1" does not match "p1".
     */
    private fun isInProductList(productId: String): Boolean {
        val productIdList = DeviceConfig.productIdList
        if (productIdList.isNullOrEmpty()) {
            return false
        }
        for (id in productIdList) {
            if (id == productId) {
                return true
            }
        }
        return false
    }
}
