/*
 * Stateless singleton that posts a long-idle game-exit event on the default EventBus each time it
 * is invoked.
 */
package com.tencent.start.viewmodel

import app.event2.ExitGameReason
import app.event2.EventGameExit
import org.greenrobot.eventbus.EventBus

object ExitLongTimeIdleCallback : () -> Unit {
    override fun invoke() {
        EventBus.getDefault()
            .post(EventGameExit(ExitGameReason.EXIT_LONG_TIME_IDLE))
    }
}
