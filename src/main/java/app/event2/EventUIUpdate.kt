package app.event2

/**
 * ui update event
 */
data class EventUIUpdate(val type: Int)
