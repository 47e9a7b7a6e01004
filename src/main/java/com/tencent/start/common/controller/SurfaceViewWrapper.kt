/*
 * Puts video output on a SurfaceView and reports its surface lifecycle to an
 * IVideoViewWrapperCallback. createVideoView inflates the layout and registers a
 * SurfaceHolder.Callback. On creation the holder goes to the callback; on destruction both
 * arguments are cleared to null. setRetryStateAfterCallback can arm a flag so that the next
 * creation also restarts playback through playVideo(false), and the flag is cleared after every
 * creation. destroyWrapper unregisters the holder callback and drops the callback reference.
 */
package com.tencent.start.common.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.start.R
import app.log.Logger2

internal class SurfaceViewWrapper @JvmOverloads constructor(private val context: Context, private var viewCallback: IVideoViewWrapperCallback?, private var logTag: String? = "") : IVideoViewWrapper {
    private var mSHCallback: SurfaceHolder.Callback? = null
    /**
     * Set to true before the surface exists so that playback is retried once, as soon as the
     * surface is created.
     */
    private var needRetryAfterCallback = false
    private var videoView: SurfaceView? = null

    override fun createVideoView(root: ViewGroup): ImageView {
        // Inflating with a non-null root attaches the layout and returns root, so the lookups
        // below search the whole root.
        val view =  LayoutInflater.from(context).inflate(R.layout.layout_start_video_view_s, root)
        videoView = view.findViewById(R.id.video_view)
        val firstFrame = view.findViewById<ImageView>(R.id.video_first_frame)
        videoView?.isFocusable = false
        videoView?.isFocusableInTouchMode = false
        mSHCallback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder?) {
                Logger2.info("$logTag surfaceCreated")
                viewCallback?.setSurfaceTexture(null, surfaceHolder)
                if (needRetryAfterCallback) {
                    viewCallback?.playVideo(false)
                }
                // This is cleared on every creation, so one arming gives at most one retry.
                setRetryStateAfterCallback(false)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder?) {
                Logger2.info("$logTag surfaceDestroyed")
                viewCallback?.setSurfaceTexture(null, null)
            }
        }
        videoView?.holder?.addCallback(mSHCallback)
        return firstFrame
    }

    override fun destroyWrapper() {
        // Surface events that come after this call no longer reach the callback, and viewCallback
        // is null anyway.
        videoView?.holder?.removeCallback(mSHCallback)
        viewCallback = null
    }

    override fun setRetryStateAfterCallback(retryState: Boolean) {
        needRetryAfterCallback = retryState
    }

}
