/*
 * Serves as the shared base for server list adapters, holding the selected position and view that
 * subclasses update, and forwarding key presses from item views to a ZoneCallback. After each list
 * replacement it records the first server's id and type. onKey passes those, together with the key
 * code, only while the focused flag is true; subclass focus listeners set that flag.
 */
package app.gameserver.adapter

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gamelist.GameServerInfo
import app.gamezone.ZoneDialog.ZoneCallback
import app.widget.BaseListAdapter

abstract class BaseServerAdapter<T, VH : RecyclerView.ViewHolder>(
    mContext: Context, mDataList: MutableList<GameServerInfo>?
) : BaseListAdapter<GameServerInfo, VH>(mContext, mDataList), View.OnKeyListener {
    var selectedPosition = -1
    var selectedView: View? = null
    var listener: ZoneCallback? = null
    var focused = false
    private var firstServerType = -1
    private var firstServerId = -1
    override fun replaceItems(list: MutableList<GameServerInfo>?) {
        super.replaceItems(list)
        val dataList = items
        // An empty or null list keeps the earlier first-server values, which start at -1.
        if (dataList != null && dataList.size > 0) {
            firstServerId = dataList[0].serverId
            firstServerType = dataList[0].type
        }
    }

    // Key events are forwarded only while an item of this list holds focus
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (focused) {
            listener?.onKeyNavigate(keyCode, firstServerId, firstServerType) ?: false
        } else false
    }

    fun setSelectListener(listener: ZoneCallback?) {
        this.listener = listener
    }
}
