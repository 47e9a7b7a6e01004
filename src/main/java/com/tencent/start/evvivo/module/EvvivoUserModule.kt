/*
 * Gives the Hippy script layer access to the signed-in account under the name "UserModule".
 * getUserInfo merges session, profile and VIP data into one map. logout ends the login and closes
 * the hosting Activity. updateAccountInfo asks the login component to refresh. The stores and the
 * login component are fetched from Koin through KoinComponent.get on each call, so the module
 * holds no account state of its own.
 */
package com.tencent.start.evvivo.module

import android.app.Activity
import android.text.TextUtils
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.start.data.User
import com.tencent.start.ui.StartBaseActivity
import app.input.UserProfile as AccountUserInfo
import app.input.VipStatus as BaseVipStatus
import app.input.UserSession
import app.input.VipStatusStore
import app.login2.LoginComponent
import app.route.StartRouter
import app.threading.mainHandler
import app.log.Logger2
import org.koin.core.KoinComponent
import org.koin.core.get

@HippyNativeModule(name = EvvivoUserModule.CLASSNAME)
class EvvivoUserModule(evvivoEngineContext: HippyEngineContext?) : HippyNativeModuleBase(evvivoEngineContext), KoinComponent {

    companion object {
        const val CLASSNAME = "UserModule"
    }

    @HippyMethod(name = "getUserInfo")
    fun getUserInfo(paramMap: HippyMap?, promise: Promise) {
        Logger2.v("UserModule getUserInfo paramMap: $paramMap")
        val map = HippyMap()
        val context = mContext.globalConfigs.context
        if (context is StartBaseActivity) {
            val userSession: UserSession = get()
            userSession.userLiveData.value?.let { user: User ->
                map.pushString("id", user.id)
                map.pushString("token", user.token)
                map.pushInt("type", user.type)
                map.pushInt("openType", user.openType)
                // platform is sent as the enum ordinal, so reordering that enum changes the number
                // the script receives.
                map.pushInt("platform", user.platform.ordinal)
            }
            userSession.userInfoLiveData.value?.let { accountUserInfo: AccountUserInfo ->
                map.pushString("nickName", accountUserInfo.nickName)
                map.pushString("avatar", accountUserInfo.avatar)
            }
            get<VipStatusStore>().vipStatus.value?.let { baseVipStatus: BaseVipStatus ->
                map.pushString("duration_time", baseVipStatus.durationTime)
                map.pushString("tv_vip_end", baseVipStatus.expEndTime)
                map.pushString("platform_vip_end", baseVipStatus.vipEndTime)
                map.pushInt("tv_vip_flag", baseVipStatus.tvVipFlag)
                map.pushInt("platform_vip_flag", baseVipStatus.vipFlag)
                map.pushInt("time_minute", baseVipStatus.timeMinute)
            }
        }
        promise.resolve(map)
    }

    @HippyMethod(name = "logout")
    fun logout(content: String = "", needOpenLogin: Boolean = false) {
        val activity = mContext.globalConfigs.context
        if (activity is Activity) {
            if (activity.isFinishing) {
                return
            }

            if (!TextUtils.isEmpty(content)) {
                // Posted to the main handler so the toast is created on that handler's thread
                // rather than on the bridge thread.
                mainHandler.post(ToastRunnable(activity, content))
            }
            get<LoginComponent>().logout()
            if (needOpenLogin) {
                StartRouter.navigate(activity, "/login", null)
            }
            activity.finish()
        }
    }

    @HippyMethod(name = "updateAccountInfo")
    fun updateAccountInfo() {
        Logger2.v("UserModule updateAccountInfo")
        get<LoginComponent>().refreshUserInfo()
    }
}
