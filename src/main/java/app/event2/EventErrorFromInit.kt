package app.event2

/**
 * 失败结果消息
 *
 */
data class EventErrorFromInit(val reason: Int)
