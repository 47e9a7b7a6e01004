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
import j.e.a.i_2
import j.d.a.a.a3
import j.d.a.a.n1
import j.d.a.a.n2
import j.d.a.a.z1
import org.koin.core.KoinComponent

open class StartVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStartVideoView(context, attrs, defStyleAttr), KoinComponent {

    private var playerView: PlayerView? = null
    private var player: n1? = null
    private var coverImage: ImageView? = null
    init {
        (context as? StartBaseActivity)?.let { setReport(it.get_report()) }
    }

    private fun setupImageView() {
        LayoutInflater.from(context).inflate(
            R.layout.layout_start_image_view,
            this
        ).findViewById<View>(R.id.iv_content).let {
            coverImage = it as ImageView?
        }
    }

    private fun setupVideoView() {
        i_2.c("${getLogTag()} createVideoView videoViewType")
        LayoutInflater.from(context).inflate(
            R.layout.layout_start_video_view_s,
            this
        ).let {
            playerView = it.findViewById(R.id.video_view)
            coverImage = it.findViewById(R.id.video_first_frame)
        }
        // Keeps the player view from taking focus away from other views.
        playerView?.isFocusable = false
        playerView?.isFocusableInTouchMode = false
        a3.b(context).a().apply {
            // 1: repeat all
            setRepeatMode(1)
            playerView?.setPlayer(this)
            b(object : n2.h_2 {
                override fun c(playbackState: Int) {
                    // 3: ready, the first frame can replace the cover image
                    if (playbackState == 3) {
                        coverImage?.visibility = View.INVISIBLE
                    }
                }
            })
        }.also { player = it }
    }

    override fun onVideoAttached() {
        super.onVideoAttached()
        // Video needs API 26 or higher and the remote "disable_video" flag not set to "1";
        // otherwise only the image layout is inflated and player stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && DeviceConfig.getActionControl("disable_video") != "1"
        ) {
            setupVideoView()
        } else {
            setupImageView()
        }
    }

    override fun onVideoDestroy() {

        i_2.c("${getLogTag()} destroy: $this")
        player?.stop()
        player?.release()
        // Nulling the player makes checkCanPlay return false, so later resume or setResource calls
        // leave playback alone.
        player = null

        i_2.c("${getLogTag()} destroy-End")
    }

    override fun onVideoPause() {
        super.onVideoPause()
        i_2.c("${getLogTag()} pause hasPlayed")
        // Stopping rather than pausing means resume must prepare again before playing.
        player?.stop()
    }

    override fun onVideoResume() {
        super.onVideoResume()
        i_2.c("${getLogTag()} resume hasPlayed")
        if (checkCanPlay()) {
            player?.prepare()
            player?.f(true)
        }
    }

    open fun checkCanPlay(): Boolean {
        if (player == null) return false
        if (Looper.myLooper() != Looper.getMainLooper()) {
            i_2.c("${getLogTag()} checkCanPlay must in main looper.")
            return false
        }
        // Context must be an Activity; any other context makes this cast throw.
        if ((context as Activity).isFinishing) {
            i_2.c("${getLogTag()} checkCanPlay >>>>>page finished.")
            return false
        }
        return true
    }

    fun setResource(videoSource: String?, imageSource: String?) {
        i_2.c("${getLogTag()} setResource videoSource=$videoSource ,imageSource= $imageSource")

        if (!TextUtils.isEmpty(imageSource)) {
            GlideImageLoader
                .loadWithCallback(context, imageSource, null, object : ImageLoadCallback.NoOpImageLoadCallback() {
                    override fun onImageLoaded(url: String?, view: View?, resource: Drawable?) {
                        coverImage
                            ?.setImageDrawable(resource)
                        // With no player, as in image-only mode, the cover is always shown.
                        if(player?.Y() != true){
                            coverImage?.visibility =  View.VISIBLE
                        }
                    }

                    override fun onImageError(url: String?, e: Exception?) {
                        i_2.c("${getLogTag()} setResource Exception",)
                        // Falls back to a bundled background, and visibility is left unchanged.
                        coverImage?.setImageResource(R.drawable.new_page_bg)
                    }

                })
        }

        if (!TextUtils.isEmpty(videoSource)) {
            // A non-empty string is non-null, so the assertion holds here.
            if (AppEnvUtils.isPlayableVideo(videoSource!!) ) {
                if (checkCanPlay()) {
                    VideoCacheProvider.getVideoCache(context)?.let {
                        player?.apply {
                            // Stop the current item before the new source is set.
                            stop()
                            a(z1.a(it.a(videoSource)))
                            prepare()
                            f(true)
                        }
                    }
                }
                // Any playable source returns here, even when checkCanPlay fails or no cache
                // exists, so the stop below only runs for an empty or unplayable source.
                return
            }
        }

        player?.apply {
            stop()
            v()
        }
    }
    private var viewCache2:HashMap<Int,View?>? = null
    override fun findCachedView(viewId:Int): View? {
        if(viewCache2==null){
            viewCache2 = HashMap<Int,View?>()
        }
        // A null lookup is stored but still counts as a miss, so absent ids are searched again on
        // every call.
        return viewCache2!![viewId] ?: findViewById<View>(viewId).also {
            viewCache2!![viewId] = it
        }
    }

    override fun clearViewCache() {
        viewCache2?.clear()
    }

}
