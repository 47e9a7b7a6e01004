/*
 * Drives a focus-based side menu whose tab containers (user, main, all games, my games, feedback)
 * restyle themselves and update a string back stack as focus moves. onAttachedToWindow wires
 * LiveData observers from the hosting SplashActivity's view model and registers this view as the
 * focus and click listener of the containers. A focus gain writes the tab name into currentTab,
 * whose observer restyles icons and labels, asks the NavigationListener to preview the tab and
 * schedules a blurred background. The back stack and default tab live in the companion object, so
 * all instances share them; pushes and unnamed pops are reported through onBackStackChanged. When
 * no container holds focus, handleMenuFocusLost hands focus back to the menu and makes the
 * containers unfocusable until focusTab enables them again.
 */
package com.tencent.start.iui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.shehuan.niv.NiceImageView
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.ui.R
import com.tencent.start.ui.SplashActivity
import com.tencent.start.ui.StartBaseActivity

import app.log.Logger2

import app.shared.core.account.model.LoginStatus
import app.shared.core.common.account.AccountManager
import app.shared.core.common.image.ImageLoader
import app.shared.core.common.tab.TabStyler
import app.shared.core.navigation.NavigationListener
import app.shared.core.blur.BlurHelper

import java.util.HashMap
import java.util.Stack

/**
 * 侧边菜单导航控件
 */
