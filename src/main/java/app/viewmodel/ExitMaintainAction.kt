package app.viewmodel

/**
 * On each call, passes an EventGameExit with EXIT_GAME_MAINTAIN and maintainTime to p.a.a.c.f().c.
 */
class ExitMaintainAction(val maintainTime: Long) : ()->Unit {
    override fun invoke() {
        p.a.a.c.f().c(
            app.event2.EventGameExit(
                app.event2.ExitGameReason.EXIT_GAME_MAINTAIN,
                maintainTime = maintainTime
            )
        );
    }
}
