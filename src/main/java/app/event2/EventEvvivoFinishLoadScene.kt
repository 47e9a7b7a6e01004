/*
 * Immutable event holding one integer type, with data-class value equality.
 */
package app.event2

data class EventEvvivoFinishLoadScene(val type:Int)
