/*
 * Holds a code id, four Long timestamps and an integer status, all mutable, defaulting to empty or
 * zero.
 */
package app.coupon.model

data class CodeInfo(
    /**
     * 优惠码
     */
    var codeId: String = "",

    /**
     * 优惠码开始时间
     */
    var beginTime: Long = 0L,
    /**
     * 优惠码结束时间
     */
    var endTime: Long = 0L,
    /**
     * 当前时间
     */
    var presentTime: Long = 0L,
    var payTime: Long = 0L,

    /**
     * 状态
     */
    var status: Int = 0
)
