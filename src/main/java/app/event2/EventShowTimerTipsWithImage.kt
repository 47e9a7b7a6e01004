package app.event2

/**
 * 带图片的计时提示
 */
data class EventShowTimerTipsWithImage(val type:Int, val message:String, val second:Int, val endTime:Long)
