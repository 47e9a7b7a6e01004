/*
 * Builds and wires the cloud-game popup dialogs for a StartBaseActivity. showGamePopupDialog picks
 * one of four builders from PopupWindowItem.type. Each builder creates a cancelable SimpleDialog,
 * binds its layout, loads any image with Glide and maps the buttons to ActionListener callbacks.
 * All four share one button pattern: the first button reports onDismiss, the second reports
 * onCancel, and cancelling reports onConfirm; each button click then dismisses the dialog.
 */
package app.operating.dialogs

import android.text.Html
import android.view.View
import app.event.DialogClearReason
import app.gamelist.DialogButton
import app.gamelist.PopupWindowItem
import com.bumptech.glide.Glide
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.GamePopupBigImgBinding
import com.tencent.start.databinding.GamePopupImgBinding
import com.tencent.start.databinding.GamePopupTxtWithImgBinding
import com.tencent.start.databinding.TipsTxtAdsBinding
import com.tencent.start.ui.StartBaseActivity

/**
 * 展示云游弹窗
 *
 * @param popupWindowItem 弹窗数据
 */
fun StartBaseActivity.showGamePopupDialog(popupWindowItem: PopupWindowItem, listener: ActionListener) {
    // Types are matched as exact strings, so "big-img" (hyphen) and "txt_img" (underscore) must
    // arrive exactly so; any other type, including an empty one, builds no dialog. The
    // text-with-image case reads bgImgUrl, while both image cases read imgUrl.
    when (popupWindowItem.type) {
        "txt_img" -> showGamePopupTextWithImgDialog(
            url = popupWindowItem.bgImgUrl,
            content = popupWindowItem.content,
            firstButton = popupWindowItem.firstButton,
            secondButton = popupWindowItem.secondButton,
            listener = listener,
        )
        "big-img" -> showGamePopupBigImageDialog(
            url = popupWindowItem.imgUrl,
            firstButton = popupWindowItem.firstButton,
            secondButton = popupWindowItem.secondButton,
            listener = listener,
        )
        "img" -> showGamePopupImageDialog(
            url = popupWindowItem.imgUrl,
            firstButton = popupWindowItem.firstButton,
            secondButton = popupWindowItem.secondButton,
            listener = listener,
        )
        "txt" -> showGamePopupTextDialog(
            title = popupWindowItem.title,
            content = popupWindowItem.content,
            firstButton = popupWindowItem.firstButton,
            secondButton = popupWindowItem.secondButton,
            listener = listener,
        )
    }
}

