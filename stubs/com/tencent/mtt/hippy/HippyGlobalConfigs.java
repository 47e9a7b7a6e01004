// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.HippyGlobalConfigs): the engine-wide settings modules read.
package com.tencent.mtt.hippy;

import android.content.Context;

public class HippyGlobalConfigs {
    private final Context context;

    public HippyGlobalConfigs(Context context) { this.context = context; }

    public Context getContext() { return context; }
}
