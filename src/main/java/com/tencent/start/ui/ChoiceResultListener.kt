/*
 * Routes a yes/no answer for one game. A true answer opens the game's detail target at once. A
 * false answer shows a second dialog warning of a long queue: its false answer also opens the
 * detail target, and its true answer finishes the launch activity.
 */
package com.tencent.start.ui

import app.game.info.GameInfo
import com.tencent.start.R

class ChoiceResultListener(private val gameInfo: GameInfo, private val launchActivity: LaunchActivity) :
    (Boolean) -> Unit {

    fun handleChoice(choice: Boolean) {
        if (choice) {
            launchActivity.openDetailTarget(gameInfo)
            return
        }
        launchActivity.showChoiceDialog(
            launchActivity.applicationContext.getString(R.string.queue_long_time),
            launchActivity.applicationContext.getString(R.string.ok),
            launchActivity.applicationContext.getString(R.string.still_purchase)
        ) {
            if (!it) {
                launchActivity.openDetailTarget(gameInfo)
                return@showChoiceDialog
            }

            launchActivity.finish()
        }
    }

    /**
     * Lets this object be passed wherever a (Boolean) -> Unit callback is expected; it only
     * forwards to handleChoice.
     */
    override fun invoke(result: Boolean) {
        handleChoice(result)
    }
}
