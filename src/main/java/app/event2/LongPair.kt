package app.event2

/**
 * This is a plain class, so equality is by identity, and both values start at zero.
 */
class LongPair {
    var first: Long = 0
    var second: Long = 0
    /** An interest's start and close time, in seconds (closeTs 0 = no end). */
    var startTs: Long = 0
    var closeTs: Long = 0
}
