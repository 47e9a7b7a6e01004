/*
 * Browse row that prunes its card list before acceptance, splits long lists into rows of four and
 * fills fixed 143dp slots. accepts edits the list in place. attachData then breaks the pruned list
 * into chunks. bindItems copies a chunk into the shared items list and refreshViews shows it.
 */
package app.home.cell

import android.content.Context
import app.adapter.res.AppChannelConfig
import app.content.model.RowConfig
import app.crypto.ToolUtils
import app.home.row.CellBase
import app.input.GameRepository
import app.input.UserSession
import com.tencent.start.activity.AndroidXBaseActivity
import org.koin.core.get
import java.util.LinkedList

/**
 * Browse
 */
open class BrowseCell : ItemListCell() {

    override fun getCellType(): String
        = "browse"

    /**
     * Replaces the base game check rather than extending it. Only "detail" and "evvivo" targets
     * are inspected, and removal goes through the iterator so later steps see the pruned list.
     */
    override fun accepts(data: RowConfig): Boolean {
        var validCount = false
        // remove items that cannot be shown
        data.items?.let { items ->
            val itor = items.iterator()
            val gameRepo: GameRepository = get()
            val userSession: UserSession = get()
            while (itor!!.hasNext()) {
                val item = itor.next()
                if (item.target == "detail") {
                    // Detail items whose ref is unknown to the game repository are removed too,
                    // while items with a null ref stay.
                    item.ref?.let {
                        // Known games are removed when realStatus isn't 1, or when user login is
                        // allowed and the current user's userType is 0.
                        gameRepo.getGameInfo(it)?.let { info ->
                            if (info.realStatus == 1) {
                                if (!info.isUserLoginAllowed) {
                                    return@let
                                }
                                val user = userSession.userLiveData.value
                                if (user == null || user.userType != 0) {
                                    return@let
                                }
                            }
                            itor.remove()
                        } ?: itor.remove()
                    }
                } else if (item.target == "evvivo") {
                    item.ref?.let {
                        // These items are dropped only for partner-brand or TV/handheld builds;
                        // every other evvivo item stays.
                        if (it.contains("gamepad_sell")) {
                            if (AppChannelConfig.isPartnerBrand || AppChannelConfig.isTvOrHandheldBuild()) {
                                itor.remove()
                            }
                        }
                    }
                }
            }
        }

        // valid count
        data.items?.let {
            // Fewer items than abandonLimit rejects the row, e.g. two survivors with abandonLimit
            // 3. A null list leaves validCount false.
            validCount = it.size >= data.abandonLimit
        }

        return validCount
    }

    override fun bindItems(activity: AndroidXBaseActivity, spacing: Int) {
        // bind data
        items.clear()
        items.addAll(sourceData.items!!)

        // update UI
        refreshViews(activity)
    }

    override fun getItemHeight(context: Context): Int {
        return ToolUtils.dpToPx(context, 143f)
    }

    /**
     * For more than four items, copies src's settings into a new config holding the first four
     * items. It pops them off src.items, so src keeps only the rest. Returns null for a null list
     * or four items or fewer.
     */
    private fun limitToFour(src: RowConfig): RowConfig? {
        val items = src.items
        items?.let {
            if (it.size > 4) {
                val browseCfg = RowConfig()
                browseCfg.type = src.type
                browseCfg.bottom = src.bottom
                browseCfg.top = src.top
                browseCfg.overScroll = src.overScroll
                browseCfg.abandonLimit = src.abandonLimit
                browseCfg.grid = src.grid
                browseCfg.items = LinkedList()
                for (i in 0 until 4) {
                    src.items?.pop()?.let { card ->
                        browseCfg.items?.add(card)
                    }
                }
                return browseCfg
            }
        }

        return null
    }

    override fun attachData(data: RowConfig): List<CellBase> {
        // Splitting recurses. The four-item chunk takes the non-splitting branch, and a fresh
        // BrowseCell handles the remainder, which may split again: 10 items become chunks of 4, 4
        // and 2.
        return limitToFour(data)?.let { extData ->
            val cellBases = LinkedList<CellBase>()
            cellBases.addAll(attachData(extData))
            cellBases.addAll(BrowseCell().attachData(data))
            cellBases
        } ?: run {
            val cellBases = super.attachData(data)
            // A trailing chunk is discarded when the last cell from super.attachData holds fewer
            // than abandonLimit items. With 2 left over and abandonLimit 3, that chunk yields
            // nothing.
            cellBases.last().sourceData.items!!.let {
                if (it.size < data.abandonLimit) {
                    return emptyList()
                }
            }

            cellBases
        }
    }
}
