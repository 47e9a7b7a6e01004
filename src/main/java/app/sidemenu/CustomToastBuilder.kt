/*
 * Gathers the toast text and optional styled text, then creates a CustomToast with the fixed
 * layout, duration, gravity and offsets.
 */
package app.sidemenu

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

class CustomToastBuilder(
    val context: Context,
    val layoutRes: Int,
    val duration: Int = Toast.LENGTH_SHORT,
    val gravity: Int = Gravity.CENTER,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0
) {
    /**
     * lateinit: build() throws UninitializedPropertyAccessException unless setText or setTextRes
     * was called first, even if setSpanned was.
     */
    private lateinit var _message: String
    private var spanned: Spanned? = null

    fun setSpanned(spanned: Spanned): CustomToastBuilder {
        this.spanned = spanned
        return this
    }

    fun setTextRes(@StringRes resId: Int): CustomToastBuilder {
        this._message = context.getString(resId)
        return this
    }

    fun setText(message: String): CustomToastBuilder {
        this._message = message
        return this
    }

    fun build(): CustomToast {
        return CustomToast(
            context,
            layoutRes,
            _message,
            spanned,
            duration,
            gravity,
            xOffset,
            yOffset
        )
    }
}
