/*
 * Extension functions on StartBaseActivity that build, preset, show and return a CustomAlert in
 * one call. Every function takes the same path: it creates a CustomAlertBuilder with a layout and
 * theme, presets the message, button labels and DialogPriority, then runs the optional config
 * lambda with the builder as receiver, and finally builds and shows the dialog. Most overloads
 * pick the layout from StartConfig.isKtcpChannel, while a few fix it or let the caller choose it.
 * DialogPriority is an import alias of app.event.DialogClearReason, so callers pass values of that
 * type.
 */
@file:JvmName("AlertsKt")

package com.tencent.start.common.extension

import android.text.Spanned

import com.tencent.start.R
import com.tencent.start.common.data.StartConfig
import com.tencent.start.common.view.CustomAlert
import com.tencent.start.common.view.CustomAlertBuilder
import com.tencent.start.ui.StartBaseActivity

import app.event.DialogClearReason as DialogPriority

/**
 * Takes the message as a string resource id and offers a single OK button.
 */
fun StartBaseActivity.startAlert(
    message: Int,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(R.string.ok)
        it.setDialogPriority(dialogPriority)
    }

    // The lambda runs after the presets and before build, so any setter it calls wins. For
    // example, calling setFirst(R.string.feedback) inside it replaces the OK label.
    if (config != null) customAlert.config()

    // Shows the dialog before returning it, so the caller receives an alert that is already
    // visible and can keep it to dismiss it later.
    return customAlert.build().also { it.show() }
}

/**
 * Error variant with a feedback button first and OK second.
 */
fun StartBaseActivity.startAlertError(
    message: String,
    module: Int,
    code: Int,
    subCode: Int,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        // Formats module, code and subCode, in that order, into the alert_error_code template. The
        // argument order must match the template's placeholders, or the numbers appear in the
        // wrong slots.
        it.setSubMessage(getString(R.string.alert_error_code, module, code, subCode))
        it.setFirst(R.string.feedback)
        it.setSecond(R.string.ok)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Always uses the ok_cancel layout, whatever the channel flag. OK is the first button and Cancel
 * the second.
 */
fun StartBaseActivity.startAlertOkCancel(
    message: String,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = R.layout.layout_custom_alert_tv_ok_cancel,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(R.string.ok)
        it.setSecond(R.string.cancel)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Every text argument is nullable and is passed straight to its setter. The layout defaults to the
 * image layout but can be overridden. dialogPriority has no default and follows defaulted
 * parameters, so a caller who skips any default must pass it by name.
 */
fun StartBaseActivity.startAlertWithImage(
    imageResId: Int,
    message: String?,
    first: String?,
    second: String?,
    third: String?,
    resource: Int = R.layout.layout_custom_alert_tv_with_image,
    isShowCornerGuide: Boolean = false,
    canDismissFirst: Boolean = true,
    canDismissSecond: Boolean = true,
    canDismissThird: Boolean = true,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = resource,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setImageSrc(imageResId)
        it.setMessage(message)
        it.setFirst(first)
        it.setSecond(second)
        it.setThird(third)
        it.setShowCornerGuide(isShowCornerGuide)
        // Each canDismiss flag defaults to true and is set per button, so one button can keep the
        // dialog open while the others close it.
        it.setDismissFirstBtnClick(canDismissFirst)
        it.setDismissSecondBtnClick(canDismissSecond)
        it.setDismissThirdBtnClick(canDismissThird)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Uses the child-protect layout regardless of the channel flag, with a single OK button.
 */
fun StartBaseActivity.startChildProtectAlert(
    message: String,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = R.layout.layout_custom_alert_tv_child_protect,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(R.string.ok)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Same as the resource-id overload above, but the message is already a resolved String.
 */
fun StartBaseActivity.startAlert(
    message: String,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(R.string.ok)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Takes a Spanned message, so span styling reaches the builder. A plain String argument resolves
 * to the String overload instead, because String is not Spanned.
 */
fun StartBaseActivity.startAlert(
    message: Spanned,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(R.string.ok)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Pairs a plain message with a Spanned sub-message and a single OK button.
 */
fun StartBaseActivity.startAlert(
    message: String,
    subMessage: Spanned,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setSubMessage(subMessage)
        it.setFirst(R.string.ok)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * The first button label comes from the caller's resource id instead of OK. The extra Int
 * parameter is what separates this overload from the two-argument one.
 */
fun StartBaseActivity.startAlert(
    message: Int,
    first: Int,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(first)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * String message with the first button label given as a resource id.
 */
fun StartBaseActivity.startAlert(
    message: String,
    first: Int,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(first)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * String message and first button label, both already resolved.
 */
fun StartBaseActivity.startAlert(
    message: String,
    first: String,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(first)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * Uses TransparentDialogStyle, whereas the overload below with a String message and the same two
 * label ids uses AlertDialog. Which theme a call gets therefore depends on whether the message is
 * passed as an id or as a String.
 */
fun StartBaseActivity.startAlert(
    message: Int,
    first: Int,
    second: Int,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.TransparentDialogStyle,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(first)
        it.setSecond(second)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * String message with two button labels given as resource ids. The first label is set before the
 * second, matching the builder's first and second buttons.
 */
fun StartBaseActivity.startAlert(
    message: String,
    first: Int,
    second: Int,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(first)
        it.setSecond(second)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}

/**
 * All texts are already-resolved Strings. A call with String arguments for both labels lands here,
 * while Int labels select the overload above.
 */
fun StartBaseActivity.startAlert(
    message: String,
    first: String,
    second: String,
    dialogPriority: DialogPriority,
    config: (CustomAlertBuilder.() -> Unit)? = null
): CustomAlert {
    val customAlert = CustomAlertBuilder(
        activity = this,
        resource = if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_alert_dialog else R.layout.layout_custom_alert_tv,
        themeResId = R.style.AlertDialog,
        width = -1,
        height = -1).also {
        it.setMessage(message)
        it.setFirst(first)
        it.setSecond(second)
        it.setDialogPriority(dialogPriority)
    }

    if (config != null) customAlert.config()

    return customAlert.build().also { it.show() }
}
