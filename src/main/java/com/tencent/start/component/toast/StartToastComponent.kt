/*
 * Shows toasts one at a time in priority order inside an activity's root view. enqueue stamps each
 * item with a sequence number and adds it to a locked priority queue; when the queue was empty and
 * nothing is on screen, it starts display on the main thread. Each shown toast schedules its own
 * dismissal, which polls the next item, so the chain runs until the queue is empty. init must come
 * before any display, and the activity's destroy event triggers release.
 */
package com.tencent.start.component.toast

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2
import h.shared.app.core.util.DelayHandler
import h.shared.app.ui.toast.ToastItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Comparator
import java.util.PriorityQueue

class StartToastComponent {

    companion object {
        const val TAG = "StartToastComponent"

        const val INITIAL_QUEUE_CAPACITY = 10

        const val MAX_QUEUE_SIZE = INITIAL_QUEUE_CAPACITY + 1

        const val SHORT_DURATION_MS = 2000

        const val LONG_DURATION_MS = 3500
    }

    internal var activity: StartBaseActivity? = null

    internal var rootView: ViewGroup? = null

    internal var sequenceId = 0

    internal val lifecycleObserver = ToastLifecycleObserver()

    /**
     * Volatile because enqueue may read it from other threads while the main thread changes it.
     */
    @Volatile
    private var currentToast: ToastItem? = null

    private val delayScheduler = DelayHandler()

    private var comparator: Comparator<ToastItem> = ToastComparator

    /**
     * Also serves as the lock for every queue access.
     */
    private var toastQueue: PriorityQueue<ToastItem> = PriorityQueue(INITIAL_QUEUE_CAPACITY, comparator)

    fun init(context: StartBaseActivity, rootView: ViewGroup) {
        Logger2.debug("$TAG init")
        context.lifecycle.addObserver(lifecycleObserver)
        this.activity = context
        this.rootView = rootView
    }

    fun enqueue(toast: ToastItem) {
        if (isBlocked()) {
            return
        }
        synchronized(toastQueue) {
            // The counter rises under the same lock, so equal-priority items keep arrival order.
            toast.setSequenceId(sequenceId++)
            val isQueueEmpty = toastQueue.isEmpty()
            toastQueue.add(toast)
            Logger2.debug("$TAG enqueue, sequenceId: $sequenceId, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}")
            // 队列由空变为非空且当前无展示中的 toast 时，在主线程开始展示
            if (isQueueEmpty && !hasCurrentToast()) {
                GlobalScope.launch(Dispatchers.Main) {
                    Logger2.debug("$TAG first show, get next toast, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}.")
                    showToast(pollNextToast())
                }
            }
        }
    }

    fun release() {
        Logger2.debug("$TAG unInit")
        // Pending dismissals are cleared first so none fires later and starts another toast.
        delayScheduler.removeCallbacksAndMessages(null)
        synchronized(toastQueue) {
            toastQueue.clear()
        }
        this.currentToast = null
        activity?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun dismissCurrentToast(isNeedNext: Boolean) {
        currentToast?.dismiss()
        currentToast = null
        // Passing false replaces a toast without pulling the next one.
        if (isNeedNext) {
            Logger2.debug("$TAG dismiss, get next toast, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}.")
            showToast(pollNextToast())
        }
    }

    private fun showToast(toast: ToastItem?) {
        toast?.let {
            // Items that cannot show are skipped by recursing on the next poll; a null poll ends
            // the chain.
            if (it.canShow()) {
                dismissCurrentToast(false)
                // Requires init to have set rootView and activity.
                it.show(rootView!!, activity!!)
                currentToast = it
                // 展示时长结束后关闭并展示下一个
                delayScheduler.postDelayed({
                    dismissCurrentToast(true)
                }, it.duration())
            } else {
                Logger2.debug("$TAG can not show, get next toast, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}.")
                showToast(pollNextToast())
            }
        }
    }

    private fun pollNextToast() = synchronized(toastQueue) {
        toastQueue.poll()
    }

    private fun hasCurrentToast() = currentToast != null

    private fun isBlocked(): Boolean {
        return false
    }

    internal inner class ToastLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            release()
        }
    }

    // 优先级高的在前，优先级相同时按入队顺序
    internal object ToastComparator : Comparator<ToastItem> {
        /**
         * Higher priority sorts first: priorities 2 and 1 give 1-2 = -1, so o1 leads; equal
         * priorities fall back to ascending sequence ids.
         */
        override fun compare(o1: ToastItem?, o2: ToastItem?): Int =
                if (o1?.priority() == o2?.priority()) {
                    o2?.sequenceId()?.let { o1?.sequenceId()?.minus(it) }  ?: 0
                } else {
                    ((o2?.priority() ?: 0) - (o1?.priority() ?: 0))
                }
    }
}
