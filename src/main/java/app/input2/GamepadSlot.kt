/*
 * Holds one input slot's names, state flags and event handler. A numbered slot takes its plugin
 * and display name from a fixed table and starts disconnected; a named slot starts connected and
 * active but disabled, with a MouseEventInterceptor as its handler.
 */
package app.input2

import app.input.handler.BaseEventHandler
import app.input.handler.MouseEventInterceptor

class GamepadSlot {

    var pluginName: String = ""
    var displayName: String = ""
    var enabled: Boolean = true

    var index: Int = 0
    var connected: Boolean = false
    var active: Boolean = false
    var controller: BaseEventHandler? = null

    /**
     * The index must be 0 to 3, the bounds of the name table, or the lookup throws.
     */
    constructor(index: Int) {
        this.index = index
        this.connected = false
        this.active = false
        this.pluginName = PLUGIN_NAMES[index]
        this.displayName = PLUGIN_NAMES[index]
    }

    constructor(name: String) {
        this.enabled = false
        this.index = 0
        this.pluginName = name
        this.connected = true
        this.active = true
        this.displayName = name
        this.controller = MouseEventInterceptor(name)
    }

    /**
     * Gives the slot the handler that sends its events on.
     */
    fun dispatchEvent(handler: BaseEventHandler?) {
        controller = handler
    }

    /**
     * Hands the target to the current handler, and does nothing while no handler is set.
     */
    fun dispatchEvent(target: RenderTarget?) {
        controller?.let {
            it.setListener(target)
        }
    }

    companion object {
        private val PLUGIN_NAMES = arrayOf(
            "START_PLUGIN_GAMEPAD_1",
            "START_PLUGIN_GAMEPAD_2",
            "START_PLUGIN_GAMEPAD_3",
            "START_PLUGIN_GAMEPAD_4",
        )

        fun getPluginNames(): Array<String> {
            return PLUGIN_NAMES
        }
    }
}
