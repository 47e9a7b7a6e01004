/*
 * Shows connect-guide entries as rows labelled with each item's name, and reports a row tap to an
 * optional listener along with the item and its adapter position.
 */
package app.gameserver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.res.ConnectGuideConfig.ConnectGuideItem
import app.widget.BaseListAdapter
import app.widget.BaseViewHolder
import com.tencent.start.R

class ConnectGuideAdapter(mContext: Context, mDataList: List<ConnectGuideItem>? = null) :
    BaseListAdapter<ConnectGuideItem, ConnectGuideAdapter.ConnectGuideViewHolder>(mContext, mDataList?.toMutableList()) {
    var itemClickListener: OnGuideItemClickListener? = null

    class ConnectGuideViewHolder(parent: View) : BaseViewHolder(parent)

    override fun onBindViewHolder(holder: ConnectGuideViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // The click lambda captures the item and position as they were at bind time.
            holder.rootView.setOnClickListener {
                itemClickListener?.onItemClick(item, position)
            }
            val tv: TextView = holder.rootView.findViewById(R.id.connect_guide_item_tv)
            tv.text = item.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectGuideViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return ConnectGuideViewHolder(LayoutInflater.from(mContext).inflate(R.layout.connect_guid_item, parent, false))
    }

    interface OnGuideItemClickListener {
        fun onItemClick(item: ConnectGuideItem, position: Int)
    }
}
