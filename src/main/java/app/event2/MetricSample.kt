package app.event2

/**
 * This is a plain mutable class, so equality is by identity, and every field starts at zero.
 */
class MetricSample {
    var timestamp: Long = 0
    var count: Int = 0
    var code: Int = 0
    /** Time quota and the share of it that is granted (0..1). */
    var quota: Int = 0
    var quotaRatio: Float = 0f
}
