/*
 * Holds a game's id, status code, and online and offline times as longs, and only gameStatus can
 * change after creation.
 */
package app.event2

data class GameStatus(
    val gameId: String,
    var gameStatus: Int,
    val onlineTime: Long,
    val offlineTime: Long
)
