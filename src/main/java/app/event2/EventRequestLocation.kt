package app.event2

/**
 *  是否请求了Location权限
 *
 */
data class EventRequestLocation(val value: Boolean)
