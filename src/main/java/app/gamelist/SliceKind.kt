/*
 * Integer slice kinds 0 and 1, plus an IntDef annotation that limits annotated Int values to them.
 */
package app.gamelist

import androidx.annotation.IntDef

object SliceKind {
    @IntDef(
        TYPE_FIRST,
        TYPE_SECOND
    )
    annotation class SliceType
    const val TYPE_FIRST = 0
    const val TYPE_SECOND = 1
}
