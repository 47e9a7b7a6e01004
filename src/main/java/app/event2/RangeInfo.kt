package app.event2

/**
 * All fields start at zero, and nothing checks start <= end or startIndex <= endIndex.
 */
class RangeInfo {
    var start: Long = 0L
    var end: Long = 0L
    var startIndex: Int = 0
    var endIndex: Int = 0
    /** svip: level (0 = none) and expiry, in seconds. */
    var level: Int = 0
    var expireTime: Long = 0L
}
