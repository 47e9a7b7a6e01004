/*
 * Defines three integer status constants, valued 1, 2 and 3.
 */
package app.coupon.model

object CodeStatus {
    const val STATUS_FIRST = 1

    const val STATUS_SECOND = 2

    const val STATUS_THIRD = 3
}
