package app.event2

//回到应用首页 底部页面
data class EventBackToBottomPage(val fromSource: String)
