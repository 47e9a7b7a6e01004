/*
 * Row of up to eight recent games that accepts any config and rebuilds its items on each bind.
 * "record" items are shown as they arrive. A "game" item expands into one card per known id from
 * the cached "record" string.
 */
package app.home.cell

import android.content.Context
import app.content.model.CardItem
import app.content.model.RowConfig
import app.crypto.ToolUtils
import app.input.GameRepository
import app.login2.GameDataCache
import com.tencent.start.activity.AndroidXBaseActivity
import org.koin.core.get

/**
 *
 * Latest games row
 */
class LatestCell : ItemListCell() {
    override fun getCellType(): String
        = "latest"

    override fun getItemHeight(context: Context): Int {
        return ToolUtils.dpToPx(context, 117f)
    }

    override fun getMaxItems(): Int {
        return 8
    }

    override fun accepts(data: RowConfig): Boolean {
        return true
    }

    override fun bindItems(activity: AndroidXBaseActivity, spacing: Int) {
        items.clear()
        val dataCache: GameDataCache = get()
        val gameRepo: GameRepository = get()
        sourceData.items!!.forEach { item ->
            if (item.target == "game") {
                // Nothing is added for this item until the cache holds a value.
                dataCache.getMediatorLiveData<String>("record", item.target).value?.let { data ->

                    // keep only the last item
                    if (items.size > 1) {
                        // Removes from the front until one item remains, e.g. [r1, r2] becomes
                        // [r2].
                        for (idx in 0 until (items.size - 1)) {
                            items.removeAt(0)
                        }
                    }

                    val gameIds = (data as String).split(";")
                    // item.count caps the ids taken: "g1;g2;g3" with count 2 keeps g1 and g2.
                    val caliberList = if (gameIds.size > item.count) {
                        gameIds.subList(0, item.count).toMutableList()
                    } else {
                        gameIds.toMutableList()
                    }

                    var validCount = 0
                    // add new ones each at the left side
                    for (i in 0 until caliberList.size) {
                        val gameId = caliberList[i]
                        val gameItem = CardItem()
                        gameRepo.getGameInfo(gameId)?.let {
                            gameItem.target = "game"
                            gameItem.ref = gameId
                            // Inserting at the front reverses the order, so the example becomes
                            // [g2, g1, r2]. Ids unknown to the repository are skipped.
                            items.add(0, gameItem)
                            validCount++
                        }
                    }

                    // update
                    if (validCount > 0) {
                        refreshViews(activity)
                    }

                    // Ends only this item's lambda; forEach continues with the next source item.
                    return@forEach
                }
            } else if (item.target == "record") {
                items.add(item)
                // update immediately
                refreshViews(activity)
            }
        }

    }
}
