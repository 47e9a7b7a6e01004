/*
 * Passes a player's id, name, vip level and vip day count between Android components as a
 * Parcelable. writeToParcel emits two strings and then two ints, and the Parcel constructor and
 * readFromParcel read them back in exactly that order. Swapping any pair would mix up the values,
 * for example level and days.
 */
package com.tencent.start.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * vip信息
 */
public class StartVipInfo implements Parcelable {

    public static final Creator<StartVipInfo> CREATOR = new Creator<StartVipInfo>() {
        @Override
        public StartVipInfo createFromParcel(Parcel in) {
            return new StartVipInfo(in);
        }

        @Override
        public StartVipInfo[] newArray(int size) {
            return new StartVipInfo[size];
        }
    };

    public String userId = ""; // 玩家Id
    public String userName = ""; // 玩家名称

    /**
     * Both counts start at 0 until they are set or read from a Parcel, and the setters enforce no
     * range.
     */
    public int vipLevel = 0; // vip level
    public int vipDays = 0; // vip 天数

    public StartVipInfo() {
    }

    public StartVipInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        vipLevel = in.readInt();
        vipDays = in.readInt();
    }

    /**
     * Refills this instance in place, using the same four reads as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        vipLevel = in.readInt();
        vipDays = in.readInt();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }


    public int getVipDays() {
        return vipDays;
    }

    public void setVipDays(int vipDays) {
        this.vipDays = vipDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        // For level 2 with 30 days, the Parcel receives the id, the name, int 2 and then int 30.
        dest.writeInt(vipLevel);
        dest.writeInt(vipDays);
    }
}
