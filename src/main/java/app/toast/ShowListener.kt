package app.toast

/**
 * Callback for showing toast.
 */
interface ShowListener {
    /**
     * StartToastComponent2 also fires this on the system-toast path, even if nothing was built.
     */
    fun onShow()
}
