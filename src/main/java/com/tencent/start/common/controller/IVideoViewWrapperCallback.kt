/*
 * Callback contract that starts playback, with time reset off unless requested, and receives a
 * SurfaceTexture or SurfaceHolder, either of which may be null.
 */
package com.tencent.start.common.controller

import android.graphics.SurfaceTexture
import android.view.SurfaceHolder

interface IVideoViewWrapperCallback {
    fun playVideo(resetTime: Boolean = false)
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?, surfaceHolder: SurfaceHolder?)
}
