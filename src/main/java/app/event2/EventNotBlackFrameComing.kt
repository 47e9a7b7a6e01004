/*
 * Event with no required data; reserve is an optional string field.
 */
package app.event2

data class EventNotBlackFrameComing(val reserve: String = "")
