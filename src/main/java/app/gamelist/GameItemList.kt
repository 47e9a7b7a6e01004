package app.gamelist

import androidx.databinding.ObservableArrayList
import n.a.a.e

/**
 * Equality compares list contents, so it changes as items are added or removed.
 */
data class GameItemList(
    val gameItems: ObservableArrayList<GameItem>,
    val itemBinding: e<GameItem?>
)
