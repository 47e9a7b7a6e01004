package com.tencent.start.baselayout.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A Handler that does not keep its owner alive: the message queue holds posted runnables and the
 * callback only weakly, while this object holds them strongly. Once the owner (and with it this
 * handler) is gone, what is still queued does nothing.
 */
class WeakHandler private constructor(looper: Looper?, callback: Handler.Callback?) {

    constructor() : this(null, null)
    constructor(looper: Looper) : this(looper, null)
    constructor(callback: Handler.Callback) : this(null, callback)

    /** Held strongly here, weakly by the queue. */
    private val callback: Handler.Callback? = callback

    /** Every runnable posted and not yet run or removed. */
    private val posted = ArrayList<Entry>()

    private val handler: Handler = ExecHandler(looper ?: Looper.myLooper()!!, WeakReference(callback))

    private class Entry(val runnable: Runnable) {
        lateinit var wrapper: Runnable
    }

    private class ExecHandler(looper: Looper, private val callback: WeakReference<Handler.Callback?>) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            callback.get()?.handleMessage(msg)
        }
    }

    private class WeakRunnable(entry: Entry, owner: ArrayList<Entry>) : Runnable {
        private val entry = WeakReference(entry)
        private val owner = WeakReference(owner)

        override fun run() {
            val e = entry.get() ?: return
            owner.get()?.let { synchronized(it) { it.remove(e) } }
            e.runnable.run()
        }
    }

    private fun wrap(r: Runnable): Runnable {
        val entry = Entry(r)
        entry.wrapper = WeakRunnable(entry, posted)
        synchronized(posted) { posted.add(entry) }
        return entry.wrapper
    }

    fun post(r: Runnable): Boolean = handler.post(wrap(r))

    fun postDelayed(r: Runnable, delayMillis: Long): Boolean = handler.postDelayed(wrap(r), delayMillis)

    fun removeCallbacks(r: Runnable) {
        val removed = synchronized(posted) {
            posted.filter { it.runnable === r }.also { posted.removeAll(it.toSet()) }
        }
        for (e in removed) handler.removeCallbacks(e.wrapper)
    }

    /** A null token removes every posted runnable and message. */
    fun removeCallbacksAndMessages(token: Any?) {
        if (token == null) synchronized(posted) { posted.clear() }
        handler.removeCallbacksAndMessages(token)
    }

    fun removeMessages(what: Int) = handler.removeMessages(what)

    fun sendEmptyMessageDelayed(what: Int, delayMillis: Long): Boolean =
        handler.sendEmptyMessageDelayed(what, delayMillis)
}
