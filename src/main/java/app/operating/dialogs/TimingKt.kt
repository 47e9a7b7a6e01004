/*
 * Runs a block and returns its elapsed time in milliseconds as a Double.
 */
package app.operating.dialogs

import kotlin.system.measureNanoTime

inline fun measureMillis(code: () -> Unit): Double {

    val timeInNanos = measureNanoTime {
        code.invoke()
    }
    // Dividing by a Double keeps the fraction: 2_500_000 ns gives 2.5.
    val timeInMillis = timeInNanos / 1_000_000.0 // 1_000_000 nanoseconds in a millisecond
    return timeInMillis
}
