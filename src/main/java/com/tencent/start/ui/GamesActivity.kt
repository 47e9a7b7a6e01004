/*
 * Runs a horizontally snapping list of game cards with a header showing the user, membership,
 * controller and network state. bindContentView inflates the layout through data binding, installs
 * a FocusBindingAdapter that scrolls to whichever card gains focus, and attaches a
 * SnapLayoutManager. installObserver connects LiveData from the view model and GameDataCache to
 * the header views. transformItem writes the centred card's image URL into the
 * "touch_entry_page"/"bg_url" cache entry, and the observer on that same entry loads it as the
 * window background. Clicks open a game, jump to named routes, or fetch zone data and show a
 * server picker whose selection refreshes the games.
 */
package com.tencent.start.ui

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.adapter.res.AppChannelConfig
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.image.glide.ImageLoadCallback.NoOpImageLoadCallback
import app.operating.dialogs.currentToast
import app.crypto.DisplayUtils
import app.operating.dialogs.setValueAuto
import app.sidemenu.CustomToastBuilder
import app.threading.ThreadHelper
import app.recycler.FocusBindingAdapter
import app.popup.GameLaunchManager
import app.input.GameRepository
import app.input.UserProfile
import app.input.VipStatus
import app.feedback.JumpRouter
import app.gamelist.GameServerInfo
import app.login2.GameDataCache
import app.login2.GameServerManager
import app.login2.LoginComponent
import app.gamezone.ZoneDialog
import app.viewmodel.GameListViewModel
import com.tencent.start.gallery.SnapLayoutManager
import com.tencent.start.ui.databinding.ActivityGamesBinding
import app.log.Logger2
import kotlinx.android.synthetic.main.activity_games.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.jetbrains.anko.textResource
import kotlin.math.abs

