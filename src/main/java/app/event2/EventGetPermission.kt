/*
 * Immutable event wrapping one game's GameInfo, compared by value.
 */
package app.event2

import app.game.info.GameInfo

data class EventGetPermission(val game: GameInfo)
