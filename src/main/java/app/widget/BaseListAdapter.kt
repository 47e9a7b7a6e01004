/*
 * Base RecyclerView adapter over a nullable mutable list, whose helpers create the list on first
 * add and ignore null data; adds, inserts and replaces refresh the whole list, while a removal
 * reports only its own position.
 */
package app.widget

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    var mContext: Context,
    var items: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    /**
     * Null when items is null or index is at or past the end.
     */
    fun getItem(index: Int): T? {
        return items?.run {
            if (index >= this.size) {
                return@run null
            }

            return@run this[index]
        }
    }

    override fun getItemCount(): Int {
        return items?.run { this.size } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
    }

    fun addItem(data: T?) {
        data?.run {
            items = items ?: ArrayList()
            items?.run {
                add(this.size, data)
            }
            notifyDataSetChanged()
        }
    }

    open fun replaceItems(dataList: MutableList<T>?) {
        // A null list becomes a new empty one; otherwise the caller's own list is kept, not
        // copied.
        this.items = dataList ?: ArrayList()
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        items?.run {
            // Out-of-range indexes are ignored and nothing is notified.
            if (index < 0 || index >= this.size) {
                return
            }

            this.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun insertItem(index: Int, data: T?) {
        data?.run {
            items = items ?: ArrayList()
            items?.run {
                // out-of-range positions append to the end
                var realIndex = index
                // With size 3, index -2 or 7 becomes 3 and index 1 stays 1.
                if (realIndex < 0) {
                    realIndex = this.size
                } else if (realIndex > this.size) {
                    realIndex = this.size
                }

                add(realIndex, data)
            }

            notifyDataSetChanged()
        }
    }
}
