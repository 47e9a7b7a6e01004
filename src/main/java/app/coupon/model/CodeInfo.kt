package app.coupon.model

/**
 * Every field has a default, so an instance can be built without arguments.
 */
data class CodeInfo(
    /**
     * 优惠码
     */
    var code_id: String = "",

    /**
     * 优惠码开始时间
     */
    var begin_time: Long = 0L,
    /**
     * 优惠码结束时间
     */
    var end_time: Long = 0L,
    /**
     * 当前时间
     */
    var present_time: Long = 0L,
    var pay_time: Long = 0L,

    /**
     * 状态
     */
    var status: Int = 0
)
