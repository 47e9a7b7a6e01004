/*
 * Wraps one scene string; equality compares only that string.
 */
package app.event2

data class EventGameNotify(val scene: String)
