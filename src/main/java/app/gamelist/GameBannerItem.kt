/*
 * Holds the data for one banner game entry: fixed icon, name, id and tag fields, mutable zone,
 * status, maintenance and control flags, and a focus listener.
 */
package app.gamelist

import android.view.View

/**
 * Being a data class, equals and hashCode include every var field and the listener, so changing a
 * flag changes the item's hash.
 */
data class GameBannerItem(
    val iconUrl: String,
    val name: String,
    val id: String,
    val opTag: Int,
    val tagBg: Int,
    val tagText: String,
    var gameZoneVisible: Boolean = false,
    var gameZoneName: String = "",
    var gameZoneId: String = "",
    var gameStatus: Int = 1,
    var maintain_startTime: Long = 0,
    var maintain_endTime: Long = 0,
    var doublePlayer: Boolean = false,
    var remoteControl: Boolean = false,
    var qqLoginOnly: Boolean = false,
    val focusChangeListener: View.OnFocusChangeListener
)
