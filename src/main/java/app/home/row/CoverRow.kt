/*
 * A cell that inflates the "video_cover" layout through RowViewFactory into a FrameLayout, then on
 * bind loads the cover image from sourceData and fills the licence label with the brand code;
 * setupView must run before getView or bindData because viewContainer is lateinit.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.adapter.res.AppChannelConfig
import app.content.model.CardItem
import app.home.row.factory.RowViewFactory
import app.image.glide.GlideImageLoader
import com.tencent.start.R
import com.tencent.start.activity.AndroidXBaseActivity

class CoverRow: CellBase() {
    lateinit var viewContainer: FrameLayout

    override fun getView(): View {
        return viewContainer
    }

    override fun setupView(context: Context, refView: View?) {
        // refView is ignored and a fresh view is always built; with a null item, bindRowListeners
        // attaches no click listener.
        viewContainer = getItemLayout(null, context, null) as FrameLayout
    }

    override fun getItemLayout(tag: String?, context: Context, item: CardItem?): View {
        return RowViewFactory.createRowView(this, context, getCellType(), null, item);
    }

    override fun bindData(activity: AndroidXBaseActivity, position: Int) {
        // A null or empty cover skips image loading entirely.
        sourceData.cover?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The cover is joined to RowViewFactory.baseUrl with no separator, so baseUrl "x/" and
            // cover "a.png" give "x/a.png".
            GlideImageLoader.instance.loadWithPlaceholderAndError(
                activity = activity,
                url = RowViewFactory.withBaseUrl(it),
                imageView = viewContainer.findViewById(R.id.main_cover),
                config = null
            )
        }

        // With a null brand code the label keeps its layout text.
        AppChannelConfig.getBrandCode()?.let {
            viewContainer.findViewById<TextView>(R.id.licence_view).text =
                viewContainer.context.getString(R.string.license_short, it)
        }
    }

    override fun getCellType(): String {
        return "video_cover"
    }
}
