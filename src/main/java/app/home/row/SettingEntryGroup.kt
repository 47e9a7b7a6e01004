package app.home.row

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.adapter.res.AppChannelConfig
import app.content.model.CardItem
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import app.home.row.factory.RowViewFactory
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.input.UserProfile
import app.input.VipStatus
import app.login2.GameDataCache
import app.login2.LoginComponent
import app.report2.EventReporter
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource

/**
 * 设置行：入口条目行、状态图标行和角标行，并注册聚焦监听
 * Setting row: entry line, status icon line and corner tag line, with focus listeners
 */
class SettingEntryGroup : CellBase(), View.OnFocusChangeListener {

    companion object {
        // 常量字段 (constants)
        const val STATE_NONE = 0    // 状态0-网络断开  state0-network disconnected
        const val STATE_ONE = 1     // 状态1-有线网络  state1-wired network
        const val STATE_TWO = 2     // 状态2-Wifi  state2-Wifi
        const val STATE_THREE = 3   // 状态3-移动网络  state3-mobile network
        const val STATE_FOUR = 4    // 状态4-手柄已连接  state4-controller connected
        const val STATE_FIVE = 5    // 状态5-手柄断开  state5-controller disconnected
        const val STATE_SIX = 6     // 状态6-已实名  state6-certified user
        const val STATE_SEVEN = 7   // 状态7-未实名  state7-uncertified user
        const val STATE_EIGHT = 8   // 状态8-酒店用户  state8- hotel user

        const val ENTRY_KEY = "entry"     //Setting page entrance collection key  设置页入口集合key
        const val TAG_ENTRY_KEY = "tag_entry"   //TAG当前标签标签Tag    TAG the current tab tag
        const val USER_INFO_KEY = "user_info"  //User basic information   用户基本信息

        /**
         * 入口图标资源映射 (entry icon resource mapping)
         */
        val ICON_RES_BY_KEY: Map<String, Int> =
            mapOf(
                "feedback" to R.drawable.ic_setting_entry_feedback,  //问题反馈-图标id  Problem feedback-icon id
                "welfare" to R.drawable.ic_setting_entry_welfare,  //Welfare center-icon id  福利中心-图标id
                "vip" to R.drawable.ic_setting_entry_vip, //VIP-icon id   VIP-图标id
                "device" to R.drawable.ic_controller_connected //手柄连接状态-图标id   Handle connection status - icon id
            )
        /**
         * 状态图标资源映射 (status icon resource mapping)
         */
        val ICON_RES_BY_STATUS: Map<Int, Int> =
            mapOf(
                STATE_NONE to R.drawable.ic_net_disconnected,    //状态0-网络断开-图标id  status 0 - network disconnected - icon id
                STATE_ONE to R.drawable.ic_wired_connected,      //状态1-有线网络-图标id  status 1 - wired network - icon id
                STATE_TWO to R.drawable.ic_wifi_connected,       //状态2-网络wifi-图标id  status 2 - network wifi - icon id
                STATE_THREE to R.drawable.ic_mobile_connected,   //状态3-手机流量-图标id  status 3 - mobile network - icon id
                STATE_FOUR to R.drawable.ic_controller_connected, //状态4-手柄已连接-图标id  status 4 - controller connected - icon id
                STATE_FIVE to R.drawable.ic_controller_disconnected, //状态5-手柄未连接-图标id  status 5 - controller not connected - icon id
                STATE_SIX to R.drawable.certify_new,             //状态6-已实名用户-图标id  status 6 - certified user - icon id
                STATE_SEVEN to R.drawable.uncertify_new,         //状态7-未实名用户-图标id  status 7 - uncertified user - icon id
                STATE_EIGHT to R.drawable.hotel_use              //状态8-酒店用户-图标id  status 8 - hotel user - icon id
            )
    }

