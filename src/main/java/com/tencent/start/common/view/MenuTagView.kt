package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The side menu's tag list: one row per tag, built by the "tags" binding adapter. focusItem keeps
 * the index of the focused row (-1: none) so a rebind can put focus back on it.
 */
class MenuTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var focusItem: Int = -1

    /** Tag kinds; the declaration order is the display order. */
    enum class TagType {
        UNLIMITED_PLAY,
        IDLE_TIME,
        LIMITED_FREE,
        TESTING,
        NEW_USER,
        HIGH_CONFIG
    }

    interface OnTagClickListener {
        fun onClick(view: View)
    }

    /** One tag: icon (drawable and size in dp), text, and the close time it is ordered by. */
    class TagInfo {
        var type: TagType = TagType.UNLIMITED_PLAY
        var desc: String = ""
        var closeTs: Long? = null
        var iconRes: Int = 0
        var iconWidth: Int = 0
        var iconHeight: Int = 0
        var clickListener: OnTagClickListener? = null
    }

    /** The older code line's names for the same things (SideHeaderView). */
    enum class TagPriority {
        UNLIMITED_PLAY,
        IDLE_TIME,
        LIMITED_FREE,
        TESTING,
        NEW_USER,
        HIGH_CONFIG
    }

    interface TagClickListener {
        fun onClick(view: View)
    }

    class TagItem {
        var priority: TagPriority = TagPriority.UNLIMITED_PLAY
        var tagText: String = ""
        var closeTs: Long? = null
        var tagTypeRes: Int = 0
        var tagTypeResWidth: Int = 0
        var tagTypeResHeight: Int = 0
        var listener: TagClickListener? = null
    }
}
