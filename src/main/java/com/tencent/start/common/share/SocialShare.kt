package com.tencent.start.common.share

import android.app.Activity
import com.tencent.start.common.share.exception.SocialError
import com.tencent.start.common.share.listener.OnShareListener
import com.tencent.start.common.share.model.ShareEntity
import com.tencent.start.common.share.platform.IPlatform
import com.tencent.start.common.share.platform.PlatformCreator

/**
 * Entry of the share module: holds the app ids, the platform creators by share target and the
 * platform of the share in progress, which the platform's action activity hands its response to.
 */
object SocialShare {

    class Config {
        var appName: String? = null
        var wxAppId: String? = null
    }

    val config = Config()

    private val creators = HashMap<Int, PlatformCreator>()

    /** The platform of the last share; null before the first one and after [release]. */
    var platform: IPlatform? = null
        private set

    fun registerPlatform(creator: PlatformCreator, vararg targets: Int) {
        targets.forEach { creators[it] = creator }
    }

    fun share(activity: Activity, target: Int, entity: ShareEntity, listener: OnShareListener) {
        val creator = creators[target]
        if (creator == null) {
            listener.onFailure(SocialError(SocialError.CODE_NOT_SUPPORT, "不支持的分享目标 $target"))
            return
        }
        platform?.recycle()
        val current = creator.create(activity, target)
        platform = current
        if (!current.isInstall(activity)) {
            listener.onFailure(SocialError(SocialError.CODE_NOT_INSTALL, "应用未安装"))
            return
        }
        current.share(activity, target, entity, listener)
    }

    fun release() {
        platform?.recycle()
        platform = null
    }
}
