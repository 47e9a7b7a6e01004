/*
 * Pairs scene and origin strings with a list of popup items.
 */
package app.event2

import app.gamelist.PopupWindowItem

data class EventSDKGamePopupWindow(
    val scene: String,
    val from: String,
    val popupWindowItemList: List<PopupWindowItem>
)
