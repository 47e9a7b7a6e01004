/*
 * Turns the semicolon-separated game id string kept under "record"/"game" into bindable GameItem
 * rows for the record screen. onAttachOwner wires that string and a "record"/"zone_change" flag
 * into gameListLiveData, and both paths rebuild the whole list through loadGames, which maps each
 * known id with toGameItem. Focus changes on rows are forwarded to the hosting RecordActivity.
 * updateTips fills the title and tip fields for one game.
 */
package com.tencent.start.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.text.TextUtils
import android.view.View
import com.tencent.start.BR
import com.tencent.start.common.data.CertificateConfig
import app.operating.dialogs.setValueAuto
import com.tencent.start.di.InstanceCollection
import com.tencent.start.ui.R
import com.tencent.start.ui.RecordActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import j.h.g.f.p.a.GameLabelHelper
import app.game.info.GameInfo
import app.gamelist.GameItem
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.util.LinkedList

class RecordViewModel(
    instances: InstanceCollection
) : BaseViewModel(instances), View.OnFocusChangeListener {
    /**
     * Always replaced with a fresh list. It is never edited in place.
     */
    val gameListLiveData = MediatorLiveData<List<GameItem>>()
    val myGames = ObservableArrayList<GameItem>()
    val itemBinding = ItemBinding.of<GameItem>(BR.game, R.layout.game_item_mygames)

    val visible = ObservableBoolean(true)
    val title = ObservableField<String>()
    val tips = ObservableField<String>()
    val hasTips = ObservableBoolean()

    private fun queryGameTip(gameId: String): String {
        return GameLabelHelper.getTip(storage, gameId)
    }

    private fun queryGameSubTag(gameId: String): String {
        return GameLabelHelper.getSubTag(storage, gameId)
    }

    /**
     * The tag comes from the first case that matches. A subscribed game that is also free shows
     * only the subscribe tag, and a game that matches no case gets an empty tag on a transparent
     * background.
     */
    fun toGameItem(game: GameInfo): GameItem {
        val color = R.color.transparent
        var tag = ""
        var tagBgResId: Int = color
        val userEntity = userData.value
        // False when there is no user, so a null user never counts as unlogged.
        val unLogin = userEntity != null && userEntity.getLoginStatus() == 0
        val subTag = queryGameSubTag(game.gameId)
        // The sub tag only counts as present when the lookup returns a non-empty string.
        val hasSubTag = "" != subTag
        val tip = queryGameTip(game.gameId)

        tag = when {
            game.subscribeStatus > 0 -> {
                tagBgResId = R.drawable.subscribe_tag_bg
                applicationContext.getString(R.string.tag_subscribe)
            }

            game.isFree() -> {
                tagBgResId = R.drawable.free_tag_bg
                applicationContext.getString(R.string.tag_free)
            }

            // Tests bit 0x4 of tagFlags. For example, tagFlags 5 has that bit set and is marked
            // hot, and tagFlags 3 is not.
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
        return GameItem(
            game.iconImage,
            game.name,
            game.gameId,
            game.getIntParam("max_resolution") == 1 && CertificateConfig.isCertStar4(),
            -1,
            tagBgResId,
            tag,
            hasSubTag = hasSubTag,
            subTag = subTag,
            tip = tip,
            productId = game.productId,
            expireTimestamp = game.expireTimestamp,
            endMsgTime = game.endMsgTime,
            maxPlayers = game.maxPlayers > 1,
            supportLanControl = game.getIntParam("lan_control") > 0,
            supportDpadControl = game.getIntParam("dpad_control") != 0,
            isFree = (game.vipFlags and 0x2) == 0 && unLogin,
            vm = this
        )
    }

    /**
     * A null string does nothing. Otherwise the string is split on ';', ids the repository returns
     * null for are dropped, and the rest keep their order.
     */
    fun loadGames(gameList: String?) {
        gameList?.split(';')?.let { gameArr ->
            val games = LinkedList<GameItem>()
            gameArr.forEach {
                gameRepository.getGame(it)?.let { game ->
                    games.add(toGameItem(game))
                }
            }
            // Published even when nothing matched, which replaces the old list with an empty one.
            gameListLiveData.setValueAuto(games)
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Expects the view to live in a RecordActivity and its tag to be the game id string. Any
        // other host or tag makes these casts throw.
        val activity = v.context as RecordActivity
        activity.onMyGameItemFocus(v, v.tag as String, hasFocus)
    }

    override fun onDetachOwner(owner: LifecycleOwner) {
        super.onDetachOwner(owner)
        // Runs after the base detach and removes the record sources from the mediator.
        gameListLiveData.removeSource(refComponent.getLiveData("record", "game"))
        gameListLiveData.removeSource(refComponent.getLiveData("record", "zone_change"))
    }

    fun updateTips(gameId: String, tips: String) {
        title.set(gameRepository.getGame(gameId)?.name)
        // The tips string is a format pattern that takes the game name as its argument. For
        // example, "%s ended" with name Foo gives "Foo ended", and an unknown id formats as "null
        // ended".
        val formatTips = String.format(tips, gameRepository.getGame(gameId)?.name)
        this.tips.set(formatTips)
        // hasTips follows the label tip for the game, not the formatted text set above.
        hasTips.set(!TextUtils.isEmpty(queryGameTip(gameId)))
    }

    fun getTag(gameId: String): GameInfo? {
        return gameRepository.getGame(gameId)
    }


    override fun onAttachOwner(owner: LifecycleOwner) {
        try {
            // A null or empty string clears the list instead of calling loadGames.
            gameListLiveData.addSource(refComponent.getStringLiveData("record", "game")) {
                if (it.isNullOrEmpty()) {
                    gameListLiveData.setValueAuto(emptyList())
                } else {
                    loadGames(it)
                }
            }
            gameListLiveData.addSource(refComponent.getLiveData("record", "zone_change")) {
                // Only a true value triggers a reload. False or null leaves the current list as it
                // is.
                if (it != true) {
                    return@addSource
                }
                // Reloads from the current value of the game string, so a zone change refreshes
                // tags and flags for the same ids.
                loadGames(refComponent.getStringLiveData("record", "game").value)
            }

        } catch (e: Exception) {
        }
    }
}
