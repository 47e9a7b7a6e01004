/*
 * Values for LoginResult.type, one per login method; NONE is one of the nine constants.
 */
package app.login

enum class LoginType {
    NONE,
    AUTH_CODE,
    QQ,
    QQ_CODE,
    QQ_CODE_SCAN,
    WX_CODE_SCAN,
    TOURIST,
    START_CODE_SCAN,
    THIRD_OPENID_TOKEN
}
