// Stand-in for the input engine's native library (not in the tree): a Robolectric
// shadow of com.sohu.inputmethod.engine.IMENativeInterface that the host applies (robolectric.properties
// instruments the package and names this shadow). Only the natives the jobs call are here; the others
// stay no-ops that answer 0. Typed letters give candidates from PinyinTable (exact words, then longer
// words, then words of the input's leading letters); choosing one takes its letters, and once no
// letters are left the chosen words are committed. Candidates are read a page at a time; page down and
// up move the engine's page, and a chosen index counts from the engine's page.
package com.sohu.inputmethod.nativeengine;

import android.content.Context;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.IMENativeInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Implements(IMENativeInterface.class)
public class ShadowIMENativeInterface {
    // status bits, as IMEInterface reads them
    static final int COMPOSING = IMEInterface.IME_COMPOSING_TEXT;
    static final int WORDS = IMEInterface.IME_CANDIDATE_WORD;
    static final int COMMITTED = IMEInterface.IME_COMMITTED_TEXT;
    static final int PAGE_CHANGED = IMEInterface.IME_PAGE_CHANGED;
    static final int LAST_PAGE = IMEInterface.IME_LAST_PAGE;
    static final int FIRST_PAGE = IMEInterface.IME_FIRST_PAGE;
    // input codes
    static final int BACKSPACE = -5;
    static final int PAGE_DOWN = -222;
    static final int PAGE_UP = -223;
    static final int SELECT = -255;
    static final int SELECT_CANDIDATE = 0x10000;
    static final int APOSTROPHE = '\'';

    /** A candidate: its word and how many input letters it takes. */
    static final class Cand {
        final String word;
        final int letters;

        Cand(String word, int letters) {
            this.word = word;
            this.letters = letters;
        }
    }

    private static PinyinTable base;
    private final PinyinTable learned = new PinyinTable();
    private PinyinTable cells = new PinyinTable();
    private PinyinTable ext = new PinyinTable();

    private final StringBuilder input = new StringBuilder();
    private final List<String[]> chosen = new ArrayList<>(); // {word, letters typed for it}
    private final List<Cand> cands = new ArrayList<>();
    private String committed = "";
    private boolean justCommitted;
    private int status;
    private int pageStart;
    private int pageSize = IMEInterface.MAX_CANDS;
    private int lastCode;

    private static synchronized PinyinTable base() {
        if (base == null) base = PinyinTable.load();
        return base;
    }

    @Implementation
    public final boolean native_setup(Context context) {
        base();
        return true;
    }

    @Implementation
    public final void native_finalize() {
    }

    @Implementation
    public int open(byte[] sDictData, byte[] sUsrData, byte[] bUsrData, byte[] ioDictData, int nIoDictDataSize,
                    byte[] symbolData, boolean bUseMD5) {
        return base() != null ? 0 : -1;
    }

    @Implementation
    public int setParameter(int key, int value) {
        return 0;
    }

    @Implementation
    public int setModeNative(int mode) {
        return 0;
    }

    @Implementation
    public synchronized void resetNative() {
        input.setLength(0);
        chosen.clear();
        cands.clear();
        committed = "";
        justCommitted = false;
        status = 0;
        pageStart = 0;
    }

    @Implementation
    public synchronized int handleInputNative(int code, int x, int y) {
        if ((code >= 'a' && code <= 'z') || (code == APOSTROPHE && input.length() > 0
                && input.charAt(input.length() - 1) != APOSTROPHE)) {
            justCommitted = false;
            input.append((char) code);
            lastCode = code;
            return status = lookUp();
        } else if (code == BACKSPACE) {
            justCommitted = false;
            if (input.length() > 0) {
                input.setLength(input.length() - 1);
            } else if (!chosen.isEmpty()) {
                input.insert(0, chosen.remove(chosen.size() - 1)[1]);
            }
            lastCode = input.length() > 0 ? input.charAt(input.length() - 1) : 0;
            return status = lookUp();
        } else if (code == PAGE_DOWN) {
            if (pageStart + pageSize >= cands.size()) return 0;
            pageStart += pageSize;
            return PAGE_CHANGED | (pageStart + pageSize >= cands.size() ? LAST_PAGE : 0);
        } else if (code == PAGE_UP) {
            if (pageStart == 0) return 0;
            pageStart = Math.max(0, pageStart - pageSize);
            return PAGE_CHANGED | (pageStart == 0 ? FIRST_PAGE : 0);
        } else if (code == SELECT && (y & SELECT_CANDIDATE) != 0) {
            return status = choose(pageStart + (y & 0xFFFF));
        } else if (code == SELECT && y == 0 && (input.length() > 0 || !chosen.isEmpty())) {
            // commit what is typed as it stands
            return status = commit(enterText());
        }
        return status;
    }

