/*
 * Carries extra data for one cloud candidate as public fields. It adds helpers that test
 * cloudDictType against fixed codes, a multi-line debug dump and Parcelable support. writeToParcel
 * and the Parcel constructor move fifteen fields in one fixed order that both sides must share.
 * The engine record fields from index to alternativeText are not written, so after a round trip
 * they hold their defaults.
 */
package com.sohu.inputmethod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraCloudInfo implements Parcelable {
    /**
     * The default 0 matches none of the codes tested by the isCloudType helpers (70, 10, 65, 69
     * and 10003).
     */
    public int cloudDictType = 0;    // 云词库的来源类型
    public int cloudDictSubType;
    public boolean cloudCorrect = false;  // 标记云词是否是纠错
    /**
     * Stays -1 when not set.
     */
    public int localIndexSameAsCloud = -1;// 云词在本地的位置
    public int cloudWordShowWithIcon = 0; // 标记云词是否带角标
    public int arcMatchType;
    /**
     * Declared as CharSequence, but after a parcel round trip it holds a String.
     */
    public CharSequence lstrPys = null;
    public int isWhole = 0;
    public int isLwPreRepeat;
    public CharSequence lWPredictPrefixPys;
    public CharSequence cloudWordPys;
    public long updateTime;
    public int cloudRank;
    public int cloudScore;
    public int cloudExtraValue = 0;  //云词服务器端统计数据

    /*
     * The cloud record of the engine, as IMEInterface reads it: position in the cloud list, the
     * dictionary type and flag bits of the head char, the int, long and char slots, the codes and
     * the extra or alternative text.
     */
    public int index;
    public int dictType;
    public boolean isFlagBit0;
    public int attrBits;
    public int flagBit2;
    public int flagBit3;
    public int intInfo;
    public long longInfo;
    public char charInfo1;
    public char charInfo2;
    public CharSequence codes;
    public CharSequence extraText;
    public CharSequence alternativeText;

    /**
     * Leaves every field at its declared default, so cloudDictType is 0 and localIndexSameAsCloud
     * is -1.
     */
    public ExtraCloudInfo() {
        super();
    }

    /**
     * Builds a newline-separated dump of the candidate and nine fields, one "name : value" line
     * each, and null CharSequences print as "null"; for a default object and candidate "a", the
     * first lines are "Candidate : a" and "cloudDictType : 0".
     */
    public String toDebugString(String candidate) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.setLength(0);
        localStringBuilder.append("Candidate : ").append(candidate).append("\n");
        localStringBuilder.append("cloudDictType : ").append(this.cloudDictType).append("\n");
        localStringBuilder.append("cloudCorrect : ").append(this.cloudCorrect).append("\n");
        localStringBuilder.append("localIndexSameAsCloud : ").append(this.localIndexSameAsCloud)
                .append("\n");
        localStringBuilder.append("cloudWordShowWithIcon : ").append(this.cloudWordShowWithIcon)
                .append("\n");
        localStringBuilder.append("arcMatchType : ").append(this.arcMatchType).append("\n");
        localStringBuilder.append("lstrPys : ").append(this.lstrPys).append("\n");
        localStringBuilder.append("iswhole : ").append(this.isWhole).append("\n");
        localStringBuilder.append("isLwPreRepeat : ").append(this.isLwPreRepeat).append("\n");
        localStringBuilder.append("lWPredictPrefixPys : ").append(this.lWPredictPrefixPys)
                .append("\n");
        return localStringBuilder.toString();
    }

    public boolean isCloudTypeSeventy() {
        return (70 == this.cloudDictType);
    }

    public boolean isCloudTypeTen() {
        return (10 == this.cloudDictType);
    }

    /**
     * True for either of the two codes.
     */
    public boolean isCloudTypeSixtyFiveOrSixtyNine() {
        return ((65 == this.cloudDictType) || (69 == this.cloudDictType));
    }

    public boolean isCloudTypeTenThousandThree() {
        return (10003 == this.cloudDictType);
    }

    @Override
    public int describeContents() {
        // 0 reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeInt(cloudDictType);
        dest.writeInt(cloudDictSubType);
        // Booleans go as one byte, 1 or 0; the reader takes any non-zero byte as true.
        dest.writeByte((byte) (cloudCorrect ? 1 : 0));
        // isLwPreRepeat is written fourth, out of declaration order; the constructor reads it in
        // the same slot, so the two must change together.
        dest.writeInt(isLwPreRepeat);
        dest.writeInt(localIndexSameAsCloud);
        dest.writeInt(cloudWordShowWithIcon);
        dest.writeInt(arcMatchType);
        // 空字符串也要写入，与读取顺序保持一致
        if (this.lstrPys != null) {
            dest.writeString(this.lstrPys.toString());
        } else {
            dest.writeString(null);
        }
        if (this.lWPredictPrefixPys != null) {
            dest.writeString(this.lWPredictPrefixPys.toString());
        } else {
            dest.writeString(null);
        }
        if (this.cloudWordPys != null) {
            dest.writeString(this.cloudWordPys.toString());
        } else {
            dest.writeString(null);
        }
        dest.writeInt(isWhole);
        dest.writeLong(updateTime);
        dest.writeInt(cloudRank);
        dest.writeInt(cloudScore);
        dest.writeInt(cloudExtraValue);
    }

    /**
     * Parcelable requires a public static field named CREATOR to rebuild objects from a Parcel and
     * to make typed arrays.
     */
    public static final Parcelable.Creator<ExtraCloudInfo> CREATOR = new Parcelable.Creator<ExtraCloudInfo>() {
        @Override
        public ExtraCloudInfo createFromParcel(Parcel source) {
            return new ExtraCloudInfo(source);
        }

        @Override
        public ExtraCloudInfo[] newArray(int size) {
            return new ExtraCloudInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; inserting a field on one side
     * only shifts every later read and corrupts it.
     */
    public ExtraCloudInfo(Parcel inPacel) {
        cloudDictType = inPacel.readInt();
        cloudDictSubType = inPacel.readInt();
        cloudCorrect = (inPacel.readByte() == 0) ? false : true;
        isLwPreRepeat = inPacel.readInt();
        localIndexSameAsCloud = inPacel.readInt();
        cloudWordShowWithIcon = inPacel.readInt();
        arcMatchType = inPacel.readInt();

        this.lstrPys = inPacel.readString();
        this.lWPredictPrefixPys = inPacel.readString();
        this.cloudWordPys = inPacel.readString();
        this.isWhole = inPacel.readInt();
        this.updateTime = inPacel.readLong();
        this.cloudRank = inPacel.readInt();
        this.cloudScore = inPacel.readInt();
        this.cloudExtraValue = inPacel.readInt();
    }
}
