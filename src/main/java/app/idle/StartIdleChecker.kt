/*
 * Runs registered IdleTask objects on a fixed cycle driven from the main thread. startCheck posts
 * the first message, and the main-looper handler then calls runCheck and reposts itself, so tasks
 * first run one interval after startCheck and then once per interval. Each pass launches every
 * task as its own coroutine on the IO dispatcher without waiting for it, and tasks stay registered
 * for all later passes.
 */
package app.idle

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import app.log.Logger2 as Logger

class StartIdleChecker : KoinComponent {
    private val tasks = mutableListOf<IdleTask>()

    @Synchronized
    private fun runCheck() {
        val current = mutableListOf<IdleTask>()
        // Copying under the list's lock lets addTask run from another thread while tasks are being
        // launched.
        synchronized(tasks) {
            current.addAll(tasks)
        }
        current.forEach {
            Logger.log("StartIdleChecker name: ${it.name}")
            GlobalScope.launch(context = Dispatchers.IO) {
                it.run()
            }
        }
    }

    fun addTask(task: IdleTask) {
        synchronized(tasks) {
            tasks.add(task)
        }
    }

    fun startCheck() {
        Logger.log("StartIdleChecker startCheck")
        checkHandler.sendEmptyMessageDelayed(MSG_CHECK, CHECK_INTERVAL)
    }

    // Runs the registered tasks, then schedules the next check
    private val checkHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_CHECK) {
                runCheck()
                sendEmptyMessageDelayed(MSG_CHECK, CHECK_INTERVAL)
            }
        }
    }

    companion object {
        const val MSG_CHECK = 1
        /**
         * 3 × 60 × 1000 gives 180000 ms, three minutes between passes.
         */
        const val CHECK_INTERVAL = 3L * 60L * 1000L
    }
}
