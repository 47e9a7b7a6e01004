package com.tencent.start.common.extension

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.Button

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

import app.log.Logger2 as AppLogger
import app.event.DialogClearReason as DialogPriority
import core.platform.common.popup.PopupWindowButton
import core.platform.common.popup.PopupWindowItem

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * Designed to show a common image dialog.
 *
 * @param url The url address of the image.
 * @param btnFirstData The element of the first button.
 * @param btnSecondData The element of second button.
 * @param listener The event listener of this dialog. see [DialogEventListener].
 */
fun StartBaseActivity.showCommonImageDialog(
    url: String,
    btnFirstData: PopupWindowButton? = null,
    btnSecondData: PopupWindowButton? = null,
    listener: DialogEventListener? = null,
) {
    val dialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_image_ads
    ).also {
        it.setPriority(DialogPriority.ONE)
        it.setCancelable(true)
        // Back press or an outside tap cancels the dialog and reports a close. The button handlers
        // call dismiss(), which does not fire the cancel listener, so a button click reports only
        // its own event.
        it.setOnCancelListener { listener?.onCloseClick() }
    }

    (dialog.showDialog() as TipsImageAdsBinding?)?.let { binding ->
        // Load image
        Glide.with(this).load(url).into(binding.viewBackground)

        // First button
        btnFirstData?.let { binding.btnFirst.applyButtonStyle(it) }
        // The first button always gets a handler, even with no data; it keeps its layout text in
        // that case.
        binding.btnFirst.onClick {
            listener?.onFirstButtonClick()
            dialog.dismiss()
        }

        // Second button
        if (btnSecondData != null) {
            binding.btnSecond.applyButtonStyle(btnSecondData)
            binding.btnSecond.onClick {
                listener?.onSecondButtonClick()
                dialog.dismiss()
            }
        } else {
            // With no second-button data, the button is removed from layout rather than left with
            // its default text and no handler.
            binding.btnSecond.visibility = View.GONE
        }
    }
}

/**
 * Designed to show a common text dialog.
 *
 * @param title The title of the dialog.
 * @param content The content of the dialog.
 * @param withTitle Whether there is a title in this dialog.
 * @param btnFirstData The data of the first button. see [PopupWindowItem.firstButton].
 * @param btnSecondData The data of the second button. see [PopupWindowItem.secondButton].
 * @param listener The event listener of this dialog. see [DialogEventListener].
 */
fun StartBaseActivity.showCommonTextDialog(
    title: String,
    content: String,
    withTitle: Boolean = false,
    btnFirstData: PopupWindowButton? = null,
    btnSecondData: PopupWindowButton? = null,
    listener: DialogEventListener? = null,
) {
    val dialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_txt_ads
    ).also {
        it.setPriority(DialogPriority.ONE)
        it.setCancelable(true)
        it.setOnCancelListener { listener?.onCloseClick() }
    }

    (dialog.showDialog() as TipsTxtAdsBinding?)?.let { binding ->

        // Title
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // Content
        binding.tvContent.text = Html.fromHtml(content)

        // First button
        btnFirstData?.let { binding.btnFirst.applyButtonStyle(it) }
        binding.btnFirst.onClick {
            listener?.onFirstButtonClick()
            dialog.dismiss()
        }

        // Second button
        if (btnSecondData != null) {
            binding.btnSecond.applyButtonStyle(btnSecondData)
            binding.btnSecond.onClick {
                listener?.onSecondButtonClick()
                dialog.dismiss()
            }
        } else {
            binding.btnSecond.visibility = View.GONE
        }
    }
}

/**
 * Designed to show a week_free_time dialog.
 *
 * @param freeTime The free time of the user.
 * @param btnFirstData The data of the first button. see [PopupWindowItem.firstButton]
 * @param btnSecondData The data of the second button. see [PopupWindowItem.secondButton]
 * @param listener The event listener of this dialog. see [DialogEventListener]
 */
