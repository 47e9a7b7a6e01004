/*
 * Bundles a plug flag, guide and list flags, device type and optional toast.
 */
package app.event2

import app.input2.DeviceType
import app.toast.StartToastComponent2

data class EventDevicePlugin(
    val isPlugin: Boolean,
    val hideGuide: Boolean,
    val showList: Boolean,
    val sourceType: DeviceType,
    val toast: StartToastComponent2?
)
