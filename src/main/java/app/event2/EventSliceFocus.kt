/*
 * Immutable event carrying one boolean flag, first, with value equality.
 */
package app.event2

data class EventSliceFocus(val first:Boolean)
