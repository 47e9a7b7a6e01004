/*
 * Shows a layer's configured rows in a vertical grid list. Rows tagged with a data key stay hidden
 * until a matching Boolean LiveData in GameDataCache turns true. initView inflates the list and
 * binds the rows before it creates the adapter over availableRows; later binds swap items through
 * replaceItems. Focus reports from onViewUpdated track the focused row and run each row's enter
 * and exit actions, which resetFocus replays when scrolling back to the top. onShow pauses rich
 * views in ItemListCell rows, and onHide resumes them only after onShow has set hasReleaseData.
 */
package app.ui.contentlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseGridView
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.StartVerticalGridView
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import app.content.model.LayerConfig
import app.home.cell.ItemListCell
import app.home.row.CellBase
import app.layer.BaseLayer
import app.layer.LayerRefer
import app.login2.GameDataCache
import org.koin.core.KoinComponent
import java.util.HashMap
import java.util.LinkedList

open class ContentListLayer : BaseLayer(), KoinComponent {

    /**
     * 纵向布局
     */
    lateinit var verticalList: StartVerticalGridView

    /**
     * 纵向布局适配器
     */
    internal var adapter: ContentAdapter? = null

    /**
     * 焦点深度
     */
    private var focusDepth = 0

    /**
     * 是否释放页面资源
     */
    private var hasReleaseData = false

    /**
     * 获取当前焦点定位
     */
    var currentFocusRow: Int = -1
        private set

    /**
     * 当前列表所有数据
     */
    private val availableRows = LinkedList<CellBase>()

    /**
     * 已注册观察的数据键，dataKey 到 dataName
     */
    private val liveKeys = HashMap<String, String>()

    /**
     * 数据绑定并适配成对应布局
     */
    override fun bindData(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
        // GameDataCache is looked up from Koin's root scope on every bind rather than kept in a
        // field.
        val dataCache: GameDataCache = getKoin().rootScope.get(GameDataCache::class, null, null)
        val items = data.items
        if (items != null) {
            // Old observers are removed before liveKeys is cleared, because the map is the only
            // record of what was observed. It holds one name per data key, so a later row with the
            // same key replaces the earlier name.
            for ((key, value) in liveKeys) {
                dataCache.getMediatorLiveData<Boolean>(key, value).removeObservers(context)
            }
            val newRows = children.populate(this, items, refer)
            liveKeys.clear()
            availableRows.clear()
            dataCache.getMediatorLiveData<Boolean>("record", "not_empty").removeObservers(context)
            availableRows.addAll(newRows)
            // On the first bind from initView the adapter is still null, so this call is skipped.
            adapter?.replaceItems(availableRows)
            for (row in newRows) {
                val tag = row.tag ?: continue
                // Tagged rows start disabled, so the adapter collapses them until their observer
                // delivers true.
                row.setEnabled(false)
                // The tag must contain a colon. For "a:b" the name is "a" and the key is "b"; a
                // tag with no colon makes index 1 throw.
                val dataKeyInfo = tag.split(":")
                val dataName = dataKeyInfo[0]
                val dataKey = dataKeyInfo[1]
                liveKeys[dataKey] = dataName
                dataCache.getMediatorLiveData<Boolean>(dataKey, dataName).observe(context, RowStateObserver(row, newRows, this, dataCache, context, refer))
            }
        }
    }

    override fun getView(): View {
        return verticalList
    }

