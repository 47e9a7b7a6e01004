package app.event2

// 跳转到指定 tab
data class EventLocToTab(val target: Int)
