/*
 * Passes a player id and name between Android components as a Parcelable, with the id string
 * written and read before the name string in every path.
 */
package com.tencent.start.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 玩家信息
 */
public class StartUserInfo implements Parcelable {

    public static final Creator<StartUserInfo> CREATOR = new Creator<StartUserInfo>() {
        @Override
        public StartUserInfo createFromParcel(Parcel in) {
            return new StartUserInfo(in);
        }

        @Override
        public StartUserInfo[] newArray(int size) {
            return new StartUserInfo[size];
        }
    };

    /**
     * The empty-string defaults hold only for the no-argument constructor; the other constructors
     * replace them with their arguments or with what the Parcel holds.
     */
    public String userId = ""; // 玩家Id
    public String userName = ""; // 玩家名称

    public StartUserInfo() {
    }

    /**
     * Stores both arguments as given, null included.
     */
    public StartUserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public StartUserInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
    }

    /**
     * Reuses this instance, reading the id and then the name to match writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readString();
        userName = in.readString();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
    }
}
