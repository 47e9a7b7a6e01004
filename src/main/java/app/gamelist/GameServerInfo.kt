package app.gamelist

/**
 * A node of a game's server (zone) tree: an area with child areas, or a server to play on.
 * [id] and [parentId] are the service's dotted ids; [path] is the names from the root.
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

    /** The zone number: the last part of the dotted id. */
    val serverId: Int
        get() = id.substringAfterLast('.').toIntOrNull() ?: 0
}
