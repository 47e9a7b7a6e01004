/*
 * Event carrying a show flag plus float x and y coordinates.
 */
package app.event2

data class EventSoftKeyboard(val show:Boolean, val x:Float, val y:Float)
