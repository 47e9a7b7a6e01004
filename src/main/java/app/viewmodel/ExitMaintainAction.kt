package app.viewmodel

/**
 * On each call, passes an EventGameExit with EXIT_GAME_MAINTAIN and maintainTime to EventBus.getDefault().post.
 */
class ExitMaintainAction(val maintainTime: Long) : ()->Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            app.event2.EventGameExit(
                app.event2.ExitGameReason.EXIT_GAME_MAINTAIN,
                maintainTime = maintainTime
            )
        );
    }
}
