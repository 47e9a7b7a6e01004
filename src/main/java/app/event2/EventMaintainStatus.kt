package app.event2

/**
 * 服务维护状态
 * @param serviceAvailable 服务是否可用
 * @param serviceStatus 服务状态
 * @param serviceOnlineTime 服务上线时间
 * @param serviceOfflineTime 服务下线时间
 * @param serverTime 服务器时间
 * @param gameStatus 游戏状态列表
 */
data class EventMaintainStatus(var serviceAvailable: Boolean, var serviceStatus: Int, val serviceOnlineTime: Long,
                               val serviceOfflineTime: Long, val serverTime: Long, val gameStatus: List<GameStatus>)
