/*
 * Mirrors an ObservableBoolean onto a ViewStub's visibility whenever the observed property
 * changes. True gives VISIBLE and false gives INVISIBLE, and the same value is passed to the
 * optional callback. Changes after the stub's Activity is destroyed are ignored, and exceptions
 * are logged instead of thrown.
 */
package com.tencent.start.ui

import android.app.Activity
import android.view.View
import android.view.ViewStub
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.log.Logger2

/**
 * 通过视图数据监听来加载视图
 */
class ViewStubVisibilityCallback(
    private val viewStub: ViewStub,
    private val observableValue: ObservableBoolean,
    private val callback: ((Int) -> Unit)?
) : Observable.OnPropertyChangedCallback() {


    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The stub's context must be an Activity; this cast sits outside the try, so any other
        // context throws here.
        if (!(viewStub.context as Activity).isDestroyed) {
            try {
                /**
                 * 控制 viewStub 显示和隐藏逻辑
                 */
                viewStub
                    .let {
                        // On a ViewStub, either value inflates its layout; false maps to
                        // INVISIBLE, not GONE, so the space stays reserved.
                        val currentVisibility = if (observableValue.get()) View.VISIBLE else View.INVISIBLE
                        it.visibility = currentVisibility
                        callback?.invoke(currentVisibility)
                    }
            } catch (e: Exception) {
                Logger2.error(e, "bindViewStubAndDataBinding")
            }
        }
    }


}
