/*
 * Collects the settings for a CustomAlert through chainable setters and creates the alert in
 * build(). Each setter stores one value in a private field and returns this builder. The
 * resource-id overloads resolve the string through the activity right away. build() copies the
 * texts, image, priority and flags into the new CustomAlert. Its listener, however, reads the
 * callback fields only when an event fires, so onFirstButton and the other callback setters still
 * take effect if called after build().
 */
package com.tencent.start.common.view

import android.text.Spanned

import com.tencent.start.ui.StartBaseActivity

import app.event.DialogClearReason

/**
 * resource is the layout id, and width and height are in dp; all three are passed to CustomAlert
 * unchanged.
 */
class CustomAlertBuilder(val activity: StartBaseActivity,
                         val resource: Int,
                         val themeResId: Int,
                         val width: Int,
                         val height: Int) {
    private var _message: CharSequence? = null
    private var _subMessage: CharSequence? = null
    private var _first: String? = null
    private var _second: String? = null
    private var _third: String? = null
    /**
     * -1 means no image is set, matching the check in CustomAlert.show().
     */
    private var _imageSrc: Int = -1
    private var _dialogPriority: DialogClearReason = DialogClearReason.ONE
    private var _onDismiss: (() -> Unit)? = null
    private var _firstButton: (() -> Unit)? = null
    private var _secondButton: (() -> Unit)? = null
    private var _thirdButton: (() -> Unit)? = null
    // 是否添加操作指南
    private var _isShowCornerGuide: Boolean = false
    // 控制第一个按钮点击是否关闭弹窗，默认关闭
    private var _isDismissFirstBtnClick: Boolean = true
    // 控制第二个按钮点击是否关闭弹窗，默认关闭
    private var _isDismissSecondBtnClick: Boolean = true
    // 控制第三个按钮点击是否关闭弹窗，默认关闭
    private var _isDismissThirdBtnClick: Boolean = true

    /**
     * Resolves the string at call time with activity.getString, so a later call to any setMessage
     * overload replaces it.
     */
    fun setMessage(resId: Int) = apply {
        _message = activity.getString(resId)
    }

    fun setSubMessage(resId: Int) = apply {
        _subMessage = activity.getString(resId)
    }

    fun setFirst(resId: Int) = apply {
        _first = activity.getString(resId)
    }

    fun setSecond(resId: Int) = apply {
        _second = activity.getString(resId)
    }

    fun setThird(third: String?) = apply {
        _third = third
    }

    fun setFirst(first: String?) = apply {
        _first = first
    }

    fun setMessage(message: String?) = apply {
        _message = message
    }

    fun setMessage(message: Spanned?) = apply {
        _message = message
    }

    fun setSecond(second: String?) = apply {
        _second = second
    }

    fun setSubMessage(message: String) = apply {
        _subMessage = message
    }

    fun setSubMessage(message: Spanned) = apply {
        _subMessage = message
    }

    fun setImageSrc(imageSrc: Int) = apply {
        _imageSrc = imageSrc
    }

    fun setDialogPriority(priority: DialogClearReason) = apply {
        _dialogPriority = priority
    }

    fun setShowCornerGuide(isShow: Boolean) = apply {
        _isShowCornerGuide = isShow
    }

    fun setDismissFirstBtnClick(isDismiss: Boolean) = apply {
        _isDismissFirstBtnClick = isDismiss
    }

    fun setDismissSecondBtnClick(isDismiss: Boolean) = apply {
        _isDismissSecondBtnClick = isDismiss
    }

    fun setDismissThirdBtnClick(isDismiss: Boolean) = apply {
        _isDismissThirdBtnClick = isDismiss
    }

    /**
     * Each listener method calls the stored lambda if one is set, and a missing callback makes the
     * event a no-op. For example, a second button with no onSecondButton still follows its dismiss
     * flag but runs nothing else.
     */
    fun build(): CustomAlert {
        return CustomAlert(activity, resource, themeResId, width, height, _message, _subMessage, _first,
                _second, _third, _imageSrc, _dialogPriority, _isShowCornerGuide, _isDismissFirstBtnClick,
                _isDismissSecondBtnClick, _isDismissThirdBtnClick, object : CustomAlert.OnButtonListener {
            override fun onFirst() {
                _firstButton?.invoke()
            }

            override fun onSecond() {
                _secondButton?.invoke()
            }

            override fun onThird() {
                _thirdButton?.invoke()
            }

            override fun onDismiss() {
                _onDismiss?.invoke()
            }
        })
    }

    /**
     * Stores the lambda in a field read by build()'s listener; a second call replaces the first
     * rather than adding to it.
     */
    fun onDismissListener(f: () -> Unit) = apply {
        _onDismiss = f
    }

    fun onFirstButton(f: () -> Unit) = apply {
        _firstButton = f
    }

    fun onSecondButton(f: () -> Unit) = apply {
        _secondButton = f
    }

    fun onThirdButton(f: () -> Unit) = apply {
        _thirdButton = f
    }
}
