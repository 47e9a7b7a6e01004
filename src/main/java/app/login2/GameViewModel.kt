/*
 * Holds the bindable state of a game side header: visibility flags, texts, counters, tags and
 * three command slots. Views observe these Observable objects directly, so updates made through
 * set() reach the layout with no further calls.
 */
package app.login2

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.binding.ViewCommand
import app.viewmodel.PlayViewModel
import com.tencent.start.common.view.MenuTagView
import org.koin.core.KoinComponent

class GameViewModel : KoinComponent {
    val loading = ObservableBoolean(false)
    val showMenu = ObservableBoolean(false)
    val showEmpty = ObservableBoolean()
    val showContent = ObservableBoolean(true)
    val title = ObservableField<String>()
    /**
     * Declared var, as is tags: assigning a new object instead of calling set() leaves existing
     * bindings on the old instance.
     */
    var selectedTab = ObservableInt()

    // ----- Menu data -----
    val showFollow = ObservableBoolean()
    val showTags = ObservableBoolean(false)
    var tags = ObservableArrayList<MenuTagView.TagInfo>()
    /**
     * Must be assigned before the first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var relatePlayModel: PlayViewModel

    val playerCount = ObservableInt()
    val score = ObservableInt()
    val gameName = ObservableField<String>()
    val subtitle = ObservableField<String>()

    // ----- Action -----
    val recoverGame = ObservableField<ViewCommand?>()
    fun setRecoverGame(command: ViewCommand?) {
        recoverGame.set(command)
    }

    val currentGame = ObservableField<ViewCommand?>()
    fun setCurrentGame(command: ViewCommand?) {
        currentGame.set(command)
    }

    val selectedGame = ObservableField<ViewCommand?>()
    fun setSelectedGame(command: ViewCommand?) {
        selectedGame.set(command)
    }

    // ----- The names layout_side_header_v2's binding reads the fields above under -----
    val isTestGame get() = showEmpty
    val specialGame get() = loading
    val generalTimeDisplay get() = showContent
    val consumeTimeVisible get() = showFollow
    val leftTime get() = title
    val leftTimeTextColor get() = selectedTab
    val tagsVisible get() = showTags
    val vipInfoImageResId get() = playerCount
    val vipInfoText get() = gameName
    val vipInfoBtnText get() = subtitle
    val gameNeedGet get() = showMenu
    val vipBtnCommand get() = recoverGame
    val welfareTextClickCommand get() = currentGame
    val getPermissionClickCommand get() = selectedGame
}
