/*
 * Composing source that answers each query from the engine. The lengths and the cursor come from
 * getComposingInfo with fixed selectors (7 text length, 2 display, 6 preedit, 14 cursor, 5
 * composition), and updateText passes both buffers and the flag to updateComposingText.
 * getTextLength, getCursor and setCursorParameter return 0 or do nothing when no engine is set.
 * The other methods call the engine directly, so setImeInterface must come first.
 */
package ime.candidate;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import java.util.ArrayList;

public final class NativeComposingSource implements ComposingSource {

    public IMEInterface imeInstance;

    @Override
    public void setImeInterface(IMEInterface ime) {
        this.imeInstance = ime;
    }

    @Override
    public int getTextLength() {
        if (this.imeInstance != null) {
            return this.imeInstance.getComposingInfo(7);
        }
        return 0;
    }

    @Override
    public boolean isComposingFull() {
        return this.imeInstance.isComposingFullNative() == 1;
    }

    @Override
    public char[] getCursorFlags() {
        // The engine writes the flags into the shared array in place, given the array's own length
        // as capacity, and that same array is returned, so the next call overwrites what a caller
        // holds.
        this.imeInstance.getComposingTextCursorFlagNative(
                IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mCursorFlags,
                IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mCursorFlags.length);
        return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mCursorFlags;
    }

    @Override
    public int getDisplayLength() {
        return this.imeInstance.getComposingInfo(2);
    }

    @Override
    public int getPreeditLength() {
        return this.imeInstance.getComposingInfo(6);
    }

    @Override
    public int getCursor() {
        if (this.imeInstance != null) {
            return this.imeInstance.getComposingInfo(14);
        }
        return 0;
    }

    @Override
    public void updateText(StringBuilder writing, StringBuilder reading, boolean updateComposingText) {
        this.imeInstance.updateComposingText(writing, reading, updateComposingText);
    }

    @Override
    public void setCursorParameter(int cursor) {
        if (this.imeInstance != null) {
            this.imeInstance.setParameter(33, cursor);
        }
    }

    @Override
    public int getCompositionLength() {
        return this.imeInstance.getComposingInfo(5);
    }

    /**
     * The engine writes packed entries into its shared mOutputCorrectInfo array and returns how
     * many are valid. Each entry is split into its low 8 bits, appended to correctInfo, and the
     * remaining bits shifted down by 8, appended to composeInfo. For example, 0x0305 yields
     * correct 5 and compose 3. Both lists are only appended to; the caller clears them.
     */
    @Override
    public int fillCorrectInfo(ArrayList<Integer> composeInfo, ArrayList<Integer> correctInfo) {
        final int correctSize = this.imeInstance.getCorrectInfo(2, -1,
                IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mOutputCorrectInfo);
        for (int i = 0; i < correctSize; ++i) {
            // The lookups use getInstance on each access instead of the imeInstance field, so this
            // reads the array of the engine bound to the base context.
            correctInfo.add(IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mOutputCorrectInfo[i] & 0xFF);
            composeInfo.add(IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mOutputCorrectInfo[i] >> 8);
        }
        return correctSize;
    }
}
