/*
 * Feeds a vertical list of CellBase rows into RecyclerView views. Each cell's type name picks a
 * view type, that type picks an empty container, and binding hands the container to the cell to
 * fill through setupView and then bindData. A row whose isEnabled() is false is collapsed to zero
 * height and hidden rather than removed, so positions stay stable while its state flips. The
 * adapter only owns the container and its height.
 */
package app.ui.contentlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.start.activity.AndroidXBaseActivity
import app.home.cell.ItemListCell
import app.home.row.CellBase
import app.widget.BaseListAdapter
import app.widget.BaseViewHolder

class ContentAdapter(
    mContext: Context,
    mDataList: MutableList<CellBase>? = null
) : BaseListAdapter<CellBase, ContentAdapter.ContentViewHolder>(
    mContext, mDataList
) {

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = getItem(position)
        // A null item gets a null result here, which is not false, so it takes the else branch and
        // keeps wrap-content height instead of collapsing.
        if (item?.isEnabled() == false) {
            // Height and visibility change together, and only when the height differs, so
            // rebinding an already collapsed or expanded view does not rewrite its params.
            if (holder.itemView.layoutParams.height != 0) {
                holder.itemView.layoutParams.height = 0
                holder.itemView.visibility = View.GONE
            }
        } else {
            if (holder.itemView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.visibility = View.VISIBLE
            }
        }

        // ItemListCell containers are not cleared before setup. Every other cell gets an emptied
        // container, so children left in a recycled view do not pile up under the new ones.
        if (item is ItemListCell) {
            item.setupView(holder.itemView.context, holder.itemView)
            // The cast needs the view's context to be an AndroidXBaseActivity; any other context
            // throws ClassCastException.
            item.bindData(holder.itemView.context as AndroidXBaseActivity, position)
        } else {
            if (holder.itemView is ViewGroup) {
                (holder.itemView as ViewGroup).removeAllViews()
            }
            item?.setupView(holder.itemView.context, holder.itemView)
            item?.bindData(holder.itemView.context as AndroidXBaseActivity, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unknown or null cell types map to 0, the TYPE_DEFAULT value. For example
        // "detail_rec_line" yields 4 and shares the browse container.
        return viewTypeByName[getItem(position)?.getCellType()] ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {

        // Header rows get a TextView and grid rows a GridLayout. Every other type, listed or not,
        // gets a LinearLayout. All of them fill the parent width and wrap their height.
        return when (viewType) {
            TYPE_HEADER -> {
                val view = TextView(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ContentViewHolder(view)
            }
            TYPE_GRID -> {
                val view = GridLayout(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ContentViewHolder(view)
            }
            TYPE_PROMOTE,
            TYPE_BROWSE,
            TYPE_ANCHOR,
            TYPE_LATEST,
            TYPE_DETAIL_INFO -> {
                val view = LinearLayout(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ContentViewHolder(view)
            }
            else -> {
                val view = LinearLayout(parent.context).also {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                ContentViewHolder(view)
            }
        }
    }

    class ContentViewHolder(item: View) : BaseViewHolder(item)

    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_GRID = 2
        private const val TYPE_PROMOTE = 3
        private const val TYPE_BROWSE = 4
        private const val TYPE_ANCHOR = 5
        private const val TYPE_LATEST = 6
        private const val TYPE_DETAIL_INFO = 7

        /**
         * Several names may share one view type. Names absent from this map fall back to 0 in
         * getItemViewType.
         */
        private val viewTypeByName = mapOf(
            "header" to TYPE_HEADER,
            "grid" to TYPE_GRID,
            "latest" to TYPE_LATEST,
            "promote" to TYPE_PROMOTE,
            "browse" to TYPE_BROWSE,
            "detail_rec_line" to TYPE_BROWSE,
            "anchor" to TYPE_ANCHOR,
            "detail_info_line" to TYPE_DETAIL_INFO
        )
    }
}
