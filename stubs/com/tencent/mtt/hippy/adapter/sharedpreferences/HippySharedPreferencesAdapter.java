// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.sharedpreferences.HippySharedPreferencesAdapter): the engine's preferences.
package com.tencent.mtt.hippy.adapter.sharedpreferences;

import android.content.SharedPreferences;

public interface HippySharedPreferencesAdapter {
    SharedPreferences getSharedPreferences();
}
