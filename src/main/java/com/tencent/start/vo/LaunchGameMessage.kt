package com.tencent.start.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * A game-status message (SDK status code and its message text) received while launching, kept by
 * LaunchViewModel and handed to PlayActivity in the intent extra "gamePlayMessageList", where each
 * is replayed through the play view model's onGameStatus.
 */
class LaunchGameMessage(val status: Int, val message: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LaunchGameMessage> {
        override fun createFromParcel(parcel: Parcel): LaunchGameMessage = LaunchGameMessage(parcel)

        override fun newArray(size: Int): Array<LaunchGameMessage?> = arrayOfNulls(size)
    }
}
