/*
 * Plays a looping video from a URI string onto either a SurfaceTexture or a SurfaceHolder, doing
 * all MediaPlayer work on a private HandlerThread. Public calls only check that a surface is set
 * and queue a message; handleMessage then runs the matching action method, and the MediaPlayer
 * prepared and error listeners feed back into the same queue. mCurrentState moves from IDLE to
 * PREPARING to PLAYING to PAUSED, returns to IDLE on release or reset, and passes through
 * EXCEPTION whenever an action throws. Playback positions are kept per source in companion maps
 * shared by every instance, so a source resumes where any controller left it. setSurfaceTexture
 * must be called before any playback call.
 */
package com.tencent.start.common.controller

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.Surface
import android.view.SurfaceHolder

import com.tencent.start.common.data.CertificateConfig

import app.log.Logger2 as AppLogger
import app.codec.probe.HevcLowLatencyProbe
import app.threading.ThreadHelper

/*
 * MediaPlayerController
 * 视频资源播放
 */
class MediaPlayerController @JvmOverloads constructor(
    private val context: Context,
    var viewMode: Int = MODE_TEXTURE,
    var playerCallback: StartMediaPlayerCallback?,
    private var logTag: String? = ""
) {
    companion object {
        /**
         * viewMode is compared only against MODE_TEXTURE, so any other value, not just
         * MODE_SURFACE, makes the controller use the SurfaceHolder.
         */
        const val MODE_TEXTURE = 0
        const val MODE_SURFACE = 1

        /**
         * These are the what codes for videoHandler messages, and getMessage keeps at most one
         * pending message of each code.
         */
        private const val MSG_START = 8192 + 1
        private const val MSG_PLAY = 8192 + 2
        private const val MSG_RESTART = 8192 + 3
        private const val MSG_PAUSE = 8192 + 4
        private const val MSG_ERROR = 8192 + 5
        private const val MSG_RELEASE = 8192 + 6
        private const val MSG_DESTROY = 8192 + 7

        /**
         * These are the values of mCurrentState. playAction, restartAction and pauseAction check
         * it, so a stale message arriving in the wrong state does nothing.
         */
        private const val STATE_EXCEPTION = -1
        private const val STATE_IDLE = 0
        private const val STATE_PREPARING = 1
        private const val STATE_PLAYING = 2
        private const val STATE_PAUSED = 3

        //------ 统一播放管理(不同页面之间切换) start ------//
        private val mPlayPosMap = HashMap<String, Int>()
        /**
         * Together with mPlayPosMap, this map is keyed by source string and shared by all
         * instances. It stores MediaPlayer position and duration in milliseconds, and
         * getCurrentPlayPos needs both entries to resume.
         */
        private val mPlayDurationMap = HashMap<String, Int>()
        //------ 统一播放管理(不同页面之间切换) end ------//
    }

    /**
     * Both callbacks run on the video HandlerThread, because the MediaPlayer is created there.
     * onPlayerRender can fire twice per start: once from playAction with 300 and once from the
     * info listener with 0.
     */
    interface StartMediaPlayerCallback {

        /** 播放首帧 */
        fun onPlayerRender(delayTime: Long)

        /** 停止播放 */
        fun onPlayerStop(delayTime: Long)

    }

    /**
     * Holds the audio focus request for this instance. releaseAction abandons the focus and nulls
     * this field, and startAction fetches it again.
     */
    private var mAudioManager: AudioManager? = null
    /**
     * Wraps mSurfaceTexture in texture mode and is reused across starts until releaseSurface
     * clears it.
     */
    private var mSurface: Surface? = null
    private var mSurfaceTexture: SurfaceTexture? = null
    private var mSurfaceHolder: SurfaceHolder? = null

    /**
     * Created by the first valid startPlay with a non-empty source. Until then videoHandler is
     * null and getMessage returns null, so restart, pause and destroy queue nothing.
     */
    private var videoHandlerThread: HandlerThread? = null
    private var videoHandler: Handler? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Key into the position maps for the source currently loaded.
     */
    private var mVideoSource: String = ""
    private var mCurrentState = STATE_IDLE

    init {
        if (mAudioManager == null) {
            mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }
    }

    /**
     * Preparation finishes asynchronously. Starting is deferred to playAction through the queue,
     * so it runs in order after any pause or release already queued.
     */
    private val mOnPreparedListener = MediaPlayer.OnPreparedListener {
        AppLogger.info("$logTag OnPreparedListener state: $mCurrentState")
        getMessage(MSG_PLAY)?.let {
            videoHandler?.sendMessage(it)
        }
    }

    private val mOnErrorListener = MediaPlayer.OnErrorListener { _, what, extra ->
        AppLogger.info("$logTag OnErrorListener state: $mCurrentState ,what: $what ,extra: $extra")
        // An error where either code equals Int.MIN_VALUE is only logged, and any other error
        // queues MSG_ERROR. Returning true marks every error handled, so MediaPlayer does not go
        // on to call a completion listener.
        if (what != Int.MIN_VALUE && extra != Int.MIN_VALUE) {
            getMessage(MSG_ERROR)?.let {
                videoHandler?.sendMessage(it)
            }
        }
        true
    }

    private val mOnInfoListener = MediaPlayer.OnInfoListener { mediaPlayer, what, extra ->
        if (what != 704) {
            AppLogger.info("$logTag OnInfoListener state: $mCurrentState ,what: $what ,extra: $extra")
        }
        // The first rendered frame is reported only while PLAYING, with delay 0. All other info
        // events return false as unhandled.
        if (mCurrentState == STATE_PLAYING && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            playerCallback?.onPlayerRender(0)
            return@OnInfoListener true
        }
        return@OnInfoListener false
    }

    /**
     * 初始化msg loop
     */
    private fun initVideoMsgLooper() {
        // Only one thread and handler are created per controller, until releaseThread clears them.
        if (videoHandlerThread != null) {
            return
        }
        val threadName = "tv-video-thread-${MediaPlayerController::class.java.simpleName}"
        videoHandlerThread = HandlerThread(threadName).apply {
            start()
        }
        videoHandler = object : Handler(videoHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val what = msg.what
                val obj = msg.obj
                val arg1 = msg.arg1
                AppLogger.info("$logTag handleMessage what: $what")

                // arg1 == 1 carries resetTime from startPlay, and a missing or non-String obj
                // becomes an empty source.
                when (what) {
                    // init
                    (MSG_START) -> startAction(obj as? String ?: "", arg1 == 1)
                    // start
                    (MSG_PLAY) -> playAction()
                    // restart
                    (MSG_RESTART) -> restartAction(obj as? String ?: "")
                    // pause
                    (MSG_PAUSE) -> pauseAction()
                    // error
                    (MSG_ERROR) -> errorAction()
                    // release
                    (MSG_RELEASE) -> releaseAction()
                    // destroy
                    (MSG_DESTROY) -> destroyAction()
                    else -> {}
                }
            }
        }
    }

    /**
     * 设置TextureView或SurfaceView
     */
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?, surfaceHolder: SurfaceHolder?) {
        AppLogger.info("$logTag setSurfaceTexture")
        // A null texture first releases the current Surface and SurfaceTexture. A non-null texture
        // only replaces the field, and any mSurface built earlier is kept.
        if (surfaceTexture == null) {
            releaseSurface()
        }
        this.mSurfaceTexture = surfaceTexture
        this.mSurfaceHolder = surfaceHolder
    }

    private fun isValidPlayer(): Boolean {
        return when (viewMode) {
            MODE_TEXTURE -> mSurfaceTexture != null
            else -> mSurfaceHolder != null
        }
    }

    /**
     * 播放视频
     * @param videoSource 视频链接，同一视频同一位置覆盖播放，不同视频从头播放
     */
    fun startPlay(videoSource: String?, resetTime: Boolean = false): Boolean {
        if (!isValidPlayer()) {
            AppLogger.error("$logTag startPlay is not valid")
            return false
        }
        AppLogger.info("$logTag startPlay state: $mCurrentState ,resetTime: $resetTime ,videoSource: $videoSource")
        // An empty or null source is accepted as success without starting the thread or queuing
        // anything.
        if (videoSource.isNullOrEmpty()) return true
        initVideoMsgLooper()
        getMessage(MSG_START)?.let {
            it.obj = videoSource
            it.arg1 = if (resetTime) 1 else 0
            videoHandler?.sendMessage(it)
        }
        return true
    }

    /**
     * restart
     */
    fun restart(videoSource: String?): Boolean {
        if (!isValidPlayer()) {
            AppLogger.error("$logTag restart is not valid")
            return false
        }
        AppLogger.info("$logTag restart state: $mCurrentState")
        getMessage(MSG_RESTART)?.let {
            it.obj = videoSource
            videoHandler?.sendMessage(it)
        }
        return true
    }

    /**
     * When true, MSG_RELEASE frees the player, saving the position if it was playing. When false,
     * MSG_PAUSE keeps the prepared player so restart can resume it.
     */
    fun pause(activityPause: Boolean) {
        if (!isValidPlayer()) {
            AppLogger.error("$logTag pause is not valid")
            return
        }
        AppLogger.info("$logTag pause state: $mCurrentState")
        if (activityPause) {
            getMessage(MSG_RELEASE)?.let {
                videoHandler?.sendMessage(it)
            }
        } else {
            getMessage(MSG_PAUSE)?.let {
                videoHandler?.sendMessage(it)
            }
        }
    }

    /**
     * destroy
     */
    fun destroy() {
        AppLogger.info("$logTag destroy state: $mCurrentState")
        getMessage(MSG_DESTROY)?.let {
            videoHandler?.sendMessage(it)
        }
    }

    /************************************** handle msg ***************************************/

    private fun startAction(videoSource: String, resetTime: Boolean = false) {
        AppLogger.info("$logTag startAction state: $mCurrentState")
        mVideoSource = videoSource
        // resetTime wipes the saved positions for every source, not just this one, so the video
        // starts from 0.
        if (resetTime) {
            mPlayDurationMap.clear()
            mPlayPosMap.clear()
        }
        // This only logs; the result does not change how the player is set up below.
        if (CertificateConfig.isCertificateSuccess() && HevcLowLatencyProbe.probeLowLatency(context)) {
            AppLogger.info("check mtk_private_pipeline enabled true")
        }
        try {
            // Any previous player is released first, saving its position if it was playing, so at
            // most one MediaPlayer exists per controller.
            releaseAction()
            // releaseAction() drops the audio manager, fetch it again before requesting focus
            if (mAudioManager == null) {
                mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            }
            mAudioManager?.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            mMediaPlayer = MediaPlayer()
            with(mMediaPlayer) {
                mMediaPlayer?.isLooping = true
                mMediaPlayer?.setOnPreparedListener(mOnPreparedListener)
                mMediaPlayer?.setOnErrorListener(mOnErrorListener)
                mMediaPlayer?.setOnInfoListener(mOnInfoListener)
                mMediaPlayer?.setDataSource(context.applicationContext, Uri.parse(videoSource))
                if (viewMode == MODE_TEXTURE) {
                    if (mSurface == null) {
                        mSurface = Surface(mSurfaceTexture)
                    }
                    mMediaPlayer?.setSurface(mSurface)
                } else {
                    mMediaPlayer?.setDisplay(mSurfaceHolder)
                }
                // prepareAsync returns at once. mOnPreparedListener later queues MSG_PLAY, which
                // playAction honours only while the state is still PREPARING.
                mMediaPlayer?.prepareAsync()
                mCurrentState = STATE_PREPARING
            }
        } catch (e: Exception) {
            // The state stays at EXCEPTION only briefly, because resetAction sets IDLE unless
            // reset itself throws.
            mCurrentState = STATE_EXCEPTION
            AppLogger.error("$logTag startAction Exception: ${e.message}")
            resetAction()
        }
    }

    private fun playAction() {
        AppLogger.info("$logTag playAction state: $mCurrentState")
        try {
            if (mCurrentState == STATE_PREPARING) {
                // For example, a saved 12000 ms of 60000 ms seeks to 12000, while nothing saved
                // gives 0 and no seek.
                val startPos = getCurrentPlayPos()
                if (startPos > 0) {
                    mMediaPlayer?.seekTo(startPos)
                }
                mMediaPlayer?.isLooping = true
                mMediaPlayer?.start()
                mCurrentState = STATE_PLAYING
                // Reported with 300 right after start. The info listener may report again with 0
                // when the first frame renders.
                playerCallback?.onPlayerRender(300)
            }
        } catch (e: Exception) {
            mCurrentState = STATE_EXCEPTION
            AppLogger.error("$logTag playAction Exception: ${e.message}")
            resetAction()
        }
    }

    private fun restartAction(videoSource: String) {
        AppLogger.info("$logTag restartAction state: $mCurrentState")
        mVideoSource = videoSource
        try {
            // From IDLE, a full asynchronous start runs. From PAUSED, the existing player is
            // reset, prepared synchronously on the video thread and resumed at the saved position.
            // PREPARING, PLAYING and EXCEPTION are left unchanged, although mVideoSource has
            // already been replaced.
            if (mCurrentState == STATE_IDLE) {
                startAction(videoSource)
            } else if (mCurrentState == STATE_PAUSED) {
                mMediaPlayer?.reset()
                mMediaPlayer?.setDataSource(context.applicationContext, Uri.parse(mVideoSource))
                mMediaPlayer?.isLooping = true
                mMediaPlayer?.prepare()
                val startPos = getCurrentPlayPos()
                if (startPos > 0) {
                    mMediaPlayer?.seekTo(startPos)
                }
                mMediaPlayer?.start()
                mCurrentState = STATE_PLAYING
            }
        } catch (e: Exception) {
            mCurrentState = STATE_EXCEPTION
            AppLogger.error("$logTag restartAction Exception: ${e.message}")
            resetAction()
        }
    }

    private fun pauseAction() {
        AppLogger.info("$logTag pauseAction state: $mCurrentState")
        try {
            if (mCurrentState == STATE_PREPARING) {
                // Pausing during preparation cancels it by resetting to IDLE, so playAction
                // ignores any MSG_PLAY still queued.
                resetAction()
            } else if (mCurrentState == STATE_PLAYING) {
                // Position and duration are saved before pausing, so restartAction or another
                // controller can resume from here.
                mPlayPosMap[mVideoSource] = mMediaPlayer?.currentPosition ?: 0
                mPlayDurationMap[mVideoSource] = mMediaPlayer?.duration ?: 0
                mMediaPlayer?.pause()
                mCurrentState = STATE_PAUSED
            }
        } catch (e: Exception) {
            mCurrentState = STATE_EXCEPTION
            AppLogger.error("$logTag pauseAction Exception: ${e.message}")
            resetAction()
        }
    }

    private fun errorAction() {
        AppLogger.error("$logTag errorAction state: $mCurrentState")
        // Frees the player and reports the stop with delay 0; nothing here retries playback.
        releaseAction()
        playerCallback?.onPlayerStop(0)
    }

    private fun releaseAction() {
        AppLogger.info("$logTag releaseAction state: $mCurrentState")
        // Position is saved only from PLAYING, because a PAUSED player already stored it in
        // pauseAction.
        if (mCurrentState == STATE_PLAYING) {
            try {
                mPlayPosMap[mVideoSource] = mMediaPlayer?.currentPosition ?: 0
                mPlayDurationMap[mVideoSource] = mMediaPlayer?.duration ?: 0
            } catch (e: Exception) {
                AppLogger.error("$logTag releaseAction1 Exception: ${e.message}")
            }
        }
        try {
            mAudioManager?.abandonAudioFocus(null)
            mAudioManager = null
            // The player is released before its listeners are cleared. The state becomes IDLE only
            // if every step here succeeds.
            mMediaPlayer?.reset()
            mMediaPlayer?.release()
            mMediaPlayer?.setOnPreparedListener(null)
            mMediaPlayer?.setOnErrorListener(null)
            mMediaPlayer?.setOnInfoListener(null)
            mMediaPlayer = null
            mCurrentState = STATE_IDLE
            AppLogger.info("$logTag releaseAction-End")
        } catch (e: Exception) {
            mCurrentState = STATE_EXCEPTION
            AppLogger.error("$logTag releaseAction2 Exception: ${e.message}")
        }
    }

    /**
     * Unlike releaseAction, this keeps the MediaPlayer object and leaves audio focus held.
     */
    private fun resetAction() {
        AppLogger.info("$logTag resetAction state: $mCurrentState")
        try {
            mMediaPlayer?.reset()
            mCurrentState = STATE_IDLE
        } catch (e: Exception) {
            mCurrentState = STATE_EXCEPTION
            AppLogger.error("$logTag resetAction Exception: ${e.message}")
        }
    }

    private fun destroyAction() {
        AppLogger.info("$logTag destroyAction state: $mCurrentState")
        // The callback is cleared first, so errors or rendered frames after this point notify
        // nobody.
        playerCallback = null
        releaseAction()
        try {
            // Surface and thread teardown run on ThreadHelper's work handler, not on the video
            // thread executing this message. Afterwards isValidPlayer fails until new surfaces are
            // set, and the next valid startPlay creates a fresh thread.
            ThreadHelper.getWorkHandler().post {
                releaseSurface()
                releaseSurfaceHolder()
                releaseThread()
            }
            AppLogger.info("$logTag destroyAction-End")
        } catch (e: Exception) {
            AppLogger.error("$logTag destroyAction Exception: ${e.message}")
        }
    }

    private fun releaseThread() {
        AppLogger.info("$logTag releaseThread")
        // quit drops any messages still queued on the looper, and removeCallbacksAndMessages then
        // clears the handler as well.
        videoHandlerThread?.quit()
        videoHandlerThread = null
        videoHandler?.removeCallbacksAndMessages(null)
        videoHandler = null
        AppLogger.info("$logTag releaseThread-End")
    }

    private fun releaseSurface() {
        mSurface?.release()
        mSurface = null
        // The SurfaceTexture handed to setSurfaceTexture is released here too.
        mSurfaceTexture?.release()
        mSurfaceTexture = null
    }

    private fun releaseSurfaceHolder() {
        mSurfaceHolder = null
    }

    /**
     * Returns 0 when either value is missing, or when the position exceeds a duration of at least
     * 1. For example, position 5000 with duration 4000 gives 0, while position 5000 with duration
     * 0 gives 5000 because that duration is not checked.
     */
    private fun getCurrentPlayPos(): Int {
        val currentPos = mPlayPosMap[mVideoSource]
        val durationPos = mPlayDurationMap[mVideoSource]
        return if (currentPos == null || durationPos == null) {
            0
        } else if (1 <= durationPos && currentPos > durationPos) {
            0
        } else {
            currentPos
        }
    }

    private fun getMessage(msgType: Int): Message? {
        // Drops any pending message of the same type so a burst of calls collapses to the latest
        // one. Returns null when the thread does not exist yet.
        if (videoHandler?.hasMessages(msgType) == true) {
            videoHandler?.removeMessages(msgType)
        }
        return videoHandler?.obtainMessage(msgType)?.also {
            it.what = msgType
        }
    }
}
