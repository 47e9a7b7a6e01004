/*
 * Carries one immutable show flag, and two instances are equal when their flags match.
 */
package app.event2

data class EventCursorShow(val show: Boolean)