fun StartBaseActivity.showWeekFreeTimeDialog(
    freeTime: String,
    btnFirstData: PopupWindowButton,
    btnSecondData: PopupWindowButton,
    listener: DialogEventListener? = null,
) {
    val dialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_week_free_time
    ).also {
        it.setPriority(DialogPriority.ONE)
        it.setCancelable(true)
        it.setOnCancelListener { listener?.onCloseClick() }
    }

    (dialog.showDialog() as TipsWeekFreeTimeBinding?)?.let { binding ->
        binding.tvFreeTime.text = freeTime

        // First button
        binding.btnFirst.applyButtonStyle(btnFirstData)
        // Both buttons are styled before any handler is set. Styling can call requestFocus(), so
        // if both are highlighted the second, styled last, ends up focused.
        binding.btnSecond.applyButtonStyle(btnSecondData)
        binding.btnFirst.onClick {
            listener?.onFirstButtonClick()
            dialog.dismiss()
        }

        // Second button
        binding.btnSecond.onClick {
            listener?.onSecondButtonClick()
            dialog.dismiss()
        }
    }
}

/**
 * Designed to show a old_user_free_time dialog.
 *
 * @param freeTime The free time of the user.
 * @param btnFirstData The data of the first button. see [PopupWindowItem.firstButton]
 * @param btnSecondData The data of the second button. see [PopupWindowItem.secondButton]
 * @param listener The event listener of this dialog. see [DialogEventListener]
 */
fun StartBaseActivity.showOldUserFreeTimeDialog(
    freeTime: String,
    btnFirstData: PopupWindowButton,
    btnSecondData: PopupWindowButton,
    listener: DialogEventListener? = null,
) {
    val dialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_old_user_free_time
    ).also {
        it.setPriority(DialogPriority.ONE)
        it.setCancelable(true)
        it.setOnCancelListener {
            // Here this is the activity receiving the extension, not the dialog, because also()
            // exposes the dialog as it.
            AppLogger.info("setOnCancelListener: $this")
            listener?.onCloseClick()
        }
    }

    (dialog.showDialog() as TipsOldUserFreeTimeBinding?)?.let { binding ->
        binding.tvFreeTime.text = freeTime

        // First button
        binding.btnFirst.applyButtonStyle(btnFirstData)
        binding.btnSecond.applyButtonStyle(btnSecondData)
        binding.btnFirst.onClick {
            listener?.onFirstButtonClick()
            dialog.dismiss()
        }

        // Second button
        binding.btnSecond.onClick {
            listener?.onSecondButtonClick()
            dialog.dismiss()
        }
    }
}

/**
 * Designed to show the old vip add time dialog.
 *
 * @param btnFirstData The data of the first button. see [PopupWindowItem.firstButton]
 * @param btnSecondData The data of the second button. see [PopupWindowItem.secondButton]
 * @param listener The event listener of this dialog. see [DialogEventListener]
 */
fun StartBaseActivity.showOldVipAddTimeDialog(
    btnFirstData: PopupWindowButton? = null,
    btnSecondData: PopupWindowButton? = null,
    listener: DialogEventListener? = null,
) {
    val dialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_old_vip_add_time
    ).also {
        it.setPriority(DialogPriority.ONE)
        it.setCancelable(true)
        it.setOnCancelListener { listener?.onCloseClick() }
    }

    (dialog.showDialog() as TipsOldVipAddTimeBinding?)?.let { binding ->
        // First button
        btnFirstData?.let { binding.btnFirst.applyButtonStyle(it) }
        binding.btnFirst.onClick {
            listener?.onFirstButtonClick()
            dialog.dismiss()
        }

        // Second button
        if (btnSecondData != null) {
            binding.btnSecond.applyButtonStyle(btnSecondData)
            binding.btnSecond.onClick {
                listener?.onSecondButtonClick()
                dialog.dismiss()
            }
        } else {
            binding.btnSecond.visibility = View.GONE
        }
    }
}

/**
 * Designed to show a new_user_free_time dialog.
 *
 * @param freeTime The free time of the user.
 * @param btnFirstData The data of the only button. see [PopupWindowItem.firstButton]
 * @param listener The event listener of this dialog. see [DialogEventListener]
 */
