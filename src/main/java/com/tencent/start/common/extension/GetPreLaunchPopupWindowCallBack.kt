package com.tencent.start.common.extension

import app.event2.EventSDKGamePopupWindow

/**
 * 获取游戏弹框信息
 */
interface GetPreLaunchPopupWindowCallBack {

    /**
     * 获取游戏弹框成功
     */
    fun onSuccess(result: EventSDKGamePopupWindow)

    /**
     * 无弹框信息
     */
    fun onEmpty()

    /**
     * 错误回调
     */
    fun onError(module: Int, errorCode: Int, subCode: Int)
}
