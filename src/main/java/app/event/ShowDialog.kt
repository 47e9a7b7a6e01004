/*
 * Lets a StartBaseActivity request a dialog, possibly null, through its activityEventBus.
 */
package app.event

import com.tencent.start.dialog.StartDialog
import com.tencent.start.ui.StartBaseActivity

/**
 * BaseActivity的扩展方法，发布一个显示dialog 的事件
 */
fun StartBaseActivity.show(dialog: StartDialog?) {
    activityEventBus.post(EventShowDialog(dialog))
}