    /** The candidates of what is left to type; the engine's page goes back to the first. */
    private int lookUp() {
        cands.clear();
        pageStart = 0;
        String key = PinyinTable.key(input.toString());
        Set<String> seen = new LinkedHashSet<>();
        for (int len = key.length(); len > 0; len--) {
            String part = key.substring(0, len);
            for (PinyinTable table : tables()) {
                for (String word : table.exact(part)) add(seen, word, len);
            }
            if (len == key.length()) {
                for (PinyinTable table : tables()) {
                    for (String word : table.completions(part)) add(seen, word, len);
                }
            }
        }
        if (key.isEmpty() && chosen.isEmpty()) {
            return COMPOSING;
        }
        return COMPOSING | (cands.isEmpty() ? 0 : WORDS) | FIRST_PAGE | (cands.size() <= pageSize ? LAST_PAGE : 0);
    }

    private void add(Set<String> seen, String word, int letters) {
        if (seen.add(word + '\u0000' + letters)) cands.add(new Cand(word, letters));
    }

    private List<PinyinTable> tables() {
        return Arrays.asList(base(), learned, cells, ext);
    }

    private int choose(int index) {
        if (index < 0 || index >= cands.size()) return status;
        Cand cand = cands.get(index);
        // the typed letters (and the separators after them) that the word takes
        int end = 0;
        for (int letters = 0; end < input.length() && letters < cand.letters; end++) {
            if (input.charAt(end) != APOSTROPHE) letters++;
        }
        while (end < input.length() && input.charAt(end) == APOSTROPHE) end++;
        chosen.add(new String[]{cand.word, input.substring(0, end)});
        input.delete(0, end);
        if (PinyinTable.key(input.toString()).isEmpty()) {
            return commit(chosenText());
        }
        return lookUp();
    }

    private int commit(String text) {
        committed = text;
        justCommitted = true;
        input.setLength(0);
        chosen.clear();
        cands.clear();
        pageStart = 0;
        return COMMITTED;
    }

    private String chosenText() {
        StringBuilder sb = new StringBuilder();
        for (String[] c : chosen) sb.append(c[0]);
        return sb.toString();
    }

    private String composing() {
        return justCommitted ? committed : chosenText() + input;
    }

    private String enterText() {
        return chosenText() + PinyinTable.key(input.toString());
    }

    private static int write(String text, char[] out, int max) {
        int n = Math.min(text.length(), Math.min(max, out.length));
        text.getChars(0, n, out, 0);
        return n;
    }

    @Implementation
    public synchronized int getComposingTextNative(char[] out, int max) {
        return write(composing(), out, max);
    }

    @Implementation
    public synchronized int getComposingTextCursorFlagNative(char[] out, int max) {
        int n = Math.min(composing().length() + 1, Math.min(max, out.length));
        Arrays.fill(out, 0, n, (char) 1);
        return n;
    }

    @Implementation
    public synchronized int getComposingInfo(int code) {
        switch (code) {
            case 2: // the part already chosen
                return justCommitted ? 0 : chosenText().length();
            case 3: // the last code typed
                return lastCode;
            case 6: // the letters still to choose
                return input.length();
            default: // lengths of the composing text and the cursor at its end
                return composing().length();
        }
    }

    @Implementation
    public int getCorrectInfo(int index, int sub, short[] info) {
        return 0;
    }

    @Implementation
    public int isComposingFullNative() {
        return 0;
    }

