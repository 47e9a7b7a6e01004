/*
 * Builds and shows operating popups on a StartBaseActivity. showOperatingDialog reads a
 * PopupWindowItem's type and hands it to one of six builders. Each builder creates a SimpleDialog
 * from its layout at priority DialogClearReason.ONE, binds views, styles buttons through
 * applyButtonStyle and reports to one ActionListener. Cancelling reports onConfirm, the first
 * button reports onDismiss and the second reports onCancel. If the item has an unknown type or
 * lacks the buttons a type needs, no dialog is built and onConfirm is called directly.
 */
package app.operating.dialogs

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.Button
import app.event.DialogClearReason
import app.gamelist.DialogButton
import app.gamelist.PopupWindowItem
import com.bumptech.glide.Glide
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.TipsImageAdsBinding
import com.tencent.start.databinding.TipsNewUserFreeTimeBinding
import com.tencent.start.databinding.TipsOldUserFreeTimeBinding
import com.tencent.start.databinding.TipsOldVipAddTimeBinding
import com.tencent.start.databinding.TipsTxtAdsBinding
import com.tencent.start.databinding.TipsWeekFreeTimeBinding
import com.tencent.start.ui.StartBaseActivity
import org.jetbrains.anko.sdk27.coroutines.onClick
import app.log.Logger2

fun StartBaseActivity.showNewUserFreeTimeDialog(
    freeTime: String,
    btnFirstData: DialogButton,
    listener: ActionListener? = null
) {
    // Cancelling (back or outside touch, since the dialog is cancelable) reports onConfirm. The
    // buttons report onDismiss instead, so the listener can tell the two ways out apart.
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_new_user_free_time).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener {
            listener?.onConfirm()
        }
    }
    // inflateBinding is a safe call here. If it yields null, no text or click handlers are set,
    // and the cancel path is the only one that reaches the listener.
    dialog.inflateBinding<TipsNewUserFreeTimeBinding>()?.let {
        it.tvFreeTime.text = freeTime
        it.btnFirst.applyButtonStyle(btnFirstData)
        // The listener is notified before dismiss, so its callback runs while the dialog is still
        // showing.
        it.btnFirst.onClick {
            listener?.onDismiss()
            dialog.dismiss()
        }
    }
}

fun StartBaseActivity.showOldUserFreeTimeDialog(
    freeTime: String,
    btnFirstData: DialogButton,
    btnSecondData: DialogButton,
    listener: ActionListener? = null
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_old_user_free_time).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener {
            // Logs the activity the cancel came from, then reports onConfirm like the other
            // builders.
            Logger2.log("setOnCancelListener: ${this@showOldUserFreeTimeDialog}")
            listener?.onConfirm()
        }
    }
    dialog.inflateBinding<TipsOldUserFreeTimeBinding>()?.let {
        it.tvFreeTime.text = freeTime
        it.btnFirst.applyButtonStyle(btnFirstData)
        it.btnSecond.applyButtonStyle(btnSecondData)
        it.btnFirst.onClick {
            listener?.onDismiss()
            dialog.dismiss()
        }
        // The second button is the only path that reports onCancel.
        it.btnSecond.onClick {
            listener?.onCancel()
            dialog.dismiss()
        }
    }
}

fun StartBaseActivity.showWeekFreeTimeDialog(
    freeTime: String,
    btnFirstData: DialogButton,
    btnSecondData: DialogButton,
    listener: ActionListener? = null
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_week_free_time).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener {
            listener?.onConfirm()
        }
    }
    dialog.inflateBinding<TipsWeekFreeTimeBinding>()?.let {
        it.tvFreeTime.text = freeTime
        it.btnFirst.applyButtonStyle(btnFirstData)
        it.btnSecond.applyButtonStyle(btnSecondData)
        it.btnFirst.onClick {
            listener?.onDismiss()
            dialog.dismiss()
        }
        it.btnSecond.onClick {
            listener?.onCancel()
            dialog.dismiss()
        }
    }
}

fun StartBaseActivity.showOldVipAddTimeDialog(
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: ActionListener? = null
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_old_vip_add_time).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener {
            listener?.onConfirm()
        }
    }
    dialog.inflateBinding<TipsOldVipAddTimeBinding>()?.let {
        // First-button styling is optional, and without data the layout's own text stays. The
        // click handler is still attached below, so the first button reports onDismiss in both
        // cases.
        btnFirstData?.let { btnFirstData ->
            it.btnFirst.applyButtonStyle(btnFirstData)
        }
        it.btnFirst.onClick {
            listener?.onDismiss()
            dialog.dismiss()
        }
        // The second button exists only when data is given. Otherwise it is hidden with GONE and
        // this dialog has no onCancel path at all.
        if (btnSecondData != null) {
            it.btnSecond.applyButtonStyle(btnSecondData)
            it.btnSecond.onClick {
                listener?.onCancel()
                dialog.dismiss()
            }
        }else{
            it.btnSecond.visibility = View.GONE
        }
    }
}
fun StartBaseActivity.showCommonImageDialog(
    url: String,
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: ActionListener? = null
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_image_ads).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener {
            listener?.onConfirm()
        }
    }
    dialog.inflateBinding<TipsImageAdsBinding>()?.let {
        // Inside let, this is still the StartBaseActivity receiver, so Glide ties the image load
        // into viewBackground to that activity.
        Glide.with(this).load(url).into(it.viewBackground)
        btnFirstData?.let { btnFirstData ->
            it.btnFirst.applyButtonStyle(btnFirstData)
        }
        it.btnFirst.onClick {
            listener?.onDismiss()
            dialog.dismiss()
        }
        if (btnSecondData != null) {
            it.btnSecond.applyButtonStyle(btnSecondData)
            it.btnSecond.onClick {
                listener?.onCancel()
                dialog.dismiss()
            }
        }else{
            // Without second-button data, only the first button and cancelling can close this
            // image dialog.
            it.btnSecond.visibility = View.GONE
        }
    }
}

