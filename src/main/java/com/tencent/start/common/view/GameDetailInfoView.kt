/*
 * Inflates the game detail info layout through data binding when the view is hosted by
 * GameDetailActivity, and hands the binding that activity's lifecycle, view model and zone
 * component. After a delay that depends on the Android API level, it makes the main start button
 * focusable and focuses it. Views looked up by id are memoized in a lazily created map until
 * clearCache empties it, and the view always reports itself as not showing.
 */
package com.tencent.start.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.threading.ThreadHelper
import com.tencent.start.R
import com.tencent.start.databinding.GameDetailInfoBinding
import com.tencent.start.ui.GameDetailActivity
import org.koin.core.KoinComponent
import java.util.HashMap

class GameDetailInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent, GameDetailRootView.VisibilityCheck {

    /**
     * Runs before the viewCache initializer below, which sets the map back to null, so bindLayout
     * must not fill the cache through findCachedView.
     */
    init {
        bindLayout()
    }

    private var viewCache: HashMap<Int, View?>? = null

    private fun bindLayout() {
        // With any other context, such as a wrapped one or a layout preview, nothing is inflated
        // and the frame stays empty.
        if (context is GameDetailActivity) {
            val view: GameDetailInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.game_detail_info, this, true
            )
            view.lifecycleOwner = context as GameDetailActivity
            view.viewModel = (context as GameDetailActivity)._viewModel
            view.zoneComp = (context as GameDetailActivity).zoneComp

            var duration:Long
            // API 24 and up waits 300 ms, API 20 to 23 waits 600 ms, and API 19 or lower waits 800
            // ms.
            if (Build.VERSION.SDK_INT > 23) {
                duration = 300
            } else if (Build.VERSION.SDK_INT > 19) {
                duration = 600
            } else {
                duration = 800
            }

            // 延迟后让开始按钮获取焦点
            ThreadHelper.getMainHandler().postDelayed({view.btnMainStart.isFocusable = true; view.btnMainStart.requestFocus()}, duration)
        }
    }

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }

        // A null hit, whether never looked up or not found, is looked up again, so missing ids are
        // retried on every call.
        var v = viewCache!![viewId]
        if (v == null) {
            v = findViewById<View>(viewId)
            viewCache!![viewId] = v
        }

        return v
    }

    override fun isShowing(): Boolean = false

    fun clearCache() {
        viewCache?.clear()
    }
}
