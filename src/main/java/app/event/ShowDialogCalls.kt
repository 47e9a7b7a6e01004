package app.event

import com.tencent.start.dialog.StartDialog
import com.tencent.start.ui.StartBaseActivity

/**
 * The forms callers use to ask for a dialog: both post it on the activity's event bus through
 * [show], where the activity's StartDialogComponent queues and shows it.
 */
fun StartBaseActivity.showDialog(dialog: StartDialog?) = show(dialog)

@JvmName("showDialogOn")
fun showDialog(activity: StartBaseActivity, dialog: StartDialog?) = activity.show(dialog)
