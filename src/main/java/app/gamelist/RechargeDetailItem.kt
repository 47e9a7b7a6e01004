/*
 * Holds the data for one recharge product entry: identifiers, name and descriptions, price
 * strings, image URLs, QR code and jump link, coupon and tip text. Plain values are set once,
 * while the Observable fields (showImage, highlight, the three colour ints, the visibility and
 * focus flags) can be changed later so that bound views update without rebuilding the item.
 * focusCommand has no default, so every construction must supply it; index defaults to
 * Int.MAX_VALUE.
 */
package app.gamelist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.binding.ViewCommand2

/**
 * Being a data class, copy() passes the same Observable instances to the new item, so changing one
 * item's highlight or colours also changes those of its copies.
 */
data class RechargeDetailItem(
    var productId: String = "",
    //名称
    var productName: String = "",
    //副标题
    var productDesc: String = "",
    var gameHour: String = "",
    //商品原价
    var productOldPrice: String = "",
    //是否显示原价
    var isOldPriceVisible: Boolean = true,
    //优惠价
    var productPrice: String = "",
    var offerId: String = "",
    var monthCardPid: String = "",
    var serviceCode: String = "",
    var normalImage: String = "",
    var focusImage: String = "",
    var svipNormalImage: String = "",
    var svipFocusImage: String = "",
    var showImage: ObservableField<String> = ObservableField(),
    var qrCode: String = "",
    var focusCommand: ViewCommand2<RechargeDetailItem, Boolean>,
    var highlight: ObservableBoolean = ObservableBoolean(false),
    var extendImage: String = "",
    var jumpUrl: String = "",
    var index: Int = Int.MAX_VALUE,
    var productType: Int = 0,
    var hasCoupon: Boolean = false,
    var couponPrice: String = "",//特惠价
    var originPrice: String = "",//原价
    var originPriceVisible: Boolean = false,//原价是否可见
    var originPriceInFloat: Float = 0.0f,
    var productPriceColor: ObservableInt = ObservableInt(),
    var productNameColor: ObservableInt = ObservableInt(),
    var originPriceColor: ObservableInt = ObservableInt(),
    var nameOrPriceVisible: ObservableBoolean = ObservableBoolean(true),
    var hasItemFocus: ObservableBoolean = ObservableBoolean(false),
    var continuousType: String = "",
    var interestImage: String = "",
    var upTips: String = "",
    var downTips: String = ""
)
