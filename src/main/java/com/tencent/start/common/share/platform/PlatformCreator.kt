package com.tencent.start.common.share.platform

import android.content.Context

/**
 * Makes the platform that serves a share target.
 */
interface PlatformCreator {
    fun create(context: Context, target: Int): IPlatform
}
