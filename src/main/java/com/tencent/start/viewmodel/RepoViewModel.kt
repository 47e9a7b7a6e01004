/*
 * Builds the repository screen's tabs, an ordered map from tab title to bindable game list, out of
 * two repository sources. Each time the main-page JSON or the game-info map changes, every game is
 * converted with toGameItem and parseTabs rebuilds all the tabs. parseTabs reads the tab array
 * from the JSON, fills tabIndexes and fills each tab through selectGames. Focus changes are
 * forwarded to the hosting RepoActivity.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableArrayList
import android.view.View
import com.google.gson.Gson
import com.tencent.start.BR
import com.tencent.start.common.data.CertificateConfig
import app.operating.dialogs.setValueAuto
import com.tencent.start.di.InstanceCollection
import com.tencent.start.ui.R
import com.tencent.start.ui.RepoActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import app.game.info.GameInfo
import app.gamelist.GameItemList
import app.gamelist.GameItem
import app.tabs.TabContent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList

class RepoViewModel(
    instances: InstanceCollection
) : BaseViewModel(instances), View.OnFocusChangeListener {

    val gameLists = ObservableArrayList<GameItemList>()
    val categoryItemBinding = ItemBinding.of<GameItemList>(BR.gameItemList, R.layout.category_game_list)
    val gameItemBinding = ItemBinding.of<GameItem>(BR.game, R.layout.game_item_tv)
    /**
     * Keys are tab titles. Insertion order is the order of the tabs in the main-page JSON.
     */
    val tabsLiveData = MediatorLiveData<LinkedHashMap<String, ObservableArrayList<GameItem>>>()
    /**
     * Maps each tab ref to its position in the last parsed array. It is never cleared, so refs
     * from earlier parses stay.
     */
    val tabIndexes = HashMap<String, Int>()

    override fun onDetachOwner(owner: LifecycleOwner) {
        super.onDetachOwner(owner)
        tabsLiveData.removeSource(gameRepository.getMainPageData())
        tabsLiveData.removeSource(gameRepository.getGameInfosData())
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val activity = v.context as RepoActivity
        activity.onItemFocus(v, hasFocus)
    }

    /**
     * Keyed by gameId in the order of the input map's values. A repeated gameId keeps its first
     * position and takes the later item.
     */
    private fun toGameItems(games: Map<String, GameInfo>): Map<String, GameItem> {
        val gameItems = LinkedHashMap<String, GameItem>()
        for (game in games.values) {
            gameItems[game.gameId] = toGameItem(game)
        }
        return gameItems
    }

    /**
     * The tag follows the same first-match order as RecordViewModel: subscribe, then free, then
     * hot (bit 0x4), then test.
     */
    private fun toGameItem(game: GameInfo): GameItem {
        val userEntity = userData.value
        val unLogin = userEntity != null && userEntity.getLoginStatus() == 0
        val color = R.color.transparent
        var tag = ""
        var tagBgResId = color
        tag = when {
            game.subscribeStatus > 0 -> {
                tagBgResId = R.drawable.subscribe_tag_bg
                applicationContext.getString(R.string.tag_subscribe)
            }

            game.isFree() -> {
                tagBgResId = R.drawable.free_tag_bg
                applicationContext.getString(R.string.tag_free)
            }

            game.tagFlags and 0x4 > 0 -> {
                tagBgResId = R.drawable.hot_tag_bg
                applicationContext.getString(R.string.tag_hot)
            }

            game.isTest() -> {
                tagBgResId = R.drawable.test_tag_bg
                applicationContext.getString(R.string.tag_test)
            }

            else -> ""
        }
        // True only for a known, unlogged user and a game whose vipFlags bit 0x2 is clear.
        val vipFree = (game.vipFlags and 0x2) == 0 && unLogin
        return GameItem(
            game.iconImage,
            game.name,
            game.gameId,
            game.getIntParam("max_resolution") == 1 && CertificateConfig.isCertStar4(),
            -1,
            tagBgResId,
            tag,
            maxPlayers = game.maxPlayers > 1,
            supportLanControl = game.getIntParam("lan_control") > 0,
            supportDpadControl = game.getIntParam("dpad_control") != 0,
            isFree = vipFree,
            vm = this
        )
    }

    override fun onAttachOwner(owner: LifecycleOwner) {
        try {
            // A main-page change reconverts every game the repository holds, not only the games
            // the tabs reference.
            tabsLiveData.addSource(gameRepository.getMainPageData()) {
                if (it != null) {
                    val gameItems = toGameItems(gameRepository.getGameInfos())
                    parseTabs(gameItems, it)
                }
            }
            // A game-info change is combined with the current main-page JSON, so whichever source
            // fires last sets the tabs.
            tabsLiveData.addSource(gameRepository.getGameInfosData()) {
                if (it != null) {
                    val gameItems = toGameItems(it)
                    parseTabs(gameItems, gameRepository.getMainPage())
                }
            }

        } catch (e: Exception) {
        }
    }

    private fun parseTabs(gameItems: Map<String, GameItem>, json: String) {
        // The JSON must be an array of tab objects.
        val tabs = Gson().fromJson(json, Array<TabContent>::class.java)
        val orderedTabs = LinkedHashMap<String, ObservableArrayList<GameItem>>()
        for (i in tabs.indices) {
            val tab = tabs[i]
            tabIndexes[tab.ref] = i
            val gameList = ObservableArrayList<GameItem>()
            gameList.addAll(selectGames(gameItems, tab.games))
            // A repeated title replaces the earlier tab's list but keeps that tab's original
            // position in the map.
            orderedTabs[tab.title] = gameList
        }
        tabsLiveData.setValueAuto(orderedTabs)
    }


    /**
     * Ids are handled in order. "config?" adds every game. "config+<x>#<param>" adds each game
     * unless the repository knows it and the int param is 0. Any other "config" form adds nothing.
     * A plain id adds that game if it exists. Repeated ids add the same item again.
     */
    private fun selectGames(games: Map<String, GameItem>, ids: List<String>): List<GameItem> {
        val selectedGames = LinkedList<GameItem>()
        for (id in ids) {
            if (id.startsWith("config")) {
                // Removes the six letters of "config". For example, "config+a#lan_control" leaves
                // "+a#lan_control".
                var arg = id.substring(6)
                if ("?" == arg) {
                    selectedGames.addAll(ArrayList(games.values))
                } else if (arg.startsWith("+")) {
                    arg = arg.substring(1)
                    // Only the part after '#' is used as the param name. The part before it is
                    // ignored.
                    val args = arg.split("#")
                    for (game in games.values) {
                        val tmpInfo = gameRepository.getGame(game.gameId)
                        // A game the repository cannot find is still added. Only a known game
                        // whose param is 0 is skipped.
                        if (tmpInfo != null && tmpInfo.getIntParam(args[1]) == 0) {
                            continue
                        }
                        selectedGames.add(game)
                    }
                }
            } else {
                games[id]?.let {
                    selectedGames.add(it)
                }
            }
        }
        return selectedGames
    }
}
