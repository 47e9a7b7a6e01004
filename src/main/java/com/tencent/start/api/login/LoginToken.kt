package com.tencent.start.api.login

import kotlinx.serialization.Serializable

/**
 * Base of the credentials a login flow hands back (a scan code, a plain value, ...).
 */
@Serializable
abstract class LoginToken
