/*
 * Passes a login flag and a status code between Android components as a Parcelable; writeToParcel
 * and both readers use one order, a byte for the flag then an int for the status, so a new field
 * must go in the same place in all three.
 */
package com.tencent.start.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录信息
 */
public class StartLoginStatus implements Parcelable {

    public static final Creator<StartLoginStatus> CREATOR = new Creator<StartLoginStatus>() {
        @Override
        public StartLoginStatus createFromParcel(Parcel in) {
            return new StartLoginStatus(in);
        }

        @Override
        public StartLoginStatus[] newArray(int size) {
            return new StartLoginStatus[size];
        }
    };

    // 登录状态
    public boolean loggedIn = false;
    // 默认-1
    public int status = -1;

    public StartLoginStatus() {
    }

    public StartLoginStatus(Parcel in) {
        loggedIn = in.readByte() != 0;
        status = in.readInt();
    }

    /**
     * Overwrites this instance in place, with the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        loggedIn = in.readByte() != 0;
        status = in.readInt();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A true flag with status 3 writes byte 1 then int 3; reading treats any nonzero byte as
        // true.
        dest.writeByte((byte) (loggedIn ? 1 : 0));
        dest.writeInt(status);
    }
}
