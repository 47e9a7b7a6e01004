/*
 * Callback contract for the outcome of a login: a LoginResult, an exception, or cancellation.
 */
package app.login

interface LoginListener {
    fun onSuccess2(result: LoginResult)
    fun onFailure(error: Exception)
    fun onCancel()
}
