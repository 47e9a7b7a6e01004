/*
 * A cell that shows a StartVideoView and, on bind, feeds it video and first-frame URLs looked up
 * by each item's ref. setupView either reuses a passed refView, which must be a StartVideoView, or
 * builds one through the factory's "video" class mapping. bindData subscribes to one LiveData per
 * item for the activity's lifecycle, and every emission is applied to the same videoView.
 */
package app.home.row

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.content.model.CardItem
import app.home.row.factory.RowViewFactory
import app.login2.GameDataCache
import app.login2.InitComponent
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.common.view.StartVideoView
import com.google.gson.JsonObject
import app.log.Logger2

class VideoRow: CellBase() {

    private lateinit var videoView: StartVideoView

    override fun getView(): View {
        return videoView
    }

    override fun setupView(context: Context, refView: View?) {
        videoView = if (refView != null) {
            // A refView of any other class throws ClassCastException here.
            refView as StartVideoView
        } else {
            getItemLayout(null, context, null) as StartVideoView
        }
    }

    override fun getItemLayout(tag: String?, context: Context, item: CardItem?): View {
        return RowViewFactory.createRowView(this, context, getCellType(), null, item);
    }

    override fun bindData(activity: AndroidXBaseActivity, position: Int) {
        // Both dependencies are resolved from Koin on every bind.
        val cache = getKoin().get<GameDataCache>()
        val initComponent = getKoin().get<InitComponent>()
        // A null items list binds nothing.
        sourceData.items?.forEach { item: CardItem ->
            val ref = item.ref
            // Items without a ref are skipped.
            if (ref != null) {
                cache.getLiveData<JsonObject>(ref, item.background).observe(
                    activity,
                    Observer { videoParams: JsonObject? ->
                        videoParams?.let {
                            // The try yields null on success or the caught Throwable, so a missing
                            // key (null element before asString) or a wrong JSON type is only
                            // logged and never propagates.
                            val error: Throwable? = try {
                                Logger2.info("StartVideoView loadToContainer set video.")
                                // is1080p selects a matching pair, for example true gives
                                // "video_1080" with "first_frame_1080"; these keys are the ones
                                // RowViewFactory.buildVideoUrls writes.
                                videoView.setResource(
                                    videoSource = it[if (initComponent.is1080p()) "video_1080" else "video_720"].asString,
                                    imageSource = it[if (initComponent.is1080p()) "first_frame_1080" else "first_frame_720"].asString
                                )
                                null
                            } catch (e: Throwable) {
                                e
                            }
                            error?.let { failure ->
                                Logger2.info("loadToContainer: $failure")
                            }
                        }
                    })
            }
        }
    }

    /**
     * "video" makes the factory instantiate StartVideoView reflectively.
     */
    override fun getCellType() = "video"
}
