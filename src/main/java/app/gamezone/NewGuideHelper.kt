/*
 * Decides from a game's extra config which guide images to show, remembers per game whether the
 * guide has been seen, and supplies two ViewPager adapters that display the image URLs.
 * getGuideImageList is the single parser, and hasGuide only wraps it. The seen flag lives in
 * StorageApi under KEY_PREFIX plus the game id, so markGuideShown and isGuideShown must be given
 * the same id format. Both adapters inflate one page view per URL up front and reuse those views.
 * The infinite adapter wraps positions onto them with a modulo.
 */
package app.gamezone

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.adapter.res.AppChannelConfig
import app.image.glide.GlideImageLoader
import app.report.event.StorageApi
import app.game.info.GameInfo
import app.home.row.factory.RowViewFactory
import app.log.Logger2
import com.tencent.start.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * 游戏新手引导图片管理
 */
object NewGuideHelper : KoinComponent {

    private val store = get<StorageApi>()

    /** 根据配置获取引导图片列表，返回 null 表示不显示引导 */
    fun getGuideImageList(gameInfo: GameInfo): ArrayList<String>? {
        var targetStr: String? = ""

        // 优先使用分支包对应的引导图id
        val jsonData = gameInfo.getExtString("op_guide_with_supply_id")
        // runCatching swallows parse errors, such as text that is not JSON or a value that is not
        // a primitive, leaving targetStr empty so the generic op_guide key is used instead.
        if (!jsonData.isNullOrEmpty()) runCatching {
            val jsonElement = Json.parseToJsonElement(jsonData)
            // Example: {"s1":"a.png,b.png","default":"c.png"} gives "a.png,b.png" when the user's
            // supply id is s1 and "c.png" for any other id, while a value of "empty" returns null.
            // Because runCatching is inline, that return leaves the whole function.
            targetStr = jsonElement.jsonObject[AppChannelConfig.getSupplyIdForUser()]?.jsonPrimitive?.content
            if (targetStr.isNullOrEmpty()) {
                targetStr = jsonElement.jsonObject["default"]?.jsonPrimitive?.content
            } else if (targetStr == "empty") {
                // 如果分支包服务器id配置为空，不显示引导
                return null
            }
        }

        // 使用通用引导图
        if (targetStr.isNullOrEmpty()) {
            targetStr = gameInfo.getExtString("op_guide")
        }
        if (targetStr.isNullOrEmpty()) {
            Logger2.debug("NewGuideDialog getNewGuideImgList str empty")
            return null
        }

        // Entries are split on commas without trimming and resolved in config order, so
        // "a.png,b.png" yields two URLs in that order.
        val strArr = targetStr!!.split(",")
        val strList = ArrayList<String>()
        strArr.forEach {
            strList.add(RowViewFactory.resolveUrl(gameInfo, "op_guide", it))
        }
        if (strList.isEmpty()) {
            Logger2.debug("NewGuideDialog getNewGuideImgList img list empty")
            return null
        }
        Logger2.info("NewGuideDialog getNewGuideImgList str: $strList")
        return strList
    }

    /** 是否有引导配置 */
    fun hasGuide(gameInfo: GameInfo): Boolean {
        // Each call parses the config again, and nothing is cached between calls.
        val imageList = getGuideImageList(gameInfo)
        if (imageList.isNullOrEmpty()) return false
        Logger2.debug("NewGuideDialog new guide config: ${gameInfo.gameId}")
        return true
    }

    /** 记录当前游戏引导图片已经显示过，以后不再显示 */
    fun markGuideShown(gameId: String) {
        store.putBoolean(KEY_PREFIX + gameId, true)
    }

    /** 是否显示过 */
    fun isGuideShown(gameId: String): Boolean {
        // The default of false means a game with no stored flag, for example key "new_guide_42",
        // still shows its guide.
        return store.getBoolean(KEY_PREFIX + gameId, false)
    }

    const val KEY_PREFIX = "new_guide_"

    /** 游戏引导图 PagerAdapter */
    class GuidePagerAdapter(
        val activity: Activity,
        val imgList: ArrayList<String>
    ) : PagerAdapter() {

        private val views = ArrayList<View>()

        /**
         * Every page is inflated and its image load started here, one view per URL, before the
         * pager asks for any page.
         */
        init {
            imgList.indices.forEach { i ->
                val view = View.inflate(activity, R.layout.new_guide_item, null)
                val img = view.findViewById<ImageView>(R.id.new_guide_img)
                GlideImageLoader.loadWithPlaceholderAndError(activity, imgList[i], img, null)
                views.add(view)
            }
        }

        override fun getCount(): Int = imgList.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * The count equals the list size, so the modulo leaves the position unchanged. A view is
         * detached from any previous parent first, because ViewGroup.addView rejects a child that
         * already has one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position % views.size]
            val parent = view.parent
            if (parent != null) (parent as ViewGroup).removeView(view)
            container.addView(view)
            return view
        }

        /**
         * Pages are left in the container here. The next instantiateItem for the same view
         * detaches it before adding it again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}

    }

    /** 无限循环游戏引导图 PagerAdapter */
    class InfiniteGuidePagerAdapter(
        val activity: Activity,
        val imgList: ArrayList<String>
    ) : PagerAdapter() {

        private val views = ArrayList<View>()

        init {
            imgList.indices.forEach { i ->
                val view = View.inflate(activity, R.layout.new_guide_item, null)
                val img = view.findViewById<ImageView>(R.id.new_guide_img)
                GlideImageLoader.loadWithPlaceholderAndError(activity, imgList[i], img, null)
                views.add(view)
            }
        }

        /**
         * The page count is effectively unbounded, and pages map onto images by modulo: with 3
         * images, page 7 shows image 1.
         */
        override fun getCount(): Int = Int.MAX_VALUE

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /** 强制刷新 */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val cached = views[position % views.size]
            // A cached view still shown by another live page gets a separate copy.
            val view = if (cached.parent === container) {
                // The copy loads the same URL but is not stored in views, so destroyItem's removal
                // is the last the adapter sees of it.
                View.inflate(activity, R.layout.new_guide_item, null).also {
                    GlideImageLoader.loadWithPlaceholderAndError(activity, imgList[position % imgList.size], it.findViewById<ImageView>(R.id.new_guide_img), null)
                }
            } else cached
            val parent = view.parent
            if (parent != null) (parent as ViewGroup).removeView(view)
            container.addView(view)
            return view
        }

        /**
         * Removing the view here lets instantiateItem re-add the cached view for a later page with
         * the same index.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

    }

}
