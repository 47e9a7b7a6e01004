package app.evvivo.adapter

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mtt.hippy.adapter.sharedpreferences.HippySharedPreferencesAdapter

/**
 * Adapter through which the Evvivo engine obtains its SharedPreferences.
 */
class SharedPreferencesAdapter(
  var context: Context?
) : HippySharedPreferencesAdapter {
  override fun getSharedPreferences(): SharedPreferences {
    TODO("Not yet implemented")
  }
}