class NavigationMenu : LinearLayout, View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Created lazily by findViewCached; maps a view id to its findViewById result. A null entry is
     * looked up again on the next access, and clearViewCache empties the map without dropping it.
     */
    var viewCache: HashMap<Int, View?>? = null
    /**
     * Receives back-stack changes, tab previews and nav clicks. It is null until
     * setFragmentChangeListener is called, and each use goes through ?. so nothing is sent before
     * then.
     */
    private var listener: NavigationListener? = null

    companion object {
        /**
         * Marker strings pushed onto backStack: CONTENT_PAGE_INIT by focusTab on an empty stack at
         * the default tab, NAV_MENU_INIT by updateNavStack when focus leaves the default tab,
         * NAV_MENU_BRANCH by updateStackForTab when the menu closes on a non-default tab.
         */
        const val CONTENT_PAGE_INIT = "content_page_init"
        const val NAV_MENU_INIT = "nav_menu_init"
        const val NAV_MENU_BRANCH = "nav_menu_branch"
        /**
         * Kept in the companion object, so all NavigationMenu instances share one stack and it
         * outlives any single view. pushStack is private and is only called with the three markers
         * above.
         */
        private val backStack = Stack<String>()
        /**
         * Tab that counts as home for the stack rules, shared by all instances and changed through
         * setDefaultTab. It is compared with the literal names "Main", "AllGames", "MyGames",
         * "User" and "FeedBack".
         */
        private var defaultTab: String = "Main"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Depth of the shared stack; the focus rules compare it with 0, 1 and 2.
     */
    val stackSize: Int
        get() = backStack.size

    /**
     * Called when a tab container gains focus, before currentTab changes. Example with defaultTab
     * "Main": focusing AllGames on a stack of size 0 or 1 pushes NAV_MENU_INIT and returns.
     * Focusing Main with size 1 leaves the stack alone, but with size above 1 it pops down through
     * NAV_MENU_INIT. Focusing a non-default tab on a stack of two or more only removes a
     * NAV_MENU_BRANCH if one is on top.
     */
    private fun updateNavStack(s: String) {
        if (defaultTab == s) {
            if (stackSize > 1) {
                (context as SplashActivity).run {
                    // return inside the inline run block leaves updateNavStack itself, so a
                    // finishing activity stops every stack change here.
                    if (isFinishing)
                        return

                    Logger2.debug("navigation stack: pop until $NAV_MENU_INIT")
                    popStack(NAV_MENU_INIT)
                }
            }
        } else {
            // If the activity is finishing, the push is skipped and control falls through to the
            // NAV_MENU_BRANCH check, which returns for the same reason.
            if (stackSize < 2) {
                (context as SplashActivity).run {
                    if (!isFinishing) {
                        Logger2.debug("navigation stack: add $NAV_MENU_INIT")
                        pushStack(NAV_MENU_INIT)
                        return
                    }
                }

            }

            // Reached with two or more entries: a NAV_MENU_BRANCH left on top by updateStackForTab
            // is popped with a listener notification.
            currentTop?.let {
                if (NAV_MENU_BRANCH == it) {
                    (context as SplashActivity).run {
                        if (isFinishing)
                            return

                        Logger2.debug("navigation stack: pop $NAV_MENU_BRANCH")
                        popStack()
                    }
                }
            }
        }
    }

    /**
     * Gives null on an empty stack, so callers can compare the top without peek throwing
     * EmptyStackException.
     */
    private val currentTop: String?
        get() {
            return if (backStack.size == 0) null else backStack.peek()
        }

    private fun setIcon(iconView: ImageView, resId: Int) {
        setIconResource(resId, iconView)
    }

    /**
     * Tab icons are applied as the view background, not through setImageResource; setIcon and
     * setIcon2 both end here.
     */
    private fun setIconResource(resId: Int, iconView: ImageView) {
        iconView.setBackgroundResource(resId)
    }

    /**
     * Each push is reported with false as the first argument; an unnamed popStack reports with
     * true.
     */
    private fun pushStack(s: String) {
        backStack.push(s)
        listener?.onBackStackChanged(false, s)
    }

    // 传入名称时一直出栈到该名称(含), 否则只弹出栈顶并通知监听者
    fun popStack(name: String? = null) {
        // The named form pops until the top equals name, then pops that entry as well, and sends
        // no notification. The name must be on the stack, otherwise peek reaches an empty stack
        // and throws EmptyStackException. Example: [CONTENT_PAGE_INIT, NAV_MENU_INIT,
        // NAV_MENU_BRANCH] with NAV_MENU_INIT leaves [CONTENT_PAGE_INIT].
        name?.let {
            while (backStack.peek() != name) {
                backStack.pop()
            }
            backStack.pop()
        } ?: run {
            // Without a name, one entry is popped and passed to onBackStackChanged; an empty stack
            // throws EmptyStackException here.
            backStack.pop().let {
                listener?.onBackStackChanged(true, it)
            }
        }
    }

    /**
     * Looks a child up by id once and serves later calls from viewCache, creating the map on first
     * use. The search includes this view itself.
     */
    fun findViewCached(id: Int): View? {
        if (null == viewCache)
            viewCache = HashMap()

        var view = viewCache!![id]
        // A cached null looks the same as a miss, so ids that were not found are searched again on
        // every call.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun setFragmentChangeListener(callback: NavigationListener) {
        this.listener = callback
    }

    /**
     * Writes the companion-held default, so the change applies to all instances and to the rules
     * in updateNavStack, updateStackForTab, focusTab, focusCurrentTab and onFocusChange.
     */
    fun setDefaultTab(tab: String) {
        defaultTab = tab
    }

    private fun setIcon2(
        iconView: ImageView,
        resId: Int
    ) {
        setIconResource(resId, iconView)
    }

    /**
     * Puts the menu into its closed look; handleMenuFocusLost calls it once no container has
     * focus. It clears the busy flag that focusTab set, shows the plain selected icon for the
     * current tab and normal styles for the rest, then lets updateStackForTab record which tab the
     * menu closed on.
     */
    fun refreshState() {
        // Resource id 0 removes the background, dropping any blur drawable that
        // applyBlurBackground set while the menu was open.
        setBackgroundResource(0)
        (context as SplashActivity)._viewModel.setNavBusy(false)
        applySelectedIcon()
        resetUnfocusedTabs()
        // 根据当前预览 tab 更新栈
        (context as SplashActivity)._viewModel.currentTab.value?.let {
            updateStackForTab(it) // 根据当前菜单选项更新栈
        }
    }

    /**
     * Example with defaultTab "Main": closing on Main with CONTENT_PAGE_INIT on top pops that
     * marker and notifies the listener. Closing on AllGames pushes NAV_MENU_BRANCH, which
     * updateNavStack removes again when a non-default tab next gains focus on a stack of two or
     * more.
     */
    private fun updateStackForTab(selection: String) {
        if (selection == defaultTab) {
            if (CONTENT_PAGE_INIT == currentTop) {
                (context as SplashActivity).run {
                    if (isFinishing)
                        return

                    Logger2.debug("navigation stack: pop $CONTENT_PAGE_INIT")
                    popStack()
                }
            }
        } else {
            (context as SplashActivity).run {
                if (isFinishing)
                    return

                Logger2.debug("navigation stack: add $NAV_MENU_BRANCH")
                // Each call pushes, with no check for a NAV_MENU_BRANCH already on top.
                pushStack(NAV_MENU_BRANCH)
            }
        }
    }

    private fun setLabelSelected(nav_txt: TextView, isSelected: Boolean) {
        if (isSelected) {
            nav_txt.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

        } else {
            nav_txt.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_gray_text
                )
            )

        }
    }

    /**
     * The observers take the activity as lifecycle owner, so they follow the activity's lifecycle
     * rather than this view's attachment. The casts on the container lookups below fail if any of
     * those ids is missing from this view's tree.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as SplashActivity)._viewModel.userInfoData.observe(
            context as AndroidXBaseActivity
        ) {
            // A logged-out user gets the default avatar; a logged-in user gets avatarUrl, with the
            // default drawable passed alongside it.
            if (!AccountManager.instance.isLoggedIn()) {
                ImageLoader.load(
                    context, findViewCached(R.id.avatar_IB) as NiceImageView, R.drawable
                        .ic_default_avatar
                )
            } else {
                ImageLoader.load(
                    context,
                    findViewCached(R.id.avatar_IB) as NiceImageView,
                    it?.avatarUrl(),
                    R.drawable.ic_default_avatar
                )
            }
            // A null login state also counts as "not NONE", so the nickname is written in that
            // case too; the NONE label comes from the loginStateData observer below.
            if ((context as SplashActivity)._viewModel.loginStateData.value?.status != LoginStatus
                    .NONE
            ) {
                // 设置昵称
                (findViewCached(
                    R.id.avatar_TX_name
                ) as TextView).text = it?.nickname()
            }
        }
        (context as SplashActivity)._viewModel.loginStateData.observe(
            context as AndroidXBaseActivity
        ) {
            // Only NONE changes the label here; other states keep the nickname set by the
            // userInfoData observer.
            if (it?.status == LoginStatus.NONE) {
                // 设置昵称
                (findViewCached(
                    R.id.avatar_TX_name
                ) as TextView).text = context.getText(
                    R.string.start_cloud_game_user_no_login
                )
            }
        }

        (context as SplashActivity)._viewModel.vipInfoData.observe(
            context as AndroidXBaseActivity
        ) {
            // Picks the badge in priority order: VIP, then expired VIP, then grey for an expired
            // user or for one who cannot play. When none of these apply, the badge keeps its
            // previous image.
            if (it?.isVip()!!) {
                (findViewCached(R.id.avatar_IB_vip) as ImageView).setImageResource(
                    R.drawable.ic_nav_vip
                )
            } else if (it!!.isExpired()) {
                (findViewCached(R.id.avatar_IB_vip) as ImageView).setImageResource(
                    R.drawable.ic_nav_exp
                )
            } else {
                if ((context as SplashActivity)._viewModel.isExpiredUser()) {
                    (findViewCached(R.id.avatar_IB_vip) as ImageView).setImageResource(
                        R.drawable.ic_nav_grey
                    )
                } else {
                    if (!(context as SplashActivity)._viewModel.canPlay()) {
                        (findViewCached(R.id.avatar_IB_vip) as ImageView).setImageResource(
                            R.drawable.ic_nav_grey
                        )
                    }
                }
            }
        }
        //观察viewModel的数据
        (context as SplashActivity)._viewModel.currentTab.observe(
            context as AndroidXBaseActivity
        ) {
            // An open menu gets the focused styles and a closed menu gets the selected icon for
            // the current tab; both paths reset the other tabs.
            if (isMenuVisible()) { // 侧边菜单为打开状态时
                refreshAll()
            } else {
                // 侧边菜单为关闭状态时
                refreshSelectedIcon()
            }
            listener?.previewTab(it)

            // The blur is applied 100 ms later rather than inline, and applyBlurBackground checks
            // visibility again when it runs, so a menu closed in the meantime gets no blur.
            this@NavigationMenu.postDelayed(object : Runnable {
                override fun run() {
                    applyBlurBackground()
                }
            }, 100)
        }

        (findViewCached(R.id.nav_bar) as NavigationMenu).onFocusChangeListener = this
        (findViewCached(R.id.avatar_container) as LinearLayout).onFocusChangeListener = this
        (findViewCached(R.id.main_container) as LinearLayout).onFocusChangeListener = this
        (findViewCached(R.id.all_games_container) as LinearLayout).onFocusChangeListener = this
        (findViewCached(R.id.my_games_container) as LinearLayout).onFocusChangeListener = this
        (findViewCached(R.id.feed_back_container) as LinearLayout).onFocusChangeListener = this
        (findViewCached(R.id.main_container) as LinearLayout).setOnClickListener(this)
        (findViewCached(R.id.all_games_container) as LinearLayout).setOnClickListener(this)
        (findViewCached(R.id.my_games_container) as LinearLayout).setOnClickListener(this)
    }

    /**
     * Only the main, all-games and my-games containers register this listener, and the clicked
     * view is not passed on.
     */
    override fun onClick(v: View?) {
        listener?.onNavClick()
    }

    /**
     * On a focus gain, the stack is adjusted before currentTab is assigned, so the LiveData
     * observers triggered by that assignment already see the new stack. On a focus loss, the
     * handler either styles that tab inactive or, when nothing in the menu keeps focus, closes the
     * menu through handleMenuFocusLost.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.avatar_container -> {
                if (hasFocus) {
                    // With "Main" as default, moving to the avatar trims the stack through
                    // NAV_MENU_INIT, as a return to the default tab does in updateNavStack.
                    if (stackSize > 1 && defaultTab == "Main") {
                        (context as SplashActivity).run {
                            if (!isFinishing) {
                                Logger2.debug("navigation stack: pop until $NAV_MENU_INIT")
                                popStack(NAV_MENU_INIT)
                            }
                        }
                    }

                    (context as SplashActivity)._viewModel.currentTab.value = "User"
                    // The arrow is enabled while the avatar container has focus and disabled when
                    // it loses focus.
                    findViewCached(R.id.avatar_arrow)!!.isEnabled = true
                } else {
                    (context as SplashActivity)._viewModel.currentTab.value = "Main"
                    // 侦测 nav 失焦
                    handleMenuFocusLost()
                    findViewCached(R.id.avatar_arrow)!!.isEnabled = false
                }
            }
            R.id.main_container -> {
                if (hasFocus) {
                    updateNavStack("Main")
                    (context as SplashActivity)._viewModel.currentTab.value = "Main"
                } else {
                    // If focus moved to another container, only this tab's icon and label are set
                    // inactive. If the menu lost focus entirely, handleMenuFocusLost has already
                    // restyled all tabs through refreshState.
                    if (!handleMenuFocusLost()) {
                        TabStyler.setInactive(
                            findViewCached(R.id.main_IB) as ImageView,
                            false
                        )
                        TabStyler.setInactive(
                            findViewCached(R.id.main_TX) as TextView,
                            false
                        )
                    }
                }
            }
            R.id.all_games_container -> {
                if (hasFocus) {
                    updateNavStack("AllGames")
                    (context as SplashActivity)._viewModel.currentTab.value = "AllGames"
                } else {
                    if (!handleMenuFocusLost()) {
                        TabStyler.setInactive(
                            findViewCached(R.id.allgames_IB) as ImageView,
                            false
                        )
                        TabStyler.setInactive(
                            findViewCached(R.id.allgames_TX) as TextView,
                            false
                        )
                    }
                }
            }
            R.id.my_games_container -> {
                if (hasFocus) {
                    updateNavStack("MyGames")
                    (context as SplashActivity)._viewModel.currentTab.value = "MyGames"
                } else {
                    if (!handleMenuFocusLost()) {
                        TabStyler.setInactive(
                            findViewCached(R.id.mygames_IB) as ImageView,
                            false
                        )
                        TabStyler.setInactive(
                            findViewCached(R.id.mygames_TX) as TextView,
                            false
                        )
                    }
                }
            }
            R.id.feed_back_container -> {
                if (hasFocus) {
                    // With "MyGames" as default and more than two entries, the topmost
                    // NAV_MENU_BRANCH and everything above it are removed.
                    if (stackSize > 2 && defaultTab == "MyGames") {
                        (context as SplashActivity).run {
                            if (!isFinishing) {
                                Logger2.debug("navigation stack: pop until $NAV_MENU_BRANCH")
                                popStack(NAV_MENU_BRANCH)
                            }
                        }
                    }

                    (context as SplashActivity)._viewModel.currentTab.value = "FeedBack"
                } else {
                    (context as SplashActivity)._viewModel.currentTab.value = "MyGames"
                    // currentTab is set to "MyGames" before this call, so a menu that closes from
                    // feedback records MyGames on the stack.
                    handleMenuFocusLost()
                }
            }
            // On gaining focus, the bar makes itself unfocusable and passes focus to a tab. A
            // target that navigateTo stored in this view's tag takes priority over currentTab, and
            // the tag is cleared so the target is used only once.
            R.id.nav_bar -> {
                if (hasFocus) {
                    v?.isFocusable = false
                    v?.isFocusableInTouchMode = false
                    (if (tag != null) tag as String
                    else (context as SplashActivity)._viewModel.currentTab.value).let {
                        tag = null
                        focusTab(it)
                    }
                    applyBlurBackground()
                }
            }
        }
    }

    /**
     * Used while the menu is open: focused style for the current tab and normal style for the
     * others.
     */
    private fun refreshAll() {
        applyFocusedStyle()
        resetUnfocusedTabs()
    }

    // 高斯模糊背景
    private fun applyBlurBackground() {
        // Does nothing while the menu is closed. Blur drawables are cached per tab name in
        // BlurHelper: a cache hit becomes this view's background. On a miss, BlurHelper.create
        // builds one from this view and the activity's main_FL frame, and a Drawable result is
        // cached under the tab.
        if (isMenuVisible()) {
            val tab = (context as SplashActivity)._viewModel.currentTab.value
            BlurHelper.getCached(tab)?.let {
                background = it
            } ?: run {
                Logger2.info("navMenuBlur create bg, menu: $tab")

                val blurView = BlurHelper.create(
                    this,
                    context,
                    (context as SplashActivity).findViewById<View>(R.id.main_FL) as FrameLayout?,
                    0.161f
                )
                if (blurView is Drawable) {
                    BlurHelper.put(tab, blurView as Drawable)
                }
            }
        }
    }

    /**
     * Open-menu style for the current tab: focused icon, white label and TabStyler.setActive on
     * both. "User" has no icon here, so only its label turns white; a null or unknown tab changes
     * nothing.
     */
    private fun applyFocusedStyle() {
        (context as SplashActivity)._viewModel.currentTab.value?.let {
            when (it) {
                "User" -> {
                    setLabelSelected(
                        findViewCached(R.id.avatar_TX_name) as TextView,
                        true
                    )
                }
                "Main" -> {
                    setIcon(
                        findViewCached(R.id.main_IB) as ImageView,
                        R.drawable.ic_icon_home_focused
                    )
                    setLabelSelected(
                        findViewCached(R.id.main_TX) as TextView,
                        true
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.main_IB) as ImageView,
                        false
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.main_TX) as TextView,
                        false
                    )
                }
                "MyGames" -> {
                    setIcon(
                        findViewCached(R.id.mygames_IB) as ImageView,
                        R.drawable.ic_icon_my_game_focused
                    )
                    setLabelSelected(
                        findViewCached(R.id.mygames_TX) as TextView,
                        true
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.mygames_IB) as ImageView,
                        false
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.mygames_TX) as TextView,
                        false
                    )
                }
                "AllGames" -> {
                    setIcon(
                        findViewCached(R.id.allgames_IB)
                                as ImageView,
                        R.drawable.ic_icon_all_game_focused
                    )
                    setLabelSelected(
                        findViewCached(R.id.allgames_TX) as TextView,
                        true
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.allgames_IB) as ImageView,
                        false
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.allgames_TX) as TextView,
                        false
                    )
                }
                "FeedBack" -> {
                    setIcon(
                        findViewCached(R.id.feed_back_IB)
                                as ImageView,
                        R.drawable.ic_tab_feedback_focus
                    )
                    setLabelSelected(
                        findViewCached(R.id.feed_back_TX) as TextView,
                        true
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.feed_back_IB)
                                as ImageView,
                        false
                    )
                    TabStyler.setActive(
                        findViewCached(R.id.feed_back_TX)
                                as TextView,
                        false
                    )
                }
            }
        }
    }

    private fun refreshSelectedIcon() {
        applySelectedIcon()
        resetUnfocusedTabs()
    }

    /**
     * Closed-menu icon for the current tab. User and FeedBack have no selected variant, so their
     * icons stay as they were; labels are left to resetUnfocusedTabs.
     */
    private fun applySelectedIcon() {
        (context as SplashActivity)._viewModel.currentTab.value?.let {
            when (it) {
                "Main" -> {
                    setIcon(
                        findViewCached(R.id.main_IB)
                                as ImageView,
                        R.drawable.ic_icon_home_selected
                    )
                }
                "MyGames" -> {
                    setIcon(
                        findViewCached(R.id.mygames_IB) as ImageView, R.drawable
                            .ic_icon_my_game_selected
                    )
                }
                "AllGames" -> {
                    setIcon(
                        findViewCached(R.id.allgames_IB) as ImageView,
                        R.drawable.ic_icon_all_game_selected
                    )
                }
            }
        }
    }

    /**
     * Sets the current tab's icon and label inactive through TabStyler; this covers Main, MyGames
     * and AllGames only.
     */
    private fun clearSelectedIcon() {
        (context as SplashActivity)._viewModel.currentTab.value?.let {
            when (it) {
                "Main" -> {
                    TabStyler.setInactive(
                        findViewCached(R.id.main_IB) as ImageView,
                        false
                    )
                    TabStyler.setInactive(
                        findViewCached(R.id.main_TX) as TextView,
                        false
                    )
                }
                "MyGames" -> {
                    TabStyler.setInactive(
                        findViewCached(R.id.mygames_IB) as ImageView,
                        false
                    )
                    TabStyler.setInactive(
                        findViewCached(R.id.mygames_TX) as TextView,
                        false
                    )
                }
                "AllGames" -> {
                    TabStyler.setInactive(
                        findViewCached(R.id.allgames_IB) as ImageView,
                        false
                    )
                    TabStyler.setInactive(
                        findViewCached(R.id.allgames_TX) as TextView,
                        false
                    )
                }
            }
        }
    }

    /**
     * Returns every tab except currentTab to its normal icon and grey label, and leaves the
     * current tab as the caller styled it. The avatar only has a label to reset. A null currentTab
     * matches no name, so all tabs are reset.
     */
    private fun resetUnfocusedTabs() {
        if ((context as SplashActivity)._viewModel.currentTab.value != "User") {
            setLabelSelected(
                findViewCached(R.id.avatar_TX_name) as TextView,
                false
            )
        }

        if ((context as SplashActivity)._viewModel.currentTab.value != "FeedBack") {
            setIcon2(
                findViewCached(R.id.feed_back_IB)
                        as ImageView, R.drawable.ic_tab_feedback_normal
            )
            setLabelSelected(
                findViewCached(R.id.feed_back_TX) as TextView,
                false
            )
        }

        if ((context as SplashActivity)._viewModel.currentTab.value != "Main") {
            setIcon2(
                findViewCached(R.id.main_IB) as ImageView,
                R.drawable.ic_icon_home_normal
            )
            setLabelSelected(
                findViewCached(R.id.main_TX) as TextView,
                false
            )
        }

        if ((context as SplashActivity)._viewModel.currentTab.value != "AllGames") {
            setIcon2(
                findViewCached(R.id.allgames_IB) as ImageView,
                R.drawable.ic_icon_all_game_normal
            )
            setLabelSelected(
                findViewCached(R.id.allgames_TX) as TextView,
                false
            )
        }

        if ((context as SplashActivity)._viewModel.currentTab.value != "MyGames") {
            setIcon2(
                findViewCached(R.id.mygames_IB) as ImageView,
                R.drawable.ic_icon_my_game_normal
            )
            setLabelSelected(
                findViewCached(R.id.mygames_TX) as TextView,
                false
            )
        }
    }

    /**
     * The view model's tabsLocked flag serves as the menu's open state.
     */
    fun isMenuVisible(): Boolean {
        return (context as SplashActivity)._viewModel.tabsLocked.get()
    }

    /**
     * With the menu closed, the target is stored in tag and this view requests focus, so the
     * nav_bar branch of onFocusChange can read the target. With the menu open, focus moves
     * straight to the target. Nothing moves when the target already equals currentTab, but
     * callback runs in both cases, right away.
     */
    fun navigateTo(target: String, callback: (() -> Unit)? = null) {
        if (!isMenuVisible()) {
            if (target != (context as SplashActivity)._viewModel.currentTab.value) {
                tag = target
                requestFocus()
            }
        } else { // 侧边菜单焦点
            if (target != (context as SplashActivity)._viewModel.currentTab.value) {
                focusTab(target)
            }
        }
        callback?.invoke()
    }

    // 让默认 tab 所在的容器获得焦点
    fun focusCurrentTab() {
        // Only Main, AllGames and MyGames have a branch here, so a default of User or FeedBack
        // requests no focus.
        when (defaultTab) {
            "Main" -> {
                if (!(findViewCached(R.id.main_container) as LinearLayout).hasFocus()) {
                    (findViewCached(R.id.main_container) as LinearLayout).requestFocus()
                }
            }
            "AllGames" -> {
                if (!(findViewCached(R.id.all_games_container) as LinearLayout).hasFocus()) {
                    (findViewCached(R.id.all_games_container) as LinearLayout).requestFocus()
                }
            }
            "MyGames" -> {
                if (!(findViewCached(R.id.my_games_container) as LinearLayout).hasFocus()) {
                    (findViewCached(R.id.my_games_container) as LinearLayout).requestFocus()
                }
            }
        }
    }

    /**
     * Opens the menu on tab what. It marks the view model busy until refreshState clears the flag,
     * makes all five containers focusable again after handleMenuFocusLost disabled them, and
     * replaces the avatar's transparent background with its selector. The containers are made
     * focusable before the requestFocus calls below.
     */
    private fun focusTab(what: String?) {
        (context as SplashActivity)._viewModel.setNavBusy(true)
        (findViewCached(R.id.main_container) as LinearLayout).isFocusable = true
        (findViewCached(R.id.avatar_container) as LinearLayout).isFocusable = true
        (findViewCached(R.id.avatar_container) as LinearLayout).setBackgroundResource(
            R.drawable.selector_tab_user_bkg
        )
        (findViewCached(R.id.all_games_container) as LinearLayout).isFocusable = true
        (findViewCached(R.id.my_games_container) as LinearLayout).isFocusable = true
        (findViewCached(R.id.feed_back_container) as LinearLayout).isFocusable = true
        // The first opening from the default tab on an empty stack records CONTENT_PAGE_INIT,
        // which updateStackForTab pops when the menu later closes on that tab.
        if (stackSize == 0) {
            if ((context as SplashActivity)._viewModel.currentTab.value == defaultTab) {
                (context as SplashActivity).run {
                    if (!isFinishing) {
                        Logger2.debug("navigation stack: add $CONTENT_PAGE_INIT")
                        pushStack(CONTENT_PAGE_INIT)
                    }
                }
            }
        }
        // A null or unknown name requests no focus and turns no label white.
        when (what) {
            "User" -> {
                (findViewCached(R.id.avatar_container) as LinearLayout).requestFocus()
                setLabelSelected(
                    findViewCached(R.id.avatar_TX_name) as TextView,
                    true
                )
            }
            "Main" -> {
                (findViewCached(R.id.main_container) as LinearLayout).requestFocus()
                setLabelSelected(
                    findViewCached(R.id.main_TX) as TextView,
                    true
                )
            }
            "MyGames" -> {
                (findViewCached(R.id.my_games_container) as LinearLayout).requestFocus()
                setLabelSelected(
                    findViewCached(R.id.mygames_TX) as TextView,
                    true
                )
            }
            "AllGames" -> {
                (findViewCached(R.id.all_games_container) as LinearLayout).requestFocus()
                setLabelSelected(
                    findViewCached(R.id.allgames_TX) as TextView,
                    true
                )
            }
            "FeedBack" -> {
                (findViewCached(R.id.feed_back_container) as LinearLayout).requestFocus()
                setLabelSelected(
                    findViewCached(R.id.feed_back_TX) as TextView,
                    true
                )
            }
        }
        // Whatever tab was chosen, the guide component is shown and made neither touchable nor
        // cancelable; context must also be a StartBaseActivity here.
        val guide = (context as StartBaseActivity).guideView.guideComponent()
        guide.setTouchable(false)
        guide.setCancelable(false)
        guide.setShown(true)
    }

    /**
     * Returns true when none of the five containers holds focus. In that case the menu takes focus
     * back itself and the containers stop being focusable. The avatar background turns
     * transparent, refreshState restyles the tabs and records the close on the stack, and the blur
     * cache is emptied so the next opening builds fresh backgrounds.
     */
    private fun handleMenuFocusLost(): Boolean {
        val menu_lost_focus =
            !(findViewCached(R.id.avatar_container) as LinearLayout).isFocused &&
                    !(findViewCached(R.id.main_container) as LinearLayout).isFocused &&
                    !(findViewCached(R.id.all_games_container) as LinearLayout).isFocused &&
                    !(findViewCached(R.id.my_games_container) as LinearLayout).isFocused &&
                    !(findViewCached(R.id.feed_back_container) as LinearLayout).isFocused
        // 完全失焦时, 由菜单自身接管焦点, 各 tab 不再可获焦
        if (menu_lost_focus) {
            isFocusable = true
            isFocusableInTouchMode = true
            (findViewCached(R.id.main_container) as LinearLayout).isFocusable = false
            (findViewCached(R.id.avatar_container) as LinearLayout).isFocusable = false
            (findViewCached(R.id.avatar_container) as LinearLayout).setBackgroundResource(
                R.color.transparent
            )
            (findViewCached(R.id.all_games_container) as LinearLayout).isFocusable = false
            (findViewCached(R.id.my_games_container) as LinearLayout).isFocusable = false
            (findViewCached(R.id.feed_back_container) as LinearLayout).isFocusable = false

            refreshState()
            BlurHelper.clearCache()
        }
        return menu_lost_focus
    }
}
