/*
 * A FrameLayout that shows a page through an EvvivoDelegate taken from the component found at
 * "/component/evvivo". initAndLoadPage must run first: it creates the delegate once, with this
 * view as the root, and starts the engine. The lifecycle, event and key methods only forward to
 * that delegate and do nothing before it exists. Each forwarding call casts the view's context to
 * Activity, so the view needs an Activity context.
 */
package com.tencent.start.evvivo.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import app.log.Logger2
import app.route.StartRouter
import app.evvivo.host.EvvivoHost
import app.evvivo.host.event.EvvivoDelegate

open class EvvivoStartView : FrameLayout {

  private var evvivoDelegate: EvvivoDelegate? = null

  /**
   * When false, back and key handling report the event as unhandled, leaving it to the host
   * Activity; it is reset on every initAndLoadPage call with a non-null Bundle.
   */
  private var dispatchEnabled = true

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
  }

  fun initAndLoadPage(
          forceInit: Boolean,
          params: Bundle?,
          enableDispatch: Boolean = true) {
    if (params == null) {
      Logger2.debug("EvvivoStart initAndLoadPage bundle error.")
      return
    }
    // This is set before the delegate check, so a repeat call can switch dispatch on or off even
    // when the delegate already exists.
    dispatchEnabled = enableDispatch
    val bundlePath = params.getString("jsbundle_path")
    val propsBundle = params.getBundle("propsBundle")
    // The delegate is created once. If the route does not resolve to a EvvivoHost, it stays null
    // and every call here does nothing.
    if (evvivoDelegate == null) {
      val component = StartRouter.findComponent("/component/evvivo")
      if (component is EvvivoHost) {
        evvivoDelegate = component.createEvvivoDelegate(this)
      }
    }
    // A missing path or props Bundle reaches the delegate as null; forceInit is passed through
    // unchanged.
    evvivoDelegate?.initEngineAndLoadPage(forceInit, context as Activity, bundlePath, propsBundle)
  }

  fun destroyEvvivo() {
    evvivoDelegate?.onDestroy(context as Activity)
  }

  fun resumeEvvivo() {
    evvivoDelegate?.onResume(context as Activity)
  }

  fun stopEvvivo() {
    evvivoDelegate?.onStop(context as Activity)
  }

  fun sendEvent(event: String, key: String, value: String) {
    evvivoDelegate?.sendEventToJs(event, key, value)
  }

  fun handleBackPressed(act: Activity?): Boolean {
    if (!dispatchEnabled) {
      return false
    }
    // With no delegate, the event is reported as unhandled.
    return evvivoDelegate?.handleBackPressed(act) ?: false
  }

  fun handleKeyEvent(act: Activity?, keyCode: Int, event: KeyEvent?): Boolean {
    if (!dispatchEnabled) {
      return false
    }
    return evvivoDelegate?.handleKeyEvent(act, keyCode, event) ?: false
  }
}
