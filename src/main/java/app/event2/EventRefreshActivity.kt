/*
 * Carries a reserve string that has a default value, so construction needs no arguments.
 */
package app.event2

data class EventRefreshActivity(val reserve: String = "")
