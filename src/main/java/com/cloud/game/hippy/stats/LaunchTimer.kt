package com.cloud.game.hippy.stats

/**
 * When the current JS-bundle page started its launch, in milliseconds; the page's load report
 * counts its "duration" from it.
 */
object LaunchTimer {
    var startTime: Long = 0L
}
