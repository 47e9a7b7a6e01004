/*
 * Shows the user's played games in a five-column grid inside a RecordActivity, and keeps each
 * item's start icon, maintenance text and status badge in step with focus and with maintenance
 * events. When the view is attached it adds spacing once, sets the column count and starts
 * observing the activity view model's games LiveData, which copies each non-empty list into
 * gameItems. After every layout pass, a listener reapplies badge visibility to the children laid
 * out at that time. updateGameSelection records the focused game id and adapter position, and
 * setItemMask and submitSelectedGame later read them.
 */
package com.tencent.start.iui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.crypto.AnimHelper
import app.crypto.ToolUtils
import app.event2.EventMaintainStatus
import app.gamelist.GameItem
import app.popup.GameLaunchManager
import app.sidemenu.SpacingDecoration
import app.viewmodel.MyGamesViewModel
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.common.view.StartVerticalGridView
import com.tencent.start.ui.R
import com.tencent.start.ui.RecordActivity
import app.log.Logger2
import org.koin.core.KoinComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyGamesView : ConstraintLayout, KoinComponent {
    /**
     * Adapter position of the last focused item, set in updateGameSelection. It starts at 0, so
     * before any focus setItemMask treats position 0 as selected.
     */
    private var selectedIndex = 0
    /**
     * Id of the last focused game. It stays empty until an item gains focus, and
     * submitSelectedGame passes it to removeGame exactly as it is.
     */
    private var selectedGameId: String = ""
    /**
     * True when the last EventMaintainStatus reported the service as unavailable. The layout
     * listener, refreshStatusVisibility and updateGameSelection all read it.
     */
    private var allUnderMaintenance = false

    fun getSelectGameID(): String {
        return selectedGameId
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    class GameListObserver(private val viewModel: MyGamesViewModel) : Observer<List<GameItem>> {
        override fun onChanged(list: List<GameItem>?) {
            // A null or empty list only sets visible to true and leaves gameItems as it was. A
            // non-empty list replaces gameItems completely.
            if (list == null || list.isEmpty()) {
                viewModel.visible.set(true)
            } else {
                viewModel.visible.set(false)
                viewModel.gameItems.clear()
                viewModel.gameItems.addAll(list)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger2.info(">>>> MyGamesFragment onCreateView.")

        run {
            val gridView = findViewById<StartVerticalGridView>(R.id.mygames_list)
            // 16 dp converted to pixels for the current screen density.
            val pxValue = ToolUtils.dpToPx(context, 16.0f)
            // The same view can be attached more than once, so the decoration is added only when
            // no SpacingDecoration is already present. Otherwise the spacing would stack up on
            // each attach.
            if ((0 until gridView.itemDecorationCount).none { gridView.getItemDecorationAt(it) is SpacingDecoration }) {
                gridView.addItemDecoration(SpacingDecoration(pxValue))
            }
        }

        findViewById<StartVerticalGridView>(R.id.mygames_list).run {
            this.setNumColumns(5)
        }
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The context must be a RecordActivity, or the cast throws. This removes every observer of
        // games owned by the activity, not just the one added by this view.
        val viewModel = (context as RecordActivity)._viewModel
        val games = viewModel.games
        games.removeObservers(context as AndroidXBaseActivity)
    }

    /**
     * When alpha is not 1, the selected child keeps its own alpha but loses its start icon and
     * background, and every other child takes the alpha. With alpha 1, every child becomes opaque
     * and the selected child gets back its icon and selector background. For example, with alpha
     * 0.3 and selectedIndex 2, the child at position 2 is left unfaded while all others drop to
     * 0.3.
     */
    fun setItemMask(alpha: Float) {
        val view = findViewById<StartVerticalGridView>(R.id.mygames_list)
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (index in 0 until childCount) {
                if (alpha != 1.0f) {
                    if (view.getChildAdapterPosition(view.getChildAt(index)) == this.selectedIndex) {
                        val cactive = view.getChildAt(index)
                        (cactive.findViewById<View>(R.id.image_item_start) as ImageView).visibility = View.GONE
                        cactive.setBackgroundResource(0)
                    } else {
                        view.getChildAt(index).alpha = alpha
                    }
                } else {
                    val abv = view.getChildAt(index)
                    abv.alpha = alpha
                    if (view.getChildAdapterPosition(abv) == this.selectedIndex) {
                        val imageView = abv.findViewById<View>(R.id.image_item_start) as ImageView
                        imageView.visibility = View.VISIBLE
                        abv.setBackgroundResource(R.drawable.selector_grid_item_color_mygame)
                    }
                }
            }
        }
    }

    /**
     * Acts only when some grid child has focus and that child is not the first laid-out child.
     * getChildAt(0) returns the first attached view, which is position 0 only when the grid is
     * scrolled to the top. The view for position 0 may not exist until the scroll has been laid
     * out, so the focus request runs in a posted runnable. Returns false when nothing is focused
     * or the first child already has focus.
     */
    fun focusFirstItemIfNeeded(): Boolean {
        if (findViewById<StartVerticalGridView>(R.id.mygames_list).layoutManager?.focusedChild != null &&
            findViewById<StartVerticalGridView>(R.id.mygames_list).layoutManager?.focusedChild !=
            findViewById<StartVerticalGridView>(R.id.mygames_list).layoutManager?.getChildAt(0))
        {
            findViewById<StartVerticalGridView>(R.id.mygames_list).scrollToPosition(0)
            findViewById<StartVerticalGridView>(R.id.mygames_list).post {
                findViewById<StartVerticalGridView>(R.id.mygames_list).layoutManager?.
                findViewByPosition(0)?.
                requestFocus()
            }
            return true
        } else {
            return false
        }
    }

    private fun observeViewModel() {
        val viewModel = (context as RecordActivity)._viewModel
        findViewById<StartVerticalGridView>(R.id.mygames_list).viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass. First all badges follow the global flag, then
            // refreshStatusVisibility adjusts each item from its own status.
            setAllStatusVisibility(this, this.allUnderMaintenance)
            refreshStatusVisibility(this,viewModel)
        }
        // The observer's lifetime is tied to the activity, not to this view.
        viewModel.games.observe(context as AndroidXBaseActivity, GameListObserver(viewModel))
    }

    /**
     * On focus, this records the selection and sets the title. It then looks for gameId among the
     * status-3 items; on a match it shows the maintenance end time and returns early. Otherwise it
     * shows either the global maintenance text or the start icon. On focus loss, both are hidden
     * and the mask is removed.
     */
    fun updateGameSelection(gameId: String, v: View, hasFocus: Boolean, _viewModel: MyGamesViewModel) {
        val view = v as ViewGroup
        if (hasFocus) {
            this.selectedGameId = gameId
            _viewModel.setGameTitle(gameId,context.getString(R.string.my_games_delete_game_confirm))
            // getChildViewHolder needs v to be a direct child of the grid. The adapter position
            // stored here is later matched against each child's adapter position by setItemMask.
            this.selectedIndex = (findViewById<StartVerticalGridView>(R.id.mygames_list).getChildViewHolder(v))?.adapterPosition!!
            val tvShowMaintenance = v.findViewById<View>(R.id.image_item_maintain) as TextView
            val imageView = view.findViewById<View>(R.id.image_item_start) as ImageView
            for (index in _viewModel.gameItems.indices) {
                // status 3: the game is under maintenance
                if (gameId == _viewModel.gameItems[index].id && 3 == _viewModel.gameItems[index].gameStatus) {
                    imageView.visibility = View.GONE
                    tvShowMaintenance.visibility = View.VISIBLE
                    // maintain_endTime is passed to Date as epoch milliseconds and formatted with
                    // the localized pattern.
                    val simpleDateFormat = SimpleDateFormat(
                        context.getString(R.string.maintain_date_format),
                        Locale.getDefault()
                    )
                    val format =
                        String.format(
                            context.getString(R.string.maintain_single_game_format),
                            simpleDateFormat.format(Date(_viewModel.gameItems[index].maintain_endTime))
                        )
                    tvShowMaintenance.text = format
                    AnimHelper.showMask(v)
                    return
                }
            }
            // Reached only when the focused game has no status-3 entry of its own.
            if (this.allUnderMaintenance) {
                imageView.visibility = View.GONE
                tvShowMaintenance.visibility = View.VISIBLE
                tvShowMaintenance.setText(R.string.start_cloud_game_detail_maintaining)
            } else {
                val menuStart = view.findViewById<View>(R.id.image_item_start) as ImageView
                menuStart.visibility = View.VISIBLE
                tvShowMaintenance.visibility = View.GONE
            }
            AnimHelper.showMask(v)
        } else {
            val menuStart = view.findViewById<View>(R.id.image_item_start) as ImageView
            menuStart.visibility = View.GONE
            val tvShowMaintenance = view.findViewById<View>(R.id.image_item_maintain) as TextView
            tvShowMaintenance.visibility = View.GONE
            AnimHelper.hideMask(v)
        }
    }

    fun submitSelectedGame(_viewModel: MyGamesViewModel) {
        // Uses the userId of the current userData, and !! throws when userData has no value.
        _viewModel.gameHistoryRepo.removeGame(_viewModel.userData.value!!.userId, selectedGameId)
    }

    fun openGameDetail(view: View, strGameID: String, viewModel: MyGamesViewModel) {
        if (view is ViewGroup) {
            val state = view.findViewById<TextView>(R.id.tx_game_status) as TextView
            // The report is sent only while the status badge is not visible. The game is opened
            // either way.
            if (state.visibility != VISIBLE) {
                viewModel.report.reportResult(27077, 1, null)
            }
            // The launch manager is fetched from the Koin root scope on every call.
            val gameLauncherApi: GameLaunchManager = getKoin().rootScope.get()
            gameLauncherApi.openGame2(context as Context, strGameID, "mygame_page")
        }
    }

    fun applyGameStatusEvent(event: EventMaintainStatus, _viewModel: MyGamesViewModel) {
        // All badges are first set from serviceAvailable, and then each per-game entry is applied
        // on top.
        this.allUnderMaintenance = !event.serviceAvailable
        if (this.allUnderMaintenance) {
            setAllStatusVisibility(this, true)
        } else {
            setAllStatusVisibility(this, false)
        }

        for (status in event.gameStatus) {
            // A status-3 entry always copies its times into the matching item and shows its badge.
            // Other statuses are applied only while the service is available, and they hide the
            // badge. For example, if the service is down and game A has status 1, A is skipped and
            // keeps the badge set a few lines above.
            if (status.gameStatus == 3) {
                for (gameItem in _viewModel.gameItems.indices) {
                    if (status.gameId == _viewModel.gameItems[gameItem].id) {
                        _viewModel.gameItems[gameItem].gameStatus = status.gameStatus
                        _viewModel.gameItems[gameItem].maintain_startTime = status.offlineTime
                        _viewModel.gameItems[gameItem].maintain_endTime = status.onlineTime
                        // The gameItems index is passed as the adapter position, and the break
                        // stops the search at the first item with a matching id.
                        setStatusVisibility(this, gameItem, true)
                        break
                    }
                }
            } else if (!this.allUnderMaintenance) {
                for (gameItem in _viewModel.gameItems.indices) {
                    if (status.gameId == _viewModel.gameItems[gameItem].id) {
                        _viewModel.gameItems[gameItem].gameStatus = status.gameStatus
                        _viewModel.gameItems[gameItem].maintain_startTime = status.offlineTime
                        _viewModel.gameItems[gameItem].maintain_endTime = status.onlineTime
                        setStatusVisibility(this, gameItem, false)
                        break
                    }
                }
            }
        }
    }

    /**
     * Reaches only the children attached right now. Items laid out later get their state from the
     * layout listener.
     */
    private fun setAllStatusVisibility(view: View, visible: Boolean) {
        val view = view.findViewById<StartVerticalGridView>(R.id.mygames_list)
        if (view is ViewGroup) {
            val childCount = view!!.childCount
            for (index in 0 until childCount) {
                val view = view.getChildAt(index)
                val tvState = view.findViewById<TextView>(R.id.tx_game_status)
                tvState.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setStatusVisibility(view: View, index: Int, visible: Boolean) {
        val view = view.findViewById<StartVerticalGridView>(R.id.mygames_list)
        // index is an adapter position. Positions that are not currently laid out are
        // silently ignored.
        if (view is ViewGroup) {
            val view = view.layoutManager?.findViewByPosition(index) ?: return
            val state = view.findViewById<TextView>(R.id.tx_game_status)
            state.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Items with status 3 show their badge. Other items hide it only while the service is
     * available, so during a global outage the badges set by setAllStatusVisibility stay visible.
     */
    private fun refreshStatusVisibility(view: View, viewModel: MyGamesViewModel) {
        val view = view.findViewById<StartVerticalGridView>(R.id.mygames_list)
        if (view is ViewGroup) {
            for (index in viewModel.gameItems.indices) {
                // status 3: the game is under maintenance
                if (3 == viewModel.gameItems[index].gameStatus) {
                    setStatusVisibility(this, index, true)
                } else if (!this.allUnderMaintenance) {
                    setStatusVisibility(this, index, false)
                }
            }
        }
    }
}
