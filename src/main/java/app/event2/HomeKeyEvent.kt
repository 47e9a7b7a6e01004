package app.event2

/**
 * Posted by HomeReceiver when the system dialogs close because the home key was pressed.
 */
data class HomeKeyEvent(val pressed: Boolean)
