package app.event

/**
 * 显示下一个dialog事件
 *
 */
data class EventShowNextDialog(val isShow: Boolean)
