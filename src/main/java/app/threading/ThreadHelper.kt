/*
 * Supplies shared handlers that are created once on first use, one for a background HandlerThread
 * and one for the main looper, and runs lambdas on the main thread.
 */
package app.threading

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

object ThreadHelper {
    private var workHandler: Handler? = null
    private var mainHandler: Handler? = null
    private var delayHandler: Handler? = null

    fun runOnMainThread(callbackFun: () -> Unit) {
        // On the main thread the callback runs at once, before this method returns; from any other
        // thread it is posted and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            callbackFun()
        } else {
            Handler(Looper.getMainLooper()).post(MainThreadRunnable(callbackFun))
        }
    }

    /**
     * 获取work线程的handler对象
     */
    @JvmStatic
    fun getWorkHandler(): Handler = synchronized(this) {
        // The lock makes sure that only one HandlerThread is created even if several threads call
        // this at the same time.
        if (workHandler == null) {
            val workThread = HandlerThread("tv work thread").apply {
                start()
            }
            // The thread is started first, because its looper is only ready once the thread is
            // running.
            workHandler = Handler(workThread.looper)
        }
        workHandler!!
    }

    @JvmStatic
    fun getMainHandler(): Handler = synchronized(this) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler!!
    }

    private class MainThreadRunnable(private val callback: () -> Unit) : Runnable {
        override fun run() {
            callback()
        }
    }
}
