package app.event2

/**
 * 推荐的是否是下载型
 *
 */
data class EventDownRecommend(val value: Boolean)
