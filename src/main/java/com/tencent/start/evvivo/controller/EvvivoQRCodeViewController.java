/*
 * Forwards the tvSetUrl prop to the QR view after logging it; the view then encodes at once or
 * waits for its first attach. onManageChildComplete only logs, and function calls go to the base
 * controller unchanged.
 */
package com.tencent.start.evvivo.controller;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.mtt.hippy.utils.LogUtils;

import app.log.Logger2;

/**
 * Registers EvvivoQRCodeView with Evvivo under the name "StartQRCodeView".
 */
@HippyController(name = "StartQRCodeView")
public class EvvivoQRCodeViewController extends HippyViewController<EvvivoQRCodeView> {
    public final String logTag = "EvvivoQRCodeViewController";

    @Override
    public EvvivoQRCodeView createViewImpl(Context context) {
        return new EvvivoQRCodeView(context);
    }

    /**
     * An empty url makes the view skip encoding.
     */
    @HippyControllerProps(name = "tvSetUrl", defaultType = HippyControllerProps.STRING, defaultString = "")
    public void setUrl(EvvivoQRCodeView view, String url) {
        // logTag is joined to "setUrl: " with no separator, and the url is logged as received.
        Logger2.log(logTag + "setUrl: " + url);
        view.setUrl(url);
    }

    @Override
    public void onManageChildComplete(EvvivoQRCodeView view) {
        LogUtils.d(logTag, "onManageChildComplete");
    }

    @Override
    public void dispatchFunction(EvvivoQRCodeView view, String functionName, HippyArray dataList) {
        // 没有自定义事件
        super.dispatchFunction(view, functionName, dataList);
    }
}
