/*
 * Collects the text for a custom toast and hands it to a CustomToast in build, together with the
 * layout, duration, gravity and offsets fixed in the constructor. Each setter returns the builder
 * so calls can be chained. A string message must be set before build, while the rich text is
 * optional and stays null if never set.
 */
package com.tencent.start.common.view

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import androidx.annotation.LayoutRes

/**
 * 创建Toast
 *
 * 适用于想要完全自定义Toast样式的需求
 *
 * @param context
 * @param layoutId
 * @param duration Toast的显示时间, 单位毫秒
 * @param gravity Toast显示的位置, 由Toast内视图的Gravity来控制
 * @param xOffset
 * @param yOffset
 */
class CustomToastBuilder(
    val context: Context,
    @LayoutRes val layoutId: Int,
    val duration: Int = 0,
    val gravity: Int = Gravity.CENTER,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0) {

    /**
     * Because this is lateinit, calling build before either setMessage overload throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _message: String
    private var _spanned: Spanned? = null

    fun build(): CustomToast {
        return CustomToast(context, layoutId, _message, _spanned, duration,
            gravity, xOffset, yOffset)
    }

    /**
     * 通过提供的resId设置Toast的提示语
     */
    fun setMessage(resId: Int): CustomToastBuilder {
        _message = context.getString(resId)
        return this
    }

    /**
     * 通过提供的spanned设置Toast的提示语
     */
    fun setRichText(spanned: Spanned): CustomToastBuilder {
        _spanned = spanned
        return this
    }

    /**
     * 通过提供的message设置Toast的提示语
     */
    fun setMessage(message: String): CustomToastBuilder {
        _message = message
        return this
    }
}
