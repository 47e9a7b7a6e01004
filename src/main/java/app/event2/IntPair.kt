package app.event2

/**
 * This is a plain class, so equality is by identity, and both values start at zero.
 */
class IntPair {
    var first: Int = 0
    var second: Int = 0
    /** Owned limited time and the limited-free part of it. */
    var limitedTime: Int = 0
    var limitedFreeTime: Int = 0
}
