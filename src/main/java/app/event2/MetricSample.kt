package app.event2

/**
 * This is a plain mutable class, so equality is by identity, and every field starts at zero.
 */
class MetricSample {
    var timestamp: Long = 0
    var count: Int = 0
    var code: Int = 0
}
