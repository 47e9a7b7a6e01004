package app.event2

import com.tencent.start.data.User

/**
 * auth error 事件
 */
data class EventAuthError(val user: User?, val module: Int, val errorCode: Int, val subCode: Int)
