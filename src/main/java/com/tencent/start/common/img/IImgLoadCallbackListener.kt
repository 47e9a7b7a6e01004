/*
 * Callback contract for image loads: success reports the url, an optional view and the loaded
 * Drawable; failure reports the url and an optional exception; Stub ignores both.
 */
package com.tencent.start.common.img

import android.graphics.drawable.Drawable
import android.view.View

interface IImgLoadCallbackListener {
    fun onSuccess(url: String?, view: View?, drawable: Drawable?)
    fun onFailed(url: String?, e: Exception?)

    class Stub: IImgLoadCallbackListener {
        override fun onSuccess(url: String?, view: View?, drawable: Drawable?) = Unit
        override fun onFailed(url: String?, e: Exception?) = Unit
    }
}
