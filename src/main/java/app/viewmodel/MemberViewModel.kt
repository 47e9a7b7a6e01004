package app.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.crypto.AppEnvUtils
import app.crypto.CommonUtils
import app.crypto.QrCodeGenerator
import app.crypto.ToolUtils
import app.event2.EventRequestResult
import app.event2.EventUIUpdate
import app.gamelist.RechargeDetailItem
import app.log.Logger2
import app.operating.dialogs.setValueAuto
import app.threading.ThreadHelper
import app.ui.binding.ViewCommand
import app.ui.binding.ViewCommand2
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.CGStartProductListListener
import com.tencent.start.sdk.CGStartRedirectUrlListener
import com.tencent.start.ui.BR
import com.tencent.start.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.greenrobot.eventbus.EventBus

/**
 * 会员购买页 ViewModel (MemberActivity, activity_member and its dialogs).
 *
 * It extends UserCenterViewModel because activity_member includes layout_user_time_detail, whose
 * binding takes a UserCenterViewModel. Products come from the SDK (getStartProductList); choosing
 * one asks the SDK for a pay redirect URL that the screen shows as a QR code. Payment itself
 * happens on the phone: nothing here marks the user as paid, the VIP state still comes from
 * userTime.
 */
class MemberViewModel(instances: InstanceCollection) : UserCenterViewModel(instances) {

    companion object {
        /** Values of rechargeVisibleType (tabIndex), as the layout and MemberActivity use them. */
        const val TYPE_CONTENT = 2
        const val TYPE_NO_NETWORK = 4
        const val TYPE_LOADING = 5

        /** Side of the coupon-page QR bitmap, in pixels. */
        const val MOBILE_CODE_SIZE = 400

        /** Text colours of a product of the list: name, price, and the struck-out original price. */
        const val NAME_COLOR = 0xFFFFFFFF.toInt()
        const val PRICE_COLOR = 0xFFFFB74D.toInt()
        const val ORIGIN_PRICE_COLOR = 0xFFB8BEC9.toInt()
    }

    // ---- bound by activity_member ----
    val currentProductName = ObservableField<String>()
    val currentProductPrice = ObservableField<Spanned>()
    val productNameVisible = ObservableBoolean(false)
    val productPriceVisible = ObservableBoolean(false)
    val rechargeTipsWording = ObservableField<Spanned>()
    val downRechargeTipsWording = ObservableField<Spanned>()
    val vipWording1Visible = ObservableBoolean(false)
    val vipWording2Visible = ObservableBoolean(false)
    val extendItemImageUrl = ObservableField<String>()
    val extendItemImageVisible = ObservableBoolean(false)
    val interestImageTipsUrl = ObservableField<String>()
    val interestImageVisible = ObservableBoolean(false)
    val itemQrCodeVisible = ObservableBoolean(false)
    val productListTitle = ObservableField<String>()
    val rechargeQRCodeExpired = ObservableBoolean(false)
    val rechargeVisibleType = ObservableField<Int>(TYPE_LOADING)
    val rechargeVipDetailItems = ObservableArrayList<RechargeDetailItem>()
    val rechargeVipItemBinding: ItemBinding<RechargeDetailItem> =
        ItemBinding.of(BR.rechargeItem, R.layout.recharge_detail_item)

    /** Background of the renew frame: vipBackgroundValue 1..3 picks first, second or third. */
    val vipBackgroundValue = ObservableField<Int>(1)
    val vipBackgroundFirst = com.tencent.start.R.drawable.not_vip_new
    val vipBackgroundSecond = com.tencent.start.R.drawable.vip_new
    val vipBackgroundThird = com.tencent.start.R.drawable.svip

    // ---- bound by the dialogs and the no-network stub ----
    val renewRecordUrlExpired = ObservableBoolean(false)
    val directMobileCode = ObservableField<Bitmap>()
    val clickUpdateCommand = ObservableField<ViewCommand>()

    // ---- the names MemberActivity uses for the same values ----
    val tabIndex: ObservableField<Int> get() = rechargeVisibleType
    val tipOneVisible: ObservableBoolean get() = vipWording1Visible
    val tipTwoVisible: ObservableBoolean get() = vipWording2Visible
    /** true while the pay QR code has expired (the mask covers it). */
    val loadingVisible: ObservableBoolean get() = rechargeQRCodeExpired
    /** true while the renew-record QR code has expired. */
    val emptyVisible: ObservableBoolean get() = renewRecordUrlExpired
    val qrCodeBitmap: ObservableField<Bitmap> get() = directMobileCode
    val popupState: ObservableField<ViewCommand> get() = clickUpdateCommand
    val payPromptText: ObservableField<String> get() = productListTitle
    val focusIndicator: ObservableField<Int> get() = vipBackgroundValue
    val products: ObservableArrayList<RechargeDetailItem> get() = rechargeVipDetailItems

