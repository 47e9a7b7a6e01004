package app.event2

/**
 * This is a plain mutable class, so equality is by identity, and every field starts at zero.
 */
class TimedCounter {
    var timestamp: Long = 0L
    var kind: Int = 0
    var count: Int = 0
    /** Play time left, in minutes. */
    var leftMinutes: Int = 0
}
