/*
 * Builds and runs a dialog for choosing a game server from a tree of up to three levels.
 * showGameServer creates the dialog, binds the adapters to ZoneCallbackImpl, and preselects
 * entries along the manager's current server path. The adapters, positionMap and zoneComponent are
 * shared with ZoneCallbackImpl and ServerItemRunnable, which update the lists as the user moves.
 * clearState resets all of this on dismiss, so the adapters are null until showGameServer runs
 * again.
 */
package app.gamezone

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.crypto.DisplayUtils
import app.event.DialogClearReason
import app.login2.GameServerManager
import app.gameserver.adapter.GameServerFirstAdapter
import app.gameserver.adapter.GameServerSecondMoreAdapter
import app.gamelist.GameServerInfo
import app.log.Logger2
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogGameServerChoiceNewBinding
import com.tencent.start.ui.StartBaseActivity

/**
 * 游戏服务器区域选择对话框
 * 封装三级列表导航逻辑
 *
 */
class ZoneDialog {

    internal var zoneComponent: GameServerManager? = null
    private var zoneDialog: SimpleDialog? = null
    private var firstAdapter: GameServerFirstAdapter? = null
    internal var secondAdapter: GameServerSecondMoreAdapter? = null
    internal var thirdAdapter: GameServerSecondMoreAdapter? = null
    internal val positionMap: MutableMap<Int, Int> = mutableMapOf()  // 三级列表选中位置

    /**
     * 回调接口，用于与外部交互
     */
    interface ZoneCallback {
        fun onServerSelected(serverItem: GameServerInfo)
        fun onPositionChanged(zone: Int, position: Int)
        fun onKeyNavigate(keyCode: Int, zone: Int, state: Int): Boolean
    }

    /**
     * 对话框是否正在显示
     */
    val isDialogShowing: Boolean
        get() = zoneDialog?.isShowing == true

    /**
     * 关闭对话框
     */
    fun dismiss() {
        clearState()
        zoneDialog?.dismiss()
    }

    /**
     * 显示游戏服务器选择对话框
     */
    fun showGameServer(
        activity: StartBaseActivity,
        comp: GameServerManager,
        gameId: Int = -1
    ) {
        Logger2.info("ZoneDialog showGameServer")
        
        // Positions from an earlier showing must not steer navigation in this one.
        positionMap.clear()
        
        // 未选择服务器时默认选中第一个
        if (TextUtils.isEmpty(comp.getSelectedServerName())) {
            // Selecting the first leaf ahead of time gives getServerPath a path for preselection.
            comp.selectServer(comp.findFirstLeaf(), true)
        }
        zoneComponent = comp
        comp.refreshRecentLogin()
        zoneDialog = SimpleDialog(
            activity,
            R.style.HalfTransparentDialogStyle,
            R.layout.dialog_game_server_choice_new
        )
        zoneDialog!!.setPriority(DialogClearReason.USER_CLICK)
        
        val binding = zoneDialog!!.inflateBinding() as DialogGameServerChoiceNewBinding?
        if (binding != null) {
            binding.zoneComponent = zoneComponent
            
            val firstGameServerList = binding.firstGameServerList
            val secondGameServerList = binding.secondGameServerList
            val thirdGameServerList = binding.thirdGameServerList
            
            // Any dismissal, including those not made through dismiss(), still resets the shared
            // state.
            zoneDialog!!.setDismissCallback { clearState() }
            
            val firstSource = zoneComponent?.serverList
            val selectedServerName = zoneComponent?.getSelectedServerName()
            // Three levels are used only when the tree has a node at depth 2. busy mirrors that
            // choice.
            val hasThirdList = containsSpecialServer(firstSource)
            // When false, thirdAdapter is null and ServerItemRunnable leaves the third list
            // untouched.
            zoneComponent?.busy?.set(hasThirdList)
            
            // 创建回调
            val callback = ZoneCallbackImpl(this, secondGameServerList, thirdGameServerList)
            
            if (hasThirdList) {
                thirdGameServerList.addItemDecoration(SpacingDecoration())
                thirdAdapter = GameServerSecondMoreAdapter(activity)
                thirdAdapter!!.setServerClickListener(zoneComponent?.getListener())
                thirdAdapter!!.setSelectedServerName(selectedServerName)
                thirdAdapter!!.setSelectListener(callback)
                thirdGameServerList.adapter = thirdAdapter
            } else {
                thirdAdapter = null
            }

            secondGameServerList.addItemDecoration(SpacingDecoration())
            secondAdapter = GameServerSecondMoreAdapter(activity)
            secondAdapter!!.setServerClickListener(zoneComponent?.getListener())
            secondAdapter!!.setSelectedServerName(selectedServerName)
            secondAdapter!!.setSelectListener(callback)
            secondGameServerList.adapter = secondAdapter

            // 设置第一级列表分割线
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            val mDivider = ContextCompat.getDrawable(activity, R.drawable.shape_list_view_divide_bg)
            if (mDivider != null) {
                dividerItemDecoration.setDrawable(mDivider)
                firstGameServerList.addItemDecoration(dividerItemDecoration)
            }
            
            firstAdapter = GameServerFirstAdapter(activity)
            firstAdapter!!.setSelectListener(callback)
            firstGameServerList.adapter = firstAdapter
            // Setting the first list's selection below is expected to start the chain: a selection
            // reaches ZoneCallbackImpl, and ServerItemRunnable then fills the deeper lists.
            firstAdapter!!.replaceItems(firstSource)
            
            // The index falls back to 0 when the path's first node is missing or has status 1.
            val firstIndex = matchServerIndex(firstSource, zoneComponent?.getServerPath(true), 0)
            val firstSelectedPos = if (firstIndex != -1) firstIndex else 0
            firstGameServerList.setSelectedPosition(firstSelectedPos)
        }
    }

