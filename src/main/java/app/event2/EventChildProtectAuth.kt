package app.event2

import com.tencent.start.data.User

// 校验防沉迷在 launch 流程使用
data class EventChildProtectAuth(val objString: String, val error: Int, val url: String, val usr:User,val isAppInit: Boolean = false)
