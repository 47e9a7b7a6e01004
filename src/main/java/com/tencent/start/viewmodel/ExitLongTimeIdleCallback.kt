package com.tencent.start.viewmodel

import j.h.g.k.ExitReason
import j.h.g.k.StatusEvent
import p.a.a.c

/**
 * Holds no state, so one shared object posts the long-idle StatusEvent without a time.
 */
object ExitLongTimeIdleCallback : () -> Unit {
    override fun invoke() {
        c.f()
            .c(StatusEvent(ExitReason.EXIT_LONG_TIME_IDLE))
    }
}
