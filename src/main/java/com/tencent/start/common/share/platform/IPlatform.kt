package com.tencent.start.common.share.platform

import android.app.Activity
import android.content.Context
import com.tencent.start.common.share.listener.OnShareListener
import com.tencent.start.common.share.model.ShareEntity

/**
 * One share platform (a messaging app): sends shares and turns the app's answers into listener
 * calls.
 */
interface IPlatform {
    /** The activity the platform's app answers to. */
    fun getActionClazz(): Class<out Activity>

    /** Reads the platform app's answer out of the action activity's intent. */
    fun handleIntent(activity: Activity)

    fun isInstall(context: Context): Boolean

    /** An answer of the platform app (its own response type). */
    fun onResponse(resp: Any)

    fun recycle()

    fun share(activity: Activity, target: Int, entity: ShareEntity, listener: OnShareListener)
}
