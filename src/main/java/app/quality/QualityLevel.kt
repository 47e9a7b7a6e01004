/*
 * Enumerates three quality levels: 4K resolution, enhancement and SDR.
 */
package app.quality

enum class QualityLevel {
    RESOLUTION4K, ENHANCEMENT, SDR
}
