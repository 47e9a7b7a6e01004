/*
 * ViewHolder that also exposes the item view as a reassignable rootView.
 */
package app.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {

    var rootView: View = parent
}
