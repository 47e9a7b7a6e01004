package app.event2

/**
 * input information event
 */
data class EventInputInformation(val keyCode: Int)
