/*
 * Contract through which CandidateManager and ComposingProxy read composing text, lengths, cursor,
 * cursor flags and correction info from whichever source is active. fillCorrectInfo appends to the
 * lists it is given, and CandidateManager stores its return value as the cursor position.
 */
package ime.candidate;

import com.sohu.inputmethod.engine.IMEInterface;

import java.util.ArrayList;

public interface ComposingSource {
    void updateText(StringBuilder writing, StringBuilder reading, boolean updateComposingText);

    boolean isComposingFull();

    void setImeInterface(IMEInterface ime);

    int fillCorrectInfo(ArrayList<Integer> composeInfo, ArrayList<Integer> correctInfo);

    void setCursorParameter(int composingSize);

    int getCompositionLength();

    int getPreeditLength();

    int getDisplayLength();

    int getTextLength();

    int getCursor();

    char[] getCursorFlags();
}
