/*
 * Plays a video from a URL, coalescing quick requests. scheduleLoad cancels any pending
 * LoadResourceTask on the main handler, stores the URL and reposts the task 150 ms later, so only
 * the last URL of a burst reaches run. run only re-shows the view for the URL it last loaded; for
 * a new URL it sets the path, then stops and restarts playback on the main dispatcher. startPlay
 * attaches a looping prepared listener and a completion listener that reloads the same path, and
 * stopPlay pauses and detaches both.
 */
package com.tencent.start.common.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.VideoView

import app.threading.ThreadHelper
import app.log.Logger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.HashMap

class DetailVideoView : VideoView {


     /**
      * One Runnable is reused for the whole life of the view, so removeCallbacks finds and cancels
      * the earlier post before a new one is queued.
      */
     var loadTask = LoadResourceTask(context, this)

    /**
     * Example: calls with A and then B within 150 ms leave a single post, which runs once with B,
     * and A is never loaded.
     */
    fun scheduleLoad(pendingUrl : String?) {
        ThreadHelper.getMainHandler().removeCallbacks(loadTask)
        loadTask.pendingUrl = pendingUrl
        ThreadHelper.getMainHandler().postDelayed(loadTask, 150)
    }

    fun startPlay(videoUrl: String) {
        Logger2.info("startbanner:startplay$this")
        this.start()
        this.setOnPreparedListener(LoopingPreparedListener)
        // Restarts from the same path on completion, so playback repeats even when looping was not
        // applied to the player.
        this.setOnCompletionListener {
            Logger2.info("startbanner:setOnCompletionListener$this")
            setVideoPath(videoUrl)
            start()
        }
    }

    /**
     * Detaching both listeners keeps a later completion from reloading the previous URL.
     */
    fun stopPlay() {
        Logger2.info("startbanner:stopplay$this")
        this.pause()
        this.setOnPreparedListener(null)
        this.setOnCompletionListener(null)
    }

    /**
     * pendingUrl is written by scheduleLoad; loadedUrl remembers the last URL passed to
     * setVideoPath and is only set to non-null values.
     */
    class LoadResourceTask(var context: Context?, var videoView: DetailVideoView?) : Runnable {
        var pendingUrl: String? = ""
        private var loadedUrl: String? = ""

        override fun run() {
            // A repeated URL skips setVideoPath and the restart, so selecting the same item again
            // does not reset playback.
            if (pendingUrl == loadedUrl) {
                videoView?.setVisibility(View.VISIBLE)
            } else {
                // A null URL exits here without changing loadedUrl or visibility.
                val url = pendingUrl ?: return
                loadedUrl = url
                videoView?.apply {
                    setVisibility(View.VISIBLE)
                    setVideoPath(url)
                    // Dispatchers.Main queues this block for a later main-thread turn, so stop and
                    // start run after run has returned and the path is set.
                    GlobalScope.launch(Dispatchers.Main) {
                        stopPlay()
                        startPlay(url)
                    }
                }
            }
        }
    }

    /**
     * Created on first use by getCachedView and emptied by clearViewCache.
     */
    private var viewCache : HashMap<Int, View>? = null

    init {
        with(context) {
            val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A missing id is stored as null, and because a null entry reads back as a miss, it is looked
     * up again on the next call.
     */
    fun getCachedView(resId : Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache?.get(resId)
        if (view == null) {
            view=findViewById<View>(resId)
            viewCache?.put(resId,view)
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * One shared listener for every instance; it keeps no state, only turning looping on and
     * starting the prepared player.
     */
    private object LoopingPreparedListener : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            mp?.apply {
                isLooping = true
                start()
            }
        }
    }
}
