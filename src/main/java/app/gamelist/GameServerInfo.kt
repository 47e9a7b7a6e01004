package app.gamelist

/**
 * A node of a game's server (zone) tree: an area with child areas, or a server to play on.
 * [id] and [parentId] are the service's ids; [path] is the names from the root; [type] 1 marks the
 * copy in the "last login" group.
 */
class GameServerInfo {
    var id: String = ""
    var parentId: String = ""
    var name: String = ""
    var path: String = ""
    var type: Int = 0
    var status: Int = 0
    var color: Int = 0
    var level: Int = 0
    var children: MutableList<GameServerInfo> = ArrayList()

    /** The list the node shows in: its depth in the tree (0 regions, 1 their servers, 2 sub-servers). */
    val serverId: Int
        get() = level
}
