package com.tencent.start.common.share.uikit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.start.common.share.SocialLogUtils
import com.tencent.start.common.share.SocialShare

/**
 * The activity a platform app answers to: hands the intent to the platform of the share in
 * progress, and the platform's answer back to it, then closes.
 */
open class BaseActionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }

    private fun handleIntent() {
        val platform = SocialShare.platform
        if (platform == null) {
            // No share in progress: nothing to answer to.
            SocialLogUtils.d("BaseActionActivity -> no platform, finish")
            finish()
            return
        }
        platform.handleIntent(this)
    }

    protected fun handleResp(resp: Any) {
        SocialShare.platform?.onResponse(resp)
        finish()
    }
}
