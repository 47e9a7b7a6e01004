/*
 * Lazily created singleton that owns the InputState, a ComposingProxy and three ComposingSource
 * implementations, exactly one of which is active at a time. switchSource selects the active
 * source, and setSource keeps the manager and the proxy pointing at that same source. setIme hands
 * the engine to all three sources and has to come before refreshComposing or updateCloudCorrect,
 * because those reach the engine through it. refreshComposing pulls text, lengths and correction
 * positions from the active source into the InputState.
 */
package ime.candidate;

import com.sohu.inputmethod.engine.IMEInterface;

import java.util.ArrayList;

public class CandidateManager {
    public static final int STATE_INITIAL = 0;
    public static final int STATE_SECOND = 1;
    public static final int STATE_THIRD = 2;
    /**
     * Set once by getInstance; it stays null until the first call.
     */
    public static CandidateManager instance;

    public IMEInterface ime;
    public InputState inputState;
    public ComposingProxy cursorHolder;
    public ComposingSource source;

    public NativeComposingSource nativeSource;
    public InputTextComposingSource textSource;
    public StringComposingSource stringSource;

    public CandidateManager() {
        this.inputState = new InputState();
        this.cursorHolder = new ComposingProxy();
        this.nativeSource = new NativeComposingSource();
        this.textSource = new InputTextComposingSource();
        this.stringSource = new StringComposingSource();

        // Selecting the native source here means source and cursorHolder are non-null from
        // construction on.
        this.switchSource(CandidateManager.STATE_INITIAL);
    }

    /**
     * Locks on the class only while no instance exists; once one exists, every later call returns
     * it without locking.
     */
    public static CandidateManager getInstance() {
        if (instance == null) {
            synchronized (CandidateManager.class) {
                if (instance == null) {
                    instance = new CandidateManager();
                }
            }
        }
        return instance;
    }

    public void setIme(final IMEInterface ime) {
        this.ime = ime;
        this.nativeSource.setImeInterface(ime);
        this.textSource.setImeInterface(ime);
        this.stringSource.setImeInterface(ime);
    }

    public ComposingProxy getCursorHolder() {
        return this.cursorHolder;
    }

    public ComposingSource getSource() {
        return this.source;
    }

    /**
     * Fresh lists are created for each call, and the setters below store them by reference, so a
     * list a caller obtained earlier from getMarkPositions or getMarkTypes stops being updated.
     */
    public void updateCloudCorrect(final int compositionSize) {
        ArrayList<Integer> positions = new ArrayList<>();
        ArrayList<Integer> types = new ArrayList<>();
        // The engine fills both lists, and its return value becomes the selected index.
        inputState.setSelectedIndex(ime.getCloudCorrectMarkTypeAndPos(positions, types, compositionSize));
        inputState.setMarkPositions(positions);
        inputState.setMarkTypes(types);
        inputState.setComposingText(ime.getCloudPinyin(compositionSize));
    }

    public InputState getInputState() {
        return this.inputState;
    }

    public void setSource(ComposingSource source) {
        this.source = source;
        this.cursorHolder.setSource(source);
    }

    public void setComposing(CharSequence composingTxt) {
        this.inputState.setComposing(composingTxt);
    }

    /**
     * Returns a change code for the composing text. It is 0 with no source or when the text was
     * and stays empty, 1 when non-empty text became empty, 2 when empty text became non-empty, and
     * 3 when it was non-empty before and after. For example, "ni" (length 2) followed by "nih"
     * gives 3, and "ni" followed by "" gives 1.
     */
    public int refreshComposing(boolean updateComposingText) {
        int length2 = 0;
        if (this.source != null) {
            this.inputState.setCommittedLength(this.source.getDisplayLength());
            int length = this.inputState.getComposingBuffer().length();
            // The length read just above is taken before this call rewrites the buffers, so it
            // reflects the previous text.
            this.source.updateText(this.inputState.getComposingBuffer(), this.inputState.getCommittedBuffer(), updateComposingText);
            // Both lists are cleared first because fillCorrectInfo only appends to them; without
            // this, the positions from every refresh would accumulate.
            this.inputState.getComposingPositions().clear();
            this.inputState.getCorrectPositions().clear();
            this.inputState.setCursorPosition(this.source.fillCorrectInfo(this.inputState.getComposingPositions(), this.inputState.getCorrectPositions()));
            // The value returned by fillCorrectInfo, which is the count of correction entries for
            // the native source and 0 for the other two, is what becomes the cursor position
            // above.
            if (this.inputState.getComposingBuffer().length() > 0) {
                if (length > 0)
                    length2 = 3;
                else length2 = 2;
            } else if (length > 0) {
                length2 = 1;
            }
        }
        return length2;
    }

    /**
     * A state other than the three constants matches no case, so the current source stays active.
     */
    public void switchSource(int state) {
        switch (state) {
            case STATE_INITIAL: {
                this.setSource(this.nativeSource);
                return;
            }
            case STATE_SECOND: {
                this.setSource(this.textSource);
                return;
            }
            case STATE_THIRD: {
                this.setSource(this.stringSource);
                return;
            }
        }
    }

    public void setStringText(String text) {
        this.stringSource.setText(text);
    }
}
