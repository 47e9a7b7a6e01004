/*
 * Four constants with no fields; only identity and declaration order distinguish them.
 */
package app.event2

/**
 * 标记游戏来源路径
 */
enum class GameEnterSource(){
    FROM_DEFAULT, FROM_COUNTDOWN,FROM_SWITCH_USER,FROM_QUALITY_SETTING,

}
