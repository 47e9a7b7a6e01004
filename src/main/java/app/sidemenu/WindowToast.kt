/*
 * Shows an inflated layout as a non-focusable overlay window and removes it about duration
 * milliseconds later. The view, window params, window manager, handler and last-show time are kept
 * in the companion, so all instances share one overlay. A show while it is up restarts the hide
 * timer instead of adding a second view. The handler does the timing: MSG_SHOW queues a delayed
 * MSG_HIDE, which calls dismiss.
 */
package app.sidemenu

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

class WindowToast(val context: Context, val layoutId: Int, val duration: Int) {

    companion object {
        private const val MSG_SHOW = 0
        private const val MSG_HIDE = 1


        private var view: View? = null
        private var lastShowTime = 0L
        private lateinit var params: WindowManager.LayoutParams
        private var windowManager: WindowManager? = null
        private var handler: Handler? = null
    }

    fun show(): WindowToast {
        if (handler == null) {
            // The handler is created on the calling thread's looper at the first show and reused
            // afterward.
            handler = Handler(Handler.Callback { msg ->
                when (msg.what) {
                    MSG_SHOW -> msg.target.sendEmptyMessageDelayed(MSG_HIDE, duration.toLong())
                    MSG_HIDE -> dismiss()
                }
                // Returning false lets the handler's own handleMessage run as well.
                false
            })
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Only the first show after a dismiss inflates and attaches the view.
        if (view == null) {
            windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            view = LayoutInflater.from(context).inflate(layoutId, null)
            params = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
            attachView()
            handler?.sendEmptyMessage(MSG_SHOW)
            lastShowTime = currentTimeMillis
        } else if (currentTimeMillis - lastShowTime < duration) {
            handler?.removeMessages(MSG_HIDE)
            handler?.sendEmptyMessage(MSG_SHOW)
            lastShowTime = currentTimeMillis
        }
        return this
    }

    fun dismiss() {
        val view = view
        // A view that is not attached is skipped, and exceptions thrown during removal are
        // ignored.
        if (view != null && view.isAttachedToWindow) {
            try {
                windowManager?.removeViewImmediate(view)
            } catch (e: Exception) {
            }
        }
        // Clearing the shared view makes the next show inflate and attach a new one.
        WindowToast.view = null
    }

    fun attachView() {
        val view = view
        if (view != null && windowManager != null) {
            windowManager?.addView(view, params)
        }
    }
}
