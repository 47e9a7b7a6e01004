/*
 * Bundles coupon fields with a required CodeInfo; every other field is mutable with an empty or
 * zero default.
 */
package app.coupon.model

data class CouponData(
    var batchId: String = "",
    /**
     * 优惠券名称
     */
    var name: String = "",
    /**
     * 最低可用金额
     */
    var leastPrice: Long = 0L,
    /**
     * 立减金额
     */
    var amt: Long = 0L,
    var type: Int = 0,

    /**
     * 全部商品id
     */
    var allProductId: String = "",

    var codeInfo: CodeInfo

    )
