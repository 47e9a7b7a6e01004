/*
 * Gson-mapped settings for one layer: a layer name, an optional top offset and fixed height, an
 * ordered list of row configurations and a URL prefix. The integrated flag defaults to false.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

class LayerConfig {
    @SerializedName("integrated")
    var integrated = false

    @SerializedName("layer")
    var layer: String? = null

    @SerializedName("top")
    var top: Float? = null

    @SerializedName("fixed_height")
    var fixedHeight: Float? = null

    @SerializedName("items")
    var items: LinkedList<RowConfig>? = null

    @SerializedName("url_prefix")
    var urlPrefix: String? = null
}
