package app.event2

/**
 * 游戏继续启动
 *
 */
data class EventSDKGameContinueLaunch(val scene: String, val isContinue: Boolean)
