/*
 * Wraps one immutable content string with value-based equality and a generated copy method.
 */
package app.event2

data class EventDecodeError(val content: String)
