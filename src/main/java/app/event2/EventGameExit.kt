/*
 * Game exit details; every field except reason has a default value.
 */
package app.event2

data class EventGameExit(
    val reason: ExitGameReason,
    val module: Int = 0,
    val errorCode: Int = 0,
    val subCode: Int = 0,
    val maintainTime: Long = 0L,
    val isVip: Boolean = false,
    val msg: String = "",
    val source: GameEnterSource = GameEnterSource.FROM_DEFAULT
)
