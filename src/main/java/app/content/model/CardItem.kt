/*
 * Holds one card of a content row, filled by Gson from the JSON keys named in the annotations. It
 * has no logic, and every field is nullable except the end-of-line flag, count and level.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

class CardItem {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("target")
    var target: String? = null

    // 是否为本行的最后一块
    @SerializedName("end_of_line")
    var endOfLine: Boolean = false

    @SerializedName("ref")
    var ref: String? = null

    @SerializedName("align")
    var align: List<String>? = null

    @SerializedName("layout")
    var layout: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("brief")
    var brief: String? = null

    @SerializedName("background")
    var background: String? = null

    @SerializedName("video")
    var video: String? = null

    @SerializedName("occupy")
    var occupy: List<Int>? = null

    @SerializedName("width")
    var width: Float? = null

    @SerializedName("height")
    var height: Float? = null

    /**
     * The class has a no-argument constructor, so Gson keeps this default of 1 when the JSON omits
     * the key; level keeps its 2 the same way.
     */
    @SerializedName("count")
    var count: Int = 1

    @SerializedName("level")
    var level: Int = 2
}
