/*
 * Performs SDK start-up once: it installs a CoreApplication whose getModules returns a module
 * class name, then drives a StartApplicationProxy through attachBaseContext and then onCreate on
 * the host application.
 */
package com.tencent.start.entry

import android.app.Application

import app.log.Logger2 as Logger

object StartCloudGame {

    private var hasInitSDK: Boolean = false

    fun init(application: Application?) {
        Logger.log("$TAG init hasInitSDK: $hasInitSDK, application: $application")
        if (application == null) throw IllegalArgumentException("application is null when init START-SDK")
        if (hasInitSDK) return
        // The flag is set before the work below, so later calls return early even if start-up
        // throws.
        hasInitSDK = true

        CoreApplication.INSTANCE = object : CoreApplication() {
            override fun getModules() = "com.app.core.di.AppModules"
        }
        val startApp = StartApplicationProxy()
        startApp.attachBaseContext(application)
        startApp.onCreate()
    }


    private const val TAG = "StartCloudGame"
}
