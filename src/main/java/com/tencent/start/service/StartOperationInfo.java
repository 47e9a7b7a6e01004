/*
 * Carries one image URL between processes as a Parcelable. writeToParcel writes only imageUrl, and
 * both the Parcel constructor and readFromParcel read that single string back, so a new field must
 * be added to all three in the same order.
 */
package com.tencent.start.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运营信息: the picture a client app shows for the current operation (empty when there is none).
 */
public class StartOperationInfo implements Parcelable {

    public static final Creator<StartOperationInfo> CREATOR = new Creator<StartOperationInfo>() {
        @Override
        public StartOperationInfo createFromParcel(Parcel in) {
            return new StartOperationInfo(in);
        }

        @Override
        public StartOperationInfo[] newArray(int size) {
            return new StartOperationInfo[size];
        }
    };

    /**
     * Starts empty rather than null, but a parcel that held null reads back as null.
     */
    public String imageUrl = ""; // 运营图片地址

    public StartOperationInfo() {
    }

    public StartOperationInfo(Parcel in) {
        imageUrl = in.readString();
    }

    public void readFromParcel(Parcel in) {
        imageUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
    }
}
