package com.tencent.start.data

import app.login.LoginType as LoginPlatform
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one breaks previously serialized users.
 */
@Serializable
data class User(
    val platform: LoginPlatform,   //平台类型
    val id: String,            //用户ID
    val token: String,         //用户令牌
    val type: Int,
    val openType: Int,
    val appId: String,
    val openId: String,
    val gameType: String,
    // 1 lets L1 open the advanced debug settings (the sign-in answer's "privilege")
    val privilege: Int = 0,
) {
    // The names most callers read: loginType, userId, userType.
    val loginType: LoginPlatform get() = platform
    val userId: String get() = id
    val userType: Int get() = type
}
