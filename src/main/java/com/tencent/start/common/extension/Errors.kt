/*
 * Turns an error triple of module, code and sub code into a message string resource and hands the
 * resulting text to a callback. startErrorMap is keyed by code and sub code pairs, where a null
 * sub code stands for any sub code of that code. startHandleError tries the exact pair, then the
 * wildcard pair, then falls back on login-expiry sub codes or on the code range. The is-predicates
 * classify the same triple for callers that need a specific reaction rather than a message.
 */
package com.tencent.start.common.extension

import android.content.Context
import com.tencent.start.base.R

// Wildcard sub code: matches any sub code of the given error code
val any: Int? = null

/**
 * A sub code of 0 matches only 0, not any sub code; for example (10202, 5) has no entry and goes
 * to the fallback in startHandleError.
 */
val startErrorMap = mapOf<Pair<Int, Int?>, Int>(
    20003 to 21008 to R.string.error_login_deny, // 云鼎鉴权：用户未开通启航计划（已被用户自己或其他设备踢下线），禁用设备，被CC封禁
    20003 to 21011 to R.string.error_login_deny, // 云鼎鉴权：用户未开通启航计划（已被用户自己或其他设备踢下线），禁用设备，被CC封禁
    20203 to 0 to R.string.error_version, // 客户端版本过低
    101 to any to R.string.error_connection, // 设置云端服务地址失败，不能访问到云端的服务
    107 to 22028 to R.string.error_login_other_side, // 用户另一端登陆
    201 to any to R.string.error_connection, // 下载房间配置失败，不能访问到配置文件CDN
    301 to any to R.string.error_connection, // UDP 端口不可用
    10202 to 0 to R.string.error_speed_test, // 开机网络测试（PC/mui）
    20001 to any to R.string.error_connection, // 后台服务无法访问（MUINFO）
    20101 to any to R.string.error_connection, // 后台服务无法访问（CAPserver）
    20201 to any to R.string.error_connection, // 后台服务无法访问（VPC）
    20401 to any to R.string.error_connection, // 后台服务无法访问（会员中心）
    20403 to 23003 to R.string.error_auth, // 会员中心：无mtoken
    20403 to 23004 to R.string.error_auth, // 会员中心：mtoken错误
    20403 to 22001 to R.string.error_auth, // 未登陆
    20403 to 22002 to R.string.error_auth, // 登陆无效
    20403 to 22003 to R.string.error_auth, // 会话无效
    20403 to 22004 to R.string.error_auth, // 无效的云产品id
    20018 to 22001 to R.string.error_auth, // 会员中心：可能是网络问题（服务器返回nginx）
    20026 to 22001 to R.string.error_auth, // 会员中心：可能是网络问题（服务器返回nginx）
    30503 to 9 to R.string.error_archive, // 云镜资源占满（CC：已经有一个游戏在运行，请先退出）（仅用于CC）
    30202 to 20 to R.string.error_archive, // 账号存档校验失败（仅用于CC）
    20403 to 22022 to R.string.error_archive, // 游戏存档发布失败（仅用于CC）
    30106 to any to R.string.error_network, // 网络异常（可租借）
    30107 to any to R.string.error_network, // 网络异常（可租借）
    30108 to any to R.string.error_network, // 网络异常（可租借）
    30110 to any to R.string.error_network, // 网络异常（可租借）
    30504 to any to R.string.error_network, // 网络异常（mui非主动退出，不可租借）
    30410 to any to R.string.error_idle, // 用户长时间未操作
    50001 to any to R.string.error_launch, // 游戏启动异常
    50002 to any to R.string.error_launch, // 游戏启动异常
    50003 to any to R.string.error_launch, // 游戏启动异常
    50005 to any to R.string.error_launch, // 游戏启动异常
    50006 to any to R.string.error_launch // 游戏启动异常
)

/**
 * True only for the pair that startErrorMap maps to error_speed_test.
 */
fun Context.isBandwidthTestEmpty(module: Int, code: Int, subCode: Int) =
    code == 10202 && subCode in listOf(0)

/**
 * Looks at the sub code alone, so any code matches; for example (30000, 22006) counts as expired.
 */
fun Context.isLoginExpired(module: Int, code: Int, subCode: Int) =
    subCode in listOf(
        23003, // 无mtoken
        23004, // mtoken错误
        22001, // 未登录
        22002, // 登录无效
        22003, // 会话无效
        22004, // 无效的云产品id
        22006, // mtoken过期
        11998, // 腾讯微云视频通用错误码:token超时
        11999 // 腾讯微云视频通用错误码:token无效
    )

fun Context.isLoginNotTencentStudent(module: Int, code: Int, subCode: Int) =
    subCode in listOf(31212) // 非腾讯课堂学生用户

/**
 * Same single pair that startErrorMap maps to error_login_other_side.
 */
fun Context.isLoginOtherSide(module: Int, code: Int, subCode: Int) =
    code == 107 && subCode in listOf(22028) // 用户另一端登陆

/**
 * Same two pairs that startErrorMap maps to error_login_deny.
 */
fun Context.isLoginUnauthorized(module: Int, code: Int, subCode: Int) =
    code == 20003 && subCode in listOf(21008, 21011)

fun Context.startHandleError(
    module: Int,
    code: Int,
    subCode: Int,
    firstLineOnly: Boolean = false,
    handler: (String) -> Unit
) {
    // The exact pair wins over the wildcard; for example (101, 7) misses exactly, then finds (101,
    // null) and gives error_connection.
    var resId = startErrorMap[code to subCode] ?: startErrorMap[code to any]
    if (resId == null) {
        // Login expiry is checked before the range, so (30000, 22006) gives error_auth, (30000, 1)
        // gives error_game and (29999, 1) gives error_launch.
        resId = when {
            isLoginExpired(module, code, subCode) -> R.string.error_auth
            code < 30000 -> R.string.error_launch // 客户端错误
            else -> R.string.error_game // 服务端错误
        }
    }
    // Only text containing the literal "%d-%d-%d" is formatted, filled with module, code and sub
    // code in that order; for example (2, 101, 7) gives "2-101-7".
    val errorMessage = getString(resId).let { message ->
        if (message.contains("%d-%d-%d")) {
            String.format(message, module, code, subCode)
        } else {
            message
        }
    }
    handler(
        if (firstLineOnly) {
            // When the message has no newline, substringBefore returns the whole text.
            errorMessage.substringBefore('\n')
        } else {
            errorMessage
        }
    )
}
