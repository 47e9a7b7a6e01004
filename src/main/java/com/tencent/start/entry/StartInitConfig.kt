/*
 * Holds host settings built through Builder, whose setters are all optional, so any unset field
 * stays null. Outside code can read hostApp and hostMap but cannot change them.
 */
package com.tencent.start.entry

import android.app.Application

class StartInitConfig {
    private var hostApplication: Application? = null
    private var callback: StartCallback? = null
    /**
     * Raw JSON text that StartEntry.initConfig parses into host domain entries.
     */
    var hostMap: String? = null
        private set

    val hostApp: Application?
        get() = hostApplication

    class Builder {
        private var hostApplication: Application? = null
        private var callback: StartCallback? = null
        private var hostMap: String? = null
        fun setHostApp(context: Application): Builder {
            hostApplication = context
            return this
        }

        fun setCallback(callback: StartCallback): Builder {
            this.callback = callback
            return this
        }

        fun setHostMap(hostMap: String): Builder {
            this.hostMap = hostMap
            return this
        }

        fun build(): StartInitConfig {
            val config = StartInitConfig()
            config.hostApplication = hostApplication
            config.callback = callback
            config.hostMap = hostMap
            return config
        }
    }
}
