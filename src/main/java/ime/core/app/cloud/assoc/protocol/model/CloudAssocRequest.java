package ime.core.app.cloud.assoc.protocol.model;

/**
 * A cloud association request: who asks (client, session), the words before the input, the
 * input and its correction, and the request options.
 */
public class CloudAssocRequest {
    public ClientInfo clientInfo;
    public SessionTime sessionTime;
    public ContextWord[] contextWords;
    public String inputString;
    public CorrectInput correctInput;
    public RequestOptions2 requestOptions;
    public int maxCount;
    public String packageName;
}
