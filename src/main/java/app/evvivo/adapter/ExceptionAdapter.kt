/*
 * Logs engine-reported failures at error level: background tracing details, JavaScript exceptions
 * with their message and stack, and native exceptions by message.
 */
package app.evvivo.adapter

import android.content.Context
import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter
import com.tencent.mtt.hippy.common.HippyJsException
import app.log.Logger2

class ExceptionAdapter(
  var context: Context?
) : HippyExceptionHandlerAdapter {
  override fun handleBackgroundTracing(details: String?) {
    Logger2.error("EvvivoStart handleBackgroundTracing$details")
  }

  override fun handleJsException(exception: HippyJsException?) {
    // The ?. calls let a null exception log as null-null instead of throwing.
    Logger2.error("EvvivoStart handleJsException${exception?.message}-${exception?.stack
    }")
  }

  override fun handleNativeException(exception: Exception?, haveCaught: Boolean) {
    Logger2.error("EvvivoStart handleNativeException${exception?.message}")
  }
}
