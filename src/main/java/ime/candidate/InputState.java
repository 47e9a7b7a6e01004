/*
 * Mutable composing state shared between CandidateManager and the composing sources. The two
 * StringBuilders are allocated once and rewritten in place, so references to them stay valid. The
 * mark lists and composingText are replaced by reference through their setters, and
 * composingPositions and correctPositions are cleared and refilled by
 * CandidateManager.refreshComposing.
 */
package ime.candidate;

import java.util.ArrayList;

public final class InputState {
    public static final String TAG = "g";
    public static final int MODE_NORMAL = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;

    public String composingText;
    public StringBuilder composingBuffer;
    public StringBuilder committedBuffer;
    public int committedLength;
    public ArrayList<Integer> composingPositions;
    public ArrayList<Integer> correctPositions;
    public ArrayList<Integer> markPositions;
    public ArrayList<Integer> markTypes;
    public int cursorBase;
    public int pendingCount;
    public int selectedIndex;
    public boolean wasCommitted;
    public int correctionCount;
    public int selectionLength;
    public int cursorPosition;
    
    public InputState() {
        composingBuffer = new StringBuilder();
        committedBuffer = new StringBuilder();
        composingPositions = new ArrayList<>();
        correctPositions = new ArrayList<>();
        markPositions = new ArrayList<>();
        markTypes = new ArrayList<>();
        // Stays null until updateCloudCorrect stores the cloud pinyin, so getComposingText can
        // return null.
        composingText = null;
    }

    /**
     * Replaces the content in place, keeping the same builder object. A null argument appends the
     * four characters "null", as StringBuilder.append does.
     */
    public void setComposing(CharSequence osd) {
        composingBuffer.setLength(0);
        composingBuffer.append(osd);
    }

    public StringBuilder getCommittedBuffer() {
        return committedBuffer;
    }

    public void setCursorPosition(int mCursorPosition) {
        this.cursorPosition = mCursorPosition;
    }

    public ArrayList<Integer> getMarkPositions() {
        return markPositions;
    }

    public CharSequence getComposingText() {
        return composingText;
    }

    public ArrayList<Integer> getCorrectPositions() {
        return correctPositions;
    }

    public ArrayList<Integer> getComposingPositions() {
        return composingPositions;
    }

    public StringBuilder getComposingBuffer() {
        return composingBuffer;
    }

    public int getCommittedLength() {
        return committedLength;
    }

    public int getCursorPosition() {
        return cursorPosition;
    }

    public boolean isComposingEmpty() {
        return composingBuffer.length() == 0;
    }

    /**
     * True only when the composing text is non-empty and its last char is an apostrophe. For
     * example, "xi'" gives true, while "xian" and "" give false.
     */
    public boolean endsWithQuote() {
        if (composingBuffer != null && composingBuffer.length() > 0)
            if (composingBuffer.charAt(composingBuffer.length() - 1) == '\'')
                return true;
        return false;
    }

    /**
     * Empties both buffers in place and zeroes committedLength. The position lists, mark lists,
     * cursor position, selected index and composingText keep their values.
     */
    public void reset() {
        committedLength = 0;
        composingBuffer.setLength(0);
        committedBuffer.setLength(0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append(" ComposingText=").append(getComposingBuffer())
                .append(" CommittedText=").append(getCommittedBuffer())
                .append(" CommittedLength=").append(getCommittedLength()).toString();
    }

    public void setCommittedLength(int committedLen) {
        this.committedLength = committedLen;
    }

    public ArrayList<Integer> getMarkTypes() {
        return markTypes;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Stores the given list itself, with no copy, so later changes the caller makes to that list
     * show through getMarkPositions.
     */
    public void setMarkPositions(ArrayList<Integer> markPositions) {
        this.markPositions = markPositions;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setMarkTypes(ArrayList<Integer> markTypes) {
        this.markTypes = markTypes;
    }

    public void setComposingText(String composingText) {
        this.composingText = composingText;
    }
}
