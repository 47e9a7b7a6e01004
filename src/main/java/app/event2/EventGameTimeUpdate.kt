package app.event2

/**
 * 游戏时间更新
 */
data class EventGameTimeUpdate(val isSuccess: Boolean, val isVip: Boolean)
