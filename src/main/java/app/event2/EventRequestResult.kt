package app.event2

/**
 * 行为确认结果消息
 *
 */
data class EventRequestResult(
    val success: Boolean = false,
    val module: Int = 0,
    val errorCode: Int = 0,
    val subCode: Int = 0,
    val wordingId: Int,
    // a silent result is not shown to the user
    val isSilent: Boolean = false
)
