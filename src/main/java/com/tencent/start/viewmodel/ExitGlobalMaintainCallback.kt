/*
 * Posts a game-exit event on the default EventBus, tagged as global maintenance and carrying the
 * given time value.
 */
package com.tencent.start.viewmodel

import app.event2.ExitGameReason
import app.event2.EventGameExit
import org.greenrobot.eventbus.EventBus

class ExitGlobalMaintainCallback(private val time: Long) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().
            post(EventGameExit(ExitGameReason.EXIT_GLOBAL_MAINTAIN, 0, 0, 0, time))
    }
}
