package app.toast

/**
 * StartToastComponent2 calls this on every dismiss, even when no view was added.
 */
interface DismissListener {
    /**
     * Callback for dismissing toast.
     */
    fun onDismiss()
}
