package app.event2

/**
 * 显示计时提示
 */
data class EventShowTimerTips(val msg:String, val duration:Int)
