/*
 * Immutable pair of double x and y coordinates, compared by value like any data class.
 */
package app.event2

data class EventCursorPos(val x: Double, val y: Double)
