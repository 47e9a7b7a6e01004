/*
 * Pairs the observable game list with the binding used to lay out each item.
 */
package app.gamelist

import androidx.databinding.ObservableArrayList
import me.tatarka.bindingcollectionadapter2.ItemBinding

data class GameItemList(
    val gameItems: ObservableArrayList<GameItem>,
    val itemBinding: ItemBinding<GameItem>
)
