/*
 * Builds and shows alert dialogs for a StartBaseActivity, with one extension function per
 * combination of message form, button labels, layout and style. Every function follows the same
 * path: construct a CustomAlertBuilder, fill in the preset message, button texts and priority, run
 * the caller's optional lambda on that builder, then build, show and return the CustomAlert. The
 * caller's lambda always runs after the presets, so whatever it sets reaches the builder later
 * than the defaults. No state is shared between calls, and show() has already been called on each
 * returned alert.
 */
package app.operating.dialogs

import android.text.Spanned
import app.event.DialogClearReason as DialogPriority
import app.sidemenu.CustomAlert
import app.sidemenu.CustomAlertBuilder
import com.tencent.start.R
import com.tencent.start.ui.StartBaseActivity

/**
 * Takes the message as a string resource id and gives the single button the fixed R.string.ok
 * label.
 */
fun StartBaseActivity.startAlert(
    messageId: Int,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    // Every overload in this file passes -1, -1 as the last two constructor arguments, so keep
    // them matching when adding a new variant.
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageRes(messageId)
        setFirstTextRes(R.string.ok)
        setDialogPriority(dialogPriority)
    }

    // The lambda is applied only after the preset values, so changing this order would let the
    // presets replace whatever the caller configured.
    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    // build() comes before show() because the dialog only exists once the builder has produced it,
    // and the caller gets back an alert whose show() has already run.
    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * Uses the ok/cancel layout and sets a second label to R.string.cancel, giving a two-button dialog
 * from a plain String message.
 */
fun StartBaseActivity.startAlertOkCancel(
    message: String,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv_ok_cancel, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstTextRes(R.string.ok)
        setSecondTextRes(R.string.cancel)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * Same single-button shape as the String startAlert, but with the child-protect layout, so only
 * the layout resource tells the two apart.
 */
fun StartBaseActivity.startChildProtectAlert(
    message: String,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv_child_protect, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstTextRes(R.string.ok)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * String message with the default R.string.ok button, using setMessageText rather than a resource
 * id.
 */
fun StartBaseActivity.startAlert(
    message: String,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstTextRes(R.string.ok)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * A Spanned message goes through setMessage rather than setMessageText, which lets styled text
 * such as spans reach the builder unchanged.
 */
fun StartBaseActivity.startAlert(
    message: Spanned,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessage(message)
        setFirstTextRes(R.string.ok)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * subMessage is handed to setTitleSpanned, so this styled text goes to the builder's title while
 * the plain String goes to the message.
 */
fun StartBaseActivity.startAlert(
    message: String,
    subMessage: Spanned,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setTitleSpanned(subMessage)
        setFirstTextRes(R.string.ok)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * Both the message and the first button label are resource ids here, so a custom label can replace
 * the default ok text.
 */
fun StartBaseActivity.startAlert(
    messageId: Int,
    firstTextId: Int,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageRes(messageId)
        setFirstTextRes(firstTextId)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * A String message paired with a caller-chosen first button label resource.
 */
fun StartBaseActivity.startAlert(
    message: String,
    firstTextId: Int,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstTextRes(firstTextId)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * The first button label is a String rather than a resource id, so text built at runtime can be
 * used.
 */
fun StartBaseActivity.startAlert(
    message: String,
    first: String,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstText(first)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * This is the only overload here that uses HalfTransparentDialogStyle instead of AlertDialog, and
 * it sets two button labels while keeping the single-alert layout.
 */
fun StartBaseActivity.startAlert(
    messageId: Int,
    firstTextId: Int,
    secondTextId: Int,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this
        , R.layout.layout_custom_alert_tv, R.style.HalfTransparentDialogStyle, -1, -1).apply {
        setMessageRes(messageId)
        setFirstTextRes(firstTextId)
        setSecondTextRes(secondTextId)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * Same two-label setup as the resource id version, but with a String message and the AlertDialog
 * style.
 */
fun StartBaseActivity.startAlert(
    message: String,
    firstTextId: Int,
    secondTextId: Int,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstTextRes(firstTextId)
        setSecondTextRes(secondTextId)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * Every text is a runtime String: the message and both button labels.
 */
fun StartBaseActivity.startAlert(
    message: String,
    first: String,
    second: String,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setFirstText(first)
        setSecondText(second)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * Uses the layout with a tag, an icon resource and up to three buttons; each dismissOn flag
 * defaults to true and is passed straight to the builder. The nullable texts go to the builder as
 * they are. dialogPriority follows parameters that have defaults, so a caller that skips any of
 * them must pass dialogPriority by name.
 */
fun StartBaseActivity.startAlertWithImage(
    imgId: Int,
    message: String?,
    firstText: String?,
    secondText: String?,
    thirdText: String?,
    isCouponTag: Boolean,
    isCornerGuide: Boolean = false,
    dismissOnFirst: Boolean = true,
    dismissOnSecond: Boolean = true,
    dismissOnThird: Boolean = true,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv_with_tag, R.style.AlertDialog, -1, -1).apply {
        setIconRes(imgId)
        setMessageText(message)
        setFirstText(firstText)
        setSecondText(secondText)
        setThirdText(thirdText)
        setCouponTag(isCouponTag)
        setCornerGuide(isCornerGuide)
        setDismissOnFirst(dismissOnFirst)
        setDismissOnSecond(dismissOnSecond)
        setDismissOnThird(dismissOnThird)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}

/**
 * The title is formatted from R.string.alert_error_code with module, code and subCode in that
 * order; for example module 3, code 1001 and subCode 2 fill the format's first, second and third
 * arguments. Unlike the other overloads, the first button is R.string.feedback and ok moves to the
 * second button.
 */
fun StartBaseActivity.startAlertError(
    message: String,
    module: Int,
    code: Int,
    subCode: Int,
    dialogPriority: DialogPriority,
    handleDialogBuilder: ((CustomAlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = CustomAlertBuilder(this,
        R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1).apply {
        setMessageText(message)
        setTitle(getString(R.string.alert_error_code, module, code, subCode))
        setFirstTextRes(R.string.feedback)
        setSecondTextRes(R.string.ok)
        setDialogPriority(dialogPriority)
    }

    if (handleDialogBuilder != null) {
        builder.apply(handleDialogBuilder)
    }

    val alert = builder.build()
    alert.show()

    return alert
}