class GamesActivity : StartBaseActivity(), SnapLayoutManager.ItemTransformer,
    GameServerManager.OnServerClickListener {

    /**
     * Set by the first back press and cleared three seconds later; while it is true, the next back
     * press falls through to the default handling.
     */
    private var exitActivated = false
    override val _viewModel: GameListViewModel by viewModel<GameListViewModel>()

    /**
     * A single dialog instance reused for every server-card click: it is shown once zone data
     * arrives and is told of the choice in onServerClickCallback.
     */
    private val serverPicker = ZoneDialog()

    /**
     * Holds the selected server id between the card click and the picker callback.
     */
    private val gameManager = get<GameServerManager>()

    override fun onBackPressed() {
        if (exitActivated) {
            super.onBackPressed()
        } else {
            // A second press within three seconds leaves the activity
            val string = R.string.toast_twice_press_quit
            // Cancels any toast still held in currentToast before storing the new one, so fast
            // repeated presses replace the toast instead of stacking them.
            currentToast?.cancel()
            currentToast = CustomToastBuilder(
                applicationContext,
                com.tencent.start.R.layout.layout_custom_toast,
                Toast.LENGTH_SHORT,
                Gravity.CENTER
            ).apply { setTextRes(string) }.build().show()
            exitActivated = true
            // Runs on the view model's scope, so the reset is dropped if the view model is
            // cleared. Example: a press at 0 s shows the toast, a press at 2 s exits, but a press
            // at 4 s only shows the toast again.
            _viewModel.viewModelScope.launch {
                delay(3000)
                exitActivated = false
            }
        }
    }

    override fun bindContentView() {
        // Cards start in the focused mode only when the channel display mode is 2.
        _viewModel.focused.set(AppChannelConfig.getDisplayMode2() == 2)
        // The listener touches main_list only when a card gains focus, which happens after
        // setContentView below has inflated the list.
        _viewModel.myAdapter = FocusBindingAdapter(object : FocusBindingAdapter.FocusChangeListener {
            override fun onFocusChanged(view: View, position: Int, hasFocus: Boolean) {
                if (hasFocus) {
                    main_list.smoothScrollToPosition(position)
                }
            }

        })
        // Inflates the layout; the synthetic main_list reference below is valid only after this
        // call.
        val binding =
            DataBindingUtil.setContentView<ActivityGamesBinding>(this, R.layout.activity_games)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel
        // Item transforms come back to transformItem on this activity, and when scrolling stops
        // the snapped view takes focus through FocusOnScrollCallback.
        SnapLayoutManager(this, RecyclerView.HORIZONTAL, false).also {
            it.setOnItemSelectedListener(this)
            it.setOnScrollStopListener(FocusOnScrollCallback)
            it.attach(main_list)
        }
        // Adds 12dp on each side of every card, so neighbouring cards are 24dp apart, with no
        // vertical spacing.
        main_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = DisplayUtils.dpToPx(this@GamesActivity, 12f)
                outRect.right = DisplayUtils.dpToPx(this@GamesActivity, 12f)
                outRect.top = 0
                outRect.bottom = 0
            }
        })
    }

    override fun installObserver() {
        super.installObserver()
        _viewModel.gameRepository.allGamesLiveData.observe(this, Observer { games ->
            games?.let { it ->
                if (intentTarget != "play") {
                    // Checked before loadGames so that the scroll only happens on the first fill.
                    // Posting defers it until the current main-thread work, including the adapter
                    // update, has finished.
                    var scroll = _viewModel.myAdapter.itemCount == 0
                    _viewModel.loadGames(it)
                    if (scroll) {
                        ThreadHelper.getMainHandler().post(object : Runnable {
                            override fun run() {
                                main_list.smoothScrollToPosition(2)
                            }
                        })
                    }
                }
            }
        })

        val loginComponent = get<LoginComponent>()
        _viewModel.userInfo.observe(
            this, Observer<UserProfile> {
                it?.let {
                    // When notVipFlag is set, the title shows the not-logged-in text instead of
                    // the nickname, but the avatar below still loads.
                    if (loginComponent.notVipFlag.get()) {
                        findViewById<TextView>(com.tencent.start.R.id.operation_setting_title).textResource = com.tencent.start.R.string.start_cloud_game_user_no_login
                    } else {
                        findViewById<TextView>(com.tencent.start.R.id.operation_setting_title).text =
                            it.nickName
                    }
                    val image = findViewById<ImageView>(com.tencent.start.R.id.operation_setting_icon)
                    // The avatar is cropped to a circle, and the default avatar is shown until the
                    // image arrives.
                    val options =
                        ImageConfig()
                            .circleCrop()
                            .setPlaceholderId(com.tencent.start.R.drawable.ic_default_avatar)
                            .build()
                    GlideImageLoader.loadWithPlaceholderAndError(
                        this@GamesActivity,
                        it.avatar,
                        image,
                        options
                    )
                }
            })
        _viewModel.userTime.observe(
            this, Observer<VipStatus> {
                it?.let {
                    val tag = findViewById<ImageView>(com.tencent.start.R.id.operation_setting_tag)
                    val desc = findViewById<TextView>(com.tencent.start.R.id.operation_setting_desc)
                    // Checks run in priority order: notVipFlag first, then SVIP, VIP and TV VIP. A
                    // user who is both SVIP and VIP gets the SVIP tag and the SVIP end time.
                    if (loginComponent.notVipFlag.get()) {
                        tag.visibility = View.GONE
                        desc.textResource = com.tencent.start.R.string.start_cloud_game_require_login
                    } else if (it.isSvip) {
                        tag.setImageResource(com.tencent.start.R.drawable.svip)
                        tag.visibility = View.VISIBLE
                        desc.text =
                            getString(com.tencent.start.R.string.user_center_svip, it.svipEndTime)
                    } else if (it.isVip) {
                        tag.visibility = View.VISIBLE
                        tag.setImageResource(com.tencent.start.R.drawable.vip_new)
                        desc.text =
                            getString(com.tencent.start.R.string.user_center_vip, it.vipEndTime)
                    } else if (it.isTvVip) {
                        tag.setImageResource(com.tencent.start.R.drawable.ic_tv_vip)
                        tag.visibility = View.VISIBLE
                        // For TV VIP, expEndTime is shown as given, without a format string.
                        desc.text = it.expEndTime
                    } else {
                        tag.visibility = View.VISIBLE
                        tag.setImageResource(com.tencent.start.R.drawable.not_vip_new)
                        desc.text = getString(com.tencent.start.R.string.user_center_not_vip)
                    }
                }
            })
        val gameDataCache = get<GameDataCache>()
        gameDataCache.getLiveData<Int>("controller_status", null).observe(this, Observer<Int> {
            // Only status 4 selects the connected icon; any other value, including null, shows the
            // disconnected one.
            val resId = if (4 == it) {
                R.drawable.ic_controller_connected
            } else {
                R.drawable.ic_controller_disconnected
            }
            findViewById<ImageView>(R.id.controller_icon).setImageResource(resId)
        })
        // This is the same cache entry that transformItem writes, so moving the snap selection
        // changes the window background.
        gameDataCache.getLiveData<String>("touch_entry_page", "bg_url")
            .observe(this, Observer<String> {
                GlideImageLoader
                    .loadWithCallback(this, it, null, object : NoOpImageLoadCallback() {
                        override fun onImageLoaded(url: String?, view: View?, drawable: Drawable?) {
                            window.setBackgroundDrawable(drawable)
                        }

                        override fun onImageError(url: String?, e: Exception?) {
                            // If the image fails to load, the window falls back to the bundled
                            // page background.
                            window.setBackgroundDrawableResource(com.tencent.start.R.drawable.new_page_bg)
                        }
                    })
            })
        gameDataCache.getLiveData<Int>("network_status", null).observe(this, Observer<Int> {
            val imageView = findViewById<ImageView>(R.id.net_status)
            // Values other than 0 to 3 leave the current icon unchanged.
            when (it) {
                0 -> {
                    imageView.setImageResource(R.drawable.ic_net_disconnected)
                }
                2 -> {
                    imageView.setImageResource(R.drawable.ic_wifi_connected)
                }
                1 -> {
                    imageView.setImageResource(R.drawable.ic_wired_connected)
                }
                3 -> {
                    imageView.setImageResource(R.drawable.ic_mobile_connected)
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.operate_banner_card -> {
                val gameLaunchManager = get<GameLaunchManager>()
                // The banner card's tag must be a String game id for this cast; the entry label
                // "games_entry" is passed along with it.
                gameLaunchManager.openGame2(
                    this,
                    v.tag as String,
                    "games_entry"
                )
            }
            R.id.user_center_entry -> {
                JumpRouter.jump(this, "user_center")
            }
            R.id.vip_center_entry -> {
                JumpRouter.jump(this, "vip_center")
            }
            R.id.feed_back_entry -> {
                JumpRouter.jump(this, "feedback")
            }
            R.id.device_center_entry -> {
                JumpRouter.jump(this, "device_manager")
            }
            R.id.game_category_entry -> {
                JumpRouter.jump(this, "game_repo")
            }
            R.id.operation_card_server -> {
                val selectedId = v.tag as String
                // The id is stored before the request so onServerClickCallback can read it back
                // after the user picks a server.
                gameManager.setSelectedServerId(selectedId)
                _viewModel.gameRepository.getGameZone(selectedId, true, object : GameRepository.ZoneCallback {
                    // Failures are only logged, and no picker is shown.
                    override fun onError(code: Int, osCode: Int, domainCode: Int) {
                        Logger2.info(
                            "getGameZone onFailed: $code-$osCode-$domainCode"
                        )
                    }

                    override fun onSuccess(result: String) {
                        // The zone callback may arrive off the main thread, so the dialog work is
                        // posted to the UI thread.
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                // Loads the zone result into the manager and registers this
                                // activity as the server click listener, then opens the picker
                                // over that manager.
                                gameManager.setGameServerInfo(
                                    this@GamesActivity,
                                    result,
                                    this@GamesActivity
                                )
                                serverPicker.showGameServer(
                                    this@GamesActivity,
                                    this@GamesActivity.gameManager
                                )
                            }
                        })
                    }
                })
            }
            else -> {
                // Ids not handled here go to the base activity's click handling.
                super.onClick(v)
            }
        }
    }

    override fun onServerClickCallback(serverInfo: GameServerInfo?) {
        // Passes the choice to the dialog, then refreshes the games using the id stored at click
        // time; if that id is null, nothing is refreshed.
        serverPicker.onServerSelected(serverInfo)
        gameManager.getSelectedServerId()?.let { _viewModel.refreshGame(it) }
    }

    override fun transformItem(layoutManager: SnapLayoutManager?, item: View?, fraction: Float) {
        // Items close to the snap position count as focused and set the page background
        if (abs(fraction) < 0.5) {
            // Example: a fraction of 0.3 or -0.4 activates the title, while 0.6 deactivates it.
            item?.findViewById<TextView>(R.id.operation_card_title)?.isActivated = true
            // The card tag holds the game id; if no tag is set or the repository has no info for
            // it, the background stays as it is.
            item?.tag?.let {
                val gameInfo = get<GameRepository>().getGameInfo(it as String)
                gameInfo?.let { info ->
                    val cache = get<GameDataCache>().getLiveData<String>("touch_entry_page", "bg_url")
                    // Writing to this entry triggers its observer in installObserver, which loads
                    // the image as the window background.
                    cache.setValueAuto(info.image)
                }
            }
        } else {
            item?.findViewById<TextView>(R.id.operation_card_title)?.isActivated = false
        }
    }

    /**
     * A stateless singleton shared by the layout manager; it keeps no reference to the activity.
     */
    object FocusOnScrollCallback : SnapLayoutManager.OnScrollStopListener {
        override fun onScrollStopped(
            snapRecyclerView: RecyclerView,
            focusedView: View,
            focusedPosition: Int
        ) {
            // Moves input focus to the snapped card so that focus, and the adapter's scroll,
            // follow the scroll position.
            focusedView.requestFocus()
        }
    }
}
