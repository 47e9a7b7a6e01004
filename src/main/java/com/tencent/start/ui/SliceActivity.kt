/*
 * Shows the slices of one game through SliceViewModel and reloads them on every resume. It reports
 * a page view whose code depends on where the page was opened from. A click on a slice card passes
 * through a login check, an availability check and a trial-count check, and only then opens
 * LaunchActivity. An EventBus event moves focus back to the list.
 */
package com.tencent.start.ui

import android.content.DialogInterface
import android.view.View
import androidx.databinding.DataBindingUtil
import app.crypto.ToolUtils
import app.event2.EventSliceFocus
import app.gamelist.SliceItem
import app.gamezone.LoginDialogWrapper
import app.sidemenu.SpacingDecoration
import app.viewmodel.SliceViewModel
import com.tencent.start.R
import com.tencent.start.databinding.ActivitySliceBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SliceActivity : StartBaseActivity() {

    override val _viewModel: SliceViewModel by viewModel()

    override fun bindContentView() {
        DataBindingUtil.setContentView<ActivitySliceBinding>(
            this,
            R.layout.activity_slice
        ).apply {
            lifecycleOwner = this@SliceActivity
            viewModel = this@SliceActivity._viewModel
            // 10 dp is converted to pixels for the spacing between list items.
            sliceList.addItemDecoration(SpacingDecoration(ToolUtils.instance.dpToPx(this@SliceActivity, 10f)))
            // "detail" maps to 0, "promote" or "games_entry" to 1, and any other value, null
            // included, to 2. The result is reported with event 27107.
            val viewPage = when (intentFrom) {
                "detail" -> 0
                "promote",
                "games_entry" -> 1
                else -> 2
            }
            _viewModel.report.reportResult(27107, viewPage)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads content for intentGameId each time the page becomes visible again.
        _viewModel.updateContent(intentGameId)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.slice_item_card) {
            // While isLoginEnabled is true, a click only opens the full-screen login dialog and
            // returns. Dismissing the dialog reloads the content.
            if (_viewModel.isLoginEnabled()) {
                _loginDlg.addDismissListener(DialogInterface.OnDismissListener {
                    _viewModel.updateContent(intentGameId)
                })
                _loginDlg.showLoginDialog(
                    this@SliceActivity,
                    LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                    LoginDialogWrapper.LoginSource.FROM_SLICE,
                    3
                )
                return
            }
            // The card's tag must hold a SliceItem; otherwise the cast throws.
            val sliceItem = v.tag as SliceItem
            if (!sliceItem.gameAvailable.get()) {
                showSingleDialog(getString(R.string.game_not_available), getString(R.string.ok), "", false)
            } else if (sliceItem.countLimited.get() && sliceItem.restCount.get() == 0) {
                showChoiceDialog(
                    getString(R.string.try_play_over),
                    getString(R.string.start_game),
                    getString(R.string.cancel)
                ) { confirm ->
                    if (confirm) {
                        val params = arrayOf<Pair<String, Any?>>(
                            "game_id" to intentGameId,
                            "cmdLine" to "",
                            "gameZoneId" to "",
                            "from" to "slice_page"
                        )
                        // LaunchActivity is started only when isJumpFrequently returns true.
                        if (isJumpFrequently()) {
                            startActivity<LaunchActivity>(*params)
                        }
                    }
                }
            } else {
                // Records event 27108 with value 0 before the slice is launched.
                _viewModel.report.reportResult(27108, 0)

                // This launch uses the slice's own sliceId as game_id.
                val params = arrayOf<Pair<String, Any?>>(
                    "game_id" to sliceItem.sliceId,
                    "cmdLine" to "",
                    "gameZoneId" to "",
                    "from" to "slice_page"
                )
                if (isJumpFrequently()) {
                    startActivity<LaunchActivity>(*params)
                }
            }
        } else {
            super.onClick(v)
        }
    }

    /**
     * Runs on the main thread, queued behind the work already posted there, and puts focus on
     * slice_list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvenGameNotify(event: EventSliceFocus) {
        findViewById<View>(R.id.slice_list).requestFocus()
    }
}
