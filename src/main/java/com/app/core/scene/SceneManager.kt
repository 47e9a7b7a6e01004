package com.app.core.scene

import android.app.Application

/**
 * Holds the application for scene notices and the scene the app is in ("enter" while one of its
 * activities is started, "exit" once the last one has stopped).
 */
object SceneManager {
    var application: Application? = null
        private set
    var currentScene: String = ""
        internal set

    fun init(application: Application) {
        this.application = application
    }
}
