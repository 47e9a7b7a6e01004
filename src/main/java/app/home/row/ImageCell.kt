/*
 * Shows one image whose URL arrives as LiveData from GameDataCache. setupView adopts the given
 * ImageView or builds one through the factory. bindData then observes a string for every item with
 * a ref and loads each non-null value into that view with Glide.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.content.model.CardItem
import app.home.row.factory.RowViewFactory
import app.image.glide.GlideImageLoader
import app.login2.GameDataCache
import com.tencent.start.activity.AndroidXBaseActivity
import org.koin.core.get

class ImageCell: CellBase() {

    lateinit var image: ImageView

    override fun getView(): View = image

    override fun setupView(ctx: Context, inflated: View?) {
        image = inflated as ImageView? ?: getItemLayout(getCellType(), ctx, null) as ImageView
    }

    override fun bindData(activity: AndroidXBaseActivity, idx: Int) {
        // Fetched through Koin, which CellBase gets from implementing KoinComponent.
        val gdc: GameDataCache = get()
        sourceData.items?.forEach {
            // All items feed the same ImageView, so whichever value arrives last is shown.
            // Observers follow the activity's lifecycle, and each bindData call adds new ones.
            it.ref?.let { ref ->
                gdc.getLiveData<String>(ref, it.background)
                    .observe(activity, object : Observer<String?> {
                        override fun onChanged(t: String?) {
                            t?.let {
                                GlideImageLoader.instance.loadWithPlaceholderAndError(activity, t, image, null)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Ignores viewType and always requests the image view type.
     */
    override fun getItemLayout(viewType: String?, context: Context, source: CardItem?): View {
        return RowViewFactory.createRowView(this, context, getCellType(), null, item = source)
    }

    override fun getCellType() = "image"
}