    /** 类型字段:单元型设置条目 (Type field: unit setting entry) */
    override fun getCellType(): String = "setting"
    // 成员字段 (member fields)
    lateinit var viewContainer: FrameLayout  //layout容器   layout container
    private lateinit var entryLine: LinearLayout    //主容器集合水平viewGroup   main container collection horizontal ViewGroup
    private lateinit var statusLine: LinearLayout   //状态图标viewGroup    status icon ViewGroup

    //角标行 - corner tag line
    private lateinit var cornerTagLine: LinearLayout   //the corner icon viewGroup

    override fun getView(): View = viewContainer //layout容器 layout container

    /**
     * Valid only after bindData has created the three lines. An earlier call throws
     * UninitializedPropertyAccessException on the lateinit fields.
     */
    override fun getItemLayout(layout: String?, context: Context, data: CardItem?): View {
        // 根据布局类型选择父容器 - pick the parent line by layout type
        val parent = when (layout) {
            // The parent picked here is passed to the factory. bindData still decides which line
            // the view is actually added to.
            ENTRY_KEY, USER_INFO_KEY -> entryLine
            "status", "announce" -> statusLine
            else -> cornerTagLine
        }
        return RowViewFactory.createRowView(this, context, layout, parent, data)
    }

    override fun setupView(context: Context, layout: View?) {
        //创建组件化模型动态view对象  Create componentized model dynamic view object
        viewContainer = layout as FrameLayout? ?: FrameLayout(context)
    }