fun StartBaseActivity.showCommonTextDialog(
    title: String,
    content: String,
    hasX: Boolean = false,
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: ActionListener? = null
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_txt_ads).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener {
            listener?.onConfirm()
        }
    }
    dialog.inflateBinding<TipsTxtAdsBinding>()?.let {

        // An empty title hides the title view rather than leaving a blank gap. For example, title
        // "" gives a dialog that starts at the content.
        if (title.isNotEmpty())
            it.tvTitle.text = title
        else
            it.tvTitle.visibility = View.GONE

        // The content is parsed as HTML, so markup such as bold tags is rendered as styling rather
        // than shown as text.
        it.tvContent.text = Html.fromHtml(content)

        btnFirstData?.let { btnFirstData ->
            it.btnFirst.applyButtonStyle(btnFirstData)
        }
        it.btnFirst.onClick {
            listener?.onDismiss()
            dialog.dismiss()
        }
        if (btnSecondData != null) {
            it.btnSecond.applyButtonStyle(btnSecondData)
            it.btnSecond.onClick {
                listener?.onCancel()
                dialog.dismiss()
            }
        }else{
            it.btnSecond.visibility = View.GONE
        }
    }
}

/**
 * Maps a PopupWindowItem to a builder by its type string and passes the same listener through, so
 * all outcomes reach one place.
 */
fun StartBaseActivity.showOperatingDialog(
    popupWindowItem: PopupWindowItem,
    listener: ActionListener
) {

    val type = popupWindowItem.type
    Logger2.log("showOperatingDialog type = $type")

    // Stays true for unknown types or missing button data
    var hasError = true

    when (type) {
        "new-user" -> {
            val btnFirstData = popupWindowItem.firstButton
            // "new-user" needs only the first button. If it is missing, hasError stays true and
            // the fallback below runs.
            if (btnFirstData != null) {
                showNewUserFreeTimeDialog(
                    popupWindowItem.content,
                    btnFirstData,
                    listener
                )
                hasError = false
            }
        }

        "old-user" -> {
            val btnFirstData = popupWindowItem.firstButton
            val btnSecondData = popupWindowItem.secondButton
            // "old-user" and "weekly-gift" need both buttons. For example, an "old-user" item with
            // secondButton null shows nothing, logs the error and calls onConfirm.
            if (btnFirstData != null && btnSecondData != null) {
                showOldUserFreeTimeDialog(
                    popupWindowItem.content,
                    btnFirstData,
                    btnSecondData,
                    listener
                )
                hasError = false
            }
        }

        "weekly-gift" -> {
            val btnFirstData = popupWindowItem.firstButton
            val btnSecondData = popupWindowItem.secondButton
            if (btnFirstData != null && btnSecondData != null) {
                showWeekFreeTimeDialog(
                    popupWindowItem.content,
                    btnFirstData,
                    btnSecondData,
                    listener
                )
                hasError = false
            }
        }

        "vip" -> {
            // "vip", "img" and "txt" take nullable buttons, so they clear hasError whatever the
            // button data is. Their builders hide a missing second button instead of failing.
            showOldVipAddTimeDialog(
                popupWindowItem.firstButton,
                popupWindowItem.secondButton,
                listener
            )
            hasError = false
        }
        "img" -> {
            showCommonImageDialog(
                popupWindowItem.imgUrl,
                popupWindowItem.firstButton,
                popupWindowItem.secondButton,
                listener
            )
            hasError = false
        }
        "txt" -> {
            showCommonTextDialog(
                popupWindowItem.title,
                popupWindowItem.content,
                popupWindowItem.hasX,
                popupWindowItem.firstButton,
                popupWindowItem.secondButton,
                listener
            )
            hasError = false
        }
        else -> {
            // An unknown type is logged here and then falls into the error branch below, because
            // hasError was never cleared.
            Logger2.log("showOperatingDialog else type = $type")
        }
    }
    if (hasError) {
        Logger2.e("showOperatingDialog config button data error!!!")
        // Without a dialog, onConfirm is sent directly, the same callback a cancelled dialog
        // sends, so the caller gets a result either way.
        listener.onConfirm()
    }
}

/**
 * Sets the button text from the DialogButton. Only two style strings change more: "highlight" just
 * requests focus, and "yellowHighlight" also swaps in the SVIP background with black text. Any
 * other style keeps the layout's look.
 */
fun Button.applyButtonStyle(popupWindowButton: DialogButton) {
    text = popupWindowButton.getText()
    if (popupWindowButton.getStyle() == "highlight") {
        requestFocus()
    }else if(popupWindowButton.getStyle() == "yellowHighlight"){
        setBackgroundResource(R.drawable.bg_general_svip_btn)
        setTextColor(Color.BLACK)
        requestFocus()
    }
}
