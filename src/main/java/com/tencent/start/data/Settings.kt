/*
 * Serializable settings holding whether multi-channel is enabled.
 */
package com.tencent.start.data

import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val enableMultiChannel: Boolean,
)
