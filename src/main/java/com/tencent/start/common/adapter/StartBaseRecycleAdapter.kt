/*
 * Backs a RecyclerView with the nullable mutable list in mDataList, and a null list counts as zero
 * items. getItem and removeItem check the position against that list, so an out-of-range index
 * returns null or does nothing instead of throwing. setData replaces the list and the addData
 * overloads grow it, creating one if needed; each change then notifies RecyclerView so rows are
 * redrawn.
 */
package com.tencent.start.common.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

abstract class StartBaseRecycleAdapter<T, VH : RecyclerView.ViewHolder>(
    var mContext: Context, var mDataList: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: VH, position: Int) {}

    fun getItem(position: Int): T? {
        return if (mDataList != null && position >= 0 && position < mDataList!!.size) {
            mDataList?.get(position)
        } else {
            null
        }
    }

    fun removeItem(position: Int) {
        if (mDataList != null && position in 0 until mDataList!!.size) {
            mDataList?.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    open fun setData(dataList: MutableList<T>?) {
        // A null argument becomes a fresh empty list, so later addData calls have a list to append
        // to.
        mDataList = dataList ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun addData(data: T?) {
        data?.let {
            if (mDataList == null) {
                mDataList = mutableListOf()
            }
            // Inserting at index size appends. A null data argument skips the whole block,
            // including the notify call.
            mDataList!!.add(mDataList!!.size, data)
            notifyDataSetChanged()
        }
    }

    fun addData(position: Int, data: T?) {
        data?.let {
            if (mDataList == null) {
                mDataList = mutableListOf()
            }
            // 位置越界时追加到末尾
            mDataList!!.add(if (position in 0..mDataList!!.size) position else mDataList!!.size, data)
            notifyDataSetChanged()
        }
    }
}
