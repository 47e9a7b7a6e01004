/*
 * Shows one inflated layout as a window overlay and hides it after a delay, reusing a single view
 * across calls. All state lives in the companion object, so every instance shares one window
 * manager, view, layout params, handler and last-show time. makeToast adds the view and sends
 * SHOW. The handler answers SHOW by posting HIDE after duration, and HIDE removes the view and
 * clears it, so the next call inflates a new one.
 */
package com.tencent.start.common.view

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes

/**
 * 创建Toast
 *
 * 相比于[CustomToastBuilder]增加了防多次重复点击弹出很多Toast的重复使用功能, 适用于与按键操作有关的Toast
 *
 * @param context
 * @param layoutId
 * @param duration Toast的显示时间, 单位毫秒
 */
class CustomToastDuration(
    val context: Context,
    @LayoutRes val layoutId: Int,
    val duration: Int
) {

    fun makeToast(): CustomToastDuration {

        if (handler == null) {
            // The handler is created only once for all instances, so its callback keeps the
            // duration and remove of the first caller; Handler(Callback) binds to the Looper of
            // the calling thread.
            handler = Handler(Handler.Callback { msg: Message ->
                when (msg.what) {
                    SHOW -> msg.target.sendEmptyMessageDelayed(HIDE, duration.toLong())
                    HIDE -> remove()
                    else -> {}
                }
                false
            })
        }
        val now = System.currentTimeMillis()
        if (view == null) {
            mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            view = LayoutInflater.from(context).inflate(layoutId, null).apply {
                params = WindowManager.LayoutParams()
                params.run {
                    this.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                    this.format = PixelFormat.RGBA_8888
                    // FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
                    this.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                }
            }
            show()
            handler?.sendEmptyMessage(SHOW)
            mLastTime = now
        } else if (now - mLastTime < duration) {
            // 在显示期间再次触发时延长显示时间
            handler?.removeMessages(HIDE)
            // Sending SHOW again after dropping HIDE restarts the delay: with duration 2000, shown
            // at 0 and triggered at 1500, it hides near 3500; a trigger after 2000 while the view
            // is still attached changes nothing.
            handler?.sendEmptyMessage(SHOW)
            mLastTime = now
        }
        return this
    }

    fun remove() {
        view?.let {
            // The attachment check and the swallowed exception keep removal from failing if the
            // view is already gone; view is cleared in every case.
            if (it.isAttachedToWindow) {
                try {
                    mWindowManager?.removeViewImmediate(it)
                } catch (e: Exception) {}
            }
        }
        view = null
    }

    fun show() {
        view?.let {
            mWindowManager?.addView(it, params)
        }
    }

    companion object {
        private const val SHOW = 0
        private const val HIDE = SHOW + 1
        private var mWindowManager: WindowManager? = null
        private lateinit var params: WindowManager.LayoutParams
        private var view: View? = null
        private var handler: Handler? = null
        private var mLastTime: Long = 0
    }
}