    val itemWidth = ObservableInt(0)

    /** Pay page URL of the current product; MemberActivity draws it as a QR code. */
    val payCodeUrl = MutableLiveData<String?>()

    /** Renew-record page URL; the renew dialog draws it as a QR code. */
    val renewUrl = MutableLiveData<String>()

    /** true while a product of the list has focus. */
    var isFocused = false

    /** ADTAG of the intent that opened the page; passed on to the product list and pay page. */
    var adTag = ""

    /** eventCode of the intent that opened the page. */
    var entryEventCode = -1

    var currentProduct: RechargeDetailItem? = null

    /**
     * Asks the SDK for the product list. The list replaces rechargeVipDetailItems and the screen
     * is told to show it (EventUIUpdate 0); a failure shows the no-network page.
     */
    fun refreshProductList() {
        val token = userData.value?.token ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            api.getStartProductList(token, adTag, object : CGStartProductListListener {
                override fun onSuccess(productInfoList: String) {
                    val items = parseProducts(productInfoList)
                    Logger2.info("refreshProductList onSuccess, count = ${items.size}")
                    ThreadHelper.getMainHandler().post {
                        rechargeVipDetailItems.clear()
                        rechargeVipDetailItems.addAll(items)
                        rechargeVisibleType.set(TYPE_CONTENT)
                        EventBus.getDefault().post(EventUIUpdate(0))
                    }
                }

                override fun onError(errorType: Int, errorCode: Int, subErrorCode: Int) {
                    Logger2.warn("refreshProductList onError $errorType-$errorCode-$subErrorCode")
                    ThreadHelper.getMainHandler().post {
                        rechargeVisibleType.set(TYPE_NO_NETWORK)
                    }
                }
            })
        }
    }

    /**
     * The product list is a JSON array of products, or an object holding it under "list" or
     * "data". Entries that are not objects are skipped; unparsable text gives an empty list.
     */
    fun parseProducts(productInfoList: String): List<RechargeDetailItem> {
        return runCatching {
            val root = Json.parseToJsonElement(productInfoList)
            val array: JsonArray = when (root) {
                is JsonArray -> root
                is JsonObject -> (root["list"] ?: root["data"])?.jsonArray ?: JsonArray(emptyList())
                else -> JsonArray(emptyList())
            }
            array.filterIsInstance<JsonObject>().mapIndexed { index, obj ->
                fun str(key: String) = obj[key]?.jsonPrimitive?.content ?: ""
                val price = str("product_price")
                val originPrice = str("origin_price")
                RechargeDetailItem(
                    productId = str("product_id"),
                    productName = str("product_name"),
                    productDesc = str("product_desc"),
                    productPrice = price,
                    originPrice = originPrice,
                    originPriceVisible = originPrice.isNotEmpty() && originPrice != price,
                    originPriceInFloat = (originPrice.ifEmpty { price }).toFloatOrNull() ?: 0f,
                    monthCardPid = str("month_card_pid"),
                    offerId = str("offer_id"),
                    serviceCode = str("service_code"),
                    normalImage = str("normal_image"),
                    focusImage = str("focus_image"),
                    extendImage = str("extend_image"),
                    interestImage = str("interest_image"),
                    jumpUrl = str("jump_url"),
                    continuousType = str("continuous_type"),
                    upTips = str("up_tips"),
                    downTips = str("down_tips"),
                    productType = obj["product_type"]?.jsonPrimitive?.intOrNull ?: 0,
                    index = index,
                    focusCommand = ViewCommand2({ _, item, hasFocus ->
                        if (hasFocus) selectProduct(item)
                    })
                ).also {
                    it.showImage.set(it.normalImage)
                    it.productNameColor.set(NAME_COLOR)
                    it.productPriceColor.set(PRICE_COLOR)
                    it.originPriceColor.set(ORIGIN_PRICE_COLOR)
                }
            }
        }.getOrElse {
            Logger2.error(it, "parseProducts")
            emptyList()
        }
    }

    /** A product got focus: it becomes the current product and its pay code is requested. */
    fun selectProduct(item: RechargeDetailItem) {
        isFocused = true
        rechargeVipDetailItems.forEach {
            it.highlight.set(it === item)
            it.hasItemFocus.set(it === item)
            it.showImage.set(if (it === item && it.focusImage.isNotEmpty()) it.focusImage else it.normalImage)
        }
        if (currentProduct === item && payCodeUrl.value != null && !rechargeQRCodeExpired.get()) {
            return
        }
        currentProduct = item
        currentProductName.set(item.productName)
        currentProductPrice.set(SpannableString(item.productPrice))
        productNameVisible.set(item.productName.isNotEmpty())
        productPriceVisible.set(item.productPrice.isNotEmpty())
        rechargeTipsWording.set(SpannableString(item.upTips))
        vipWording1Visible.set(item.upTips.isNotEmpty())
        downRechargeTipsWording.set(SpannableString(item.downTips))
        vipWording2Visible.set(item.downTips.isNotEmpty())
        extendItemImageUrl.set(item.extendImage)
        extendItemImageVisible.set(item.extendImage.isNotEmpty())
        interestImageTipsUrl.set(item.interestImage)
        interestImageVisible.set(item.interestImage.isNotEmpty())
        vipBackgroundValue.set(if (item.productType == 1) 2 else 1)
        purchaseCurrentProduct()
    }

    /**
     * Requests the pay page of the current product; its URL lands in payCodeUrl. Without a product
     * or a signed-in user there is nothing to pay for. Payment completes on the phone; the VIP
     * state is only ever read back from the user's time info.
     */
    fun purchaseCurrentProduct() {
        val product = currentProduct ?: return
        val user = userData.value ?: return
        itemQrCodeVisible.set(true)
        viewModelScope.launch(Dispatchers.IO) {
            val pageUrl = Uri.parse(startTvUrl.vipPageUrl).buildUpon()
                .appendQueryParameter("product_id", product.productId)
                .appendQueryParameter("ADTAG", adTag)
                .appendQueryParameter("client", "tv")
                .build().toString()
            val requestUrl = CommonUtils.instance.replaceQueryParam(
                pageUrl, "client_version", AppEnvUtils.instance.currentVersionName
            )
            api.getStartRedirectUrl(requestUrl, user.token, timeoutSeconds, object : CGStartRedirectUrlListener {
                override fun onSuccess(redirectUrl: String, resultCode: Int) {
                    if (currentProduct !== product) return
                    rechargeQRCodeExpired.set(false)
                    payCodeUrl.setValueAuto(redirectUrl)
                }

                override fun onError(httpOrGrpc: Int, code: Int, channelCode: Int) {
                    Logger2.warn("purchaseCurrentProduct onError $httpOrGrpc-$code-$channelCode")
                    if (currentProduct !== product) return
                    rechargeQRCodeExpired.set(true)
                    EventBus.getDefault().post(
                        EventRequestResult(
                            success = false,
                            errorCode = code,
                            subCode = channelCode,
                            wordingId = R.string.get_info_error_general_tips
                        )
                    )
                }
            })
        }
    }

    /** Requests the renew-record page; its URL lands in renewUrl. */
    fun loadRenewUrl() {
        val user = userData.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val url = startTvUrl.vipLogUrl + "?client=tv" +
                    ToolUtils.instance.buildQueryParams(applicationContext, user)
            val requestUrl = CommonUtils.instance.replaceQueryParam(
                url, "client_version", AppEnvUtils.instance.currentVersionName
            )
            api.getStartRedirectUrl(requestUrl, user.token, timeoutSeconds, object : CGStartRedirectUrlListener {
                override fun onSuccess(redirectUrl: String, resultCode: Int) {
                    renewUrl.setValueAuto(redirectUrl)
                }

                override fun onError(httpOrGrpc: Int, code: Int, channelCode: Int) {
                    Logger2.warn("loadRenewUrl onError $httpOrGrpc-$code-$channelCode")
                    renewRecordUrlExpired.set(true)
                }
            })
        }
    }

    /** Requests the phone page of the user's coupons and draws it into directMobileCode. */
    fun loadMobileCode() {
        val user = userData.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val url = startTvUrl.assetsUrl + "?client=tv" +
                    ToolUtils.instance.buildQueryParams(applicationContext, user)
            api.getStartRedirectUrl(url, user.token, timeoutSeconds, object : CGStartRedirectUrlListener {
                override fun onSuccess(redirectUrl: String, resultCode: Int) {
                    directMobileCode.set(
                        QrCodeGenerator.encodeQrCode(redirectUrl, MOBILE_CODE_SIZE, MOBILE_CODE_SIZE, 10)
                    )
                }

                override fun onError(httpOrGrpc: Int, code: Int, channelCode: Int) {
                    Logger2.warn("loadMobileCode onError $httpOrGrpc-$code-$channelCode")
                }
            })
        }
    }
}
