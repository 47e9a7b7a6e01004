package app.viewmodel

/**
 * On each call, passes an EventGameExit with EXIT_GLOBAL_MAINTAIN and maintainTime to
 * EventBus.getDefault().post.
 */
class ExitGlobalMaintainAction(val maintainTime: Long) : ()->Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            app.event2.EventGameExit(
                app.event2.ExitGameReason.EXIT_GLOBAL_MAINTAIN,
                maintainTime = maintainTime
            )
        );
    }
}
