/*
 * Runs the main screen of a TV app: a navigation menu plus three content fragments (home, all
 * games, my games) that share one container and are swapped by show and hide. Start-up runs
 * initView, which builds or restores the fragments, then loadData, which requests the game list
 * and user info. Observers installed in installObserver react to those LiveData values, and
 * initData fills the lists once both have arrived. Key presses, back presses, EventBus events and
 * deep-link intents are routed to the visible fragment or to popups. Shared state (current menu,
 * back-stack count, guide flags) lives in the view model.
 */
package com.tencent.start.iui

import androidx.lifecycle.Observer
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.tencent.start.BuildConfig
import com.tencent.start.base.StartBusinessActivity
import com.tencent.start.biz.entity.PlatformType
import com.tencent.start.common.binding.ViewAction
import com.tencent.start.common.binding.ViewCallback
import com.tencent.start.common.core.KTAndroidManager
import com.tencent.start.common.core.ResponseState
import com.tencent.start.common.data.StartConfig
import com.tencent.start.common.extension.ToastManager
import com.tencent.start.common.extension.set
import com.tencent.start.common.extension.viewModel
import com.tencent.start.common.utils.ContextHolder
import com.tencent.start.common.utils.DeviceInfo
import com.tencent.start.common.utils.KeySequenceDetector
import com.tencent.start.common.utils.LoginParam
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.common.widget.CustomToast
import com.tencent.start.component.GuideComponent
import com.tencent.start.component.ServerSwitcher
import com.tencent.start.component.dialog.DialogHelper
import com.tencent.start.component.dialog.LoginHelper
import com.tencent.start.component.dialog.PopupParams
import app.popup.PopupWindowManager
import com.tencent.start.event.DebugServerInfoEvent
import com.tencent.start.event.MaintainStatusEvent
import app.game.info.GameInfo
import app.input.UserProfile as UserInfo
import app.input.VipStatus as VipInfo
import com.tencent.start.ui.CertificateActivity
import com.tencent.start.ui.DeviceInfoActivity
import com.tencent.start.ui.FeedBackActivity
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.R
import com.tencent.start.ui.UserCenterActivity
import com.tencent.start.ui.databinding.ActivityItvCoreBinding
import com.tencent.start.ui.databinding.DialogCertificateFailBinding
import com.tencent.start.ui.databinding.DialogCertificateSucessBinding
import com.tencent.start.ui.databinding.DialogCertificateSysnotokBinding
import com.tencent.start.ui.databinding.PopDeleteGameBinding
import com.tencent.start.ui.databinding.SidebarSettingMyGameBinding
import com.tencent.start.viewmodel.TVCoreActivityViewModel
import com.tencent.start.web.WebPageHelper

import app.log.Logger2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_itv_core.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get

/**
 * Acts as the login, navigation, back-stack and click callback for its own fragments and dialogs,
 * so most entry points below are invoked by those collaborators rather than by the activity
 * itself.
 */
