/*
 * Extends the layer stack so that its interactivity check first looks at the layer named
 * content_list, and resets that list's focus instead of letting the check pass.
 */
package app.content.model

import app.ui.contentlist.ContentListLayer
import com.tencent.start.richui.stack.StackLayers
import com.tencent.start.ui.StartBaseActivity

class ContentLayers(activity: StartBaseActivity) : StackLayers(activity) {
    // 内容列表焦点不在首行时，重置焦点并拦截
    override fun isInteractive(): Boolean {
        var interactive = false
        val contentList = findLayer("content_list")
        if (contentList is ContentListLayer) {
            // A missing layer, or one that is not a list, falls through to false. A list with no
            // focus depth counts as off the first row, so its focus is reset too.
            if (!contentList.hasFocusDepth() || contentList.currentFocusRow != 0) {
                contentList.resetFocus()
                interactive = true
            }
        }
        return interactive
    }
}
