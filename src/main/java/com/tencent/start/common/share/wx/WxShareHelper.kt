/*
 * Builds a WeChat web-page message from a ShareEntity, sends it through the given IWXAPI and
 * relays the answer to the latest share's listener. share stores its listener before sending, so a
 * later onSuccess, onCancel or onFailure reaches it; a new share replaces it. When sendReq returns
 * false, failure is reported at once with CODE_SEND_FAILED.
 */
package com.tencent.start.common.share.wx

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.start.common.share.SocialLogUtils
import com.tencent.start.common.share.exception.SocialError
import com.tencent.start.common.share.listener.OnShareListener
import com.tencent.start.common.share.model.ShareEntity

/**
 * Sends a share to WeChat and passes WeChat's answer on to the listener of the last share.
 */
class WxShareHelper(private val wxApi: IWXAPI) {

    companion object {
        /** Share targets: a chat, or the moments feed. */
        const val TARGET_WX_FRIEND = 1
        const val TARGET_WX_TIMELINE = 2
    }

    private var listener: OnShareListener? = null

    fun share(activity: Activity, target: Int, entity: ShareEntity, listener: OnShareListener) {
        this.listener = listener
        val message = WXMediaMessage(WXWebpageObject(entity.url))
        message.title = entity.title
        message.description = entity.summary
        val req = SendMessageToWX.Req()
        // Tag: the prefix webpage plus the millisecond clock, so sends in different milliseconds
        // get different tags.
        req.transaction = "webpage${System.currentTimeMillis()}"
        req.message = message
        // Any target other than TARGET_WX_TIMELINE, unknown values included, is sent to a chat.
        req.scene = if (target == TARGET_WX_TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        SocialLogUtils.d("WxShareHelper -> share target=$target url=${entity.url}")
        if (!wxApi.sendReq(req)) {
            onFailure(SocialError(SocialError.CODE_SEND_FAILED, "分享失败"))
        }
    }

    fun onSuccess() {
        listener?.onSuccess()
    }

    fun onCancel() {
        listener?.onCancel()
    }

    fun onFailure(error: SocialError) {
        listener?.onFailure(error)
    }
}
