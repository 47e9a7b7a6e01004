package com.tencent.start.upgrade.tclupgrade;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the vendor app store's upgrade service (ThirdUpgradeService.getUpgradeInfo) answers about
 * this app: where the store's build of it is downloaded from.
 */
public class ThirdUpgradeInfo implements Parcelable {
    public String downloadUrl;

    public ThirdUpgradeInfo() {
    }

    protected ThirdUpgradeInfo(Parcel in) {
        downloadUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ThirdUpgradeInfo> CREATOR = new Creator<ThirdUpgradeInfo>() {
        @Override
        public ThirdUpgradeInfo createFromParcel(Parcel in) {
            return new ThirdUpgradeInfo(in);
        }

        @Override
        public ThirdUpgradeInfo[] newArray(int size) {
            return new ThirdUpgradeInfo[size];
        }
    };
}
