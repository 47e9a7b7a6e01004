/*
 * Holds one mutable flag, so equality can change after construction.
 */
package app.event2

data class EventFinishLastPlayActivity(var isHisenseReceiver: Boolean)
