package app.event2

/**
 * 获取权限之后游戏继续启动
 *
 */
data class EventSDKGameContinueLaunchAfterGetPermissionPopup(val scene: String, val isContinue: Boolean = false)