    @Implementation
    public synchronized int getInputTextNative(char[] out) {
        StringBuilder typed = new StringBuilder();
        for (String[] c : chosen) typed.append(c[1]);
        return write(typed.append(input).toString(), out, out.length);
    }

    @Implementation
    public synchronized int getEnterCommittedText(char[] out) {
        return write(enterText(), out, out.length);
    }

    /**
     * Candidates from the engine's page: each a length-prefixed word and its 21-char record of extra
     * info (no codes, word type 0, no flags, no start or end text), as IMEInterface.loadExtraInfo reads.
     */
    @Implementation
    public synchronized int getCandidatesNative(char[] out, int stride, int count, int type) {
        if (type != IMEInterface.IME_CANDIDATE_WORD) return 0;
        if (count > 0) pageSize = count;
        int at = 0;
        int n = 0;
        for (int i = pageStart; i < cands.size() && n < count; i++, n++) {
            String word = cands.get(i).word;
            if (at + word.length() + 22 > out.length) break;
            out[at++] = (char) word.length();
            word.getChars(0, word.length(), out, at);
            at += word.length();
            Arrays.fill(out, at, at + 21, (char) 0);
            at += 21;
        }
        return n;
    }

    @Implementation
    public int associateNative(String preContext, int numLimit) {
        return 0;
    }

    /**
     * Learns a word: the callers hand the word first and its pinyin second; without pinyin the word is
     * spelled from its characters' readings.
     */
    @Implementation
    public int learnWord(String word, String pinyin, int weight) {
        if (word == null || word.isEmpty()) return -1;
        String key = pinyin != null && !pinyin.isEmpty() ? pinyin : base().spell(word);
        if (key == null) return -1;
        learned.add(key, word);
        return 0;
    }

    /** Name, category, description and examples of a dictionary file, length-prefixed; its word count. */
    @Implementation
    public int getScelInfo(byte[] path, char[] out) {
        PinyinTable.DictFile dict = PinyinTable.readDict(path(path));
        if (dict == null) return -1;
        int at = 0;
        for (String entry : new String[]{dict.name, dict.category, dict.description, dict.example}) {
            int n = Math.min(entry.length(), out.length - at - 2);
            if (n < 0) break;
            out[at++] = (char) n;
            entry.getChars(0, n, out, at);
            at += n;
        }
        return dict.words.size();
    }

    /** Takes the words of the cell dictionaries; out gets the byte-length-prefixed paths taken. */
    /** The cell dictionaries: the number taken, or -1 when none of them could be read. */
    @Implementation
    public synchronized int buildQuadaFen(byte[][] files, int count, byte[] out, boolean isBrandDict) {
        cells = new PinyinTable();
        int built = build(cells, files, count, out);
        return built > 0 || count == 0 ? built : -1;
    }

    /** The regional and hot cell dictionaries: 1 when each of them was taken, -1 otherwise. */
    @Implementation
    public synchronized int buildExtQuadaFen(byte[][] files, int count, byte[] out) {
        ext = new PinyinTable();
        return build(ext, files, count, out) == count ? 1 : -1;
    }

    @Implementation
    public synchronized int clearQuadaFen() {
        cells = new PinyinTable();
        return 0;
    }

    /** Reads the dictionary files into table; out gets the paths read, each after its byte length. */
    private static int build(PinyinTable table, byte[][] files, int count, byte[] out) {
        int at = 0;
        int built = 0;
        for (int i = 0; i < count && i < files.length; i++) {
            String path = path(files[i]);
            PinyinTable.DictFile dict = PinyinTable.readDict(path);
            if (dict == null) continue;
            for (String[] w : dict.words) table.add(w[0], w[1]);
            built++;
            byte[] name = path.getBytes(StandardCharsets.UTF_8);
            if (name.length <= Byte.MAX_VALUE && at + name.length + 1 < out.length) {
                out[at++] = (byte) name.length;
                System.arraycopy(name, 0, out, at, name.length);
                at += name.length;
            }
        }
        return built;
    }

    private static String path(byte[] bytes) {
        int n = 0;
        while (n < bytes.length && bytes[n] != 0) n++;
        return new String(bytes, 0, n, StandardCharsets.UTF_8);
    }
}
