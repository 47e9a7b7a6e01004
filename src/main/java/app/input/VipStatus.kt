package app.input

/**
 * Vip Status.
 */
class VipStatus(
    var vipEndTime: String = "",
    var svipEndTime: String = "",
    var expEndTime: String = "",
    var durationTime: String = "",
    var vipOpenTs: Long = 0,
    var vipCloseTs: Long = 0,
    var vipExpireDays: Int = 0,
    var vipFlag: Int = 0,
    var svipOpenTs: Long = 0,
    var svipCloseTs: Long = 0,
    var svipExpireDays: Int = 0,
    var svipFlag: Int = 0,

    /** TV VIP 相关 */
    var tvOpenTs: Long = 0,
    var tvCloseTs: Long = 0,
    var tvExpireDays: Int = 0,
    var tvVipFlag: Int = 0,

    /** 用户时长, 单位为分钟 */
    var timeMinute: Int = 0,
    var expireTs: Long = 0,
    var isHavedPlayCard: Boolean = false,
    var playCardNum: Int = 0,
    var accelerateNum: Int = 0,
    var integral: Int = 0,
    /** Close dates as yyyy-MM-dd, for display */
    var vipCloseDate: String = "",
    var svipCloseDate: String = "",
) {
    /**
     * A flag counts as set only when positive; zero or negative means not a member.
     */
    val isVip: Boolean
        get() = vipFlag > 0

    val isSvip: Boolean
        get() = svipFlag > 0

    val isTvVip: Boolean
        get() = tvVipFlag > 0

    /**
     * Svip alone does not count here, only TV or regular VIP.
     */
    val isAnyVip: Boolean
        get() = isTvVip || isVip

    /** The user's remaining time in minutes, under the name the older screens read it. */
    val timeLength: Int
        get() = timeMinute

    companion object {
        /**
         * All strings empty and all numbers zero, so every is-check is false.
         */
        fun empty() = VipStatus()
    }
}
