// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.uimanager.HippyViewController): makes and updates one kind of native view.
package com.tencent.mtt.hippy.uimanager;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.common.HippyArray;

public abstract class HippyViewController<T extends View> {
    protected abstract View createViewImpl(Context context);

    public void onManageChildComplete(T view) { }

    public void dispatchFunction(T view, String functionName, HippyArray dataList) { }
}
