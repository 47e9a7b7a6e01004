package app.event2

/**
 * Ordinals follow declaration order, with EXIT_GAME_NONE at 0, so inserting an entry shifts the
 * ordinals of all later ones.
 */
enum class ExitGameReason {
    EXIT_GAME_NONE,
    EXIT_GAME_QUIT,                 // 用户退出
    EXIT_GAME_ERROR,                // 游戏出错
    EXIT_GAME_MAINTAIN,             // 游戏维护
    EXIT_GLOBAL_MAINTAIN,           // 服务维护
    EXIT_LOGIN_OTHER_SIDE,          // 异地登录
    EXIT_GAME_TIME_RUNS_OUT,        // 游戏时间到达限制
    EXIT_GAME_CHILD_PROTECT_FORCE_QUIT, // 未成年人保护强制退出
    EXIT_LONG_TIME_IDLE,            // 长时间挂机
    EXIT_GAME_AND_RESTART,          // 退出游戏并重启
    EXIT_GAME_QUIT_NOT_IN_FOREGROUND,   // 游戏未在前台释放
    EXIT_GAME_LATENCY_FINISH,       // 时延过大导致释放
    EXIT_GAME_PERMISSION_TIME_OUT,  // 游戏端权限超时后返回
    EXIT_GAME_CANCEL_AUTH ,          // 用户取消授权
}
