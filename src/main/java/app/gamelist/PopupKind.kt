/*
 * Integer popup kinds 0, 1 and 2, plus an IntDef annotation that limits annotated Int values to
 * these constants.
 */
package app.gamelist

import androidx.annotation.IntDef

object PopupKind {
    @IntDef(
        TYPE_FIRST,
        TYPE_SECOND,
        TYPE_THIRD
    )
    annotation class PopupType
    const val TYPE_FIRST = 0
    const val TYPE_SECOND = 1
    const val TYPE_THIRD = 2
}
