/*
 * Puts video output on a StartTextureView and acts as its SurfaceTextureListener, forwarding the
 * SurfaceTexture to an IVideoViewWrapperCallback. When the texture becomes available it is passed
 * with a null holder. If needRetryAfterCallback was armed, playback also restarts through
 * playVideo(false), and then the flag is cleared. Destruction clears both arguments.
 * destroyWrapper only drops the callback reference, so later listener events still arrive but do
 * nothing.
 */
package com.tencent.start.common.controller

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.start.R
import com.tencent.start.common.view.StartTextureView
import app.log.Logger2

internal class TextureViewWrapper @JvmOverloads constructor(private val context: Context, private var viewCallback: IVideoViewWrapperCallback?, private var logTag: String? = "") : IVideoViewWrapper, TextureView.SurfaceTextureListener {
    private var needRetryAfterCallback = false
    private var videoView: StartTextureView? = null

    override fun createVideoView(root: ViewGroup): ImageView {
        val view =  LayoutInflater.from(context).inflate(R.layout.layout_start_video_view, root)
        videoView = view.findViewById(R.id.video_view)
        val firstFrame = view.findViewById<ImageView>(R.id.video_first_frame)
        videoView?.isFocusable = false
        videoView?.isFocusableInTouchMode = false
        videoView?.surfaceTextureListener = this
        return firstFrame
    }


    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
    }

    override fun destroyWrapper() {
        viewCallback = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
        Logger2.info("$logTag onSurfaceTextureAvailable")
        // The SurfaceHolder argument is null here because this path gives a texture rather than a
        // holder.
        viewCallback?.setSurfaceTexture(surface, null)
        if (needRetryAfterCallback) {
            viewCallback?.playVideo(false)
        }
        // This is cleared on every availability, so one arming gives at most one retry.
        setRetryStateAfterCallback(false)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
        Logger2.info("$logTag onSurfaceTextureDestroyed")
        viewCallback?.setSurfaceTexture(null, null)
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    override fun setRetryStateAfterCallback(retryState: Boolean) {
        needRetryAfterCallback = retryState
    }

}
