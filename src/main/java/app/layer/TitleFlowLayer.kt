/*
 * Lays out the config's child cells from top to bottom in a vertical LinearLayout, which becomes
 * the layer's root view.
 */
package app.layer

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.content.model.LayerConfig
import com.tencent.start.activity.AndroidXBaseActivity

class TitleFlowLayer : BaseLayer() {
    /**
     * Assigned in setup, so getView throws if it is called before setup.
     */
    private lateinit var titleFlow: LinearLayout

    override fun getView(): View {
        return titleFlow
    }

    override fun setup(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
        // This keeps the base layer's height, so fixedHeight applies to this layer.
        super.setup(data, context, refer)

        titleFlow = LinearLayout(context)
        titleFlow.orientation = LinearLayout.VERTICAL

        data.items?.let { itemDataList ->
            val items = children.populate(itemDataList, context)

            items.forEach { layerItem ->
                val itemParam = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each view is full width and as tall as it needs; cells with no view are left out
                // of the layout but stay in children.
                layerItem.getView()?.let { view ->
                    titleFlow.addView(view, itemParam)
                }
            }
        }
    }
}
