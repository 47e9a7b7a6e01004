/*
 * Collects CustomAlert settings through chained setters and passes them all to the CustomAlert
 * constructor in build(). Button and dismiss lambdas are wrapped in one anonymous Listener that
 * calls whichever action is set, so an unset action does nothing. Setters that take a resource
 * resolve the string right away through activity.getString. Several setters write the same field,
 * and the last call wins.
 */
package app.sidemenu

import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.event.DialogClearReason
import com.tencent.start.ui.StartBaseActivity

/**
 * width and height are in dp and passed on unchanged; a value of 0 or less makes the alert fill
 * its parent.
 */
class CustomAlertBuilder(
    val activity: StartBaseActivity,
    val layoutRes: Int,
    val themeRes: Int, 
    val width: Int,
    val height: Int,
) {
    private var message : CharSequence? = null
    private var subtitle : CharSequence? = null
    private var firstButtonText : String? = null
    private var secondButtonText : String? = null
    private var thirdButtonText : String? = null
    /**
     * -1 means no icon is set, and the layout's image is left as it is.
     */
    private var iconRes : Int = -1
    private var dialogPriority : DialogClearReason = DialogClearReason.ONE
    private var showCouponTag : Boolean = false
    private var showCornerGuide : Boolean = false
    /**
     * Buttons dismiss on click unless told otherwise.
     */
    private var firstDismiss = true
    private var secondDismiss = true
    private var thirdDismiss = true
    private var positiveAction: (() -> Unit)? = null
    private var neutralAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null
    /**
     * build() passes this same map object to CustomAlert, so tag setters called after build()
     * still change what that alert's next show() does.
     */
    private val tagVisibility = mutableMapOf<String, Boolean>()

    /** The login tip shows only to a user who is not logged in. */
    fun setLoginState(isLogin: Boolean) = apply { tagVisibility["login_tip"] = !isLogin }
    /**
     * Each key is a view tag looked up in the layout; a later call for the same tag replaces the
     * earlier value.
     */
    fun setSubNegativeVisible(visible: Boolean) = apply { tagVisibility["sub_negative"] = visible }
    fun setBtnTwoVisible(visible: Boolean) = apply { tagVisibility["btn_two"] = visible }
    fun setBtnFourVisible(visible: Boolean) = apply { tagVisibility["btn_four"] = visible }
    fun setBtnFiveVisible(visible: Boolean) = apply { tagVisibility["btn_five"] = visible }

    /**
     * setMessage, setMessageText and setMessageRes all write message, which the alert shows in the
     * view tagged message.
     */
    fun setMessage(message: Spanned?): CustomAlertBuilder {
        this.message = message
        return this
    }

    fun setFirstText(text: String?): CustomAlertBuilder {
        this.firstButtonText = text
        return this
    }

    fun setDismissAction(action: () -> Unit): CustomAlertBuilder {
        this.dismissAction = action
        return this
    }

    fun setDialogPriority(priority: DialogClearReason): CustomAlertBuilder {
        this.dialogPriority = priority
        return this
    }

    fun setCouponTag(show: Boolean): CustomAlertBuilder {
        this.showCouponTag = show
        return this
    }

    /**
     * The string is resolved now, using the activity's configuration at the time of this call.
     */
    fun setFirstTextRes(@StringRes stringRes: Int): CustomAlertBuilder {
        this.firstButtonText = activity.getString(stringRes)
        return this
    }

    /**
     * The title setters write subtitle, which the alert puts in the view tagged sub_message.
     */
    fun setTitleSpanned(message: Spanned): CustomAlertBuilder {
        this.subtitle = message
        return this
    }

    fun setMessageText(message: String?): CustomAlertBuilder {
        this.message = message
        return this
    }

    fun setFirstAction(action: () -> Unit): CustomAlertBuilder {
        this.positiveAction = action
        return this
    }

    /**
     * Passing false keeps the dialog open after the click; the first action still runs.
     */
    fun setDismissOnFirst(dismissOnClick: Boolean): CustomAlertBuilder {
        this.firstDismiss = dismissOnClick
        return this
    }

    fun setIconRes(@DrawableRes iconRes: Int): CustomAlertBuilder {
        this.iconRes = iconRes
        return this
    }

    fun setSecondText(text: String?): CustomAlertBuilder {
        this.secondButtonText = text
        return this
    }

    fun setSecondAction(action: () -> Unit): CustomAlertBuilder {
        this.neutralAction = action
        return this
    }

    fun setDismissOnSecond(dismissOnClick: Boolean): CustomAlertBuilder {
        this.secondDismiss = dismissOnClick
        return this
    }

    fun setMessageRes(@StringRes stringRes: Int): CustomAlertBuilder {
        this.message = activity.getString(stringRes)
        return this
    }

    fun setTitle(message: String): CustomAlertBuilder {
        this.subtitle = message
        return this
    }

    fun setThirdAction(action: () -> Unit): CustomAlertBuilder {
        this.negativeAction = action
        return this
    }

    fun setDismissOnThird(dismissOnClick: Boolean): CustomAlertBuilder {
        this.thirdDismiss = dismissOnClick
        return this
    }

    fun setSecondTextRes(@StringRes stringRes: Int): CustomAlertBuilder {
        this.secondButtonText = activity.getString(stringRes)
        return this
    }

    fun setThirdText(text: String?): CustomAlertBuilder {
        this.thirdButtonText = text
        return this
    }

    fun setCornerGuide(show: Boolean): CustomAlertBuilder {
        this.showCornerGuide = show
        return this
    }

    fun setTitleRes(@StringRes stringRes: Int): CustomAlertBuilder {
        this.subtitle = activity.getString(stringRes)
        return this
    }

    /**
     * The listener reads the action fields when a click happens, not when build() runs, so an
     * action set after build() is still used.
     */
    fun build(): CustomAlert {
        return CustomAlert(
            activity,
            layoutRes,
            themeRes,
            width,
            height,
            message,
            subtitle,
            firstButtonText,
            secondButtonText,
            thirdButtonText,
            iconRes,
            dialogPriority,
            showCornerGuide,
            showCouponTag,
            firstDismiss,
            secondDismiss,
            thirdDismiss,      
            object : CustomAlert.Listener {
                override fun onFirstButtonClick() {
                    positiveAction?.invoke()
                }

                override fun onSecondButtonClick() {
                    neutralAction?.invoke()
                }

                override fun onThirdButtonClick() {
                    negativeAction?.invoke()
                }

                // Runs from the dialog's dismiss callback, after any button handler that called
                // dismiss().
                override fun onDismiss() {
                    dismissAction?.invoke()
                }
            },
            tagVisibility,
        )
    }
}
