package app.event2

// 校验防沉迷在 launch 流程 step 时使用
data class EventLaunchStepChildProtectAuth(val objString: String, val error: Int, val url: String)
