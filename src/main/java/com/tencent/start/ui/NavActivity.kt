/*
 * Acts as a deep-link entry that finishes itself once it has routed. parseIntent records the
 * screenPos performance mode and the from, target and game_id query values. When onLaunchReady
 * reports 0, readyLiveData becomes true, and the observer installed in installObserver sends the
 * user onward. An intent with a data URI goes through StartRouter. Without one, the observer
 * launches a game, opens the device manager or opens the games list. An activity that is not the
 * task root finishes at once, without initialising.
 */
package com.tencent.start.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tencent.start.component.InputComponent
import app.log.Logger2
import app.adapter.res.PerformanceConfig
import app.operating.dialogs.setValueAuto
import app.feedback.JumpRouter
import app.popup.GameLaunchManager
import app.route.StartRouter
import app.viewmodel.GameCollectionViewModel
import org.jetbrains.anko.startActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 深链接入口，query 可带 from、target、game_id
 */
class NavActivity : StartBaseActivity() {
    private val viewModel by viewModel<GameCollectionViewModel>()
    override fun bindContentView() {
        setContentView(R.layout.activity_nav)
    }

    /**
     * Only a result of 0 signals readiness; any other result leaves the activity waiting without
     * routing.
     */
    override fun onLaunchReady(result: Int) {
        if (result == 0) {
            if (isDestroyed || isFinishing) {
                Logger2.debug("nav launch direct cancel")
            } else {
                readyLiveData.setValueAuto(true)
            }
        }
    }

    override val _viewModel: GameCollectionViewModel get() {
        return viewModel
    }

    override fun parseIntent(fromNewIntent: Boolean) {
        super.parseIntent(fromNewIntent)
        if (intent.hasExtra("screenPos")) {
            // Performance mode is on when screenPos is outside 3..5: 2 gives true, 4 gives false,
            // and a missing extra leaves the setting unchanged.
            PerformanceConfig.performanceModeEnabled = (3 > intent.getIntExtra("screenPos", 0) || 5 < intent.getIntExtra("screenPos", 0))
        }
        intent.data?.let {
            val from = it.getQueryParameter("from")
            val target = it.getQueryParameter("target")
            val gameId = it.getQueryParameter("game_id")
            // An absent query parameter leaves the existing field value untouched.
            from?.let {
                intentFrom = it
            }
            target?.let {
                intentTarget = it
                // sourceInit runs for the first intent only, not for intents delivered again to
                // this activity.
                if (!fromNewIntent) {
                    sourceInit("-1")
                }
            }
            gameId?.let {
                intentGameId = it
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private val readyLiveData = MutableLiveData<Boolean>()

    override fun installObserver() {
        super.installObserver()
        readyLiveData.observe(this, Observer {
            if (it) {
                intent.data?.let {
                    it.encodedQuery?.let { query ->
                        if (StartRouter.navigate(this, changeDeeplinkToRoute(intentTarget, query)).resultType != 1) {
                            if (isJumpFrequently()) {
                                startActivity<GamesActivity>()
                            }
                        }
                    }
                    // Every data URI ends here, with or without a query, so the branches below run
                    // only for intents that carry no data.
                    finish()
                    return@Observer
                }

                val inputComponent: InputComponent = get()
                if (intentTarget == "play") {
                    val gameLaunchManager: GameLaunchManager = get()
                    // Finishing waits for the launch callback instead of happening right away.
                    gameLaunchManager.launchGameWithZone(this, intentGameId, null, "nav_entry") {
                        finish()
                    }
                } else if (!inputComponent.getGamepadConnected().get()) {
                    JumpRouter.jump(this, "device_manager", null, "nav_entry")
                    finish()
                } else {
                    if (isJumpFrequently()) {
                        startActivity<GamesActivity>()
                    }
                    finish()
                }
            }
        })
    }

    override fun unInstallObserver() {
        super.unInstallObserver()
        readyLiveData.removeObservers(this)
    }

    override fun performInit() {
        // A non-root instance finishes without super.performInit, so no readiness signal or
        // routing follows.
        if (!isTaskRoot) {
            finish()
        } else {
            super.performInit()
        }
    }
}
