/*
 * Queues StartDialog instances for one activity and shows them one at a time in priority order,
 * while TOP-priority dialogs skip the queue and are shown at once. init registers the component on
 * the activity's lifecycle and event bus; EventShowDialog enqueues a dialog, every enqueue and
 * every dismissal posts EventShowNextDialog, and that handler shows the queue head only when the
 * current dialog is not showing. The queue orders by priority ordinal, then by a sequence number
 * stamped at enqueue. On activity destruction the queue is cleared, open dialogs are dismissed and
 * both registrations are removed.
 */
package com.tencent.start.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.event.DialogClearReason
import app.event.EventShowDialog
import app.event.EventShowNextDialog
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent
import java.util.Comparator
import java.util.PriorityQueue

class StartDialogComponent() : KoinComponent {
    companion object {
        const val TAG = "StartDialogComponent"
    }

    private var activity: StartBaseActivity? = null

    private val lifecycleObserver = DialogLifecycleObserver()

    /**
     * Set only by showNextDialog; the next-dialog handler checks it so queued dialogs do not
     * overlap.
     */
    @Volatile
    private var currentDialog: StartDialog? = null
    /**
     * Increments on every enqueue, re-enqueues included, so a re-added dialog moves behind others
     * of the same priority.
     */
    private var nextSequenceId = 0

    /**
     * Holds the most recent TOP-priority dialog so that release and isDialogShowing can reach it.
     */
    @Volatile
    private var topDialog: StartDialog? = null
    private val comparator: Comparator<StartDialog> = DialogPriorityComparator()
    /**
     * 10 is only the initial capacity; the comparator decides which dialog is at the head.
     */
    private val dialogQueue: PriorityQueue<StartDialog> = PriorityQueue(10, comparator)

    private fun showNextDialog() {
        val dialog: StartDialog? = pollDialog()
        Logger2.info("showNextDialog: $dialogQueue")
        if (dialog != null) {
            Logger2.info("StartDialogComponent showNextDialog")
            currentDialog = dialog
            currentDialog?.show()
        }
    }

    private fun release() {
        Logger2.debug("StartDialogComponent unInit")
        activity?.activityEventBus?.unregister(this)

        // Cleared under the same lock as enqueue and poll, so a concurrent enqueue cannot
        // interleave with it.
        synchronized(dialogQueue) {
            dialogQueue.clear()
        }
        // These dismissals still post EventShowNextDialog from each dialog's listener, but the bus
        // registration was already removed above.
        currentDialog?.dismiss()
        currentDialog = null
        topDialog?.dismiss()
        topDialog = null
        activity?.lifecycle?.removeObserver(lifecycleObserver)
    }

    inner class DialogLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            release()
        }
    }

    private class DialogPriorityComparator : Comparator<StartDialog> {
        override fun compare(dialog1: StartDialog, dialog2: StartDialog): Int {
            // Example: ordinals 0 and 2 give -2, so dialog1 comes first; equal ordinals with
            // sequence ids 5 and 3 give 2, so the earlier-enqueued dialog2 comes first.
            val priorityLevelDiff = dialog1.priorityOrdinal - dialog2.priorityOrdinal

            // dialog1在先，dialog2在后
            return if (priorityLevelDiff == 0) dialog1.sequenceId - dialog2.sequenceId else priorityLevelDiff
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowDialog(event: EventShowDialog) {
        Logger2.info("onShowDialog")
        val dialog = event.dialog
        // Events that carry no dialog are ignored.
        if (dialog != null) {
            showDialog(dialog)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onShowNextDialog(event: EventShowNextDialog) {
        Logger2.info("onShowNextDialog: $dialogQueue")
        // Only currentDialog is checked here, so a queued dialog can still appear while a TOP
        // dialog is open.
        if (currentDialog?.isShowing == true) {
            Logger2.info("StartDialogComponent onShowNextDialog is showing, return.")
            return
        }
        showNextDialog()
    }

    /**
     * 显示弹窗
     */
    private fun showDialog(dialog: StartDialog) {
        // The dialog is shown on the main dispatcher at once, without waiting for any queued
        // dialog to close.
        if (dialog.priorityOrdinal == DialogClearReason.TOP.ordinal) {
            GlobalScope.launch(Dispatchers.Main) {
                Logger2.debug("StartDialogComponent show top priority dialog.")
                topDialog = dialog
                topDialog?.show()
            }
        } else {
            enqueueDialog(dialog)
        }
    }

    fun init(activity: StartBaseActivity) {
        Logger2.info("StartDialogComponent init: $this")
        this.activity = activity
        activity.lifecycle.addObserver(lifecycleObserver)
        activity.activityEventBus.register(this) // 注册到 activity 的事件总线
    }

    private fun pollDialog(): StartDialog? {
        synchronized(dialogQueue) {
            return dialogQueue.poll()
        }
    }

    /**
     * 判断弹窗是否正在展示
     */
    fun isDialogShowing(): Boolean {
        return currentDialog?.isShowing == true || topDialog?.isShowing == true
    }

    private fun enqueueDialog(dialog: StartDialog) {
        synchronized(dialogQueue) {
            // Removing first keeps the same dialog from sitting in the queue twice; it is then
            // re-stamped and re-added at its new position.
            if (dialogQueue.contains(dialog)) {
                dialogQueue.remove(dialog)
            }
            dialog.sequenceId = nextSequenceId++
            dialogQueue.add(dialog)
            Logger2.debug("StartDialogComponent enqueue, sequenceId: $nextSequenceId, queue size: ${dialogQueue.size}, thread id: ${Thread.currentThread()}")
            // The handler runs later on the main thread and shows the head only if the current
            // dialog is not showing.
            activity?.activityEventBus?.post(EventShowNextDialog(true))
        }
    }

}
