package ime.core.app.cloud.assoc.protocol.model;

/** The network the request goes out on (ConnectivityManager type and subtype). */
public class NetworkInfo2 {
    public int networkType;
    public int networkSubType;
}
