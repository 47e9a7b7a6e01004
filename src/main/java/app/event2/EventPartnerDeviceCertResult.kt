/*
 * Pairs an isSuccess flag with an integer code, both fixed at construction.
 */
package app.event2

data class EventPartnerDeviceCertResult(val isSuccess: Boolean, val code: Int)
