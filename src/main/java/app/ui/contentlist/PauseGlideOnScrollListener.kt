/*
 * Pauses Glide image requests for the activity while the list is dragging or settling, and resumes
 * them once scrolling is idle.
 */
package app.ui.contentlist

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tencent.start.activity.AndroidXBaseActivity

/**
 * 滑动列表Glide加载优先级处理
 */
class PauseGlideOnScrollListener(private val activity: AndroidXBaseActivity) :RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var glide: RequestManager? = null
        // If Glide.with throws, glide stays null and this scroll change is ignored.
        try {
            glide = Glide.with(activity)
        } catch (ex: Exception) {
        }
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (glide != null && glide.isPaused) {
                    glide.resumeRequests()
                }
            }
            else -> {
                if (glide != null && !glide.isPaused) {
                    glide.pauseRequests()
                }
            }
        }
    }
}
