/*
 * Keeps a game's zone tree parsed from a JSON server-list response and tracks which zone is
 * previewed, selected and last played, persisting choices through ZoneStore keyed by
 * selectedServerId. setGameServerInfo parses the response, stores the click listener and restores
 * the saved zone or clears it with a toast. getServerPath resolves a zone id to its chain of
 * ancestors, and refreshRecentLogin uses that chain to rebuild a synthetic type-1 "last login"
 * group at the head of serverList. selectServer either holds a preview in memory or commits the
 * choice to storage and serverInfoText.
 */
package app.login2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.int
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.report.event.StorageApi
import app.game.info.GameInfo
import app.gamelist.GameServerInfo
import app.input.GameRepository
import app.input.UserSession
import app.zone.ZoneStore
import app.threading.ThreadHelper
import com.tencent.start.R
import kotlinx.serialization.json.JsonElement

class GameServerManager(
    val gameRepository: GameRepository,
    val storage: StorageApi,
    val userRepository: UserSession
) {
    private var listener: OnServerClickListener? = null
    /**
     * Serves as the game id for GameRepository lookups and as the key for every ZoneStore read and
     * write, so set it before loading or selecting zones.
     */
    private var selectedServerId: String? = null
    /**
     * Preview selection held only in memory; while set, getSelectedServerName reports its id
     * instead of the stored zone.
     */
    private var selectedServer: GameServerInfo? = null
    val serverInfoText = ObservableField<String>()
    val serversAvailable = ObservableBoolean(false)
    val busy = ObservableBoolean(false)
    /**
     * Tree of zones: top-level entries are level 0 and parseServerNode adds one level per nesting
     * depth.
     */
    var serverList: MutableList<GameServerInfo> = ArrayList()
        private set

    private fun setServerInfoText(value: String) {
        serverInfoText.set(value)
    }

    fun setSelectedServerId(value: String?) {
        selectedServerId = value
    }

    /**
     * Leaves selectedServerId and selectedServer untouched, so a later load still restores the
     * same zone.
     */
    fun reset() {
        serverList.clear()
        listener = null
    }

    fun getSelectedServerId(): String? {
        return selectedServerId
    }

    fun getListener(): OnServerClickListener? {
        return listener
    }

    fun getGameInfo(): GameInfo? {
        val gameId = selectedServerId ?: return null
        return gameRepository.getGameInfo(gameId)
    }

    /**
     * Returns an id, not a display name: the preview's id if one is set, otherwise the zone id
     * saved for this game.
     */
    fun getSelectedServerName(): String {
        val server = selectedServer ?: return ZoneStore.getSelectedZoneId(
            storage, selectedServerId
        )
        return server.id
    }

    // Follows the first entry down each level until a node without children.
    fun findFirstLeaf(): GameServerInfo? {
        if (serverList.size == 0) {
            return null
        }
        // For a non-empty list the iterator is swapped for each first node's children, so
        // [A[B[C]], D] yields C and the final null is reached only through an empty child list.
        var iterator = serverList.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            if (node.children.size == 0) {
                return node
            }
            iterator = node.children.iterator()
        }
        return null
    }

    fun clearSelectedServer() {
        selectedServer = null
    }

    /**
     * With isPlay the zone comes from the preview or saved selection, otherwise from the last
     * played zone; e.g. zone "s2" in [A[B[s2]]] gives [A, B, s2], and a match on a direct child
     * gives two entries.
     */
    fun getServerPath(isPlay: Boolean): MutableList<GameServerInfo> {
        val zoneId =
            if (isPlay) getSelectedServerName() else ZoneStore.getPlayZoneId(storage, selectedServerId)
        val result: MutableList<GameServerInfo> = ArrayList()
        if (TextUtils.isEmpty(zoneId)) {
            return result
        }
        var level1: GameServerInfo? = null
        var level2: GameServerInfo? = null
        var level3: GameServerInfo? = null

        search@ for (server in serverList) {
            for (child in server.children) {
                // Entries of type 1 belong to the synthetic "last login" group.
                if (zoneId == child.id && child.type != 1) {
                    level1 = server
                    level2 = child
                    break@search
                }
                // A grandchild match also requires its parent child entry not to be of type 1.
                for (grand in child.children) {
                    if (zoneId == grand.id && child.type != 1) {
                        level1 = server
                        level2 = child
                        level3 = grand
                        break@search
                    }
                }
            }
        }

        // Both an unmatched zone and an empty zone id give an empty list.
        if (level1 == null || level2 == null) {
            return result
        }

        result.add(level1)
        result.add(level2)
        if (level3 != null) {
            result.add(level3)
        }
        return result
    }

    fun refreshRecentLogin() {
        // Only the first type-1 entry is removed; removing it before rebuilding keeps the group
        // from stacking on repeated calls.
        val iterator = serverList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().type == 1) {
                iterator.remove()
                break
            }
        }
        val entry = buildLastLoginEntry(serverList)
        if (entry != null) {
            serverList.add(0, entry)
        }
    }

    /**
     * Returns null for an empty list, no played zone, or a played zone absent from the tree.
     */
    private fun buildLastLoginEntry(list: List<GameServerInfo>): GameServerInfo? {
        if (list.isEmpty()) {
            return null
        }
        val zoneId = ZoneStore.getPlayZoneId(storage, selectedServerId)
        if (TextUtils.isEmpty(zoneId)) {
            return null
        }
        val path = getServerPath(false)
        if (path.isEmpty()) {
            return null
        }
        // The deepest node of the path is the zone that was played.
        val target = path[path.size - 1]
        val entry = GameServerInfo()
        entry.name = "上次登录"
        entry.path = "上次登录"
        entry.parentId = "0.0.0.0"
        // The group takes the played zone's parent id as its own id.
        entry.id = target.parentId
        entry.status = 1
        entry.type = 1

        // Copies the played zone without its children, and type 1 makes getServerPath skip this
        // copy when resolving paths.
        val child = GameServerInfo()
        child.name = target.name
        child.path = target.path
        child.parentId = target.parentId
        child.id = target.id
        child.status = target.status
        child.color = target.color
        child.level = 1
        child.type = 1
        entry.children.add(child)
        return entry
    }

    /**
     * A preview only sets selectedServer; a commit clears the preview, and a non-null info updates
     * serverInfoText and saves id and name for this game.
     */
    fun selectServer(info: GameServerInfo?, isPreview: Boolean) {
        if (isPreview) {
            selectedServer = info
            return
        }
        selectedServer = null
        if (info != null) {
            setServerInfoText(info.name)
            ZoneStore.saveSelectedZone(storage, selectedServerId, info.id, info.name)
        }
    }

    /**
     * Status 1, 2 and 3 map to their colors; any other value, including 0, maps to the maintenance
     * color.
     */
    private fun statusColor(status: GameServerInfo): Int {
        return when (status.status) {
            1 -> R.color.smooth
            2 -> R.color.busy
            3 -> R.color.crowded
            else -> R.color.maintain
        }
    }

    /**
     * Any missing key (the !! throws) or wrong JSON type is caught and logged, and the node is
     * returned with the fields set before the failure; e.g. a node without "status" keeps id and
     * parentId but no name or path.
     */
    private fun parseServerNode(node: JsonElement, level: Int): GameServerInfo {
        val info = GameServerInfo()
        var failure: Throwable? = null
        try {
            val id = node.jsonObject["id"]!!
            info.id = id.jsonPrimitive.content

            val parentId = node.jsonObject["parent_id"]!!
            info.parentId = parentId.jsonPrimitive.content

            val status = node.jsonObject["status"]!!
            info.status = status.jsonPrimitive.int

            val name = node.jsonObject["name"]!!
            info.name = name.jsonPrimitive.content

            val path = node.jsonObject["path"]!!
            info.path = path.jsonPrimitive.content

            info.color = statusColor(info)
            info.level = level

            // Children are read last, so a node lacking "children" still keeps all its own fields.
            val childrenNode = node.jsonObject["children"]!!
            val children = childrenNode.jsonArray

            // Each child catches its own failure inside the recursive call, so one bad child does
            // not stop its siblings.
            for (child in children) {
                val childInfo = parseServerNode(child, level + 1)
                info.children.add(childInfo)
            }
        } catch (t: Throwable) {
            failure = t
        }
        if (failure != null) {
            app.log.Logger2.error(failure.message ?: "Error when setZone")
        }
        return info
    }

    /**
     * Nodes are parsed only when "code" is 0; invalid JSON or a missing code is caught below and
     * yields an empty list.
     */
    private fun parseServerList(data: String): MutableList<GameServerInfo> {
        val list = ArrayList<GameServerInfo>()
        try {
            val response = Json.parseToJsonElement(data)
            val code = response.jsonObject["code"]!!
            if (code.jsonPrimitive.int == 0) {
                var failure: Throwable? = null
                // A failure here stops the loop but keeps the nodes already added.
                try {
                    val valueNode = response.jsonObject["value"]!!
                    val nodes = valueNode.jsonArray
                    for (node in nodes) {
                        val info = parseServerNode(node, 0)
                        list.add(info)
                    }
                } catch (t: Throwable) {
                    failure = t
                }
                if (failure != null) {
                    app.log.Logger2.error(failure.message ?: "Error when setZone")
                }
            }
        } catch (t: Exception) {
            app.log.Logger2.error("processGameServerList " + t.message)
        }
        return list
    }

    /**
     * Returns false only when a saved zone existed but is no longer in the new list; every early
     * exit returns true.
     */
    fun setGameServerInfo(
        context: Context?,
        infoContent: String?,
        clickListener: OnServerClickListener?
    ): Boolean {
        var hasCache = true
        // On this exit serverList and listener keep their previous values.
        if (infoContent.isNullOrEmpty() || clickListener == null) {
            serversAvailable.set(false)
            app.log.Logger2.info("setGameServerInfo infoContent is null.")
            return true
        }
        serverList = parseServerList(infoContent)
        val size = serverList.size
        app.log.Logger2.info("setGameServerInfo gameServerInfoList size: $size")
        if (size == 0) {
            serversAvailable.set(false)
            app.log.Logger2.info("setGameServerInfo gameServerInfoList size is 0.")
            return true
        }
        serversAvailable.set(true)
        listener = clickListener
        var matched: GameServerInfo? = null
        // Read after parsing so the preview or saved zone is matched against the new tree.
        val lastZone = getSelectedServerName()
        if (!TextUtils.isEmpty(lastZone)) {
            // A match ends the scan of that top-level entry only, so a match under a later entry
            // replaces it, and type-1 entries are not skipped here.
            parents@ for (parent in serverList) {
                for (child in parent.children) {
                    if (lastZone == child.id) {
                        matched = child
                        break
                    }
                    for (grand in child.children) {
                        if (lastZone == grand.id) {
                            matched = grand
                            continue@parents
                        }
                    }
                }
            }
        }
        // Without a saved zone there is nothing to clear, so hasCache stays true and only the tip
        // text is set.
        if (matched == null) {
            if (!TextUtils.isEmpty(lastZone)) {
                ZoneStore.clearSelectedZone(storage, selectedServerId)
                if (context is Activity) {
                    // Toast is posted to the main handler so it is shown from the UI thread
                    // whatever thread parsed the list.
                    ThreadHelper.getMainHandler().post(NoCacheToastRunnable(context))
                }
                hasCache = false
            }
            if (context != null) {
                setServerInfoText(context.getString(R.string.game_no_server_tips))
            }
        } else {
            // Committing clears any preview and saves the matched zone again.
            selectServer(matched, false)
        }
        return hasCache
    }

    interface OnServerClickListener {
        fun onServerClickCallback(serverInfo: GameServerInfo?)
    }

    class NoCacheToastRunnable(private val context: Context) : Runnable {
        override fun run() {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, R.string.game_server_cache_no, 0).show()
        }
    }
}
