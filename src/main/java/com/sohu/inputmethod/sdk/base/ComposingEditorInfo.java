/*
 * Turns the raw composing buffer of an InputState into a char array in which each emoji counts as
 * one char. In the raw buffer, an emoji in the committed prefix is stored as a six-char escape: a
 * backslash, 'u' and four hex digits. The class also translates cursor positions between the raw
 * form and this visible form. updateInfo rebuilds all shared state from the InputState and the
 * CandidateManager cursor holder, and the getters and setCursor read that state, so updateInfo
 * must run first. getInstance shares one instance until recyle drops it.
 */
package com.sohu.inputmethod.sdk.base;

import ime.candidate.CandidateManager;
import ime.candidate.InputState;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对 composing buffer 进行解析,解决由 Emoji 带来的光标定位问题,即实际 composing buffer中 实际
 * 一个字符是由6个 char构成的,对用户应为一个char.
 */
public final class ComposingEditorInfo {

    /**
     * Six chars in all; group 2 holds the hex digits, and upper-case hex does not match.
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile("(\\\\u)([a-f0-9]{4})");

    public static ComposingEditorInfo sInstance = null;

    public InputState mComposer;
    public char[] mComposingContent = null;
    public boolean[] mEmojiFlags = null;
    public int mEmojiEntityCnt = 0;
    public int mComposingLength = 0;
    public int mCommitedLength = 0;
    public int mSelectedLength = 0;
    public int mCursorIndex = 0;
    public boolean[] mCursorFlags = null;

    public int mEditTimes = 0;


    public static ComposingEditorInfo getInstance() {
        if (sInstance == null) {
            sInstance = new ComposingEditorInfo();
        }
        return sInstance;
    }

    public void preEnterComposingEditor() {
        mEditTimes = 0;
    }

    public void postExitComposingEditor() {
        mEditTimes = 0;
    }

    public void updateInfo(InputState composer) {
        mComposer = composer;
        mEmojiEntityCnt = 0;
        String composingBuffer = composer.getComposingBuffer().toString();
        int composingLen = composingBuffer.length();
        boolean[] emojiFlags = new boolean[composingLen];
        Arrays.fill(emojiFlags, false);

        int commitedLength = composer.getCommittedLength();

        // replace each escaped emoji sequence in the committed part with its single char
        if (commitedLength > 0) {
            String composing = composingBuffer.substring(0, commitedLength);
            Matcher matcher = EMOJI_PATTERN.matcher(composing);
            StringBuffer re = new StringBuffer();

            while (matcher.find()) {
                Arrays.fill(emojiFlags, matcher.start(), matcher.end(), true);
                // quoteReplacement is needed because the decoded char may be '$' or a backslash,
                // which appendReplacement would otherwise read as a group reference or an escape.
                matcher.appendReplacement(re, Matcher.quoteReplacement("" + (char) Integer.parseInt(matcher.group(2), 16)));
                mEmojiEntityCnt++;
            }
            matcher.appendTail(re);
            mComposingContent = re.append(composingBuffer.substring(commitedLength)).toString().toCharArray();
            mComposingLength = mComposingContent.length;
            mEmojiFlags = new boolean[mComposingLength];
            Arrays.fill(mEmojiFlags, false);

            if (mEmojiEntityCnt > 0) {
                // Second pass over the same committed text; offset grows by five for each earlier
                // emoji, which shifts every match start to its visible index, so escapes at raw 2
                // and 9 land at 2 and 4.
                matcher.reset();
                int offset = 0;
                while (matcher.find()) {
                    mEmojiFlags[matcher.start() - offset] = true;
                    offset += (matcher.end() - matcher.start()) - 1;
                }
            }

        } else {
            mComposingContent = composingBuffer.toCharArray();
            mComposingLength = mComposingContent.length;
            mEmojiFlags = new boolean[mComposingLength];
            Arrays.fill(mEmojiFlags, false);
        }

        // Each emoji shrinks the buffer by five, and all emoji lie in the committed prefix, so a
        // raw committed length of 8 holding one escape and two letters becomes 8 - 5 = 3.
        mCommitedLength = commitedLength - (composingLen - mComposingLength);

        mSelectedLength = CandidateManager.getInstance().getCursorHolder().getSelectionLength();
        int rawCursor = mCursorIndex = CandidateManager.getInstance().getCursorHolder().getClampedCursor();

        if (mEmojiEntityCnt > 0) {
            // each emoji occupies 6 raw chars but counts as one for the user
            int limit = Math.min(composingLen, rawCursor);
            int emojiChars = 0;
            for (int i = 0; i < limit; i++) {
                if (emojiFlags[i]) {
                    emojiChars++;
                }
            }
            // A cursor inside an escape counts only the partial chars, and the division rounds
            // down: a raw cursor of 8 after one escape and two letters gives 8 - 6 + 1 = 3, while
            // a raw cursor of 3 gives 0.
            int emojiCount = emojiChars / 6;
            mCursorIndex = mCursorIndex - emojiChars + emojiCount;
        }

        // The holder supplies one flag char per raw position plus one more at index composingLen,
        // which is read after the loop; for an emoji, only the flag of its first raw char is kept.
        char[] cursorFlagsTmp = CandidateManager.getInstance().getCursorHolder().getFlags();
        StringBuilder cursorStr = new StringBuilder();
        for (int i=0; i<composingLen; ) {
            cursorStr.append(cursorFlagsTmp[i]);
            if (emojiFlags[i]) {
                i += 6;
            } else {
                i++;
            }
        }

        cursorFlagsTmp = cursorStr.append(cursorFlagsTmp[composingLen]).toString().toCharArray();
        mCursorFlags = new boolean[cursorFlagsTmp.length];

        for (int i=0; i<mCursorFlags.length; i++) {
            mCursorFlags[i] = cursorFlagsTmp[i] == 48 ? true : false;
        }

    }

    public char[] getComposingContent() {
        return mComposingContent;
    }

    public int getComposingLength() {
        return mComposingLength;
    }

    public int getCommittedLength() {
        return mCommitedLength;
    }

    public int getSelectedLength() {
        return mSelectedLength;
    }

    public boolean[] getEmojiFlags() {
        return mEmojiFlags;
    }

    public int getCursor() {
        return mCursorIndex;
    }

    public boolean[] getCursorFlags() {
        return mCursorFlags;
    }

    /**
     * Adds five for each emoji before the visible cursor to get the raw cursor, so with an emoji
     * at visible index 0, cursor 2 becomes raw 7; composingCursor must not exceed the mEmojiFlags
     * length from the last updateInfo.
     */
    public void setCursor(int composingCursor) {
        if (mEmojiEntityCnt > 0) {
            // map the user-visible cursor back to the raw buffer position
            int rawCursor = composingCursor;
            for (int i = 0; i < composingCursor; i++) {
                if (mEmojiFlags[i]) {
                    rawCursor += 6;
                    rawCursor--;
                }
            }
            CandidateManager.getInstance().getCursorHolder().setCursorParameter(rawCursor);
        } else {
            CandidateManager.getInstance().getCursorHolder().setCursorParameter(composingCursor);
        }
        mCursorIndex = composingCursor;
    }

    public void editComposing() {
        mEditTimes++;
    }

    public int getEditTimes() {
        return mEditTimes;
    }

    /**
     * Clears only the shared reference; callers still holding the old instance keep its state, and
     * the next getInstance builds a new one.
     */
    public void recyle() {
        sInstance = null;
    }
}
