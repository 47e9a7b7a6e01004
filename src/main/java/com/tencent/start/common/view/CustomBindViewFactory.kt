/*
 * Declares a factory that turns a value of type T into a View.
 */
package com.tencent.start.common.view

import android.content.Context
import android.view.View

interface CustomBindViewFactory<T> {
    fun createView(context: Context, vo: T): View
}
