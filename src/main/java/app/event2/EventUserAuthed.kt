package app.event2

import app.login2.LoginComponent
import com.tencent.start.data.User

// 用户授权完成
data class EventUserAuthed(var user: User, var childProtectType: LoginComponent.ChildProtectType)
