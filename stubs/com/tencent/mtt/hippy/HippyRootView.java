// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.HippyRootView): the view a loaded page draws into.
package com.tencent.mtt.hippy;

import android.content.Context;
import android.widget.FrameLayout;

public class HippyRootView extends FrameLayout {
    public HippyRootView(Context context) { super(context); }
}