    /**
     * setupView must run first, since viewContainer is lateinit and used here.
     */
    override fun bindData(activity: AndroidXBaseActivity, position: Int) {
        //创建响应容器 - create respond container
        entryLine = LinearLayout(activity)
        statusLine = LinearLayout(activity)
        cornerTagLine = LinearLayout(activity)
        //修改材质背景 - Modify material background
        entryLine.backgroundResource = R.drawable.operate_setting_bg
        statusLine.backgroundResource = R.drawable.operate_setting_bg
        //向组件层次结构请求对子组件的绘制裁剪 Request the clipping of the subassembly drawing to the component hierarchy
        entryLine.clipToPadding = false
        entryLine.clipChildren = false
        viewContainer.clipToPadding = false
        viewContainer.clipChildren = false
        //修改内边距 - Modify the inner margin
        entryLine.setPadding(
            ToolUtils.dpToPx(activity, 45f), 0, 0,
            ToolUtils.dpToPx(activity, sourceData.bottom)
        )
        statusLine.setPadding(ToolUtils.dpToPx(activity, 45f), 0, 0, 0)
        //设置布局中的元素成员顶部对齐 Set the element member top alignment in layout
        entryLine.gravity = Gravity.TOP
        //设置布局中元素成员居中对齐 Set the element members in the layout to be center-aligned
        statusLine.gravity = Gravity.CENTER_VERTICAL
        //元素成员右侧垂直居中对齐 Element member end, vertically centered alignment
        cornerTagLine.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        //获取缓存实例 - Get cached instance
        val cache: GameDataCache = getKoin().rootScope.get()

        //根据条目数据组件化创建动态UI
        //Create dynamic UI based on entry data component
        sourceData.items?.forEach { data ->

            if (data.target != null) { // 有跳转目标的条目 - entries with a jump target
                //绑定卡片布局类型（默认入口布局类型）
                //Binding card layout type (default entry layout type)
                val layout = data.layout ?: ENTRY_KEY
                //创建注册条目UI - Create a registration item UI
                val layoutUI = getItemLayout(layout, activity, data)

                // Only ViewGroup layouts get a focus listener. A plain View returned by the
                // factory is added without one and never expands or reports.
                if (layoutUI is ViewGroup) {
                    //有聚焦子项时监听子项，否则监听整个条目
                    //Listen on the focus item if present, else on the whole entry
                    if (layoutUI.findViewById<ViewGroup>(R.id.entry_focus_item) != null) {
                        val focusItem = layoutUI.findViewById<ViewGroup>(R.id.entry_focus_item)
                        focusItem.onFocusChangeListener = this
                    } else {
                        layoutUI.onFocusChangeListener = this
                    }
                }
                //数据映射绑定
                when (data.ref) {
                    //配对UI手柄连接状态和实时数据
                    //Pair UI controller connection status and live data
                    "controller_status" -> {
                        layoutUI.setTag(R.id.param_store, data.target)
                        layoutUI.findViewById<TextView>(R.id.operation_setting_title)
                            .text = data.title
                        cache.getLiveData<Int>(
                            data.ref!!,
                            null
                        ).observe(activity, StatusIconObserver(layoutUI))
                    }
                    //配对用户信息和实时数据转换操作
                    //Pair user information and real-time data conversion operations
                    USER_INFO_KEY -> {
                        layoutUI.setTag(R.id.param_store, USER_INFO_KEY)
                        bindEntryData(activity, data, layoutUI)
                    }
                    //配对优惠券UI和实时数据转换操作
                    //Pair coupon UI and real-time data conversion operations
                    "coupon_ava" -> {
                        layoutUI.findViewById<ViewGroup>(R.id.entry_focus_item)
                            .setTag(R.id.param_store, data.target)
                        layoutUI.findViewById<TextView>(R.id.operation_setting_title)
                            .text = data.title
                        //目标资源图片获取 - Target resource image acquisition
                        val iconView = layoutUI.findViewById<ImageView>(R.id.operation_setting_icon)
                        // An icon key missing from ICON_RES_BY_KEY falls back to resource id 0
                        // instead of failing.
                        val target = ICON_RES_BY_KEY.get(data.icon) ?: 0
                        iconView.imageResource = target
                        cache.getLiveData<Boolean>(
                            data.ref!!,
                            null
                        ).observe(activity, TagVisibilityObserver(layoutUI))
                    }
                    //配对福利入口和实时数据转换操作
                    //Pair Welfare entry and real-time data conversion operations
                    "welfare_entered" -> {
                        layoutUI.setTag(R.id.param_store, data.target)
                        layoutUI.findViewById<TextView>(R.id.operation_setting_title)
                            .text = data.title
                        val iconView = layoutUI.findViewById<ImageView>(R.id.operation_setting_icon)
                        val target = ICON_RES_BY_KEY.get(data.icon) ?: 0
                        iconView.imageResource = target
                        cache.getLiveData<Boolean>(
                            data.ref!!,
                            null
                        ).observe(activity, CardBackgroundObserver(layoutUI))
                    }

                    //默认场景
                    //Default scenario
                    else -> {
                        layoutUI.setTag(R.id.param_store, data.target)
                        layoutUI.findViewById<TextView>(R.id.operation_setting_title)
                            .text = data.title
                        val iconView = layoutUI.findViewById<ImageView>(R.id.operation_setting_icon)
                        val target = ICON_RES_BY_KEY.get(data.icon) ?: 0
                        iconView.imageResource = target
                    }
                }

                //行尾条目：焦点不再向右移动
                //End of line entry: focus does not move further right
                if (data.endOfLine) {
                    // A view needs a real id before it can name itself as its right-focus target.
                    // generateViewId gives one that does not clash with resource ids.
                    layoutUI.id = View.generateViewId()
                    // Pointing right-focus at itself keeps the D-pad Right key on this entry
                    // instead of leaving the row.
                    layoutUI.nextFocusRightId = layoutUI.id
                }
                //作业链集成 - operation chain integration
                entryLine.addView(layoutUI, layoutUI.layoutParams)

                //为每个Icon分配不同的UI和实时数据转换操作
                //Assign different UI and real-time data conversion operations for each icon
                val iconView = getItemLayout(
                    "icon",
                    activity
                ) as ImageView
                when (data.ref) {
                    //配对福利水印和实时数据转换操作
                    //Pair Welfare Watermark and real-time data conversion operations
                    "welfare_entered" -> {
                        cache.getLiveData<Boolean>(data.ref!!, null)
                            .observe(
                                activity,
                                WelfareBadgeObserver(
                                    iconView,
                                    data,
                                    this,
                                    activity,
                                    cache
                                )
                            )
                    }
                    //配对用户头像和实时数据转换操作
                    //Pair User Avatar and Live Data Conversion Actions
                    USER_INFO_KEY -> {
                        // The frame is set as background, so it stays behind whatever avatar image
                        // is loaded later.
                        iconView.backgroundResource = R.drawable.setting_icon_decor_frame
                        // Unlike the other refs, the user-info ref is read with data.icon as the
                        // second argument rather than null.
                        cache.getLiveData<UserProfile>(data.ref!!, data.icon)
                            .observe(
                                activity,
                                UserAvatarObserver(
                                    iconView,
                                    data,
                                    this,
                                    activity,
                                    cache
                                )
                            )
                    }
                    //配对手柄连接状态图标
                    //Pair the controller connection status icon
                    "controller_status" -> {
                        cache.getLiveData<Int>(data.ref!!, null)
                            .observe(
                                activity,
                                ImageIconObserver(iconView)
                            )
                    }
                    //默认场景
                    //Default scenario
                    else -> {
                        // In the status line an unknown icon key falls back to the welfare icon.
                        // Entry-line icons fall back to 0 instead.
                        val target = ICON_RES_BY_KEY.get(data.icon)
                            ?: R.drawable.ic_setting_entry_welfare
                        iconView.setImageResource(target)
                    }
                }
                //作业链集成 - operation chain integration
                statusLine.addView(iconView, iconView.layoutParams)
                //无跳转目标的条目放入状态行或角标行  Items without target go to the status or corner tag line
            } else {
                // With no layout given, the item is built with the "status" layout. Only items
                // whose own layout is "announce" go into the status line.
                val layout = data.layout ?: "status"
                //创建注册条目UI - Create a registration item UI
                val layoutUI = getItemLayout(layout, activity)
                //无实时数据时显示静态图标
                //Without live data, show the static icon
                if (data.ref.isNullOrEmpty()) {
                    if (layoutUI is ImageView) {
                        val target = ICON_RES_BY_KEY.get(data.icon) ?: 0
                        layoutUI.setImageResource(target)
                    }
                    //关联实时数据观察者
                    //Observe live data
                } else {
                    // ImageResObserver casts this view to ImageView. Any layout used with a
                    // non-empty ref must therefore produce an ImageView.
                    cache.getLiveData<Int>(data.ref!!, null)
                        .observe(
                            activity,
                            ImageResObserver(layoutUI)
                        )
                }
                //公告放入状态行，其余放入角标行  Announcements go to the status line, the rest to the corner tag line
                if (data.layout == "announce") {
                    //作业链集成 - operation chain integration
                    statusLine.addView(layoutUI, layoutUI.layoutParams)
                } else {
                    cornerTagLine.addView(layoutUI, layoutUI.layoutParams)
                }
            }
        }
        //初始化默认隐藏 并 添加容器 - 作业链集成
        //Initialize the default hidden and add container - Job Chain Integration
        entryLine.visibility = View.INVISIBLE
        viewContainer.addView(entryLine)
        // Both the status line and the corner tag line are added with this same LayoutParams
        // object. Any later change to it affects both.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Matches the bottom padding of the entry line, so the stacked lines end at the same
        // height. For example, a paddingBottom of 10 gives 10dp on all three.
        layoutParams.bottomMargin = ToolUtils.dpToPx(activity, sourceData.bottom)
        viewContainer.addView(statusLine, layoutParams)
        viewContainer.addView(cornerTagLine, layoutParams)

        //容器获得焦点时展开入口行
        //When the container gains focus, show the entry line
        viewContainer.isFocusable = true
        viewContainer.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    entryLine.visibility = View.VISIBLE
                    AnimHelper.slideOut(statusLine, 2)
                    AnimHelper.slideIn(entryLine, 3)
                    // Entries stay non-focusable until the container first gains focus. Each time,
                    // their down target is re-read from the cache, so a changed focus id is picked
                    // up on every expansion.
                    for (index in 0 until entryLine.childCount) {
                        val entry = entryLine.getChildAt(index)
                        // 有聚焦子项时处理子项，否则处理整个条目
                        // Use the focus item if present, else the whole entry
                        if (entry.findViewById<ViewGroup>(R.id.entry_focus_item) != null) {
                            val focusItem = entry.findViewById<ViewGroup>(R.id.entry_focus_item)
                            //当前条目可聚焦         The current entry becomes focusable
                            focusItem.isFocusable = true
                            //动态关联下方焦点位置      Dynamically link the focus target below
                            val controllerId: Int? = cache.getValue("promote", "focus") as Int?
                            if (controllerId != null) {
                                focusItem.nextFocusDownId = controllerId
                            }
                        } else {
                            //当前条目可聚焦                              The current entry becomes focusable
                            entryLine.getChildAt(index).isFocusable = true
                            //动态关联下方焦点位置      Dynamically link the focus target below
                            val controllerId: Int? = cache.getValue("promote", "focus") as Int?
                            if (controllerId != null) {
                                entryLine.getChildAt(index).nextFocusDownId = controllerId
                            }
                        }
                    }
                    //焦点交给入口行   Hand focus to the entry line
                    viewContainer.isFocusable = false
                    entryLine.requestFocus()
                    // Reported once per expansion, when the container hands focus to the entry
                    // line.
                    EventReporter.reportError(27237, 0)
                }
            }
        }
    }

    /**
     * 绑定获取配对入口用户数据
     *Binding the user data of the entry
     * @param activity Activity - 生命周期宿主 - lifecycle owner
     * @param data 事件数据模型 - event data model
     * @param layoutUI 条目布局 - entry layout
     */
    private fun bindEntryData(
        activity: AndroidXBaseActivity,
        data: CardItem,
        layoutUI: View
    ) {
        val cache: GameDataCache = getKoin().rootScope.get()
        val loginModule: LoginComponent = getKoin().rootScope.get()
        //处理事务实时数据转换
        //Handling Transaction Real-time Data Transformation
            cache.getLiveData<UserProfile>(data.ref!!, data.title).observe(
                activity, UserNameObserver(loginModule, layoutUI)
            )

        // bindEntryData is reached only from the user-info branch, where ref is already known to
        // be non-null.
        cache.getLiveData<UserProfile>(data.ref!!, data.icon).observe(activity, AvatarObserver(layoutUI, activity))

        cache
            .getLiveData<VipStatus>(data.ref!!, data.brief)
            .observe(
                activity,
                VipTagObserver(layoutUI, loginModule, activity)
            )
    }

    private class UserNameObserver(private val loginModule: LoginComponent,
                                   private val layoutUI: View) : Observer<UserProfile> {

        override fun onChanged(trigger: UserProfile?) {
            trigger?.let {
                // When notVipFlag is set, the not-logged-in text replaces the nickname. A null
                // profile changes nothing.
                if (loginModule.notVipFlag.get()) {
                    layoutUI.findViewById<TextView>(R.id.operation_setting_title)
                        .let {
                            it.textResource = R.string.start_cloud_game_user_no_login
                        }
                } else {
                    //原生处理字符nullable数据 - Native processing of character nullable data
                    layoutUI.findViewById<TextView>(R.id.operation_setting_title)
                        .text = it.nickName
                }
            }
        }
    }

    private class AvatarObserver(
        private val layoutUI: View,
        private val activity: AndroidXBaseActivity
    ) : Observer<UserProfile> {

        override fun onChanged(trigger: UserProfile?) {
            trigger?.let {
                //原生处理head图标资源 - Native processing head icon resources
                layoutUI.findViewById<ImageView>(R.id.operation_setting_icon)
                    .let { image ->
                        //默认头像配置 - default avatar config
                        val imageConfig = ImageConfig()
                            .newBuilder()
                            .setPlaceholderId(R.drawable.ic_default_avatar)
                            .build()
                        GlideImageLoader
                            .loadWithPlaceholderAndError(
                                activity,
                                it.avatar,
                                image, imageConfig
                            )
                    }
            }
        }
    }

    private class VipTagObserver(
        private val layoutUI: View,
        private val loginModule: LoginComponent,
        private val activity: AndroidXBaseActivity
    ) : Observer<VipStatus> {

        override fun onChanged(status: VipStatus?) {
            status?.let {
                val tagView = layoutUI.findViewById<ImageView>(R.id.operation_setting_tag)
                val descView = layoutUI.findViewById<TextView>(R.id.operation_setting_desc)
                // The not-VIP flag is checked before the channel check, so the require-login text
                // wins on every channel.
                if (loginModule.notVipFlag.get()) {
                    //原生处理Tag标签资源 - Native Processing Tag Label Resources
                    tagView.visibility = View.GONE
                    //占位区Desc文案处理 - Desc text processing in placeholder area
                    descView.textResource = R.string.start_cloud_game_require_login
                } else if (AppChannelConfig.isTvBuildSix()) {
                    // On this channel only the description is cleared. The tag keeps the
                    // visibility it already had.
                    descView.text = ""
                } else {
                    //原生处理操作Tag标签资源 - Native Processing Operation Tag Label Resources
                    //原生处理Desc文字Tag标签资源 - Native Processing Desc Text Tag Label Resources
                    if (status.isSvip) {
                        //SVIP-状态分支  SVIP-State Branch
                        tagView.setImageResource(R.drawable.svip)
                        tagView.visibility = View.VISIBLE
                        descView.text = activity.getString(
                            R.string.user_center_svip,
                            status.svipEndTime
                        )
                    } else if (status.isVip) {
                        //VIP-状态分支  VIP-State Branch
                        tagView.visibility = View.VISIBLE
                        tagView.setImageResource(R.drawable.vip_new)
                        descView.text = activity.getString(
                            R.string.user_center_vip,
                            status.vipEndTime
                        )
                    } else if (status.isTvVip) {
                        //TvVip-状态分支  TvVip-State Branch
                        tagView.setImageResource(R.drawable.ic_tv_vip)
                        tagView.visibility = View.VISIBLE
                        descView.text = status.expEndTime
                    } else {
                        //非VIP-状态分支  Non-VIP-State Branch
                        tagView.visibility = View.VISIBLE
                        tagView.setImageResource(R.drawable.not_vip_new)
                        descView.text = activity.getString(R.string.user_center_not_vip)
                    }
                }
            }
        }
    }

    //用户配对头像获取 - User Pair Avatar Acquisition
    private class UserAvatarObserver(
        private val view: ImageView,
        private val cardItem: CardItem,
        private val group: SettingEntryGroup,
        private val activity: AndroidXBaseActivity,
        private val cache: GameDataCache
    ) : Observer<UserProfile> {
        override fun onChanged(t: UserProfile?) {
            // A null profile or avatar is still passed to the loader, which is given the default
            // avatar to show.
            GlideImageLoader.loadRoundWithGlide(activity, view, t?.avatar, R.drawable.ic_default_avatar)
        }
    }

    //福利入口配对水印——默认态   Benefit Portal Pairing Watermark - Default State
    private class WelfareBadgeObserver(
        private val view: ImageView,
        private val cardItem: CardItem,
        private val group: SettingEntryGroup,
        private val activity: AndroidXBaseActivity,
        private val cache: GameDataCache
    ) : Observer<Boolean> {

        override fun onChanged(t: Boolean?) {
            // Null counts the same as false and shows the wide 83x24dp "new" badge. For example,
            // on a 2x density screen that is 166x48px.
            if (t != true) {
                view.layoutParams.width =
                    ToolUtils.dpToPx(activity, 83f)
                view.layoutParams.height =
                    ToolUtils.dpToPx(activity, 24f)
                view.setImageResource(R.drawable.ic_setting_new_welfare)
            } else {
                // Only the width goes back to 24dp. The height is not changed here and keeps
                // whatever value it had.
                view.layoutParams.width =
                    ToolUtils.dpToPx(activity, 24f)
                view.setImageResource(R.drawable.ic_setting_entry_welfare)
            }
        }
    }

    private class CardBackgroundObserver(private val view: View) : Observer<Boolean> {

        override fun onChanged(t: Boolean?) {
            // Null counts the same as false and selects the warm background.
            if (t != true) {
                view.backgroundResource = R.drawable.setting_card_warm_bg
            } else {
                view.backgroundResource = R.drawable.setting_card_bg
            }
        }
    }

    private class TagVisibilityObserver(private val layout: View) : Observer<Boolean> {

        override fun onChanged(t: Boolean?) {
            // Null is ignored. False hides the tag with INVISIBLE, so its space in the layout is
            // kept.
            t?.let {
                layout.findViewById<Button>(R.id.entry_tag)
                    .visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private class StatusIconObserver(private val layoutUI: View) : Observer<Int> {

        override fun onChanged(trigger: Int?) {
            trigger?.let {
                //原生处理状态图标资源 - Native processing status icon resources
                layoutUI.findViewById<ImageView>(R.id.operation_setting_icon)
                    .apply { setImageResource(ICON_RES_BY_STATUS.get(it) ?: 0) }
            }
        }
    }

    private class ImageIconObserver(private val imageView: ImageView) : Observer<Int> {
        override fun onChanged(trigger: Int?) {
            trigger?.let {
                //原生处理状态图标资源 - Native processing status icon resources
                imageView.apply { setImageResource(ICON_RES_BY_STATUS.get(it) ?: 0) }
            }
        }
    }

    private class ImageResObserver(private val layoutUI: View) : Observer<Int> {

        override fun onChanged(trigger: Int?) {
            trigger?.let {
                //原生处理状态图标资源 - Native processing status icon resources
                (layoutUI as ImageView).setImageResource(ICON_RES_BY_STATUS.get(it) ?: 0)
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            AnimHelper.expand(v)
            //埋点上报 - report focused entry
            EventReporter.reportError(27238, 0, mapOf(ENTRY_KEY to v.getTag(R.id.param_store) as String))
        }else{
            AnimHelper.settle(v)
        }
        // The collapse logic below runs only on focus loss. Focus gain ends after the expand
        // animation and report.
        if (hasFocus) return
        // Deferred because, when focus moves between two entries, the old one loses focus before
        // the new one gains it. After the post, hasFocus() shows whether focus is still inside the
        // entry line. The line only collapses when focus has really left.
        entryLine.post {
            if (entryLine.hasFocus()) return@post
            //入口行失去焦点：收起入口行，显示状态行
            //Entry line lost focus: hide the entry line, show the status line
            AnimHelper.slideOut(entryLine, 2)
            AnimHelper.slideIn(statusLine, 3)
            // Restoring focusability lets D-pad navigation land on the container again while the
            // entry line is hidden. That re-triggers the expand listener.
            viewContainer.isFocusable = true
            // Entries are made non-focusable while collapsed, so focus cannot jump into the hidden
            // entry line. They become focusable again only in the container's focus listener.
            for (index in 0 until entryLine.childCount) {
                val entry = entryLine.getChildAt(index)
                // 有聚焦子项时处理子项，否则处理整个条目
                // Use the focus item if present, else the whole entry
                if (entry.findViewById<ViewGroup>(R.id.entry_focus_item) != null) {
                    val focusItem = entry.findViewById<ViewGroup>(R.id.entry_focus_item)
                    //当前UI组件化单元释放焦点 - Current UI Componentization Unit Releases Focus
                    focusItem.isFocusable = false
                } else {
                    // 反之整个条目释放焦点 Otherwise the whole entry releases focus
                    entryLine.getChildAt(index).isFocusable = false
                }
            }
        }
    }
}
