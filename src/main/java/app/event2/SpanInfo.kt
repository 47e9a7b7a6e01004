package app.event2

/**
 * This has the same fields as RangeInfo but is a separate type, so values don't convert between
 * them.
 */
class SpanInfo {
    var start: Long = 0L
    var end: Long = 0L
    var startIndex: Int = 0
    var endIndex: Int = 0
    /** vip: level (1 or 2) and expiry, in seconds. */
    var level: Int = 0
    var expireTime: Long = 0L
}
