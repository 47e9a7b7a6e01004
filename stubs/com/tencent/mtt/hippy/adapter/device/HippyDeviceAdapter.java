// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.device.HippyDeviceAdapter): lets the host revise the screen sizes given to JS.
package com.tencent.mtt.hippy.adapter.device;

import android.content.Context;

import com.tencent.mtt.hippy.common.HippyMap;

public interface HippyDeviceAdapter {
    void reviseDimensionIfNeed(Context context, HippyMap dimensionMap, boolean shouldUseScreenDisplay, boolean systemUiVisibilityChanged);
}
