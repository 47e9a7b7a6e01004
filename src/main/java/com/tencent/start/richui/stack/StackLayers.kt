/*
 * Builds and holds the named layers of a stacked page from a JSON array of LayerConfig entries.
 * parseLayers instantiates a layer class for each known layer name, stores it by name, and calls
 * initView on it. An integrated title layer uses title JSON assembled locally instead of the
 * received entry. A "schema" entry only sets the row base URL. updateLayers and renderContentList
 * later rebind only the content-list layer. A lifecycle observer forwards activity start and stop
 * to overridable hooks.
 */
package com.tencent.start.richui.stack

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.adapter.res.AppChannelConfig
import app.layer.BackgroundLayer
import app.layer.BaseLayer
import app.layer.LayerRefer
import app.layer.PlaceholderLayer
import app.layer.TitleFlowLayer
import app.ui.contentlist.ContentListLayer
import app.content.model.LayerConfig
import app.home.row.factory.RowViewFactory
import com.google.gson.Gson
import com.tencent.start.activity.AndroidXBaseActivity
import com.tencent.start.ui.StartBaseActivity
import app.log.Logger2

open class StackLayers(val activity: StartBaseActivity) : LayerRefer {

    companion object {
        /**
         * 内容背景层
         */
        const val LAYER_BACKGROUND = "background"

        /**
         * 内容标题层
         */
        const val LAYER_TITLE = "title"

        /**
         * 内容列表层
         */
        const val LAYER_CONTENT_LIST = "content_list"

        /**
         * 悬浮层
         */
        const val LAYER_FLOAT = "float"

        /**
         * 内容结构的Key
         */
        const val SCHEMA_KEY = "schema"

        // 内容层类型
        private val LAYER_CLASSES: Map<String, Class<out BaseLayer>> = mapOf(
            LAYER_BACKGROUND to BackgroundLayer::class.java,
            LAYER_CONTENT_LIST to ContentListLayer::class.java,
            LAYER_TITLE to TitleFlowLayer::class.java,
            LAYER_FLOAT to PlaceholderLayer::class.java
        )

        /**
         * Opening fragment of the title layer JSON, left unterminated. parseLayers appends the
         * optional VIP and welfare entries and then FEEDBACK_DEVICE_ITEMS_JSON, which closes the
         * arrays and the object.
         */
        private const val SAMPLE_TITLE_LAYER_JSON = """  {
    "layer": "title", "items": [
      {"type": "setting", "bottom": "202","items": [
          {"layout": "user_info", "target": "user_center", "ref": "user_info", "title": "name", "icon": "avatar", "brief": "end_time"},
"""
        /**
         * Continues the setting items array from the previous fragment, closes it, and adds two
         * summary groups so the concatenated string becomes one complete object.
         */
        private const val FEEDBACK_DEVICE_ITEMS_JSON = """          {"title": "反馈", "icon": "feedback", "target": "feedback"},
          {"title": "操作设备", "icon": "device", "ref": "controller_status", "target": "device_manager", "end_of_line": true},
          {"layout": "announce", "ref": "global_announce"},
          {"layout": "status", "ref": "network_status"},
          {"layout": "splitter"},
          {"layout": "start_logo"},
          {"layout": "certify", "ref": "certify_status"}
        ]
      },
      {"type": "summary", "bottom": "8", "items": [{"ref": "promote", "title": "name", "level": "0"}]},
      {"type": "summary", "items": [
          {"ref": "promote", "title": "brief", "level": "2"},
          {"ref": "promote", "title": "options", "layout": "options", "align": ["bottom"]}
        ]
      }
    ]
  }"""

        /**
         * Like VIP_ENTRY_JSON, this entry ends with a comma and a line break so it can sit between
         * the opening and closing fragments.
         */
        private const val WELFARE_ENTRY_JSON ="""          {"title": "福利中心", "icon": "welfare", "target": "welfare_center", "ref": "welfare_entered"},
"""

        private const val VIP_ENTRY_JSON =
            """          {"layout": "tag_entry", "title": "会员中心", "icon": "vip", "target": "vip_center", "ref": "coupon_ava"},
"""

        /**
         * Read-only access to the same name-to-class map that parseLayers uses.
         */
        val layerClasses: Map<String, Class<out BaseLayer>>
            get() {
                return LAYER_CLASSES
            }
    }

    /**
     * 当前内容层对象
     */
    private var currentLayer: BaseLayer? = null

    /**
     * 内容层列表
     */
    val layersByName: MutableMap<String, BaseLayer> = linkedMapOf()

