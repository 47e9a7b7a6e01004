/*
 * Callback for network status changes; formAttach is false when a caller omits it.
 */
package app.crypto

interface NetworkStatusListener {
    /**
     * network status callback
     */
    fun onNetworkStatusChanged(status: Int, formAttach: Boolean = false)

}
