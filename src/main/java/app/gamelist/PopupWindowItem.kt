/*
 * Holds one popup's data. Only id and type are required, and the rest default to -1, 0, false,
 * empty strings or null. Only the two buttons are var, so they can be set after the item is built.
 */
package app.gamelist

data class PopupWindowItem(
    val id: String,
    val index: Int = -1,
    val title: String = "",
    val content: String = "",
    val params: String = "",
    val type: String,
    val imgUrl: String = "",
    val urlType: String = "",
    val url: String = "",
    val bgImgUrl: String = "",
    val hasX: Boolean = false,
    val level: Int = 0,
    var firstButton: DialogButton? = null,
    var secondButton: DialogButton? = null,
    val startDialogTicket: String = ""
)
