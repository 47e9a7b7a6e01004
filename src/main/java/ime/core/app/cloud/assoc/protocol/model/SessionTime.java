package ime.core.app.cloud.assoc.protocol.model;

/** Time spent in the input session and the dictionary it ran with. */
public class SessionTime {
    public String elapsed;
    public String dictVersion;
}
