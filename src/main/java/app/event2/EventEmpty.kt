package app.event2

/**
 * 空事件
 *
 */
class EventEmpty()
