/*
 * Carries a success flag together with an integer result, both fixed at construction.
 */
package app.event2

data class EventDeviceCertification(val success: Boolean, val result: Int)
