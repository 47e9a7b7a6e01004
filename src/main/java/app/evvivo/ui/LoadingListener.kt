/*
 * Interface for showing or hiding a loading indicator, with an optional type.
 */
package app.evvivo.ui

interface LoadingListener {
    fun showLoading(visible: Boolean, loadingType: String?)
}
