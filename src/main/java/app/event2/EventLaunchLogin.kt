package app.event2

/**
 * launch login event
 */
data class EventLaunchLogin(val login: Boolean)