fun StartBaseActivity.showNewUserFreeTimeDialog(
    freeTime: String,
    btnFirstData: PopupWindowButton,
    listener: DialogEventListener? = null
) {
    val dialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_new_user_free_time
    ).also {
        it.setPriority(DialogPriority.ONE)
        it.setCancelable(true)
        it.setOnCancelListener { listener?.onCloseClick() }
    }

    (dialog.showDialog() as TipsNewUserFreeTimeBinding?)?.let { binding ->
        binding.tvFreeTime.text = freeTime

        // First button
        binding.btnFirst.applyButtonStyle(btnFirstData)
        binding.btnFirst.onClick {
            listener?.onFirstButtonClick()
            dialog.dismiss()
        }
    }
}

fun StartBaseActivity.showOperatingDialog(
    popupWindowItem: PopupWindowItem, listener: DialogEventListener
) {
    AppLogger.info("showOperatingDialog type = ${popupWindowItem.type}")
    // Stays true unless a branch actually shows a dialog. Unknown types and "weekly-gift",
    // "old-user" or "new-user" items without their required buttons fall through to the error path
    // below.
    var isErrorData = true
    when (popupWindowItem.type) {
        "img" -> {
            showCommonImageDialog(
                popupWindowItem.imageUrl, popupWindowItem.firstButton, popupWindowItem.secondButton,
                listener
            )
            isErrorData = false
        }
        "txt" -> {
            // Whether the title is shown depends only on title being empty.
            showCommonTextDialog(
                popupWindowItem.title, popupWindowItem.content, popupWindowItem.withTitle,
                popupWindowItem.firstButton, popupWindowItem.secondButton, listener
            )
            isErrorData = false
        }
        "weekly-gift" -> {
            // Both buttons must be non-null here because showWeekFreeTimeDialog takes non-null
            // buttons; the check also lets them be smart-cast.
            if (popupWindowItem.firstButton != null && popupWindowItem.secondButton != null) {
                showWeekFreeTimeDialog(
                    popupWindowItem.content,
                    popupWindowItem.firstButton,
                    popupWindowItem.secondButton,
                    listener
                )
                isErrorData = false
            }
        }
        "old-user" -> {
            if (popupWindowItem.firstButton != null && popupWindowItem.secondButton != null) {
                showOldUserFreeTimeDialog(popupWindowItem.content, popupWindowItem.firstButton,
                    popupWindowItem.secondButton, listener)
                isErrorData = false
            }
        }
        "vip" -> {
            showOldVipAddTimeDialog(popupWindowItem.firstButton, popupWindowItem.secondButton, listener)
            isErrorData = false
        }
        "new-user" -> {
            if (popupWindowItem.firstButton != null) {
                showNewUserFreeTimeDialog(popupWindowItem.content, popupWindowItem.firstButton, listener)
                isErrorData = false
            }
        }
        else -> {
            AppLogger.info("showOperatingDialog else type = ${popupWindowItem.type}")
        }
    }

    // When nothing was shown, the listener still gets onCloseClick(), so the caller is told this
    // item is finished, just as if the user had closed it.
    if (isErrorData) {
        AppLogger.error("showOperatingDialog config button data error!!!")
        listener.onCloseClick()
    }
}

/**
 * Only "highlight" and "yellowHighlight" change more than the text. Any other style, or a null
 * style, keeps the layout's background and text color.
 */
fun Button.applyButtonStyle(popupWindowButton: PopupWindowButton) {
    text = popupWindowButton.text
    if (popupWindowButton.style == "highlight") {
        // A highlighted button is marked only by taking focus. Its background and color are
        // unchanged.
        requestFocus()
    } else if (popupWindowButton.style == "yellowHighlight") {
        // The background and text color are replaced together, because black text belongs with
        // this background.
        setBackgroundResource(R.drawable.bg_general_svip_btn)
        textColor = Color.BLACK
        requestFocus()
    }
}
