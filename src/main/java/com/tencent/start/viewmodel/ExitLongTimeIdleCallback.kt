package com.tencent.start.viewmodel

import j.h.g.k.ExitReason
import j.h.g.k.StatusEvent
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state, so one shared object posts the long-idle StatusEvent without a time.
 */
object ExitLongTimeIdleCallback : () -> Unit {
    override fun invoke() {
        EventBus.getDefault()
            .post(StatusEvent(ExitReason.EXIT_LONG_TIME_IDLE))
    }
}
