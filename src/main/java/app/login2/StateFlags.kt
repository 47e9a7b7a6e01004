/*
 * Holds OK and launch button flags that become true only when requested while ready is set;
 * setReady does not recompute them, so call it before setOk or setLaunch.
 */
package app.login2

import androidx.databinding.ObservableBoolean

class StateFlags {
  val okVisible = ObservableBoolean(false)
  val okEnabled = ObservableBoolean(false)
  val launchVisible = ObservableBoolean(false)
  val launchEnabled = ObservableBoolean(false)

  private val ready = ObservableBoolean(false)

  private fun isReady(): Boolean {
    return ready.get()
  }

  fun setLaunch(value: Boolean) {
    launchVisible.set(value && isReady())
    launchEnabled.set(value && isReady())
  }

  fun setReady(value: Boolean) {
    ready.set(value)
  }

  fun setOk(value: Boolean) {
    okVisible.set(value && isReady())
    okEnabled.set(value && isReady())
  }
}
