package com.tencent.start.common.share

import app.log.Logger2

/**
 * The share module's log, written through the app's logger under one tag.
 */
object SocialLogUtils {
    fun d(msg: String) = Logger2.debug("SocialShare: $msg")
}
