/*
 * Wraps the WeChat open SDK as a share platform by creating and registering an IWXAPI for the
 * configured app id. Sharing is handed to a WxShareHelper that is created lazily, and SDK
 * responses are mapped onto that helper's success, cancel and failure callbacks. handleIntent
 * passes the activity's intent to mWxApi, with the activity acting as event handler. share must
 * run before onResponse for a result to reach a listener, because mShareHelper stays null until
 * then. recycle detaches the API, and nothing here creates it again.
 */
package com.tencent.start.common.share.wx

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.start.common.share.SocialLogUtils
import com.tencent.start.common.share.SocialShare
import com.tencent.start.common.share.exception.SocialError
import com.tencent.start.common.share.listener.OnShareListener
import com.tencent.start.common.share.model.ShareEntity
import com.tencent.start.common.share.platform.AbsPlatform
import com.tencent.start.common.share.platform.IPlatform
import com.tencent.start.common.share.platform.PlatformCreator
import com.tencent.start.wxapi.WXEntryActivity

class WxPlatform(context: Context, appId: String?, appName: String?) : AbsPlatform(appId, appName) {

    private var mShareHelper: WxShareHelper? = null
    private var mWxApi: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true)

    init {
        // Registration happens once, at construction, so every later share uses an API that is
        // already registered.
        mWxApi.registerApp(appId)
    }

    override fun getActionClazz() = WXEntryActivity::class.java

    override fun handleIntent(activity: Activity) {
        SocialLogUtils.d("WxPlatform -> handleIntent ${activity.intent}")
        SocialLogUtils.d("activity.intent.extras = ${activity.intent.extras}")

        // Only activities that implement IWXAPIEventHandler, such as WxActionActivity, can receive
        // the parsed callback. For any other activity the intent is skipped without notice.
        if (activity is IWXAPIEventHandler) {
            mWxApi.handleIntent(activity.intent, activity as IWXAPIEventHandler)
        }
    }

    override fun isInstall(context: Context) = mWxApi.isWXAppInstalled

    override fun onResponse(resp: Any) {
        // Anything that is not a BaseResp is ignored.
        if (resp !is BaseResp) return

        // Only send-message responses are mapped. An error code outside the four branches matches
        // nothing and triggers no callback.
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    mShareHelper?.onSuccess()
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    mShareHelper?.onCancel()
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    // Denial and send failure both report code 109 and differ only in their
                    // message text.
                    mShareHelper?.onFailure(SocialError(109, "分享被拒绝"))
                }

                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    mShareHelper?.onFailure(SocialError(109, "分享失败"))
                }
            }
        }
    }

    override fun recycle() {
        mWxApi.detach()
    }

    override fun share(activity: Activity, target: Int, entity: ShareEntity, listener: OnShareListener) {
        // The helper is created on the first share and reused for every later share and response.
        if (mShareHelper == null) {
            mShareHelper = WxShareHelper(mWxApi)
        }
        mShareHelper!!.share(activity, target, entity, listener)
    }

    class Creator : PlatformCreator {
        override fun create(context: Context, target: Int): IPlatform {
            val config = SocialShare.config
            // A null or empty wxAppId throws IllegalArgumentException before any SDK object is
            // created.
            if (TextUtils.isEmpty(config.wxAppId)) {
                throw IllegalArgumentException("请先配置好微信ID")
            }

            return WxPlatform(context, config.wxAppId, config.appName)
        }
    }
}
