/*
 * Shows app-wide custom toasts built with CustomToastBuilder, and tracks the one on screen in the
 * top-level toastShowing so each new toast can cancel the previous one first. Every start* helper
 * follows the same steps: cancel the tracked toast, build from the application context with a
 * layout picked by StartConfig.isKtcpChannel unless the caller passes one, set the text, then show
 * and store the result. startCustomDurationBtnTips is the exception: it cancels the tracked toast
 * but never records its own.
 */
package com.tencent.start.common.extension

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.widget.Toast
import com.tencent.start.R
import com.tencent.start.common.data.StartConfig
import com.tencent.start.common.view.CustomToastBuilder
import com.tencent.start.common.view.CustomToastDuration

/**
 * Shared by every helper here; only the most recently shown tracked toast can be cancelled through
 * it.
 */
var toastShowing: Toast? = null

/**
 * Returns null when no toast is tracked and Unit after cancelling; toastShowing keeps its
 * reference either way, so a later cancel hits the same toast again.
 */
fun Context.cancelToast(): Unit? {
    return if (toastShowing != null) {
        toastShowing?.cancel()
    } else null
}

/**
 * Uses the context parameter rather than the receiver, and does not store the new toast, so later
 * calls here cannot cancel it.
 */
fun Context.startCustomDurationBtnTips(layoutId: Int, context: Context, customToastDuration: Int) {
    toastShowing?.cancel()
    try {
        // Any exception from building or showing is caught and discarded, so the caller gets no
        // toast and no error.
        CustomToastDuration(context, layoutId, customToastDuration).makeToast()
    } catch (e: Exception) {
    }
}

/**
 * Gravity defaults to the top, and the offsets put the toast 33 units below that edge.
 */
fun Context.startMultiToast(message: String, gravity: Int = Gravity.TOP) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        if (StartConfig.isKtcpChannel) R.layout.ktcp_multi_toast else R.layout.layout_multi_toast,
        Toast.LENGTH_LONG,
        gravity,
        xOffset = 0,
        yOffset = 33
    )
    builder.setMessage(message)
    toastShowing = builder.build().show()
}

fun Context.startRichToast(spanned: Spanned) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast,
        Toast.LENGTH_LONG,
        Gravity.TOP,
        xOffset = 0,
        yOffset = 33
    )
    // The plain message is blanked so that only the spanned text set next fills the toast.
    builder.setMessage("")
    builder.setRichText(spanned)
    toastShowing = builder.build().show()
}

/**
 * Takes a resource id rather than a string; it uses the same long top-aligned layout as the String
 * overloads.
 */
fun Context.startToast(message: Int) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast,
        Toast.LENGTH_LONG,
        Gravity.TOP,
        xOffset = 0,
        yOffset = 33
    )
    builder.setMessage(message)
    toastShowing = builder.build().show()
}

/**
 * Skips the channel layout check, so the caller's layout must work with setMessage on the builder.
 */
fun Context.startToastWithLayout(
    layoutId: Int,
    msg: String,
    timeLength: Int = Toast.LENGTH_LONG
) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        layoutId,
        timeLength,
        Gravity.TOP,
        xOffset = 0,
        yOffset = 33
    )
    builder.setMessage(msg)
    toastShowing = builder.build().show()
}

/**
 * Unlike the other helpers, passes no offsets, so the builder's own defaults apply.
 */
fun Context.startToast(message: Int, length: Int, gravity: Int) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast,
        length,
        gravity
    )
    builder.setMessage(message)
    toastShowing = builder.build().show()
}

fun Context.startToast(message: String, length: Int) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast,
        length,
        Gravity.TOP,
        xOffset = 0,
        yOffset = 33
    )
    builder.setMessage(message)
    toastShowing = builder.build().show()
}

fun Context.startToast(message: String) {
    toastShowing?.cancel()
    val builder = CustomToastBuilder(
        applicationContext,
        if (StartConfig.isKtcpChannel) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast,
        Toast.LENGTH_LONG,
        Gravity.TOP,
        xOffset = 0,
        yOffset = 33
    )
    builder.setMessage(message)
    toastShowing = builder.build().show()
}
