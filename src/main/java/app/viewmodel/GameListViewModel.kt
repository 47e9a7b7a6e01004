/*
 * Turns a map of GameInfo into the observable games list shown through banner_item. loadGames
 * rebuilds the list, and buildGameItem derives each item's tag, zone fields and flags from the
 * game, the current user and the display mode. refreshGame later rewrites one game's zone fields
 * from ZoneStore and tells myAdapter which row changed.
 */
package app.viewmodel

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.adapter.res.AppChannelConfig
import app.game.info.GameInfo
import app.gamelist.GameItem
import app.home.row.factory.RowViewFactory
import app.recycler.FocusBindingAdapter
import app.zone.ZoneStore
import com.tencent.start.BR
import com.tencent.start.di.InstanceCollection
import com.tencent.start.ui.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.koin.core.KoinComponent
import app.login.LoginType

class GameListViewModel(val instances: InstanceCollection) : BaseViewModel(instances), View.OnFocusChangeListener,
    KoinComponent {

    val games = ObservableArrayList<GameItem>()

    /**
     * Binds each GameItem to the game variable of banner_item.
     */
    val itemBinding: ItemBinding<GameItem> = ItemBinding.of(BR.game, R.layout.banner_item)

    val focused: ObservableBoolean = ObservableBoolean(false)

    /**
     * Must be assigned before refreshGame meets a matching id, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myAdapter: FocusBindingAdapter

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    companion object {

        const val TOUCH_ENTRY_PAGE_TAG = "touch_entry_page"

    }

    private fun getLocalizedName(gameId: String): String = ZoneStore.getSelectedZoneId(storage, gameId)

    private fun getLocalizedSummary(gameId: String): String = ZoneStore.getSelectedZoneName(storage, gameId)


    /**
     * Rebuilds the whole list in the map's insertion order, dropping games whose extensionType
     * contains slice_game; an empty map leaves the list empty.
     */
    fun loadGames(games: LinkedHashMap<String, GameInfo>) {
        this.games.clear()
        for ((_, value) in games) {
            if (!value.extensionType.contains("slice_game")) {
                val gameItem = buildGameItem(value)
                this.games.add(gameItem)
            }
        }
    }

    /**
     * Sets zone name and id on every item whose id equals gameId and notifies myAdapter with the
     * running index; with no match nothing changes.
     */
    fun refreshGame(gameId:String){
        val it = games.iterator();
        var index = 0;
        while (it.hasNext()) {
            val item = it.next();

            if(item.id == gameId){
                item.gameZoneName = getLocalizedSummary(gameId);
                item.gameZoneId = getLocalizedName(gameId);
                myAdapter.notifyItemChanged(index);
                // the index only advances past items that did not match
                continue
            }
            index++;
        }
    }

    private fun buildGameItem(game: GameInfo):GameItem {
        val userData = userData.value
        // unLogin is true only when a user is set and its loginType is NONE; with no user it is
        // false.
        val unLogin = userData != null && userData.loginType == LoginType.NONE
        val isTest = false
        val gameId = game.gameId
        val gameZoneName = getLocalizedSummary(gameId);
        val gameZoneId = getLocalizedName(game.gameId);
        var background = ""
        var bgDrawable = R.color.transparent
        // The first matching case wins: subscribed, slices, free subscribe, hot bit 4, test tag;
        // with none, text stays empty on transparent. Example: showTagBit 6 and no earlier case
        // gives 6 and 4 = 4, so the hot tag.
        if (game.isMyGame > 0) {
            background = applicationContext.getString(R.string.tag_subscribe)
            bgDrawable = R.drawable.subscribe_tag_bg
        }else if(game.hasSlices()){
            background = applicationContext.getString(R.string.try_play_free)
            bgDrawable = R.drawable.test_tag_bg;
        }else if(game.isFreeSubscribeTag){
            background = applicationContext.getString(R.string.tag_free)
            bgDrawable = R.drawable.free_tag_bg;
        }else if ((game.showTagBit and 4) > 0) {
            background = applicationContext.getString(R.string.tag_hot)
            bgDrawable = R.drawable.hot_tag_bg;
        }else if (game.isFreeTag) {
            background = applicationContext.getString(R.string.tag_test)
            bgDrawable = R.drawable.test_tag_bg;
        }
        val coverUrl = RowViewFactory.getCoverUrl(game)
        var sb = game.name
        var gameId1 = game.gameId
        // Multi-controller and LAN control both also need getDisplayMode2() other than 4.
        var supportControlMore = if (game.maxControllerCount > 1) {
            AppChannelConfig.getDisplayMode2() != 4
        }else{
            false
        };
        var supportLanControl = if(game.getExtInt("lan_control") > 0){
            AppChannelConfig.getDisplayMode2() != 4
        }else{
            false
        };

        // True only when bit 2 of userLoginType is clear and the user is unLogin; userLoginType 3
        // gives 3 and 2 = 2, so false.
        var accountError = if((game.userLoginType and 2) == 0){
            if(unLogin) true else false
        }else{
            false
        };
        var status2 = game.realStatus

        var specialFlag = game.gameId == "699997"
        var offlineTime = game.offlineTime
        var onlineTime = game.onlineTime;

        var focused = false;

        var gameZoneVisible = gameZoneName != ""

        // The item keeps a reference to this view model; isTest and focused are always false here.
        return GameItem(coverUrl, sb, gameId1, isTest, bgDrawable, background,gameZoneVisible,gameZoneName,gameZoneId,status2,offlineTime,onlineTime, supportControlMore,supportLanControl,focused,accountError,specialFlag,this)
    }

}
