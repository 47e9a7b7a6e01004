/*
 * Applies the result of a server row selection to the deeper lists of ZoneDialog, and is posted to
 * the main thread by ZoneCallbackImpl. A level-0 row fills the second list with its children. A
 * level-1 row fills the third list, if one exists. For each list it either scrolls to the entry
 * matching the current server path or falls back to position 0. It also seeds the dialog's
 * positionMap so later key navigation has a position to return to.
 */
package app.gamezone

import app.gamelist.GameServerInfo
import app.log.Logger2

/** 
 * 处理一级/二级列表项选择的逻辑
 */
class ServerItemRunnable(
    private val callback: ZoneCallbackImpl,
    private val serverItem: GameServerInfo
) : Runnable {
    override fun run() {
        val zoneDialog = callback.zoneDialog
        
        when (serverItem.level) {
            // 一级列表项
            0 -> {
                // A new top-level row invalidates every remembered deeper position.
                zoneDialog.positionMap.clear()
                val smallServerList: List<GameServerInfo>? = serverItem.children
                // Index 1 of the server path is the second-level node. Example: for path [A, B, C]
                // it finds B's serverId among the children, or -1.
                val secondSelectedIndex = zoneDialog.matchServerIndex(
                    smallServerList,
                    zoneDialog.zoneComponent?.getServerPath(true),
                    1
                )
                // autoSelect is read before replaceItems swaps the adapter's items.
                val firstInit = zoneDialog.secondAdapter?.autoSelect ?: false
                zoneDialog.secondAdapter?.replaceItems(serverItem.children)
                if (secondSelectedIndex != -1 && firstInit) {
                    Logger2.info("ServerZoneDialog showGameServer TYPE_FIRST firstInit")
                    zoneDialog.scrollToPosition(callback.secondList, secondSelectedIndex)
                } else {
                    // With no usable match, the second list starts at its first entry and the
                    // third list is filled from that entry's children, so both lists stay
                    // consistent.
                    callback.secondList.setSelectedPosition(0)
                    if (zoneDialog.thirdAdapter != null) {
                        val firstItem = zoneDialog.secondAdapter?.getItem(0) as GameServerInfo?
                        zoneDialog.thirdAdapter?.replaceItems(firstItem?.children)
                    }
                }
                // If nothing recorded a second-level position during the steps above, it defaults
                // to 0 for later DPAD navigation.
                if (serverItem.children.size > 0 && !zoneDialog.positionMap.containsKey(1)) {
                    zoneDialog.positionMap.put(1, 0)
                }
            }
            // 二级列表项
            1 -> {
                // In two-level dialogs thirdAdapter is null and level-1 selections change nothing.
                if (zoneDialog.thirdAdapter != null) {
                    val bigServerList: List<GameServerInfo>? = serverItem.children
                    val thirdSelectedIndex = zoneDialog.matchServerIndex(
                        bigServerList,
                        zoneDialog.zoneComponent?.getServerPath(true),
                        2
                    )
                    val haveAutoSelected = zoneDialog.thirdAdapter?.autoSelect ?: false
                    zoneDialog.thirdAdapter?.replaceItems(serverItem.children)
                    if (thirdSelectedIndex != -1 && haveAutoSelected) {
                        zoneDialog.scrollToPosition(callback.thirdList, thirdSelectedIndex)
                    } else {
                        callback.thirdList.setSelectedPosition(0)
                    }

                    if (serverItem.children.size > 0 && !zoneDialog.positionMap.containsKey(2)) {
                        zoneDialog.positionMap.put(2, 0)
                    }
                }
            }
        }
    }
}
