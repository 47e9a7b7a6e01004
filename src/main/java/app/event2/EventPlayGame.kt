/*
 * Carries cancelAction, which defaults to false when constructed without arguments.
 */
package app.event2

data class EventPlayGame(val cancelAction: Boolean = false)
