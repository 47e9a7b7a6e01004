/*
 * Runs after a leanback grid selects a position: if the selected holder is a
 * GameServerSecondMoreAdapter row, focus moves to that row's server_item_layout view; any other
 * holder or a missing view is ignored.
 */
package app.gamezone

import android.view.View
import androidx.leanback.widget.ViewHolderTask
import androidx.recyclerview.widget.RecyclerView
import app.gameserver.adapter.GameServerSecondMoreAdapter
import com.tencent.start.R

/**
 * ViewHolderTask 用于聚焦列表项中的服务器条目
 */
object FocusItemTask : ViewHolderTask {
    override fun run(holder: RecyclerView.ViewHolder?) {
        if (holder is GameServerSecondMoreAdapter.SecondMoreViewHolder) {
            val itemView = holder.rootView.findViewById<View>(R.id.server_item_layout)
            if (itemView != null) {
                itemView.requestFocus()
            }
        }
    }
}
