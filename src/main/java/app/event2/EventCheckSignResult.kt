package app.event2

//sign检测结果
data class EventCheckSignResult(val success: Boolean)
