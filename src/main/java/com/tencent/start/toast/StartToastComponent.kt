/*
 * Queues toasts for one activity and shows them one at a time over a root view, ordered by
 * priority and then by arrival. init must run before any toast is shown, because showToast
 * dereferences the activity and root view. enqueue adds under a lock on the queue and, when that
 * leaves a single entry, starts display on the main thread. From then on each shown toast
 * schedules its own dismissal through the handler, and that dismissal polls the next toast.
 * release, also triggered by the activity's destroy event, cancels pending dismissals and empties
 * the queue.
 */
package com.tencent.start.toast

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.toast.ToastComponent
import app.log.Logger2
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.ui.StartBaseActivity
import java.util.PriorityQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StartToastComponent {

    companion object {
        const val TAG = "StartToastComponent"
        const val INITIAL_CAPACITY = 10
        const val MAX_QUEUE_SIZE = INITIAL_CAPACITY + 1
        const val SHORT_DURATION = 2000
        const val LONG_DURATION = 3500
        const val MAX_DURATION = 10000
    }

    @Volatile
    var currentToast: ToastComponent? = null
        private set
    private var activity: StartBaseActivity? = null
    private var rootView: ViewGroup? = null
    private val lifecycleObserver = ToastLifecycleObserver()
    /**
     * Bound to the looper of the constructing thread, so construction fails on a thread without a
     * looper, and dismissal callbacks run on that thread.
     */
    private val handler = WeakHandler(Looper.myLooper()!!)
    /**
     * Grows by one with each enqueue and serves only to break ties between equal priorities.
     */
    private var sequenceId = 0
    private var com: Comparator<ToastComponent> = PriorityComparator
    private var queue = PriorityQueue(INITIAL_CAPACITY, com)

    fun release() {
        Logger2.debug("StartToastComponent unInit")
        // Cancelling pending callbacks stops the dismissal chain, so no queued toast is polled
        // after release.
        handler.removeCallbacksAndMessages(null)
        synchronized(queue) { queue.clear() }
        currentToast = null
        activity?.lifecycle?.removeObserver(lifecycleObserver)
    }

    fun init(context: StartBaseActivity, rootView: ViewGroup) {
        Logger2.debug("StartToastComponent init")
        context.lifecycle.addObserver(lifecycleObserver)
        activity = context
        this.rootView = rootView
    }

    fun enqueue(toast: ToastComponent) {
        if (isPaused()) {
            return
        }
        synchronized(queue) {
            toast.sequenceId = sequenceId++
            queue.add(toast)
            Logger2.debug("$TAG enqueue, sequenceId: $sequenceId, queue size: ${queue.size}, thread id: ${Thread.currentThread()}")
            // Only an enqueue that leaves exactly one entry, with no toast on screen, starts a
            // display. Later toasts are reached through the timed dismissal chain.
            if (queue.size == 1) {
                // Posting to Main keeps view work on the UI thread even when enqueue is called
                // from another thread.
                GlobalScope.launch(Dispatchers.Main) {
                    Logger2.debug("$TAG first show, get next toast, queue size: ${queue.size}, thread id: ${Thread.currentThread()}.")
                    if (!hasCurrentToast()) {
                        showToast(pollNext())
                    }
                }
            }
        }
    }

    private fun showToast(toast: ToastComponent?) {
        if (toast != null) {
            // A toast that cannot show is dropped and the next one is tried at once, recursing
            // until one shows or the queue is empty.
            if (toast.canShow()) {
                // Removes whatever is on screen first, so at most one toast is attached at a time.
                dismissCurrent()
                toast.show(rootView!!, activity!!)
                currentToast = toast
                // The delayed dismissal passes showNext, so the chain stops once the queue is
                // empty, and the next single-entry enqueue restarts it.
                handler.postDelayed({ dismissCurrent(true) }, toast.duration.toLong())
            } else {
                Logger2.debug("$TAG can not show, get next toast, queue size: ${queue.size}, thread id: ${Thread.currentThread()}.")
                showToast(pollNext())
            }
        }
    }

    private fun dismissCurrent(showNext: Boolean = false) {
        currentToast?.dismiss()
        currentToast = null
        if (showNext) {
            Logger2.debug("$TAG dismiss, get next toast, queue size: ${queue.size}, thread id: ${Thread.currentThread()}.")
            showToast(pollNext())
        }
    }

    private fun pollNext(): ToastComponent? {
        return synchronized(queue) {
            queue.poll()
        }
    }

    private fun hasCurrentToast(): Boolean {
        return currentToast != null
    }

    private fun isPaused(): Boolean {
        return false
    }

    inner class ToastLifecycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            release()
        }
    }

    // Higher priority first; equal priorities keep enqueue order
    private object PriorityComparator : Comparator<ToastComponent> {
        override fun compare(lhs: ToastComponent, rhs: ToastComponent): Int {
            return if (lhs.priority == rhs.priority) {
                // For two priority-1 toasts with sequence ids 4 and 7 this gives -3, so id 4 is
                // polled first.
                lhs.sequenceId - rhs.sequenceId
            } else {
                // A larger priority value is polled first: lhs priority 2 against rhs priority 1
                // gives -1, which puts lhs ahead.
                rhs.priority - lhs.priority
            }
        }
    }
}
