/*
 * Holds a single immutable isOff flag with value-based equality.
 */
package app.event2

data class EventPartnerDeviceOff(val isOff: Boolean)
