/*
 * Pairs an object string with a success flag; both are required.
 */
package app.event2

data class EventSDKShow(val objString: String, val success: Boolean)
