/*
 * Turns engine lifecycle and bridge callbacks into log lines. Bridge ANRs are logged at error
 * level. Native-module calls, engine load start and result, and module load completion are logged
 * at info level. Gesture and click reports are accepted and dropped.
 */
package app.evvivo.adapter

import android.content.Context
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent
import app.log.Logger2

class EngineMonitorAdapter(
  var context: Context?
) : HippyEngineMonitorAdapter {
  /**
   * Answers true so that bridge ANR reporting stays on; reportBridgeANR below logs each report.
   */
  override fun needReportBridgeANR(): Boolean {
    return true
  }

  override fun reportGestureEventCallStack(funcName: String?, message: String?) {

  }

  override fun reportBridgeANR(message: String?) {
    Logger2.error("EvvivoStart EngineMonitor reportBridgeANR $message")
  }

  override fun reportClickEvent(target: Any?, isCustomEvent: Boolean) {

  }

  override fun reportDoCallNatives(moduleName: String?, moduleFunc: String?) {
    Logger2.info("EvvivoStart EngineMonitor reportDoCallNatives $moduleName - $moduleFunc")
  }

  /**
   * Only loadType and errorCode are logged; the event list and the throwable are not recorded.
   */
  override fun reportEngineLoadResult(loadType: Int, errorCode: Int, loadEvents: MutableList<HippyEngineMonitorEvent>?, throwable: Throwable?) {
    Logger2.info("EvvivoStart EngineMonitor reportEngineLoadResult $loadType - $errorCode")
  }

  override fun reportEngineLoadStart() {
    Logger2.info("EvvivoStart EngineMonitor reportEngineLoadStart")
  }

  override fun reportModuleLoadComplete(rootView: HippyRootView?, loadType: Int, loadEvents: MutableList<HippyEngineMonitorEvent>?) {
    Logger2.info("EvvivoStart EngineMonitor reportModuleLoadComplete $loadType")
  }
}
