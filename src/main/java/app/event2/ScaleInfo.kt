package app.event2

/**
 * scale and mode information
 */
class ScaleInfo() {
    /**
     * Both fields start at zero until assigned.
     */
    var scale = 0f
    var mode = 0
    /** Off-peak (idle) time, and the high-config consumption factor (1 = normal). */
    var idleTime = 0
    var factor = 0f
}
