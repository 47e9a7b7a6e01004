package app.gamelist

/**
 * A popup button as the operation popup list gives it: its label, the jump type and target a
 * click opens, its index in the click report, and its style ("highlight", "yellowHighlight").
 */
data class DialogButton(
    val name: String,
    val type: String,
    val target: String,
    val index: Int,
    private val style: String
) {
    fun getText(): String = name

    fun getStyle(): String = style
}
