/*
 * Serializable LoginToken subtype that wraps a single string value, with data-class equality.
 */
package com.tencent.start.login

import com.tencent.start.api.login.LoginToken
import kotlinx.serialization.Serializable

@Serializable
data class EmptyToken(val value: String) : LoginToken()