/** 展示图文弹窗 */
fun StartBaseActivity.showGamePopupTextWithImgDialog(
    url: String,
    content: String,
    firstButton: DialogButton? = null,
    secondButton: DialogButton? = null,
    listener: ActionListener? = null,
) {
    // Every builder sets up its dialog the same way: priority DialogClearReason.ONE, cancelable,
    // and a cancel reported as onConfirm.
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.game_popup_txt_with_img).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener { listener?.onConfirm() }
    }

    // inflateBinding returns a nullable binding; when it is null, the whole block is skipped and
    // no content, image or button listener is set.
    dialog.inflateBinding<GamePopupTxtWithImgBinding>()?.apply {
        // An empty url collapses the image view with GONE so the text takes its space; a non-empty
        // url starts a Glide load tied to this activity.
        if (url.isEmpty()) {
            imgTitle.visibility = View.GONE
        } else {
            Glide.with(this@showGamePopupTextWithImgDialog).load(url).into(imgTitle)
            imgTitle.visibility = View.VISIBLE
        }

        // content is parsed as HTML, so markup in it is rendered as styled text rather than shown
        // literally.
        tvContent.text = Html.fromHtml(content)

        if (firstButton != null) {
            // For example, with firstButton set and secondButton null, there is one styled button
            // that calls onDismiss, the second button is gone, and the fallback below is not
            // taken.
            btnFirst.applyButtonStyle(firstButton)
            btnFirst.setOnClickListener {
                listener?.onDismiss()
                dialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (secondButton != null) {
            btnSecond.applyButtonStyle(secondButton)
            btnSecond.setOnClickListener {
                listener?.onCancel()
                dialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // This check must come after the two branches above: with both buttons null, btnFirst was
        // just hidden, and here it is shown again and focused, and its listener reports onConfirm.
        // No DialogButton style is applied, so it keeps the layout's own look.
        if (firstButton == null && secondButton == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst.requestFocus()
            btnFirst.setOnClickListener {
                listener?.onConfirm()
                dialog.dismiss()
            }
        }
    }
}

/** 展示文字提醒弹窗 */
fun StartBaseActivity.showGamePopupTextDialog(
    title: String,
    content: String,
    firstButton: DialogButton? = null,
    secondButton: DialogButton? = null,
    listener: ActionListener? = null,
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.tips_txt_ads).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener { listener?.onConfirm() }
    }
    dialog.inflateBinding<TipsTxtAdsBinding>()?.apply {
        // An empty title hides the title view instead of leaving a blank line.
        if (title.isNotEmpty()) {
            tvTitle.text = title
        } else {
            tvTitle.visibility = View.GONE
        }

        tvContent.text = Html.fromHtml(content)

        if (firstButton != null) {
            btnFirst.applyButtonStyle(firstButton)
            btnFirst.setOnClickListener {
                listener?.onDismiss()
                dialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (secondButton != null) {
            btnSecond.applyButtonStyle(secondButton)
            btnSecond.setOnClickListener {
                listener?.onCancel()
                dialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // This default single-button fallback sits after the hiding branches for the same reason
        // as in the text-with-image dialog, and it also reports onConfirm.
        if (firstButton == null && secondButton == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst?.requestFocus()
            btnFirst.setOnClickListener {
                listener?.onConfirm()
                dialog.dismiss()
            }
        }
    }
}

/** 展示图片弹窗 */
fun StartBaseActivity.showGamePopupImageDialog(
    url: String,
    firstButton: DialogButton? = null,
    secondButton: DialogButton? = null,
    listener: ActionListener? = null,
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.game_popup_img).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener { listener?.onConfirm() }
    }
    dialog.inflateBinding<GamePopupImgBinding>()?.apply {
        // Unlike the text-with-image dialog, the url is not checked for emptiness before loading.
        Glide.with(this@showGamePopupImageDialog).load(url).into(viewBackground)

        if (firstButton != null) {
            btnFirst.applyButtonStyle(firstButton)
            btnFirst.setOnClickListener {
                listener?.onDismiss()
                dialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (secondButton != null) {
            btnSecond.applyButtonStyle(secondButton)
            btnSecond.setOnClickListener {
                listener?.onCancel()
                dialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        // In both image dialogs, the default single button reports onRetry rather than onConfirm,
        // while cancelling still reports onConfirm.
        if (firstButton == null && secondButton == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst?.requestFocus()
            btnFirst.setOnClickListener {
                listener?.onRetry()
                dialog.dismiss()
            }
        }
    }
}

/** 展示背景图弹窗 */
fun StartBaseActivity.showGamePopupBigImageDialog(
    url: String,
    firstButton: DialogButton? = null,
    secondButton: DialogButton? = null,
    listener: ActionListener? = null,
) {
    val dialog = SimpleDialog(this, R.style.HalfTransparentDialogStyle, R.layout.game_popup_big_img).apply {
        setPriority(DialogClearReason.ONE)
        setCancelable(true)
        setOnCancelListener { listener?.onConfirm() }
    }
    dialog.inflateBinding<GamePopupBigImgBinding>()?.apply {
        // This follows the same flow as showGamePopupImageDialog; only the game_popup_big_img
        // layout differs.
        Glide.with(this@showGamePopupBigImageDialog).load(url).into(viewBackground)

        if (firstButton != null) {
            btnFirst.applyButtonStyle(firstButton)
            btnFirst.setOnClickListener {
                listener?.onDismiss()
                dialog.dismiss()
            }
        } else {
            btnFirst.visibility = View.GONE
        }

        if (secondButton != null) {
            btnSecond.applyButtonStyle(secondButton)
            btnSecond.setOnClickListener {
                listener?.onCancel()
                dialog.dismiss()
            }
        } else {
            btnSecond.visibility = View.GONE
        }

        if (firstButton == null && secondButton == null) {
            btnFirst.visibility = View.VISIBLE
            btnFirst?.requestFocus()
            btnFirst.setOnClickListener {
                listener?.onRetry()
                dialog.dismiss()
            }
        }
    }
}
