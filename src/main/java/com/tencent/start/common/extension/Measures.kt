/*
 * Times an inline block with System.nanoTime and returns the elapsed milliseconds.
 */
package com.tencent.start.common.extension

inline fun measureDuration(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    // Nanoseconds divided by 1e6 give milliseconds; for example, 2,500,000 ns becomes 2.5.
    return (System.nanoTime() - start) / 1e6
}
