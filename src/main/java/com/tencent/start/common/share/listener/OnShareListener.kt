package com.tencent.start.common.share.listener

import com.tencent.start.common.share.exception.SocialError

/**
 * The outcome of one share.
 */
interface OnShareListener {
    fun onSuccess()
    fun onCancel()
    fun onFailure(error: SocialError)
}
