/*
 * Carries isShow, which defaults to true, so a no-argument instance has isShow set.
 */
package app.event2

data class EventQuitRequest(val isShow: Boolean = true)
