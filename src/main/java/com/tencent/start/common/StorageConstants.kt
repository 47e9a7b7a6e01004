/*
 * Key names under which the partner id and device token are saved.
 */
package com.tencent.start.common

object StorageConstants {
    const val KEY_PARTNER_DEVICE_TOKEN = "key_partner_device_token" // 保存partnerDeviceToken的key
    const val KEY_PARTNER_ID = "key_partner_id" // 保存partnerId的key
}
