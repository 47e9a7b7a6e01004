/*
 * Shows a toast whose view is inflated from a given layout, with the text placed in the TextView
 * tagged message. createToast() builds, configures and shows the toast in one call and returns it
 * so that the caller can keep a handle to it.
 */
package app.sidemenu

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

class CustomToast(
    val context: Context,
    val layoutRes: Int,
    val text: String,
    val spanned: Spanned?,
    val duration: Int = Toast.LENGTH_SHORT,
    val gravity: Int = Gravity.CENTER,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0
) {
    /** The name callers use: shows the toast and returns it, as createToast does. */
    fun show(): Toast = createToast()

    fun createToast(): Toast {
        val toast = Toast(context)
        val view = LayoutInflater.from(context).inflate(layoutRes, null)
        val tvToastMessage = view.findViewWithTag<TextView>("message")
        if (tvToastMessage != null) {
            // The spanned text wins unless it is null or empty. For example, an empty Spanned
            // falls back to the plain text.
            if (spanned == null || spanned.isEmpty()) {
                tvToastMessage.text = text
            } else {
                tvToastMessage.text = spanned
            }
        }
        toast.view = view
        toast.setDuration(duration)
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
        return toast
    }
}
