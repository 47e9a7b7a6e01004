/*
 * Carries raw picture bytes, and the generated equals and hashCode use the array's identity, not
 * its contents.
 */
package app.event2

data class EventCusorNew(val pic: ByteArray)
