/*
 * Gson model of a game schedule, holding online and offline times, status fields, title,
 * description and its game slices; absent fields keep the defaults shown.
 */
package app.adapter.res

import com.google.gson.annotations.SerializedName

class GameSchedule {
    @SerializedName("status")
    var status = 0

    @SerializedName("online_time")
    var onlineTime: Long = 0

    @SerializedName("offline_time")
    var offlineTime: Long = 0

    @SerializedName("real_status")
    var realStatus = 1

    @SerializedName("title")
    var title = ""

    @SerializedName("desc")
    var desc = ""

    @SerializedName("slices")
    var slices: List<GameSlice> = emptyList()
}
