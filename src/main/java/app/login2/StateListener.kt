/*
 * Callback interface that receives one boolean each time the logged-in state changes.
 */
package app.login2

interface StateListener {
    fun onStateChanged(logged: Boolean)
}
