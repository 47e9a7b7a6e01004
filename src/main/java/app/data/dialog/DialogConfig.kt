package app.data.dialog

import app.network.OperationConfigManager

/**
 * An operation-configured dialog: its body (an HTML string, in a VIP and a non-VIP variant) and up
 * to three buttons. LaunchViewModel shows it for the "game time runs out" state, picking the VIP
 * texts when the user holds VIP or SVIP.
 */
class DialogConfig(
    private val vipHtml: String,
    private val normalHtml: String,
    private val buttons: List<Button> = emptyList()
) {

    fun vipContent(): String = vipHtml

    fun normalContent(): String = normalHtml

    fun firstButton(): Button? = buttons.getOrNull(0)

    fun secondButton(): Button? = buttons.getOrNull(1)

    fun thirdButton(): Button? = buttons.getOrNull(2)

    companion object {
        /** The launch_time_out operation config (a title per user level and its buttons) in this form. */
        fun of(config: OperationConfigManager.LaunchTimeOutConfig?): DialogConfig? = config?.let { c ->
            DialogConfig(c.svipTitle.orEmpty(), c.notVipTitle.orEmpty(),
                listOfNotNull(c.button1, c.button2, c.button3).map { Button(it.tag, it.svipText.orEmpty(), it.notVipText.orEmpty()) })
        }
    }

    /** A dialog button; style 1 is the highlighted one. */
    class Button(
        private val styleValue: Int?,
        private val vipLabel: String,
        private val normalLabel: String
    ) {
        fun style(): Int? = styleValue

        fun vipText(): String = vipLabel

        fun normalText(): String = normalLabel
    }
}
