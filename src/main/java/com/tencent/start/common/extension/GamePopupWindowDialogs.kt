/*
 * Shows a game popup dialog on a StartBaseActivity from the server-described PopupWindowItem.
 * showGamePopupDialog picks one of four builders by the item's type string. Each builder creates a
 * SimpleDialog with its own layout, sets its priority and cancel behaviour, then fills the binding
 * returned by showDialog. Each configured button reports its click to the DialogEventListener and
 * then dismisses the dialog. When neither button is configured, the first button is reused: in the
 * text layouts it reports a close, and in the image layouts it reports a content click.
 */
package com.tencent.start.common.extension

import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.GamePopupBigImgBinding
import com.tencent.start.databinding.GamePopupImgBinding
import com.tencent.start.databinding.GamePopupTxtBinding
import com.tencent.start.databinding.GamePopupTxtWithImgBinding
import com.tencent.start.ui.StartBaseActivity
import app.event.DialogClearReason
import app.gamelist.DialogButton
import app.gamelist.PopupWindowItem
import org.jetbrains.anko.sdk27.coroutines.onClick

fun StartBaseActivity.showGamePopupDialog(popupWindowItem: PopupWindowItem, listener: DialogEventListener) {
    // Type matching is exact and case-sensitive. "big-img" uses a hyphen while "txt_img" uses an
    // underscore. Any other value, including an empty one, matches no branch, so no dialog appears
    // and the listener is never called.
    when (popupWindowItem.type) {
        "txt_img" -> {
            // The text-with-image dialog takes its image from bgImgUrl, while both image-only dialogs
            // use imgUrl.
            showGamePopupTextWithImgDialog(
                url = popupWindowItem.bgImgUrl,
                content = popupWindowItem.content,
                btnFirstData = popupWindowItem.firstButton,
                btnSecondData = popupWindowItem.secondButton,
                listener = listener
            )
        }
        "big-img" -> {
            showGamePopupBigImageDialog(
                url = popupWindowItem.imgUrl,
                btnFirstData = popupWindowItem.firstButton,
                btnSecondData = popupWindowItem.secondButton,
                listener = listener
            )
        }
        "img" -> {
            showGamePopupImageDialog(
                url = popupWindowItem.imgUrl,
                btnFirstData = popupWindowItem.firstButton,
                btnSecondData = popupWindowItem.secondButton,
                listener = listener
            )
        }
        "txt" -> {
            showGamePopupTextDialog(
                title = popupWindowItem.title,
                content = popupWindowItem.content,
                btnFirstData = popupWindowItem.firstButton,
                btnSecondData = popupWindowItem.secondButton,
                listener = listener
            )
        }
    }
}

/**
 * An empty title hides the title view, and the content is rendered as HTML. For example, a call
 * with title "" and no buttons shows only the content and a bare first button, which reports
 * onCloseClick when clicked.
 */
