/*
 * Receives WeChat SDK callbacks in an activity: every response is handed to the base class's
 * handleResp, and incoming requests are ignored.
 */
package com.tencent.start.common.share.wx

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.start.common.share.uikit.BaseActionActivity

open class WxActionActivity : BaseActionActivity(), IWXAPIEventHandler {

    override fun onResp(resp: BaseResp) {
        handleResp(resp)
    }

    override fun onReq(req: BaseReq?) {}
}
