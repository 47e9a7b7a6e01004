/*
 * Builds the tabbed game lists for the main page from two repository sources: the main-page JSON,
 * which lists the tabs, and the map of game infos. When either source emits, the other is read
 * directly from the repository. The game infos become display items, and the tab JSON is parsed
 * into a map from tab title to item list, which is pushed into tabs. tabIndexes records each shown
 * tab's position under its ref. Sources are attached in onStart2 and detached in onStop, and focus
 * events from the built items are forwarded to the hosting RepoActivity.
 */
package app.viewmodel

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import app.adapter.res.AppChannelConfig
import app.game.info.GameInfo
import app.gamelist.GameItem
import app.gamelist.GameItemList
import app.operating.dialogs.setValueAuto
import app.tabs.TabContent
import com.google.gson.Gson
import com.tencent.start.BR
import com.tencent.start.di.InstanceCollection
import com.tencent.start.ui.R
import com.tencent.start.ui.RepoActivity
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CategoryViewModel(instances: InstanceCollection) : BaseViewModel(instances), View.OnFocusChangeListener {
    val categories = ObservableArrayList<GameItemList>()
    val categoryBinding: ItemBinding<GameItemList> = ItemBinding.of(BR.gameItemList, R.layout.category_game_list)

    val gameBinding: ItemBinding<GameItem> = ItemBinding.of(BR.game, R.layout.game_item_tv)

    /**
     * Keys are tab titles in JSON order. If two tabs share a title, the later list replaces the
     * earlier one but keeps the earlier position.
     */
    val tabs = MediatorLiveData<LinkedHashMap<String, ObservableArrayList<GameItem>>>()

    /**
     * Maps a tab ref to its index among shown tabs only. Each parse overwrites entries but never
     * removes any.
     */
    val tabIndexes = HashMap<String, Int>()

    override fun onStart2(owner: LifecycleOwner) {
        // An exception while registering is caught and dropped, so tabs may be left with fewer
        // sources than intended.
        try {
            // A main-page emission is paired with whatever game map the repository holds right
            // now. A null emission is ignored.
            tabs.addSource(gameRepository.getMainPageData()) { s ->
                if (s == null) return@addSource
                val gis = toGameItemMap(gameRepository.getGameMap())
                parseTabs(gis, s)
            }

            // A game-map emission re-parses against the currently stored main-page JSON, so an
            // updated game map refreshes the tab contents.
            tabs.addSource(gameRepository.getGameMapData()) { s ->
                if (s == null) return@addSource
                val gis = toGameItemMap(s)
                parseTabs(gis, gameRepository.getMainPageJson())
            }
        } catch (e: Exception) {
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Removal matches by LiveData instance, so this detaches what onStart2 attached only if
        // the repository returns the same objects on each call.
        tabs.removeSource(gameRepository.getMainPageData())
        tabs.removeSource(gameRepository.getGameMapData())
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The view's context must be a RepoActivity, or the cast throws.
        val act = v.context as RepoActivity
        act.onItemFocus(v, hasFocus)
    }

    /**
     * Skips infos whose extensionType contains "slice_game" and keys the rest by gameId in input
     * order. If a gameId repeats, the last item wins.
     */
    private fun toGameItemMap(map: Map<String, GameInfo>): Map<String, GameItem> {
        val result = LinkedHashMap<String, GameItem>()
        for (gi in map.values) {
            if (gi.extensionType.contains("slice_game")) {
                continue
            }
            result[gi.gameId] = buildGameItem(gi)
        }
        return result
    }

    private fun buildGameItem(gi: GameInfo): GameItem {
        // True only when user data exists and its loginType has ordinal 0. It feeds only
        // qqLoginOnly.
        val isSlice = userData.value?.run { loginType.ordinal == 0 } ?: false
        var tips: String
        var tipsResId = R.color.transparent
        // The first matching rule picks the tag: slices, then subscribed, then free subscribe,
        // then bit 4 of showTagBit, then free tag. For example, isMyGame=1 with showTagBit=4 gives
        // the subscribe tag, not hot. The isTvBuildSix branch gets no text and a transparent
        // background.
        if (!AppChannelConfig.isTvBuildSix()) {
            if (gi.hasSlices()) {
                tips = applicationContext.getString(R.string.try_play_free)
                tipsResId = R.drawable.test_tag_bg
            } else if (gi.isMyGame > 0) {
                tips = applicationContext.getString(R.string.tag_subscribe)
                tipsResId = R.drawable.subscribe_tag_bg
            } else if (gi.isFreeSubscribeTag) {
                tips = applicationContext.getString(R.string.tag_free)
                tipsResId = R.drawable.free_tag_bg
            } else if ((gi.showTagBit and 4) > 0) { //hot
                tips = applicationContext.getString(R.string.tag_hot)
                tipsResId = R.drawable.hot_tag_bg
            } else if (gi.isFreeTag) {
                tips = applicationContext.getString(R.string.tag_test)
                tipsResId = R.drawable.test_tag_bg
            } else {
                tips = ""
            }
        } else {
            tips = ""
        }
        // qqLoginOnly evaluates as (userLoginType and 2) == 0 && isSlice, because infix and binds
        // tighter than ==. So userLoginType=1 gives true when isSlice, and 3 gives false.
        // dpadControl also requires display mode 0.
        return GameItem(
            gi.iconImage, gi.name, gi.gameId, gi.getExtInt("max_resolution") == 1,
            tipsResId, tips,
            doublePlayer = gi.maxControllerCount > 1, remoteControl = gi.getExtInt("lan_control") > 0,
            dpadControl = gi.getExtInt("dpad_control") != 0 && AppChannelConfig.getDisplayMode2() == 0,
            qqLoginOnly = gi.userLoginType and 2 == 0 && isSlice,
            focusChangeListener = this
        )
    }

    private fun parseTabs(gis: Map<String, GameItem>, mainPageJson: String) {
        val tabs = Gson().fromJson(mainPageJson, Array<TabContent>::class.java)
        val tabsMap = LinkedHashMap<String, ObservableArrayList<GameItem>>()
        // only tabs that are shown are counted
        var order = 0
        for (tab in tabs) {
            // The dpad tab appears only in display mode 0, and the lan tab is hidden in display
            // mode 3.
            if (tab.ref == "dpad_control" && AppChannelConfig.getDisplayMode2() != 0) {
                continue
            }
            if (tab.ref == "lan_control" && AppChannelConfig.getDisplayMode2() == 3) {
                continue
            }
            // Hidden tabs do not advance order. With tabs [a, dpad_control, b] in mode 1, a gets 0
            // and b gets 1.
            tabIndexes[tab.ref] = order
            tabsMap[tab.title] = buildTabGames(gis, tab.games, tab.ref)
            order++
        }
        // The whole map is published as one value after every tab is built.
        this.tabs.setValueAuto(tabsMap)
    }

    private fun buildTabGames(
        gis: Map<String, GameItem>,
        gameIds: List<String>,
        type: String
    ): ObservableArrayList<GameItem> {
        val result = ObservableArrayList<GameItem>()
        for (gameId in gameIds) {
            // Entries starting with "config" are directives, and substring(6) strips that prefix.
            // "config?" adds every item in gis order.
            if (gameId.startsWith("config")) {
                var action = gameId.substring(6)
                if (action == "?") {  // all
                    result.addAll(gis.values.toList())
                } else if (action.startsWith("+")) {
                    // filter by the ext flag named after '#'
                    action = action.substring(1)
                    // "config+x#flag" splits into ["x", "flag"], and only actions[1] is used, so
                    // the directive must contain '#'. A game is kept if the repository has no info
                    // for it or its ext value for that flag is nonzero.
                    val actions = action.split("#")
                    for (gi in gis.values) {
                        var gi2 = gameRepository.getGame(gi.id)
                        if (gi2 == null || gi2.getExtInt(actions[1]) != 0) {
                            result.add(gi)
                        }
                    }
                }
            } else {
                // Plain ids missing from gis, such as filtered slice games, are skipped. An id may
                // appear twice if a directive also matches it.
                val gi = gis[gameId]
                if (gi != null) {
                    result.add(gi)
                }
            }
        }
        return result
    }
}
