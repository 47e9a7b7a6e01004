/*
 * Holds one mutable Int status, which defaults to 0 when omitted.
 */
package app.event2

data class EventGameStatus(
    var status: Int = 0
)
