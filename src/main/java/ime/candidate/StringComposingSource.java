/*
 * Composing source that shows a fixed string set through setText, which
 * CandidateManager.setStringText calls. updateText clears both buffers and writes the string as
 * the writing text. Display length and cursor both equal the string's length, and a null string
 * gives 0 and empty buffers. Composition, text and preedit lengths and the correction count are
 * always 0; only isComposingFull and setCursorParameter call the engine.
 */
package ime.candidate;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import java.util.ArrayList;

public class StringComposingSource implements ComposingSource {
    public String text;
    public IMEInterface imeInterface;

    @Override
    public void setImeInterface(IMEInterface ime) {
        this.imeInterface = ime;
    }

    @Override
    public boolean isComposingFull() {
        return this.imeInterface.isComposingFullNative() == 1;
    }

    @Override
    public char[] getCursorFlags() {
        return IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).mCursorFlags;
    }

    @Override
    public int getDisplayLength() {
        if (this.text == null) {
            return 0;
        }
        return this.text.length();
    }

    /**
     * Places the cursor after the last char; for example, "abc" gives 3, the same as
     * getDisplayLength.
     */
    @Override
    public int getCursor() {
        if (this.text == null) {
            return 0;
        }
        return this.text.length();
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void updateText(StringBuilder osd, StringBuilder comp, boolean updateComposingText) {
        // Both buffers are emptied first, so text left by an earlier source does not remain,
        // including the committed buffer, which this source never fills.
        osd.setLength(0);
        comp.setLength(0);
        if (this.text != null) {
            osd.append(this.text);
        }
    }

    @Override
    public void setCursorParameter(int cursor) {
        this.imeInterface.setParameter(33, cursor);
    }

    @Override
    public int getCompositionLength() {
        return 0;
    }

    @Override
    public int fillCorrectInfo(ArrayList<Integer> list, ArrayList<Integer> list2) {
        return 0;
    }

    @Override
    public int getTextLength() {
        return 0;
    }

    @Override
    public int getPreeditLength() {
        return 0;
    }
}
