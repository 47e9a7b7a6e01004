/*
 * Callback with one method per outcome: confirm, cancel, retry and dismiss.
 */
package app.operating.dialogs

interface ActionListener {

    fun onConfirm()

    fun onCancel()

    fun onRetry()

    fun onDismiss()
}
