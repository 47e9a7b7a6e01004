/*
 * Declares the single callback that update requests use to report a finished update's status,
 * download path and parameters.
 */
package app.update.callback

interface UpdateCallback {
    fun onUpdateComplete(updateStatus: Int, downloadPath: String?, params: String?)
}
