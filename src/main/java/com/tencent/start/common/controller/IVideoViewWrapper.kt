/*
 * Contract for building an ImageView inside a given root layout, setting a retry flag, and tearing
 * the wrapper down.
 */
package com.tencent.start.common.controller

import android.view.ViewGroup
import android.widget.ImageView

interface IVideoViewWrapper {

    fun setRetryStateAfterCallback(retryState: Boolean)

    fun createVideoView(root: ViewGroup): ImageView

    fun destroyWrapper()
}