    /**
     * 滚动到指定位置
     */
    internal fun scrollToPosition(list: VerticalGridView, position: Int) {
        // FocusItemTask then focuses the selected row's server_item_layout.
        list.setSelectedPosition(position, FocusItemTask)
    }

    /**
     * 匹配服务器索引
     */
    internal fun matchServerIndex(
        serverList: List<GameServerInfo>?,
        lastTwoList: List<GameServerInfo>?,
        position: Int
    ): Int {
        // Returns -1 when the path is absent or too short for the requested depth. Example: a
        // 2-element path at position 2.
        if (serverList == null || lastTwoList == null || lastTwoList.isEmpty() || position >= lastTwoList.size) {
            return -1
        }
        
        val serverListSize = serverList.size
        for (i in 0 until serverListSize) {
            val serverItem = serverList[i]
            val lastTwoItem = lastTwoList[position]
            val lastTwoId = lastTwoItem.serverId
            val itemId = serverItem.serverId
            
            // The first entry with the same serverId wins, unless its status is 1. Example: path
            // element id 7 matches list index 3 only if that entry's status is not 1.
            if (lastTwoId == itemId && serverItem.status != 1) {
                return i
            }
        }
        return -1
    }

    /**
     * 检查是否包含特殊服务器
     */
    private fun containsSpecialServer(serverList: List<GameServerInfo>?): Boolean {
        // Depth-first search that stops at the first node at depth 2. A null list counts as false.
        if (serverList != null) {
            for (gameServerInfo in serverList) {
                if (gameServerInfo.level == 2) {
                    return true
                }
                if (containsSpecialServer(gameServerInfo.children)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 清除状态
     */
    private fun clearState() {
        // Both dismiss() and the dismiss callback call this, so it can run twice for one closing.
        zoneComponent?.clearSelectedServer()
        positionMap.clear()
        firstAdapter = null
        secondAdapter = null
        thirdAdapter = null
    }

    /**
     * 选择服务器后调用
     */
    fun onServerSelected(serverItem: GameServerInfo?) {
        Logger2.info("clickGameServer: ${serverItem?.name}")
        // Dismissing triggers the dismiss callback and so clearState.
        zoneComponent?.selectServer(serverItem, false)
        zoneDialog?.dismiss()
    }

    /**
     * RecyclerView 间距装饰
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val context = view.context
            // Each row gets 10dp of space below it, converted for the device density.
            outRect.bottom = DisplayUtils.dpToPx(context, 10f)
        }
    }

}
