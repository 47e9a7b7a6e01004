package app.start.process

import android.content.Context
import app.crypto.AppEnvUtils

/**
 * start_web 进程校验
 */
object StartWebProcessChecker {


    /**
     * Android names a private process as the package name followed by a colon-prefixed suffix such
     * as this.
     */
    private const val START_WEB_SUFFIX = ":start_web"

    /**
     * A null context gives false.
     */
    fun isCurrentStartWebProcess(context: Context?): Boolean {
        // compares against the package name itself, without the :start_web suffix
        return context?.let {
            AppEnvUtils.instance.isCurrentProcess(it, it.packageName)
        } ?: false
    }

    fun isStartWebProcess(base: Context): Boolean {
        val pkg = base.packageName
        // For example, package com.example gives com.example:start_web.
        return AppEnvUtils.instance.isCurrentProcess(base, pkg + START_WEB_SUFFIX)
    }

}
