package app.viewmodel

/**
 * On each call, passes an EventGameExit with EXIT_GLOBAL_MAINTAIN and maintainTime to
 * p.a.a.c.f().c.
 */
class ExitGlobalMaintainAction(val maintainTime: Long) : ()->Unit {
    override fun invoke() {
        p.a.a.c.f().c(
            app.event2.EventGameExit(
                app.event2.ExitGameReason.EXIT_GLOBAL_MAINTAIN,
                maintainTime = maintainTime
            )
        );
    }
}
