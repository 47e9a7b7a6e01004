/*
 * Holds a mutable id and focus, and because id has a default, callers must pass focus by name to
 * omit id.
 */
package app.event2

data class EventRechargeItemFocus(var id: String = "", var focus: Boolean)
