/*
 * Gson model of one game in a schedule, with its images and an optional play quota read from the
 * times_left key.
 */
package app.adapter.res

import com.google.gson.annotations.SerializedName

class GameSlice {
    @SerializedName("times_left")
    val quota: PlayQuota? = null

    @SerializedName("name")
    var name = ""

    @SerializedName("game_id")
    var gameId = ""

    @SerializedName("image_home")
    var imageHome = ""

    @SerializedName("image_landscape")
    var imageLandscape = ""
}
