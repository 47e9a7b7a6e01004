/*
 * Gson model of play counts: a total limit and remainder, plus a per-cycle limit, cycle type and
 * remainder; absent fields read as 0.
 */
package app.adapter.res

import com.google.gson.annotations.SerializedName

class PlayQuota {
    @SerializedName("total_limit")
    var totalLimit = 0

    @SerializedName("total_left")
    var totalLeft = 0

    @SerializedName("cycle_limit")
    var cycleLimit = 0

    @SerializedName("cycle_type")
    var cycleType = 0

    @SerializedName("cycle_left")
    var cycleLeft = 0
}
