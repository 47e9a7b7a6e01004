/*
 * Composing source that takes the writing text from the engine's getInputText. It leaves the
 * committed buffer untouched and ignores the update flag. It reports 0 for every length, for the
 * cursor and for the correction count, and returns the engine's shared cursor-flag array without
 * refreshing it. Only isComposingFull, setCursorParameter and updateText call the engine.
 */
package ime.candidate;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import java.util.ArrayList;

public class InputTextComposingSource implements ComposingSource {

    public IMEInterface imeInterface;

    @Override
    public void setImeInterface(final IMEInterface ime) {
        this.imeInterface = ime;
    }

    @Override
    public boolean isComposingFull() {
        return this.imeInterface.isComposingFullNative() == 1;
    }

    @Override
    public char[] getCursorFlags() {
        // Returns whatever the shared array currently holds; NativeComposingSource refills the
        // same array before returning it.
        return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mCursorFlags;
    }

    @Override
    public void setCursorParameter(final int cursor) {
        this.imeInterface.setParameter(33, cursor);
    }

    @Override
    public void updateText(final StringBuilder osd, final StringBuilder comp, final boolean updateComposingText) {
        // Only osd is written, so the committed buffer keeps whatever an earlier source put there.
        this.imeInterface.getInputText(osd);
    }

    @Override
    public int getCompositionLength() {
        return 0;
    }

    @Override
    public int fillCorrectInfo(final ArrayList<Integer> list, final ArrayList<Integer> list2) {
        // Appends nothing. After refreshComposing clears the position lists, they stay empty and
        // the cursor position becomes 0.
        return 0;
    }

    @Override
    public int getTextLength() {
        return 0;
    }

    @Override
    public int getDisplayLength() {
        return 0;
    }

    @Override
    public int getPreeditLength() {
        return 0;
    }

    @Override
    public int getCursor() {
        return 0;
    }
}
