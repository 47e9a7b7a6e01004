/*
 * Holds one slice's state for data binding. Counts, availability, maintenance text and focus are
 * Observable holders, so bound views update when their values change and the item need not be
 * replaced.
 */
package app.gamelist

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class SliceItem (
    val name: String,
    val sliceId: String,
    val countLimited: ObservableBoolean,
    val titleCountText: ObservableField<String>,
    val restCount: ObservableInt,
    val itemUrl: String,
    val bgUrl: String,
    val gameAvailable: ObservableBoolean,
    val maintainText: ObservableField<Spanned>,
    val countText: ObservableField<String>,
    val focused: ObservableBoolean,
    val focusChangeListener: View.OnFocusChangeListener
)
