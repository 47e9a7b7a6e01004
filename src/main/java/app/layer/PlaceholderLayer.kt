/*
 * A layer whose setup applies the base height and top margin from the config first.
 */
package app.layer

import android.view.View
import app.content.model.LayerConfig
import com.tencent.start.activity.AndroidXBaseActivity

class PlaceholderLayer : BaseLayer() {
    override fun getView(): View {
        TODO("Not yet implemented")
    }

    override fun setup(data: LayerConfig, context: AndroidXBaseActivity, refer: LayerRefer) {
        super.setup(data, context, refer)
        TODO("Not yet implemented")
    }
}
