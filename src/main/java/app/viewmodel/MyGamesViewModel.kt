/*
 * Shows the user's recorded games. A semicolon-separated id string from the "record"/"game" string
 * data is resolved against the game repository into display items published to games. Each item
 * carries the zone name and id selected in ZoneStore. A true "record"/"zone_change" emission
 * reloads the current id string so zone labels refresh. setGameTitle separately fills title, tips
 * and tipVisible for one game, and item focus goes to the RecordActivity with the view tag as the
 * game id.
 */
package app.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import app.adapter.res.AppChannelConfig
import app.game.info.GameInfo
import app.gamelist.GameItem
import app.operating.dialogs.setValueAuto
import app.zone.ZoneStore
import com.tencent.start.BR
import com.tencent.start.di.InstanceCollection
import com.tencent.start.ui.R
import com.tencent.start.ui.RecordActivity
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.LinkedList

class MyGamesViewModel(instances: InstanceCollection) : BaseViewModel(instances), View.OnFocusChangeListener {
    val games = MediatorLiveData<List<GameItem>>()
    val gameItems = ObservableArrayList<GameItem>()
    val itemBinding: ItemBinding<GameItem> = ItemBinding.of(BR.game, R.layout.game_item_mygames)

    val visible = ObservableBoolean(true)
    val title = ObservableField<String>()
    val tips = ObservableField<String>()
    val tipVisible = ObservableBoolean()

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val act = v.context as RecordActivity
        // The tag must be the game id string and the context a RecordActivity, or the casts throw.
        val gameId = v.tag as String
        act.onMyGameItemFocus(v, gameId, hasFocus)
    }

    private fun getGameLabel(gameId: String): String = ZoneStore.instance.getSelectedZoneName(storage, gameId)

    private fun getGameSubtitle(gameId: String): String = ZoneStore.instance.getSelectedZoneId(storage, gameId)

    /**
     * A null string leaves games untouched. Every piece, including empty pieces from adjacent or
     * trailing ';', is looked up. Only ids the repository returns are kept, in their listed order.
     */
    private fun loadGames(gameIdStr: String?) {
        if (gameIdStr != null) {
            var games = LinkedList<GameItem>()
            for (gameId in gameIdStr.split(';')) {
                val gi: GameInfo? = gameRepository.getGame(gameId)
                if (gi != null) {
                    games.add(buildGameItem(gi))
                }
            }
            this.games.setValueAuto(games)
        }
    }

    /**
     * Uses the same tag priority as the category builder. Here dpadControl ignores the display
     * mode, and zone, status and maintenance-time fields are added.
     */
    private fun buildGameItem(gi: GameInfo): GameItem {
        val isSlice = userData.value?.run { loginType.ordinal == 0 } ?: false
        val gameId = gi.gameId
        val zoneName = getGameLabel(gameId)
        val zoneId = getGameSubtitle(gameId)

        var tips = ""
        var tipsResId = R.color.transparent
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
            }
        }
        return GameItem(
            gi.iconImage, gi.name, gameId, gi.getExtInt("max_resolution") == 1, tipsResId, tips,
            gameZoneVisible = "" != zoneName, gameZoneName = zoneName, gameZoneId = zoneId,
            gameStatus = gi.realStatus, maintain_startTime = gi.offlineTime, maintain_endTime = gi.onlineTime,
            doublePlayer = gi.maxControllerCount > 1, remoteControl = gi.getExtInt("lan_control") > 0,
            dpadControl = gi.getExtInt("dpad_control") != 0,
            qqLoginOnly = gi.userLoginType and 2 == 0 && isSlice,
            focusChangeListener = this
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // These detach the sources added in onStart2, which works only if the same LiveData
        // instances are returned again.
        games.removeSource(refComponent.getStringData("record", "game"))
        games.removeSource(refComponent.getBooleanData("record", "zone_change"))
    }

    /**
     * tips is a format string whose first argument is the game name. An unknown id formats a null
     * name, which String.format renders as "null".
     */
    fun setGameTitle(gameId: String, tips: String) {
        val gi = gameRepository.getGame(gameId)
        title.set(gi?.name)
        this.tips.set(String.format(tips, gameRepository.getGame(gameId)?.name))
        // The tip is shown only when the game has a non-empty selected zone id.
        tipVisible.set(!TextUtils.isEmpty(getGameSubtitle(gameId)))
    }

    override fun onStart2(owner: LifecycleOwner) {
        try {
            games.addSource(refComponent.getStringData("record", "game")) {
                // A null or empty record string publishes an empty list rather than keeping the
                // old one.
                if (it == null || it.isEmpty()) {
                    games.setValueAuto(emptyList<GameItem>())
                } else {
                    loadGames(it)
                }
            }

            games.addSource(refComponent.getBooleanData("record", "zone_change")) {
                // False or null emissions are ignored. A reload reads the current value of the
                // game string data.
                if (it == true) {
                    loadGames(refComponent.getStringData("record", "game").value)
                }
            }
        } catch (e: Exception) {
        }
    }
}
