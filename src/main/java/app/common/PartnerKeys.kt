/*
 * Two string keys for the partner id and partner device token.
 */
package app.common

object PartnerKeys {
    const val partnerIdKey = "key_partner_id"

    const val partnerDeviceTokenKey = "key_partner_device_token"
}
