/*
 * Turns a (type, code, subCode) error triple into a user-facing string resource and offers
 * predicates that classify the triple. startHandleError first looks up the exact code/subCode pair
 * in ERROR_MAP, then the pair with ANY_CODE as wildcard. If neither matches, it falls back on the
 * expired-login set and then a code threshold. The ErrorMessages object wraps the Context
 * extensions so they can be called with the context as a plain argument.
 */
package app.operating.dialogs

import android.content.Context
import com.tencent.start.R

/**
 * Null stands for any subCode in ERROR_MAP keys; a (code to ANY_CODE) lookup matches only entries
 * written with it.
 */
val ANY_CODE: Int? = null

val ERROR_MAP = mapOf(
    (20003 to 21008) to R.string.error_login_deny,
    (20003 to 21011) to R.string.error_login_deny,
    (20203 to 0) to R.string.error_version,
    (101 to ANY_CODE) to R.string.error_connection,
    (107 to 22028) to R.string.error_login_other_side,
    (201 to ANY_CODE) to R.string.error_connection,
    (301 to ANY_CODE) to R.string.error_connection,
    (10202 to 0) to R.string.error_speed_test,
    (20001 to ANY_CODE) to R.string.error_connection,
    (20101 to ANY_CODE) to R.string.error_connection,
    (20201 to ANY_CODE) to R.string.error_connection,
    (20401 to ANY_CODE) to R.string.error_connection,
    (20403 to 23003) to R.string.error_auth,
    (20403 to 23004) to R.string.error_auth,
    (20403 to 22001) to R.string.error_auth,
    (20403 to 22002) to R.string.error_auth,
    (20403 to 22003) to R.string.error_auth,
    (20403 to 22004) to R.string.error_auth,
    (20403 to 23057) to R.string.error_slice_no_count,
    (20018 to 22001) to R.string.error_auth,
    (20026 to 22001) to R.string.error_auth,
    (30503 to 9) to R.string.error_archive,
    (30202 to 20) to R.string.error_archive,
    (20403 to 22022) to R.string.error_archive,
    (30106 to ANY_CODE) to R.string.error_network,
    (30107 to ANY_CODE) to R.string.error_network,
    (30108 to ANY_CODE) to R.string.error_network,
    (30110 to ANY_CODE) to R.string.error_network,
    (30504 to ANY_CODE) to R.string.error_network,
    (30410 to ANY_CODE) to R.string.error_idle,
    (50001 to ANY_CODE) to R.string.error_launch,
    (50002 to ANY_CODE) to R.string.error_launch,
    (50003 to ANY_CODE) to R.string.error_launch,
    (50005 to ANY_CODE) to R.string.error_launch,
    (50006 to ANY_CODE) to R.string.error_launch,
)

/**
 * Only the subCode is tested, and type and code are ignored, as in isLoginExpired.
 */
fun Context.isLoginNotStudent(type: Int, code: Int, subCode: Int) = (subCode in listOf(31212))

fun Context.isLoginOtherSide(type: Int, code: Int, subCode: Int) =
    (code == 107 && subCode in listOf(22028))

fun Context.isLoginUnauthorized(type: Int, code: Int, subCode: Int) =
    (code == 20003 && subCode in listOf(21008, 21011))

/** 错误码是否为授权过期 */
fun Context.isLoginExpired(type: Int, code: Int, subCode: Int): Boolean {
    return (subCode in listOf(
        23003,
        23004,
        22001,
        22002,
        22003,
        22004,
        22006,
        11998,
        11999,
    ))
}

/** 校验错误码并提示 */
fun Context.startHandleError(
    type: Int,
    code: Int,
    subCode: Int,
    hintFirst: Boolean = false,
    handler: (hint: String) -> Unit
) {
    // Exact pair first, wildcard second, then fallbacks. (101, 5) misses the exact lookup and hits
    // (101, ANY_CODE) for error_connection. (20403, 22006) has no entry but is in the expired set,
    // so it gets error_auth. (40000, 1) is neither and not under 30000, so it gets error_game.
    val id = ERROR_MAP[(code to subCode)]
        ?: ERROR_MAP[(code to ANY_CODE)]
        ?: if (isLoginExpired(type, code, subCode)) {
            R.string.error_auth
        } else if (code < 30000) {
            R.string.error_launch
        } else {
            R.string.error_game
        }

    var hint = getString(id)
    // Only a resource containing the literal pattern %d-%d-%d is formatted, filled with type, code
    // and subCode in that order.
    if (hint.contains("%d-%d-%d"))
        hint = String.format(hint, type, code, subCode)
    // Keeps the text before the first line break; a hint without one is kept whole.
    if (hintFirst) hint = hint.substringBefore('\n')
    handler.invoke(hint)
}

/** 是否带宽测试结果为空 */
fun Context.isBandwidthTestEmpty(type: Int, code: Int, subCode: Int): Boolean {
    return code == 10202 && subCode in listOf(0)
}

/** The form callers use: ErrorMessages.isLoginExpired(context, type, code, subCode) and the like. */
object ErrorMessages {
    fun isLoginExpired(context: Context, type: Int, code: Int, subCode: Int) = context.isLoginExpired(type, code, subCode)
    fun isLoginUnauthorized(context: Context, type: Int, code: Int, subCode: Int) = context.isLoginUnauthorized(type, code, subCode)
    fun isLoginNotTencentStudent(context: Context, type: Int, code: Int, subCode: Int) = context.isLoginNotStudent(type, code, subCode)
    fun getErrorMap() = ERROR_MAP
    fun getAnyCode() = ANY_CODE
}
