/*
 * Gson-mapped description of one row: its type, its ordered cards, spacing above and below that
 * defaults to 0, and other optional row settings kept as strings or integer lists.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

class RowConfig {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("items")
    var items: LinkedList<CardItem>? = null

    @SerializedName("top")
    var top = 0f

    @SerializedName("bottom")
    var bottom = 0f

    @SerializedName("grid")
    var grid: List<Int>? = null

    // 拖尾配置
    @SerializedName("over_scroll")
    var overScroll: List<String>? = null

    @SerializedName("available")
    var available: String? = null

    @SerializedName("cover")
    var cover: String? = null

    // 行背景
    @SerializedName("row_bg")
    var rowBg: String? = null

    /**
     * Stays 4 when the JSON omits the key, because the no-argument constructor's initializers
     * survive parsing.
     */
    @SerializedName("abandon_limit")
    var abandonLimit = 4
}
