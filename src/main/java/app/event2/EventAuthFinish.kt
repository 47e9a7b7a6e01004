package app.event2

import com.tencent.start.data.User

/******************** 状态相关通知 *******************/

// 授权完成
data class EventAuthFinish(val user: User)
