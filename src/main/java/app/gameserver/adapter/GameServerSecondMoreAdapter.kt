/*
 * Binds second-level server entries to rows that track both the focus selection and a separately
 * clicked server. Binding paints each row as unfocused, marks the row whose name matches
 * setSelectedServerName as clicked, and makes only childless entries clickable. Focus changes run
 * updateItemState, which moves the selected position, recolours names, notifies the ZoneCallback
 * and shows a done icon on the clicked row. A click records its position, rebinds all rows and
 * reports the server to the OnServerClickListener.
 */
package app.gameserver.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.gamelist.GameServerInfo
import app.login2.GameServerManager
import app.widget.BaseViewHolder
import com.tencent.start.R
import com.tencent.start.databinding.GameServerItemSecondMoreBinding

class GameServerSecondMoreAdapter(
    mContext: Context, mDataList: MutableList<GameServerInfo>? = null
) : BaseServerAdapter<GameServerInfo, GameServerSecondMoreAdapter.SecondMoreViewHolder>(
    mContext, mDataList
) {
    private var serverClickListener: GameServerManager.OnServerClickListener? = null
    private var clickedPosition: Int = -1
    /**
     * Compared against item names in onBindViewHolder to decide which row counts as clicked.
     */
    private var selectedServerName = ""
    /**
     * Starts true and is set false on the first list replacement; only this class can change it.
     */
    var autoSelect = true
        private set

    fun clearSelection() {
        // Only the name colour is reset; selectedPosition, selectedView and the done icon stay as
        // they are.
        val ntv = selectedView?.findViewById<TextView>(R.id.select_item_name)
        if (ntv != null) {
            setTitleColor(ntv, false)
        }
    }

    override fun replaceItems(list: MutableList<GameServerInfo>?) {
        // All position state is cleared before the base replaces the list, because old positions
        // do not map onto the new items.
        autoSelect = false
        clickedPosition = -1
        selectedPosition = -1
        super.replaceItems(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondMoreViewHolder {
        val binding: ViewDataBinding = GameServerItemSecondMoreBinding.inflate(
            LayoutInflater.from(mContext), parent, false)
        val itemView = binding.root
        return SecondMoreViewHolder(itemView)
    }

    fun setServerClickListener(listener: GameServerManager.OnServerClickListener?) {
        this.serverClickListener = listener
    }

    fun setSelectedServerName(name: String?) {
        this.selectedServerName = name ?: ""
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: SecondMoreViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // A name match overrides any earlier clickedPosition, so the named server shows the done
        // icon once bound.
        if (this.selectedServerName == item.name) {
            clickedPosition = position
        }
        val itemBinding: GameServerItemSecondMoreBinding? = DataBindingUtil.getBinding(holder.rootView)
        if(itemBinding != null) {
            itemBinding.gameServerInfo = item
        }
        val itemLayout = itemBinding?.serverItemLayout
        // Painting with hasFocus false sets the colours and icon without changing the selection or
        // calling listeners.
        this.updateItemState(itemLayout, false, position, item)
        itemLayout?.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            focused = hasFocus
            updateItemState(v, hasFocus, position, item)
        }
        itemLayout?.setOnKeyListener(this)
        // Only leaf servers accept clicks. Entries with children get their click listener cleared,
        // which matters because holders are reused.
        if (item.children.size == 0) {
           itemLayout?.setOnClickListener {
                clickedPosition = position
                // Rebinding every row moves the done icon from the previously clicked row to this
                // one.
                notifyDataSetChanged()
                serverClickListener?.onServerClickCallback(item)
            }
        } else {
            itemLayout?.setOnClickListener(null)
        }
    }

    private fun updateItemState(
        itemLayout: View?, hasFocus: Boolean, position: Int, info: GameServerInfo
    ) {
        if (itemLayout != null) {
            if (position == -1) return
            val ntv = itemLayout.findViewById<TextView>(R.id.select_item_name)
            val tag = itemLayout.findViewById<ImageView>(R.id.click_select_tag)
            var istv = true
            if (hasFocus) {
                val activePosition = selectedPosition
                selectedPosition = position
                // Repaints the previous row as unfocused using its old position, the same hand-off
                // as in the first-level adapter.
                updateItemState(selectedView, false, activePosition, info)
                setTitleColor(ntv, false)
                selectedView = itemLayout
                if(activePosition != selectedPosition){
                    listener?.onServerSelected(info)
                }
                listener?.onPositionChanged(info.serverId, position)
            } else {
                if (position == selectedPosition) {
                    setTitleColor(ntv, true)
                } else {
                    setTitleColor(ntv, false)
                }
            }
            // The clicked server shows a done icon: white while it holds focus, green otherwise
            if (clickedPosition == position && info.type != 1) {
                if (position == selectedPosition && hasFocus) {
                    istv = false
                }
                tag.setBackgroundResource(getDoneIcon(istv))
                tag.visibility = View.VISIBLE
            } else {
                // Resource 0 removes the background, so a recycled row shows no leftover icon.
                tag.setBackgroundResource(0)
                tag.visibility = View.INVISIBLE
            }
        }
    }

    private fun setTitleColor(tv: TextView, isSelect: Boolean) {
        val color: Int = if (isSelect) R.color.all_game_title_select else R.color.white
        tv.setTextColor(ContextCompat.getColor(mContext, color))
    }

    private fun getDoneIcon(isGreen: Boolean): Int {
        return if (isGreen) R.drawable.ic_icon_done_green else R.drawable.ic_icon_done_white
    }

    class SecondMoreViewHolder(parent: View) : BaseViewHolder(parent)
}
