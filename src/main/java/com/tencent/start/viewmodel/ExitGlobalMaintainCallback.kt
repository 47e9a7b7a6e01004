package com.tencent.start.viewmodel

import j.h.g.k.ExitReason
import j.h.g.k.StatusEvent
import org.greenrobot.eventbus.EventBus

/**
 * Posts a global-maintenance StatusEvent carrying the given time, with the other numbers zero.
 */
class ExitGlobalMaintainCallback(private val time: Long) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().
            post(StatusEvent(ExitReason.EXIT_GLOBAL_MAINTAIN, 0, 0, 0, time))
    }
}
