/*
 * Binds top-level server entries to data-binding rows and keeps one row marked as selected as
 * D-pad focus moves. Each bound row gets the adapter as its key listener and a FirstFocusListener,
 * whose focus changes reach the private updateItemState through the companion. That method unmarks
 * the previously focused row, marks the new one and notifies the ZoneCallback. A row that loses
 * focus while still selected keeps its tag and highlight colour.
 */
package app.gameserver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.gamelist.GameServerInfo
import app.widget.BaseViewHolder
import com.tencent.start.R
import com.tencent.start.databinding.GameServerItemFirstBinding

class GameServerFirstAdapter(
    mContext: Context, mDataList: MutableList<GameServerInfo>? = null
) : BaseServerAdapter<GameServerInfo,
        GameServerFirstAdapter.GameServerFirstViewHolder>(mContext, mDataList) {

    override fun replaceItems(list: MutableList<GameServerInfo>?) {
        // Reset before the base replaceItems so that no old position counts as selected in the new
        // list.
        selectedPosition = -1 // 重置选中位置
        super.replaceItems(list)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: GameServerFirstViewHolder, position: Int) {
        val item = getItem(position)
        if (item == null) return
        // The binding exists because onCreateViewHolder inflated the row through
        // GameServerItemFirstBinding.
        val itemBinding: GameServerItemFirstBinding? = DataBindingUtil.getBinding<GameServerItemFirstBinding>(
            holder.rootView)
        if(itemBinding != null) {
            itemBinding.gameServerInfo = item
        }
        val itemLayout = itemBinding?.root
        itemLayout?.setOnKeyListener(this)
        itemLayout?.onFocusChangeListener = FirstFocusListener(item, this, holder, item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameServerFirstViewHolder {
        val inflater: ViewDataBinding = GameServerItemFirstBinding.inflate(
            LayoutInflater.from(mContext), parent, false)
        val itemLayout = inflater.root
        return GameServerFirstViewHolder(itemLayout)
    }

    private fun updateItemState(
        itemLayout: View?, hasFocus: Boolean, position: Int, info: GameServerInfo
    ) {
        if (itemLayout != null) {
            // -1 means no row was selected yet; this also ends the recursive call made on the
            // first focus.
            if (position == -1) return
            val ttv = itemLayout.findViewById<View>(R.id.server_item_tag)
            val ntv = itemLayout.findViewById<TextView>(R.id.server_item_name)
            if (hasFocus) {
                val activePosition = selectedPosition
                selectedPosition = position
                // Repaints the previous row as unfocused. Because selectedPosition already holds
                // the new position, that row falls into the plain branch; moving focus from row 2
                // to row 5 clears row 2 and marks row 5.
                updateItemState(selectedView, false, activePosition, info)
                ttv.visibility = View.INVISIBLE
                setTitleColor(ntv, false)
                selectedView = itemLayout
                // onServerSelected fires only when the position actually changes, while
                // onPositionChanged fires on every focus gain.
                if(activePosition != selectedPosition){
                    listener?.onServerSelected(info)
                }
                listener?.onPositionChanged(info.serverId, position)
            } else {
                // Focus left the selected row without another row of this list taking it, so that
                // row keeps the tag and select colour.
                if (position == selectedPosition) {
                    ttv.visibility = View.VISIBLE
                    setTitleColor(ntv, true)
                } else {
                    ttv.visibility = View.INVISIBLE
                    setTitleColor(ntv, false)
                }
            }
        }
    }

    private fun setTitleColor(tv: TextView, isSelect: Boolean) {
        val color: Int = if (isSelect) R.color.all_game_title_select else R.color.white
        tv.setTextColor(ContextCompat.getColor(mContext, color))
    }

    class GameServerFirstViewHolder(parent: View) : BaseViewHolder(parent)

    companion object {
        fun onItemFocusChanged(
            adapter: GameServerFirstAdapter, v: View?, hasFocus: Boolean, position: Int, info: GameServerInfo
        ) {
            adapter.updateItemState(v, hasFocus, position, info)
        }
    }
}
