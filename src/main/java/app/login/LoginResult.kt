/*
 * Immutable outcome of a login: the LoginType used and the token string that comes with it.
 */
package app.login

data class LoginResult(
    val type: LoginType,
    val token: String
)