    override fun onShow() {
        val itemCount = availableRows.size
        Logger2.log("ContentListLayer releaseResource itemCount: $itemCount ,currentFocusRow: $currentFocusRow")
        // An empty list gives the range 0..-1, so nothing runs until some row within the current
        // list has taken focus.
        if (currentFocusRow !in 0..(itemCount - 1)) {
            return
        }
        for (i in 0 until itemCount) {
            val cellBase = availableRows[i]
            if (cellBase is ItemListCell) {
                // The flag is set for every ItemListCell, even one with a null container, so
                // onHide proceeds whenever such a row exists.
                hasReleaseData = true
                if (cellBase.container != null) {
                    cellBase.pauseRichViews()
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onHide() {
        Logger2.log("ContentListLayer reloadPageData hasReleaseData: $hasReleaseData")
        // The flag is cleared before the focus check, so a second onHide in a row does nothing.
        if (!hasReleaseData) {
            return
        }
        hasReleaseData = false
        val itemCount = availableRows.size
        Logger2.log("ContentListLayer reloadPageData itemCount: $itemCount ,currentFocusRow: $currentFocusRow")
        if (currentFocusRow !in 0..(itemCount - 1)) {
            return
        }
        for (i in 0 until itemCount) {
            val cellBase = availableRows[i]
            if (cellBase is ItemListCell) {
                if (cellBase.container != null) {
                    cellBase.resumeRichViews()
                }
            }
        }
    }

    override fun onResume() {
        // While resumed, both edges align and the focused item sits 15% from the window edge;
        // onDestroy restores a 1% high-edge alignment.
        verticalList.windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
        verticalList.windowAlignmentOffset = 0
        verticalList.windowAlignmentOffsetPercent = 15f
        verticalList.itemAlignmentOffsetPercent = 15f

        if (!TvDeviceUtil.isLowThanAndroid5()) {
            val context = verticalList.getContext()
            // The background changes only on Android 5 or later, and only when the host activity's
            // pageSnapshot equals "SplashActivity".
            if (context is StartBaseActivity && context.pageSnapshot == "SplashActivity") {
                context.window.setBackgroundDrawableResource(R.drawable.new_page_bg)
            }
        }
    }

    override fun onDestroy() {
        verticalList.windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
        verticalList.windowAlignmentOffset = 0
        verticalList.windowAlignmentOffsetPercent = 1f
        verticalList.itemAlignmentOffsetPercent = 1f

        if (!TvDeviceUtil.isLowThanAndroid5()) {
            val context = verticalList.getContext()
            if (context is StartBaseActivity && context.pageSnapshot == "SplashActivity") {
                context.window.setBackgroundDrawableResource(R.color.black)
            }
        }
    }

    /**
     * 列表滚动至初始状态
     */
    fun resetFocus() {
        if (verticalList.hasFocus()) {
            // Exit actions run for every row above the focused one. With currentFocusRow at 3,
            // rows 0, 1 and 2 exit; at -1 or 0 none do.
            for (i in 0 until currentFocusRow) {
                children.getItem(i).runExitActions()
            }
            verticalList.smoothScrollToPosition(0)
        } else {
            verticalList.requestFocus()
        }
    }

    fun hasFocusDepth(): Boolean {
        return focusDepth > 0
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun initView(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
        super.initView(data, context, refer)
        verticalList = LayoutInflater.from(context).inflate(R.layout.vertical_list, null, false) as StartVerticalGridView
        verticalList.addOnScrollListener(PauseGlideOnScrollListener(context))
        // Applies the resting alignment and background before the first bind; onResume later
        // switches to the resumed values.
        onDestroy()
        bindData(data, context, refer)
        adapter = ContentAdapter(context, availableRows)
        verticalList.adapter = adapter
    }

    override fun onViewUpdated(v: View, position: Int, isFocused: Boolean) {
        super.onViewUpdated(v, position, isFocused)
        if (isFocused) {
            // Moving down from a valid row, for example from 2 to 5, runs row 2's enter actions.
            // Moving up, for example from 5 to 3, runs row 3's exit actions. The first focus, from
            // -1, runs neither.
            if (currentFocusRow < position){
                if (currentFocusRow >= 0) {
                    children.getItem(currentFocusRow).runEnterActions()
                }
            } else if (currentFocusRow > position){
                children.getItem(position).runExitActions()
            }
            currentFocusRow = position
            // focusDepth counts focus gains minus losses, so hasFocusDepth is true while gains
            // outnumber losses.
            focusDepth++
        } else {
            focusDepth--
        }
    }
}
