/*
 * Mutable record for one candidate entry, with public fields for dictionary type, scoring and flag
 * values, pinyin and display text, and the engine's extra-info slots. toString(title) prints a
 * labelled subset of these fields, one per line. reset clears only the text fields and leaves the
 * numeric and flag fields as they are.
 */
package ime.candidate;

public class Candidate {
    public int dictType;
    /**
     * Defaults to 0, like arcMatchType, zuciInfo, cloudCache and contextAwareAdjust; the other int
     * fields get Java's default of 0 as well, because they have no initializer.
     */
    public int correctType = 0;
    public boolean isIndividualAppCaFreq;
    public boolean isIndividualTopicCaFreq;
    public long individualPackId;
    public String pinyinText;
    public int lengthFlag;
    public int arcMatchType = 0;

    public int zuciInfo = 0;
    public int cloudCache = 0;
    public int brandWord;
    public boolean realTimeRecommend;
    public int contextAwareAdjust = 0;
    public int assocCloudScore;
    public int whole;
    public char punctuation;
    public int calcLen;
    /**
     * Marked deprecated, and toString does not print it.
     */
    @Deprecated
    public int legacyScore;
    public int hintLevel;
    public int sortRank;
    public int allChinese;
    public int wordFreq;
    public int lwPreRepeat;
    public int newCloudCorrect;
    public CharSequence pinyinRight;
    public CharSequence lwPredictPrefixPys;
    public CharSequence text;

    /*
     * The extra-info record of the engine, as IMEInterface.loadExtraInfo reads it: the codes, the
     * single bits of the flag char and of the extended-flag char, and the char, int and long slots
     * in record order, then the start and end texts.
     */
    public CharSequence codes;
    public int flagBit0;
    public int flagBit1;
    public int flagBit2;
    public int flagBit3;
    public int flagBit4;
    public boolean isFlagBit5;
    public int flagBit6;
    public int flagBit7;
    public int extFlagBit0;
    public int extFlagBit1;
    public boolean isExtFlagBit2;
    public boolean isExtFlagBit3;
    public char charInfo1;
    public char charInfo2;
    public char charInfo3;
    public char charInfo4;
    public char charInfo5;
    public int intInfo1;
    public int intInfo2;
    public int intInfo3;
    public int repeatCount;
    public long longInfo;
    public CharSequence startText;
    public CharSequence endText;

    /**
     * This is an overload, not an override of Object.toString. It writes "label : value" lines
     * starting with the title, and several labels differ from the field names (correctType prints
     * as "isCorrectType", brandWord as "isBrandWord"). Fields such as text, sortRank and every
     * extra-info slot are left out, and a null CharSequence field prints as "null".
     */
    public String toString(final String title) {
        final StringBuilder append = new StringBuilder();
        append.setLength(0);
        return append
                .append("Candidate : ").append(title).append("\n")
                .append("dictType : ").append(dictType).append("\n")
                .append("isCorrectType : ").append(correctType).append("\n")
                .append("zuciInfo : ").append(zuciInfo).append("\n")
                .append("arcMatchType : ").append(arcMatchType).append("\n")
                .append("isCloudCache : ").append(cloudCache).append("\n")
                .append("contextAwareAdjust : ").append(contextAwareAdjust).append("\n")
                .append("isBrandWord : ").append(brandWord).append("\n")
                .append("individualPackId : ").append(individualPackId).append("\n")
                .append("isRealTimeRecommondWord : ").append(realTimeRecommend).append("\n")
                .append("isIndividualAppCaFreq : ").append(isIndividualAppCaFreq).append("\n")
                .append("isIndividualTopicCaFreq : ").append(isIndividualTopicCaFreq).append("\n")
                .append("punctuation : ").append(punctuation).append("\n")
                .append("iswhole : ").append(whole).append("\n")
                .append("assocCloudScroe : ").append(assocCloudScore).append("\n")
                .append("wordFreq : ").append(wordFreq).append("\n")
                .append("calcLen : ").append(calcLen).append("\n")
                .append("lWPredictPrefixPys : ").append(lwPredictPrefixPys).append("\n")
                .append("pinyinRight : ").append(pinyinRight).append("\n")
                .append("isLwPreRepeat : ").append(lwPreRepeat).append("\n")
                .append("isNewCloudCorrect : ").append(newCloudCorrect).append("\n")
                .append("isAllChinese : ").append(allChinese).append("\n")
                .toString();
    }

    /**
     * Clears the three CharSequence texts and pinyinText, so a reused instance shows no stale
     * text. Every score, flag and extra-info field keeps its previous value.
     */
    public void reset() {
        text = null;
        pinyinRight = null;
        lwPredictPrefixPys = null;
        // Set to an empty string rather than null, unlike the three fields above, so code reading
        // pinyinText after reset gets a string of length 0.
        pinyinText = "";
    }
}
