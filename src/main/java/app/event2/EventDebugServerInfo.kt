/*
 * Wraps one immutable content string, and two instances are equal when their strings are equal.
 */
package app.event2

data class EventDebugServerInfo(val content: String)
