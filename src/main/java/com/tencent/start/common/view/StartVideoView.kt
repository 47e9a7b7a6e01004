/*
 * Shows a looping video with a cover image over it, or just an image when video is off.
 * onVideoAttached picks the mode: on API 26 and up, unless DeviceConfig's "disable_video" action
 * is "1", it inflates the player layout and builds an ExoPlayer bound to the PlayerView; otherwise
 * it inflates an image-only layout and player stays null. setResource loads the cover through
 * Glide and plays the video through a cache proxy URL. The pause, resume and destroy hooks stop,
 * restart and release the same player, and every player step does nothing while player is null.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.tencent.start.R
import com.tencent.start.ui.StartBaseActivity
import app.adapter.res.DeviceConfig
import app.adapter.res.VideoCacheProvider
import app.crypto.AppEnvUtils
import app.image.glide.GlideImageLoader
import app.image.glide.ImageLoadCallback
import app.log.Logger2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import org.koin.core.KoinComponent

open class StartVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStartVideoView(context, attrs, defStyleAttr), KoinComponent {

    private var playerView: PlayerView? = null
    private var player: ExoPlayer? = null
    private var coverImage: ImageView? = null
    /**
     * Only a StartBaseActivity host supplies report; any other context leaves it unchanged.
     */
    init {
        (context as? StartBaseActivity)?.let { report = it._report }
    }

    private fun setupImageView() {
        LayoutInflater.from(context).inflate(
            R.layout.layout_start_image_view,
            this
        ).findViewById<View>(R.id.iv_content).let {
            // The nullable cast means a layout without iv_content leaves coverImage null instead
            // of throwing.
            coverImage = it as ImageView?
        }
    }

    private fun setupVideoView() {
        Logger2.info("${logTag} createVideoView videoViewType")
        LayoutInflater.from(context).inflate(
            R.layout.layout_start_video_view_s,
            this
        ).let {
            playerView = it.findViewById(R.id.video_view)
            // This cover sits over the player until playback becomes ready.
            coverImage = it.findViewById(R.id.video_first_frame)
        }
        playerView?.isFocusable = false
        playerView?.isFocusableInTouchMode = false
        ExoPlayer.Builder(context).build().apply {
            // 1: repeat all
            setRepeatMode(1)
            playerView?.setPlayer(this)
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // 3: ready, the first frame can replace the cover image
                    if (playbackState == 3) {
                        // The cover is only hidden, so a later cover load in setResource can show
                        // it again while the video is not playing.
                        coverImage?.visibility = View.INVISIBLE
                    }
                }
            })
        }.also { player = it }
    }

    override fun onVideoAttached() {
        super.onVideoAttached()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && DeviceConfig.getActionControl("disable_video") != "1"
        ) {
            setupVideoView()
        } else {
            setupImageView()
        }
    }

    override fun onVideoDestroy() {

        Logger2.info("${logTag} destroy: $this")
        player?.stop()
        player?.release()
        // Clearing the field makes checkCanPlay return false, so later resume or setResource calls
        // skip playback.
        player = null

        Logger2.info("${logTag} destroy-End")
    }

    override fun onVideoPause() {
        super.onVideoPause()
        Logger2.info("${logTag} pause hasPlayed")
        player?.stop()
    }

    override fun onVideoResume() {
        super.onVideoResume()
        Logger2.info("${logTag} resume hasPlayed")
        // Resume prepares again because pause only stopped the player.
        if (checkCanPlay()) {
            player?.prepare()
            player?.setPlayWhenReady(true)
        }
    }

    /**
     * False in image-only mode, off the main thread, or once the activity is finishing; it is open
     * so subclasses can add conditions.
     */
    open fun checkCanPlay(): Boolean {
        if (player == null) return false
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger2.info("${logTag} checkCanPlay must in main looper.")
            return false
        }
        if ((context as Activity).isFinishing) {
            Logger2.info("${logTag} checkCanPlay >>>>>page finished.")
            return false
        }
        return true
    }

    fun setResource(videoSource: String?, imageSource: String?) {
        Logger2.info("${logTag} setResource videoSource=$videoSource ,imageSource= $imageSource")

        // The cover loads whether or not a video source is given.
        if (!TextUtils.isEmpty(imageSource)) {
            GlideImageLoader
                .loadWithCallback(context, imageSource, null, object : ImageLoadCallback.NoOpImageLoadCallback() {
                    override fun onImageLoaded(url: String?, view: View?, resource: Drawable?) {
                        coverImage
                            ?.setImageDrawable(resource)
                        // The cover appears only when no video is playing, so it never hides a
                        // running video.
                        if(player?.isPlaying != true){
                            coverImage?.visibility =  View.VISIBLE
                        }
                    }

                    override fun onImageError(url: String?, e: Exception?) {
                        Logger2.info("${logTag} setResource Exception",)
                        // The fallback image is set without changing visibility.
                        coverImage?.setImageResource(R.drawable.new_page_bg)
                    }

                })
        }

        if (!TextUtils.isEmpty(videoSource)) {
            if (AppEnvUtils.isPlayableVideo(videoSource!!) ) {
                if (checkCanPlay()) {
                    // With no video cache nothing plays, but the method still returns without
                    // clearing the player.
                    VideoCacheProvider.getVideoCache(context)?.let {
                        player?.apply {
                            stop()
                            setMediaItem(MediaItem.fromUri(it.getProxyUrl(videoSource)))
                            prepare()
                            setPlayWhenReady(true)
                        }
                    }
                }
                // This return also skips the clearing below when checkCanPlay was false.
                return
            }
        }

        // An empty or unplayable source stops and clears the player so the previous video does not
        // keep looping.
        player?.apply {
            stop()
            clearMediaItems()
        }
    }
    private var viewCache2:HashMap<Int,View?>? = null
    override fun findCachedView(viewId:Int): View? {
        if(viewCache2==null){
            viewCache2 = HashMap<Int,View?>()
        }
        // A null lookup result is stored, but reading it back gives null again, so missing ids are
        // searched anew on every call.
        return viewCache2!![viewId] ?: findViewById<View>(viewId).also {
            viewCache2!![viewId] = it
        }
    }

    override fun clearViewCache() {
        // Empties the cache but keeps the map, so later lookups fill it again.
        viewCache2?.clear()
    }

}
