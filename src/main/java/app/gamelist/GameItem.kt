/*
 * Holds the data for one game list entry: fixed display fields, mutable zone, status, maintenance
 * and input-mode flags, and a focus listener.
 */
package app.gamelist

import android.view.View

/**
 * Unlike GameBannerItem, this has isSupport4K instead of opTag and adds dpadControl and touchGame;
 * equality covers all fields, including mutable ones.
 */
data class GameItem(
    val iconUrl: String,
    val name: String,
    val id: String,
    val isSupport4K: Boolean = false,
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
    var dpadControl: Boolean = false,
    var qqLoginOnly: Boolean = false,
    var touchGame: Boolean = false,
    val focusChangeListener: View.OnFocusChangeListener
)
