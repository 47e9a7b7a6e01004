/*
 * Overwrites the screen-size entry of an engine dimension map with the context's current display
 * metrics: pixel width and height, density, scaled density and dpi.
 */
package app.evvivo.adapter

import android.content.Context
import com.tencent.mtt.hippy.adapter.device.HippyDeviceAdapter
import com.tencent.mtt.hippy.common.HippyMap

class DeviceDimensionAdapter : HippyDeviceAdapter {
  override fun reviseDimensionIfNeed(context: Context?, dimensionMap: HippyMap?,
    shouldUseScreenDisplay: Boolean, systemUiVisibilityChanged: Boolean) {
    if (context == null) {
      return
    }
    if (dimensionMap == null) {
      return
    }
    // Only an existing screenPhysicalPixels entry that is a HippyMap gets updated; a missing or
    // differently typed entry leaves the map as it was.
    val screenPhysicalPixels = dimensionMap.get("screenPhysicalPixels")
    (screenPhysicalPixels as? HippyMap)?.run {
      val displayMetrics = context.resources.displayMetrics
      pushInt("width", displayMetrics.widthPixels)
      pushInt("height", displayMetrics.heightPixels)
      pushDouble("scale", displayMetrics.density.toDouble())
      pushDouble("fontScale", displayMetrics.scaledDensity.toDouble())
      pushDouble("densityDpi", displayMetrics.densityDpi.toDouble())
      dimensionMap.pushMap("screenPhysicalPixels", this)
    }
  }
}