    /**
     * Holds the last JSON given to parseLayers or updateLayers. updateLayers compares against it,
     * and renderContentList re-reads it.
     */
    var layersSource: String? = null

    /**
     * Kept in a field so onDestroy removes the same instance that init added.
     */
    private val lifecycleObserver = StackLayerLifecycleObserver()

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    inner class StackLayerLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            Logger2.info("StackLayers onStart: $activity")
            onLayersStarted()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            Logger2.info("StackLayers onStop: $activity")
            onLayersStopped()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            Logger2.info("StackLayers onDestroy: $activity")
            activity.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    /**
     * 仅刷新内容列表层
     */
    fun renderContentList(context: AndroidXBaseActivity) {
        // The stored source is re-parsed on every call. `first` throws NoSuchElementException if
        // no entry has layer "content_list". If that layer was never created, findLayer returns
        // null and nothing is bound.
        layersSource?.let {
            Gson().fromJson(it, Array<LayerConfig>::class.java)
                .first { it.layer == LAYER_CONTENT_LIST }
                .let {
                    findLayer(LAYER_CONTENT_LIST)?.bindData(it, context, this)
                }
        }
    }

    open fun updateLayers(source: String, context: AndroidXBaseActivity) {
        // An identical source string is a no-op; for example, passing the same JSON twice binds
        // only once. renderContentList has no such check.
        if (source == layersSource) {
            return
        }

        layersSource = source
        Gson().fromJson(source, Array<LayerConfig>::class.java).first {
            it.layer == LAYER_CONTENT_LIST
        }.let {
            findLayer(LAYER_CONTENT_LIST)?.bindData(it, context, this)
        }
    }

    open fun parseLayers(source: String, context: AndroidXBaseActivity): List<BaseLayer> {
        layersSource = source
        // Fragment order matters for valid JSON. For example, a non-TV-six build with display mode
        // 0 gives base + VIP + welfare + feedback, while a TV-six build with another mode gives
        // base + feedback.
        val titleJson = SAMPLE_TITLE_LAYER_JSON + (if (AppChannelConfig.isTvBuildSix()) "" else VIP_ENTRY_JSON) +
            (if (AppChannelConfig.getDisplayMode2() == 0) WELFARE_ENTRY_JSON
        else "") + FEEDBACK_DEVICE_ITEMS_JSON
        val localLayerMap = mapOf(LAYER_TITLE to titleJson)
        // Entries are processed in source order. layersByName is a linked map, so the returned
        // list follows first-insertion order, and a repeated name replaces the instance while
        // keeping its original position.
        Gson().fromJson(source, Array<LayerConfig>::class.java).forEach { layer ->
            // integrated 的层改用本地内置的配置
            val layerConfig = (
                if (layer.integrated) {
                    Gson().fromJson<LayerConfig>(
                        localLayerMap[layer.layer],
                        LayerConfig::class.java
                    )
                } else {
                    layer
                }
                )
            // The check uses the received entry's name, not the possibly replaced local config.
            if (layer.layer == SCHEMA_KEY) {
                // A missing urlPrefix becomes an empty base URL.
                RowViewFactory.baseUrl = layer.urlPrefix ?: ""
            } else {
                // Names missing from LAYER_CLASSES are skipped. newInstance uses the layer class's
                // no-argument constructor.
                LAYER_CLASSES[layerConfig.layer]?.newInstance()?.let { layer ->
                    layer.initView(layerConfig, context, this)
                    layerConfig.layer?.let { layerName ->
                        layersByName[layerName] = layer
                    }
                }
            }
        }
        // layersByName is never cleared, so layers from earlier parse calls are included too.
        return layersByName.values.toList()
    }

    override fun findLayer(name: String): BaseLayer? {
        return layersByName[name]
    }

    override fun getCurrentLayer(): BaseLayer? {
        return currentLayer
    }

    fun setCurrentLayer(layer: BaseLayer?) {
        currentLayer = layer
    }

    /**
     * A non-interactive switch leaves currentLayer unchanged.
     */
    override fun switchLayer(layer: BaseLayer?, interactive: Boolean) {
        if (interactive) {
            currentLayer = layer
        }
    }

    /**
     * Empty hook, called from the lifecycle observer on ON_START; subclasses may override it.
     */
    open fun onLayersStarted() {
    }

    /**
     * Empty hook, called on ON_STOP.
     */
    open fun onLayersStopped() {
    }

    /**
     * Returns false by default; subclasses may override it.
     */
    open fun isInteractive(): Boolean {
        return false
    }
}
