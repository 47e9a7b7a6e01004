package ime.candidate;

/**
 * Forwards to the current source. Most getters fall back to 0 or null when no source is set, but
 * getClampedCursor and getCompositionLength need a source.
 */
public class ComposingProxy {
    public ComposingSource source;

    public void setSource(ComposingSource source) {
        this.source = source;
    }

    /**
     * Clamps the cursor into the range from 0 to the text length. For example, with length 5, a
     * cursor of 9 gives 5 and a cursor of -2 gives 0.
     */
    public int getClampedCursor() {
        int cursor = this.source.getCursor();
        int compositionLen = this.source.getTextLength();
        if (cursor < 0) {
            cursor = 0;
        } else if (cursor > compositionLen) {
            cursor = compositionLen;
        }
        return cursor;
    }

    public char[] getFlags() {
        if (this.source != null)
            return this.source.getCursorFlags();
        return null;
    }

    public int getCompositionLength() {
        return this.source.getCompositionLength();
    }

    public int getDisplayLength() {
        if (this.source != null)
            return this.source.getPreeditLength();
        return 0;
    }

    public boolean isComposingFull() {
        return this.source != null && this.source.isComposingFull();
    }

    public int getTextLength() {
        if (source != null)
            return this.source.getTextLength();
        return 0;
    }

    public void setCursorParameter(int cursor) {
        if (source != null)
            this.source.setCursorParameter(cursor);
    }

    /**
     * Running offset of the syllables already selected: advanced by addOffset when the composing
     * editor is entered or left, read back as the selected length.
     */
    public int offset;

    public void addOffset(int count) {
        this.offset += count;
    }

    public int getOffset() {
        return this.offset;
    }

    /** Number of composed chars of the current source, 0 without one. */
    public int getWeightCount() {
        if (source != null)
            return this.source.getCompositionLength();
        return 0;
    }

    /** Length of the part of the input the source shows as selected, 0 without a source. */
    public int getSelectionLength() {
        if (source != null)
            return this.source.getDisplayLength();
        return 0;
    }

    /** Index in the input text where the composing items start: the selected offset. */
    public int getItems() {
        return this.offset;
    }
}
