package app.event

import com.tencent.start.dialog.StartDialog

/**
 * dialog请求显示
 *
 * @property dialog 需要显示的弹窗对象, 可以为null
 */
data class EventShowDialog(var dialog: StartDialog? = null)
