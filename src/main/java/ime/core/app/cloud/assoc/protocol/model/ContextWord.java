package ime.core.app.cloud.assoc.protocol.model;

/** One word before the input, with its pinyin ids; halfCommit marks a word only partly committed. */
public class ContextWord {
    public byte[] pyId;
    public byte[] word;
    public boolean halfCommit;
}