fun StartBaseActivity.showGamePopupTextDialog(
    title: String,
    content: String,
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: DialogEventListener? = null,
) {
    val simpleDialog = SimpleDialog(
        this,
        R.style.Background60PercentDialogTheme,
        R.layout.game_popup_txt
    )

    // Priority and cancel setup happen before showDialog, so the cancel listener is already
    // attached once the dialog becomes visible.
    simpleDialog.setPriority(DialogClearReason.ONE)
    simpleDialog.setCancelable(true)
    // Cancelling the dialog, rather than clicking one of its buttons, is reported as a close.
    simpleDialog.setOnCancelListener {
        listener?.onCloseClick()
    }

    // showDialog returns a nullable binding. If it returns null, the content and buttons are never
    // filled in, but the priority and cancel listener set above still apply.
    simpleDialog.showDialog<GamePopupTxtBinding>()?.apply {
        if (title.isNotEmpty()) {
            tvTitle.text = title
        } else {
            tvTitle.visibility = View.GONE
        }

        // Tags in the content are turned into styled text, so plain text containing markup
        // characters is interpreted as HTML rather than shown literally.
        tvContent.text = Html.fromHtml(content)

        // Each button is either styled and wired from its DialogButton, or hidden when that data
        // is null. The two buttons are handled independently, so either can appear alone.
        if (btnFirstData != null) {
            btnFirst.applyButtonStyle(btnFirstData)
            btnFirst.onClick {
                listener?.onFirstButtonClick()
                // The listener is called before dismiss, so the callback runs while the dialog is
                // still showing.
                simpleDialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (btnSecondData != null) {
            btnSecond.applyButtonStyle(btnSecondData)
            btnSecond.onClick {
                listener?.onSecondButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // Without configured buttons, the first button is shown as a plain close button
        if (btnFirstData == null && btnSecondData == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst.requestFocus()
            btnFirst.onClick {
                listener?.onCloseClick()
                simpleDialog.dismiss()
            }
        }
    }
}

fun StartBaseActivity.showGamePopupImageDialog(
    url: String,
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: DialogEventListener? = null,
) {
    val simpleDialog = SimpleDialog(
        this,
        R.style.Background60PercentDialogTheme,
        R.layout.game_popup_img
    )

    simpleDialog.setPriority(DialogClearReason.ONE)
    simpleDialog.setCancelable(true)
    simpleDialog.setOnCancelListener {
        listener?.onCloseClick()
    }

    simpleDialog.showDialog<GamePopupImgBinding>()?.apply {
        // Glide.with(activity) ties the image request to the activity's lifecycle. Unlike the
        // text-with-image dialog, the url is loaded without an emptiness check.
        Glide.with(this@showGamePopupImageDialog)
            .load(url)
            .into(viewBackground)

        if (btnFirstData != null) {
            btnFirst.applyButtonStyle(btnFirstData)
            btnFirst.onClick {
                listener?.onFirstButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (btnSecondData != null) {
            btnSecond.applyButtonStyle(btnSecondData)
            btnSecond.onClick {
                listener?.onSecondButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // Without configured buttons, the first button reports a content click
        if (btnFirstData == null && btnSecondData == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst.requestFocus()
            btnFirst.onClick {
                listener?.onContentClick()
                simpleDialog.dismiss()
            }
        }
    }
}

fun StartBaseActivity.showGamePopupBigImageDialog(
    url: String,
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: DialogEventListener? = null,
) {
    val simpleDialog = SimpleDialog(
        this,
        R.style.Background60PercentDialogTheme,
        R.layout.game_popup_big_img
    )

    simpleDialog.setPriority(DialogClearReason.ONE)
    simpleDialog.setCancelable(true)
    simpleDialog.setOnCancelListener {
        listener?.onCloseClick()
    }

    // This builder is the same as the image dialog except for its layout, game_popup_big_img.
    simpleDialog.showDialog<GamePopupBigImgBinding>()?.apply {
        Glide.with(this@showGamePopupBigImageDialog)
            .load(url)
            .into(viewBackground)

        if (btnFirstData != null) {
            btnFirst.applyButtonStyle(btnFirstData)
            btnFirst.onClick {
                listener?.onFirstButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (btnSecondData != null) {
            btnSecond.applyButtonStyle(btnSecondData)
            btnSecond.onClick {
                listener?.onSecondButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // Without configured buttons, the first button reports a content click
        if (btnFirstData == null && btnSecondData == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst.requestFocus()
            btnFirst.onClick {
                listener?.onContentClick()
                simpleDialog.dismiss()
            }
        }
    }
}

fun StartBaseActivity.showGamePopupTextWithImgDialog(
    url: String,
    content: String,
    btnFirstData: DialogButton? = null,
    btnSecondData: DialogButton? = null,
    listener: DialogEventListener? = null,
) {
    val simpleDialog = SimpleDialog(
        this,
        R.style.Background60PercentDialogTheme,
        R.layout.game_popup_txt_with_img
    )

    simpleDialog.setPriority(DialogClearReason.ONE)
    simpleDialog.setCancelable(true)
    simpleDialog.setOnCancelListener {
        listener?.onCloseClick()
    }

    simpleDialog.showDialog<GamePopupTxtWithImgBinding>()?.apply {
        // An empty url hides the image view entirely instead of loading it. Otherwise the image is
        // loaded and the view is made visible explicitly, whatever visibility the layout declares.
        if (url.isEmpty()) {
            imgTitle.visibility = View.GONE
        } else {
            Glide.with(this@showGamePopupTextWithImgDialog)
                .load(url)
                .into(imgTitle)

            imgTitle.visibility = View.VISIBLE
        }

        // The content is interpreted as HTML here as well, exactly as in the plain text dialog.
        tvContent.text = Html.fromHtml(content)

        if (btnFirstData != null) {
            btnFirst.applyButtonStyle(btnFirstData)
            btnFirst.onClick {
                listener?.onFirstButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (btnSecondData != null) {
            btnSecond.applyButtonStyle(btnSecondData)
            btnSecond.onClick {
                listener?.onSecondButtonClick()
                simpleDialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // Without configured buttons, the first button is shown as a plain close button
        if (btnFirstData == null && btnSecondData == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst.requestFocus()
            btnFirst.onClick {
                listener?.onCloseClick()
                simpleDialog.dismiss()
            }
        }
    }
}
