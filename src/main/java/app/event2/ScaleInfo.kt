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
}
