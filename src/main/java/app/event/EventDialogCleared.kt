package app.event

/**
 * dialog cleared
 */
data class EventDialogCleared(val empty: Boolean)