class TVCoreActivity : StartBusinessActivity(), IStartLoginCallback, INavigationCallback,
    FragmentManager.OnBackStackChangedListener, View.OnClickListener {
    /**
     * 主页的Fragment
     */
    private lateinit var mMainFragment: MainTabFragment

    /**
     * 全部游戏的Fragment
     */
    private lateinit var mAllGamesFragment: AllGamesFragment

    /**
     * 我的游戏的Fragment
     */
    private lateinit var mMyGamesFragment: MyGamesFragment

    /**
     * 导航的Fragment
     */
    private lateinit var navMenuFragment: NavigationMenu

    /**
     * 删除游戏的弹框
     */
    private var popDialog: CommonDialog? = null

    /**
     * 最近一次的按键返回的时间戳(ms)，用于计算二次确认是否退出App
     */
    private var lastBackPressTime: Long = 0

    /**
     * 认证结果弹框
     */
    private var certificateDialog: SimpleDialog? = null

    override val _viewModel: TVCoreActivityViewModel by viewModel()

    /**
     * 各种弹出框
     */
    private val dialogHelper = DialogHelper()

    /**
     * 首页列表的点击与焦点回调
     */
    private val viewBinder: ModelBinder = ModelBinder(
        ViewCallback { view: View, s: String, isClick: Boolean -> onItemClick(s, isClick) },
        ViewCallback { view: View, s: String, s1: String -> onMyGameItem(view, s, s1) },
        ViewCallback { id: String, v: View, isFocused: Boolean -> onGameFocus(id, v, isFocused) },
        ViewCallback { id: String, v: View, isFocused: Boolean -> onGameSelected(id, v, isFocused) }
    )

    /**
     * Opens the debug panel only when user info is loaded and its userType is 1; with no user info
     * loaded the key press does nothing.
     */
    private fun showDebugPanel() {
        val userInfo: UserInfo? = _viewModel.userInfo.value
        userInfo?.let {
            if (it.userType == 1) {
                DebugPanel.show(this, _viewModel)
            }
        }
    }

    /**
     * 返回时按需二次确认退出App
     */
    private fun handleExitBackPressed() {
        // When the view model asks for no confirmation, a single back press leaves at once;
        // otherwise a second press has to follow within three seconds of the one that showed the
        // toast.
        if (_viewModel.needConfirmExit()) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - lastBackPressTime > 3000L) {
                //大于3s，弹出提示
                Toast.makeText(
                    applicationContext,
                    getString(R.string.toast_twice_press_quit),
                    Toast.LENGTH_SHORT
                ).show()
                // Only the press that shows the toast is stored, so the three-second window is
                // always counted from the last warning and not from the exiting press.
                lastBackPressTime = nowTime
            } else {
                Logger2.info("onBackPressed, should exit")
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Uses the "already_entered" preference to choose between the first-entry gift button and the
     * later-entry button; the visible one comes from showFirstEnterGift.
     */
    private fun initGiftEntrance() {
        _viewModel.preferences.let {
            if (it.getBoolean("already_entered", false)) {
                _viewModel.showFirstEnterGift.set(false)
                gift_later_enter.setOnClickListener {
                    WebPageHelper.open(this, 0, _viewModel.giftInfo.url)
                }
                // Leaves before the first-entry button gets its listener, so once the flag is set
                // only the later-entry button opens the gift page.
                return@let
            } else {
                _viewModel.showFirstEnterGift.set(true)
            }
            gift_first_enter.setOnClickListener {
                // Saves the flag and runs this method again, which switches the UI to the
                // later-entry state and wires that button before the gift page opens.
                _viewModel.preferences.putBoolean("already_entered", true)
                initGiftEntrance()
                WebPageHelper.open(this, 0, _viewModel.giftInfo.url)
            }
        }
    }

    private fun onAvatarClick() {
        // Signed-in users go to the user center; guests get the full-screen login with reason 0,
        // which onLoginDialogCreated and onLoginResult later read to decide whether to open the
        // user center.
        if (!_viewModel.isGuest()) {
            UserCenterActivity.start(this, AVATAR_TAG)
        } else {
            LoginParam.put("login_dialog_reason", 0)
            reporter.reportEvent(27036, 0)
            loginLogic.showLogin(
                this,
                LoginHelper.LoginType.FULL_SCREEN_DIALOG
            )
        }
    }

    /**
     * Chooses one of three result dialogs from the certification state: certified, system not ok,
     * or failed. Each result has its own preference flag that is set to true once the branch has
     * run, so each dialog is built at most once per install, while later calls only write the flag
     * again.
     */
    private fun showCertificateResultDialog() {
        Logger2.info("showCertificateResultDialog")
        if (KTAndroidManager.isCertified()) {
            if (!_viewModel.preferences.getBoolean("certificate_dialog_success", false)) {
                certificateDialog = SimpleDialog(
                    this,
                    R.style.TransparentDialogStyle,
                    R.layout.dialog_certificate_sucess
                )
                certificateDialog!!.binding<DialogCertificateSucessBinding>().setViewModel(_viewModel)
            }
            _viewModel.preferences.putBoolean("certificate_dialog_success", true)
        } else if (KTAndroidManager.isSystemNotOk()) {
            if (!_viewModel.preferences.getBoolean("certificate_dialog_sys_not_ok", false)) {
                certificateDialog = SimpleDialog(
                    this,
                    R.style.TransparentDialogStyle,
                    R.layout.dialog_certificate_sysnotok
                )
                certificateDialog!!.binding<DialogCertificateSysnotokBinding>().setViewModel(_viewModel)
                // The tip text depends on the "forbid_cert" config: any value other than "1"
                // selects the first text and "1" selects the second.
                if (StartConfig.get("forbid_cert") != "1") {
                    _viewModel.certificateTips.set(
                        applicationContext.getString(
                            R.string.mini_dialog_tips_sys_no_ok_1
                        )
                    )
                } else {
                    _viewModel.certificateTips.set(
                        applicationContext.getString(
                            R.string.mini_dialog_tips_sys_no_ok_2
                        )
                    )
                }
            }
            _viewModel.preferences.putBoolean("certificate_dialog_sys_not_ok", true)
        } else {
            if (!_viewModel.preferences.getBoolean("certificate_dialog_fail", false)) {
                certificateDialog = SimpleDialog(
                    this,
                    R.style.TransparentDialogStyle,
                    R.layout.dialog_certificate_fail
                )
                certificateDialog!!.binding<DialogCertificateFailBinding>().setViewModel(_viewModel)
                // Only in the branch where certification is not forbidden does the failed dialog
                // get a key handler that opens the certification screen.
                if (StartConfig.get("forbid_cert") != "1") {
                    _viewModel.certificateTips.set(
                        applicationContext.getString(
                            R.string.mini_dialog_tips_cert_fail_1
                        )
                    )
                    // Handles only DPAD_DOWN on key up; the key-down event and every other key
                    // return false, so the dialog still handles them as usual.
                    certificateDialog!!.setOnKeyListener { dialog, keyCode, keyEvent ->
                        if (KeyEvent.KEYCODE_DPAD_DOWN == keyCode) {
                            if (keyEvent.action == KeyEvent.ACTION_UP) {
                                val intent =
                                    Intent(this@TVCoreActivity, CertificateActivity::class.java)
                                startActivity(intent)
                                overridePendingTransition(
                                    R.anim.anim_down_in,
                                    R.anim.anim_up_out
                                )
                                reporter.reportEvent(27072, 0)
                                return@setOnKeyListener true
                            }
                        }
                        false
                    }
                } else {
                    _viewModel.certificateTips.set(
                        applicationContext.getString(
                            R.string.mini_dialog_tips_cert_fail_2
                        )
                    )
                }
            }
            _viewModel.preferences.putBoolean("certificate_dialog_fail", true)
        }
        // Clears the field on dismiss so a later dismissCertificateAction does not act on a closed
        // dialog; with no dialog built, no listener is set.
        certificateDialog?.setOnDismissListener {
            certificateDialog = null
        }
    }


    override fun installObserver() {
        super.installObserver()

        // Registers this activity so that onBackStackChanged can keep the view model's stored
        // back-stack count and menu focus up to date.
        supportFragmentManager.addOnBackStackChangedListener(this)

        _viewModel.navToMainAction.set(ViewAction {
            navMenuFragment.switchTo("Main")
        })

        _viewModel.avatarClickAction.set(ViewAction {
            onAvatarClick()
        })

        _viewModel.feedbackAction.set(ViewAction {
            reporter.reportEvent(28005, 0)
            cleanSharedPrefs()
            FeedBackActivity.start(
                this,
                mapOf("activity" to "MainPageTab")
            )
        })

        _viewModel.vipLoginAction.set(ViewAction {
            LoginParam.put("login_dialog_reason", 2)
            reporter.reportEvent(27036, 2)
            loginLogic.showLogin(
                this,
                LoginHelper.LoginType.FULL_SCREEN_DIALOG
            )
        })

        // A success response starts initData; an error response reuses whatever game data the
        // current value still carries to fill the home list.
        _viewModel.allGames.observe(this, Observer { res ->
            when (res?.state) {
                ResponseState.StateSuccess -> {
                    initData(res?.data)
                }
                ResponseState.StateError -> {
                    _viewModel.allGames.value?.data?.let {
                        mMainFragment.setGames(it, _viewModel)
                    }
                }
            }
        })

        // Reacts only for a user with a non-empty id: it sets noLastGame to whether the last-game
        // string is null or empty, then refreshes my games and the home tab.
        _viewModel.lastGame.observe(this, Observer<String> {
            if (_viewModel.userInfo.value?.id?.isNotEmpty() == true) {
                if (it.isNullOrEmpty()) {
                    _viewModel.noLastGame.set(true)
                } else {
                    _viewModel.noLastGame.set(false)
                }
                _viewModel.refreshMyGames()
                mMainFragment.refresh(_viewModel)
            }
        })

        _viewModel.hasGift.observe(this, Observer<Boolean> { hasGift ->
            updateGiftAnimation(hasGift!!)
        })

        // A user with a platform other than NONE gets the game-source LiveData for their id, which
        // keeps lastGame in step, and then has games loaded and lists refreshed. Any other user
        // gets a refreshed, empty-history view with noLastGame set.
        _viewModel.userInfo.observe(this, Observer<UserInfo> {
            if (it?.platform != PlatformType.NONE) {
                val gameSource = _viewModel.gameHistoryRepository.getGameSource(it?.id!!)
                gameSource?.observe(this, Observer<String> { gameStr ->
                    _viewModel.lastGame.set(gameStr!!)
                })
                // Copies the current game-source value right away when it differs from lastGame,
                // falling back to "" when there is none, so the UI does not wait for the next
                // emission.
                if (gameSource?.value != _viewModel.lastGame.value) {
                    _viewModel.lastGame.set(
                        _viewModel.gameHistoryRepository.getGameSource(it!!.id)?.value ?: ""
                    )
                }

                _viewModel.loadMyGames(viewBinder) { games ->
                    _viewModel.updateMyGames(games)
                }
                _viewModel.allGames.value?.data?.let {
                    mMainFragment.setGames(it, _viewModel)
                }
                _viewModel.resetFirstItemState()
                // initData returns early once dataLoaded is true or while either input is missing,
                // so whichever of the game list and user info arrives second does the one-time
                // setup.
                initData(_viewModel.allGames.value?.data)
            } else {
                _viewModel.refreshMyGames()
                mMainFragment.refresh(_viewModel)
                _viewModel.noLastGame.set(true)
            }
        })

        _viewModel.vipInfo.observe(this, Observer<VipInfo> { news ->
            if (!_viewModel.isGuest()) {
                // Counts the user as VIP only when both vipType and expireTime are non-empty, and
                // reports that together with the ordinal of the user's platform; guests send
                // nothing.
                val isVip =
                    news?.vipType!!.isNotEmpty() && news.expireTime.isNotEmpty()
                reporter.reportEventWithParams(
                    27202,
                    0,
                    mapOf(
                        "is_vip" to if (isVip) "true" else "false",
                        "platform" to _viewModel.userInfo.value!!.platform.ordinal.toString()
                    )
                )
            }
        })

        _viewModel.dismissCertificateAction.set(ViewAction {
            certificateDialog?.dismiss()
        })

        // Mirrors the LiveData guide state into the observable field the layout binds to.
        _viewModel.guideShowState.observe(this, Observer<Boolean> { show ->
            _viewModel.showGuide.set(show!!)
        })
    }

    /**
     * Gives the home tab and the navigation menu this activity as their callback whenever they are
     * attached, including when they are recreated after a restore.
     */
    override fun onAttachFragment(fragment: Fragment) {
        Logger2.debug("TVCoreActivity  onAttachFragment $fragment")
        if (fragment is MainTabFragment) {
            fragment.setCallback(this)
        } else if (fragment is NavigationMenu) {
            fragment.setCallback(this)
        }
    }

    override fun onBackPressed() {
        // The back-stack count, kept up to date by onBackStackChanged, selects the handling: at 3
        // the visible tab fragment gets the press first and the default back follows; at 0 the tab
        // gets it first and the exit confirmation follows; any other count goes straight to the
        // default back.
        if (_viewModel.backStackCount == 3) {
            // Pass the event to fragment.
            when (_viewModel.currentSelectMenu.value) {
                "AllGames" -> {
                    if (!mAllGamesFragment.onBackPressed()) {
                        super.onBackPressed()
                    }
                }
                "Main" -> {
                    if (!mMainFragment.onBackPressed()) {
                        super.onBackPressed()
                    }
                }
                "MyGames" -> {
                    if (!mMyGamesFragment.onBackPressed()) {
                        super.onBackPressed()
                    }
                }
            }
        } else if (_viewModel.backStackCount == 0) {
            // Pass the event to fragment.
            when (_viewModel.currentSelectMenu.value) {
                "AllGames" -> {
                    if (!mAllGamesFragment.onBackPressed()) {
                        handleExitBackPressed()
                    }
                }
                "Main" -> {
                    if (!mMainFragment.onBackPressed()) {
                        handleExitBackPressed()
                    }
                }
                "MyGames" -> {
                    if (!mMyGamesFragment.onBackPressed()) {
                        handleExitBackPressed()
                    }
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackStackChanged() {
        val fragmentManager = supportFragmentManager
        val type = _viewModel.currentFocusType()
        // Reset navigation menu status if the user quit the menu branch or stay in the menu root.
        val isBackStackPopped = fragmentManager.backStackEntryCount < _viewModel.backStackCount
        if (fragmentManager.backStackEntryCount > 0) {
            // Uses the name of the topmost back-stack entry as the selected category; with an
            // empty stack the previous value is kept.
            _viewModel.selectedCategory = (
                fragmentManager.getBackStackEntryAt(
                    fragmentManager.backStackEntryCount - 1
                ).name
            )
        }
        _viewModel.backStackCount = fragmentManager.backStackEntryCount
        // Restores focus only on a pop, according to the focus type the view model reports: reset
        // the menu, focus the open-menu container, or focus the content container.
        if (isBackStackPopped && type != null) {
            when (type) {
                "nav_menu_init" -> navMenuFragment.resetFocus()
                "nav_menu_branch" -> {
                    if (!open_nav_CL.hasFocus()) {
                        open_nav_CL.requestFocus()
                    }
                }
                "content_page_init" -> {
                    if (!main_FL.hasFocus()) {
                        main_FL.requestFocus()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Server switching acts only while the my-games tab is visible: it selects the focused
        // game, asks for a server by the game's serviceId ("" when there is no game info) and runs
        // the switch and its progress dialog on the UI thread.
        if (viewId == R.id.setting_switch_server) {
            val myGameFragment = mMyGamesFragment
            if (myGameFragment.isVisible) {
                val id = mMyGamesFragment.selectedGameId()
                val switcher = get<ServerSwitcher>()
                switcher.select(id)

                val serverRepository = _viewModel.serverRepository
                val serviceId = _viewModel.getGameInfo(id)?.serviceId ?: ""

                serverRepository.requestServer(serviceId) { server ->
                    runOnUiThread {
                        switcher.switchTo(server) { message ->
                            dialogHelper.show(message)
                            PopupWindowManager.dismiss()
                        }
                        dialogHelper.showSwitching(this@TVCoreActivity, switcher)
                    }
                }
            }
        } else if (viewId == R.id.setting_delete_game) {
            // Builds the delete-confirmation dialog only on the my-games tab; its layout binds to
            // the view model, and its buttons lead back into this method through their ids.
            if (mMyGamesFragment.isVisible) {
                popDialog = CommonDialog(
                    this,
                    R.style.CoveredDialogStyle,
                    R.layout.pop_delete_game
                )
                popDialog?.let {
                    it.binding<PopDeleteGameBinding>().setViewModel(_viewModel)
                    it.setOnDismissListener {
                        popDialog = null
                    }
                }
            }
        } else if (viewId == R.id.bn_delete_game_cancle) {
            popDialog?.dismiss()
        } else if (viewId == R.id.bn_delete_game_confirm) {
            // Deletes the game focused in the my-games tab; when no games remain, the menu tip is
            // hidden because there is nothing left to open the menu for.
            mMyGamesFragment.deleteGame(mMyGamesFragment.selectedGameId(), _viewModel)
            if (_viewModel.myGames.size == 0) {
                _viewModel.guideComponent.setMenuTipVisible(false)
                _viewModel.guideComponent.setTipsHidden(true)
            }
            popDialog?.dismiss()
            PopupWindowManager.dismiss()
            // Refreshes the home tab so it stops showing the game that was just deleted.
            mMainFragment.refresh(_viewModel)
        }
    }

    override fun onDestroy() {
        // Releases the context holder and clears the login parameters before the base class is
        // torn down, so no stale login reason carries over to the next instance.
        ContextHolder.release(this)
        LoginParam.clear()
        super.onDestroy()
    }

    /**
     * Runs on the main thread in posting order. Cancels any current toast so messages replace each
     * other instead of queueing, and picks the toast layout by device type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventDebugServerInfo(event: DebugServerInfoEvent) {
        val msgStr = event.message
        ToastManager.current()?.cancel()
        val layoutId = if (KTAndroidManager.isKtcpDevice()) {
            com.tencent.start.R.layout.ktcp_custom_toast
        } else {
            com.tencent.start.R.layout.layout_custom_toast
        }
        CustomToast(
            applicationContext, layoutId, Toast.LENGTH_LONG, Gravity.TOP,
            0, 33
        ).show(msgStr)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMaintainStatus(event: MaintainStatusEvent) {
        // Events can arrive after destruction, and reading resources or touching fragments at that
        // point is avoided.
        if (isDestroyed) {
            return
        }
        if (!event.isOnline) {
            // The date pattern comes from a string resource and uses the device locale;
            // serviceOnlineTime is passed to Date as epoch milliseconds.
            val formatter = SimpleDateFormat(
                getString(R.string.maintain_date_format),
                Locale.getDefault()
            )
            val tips = getString(
                R.string.global_maintain_notify_message,
                formatter.format(Date(event.serviceOnlineTime))
            )
            _viewModel.setTipMessage(tips)
        } else {
            _viewModel.setTipMessage("")
        }
        // The my-games fragment gets every event, both online and offline.
        mMyGamesFragment.onMaintainStatus(event, _viewModel)
    }

    /**
     * Returns true for all handled keys so the base class never sees them; only keys in the else
     * branch reach it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BUTTON_L1 -> {
                showDebugPanel()
            }
            KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BUTTON_START -> {
                // Ignores repeats of a held key and, when the event is null, treats it as a repeat
                // because a null repeatCount is not equal to 0; the menu key does nothing while
                // the guide has the menu turned off.
                if (!_viewModel.guideComponent.isMenuEnabled() || event?.repeatCount != 0) {
                    return true
                }
                val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this),
                    R.layout.sidebar_setting_my_game,
                    null,
                    false
                ) as SidebarSettingMyGameBinding
                view.setViewModel(_viewModel)
                view.setGuideComponent(_viewModel.guideComponent)
                // Shows the settings sidebar anchored to the activity's anchor view; the two
                // callbacks dim the my-games items to 0.2 while the popup is open and restore them
                // to 1 when it closes.
                PopupWindowManager.show(
                    PopupParams(
                        anchorView()!!,
                        324, view.root,
                        {
                            setMyGamesAlpha(0.2f)
                        },
                        {
                            setMyGamesAlpha(1f)
                        },
                        this
                    )
                )
            }
            KeyEvent.KEYCODE_BUTTON_R1 -> {
                if (event != null) {
                    // Feeds only the first key-down of each R1 press into the sequence detector
                    // set up in onResume; DeviceInfoActivity opens when the detector reports a
                    // full match.
                    if (event.action == KeyEvent.ACTION_DOWN
                        && event.repeatCount == 0
                        && KeySequenceDetector.onKey(keyCode)
                    ) {
                        startActivity<DeviceInfoActivity>()
                    }
                }
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
        return true
    }

    /**
     * Handles deep-link intents: tab_index picks the tab ("Main" when missing) and
     * tab_index_in_all_games picks a sub-tab inside all games.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.data?.let {
            val targetTab = it.getQueryParameter("tab_index") ?: "Main"
            navMenuFragment.switchTo(targetTab) {
                var index = -1
                val allGamesIndex = it.getQueryParameter("tab_index_in_all_games")
                if (allGamesIndex != null) {
                    index = Integer.parseInt(allGamesIndex)
                }
                // Only positive indices are acted on. For example
                // tab_index=AllGames&tab_index_in_all_games=2 switches to all games, focuses the
                // content container and then selects tab 2; an index of 0 or a missing parameter
                // leaves the sub-tab as it is.
                if (index > 0) {
                    val pos = index
                    // The two nested posts make focus move into the container first, and the tab
                    // is selected on a later message-loop pass after that.
                    main_FL.post {
                        main_FL.requestFocus()
                        main_FL.post {
                            mAllGamesFragment.selectTab(pos)
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        setPageActive(false)
    }

    override fun onResume() {
        super.onResume()
        // Shows the settings guide and menu tip again when the user comes back while a my-game
        // item still has focus.
        if (mMyGamesFragment.hasFocusedGame()) {
            _viewModel.guideComponent.setSettingGuideVisible(true)
            _viewModel.guideComponent.setMenuTipVisible(true)
        }

        setPageActive(true)
        // Reset on every resume to ten equal key codes, the pattern onKeyDown checks R1 presses
        // against.
        KeySequenceDetector.setSequence(listOf(103, 103, 103, 103, 103, 103, 103, 103, 103, 103))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the fragment references under the companion tags; initFragments reads them back
        // with the same tags, so the two must stay in step.
        supportFragmentManager.putFragment(outState, MAIN_FRAGMENT_TAG, mMainFragment)
        supportFragmentManager.putFragment(outState, ALL_FRAGMENT_TAG, mAllGamesFragment)
        supportFragmentManager.putFragment(outState, MY_FRAGMENT_TAG, mMyGamesFragment)
        supportFragmentManager.putFragment(outState, NAV_FRAGMENT_TAG, navMenuFragment)
        outState.putString(LAST_FRAGMENT_TAG, _viewModel.currentSelectMenu.value)
    }

    /**
     * 绑定布局与ViewModel
     */
    override fun bindContentView() {
        val binding: ActivityItvCoreBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_itv_core
        )
        binding.setViewModel(_viewModel)
        binding.setGuideComponent(get<GuideComponent>())
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views.
        binding.setLifecycleOwner(this)
    }

    override fun pageFeatures(): Array<Boolean> =
        arrayOf(true, true, false, true)

    /**
     * Works on the first-entry or the later-entry gift icon, whichever showFirstEnterGift says is
     * visible. Both icons must have an AnimationDrawable background for the casts to succeed.
     */
    private fun updateGiftAnimation(show: Boolean) {
        if (_viewModel.showFirstEnterGift.get()) {
            val iconGift = findViewById<ImageView>(R.id.icon_gift)
            val animation: AnimationDrawable = iconGift.background as AnimationDrawable
            if (WebPageHelper.isAnimationEnabled()) {
                if (show) {
                    animation.start()
                } else {
                    animation.stop()
                }
            }
            // While the gift button has focus the static focus icon replaces the animated one and
            // the animation is paused; on losing focus the animated icon comes back and the
            // animation restarts, but only when show is true and animations are enabled.
            gift_first_enter.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    icon_gift_focus.visibility = View.VISIBLE
                    iconGift.visibility = View.GONE
                    enter_notify.imageResource = R.drawable.ic_icon_enter_promote_focus
                    if (show && WebPageHelper.isAnimationEnabled()) {
                        animation.stop()
                    }
                } else {
                    icon_gift_focus.visibility = View.GONE
                    iconGift.visibility = View.VISIBLE
                    enter_notify.imageResource = R.drawable.ic_icon_enter_promote_normal
                    if (show && WebPageHelper.isAnimationEnabled()) {
                        animation.start()
                    }
                }
            }
        } else {
            val iconGift = findViewById<ImageView>(R.id.icon_round_gift)
            val animation: AnimationDrawable = iconGift.background as AnimationDrawable
            if (WebPageHelper.isAnimationEnabled()) {
                if (show) {
                    animation.start()
                } else {
                    animation.stop()
                }
            }
            gift_later_enter.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    icon_round_focus_gift.visibility = View.VISIBLE
                    iconGift.visibility = View.GONE
                    if (show && WebPageHelper.isAnimationEnabled()) {
                        animation.stop()
                    }
                } else {
                    icon_round_focus_gift.visibility = View.GONE
                    iconGift.visibility = View.VISIBLE
                    if (show && WebPageHelper.isAnimationEnabled()) {
                        animation.start()
                    }
                }
            }
        }
    }

    /**
     * 初始化Fragment
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        // A fresh start creates and adds all four fragments and takes the first tab from the
        // "tab_index" extra; a restore recovers the existing instances and the saved menu, so the
        // fragment manager never ends up with duplicates.
        if (savedInstanceState == null) {
            navMenuFragment = NavigationMenu()
            mMainFragment = MainTabFragment()
            mAllGamesFragment = AllGamesFragment()
            mMyGamesFragment = MyGamesFragment()
            supportFragmentManager.beginTransaction()
                .replace(nav_fragment.id, navMenuFragment)
                .commit()
            // All three tabs share the content container; previewFragment later shows one and
            // hides the other two.
            addFragments(
                main_FL.id,
                *arrayOf<Fragment>(
                    mMainFragment,
                    mAllGamesFragment,
                    mMyGamesFragment
                )
            )
            val targetTab = intent.getStringExtra("tab_index") ?: "Main"
            navMenuFragment.setDefaultTab(targetTab)
            _viewModel.currentSelectMenu.set(targetTab)
        } else {
            mMainFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                MAIN_FRAGMENT_TAG
            ) as MainTabFragment
            mAllGamesFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                ALL_FRAGMENT_TAG
            ) as AllGamesFragment
            mMyGamesFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                MY_FRAGMENT_TAG
            ) as MyGamesFragment
            navMenuFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                NAV_FRAGMENT_TAG
            ) as NavigationMenu
            // The menu saved in onSaveInstanceState is read back here; a null saved value would
            // make this cast throw.
            _viewModel.currentSelectMenu.set(savedInstanceState.getString(LAST_FRAGMENT_TAG) as String)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gift entrance wiring runs before the fragments are set up, and the debug panel is
        // installed only in debug builds.
        initGiftEntrance()
        initFragments(savedInstanceState)
        if (BuildConfig.isDebug) {
            DebugPanel.install(
                this,
                _viewModel
            )
        }

        val rawString = StartConfig.getString("tv_vendor_test")
        // A non-empty "tv_vendor_test" config shows a long top toast with a fixed tip, using the
        // same layout choice as the debug-server toast.
        if (rawString.isNotEmpty()) {
            val tip = applicationContext.getString(R.string.vendor_test_tip)
            ToastManager.current()?.cancel()
            val layoutId = if (KTAndroidManager.isKtcpDevice()) {
                com.tencent.start.R.layout.ktcp_custom_toast
            } else {
                com.tencent.start.R.layout.layout_custom_toast
            }
            CustomToast(
                applicationContext, layoutId, Toast.LENGTH_LONG, Gravity.TOP,
                0, 33
            ).show(tip)
        }
        reporter.reportEvent(27008, 0)
    }

    override fun loadData(savedInstanceState: Bundle?) {
        // Both requests feed the observers set up in installObserver, which run initData once both
        // results are there.
        _viewModel.loadAllGames()
        _viewModel.loadUserInfo()
    }

    override fun onLoginResult(
        loginType: Int,
        isSuccess: Boolean
    ) {
        // Acts only on a failed login: when the dialog was opened from the avatar (reason 0), the
        // user center is still opened.
        if (!isSuccess) {
            val reason = LoginParam.get("login_dialog_reason") as Int?
            if (reason == 0) {
                UserCenterActivity.start(this, AVATAR_TAG)
            }
        }
    }

    /**
     * 显示选中的Fragment，hide其他的Fragment
     */
    override fun previewFragment(previewFragTag: String?) {
        Logger2.debug(">>>>TVHomeLoad previewFragment $previewFragTag")
        // Every known tag shows its own fragment and hides the other two; an unknown tag switches
        // nothing but the tab report is still sent.
        when (previewFragTag) {
            "Main" -> {
                switchFragment(*arrayOf<Fragment>(mMainFragment, mAllGamesFragment, mMyGamesFragment), baseFragment = mMainFragment)
            }
            "AllGames" -> {
                switchFragment(*arrayOf<Fragment>(mMainFragment, mAllGamesFragment, mMyGamesFragment), baseFragment = mAllGamesFragment)
            }
            "MyGames" -> {
                switchFragment(*arrayOf<Fragment>(mMainFragment, mAllGamesFragment, mMyGamesFragment), baseFragment = mMyGamesFragment)
            }
        }
        reporter.reportEventWithParams(
            27212,
            0,
            mapOf("tab_index" to (_viewModel.currentSelectMenu.value ?: "Main"))
        )
    }

    /**
     * 获取到全部游戏列表
     * 刷新UI
     *
     * @param response 游戏列表
     */
    private fun initData(response: List<GameInfo>?) {
        Logger2.info("initData")
        // Guards the one-time setup: a repeat call after success, a null list or missing user info
        // returns at once, and dataLoaded is only set after all steps below have run.
        if (_viewModel.dataLoaded
            || response == null
            || _viewModel.userInfo.value == null
        ) {
            return
        }
        _viewModel.loadMyGames(viewBinder) { games ->
            _viewModel.updateMyGames(games)
        }
        mMainFragment.setGames(response, _viewModel)
        _viewModel.refreshMyGames()
        // The certification result dialog is considered only here, so it comes up at most once per
        // activity, after the lists are first filled.
        showCertificateResultDialog()
        _viewModel.dataLoaded = true
    }

    override fun onItemSelected(itemId: String?) {
        Logger2.debug("TVCoreActivity  onSelectItem: $itemId")
        val params: MutableMap<String, String> = mutableMapOf(
            "tab_index" to (_viewModel.currentSelectMenu.value ?: "")
        )
        // Values starting with "http" are reported as a url and all others as a game_id; a null id
        // is reported as an empty game_id.
        if (itemId?.startsWith("http") == true) {
            params["url"] = itemId
        } else {
            params["game_id"] = itemId ?: ""
        }
        reporter.reportEventWithParams(
            27048,
            0,
            params
        )
    }

    private fun onMyGameItem(
        view: View,
        s: String,
        s1: String
    ) {
        mMyGamesFragment.onItemAction(view, s, s1, _viewModel)
    }

    private fun onGameFocus(id: String, v: View, isFocused: Boolean) {
        // On focus the item is reported and the guide shows when canShowGuide allows it; on blur
        // all guide tips are hidden. In both cases the event goes on to the my-games fragment.
        if (isFocused) {
            reporter.reportEventWithParams(
                27048,
                0,
                mapOf(
                    "tab_index" to (_viewModel.currentSelectMenu.value ?: "Main"),
                    "game_id" to id
                )
            )
            if (canShowGuide()) {
                _viewModel.guideComponent.setSettingGuideVisible(true)
                _viewModel.guideComponent.setMenuTipVisible(true)
            }
        } else {
            _viewModel.guideComponent.setSettingGuideVisible(false)
            _viewModel.guideComponent.setMenuTipVisible(false)
            _viewModel.guideComponent.setTipsHidden(true)
        }
        mMyGamesFragment.onItemFocus(id, v, isFocused, _viewModel)
    }

    override fun onGuideCountDown(delay: Int, gifGuideUseful: Boolean) {
        // The count-down may be started from a callback on another thread, so it is moved to the
        // UI thread.
        runOnUiThread {
            _viewModel.guideComponent.startCountDown(delay)
        }
    }

    /**
     * Called by the settings popup's open and close callbacks; has no effect while the my-games
     * tab is hidden.
     */
    fun setMyGamesAlpha(alpha: Float) {
        if (mMyGamesFragment.isVisible) {
            mMyGamesFragment.setItemAlpha(alpha)
        }
    }

    override fun onLoginDialogCreated(dialog: SimpleDialog) {
        // Only for a login started from the avatar: once the dialog is dismissed and the user is
        // no longer a guest, the user center opens.
        val reason = LoginParam.get("login_dialog_reason") as Int?
        if (reason == 0) {
            dialog.setOnDismissListener {
                if (!_viewModel.isGuest()) {
                    UserCenterActivity.start(this, AVATAR_TAG)
                }
            }
        }
    }

    override fun requestContentFocus() {
        if (!main_FL.hasFocus()) {
            main_FL.requestFocus()
        }
    }

    override fun onItemClick(screenJump: String?, isClick: Boolean) {
        // A click opens the web page with device data appended, so a target "p" becomes
        // "p?brand=<brand>&<device query>"; otherwise the value is treated as a game id and the
        // detail screen opens, carrying the current tab as launch source.
        if (isClick) {
            cleanSharedPrefs()
            WebPageHelper.open(
                this,
                0,
                screenJump + "?brand=" + DeviceInfo.brand() + "&" + DeviceInfo.queryString(this@TVCoreActivity)
            )
        } else {
            startActivity<GameDetailActivity>("game_id" to screenJump, "game_launch_source" to _viewModel.currentSelectMenu.value)
        }
    }

    private fun onGameSelected(id: String, v: View, isFocused: Boolean) {
        if (isFocused) {
            // Only gaining focus is reported, while both gaining and losing focus are passed on to
            // the all-games fragment.
            reporter.reportEventWithParams(
                27048,
                0,
                mapOf(
                    "tab_index" to (_viewModel.currentSelectMenu.value ?: "Main"),
                    "game_id" to id
                )
            )
        }
        mAllGamesFragment.onItemFocus(id, v, isFocused)
    }


    companion object {
        /**
         * 全局元素的Fragment Tag存在变量，方便全局调用
         */
        const val AVATAR_TAG = "main_page_avatar"
        const val MAIN_FRAGMENT_TAG = "start:fragment:main"
        const val ALL_FRAGMENT_TAG = "start:fragment:all"
        const val MY_FRAGMENT_TAG = "start:fragment:my"
        const val NAV_FRAGMENT_TAG = "start:fragment:nav"
        const val LAST_FRAGMENT_TAG = "start:fragment:last"
    }
}
