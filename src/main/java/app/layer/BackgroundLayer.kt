/*
 * Stacks the config's child cells on top of one another in a FrameLayout that fills its parent
 * height and serves as the layer's root view.
 */
package app.layer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.content.model.LayerConfig
import com.tencent.start.activity.AndroidXBaseActivity
import org.koin.core.KoinComponent

open class BackgroundLayer : BaseLayer(), KoinComponent {
    private lateinit var bgLayer: FrameLayout

    override fun setup(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
        super.setup(data, context, refer)

        bgLayer = FrameLayout(context)
        // This replaces the height set by the base setup, so fixedHeight has no effect here, while
        // the base top margin still applies.
        param.height = ViewGroup.LayoutParams.MATCH_PARENT

        data.items?.let {
            val rows = children.populate(it, context)
            rows.forEach { layerItem ->
                val itemParam = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Each view fills the whole frame, so later cells are drawn over earlier ones;
                // cells without a view are skipped but stay in children.
                layerItem.getView()?.let { view ->
                    bgLayer.addView(view, itemParam)
                }
            }
        }
    }

    override fun getView(): View {
        return bgLayer
    }
}
