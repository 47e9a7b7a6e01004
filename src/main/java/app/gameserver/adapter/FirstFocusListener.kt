/*
 * Focus listener for rows of GameServerFirstAdapter. It stores the focus state in the adapter's
 * focused flag, which gates key forwarding in onKey, then passes the change on to the adapter's
 * highlight update.
 */
package app.gameserver.adapter

import android.view.View
import app.gamelist.GameServerInfo

class FirstFocusListener(
    private val info: GameServerInfo,
    private val adapter: GameServerFirstAdapter,
    private val holder: GameServerFirstAdapter.GameServerFirstViewHolder,
    private val item: GameServerInfo,
    private val position: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        adapter.focused = hasFocus
        GameServerFirstAdapter.onItemFocusChanged(adapter, v, hasFocus, position, info)
    }

}
